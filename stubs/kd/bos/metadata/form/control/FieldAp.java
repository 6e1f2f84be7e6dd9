package kd.bos.metadata.form.control;

import kd.bos.dataentity.entity.LocaleString;
import kd.bos.metadata.form.ControlAp;

/** Stand-in for the kd.bos host platform (not the platform itself). */
public class FieldAp extends ControlAp<Object> {
    public FieldAp(String key, LocaleString name) {
        super(key, name);
    }
}
