/*
 * Declares a bill form plugin that adds nothing to the default AbstractBillPlugIn behaviour.
 */
package uzi9.uzi9q.opmcepaq.epaq.plugin.form;

import kd.bos.bill.AbstractBillPlugIn;
import kd.sdk.plugin.Plugin;

public class HelloBillPlugln extends AbstractBillPlugIn implements Plugin {
}
