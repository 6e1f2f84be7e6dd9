package kd.bos.entity;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the kd.bos host platform (not the platform itself). */
public class EntityMetadataCache {
    private static final Map<String, MainEntityType> TYPES = new HashMap<>();

    public static void register(MainEntityType type) {
        TYPES.put(type.getName(), type);
    }

    public static MainEntityType getDataEntityType(String number) {
        return TYPES.get(number);
    }
}
