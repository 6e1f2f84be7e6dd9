package kd.bos.form.control.events;

import java.util.EventObject;

/** Stand-in for the kd.bos host platform (not the platform itself). */
public class ItemClickEvent extends EventObject {
    public ItemClickEvent(Object source) {
        super(source);
    }
}
