package kd.bos.dataentity.entity;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the kd.bos host platform (not the platform itself). */
public class DynamicObject {
    private final Map<String, Object> values = new HashMap<>();

    public Object get(String key) {
        return values.get(key);
    }

    public void set(String key, Object value) {
        values.put(key, value);
    }

    public DynamicObject getDynamicObject(String key) {
        return (DynamicObject) values.get(key);
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value == null ? null : value.toString();
    }
}
