package kd.bos.entity.plugin;

/** Stand-in for the kd.bos host platform (not the platform itself). */
public abstract class AbstractOperationServicePlugIn {
}
