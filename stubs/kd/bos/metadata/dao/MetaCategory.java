package kd.bos.metadata.dao;

/** Stand-in for the kd.bos host platform (not the platform itself). */
public enum MetaCategory {
    Form
}
