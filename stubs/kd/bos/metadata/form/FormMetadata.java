package kd.bos.metadata.form;

import java.util.List;

import kd.bos.dataentity.entity.LocaleString;

/** Stand-in for the kd.bos host platform (not the platform itself). */
public class FormMetadata {
    private final LocaleString name;
    private final List<ControlAp<?>> items;

    public FormMetadata(LocaleString name, ControlAp<?>... items) {
        this.name = name;
        this.items = List.of(items);
    }

    public LocaleString getName() {
        return name;
    }

    public List<ControlAp<?>> getItems() {
        return items;
    }
}
