package kd.bos.bill;

import kd.bos.form.plugin.AbstractFormPlugin;

/** Stand-in for the kd.bos host platform (not the platform itself). */
public abstract class AbstractBillPlugIn extends AbstractFormPlugin {
}
