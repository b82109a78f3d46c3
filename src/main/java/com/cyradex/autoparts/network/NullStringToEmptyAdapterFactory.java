/*
 * A Gson TypeAdapterFactory that hands out a StringNullAdapter for exactly the String type.
 */
package com.cyradex.autoparts.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class NullStringToEmptyAdapterFactory<T> implements TypeAdapterFactory {
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<T> rawType = (Class<T>) type.getRawType();
        // Returning null is Gson's signal that this factory does not handle the type, so every
        // non-String type falls through to Gson's other adapters.
        if (rawType != String.class) {
            return null;
        }
        return (TypeAdapter<T>) new StringNullAdapter();
    }
}
