/*
 * Shows a list form inside whichever tab the user selects, and fills the assessee tab once data is
 * bound. registerListener makes this plugin the tab's select listener. tabSelected then records
 * the tab key in the page cache, picks a bill form id and calls showTab, which embeds a generic
 * list into that tab.
 */
package uzi9.uzi9q.opmcepaq.epaq.plugin.form.activities;

import java.util.EventObject;

import kd.bos.form.IPageCache;
import kd.bos.form.ShowType;
import kd.bos.form.container.Tab;
import kd.bos.form.control.events.BeforeClickEvent;
import kd.bos.form.control.events.ItemClickEvent;
import kd.bos.form.control.events.TabSelectEvent;
import kd.bos.form.control.events.TabSelectListener;
import kd.bos.list.ListShowParameter;
import kd.bos.list.plugin.AbstractListPlugin;
import kd.sdk.plugin.Plugin;

public class DynamicActivitiesListPulgin extends AbstractListPlugin implements Plugin, TabSelectListener{
    @Override
    public void registerListener(EventObject e) {
        super.registerListener(e);
        // Registering this plugin as the tab's select listener is what routes tab clicks to
        // tabSelected.
        Tab tab = this.getControl("uzi9_tabap");
        tab.addTabSelectListener(this);
    }

    @Override
    public void itemClick(ItemClickEvent evt) {
        super.itemClick(evt);
    }

    @Override
    public void afterBindData(EventObject e) {
        super.afterBindData(e);
        // On first display only the assessee tab is filled; other tabs load when selected. The
        // bill form id is the uzi9_set_mgmt value of the current model, cast to String.
        String billFormId = (String)this.getModel().getValue("uzi9_set_mgmt");
        this.showTab("uzi9_assessee_mgmt", billFormId);
    }

    @Override
    public void beforeBindData(EventObject e) {
        super.beforeBindData(e);
    }

    @Override
    public void beforeClick(BeforeClickEvent evt) {
        super.beforeClick(evt);
    }

    @Override
    public void click(EventObject evt) {
        super.click(evt);
    }

    /**
     * Opens the generic bos_list form listing records of billFormId, embedded in the container
     * whose key equals tabKey, so each tab key also serves as its target container key.
     */
    public void showTab(String tabKey, String billFormId) {
        ListShowParameter listShowParameter = new ListShowParameter();
        listShowParameter.getOpenStyle().setTargetKey(tabKey);
        listShowParameter.setFormId("bos_list");
        listShowParameter.setBillFormId(billFormId);
        listShowParameter.getOpenStyle().setShowType(ShowType.InContainer);
        this.getView().showForm(listShowParameter);
    }

    public void tabSelected(TabSelectEvent tabSelectEvent) {
        String tabKey = tabSelectEvent.getTabKey();
        IPageCache pageCache = this.getView().getPageCache();
        // Stores the selected tab key under currentTabKey in the page cache, so later handlers on
        // this page can read which tab is active.
        pageCache.put("currentTabKey", tabKey);
        // A tab not named below lists uzi9_evaluation_object; each of the five named tabs lists
        // the bill form held in uzi9_set_mgmt instead.
        String billFormId = "uzi9_evaluation_object";
        if ("uzi9_assessee_mgmt".equals(tabKey)) {
            billFormId = (String)this.getModel().getValue("uzi9_set_mgmt");
        }

        if ("uzi9_review_rel".equals(tabKey)) {
            billFormId = (String)this.getModel().getValue("uzi9_set_mgmt");
        }

        if ("uzi9_perf_goals".equals(tabKey)) {
            billFormId = (String)this.getModel().getValue("uzi9_set_mgmt");
        }

        if ("uzi9_mid_review".equals(tabKey)) {
            billFormId = (String)this.getModel().getValue("uzi9_set_mgmt");
        }

        if ("uzi9_perf_appraisal".equals(tabKey)) {
            billFormId = (String)this.getModel().getValue("uzi9_set_mgmt");
        }

        this.showTab(tabKey, billFormId);
    }
}
