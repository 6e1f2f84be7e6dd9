package kd.bos.dataentity.utils;

/** Stand-in for the kd.bos host platform (not the platform itself). */
public class StringUtils {
    public static boolean isNotBlank(String str) {
        return org.apache.commons.lang3.StringUtils.isNotBlank(str);
    }

    public static boolean isEmpty(String str) {
        return org.apache.commons.lang3.StringUtils.isEmpty(str);
    }
}
