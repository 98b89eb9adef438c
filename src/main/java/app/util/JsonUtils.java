package app.util;

import java.util.List;
import java.util.Map;

public class JsonUtils {
    public static <T> List<T> parseArray(String str, Class<T> cls) {
        return e.a.a.a_2.parseArray(str, cls);
    }

    public static Map<String, String> parseStringMap(String str) {
        return e.a.a.a_2.parseObject(str, new e.a.a.g_2<Map<String, String>>() {
        });
    }

    public static String toJsonString(Object obj) {
        return e.a.a.a_2.toJSONString(obj);
    }

    public static <T> T parseObject(String str, Class<T> cls) {
        return e.a.a.a_2.parseObject(str, cls);
    }
}
