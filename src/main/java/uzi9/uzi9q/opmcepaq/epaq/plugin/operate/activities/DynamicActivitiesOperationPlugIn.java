package uzi9.uzi9q.opmcepaq.epaq.plugin.operate.activities;

import kd.bos.entity.plugin.AbstractOperationServicePlugIn;
import kd.sdk.plugin.Plugin;

/**
 * 操作服务
 */
public class DynamicActivitiesOperationPlugIn extends AbstractOperationServicePlugIn implements Plugin {
}
