/*
 * Converts between nested Java maps and lists and org.json objects and arrays. toJson is the
 * public entry and walks the map recursively through mapToJsonObject and listToJsonArray.
 * jsonObjectToMap and jsonArrayToList walk the other way. In both directions only String, Integer,
 * Long, Float, Double and nested containers are kept; any other value, including Boolean and null,
 * is dropped silently.
 */
package com.didichuxing.afanty.feedback.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtils {
    /**
     * A null map gives "", an empty map gives "{}", and any failure during conversion or
     * serialization also gives "".
     */
    public static String toJson(final Map<String, Object> data) {
        if (data == null) {
            return "";
        }
        if (data.size() == 0) {
            return "{}";
        }
        try {
            final JSONObject jsonObject = mapToJsonObject(data);
            return jsonObject.toString();
        } catch (final Throwable ignore) {

        }
        return "";
    }

    @SuppressWarnings("all")
    private static JSONObject mapToJsonObject(final Map<String, Object> dataMap) {
        final JSONObject jsonObject = new JSONObject();
        Object value;
        for (final String key : dataMap.keySet()) {
            try {
                value = dataMap.get(key);
                if (value instanceof String) {
                    jsonObject.put(key, value);
                } else if (value instanceof Integer) {
                    jsonObject.put(key, value);
                } else if (value instanceof Long) {
                    jsonObject.put(key, value);
                } else if (value instanceof Float) {
                    jsonObject.put(key, value);
                } else if (value instanceof Double) {
                    jsonObject.put(key, value);
                } else if (value instanceof Map) {
                    final JSONObject jo = mapToJsonObject((Map<String, Object>) value);
                    jsonObject.put(key, jo);
                } else if (value instanceof List) {
                    final JSONArray ja = listToJsonArray((List) value);
                    jsonObject.put(key, ja);
                }
            } catch (final Exception ignore) {

            }
        }
        return jsonObject;
    }

    @SuppressWarnings("all")
    private static JSONArray listToJsonArray(final List<Object> dataList) {
        final JSONArray jsonArray = new JSONArray();
        for (final Object value : dataList) {
            if (value instanceof String) {
                jsonArray.put(value);
            } else if (value instanceof Integer) {
                jsonArray.put(value);
            } else if (value instanceof Long) {
                jsonArray.put(value);
            } else if (value instanceof Float) {
                jsonArray.put(value);
            } else if (value instanceof Double) {
                jsonArray.put(value);
            } else if (value instanceof Map) {
                final JSONObject jo = mapToJsonObject((Map) value);
                jsonArray.put(jo);
            } else if (value instanceof List) {
                final JSONArray ja = listToJsonArray((List) value);
                jsonArray.put(ja);
            }
        }
        return jsonArray;
    }

    @SuppressWarnings("all")
    private static Map<String, Object> jsonObjectToMap(final JSONObject jsonObject) {
        final Map<String, Object> dataMap = new HashMap<>();
        final Iterator<String> keysItr = jsonObject.keys();
        while (keysItr.hasNext()) {
            // The try wraps each key, so a failing get skips only that entry.
            try {
                final String key = keysItr.next();
                final Object value = jsonObject.get(key);

                if (value instanceof String) {
                    dataMap.put(key, value);
                } else if (value instanceof Integer) {
                    dataMap.put(key, value);
                } else if (value instanceof Long) {
                    dataMap.put(key, value);
                } else if (value instanceof Float) {
                    dataMap.put(key, value);
                } else if (value instanceof Double) {
                    dataMap.put(key, value);
                } else if (value instanceof JSONObject) {
                    final JSONObject jo = (JSONObject) value;
                    dataMap.put(key, jsonObjectToMap(jo));
                } else if (value instanceof JSONArray) {
                    final JSONArray ja = (JSONArray) value;
                    dataMap.put(key, jsonArrayToList(ja));
                }
            } catch (final Exception ignore) {

            }
        }

        return dataMap;
    }

    private static List<Object> jsonArrayToList(final JSONArray jsonArray) {
        // A LinkedList keeps element order. Skipped elements shift later ones down, so index i in
        // the JSON array is not always index i in the list.
        final List<Object> dataList = new LinkedList<>();
        final int count = jsonArray.length();
        for (int i = 0; i < count; i++) {
            try {
                final Object value = jsonArray.get(i);
                if (value instanceof String) {
                    dataList.add(value);
                } else if (value instanceof Integer) {
                    dataList.add(value);
                } else if (value instanceof Long) {
                    dataList.add(value);
                } else if (value instanceof Float) {
                    dataList.add(value);
                } else if (value instanceof Double) {
                    dataList.add(value);
                } else if (value instanceof JSONObject) {
                    final JSONObject jo = (JSONObject) value;
                    final Map<String, Object> map = jsonObjectToMap(jo);
                    dataList.add(map);
                } else if (value instanceof JSONArray) {
                    final JSONArray ja = (JSONArray) value;
                    final List<Object> list = jsonArrayToList(ja);
                    dataList.add(list);
                }
            } catch (final Exception ignore) {

            }
        }
        return dataList;
    }

}
