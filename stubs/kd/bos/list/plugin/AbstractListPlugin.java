package kd.bos.list.plugin;

import kd.bos.form.plugin.AbstractFormPlugin;

/** Stand-in for the kd.bos host platform (not the platform itself). */
public abstract class AbstractListPlugin extends AbstractFormPlugin {
}
