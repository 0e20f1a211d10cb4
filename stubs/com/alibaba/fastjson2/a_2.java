package com.alibaba.fastjson2;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for fastjson2's JSON entry points under the shrunk name the code calls; each hands on
 * to the served com.alibaba.fastjson2.JSON.
 */
public final class a_2 {
    /** A JSON array of numbers, as doubles. */
    public static List<Double> a(String text) {
        return JSON.parseArray(text, Double.class);
    }

    public static <T> T b(Class<T> type, String text) {
        return JSON.parseObject(text, type);
    }

    public static String d(Object value, Object... features) {
        return JSON.toJSONString(value);
    }

    public static String e(Map map) {
        return JSON.toJSONString(map);
    }
}
