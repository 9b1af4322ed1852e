package com.ralvidex.basemodule.utils;

import com.google.gson.Gson;

/**
 * JSON 转换
 */
public class GsonUtils {

    /**
     * One Gson with default settings serves every call, so null fields are left out of toJson
     * output.
     */
    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }
}
