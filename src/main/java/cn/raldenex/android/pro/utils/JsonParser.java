package cn.raldenex.android.pro.utils;

/**
 * JSON to model through Gson. Throws on malformed JSON; the callers catch it.
 */
public class JsonParser {

    public <T> T parse(String json, Class<T> cls) {
        return new com.a.b.j().a(json, cls);
    }
}
