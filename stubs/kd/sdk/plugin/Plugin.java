package kd.sdk.plugin;

/** Stand-in for the kd.bos host platform (not the platform itself). */
public interface Plugin {
}
