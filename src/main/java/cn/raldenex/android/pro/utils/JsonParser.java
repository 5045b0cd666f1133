/*
 * Builds a new Gson on every call, so calls share no state; a null json string yields null.
 */
package cn.raldenex.android.pro.utils;

import com.google.gson.Gson;

/**
 * JSON to model through Gson. Throws on malformed JSON; the callers catch it.
 */
public class JsonParser {

    public <T> T parse(String json, Class<T> cls) {
        return new Gson().fromJson(json, cls);
    }
}
