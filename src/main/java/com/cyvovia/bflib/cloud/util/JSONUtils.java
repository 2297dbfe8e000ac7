package com.cyvovia.bflib.cloud.util;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class JSONUtils {

    /**
     * Parses text holding one JSON object. Text that is not an object throws
     * IllegalStateException, malformed text JsonSyntaxException.
     */
    public static JsonObject fromJson(final String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }
}
