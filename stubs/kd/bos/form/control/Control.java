package kd.bos.form.control;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;
import java.util.function.Consumer;

/** Stand-in for the kd.bos host platform (not the platform itself). */
public class Control {
    private final String key;
    private final List<Consumer<EventObject>> clickListeners = new ArrayList<>();

    public Control(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public void addClickListener(Consumer<EventObject> listener) {
        clickListeners.add(listener);
    }

    /** The user clicks this control: each listener gets an event whose source is the control. */
    public void click() {
        EventObject evt = new EventObject(this);
        clickListeners.forEach(listener -> listener.accept(evt));
    }
}
