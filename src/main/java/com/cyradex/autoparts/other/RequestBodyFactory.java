/*
 * Wraps values in OkHttp request bodies with the media type application/json. Objects are
 * serialized with a new Gson on each call; each name/value overload builds a JSON object with one
 * property; strings, JsonObjects and JsonArrays are sent as their text.
 */
package com.cyradex.autoparts.other;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * desc   : 快速获取 RequestBody
 */
public class RequestBodyFactory {

    public static RequestBody create(Object entity) {
        // Gson writes the entity's fields, and a null entity becomes the text null.
        return RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(entity));
    }

    public static RequestBody create(String body) {
        // The string is sent as it is, without any check that it is valid JSON.
        return RequestBody.create(MediaType.parse("application/json"), body);
    }

    public static RequestBody create(String name, String value) {
        JsonObject jsonObject = new JsonObject();
        // A null value is stored as a JSON null property.
        jsonObject.addProperty(name, value);
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }

    public static RequestBody create(String name, int value) {
        JsonObject jsonObject = new JsonObject();
        // Example: create("id", 5) sends {"id":5}, while the String overload with "5" sends
        // {"id":"5"}.
        jsonObject.addProperty(name, value);
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }

    public static RequestBody create(String name, long value) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(name, value);
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }

    public static RequestBody create(String name, double value) {
        JsonObject jsonObject = new JsonObject();
        // Doubles keep their decimal form, so 2.0 is written as 2.0 rather than 2.
        jsonObject.addProperty(name, value);
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }

    public static RequestBody create(JsonObject jsonObject) {
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }

    public static RequestBody create(JsonArray jsonArray) {
        return RequestBody.create(MediaType.parse("application/json"), jsonArray.toString());
    }
}
