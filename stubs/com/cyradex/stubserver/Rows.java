package com.cyradex.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

/** Reads the route files share: a row's field as text, a price text as a number, the caller's organisation. */
final class Rows {
    private Rows() {
    }

    /** The field's text; "" when the row or the field is absent or null. */
    static String str(JsonObject row, String field) {
        JsonElement v = row == null ? null : row.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    /** The text as a number; 0 when it is empty or not a number. */
    static BigDecimal num(String s) {
        try {
            return s == null || s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** The organisation of the logged-in caller. */
    static String orgId(Call call) {
        return str(call.user(), "orgId");
    }
}
