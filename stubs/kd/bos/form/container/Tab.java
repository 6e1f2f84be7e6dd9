package kd.bos.form.container;

import java.util.ArrayList;
import java.util.List;

import kd.bos.form.control.Control;
import kd.bos.form.control.events.TabSelectEvent;
import kd.bos.form.control.events.TabSelectListener;

/** Stand-in for the kd.bos host platform (not the platform itself). */
public class Tab extends Control {
    private final List<TabSelectListener> listeners = new ArrayList<>();

    public Tab(String key) {
        super(key);
    }

    public void addTabSelectListener(TabSelectListener listener) {
        listeners.add(listener);
    }

    /** The user selects the tab tabKey of this tab control. */
    public void selectTab(String tabKey) {
        TabSelectEvent evt = new TabSelectEvent(this, tabKey);
        listeners.forEach(listener -> listener.tabSelected(evt));
    }
}
