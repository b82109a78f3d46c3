/*
 * Declares an empty model class with no fields, methods or requests.
 */
package com.cyradex.autoparts.model;

public class EnquirysModel {
}
