package kd.bos.dataentity.entity;

import java.util.HashMap;
import java.util.Locale;

/** Stand-in for the kd.bos host platform (not the platform itself). */
public class LocaleString extends HashMap<String, String> {
    public LocaleString(String zhCN) {
        put("zh_CN", zhCN);
    }

    /** The text in the default locale, else the zh_CN text. */
    public String getLocaleValue() {
        return getOrDefault(Locale.getDefault().toString(), getLocaleValue_zh_CN());
    }

    public String getLocaleValue_zh_CN() {
        return get("zh_CN");
    }
}
