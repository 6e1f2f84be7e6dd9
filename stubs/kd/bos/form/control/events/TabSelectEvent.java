package kd.bos.form.control.events;

import java.util.EventObject;

/** Stand-in for the kd.bos host platform (not the platform itself). */
public class TabSelectEvent extends EventObject {
    private final String tabKey;

    public TabSelectEvent(Object source, String tabKey) {
        super(source);
        this.tabKey = tabKey;
    }

    public String getTabKey() {
        return tabKey;
    }
}
