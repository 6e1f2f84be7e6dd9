package kd.bos.metadata.form;

import kd.bos.dataentity.entity.LocaleString;

/** Stand-in for the kd.bos host platform (not the platform itself). */
public class ControlAp<T> {
    private final String key;
    private final LocaleString name;

    public ControlAp(String key, LocaleString name) {
        this.key = key;
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public LocaleString getName() {
        return name;
    }
}
