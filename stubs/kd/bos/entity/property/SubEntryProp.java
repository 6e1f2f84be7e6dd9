package kd.bos.entity.property;

import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;

/** Stand-in for the kd.bos host platform (not the platform itself). */
public class SubEntryProp extends EntryProp {
    public SubEntryProp(String name, LocaleString displayName, DynamicObjectType itemType) {
        super(name, displayName, itemType);
    }
}
