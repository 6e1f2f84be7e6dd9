package kd.bos.metadata.dao;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** Stand-in for the kd.bos host platform (not the platform itself). */
public class MetadataDao {
    private static final Map<String, String> IDS = new HashMap<>();
    private static final Map<String, Object> METAS = new HashMap<>();

    /** Stores meta under a new id and returns that id. */
    public static String save(String number, MetaCategory category, Object meta) {
        String id = UUID.randomUUID().toString();
        IDS.put(category + ":" + number, id);
        METAS.put(category + ":" + id, meta);
        return id;
    }

    public static String getIdByNumber(String number, MetaCategory category) {
        return IDS.get(category + ":" + number);
    }

    public static Object readRuntimeMeta(String id, MetaCategory category) {
        return METAS.get(category + ":" + id);
    }
}
