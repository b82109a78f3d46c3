/*
 * Marker class with no fields or methods, so only its type carries meaning.
 */
package com.cyradex.autoparts.module.enquiry.enquiry

class RefreshTotalShowEventBean
