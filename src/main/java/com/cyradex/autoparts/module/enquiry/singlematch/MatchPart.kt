/*
 * Declares MatchPart, a class with no parameters, fields or methods.
 */
package com.cyradex.autoparts.module.enquiry.singlematch

class MatchPart
