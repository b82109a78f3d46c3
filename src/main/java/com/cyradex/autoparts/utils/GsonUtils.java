/*
 * Parses JSON text into an instance of the given class, using one shared Gson.
 */
package com.cyradex.autoparts.utils;

import com.google.gson.Gson;

/**
 * JSON text to a bean.
 */
public class GsonUtils {
    private static final Gson GSON = new Gson();

    public static <T> T parseJsonToBean(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
