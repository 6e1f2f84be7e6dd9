package kd.bos.form.control.events;

/** Stand-in for the kd.bos host platform (not the platform itself). */
public interface TabSelectListener {
    void tabSelected(TabSelectEvent tabSelectEvent);
}
