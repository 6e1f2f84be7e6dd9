/*
 * Checks, through Example's views, which list form the activities plug-in shows when data is bound
 * and when a tab is selected, and that the two empty plug-ins are loaded with the expected base
 * types.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import kd.bos.bill.AbstractBillPlugIn;
import kd.bos.entity.plugin.AbstractOperationServicePlugIn;
import kd.bos.form.FormView;
import kd.bos.form.container.Tab;
import kd.sdk.plugin.Plugin;

/** The activities list on bind and tab switch as the host joins it; the two empty plug-ins loaded by class name. */
class DynamicActivitiesListPulginTest {
    /**
     * Mirrors ListShowParameter.toString, with the bill form id and the target key filled in.
     */
    static final String SHOWN = "formId=bos_list billFormId=%s targetKey=%s showType=InContainer";

    @Test
    void listShownOnBind() throws Exception {
        // Binding shows exactly one list, with the form id from uzi9_set_mgmt and the target key
        // uzi9_assessee_mgmt.
        assertEquals("[" + String.format(SHOWN, "uzi9_perf_set", "uzi9_assessee_mgmt") + "]",
                Example.activitiesForm().getShownForms().toString());
    }

    @Test
    void listShownInSelectedTab() throws Exception {
        FormView view = Example.activitiesForm();
        Tab tab = (Tab) view.getControl("uzi9_tabap");
        tab.selectTab("uzi9_mid_review");
        // For uzi9_mid_review the bill form still comes from uzi9_set_mgmt, but uzi9_history
        // switches it to uzi9_evaluation_object.
        assertEquals(String.format(SHOWN, "uzi9_perf_set", "uzi9_mid_review"), Example.last(view).toString());
        tab.selectTab("uzi9_history");
        assertEquals(String.format(SHOWN, "uzi9_evaluation_object", "uzi9_history"), Example.last(view).toString());
        // The page cache keeps only the most recently selected tab.
        assertEquals("uzi9_history", view.getPageCache().get("currentTabKey"));
    }

    @Test
    void emptyPluginsLoadAsTheirTypes() throws Exception {
        Object[] plugins = Example.emptyPlugins();
        Object bill = plugins[0], operation = plugins[1];
        // Neither AbstractBillPlugIn nor AbstractOperationServicePlugIn implements Plugin here, so
        // each of these checks holds only if the plug-in class implements Plugin itself.
        assertTrue(bill instanceof AbstractBillPlugIn && bill instanceof Plugin);
        assertTrue(operation instanceof AbstractOperationServicePlugIn && operation instanceof Plugin);
    }
}
