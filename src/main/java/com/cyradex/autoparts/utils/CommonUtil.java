package com.cyradex.autoparts.utils;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Null-safe reads of values that the server may leave out: emptiness, text, numbers and sizes.
 */
public class CommonUtil {

    /** null, blank text, and empty collections, maps and arrays are empty. */
    public static boolean isEmpty(Object o) {
        if (o == null) {
            return true;
        }
        if (o instanceof CharSequence) {
            return o.toString().trim().length() == 0;
        }
        if (o instanceof Collection) {
            return ((Collection<?>) o).isEmpty();
        }
        if (o instanceof Map) {
            return ((Map<?, ?>) o).isEmpty();
        }
        if (o.getClass().isArray()) {
            return Array.getLength(o) == 0;
        }
        return false;
    }

    public static boolean isNotEmpty(Object o) {
        return !isEmpty(o);
    }

    /** The text of o, "" for null. */
    public static String value(Object o) {
        return o == null ? "" : o.toString();
    }

    /** o as a number, 0 when it is null or not a number. */
    public static double doubleValue(Object o) {
        if (o instanceof Number) {
            return ((Number) o).doubleValue();
        }
        try {
            return Double.parseDouble(value(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int intValue(Object o) {
        return intValueWithDef(o, 0);
    }

    /** o as a whole number, def when it is null or not a whole number. */
    public static int intValueWithDef(Object o, int def) {
        if (o instanceof Number) {
            return ((Number) o).intValue();
        }
        try {
            return Integer.parseInt(value(o).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The size of a collection, map, array or text; 0 for null. */
    public static int length(Object o) {
        if (o == null) {
            return 0;
        }
        if (o instanceof CharSequence) {
            return ((CharSequence) o).length();
        }
        if (o instanceof Collection) {
            return ((Collection<?>) o).size();
        }
        if (o instanceof Map) {
            return ((Map<?, ?>) o).size();
        }
        if (o.getClass().isArray()) {
            return Array.getLength(o);
        }
        return 0;
    }
}
