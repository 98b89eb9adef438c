/*
 * Thin wrappers over fastjson that parse JSON into objects, lists or string maps and serialize
 * objects back to JSON.
 */
package app.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.util.List;
import java.util.Map;

public class JsonUtils {
    public static <T> List<T> parseArray(String str, Class<T> cls) {
        return JSON.parseArray(str, cls);
    }

    public static Map<String, String> parseStringMap(String str) {
        // The anonymous TypeReference keeps the Map<String, String> type at runtime, so values are
        // read as strings.
        return JSON.parseObject(str, new TypeReference<Map<String, String>>() {
        });
    }

    public static String toJsonString(Object obj) {
        return JSON.toJSONString(obj);
    }

    public static <T> T parseObject(String str, Class<T> cls) {
        return JSON.parseObject(str, cls);
    }
}
