package kd.bos.form;

/** Stand-in for the kd.bos host platform (not the platform itself). */
public enum ShowType {
    InContainer
}
