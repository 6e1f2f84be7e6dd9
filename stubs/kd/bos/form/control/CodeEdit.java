package kd.bos.form.control;

/** Stand-in for the kd.bos host platform (not the platform itself). */
public class CodeEdit extends Control {
    private String text;

    public CodeEdit(String key) {
        super(key);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
