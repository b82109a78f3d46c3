/*
 * String names for three map coordinate systems, plus an annotation for marking where such names
 * are expected.
 */
package com.cyradex.componentbase.map;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MapCoorType {
    public static final String GCJ02 = "gcj02";
    public static final String BD09 = "bd09";
    public static final String BD09LL = "bd09ll";

    /**
     * With SOURCE retention and no members, nothing checks at runtime that a marked string is one
     * of these constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CoorType{

    }
}
