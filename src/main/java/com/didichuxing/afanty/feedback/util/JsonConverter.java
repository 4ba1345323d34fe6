/*
 * Converts between Map/List trees and org.json objects. toJson walks a Map through toJsonObject
 * and toJsonArray, recursing into nested maps and lists, and returns the JSON text. toMap and
 * toList walk the other way, into a HashMap and a LinkedList. Each direction keeps only the value
 * types in its branches and silently skips the rest. A failure inside a per-entry catch drops only
 * that entry.
 */
package com.didichuxing.afanty.feedback.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonConverter {

    /**
     * Null input gives "" and an empty map gives "{}" without building a JSONObject. Any Throwable
     * from conversion or toString also yields "", for example a top-level key that is not a
     * String. Callers therefore cannot tell null input from a failure.
     */
    public static String toJson(Map<String, Object> map) {
        if (map == null) {
            return "";
        }

        if (map.size() == 0) {
            return "{}";
        }

        try {
            return toJsonObject(map).toString();
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * Only String, Boolean, Integer, Long, Float, Double, Map and List values are copied. Null and
     * other types are silently omitted.
     */
    private static JSONObject toJsonObject(Map<String, Object> map) {
        JSONObject jsonObject = new JSONObject();
        for (String key : map.keySet()) {
            // The try covers one key at a time, so a put that throws loses only that key; NaN or
            // infinite Doubles and null keys are examples.
            try {
                Object value = map.get(key);
                if (value instanceof String) {
                    jsonObject.put(key, value);
                } else if (value instanceof Boolean) {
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
                    // The cast is unchecked. A nested map with a non-String key throws
                    // ClassCastException in the recursive loop, and this key's catch drops the
                    // whole nested entry. A map that contains itself recurses until
                    // StackOverflowError, which only toJson's Throwable catch stops.
                    jsonObject.put(key, toJsonObject((Map<String, Object>) value));
                } else if (value instanceof List) {
                    jsonObject.put(key, toJsonArray((List<Object>) value));
                }
            } catch (Exception e) {
            }
        }
        return jsonObject;
    }

    private static JSONArray toJsonArray(List<Object> list) {
        // There is no per-element catch here. An exception from a nested element leaves this
        // method and reaches the nearest toJsonObject key catch, which drops the whole list. Null
        // elements match no branch and are skipped, so positions can shift.
        JSONArray jsonArray = new JSONArray();
        for (Object value : list) {
            if (value instanceof String) {
                jsonArray.put(value);
            } else if (value instanceof Boolean) {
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
                jsonArray.put(toJsonObject((Map<String, Object>) value));
            } else if (value instanceof List) {
                jsonArray.put(toJsonArray((List<Object>) value));
            }
        }
        return jsonArray;
    }

    private static Map<String, Object> toMap(JSONObject jsonObject) {
        // A HashMap does not keep the JSON object's key order. JSONObject.NULL and any type
        // outside the branches below are left out.
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            // The try covers one key at a time, so a failing get or nested conversion drops only
            // that key.
            try {
                String key = keys.next();
                Object value = jsonObject.get(key);
                if (value instanceof String) {
                    map.put(key, value);
                } else if (value instanceof Integer) {
                    map.put(key, value);
                } else if (value instanceof Long) {
                    map.put(key, value);
                } else if (value instanceof Float) {
                    map.put(key, value);
                } else if (value instanceof Double) {
                    map.put(key, value);
                } else if (value instanceof JSONObject) {
                    map.put(key, toMap((JSONObject) value));
                } else if (value instanceof JSONArray) {
                    map.put(key, toList((JSONArray) value));
                }
            } catch (Exception e) {
            }
        }
        return map;
    }

    private static List<Object> toList(JSONArray jsonArray) {
        // A LinkedList keeps element order, but skipped elements shorten the list, so positions
        // can differ from the JSON array's.
        List<Object> list = new LinkedList<>();
        int length = jsonArray.length();
        for (int i = 0; i < length; i++) {
            try {
                Object value = jsonArray.get(i);
                if (value instanceof String) {
                    list.add(value);
                } else if (value instanceof Integer) {
                    list.add(value);
                } else if (value instanceof Long) {
                    list.add(value);
                } else if (value instanceof Float) {
                    list.add(value);
                } else if (value instanceof Double) {
                    list.add(value);
                } else if (value instanceof JSONObject) {
                    list.add(toMap((JSONObject) value));
                } else if (value instanceof JSONArray) {
                    list.add(toList((JSONArray) value));
                }
            } catch (Exception e) {
            }
        }
        return list;
    }
}
