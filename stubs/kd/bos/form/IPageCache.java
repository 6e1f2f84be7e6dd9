package kd.bos.form;

/** Stand-in for the kd.bos host platform (not the platform itself). */
public interface IPageCache {
    void put(String key, String value);

    String get(String key);
}
