package kd.bos.entity.property;

import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;

/** Stand-in for the kd.bos host platform (not the platform itself). */
public class EntryProp extends DynamicProperty {
    private final DynamicObjectType itemType;

    public EntryProp(String name, LocaleString displayName, DynamicObjectType itemType) {
        super(name, displayName);
        this.itemType = itemType;
    }

    /** The type of one row of this entry. */
    public DynamicObjectType getDynamicCollectionItemPropertyType() {
        return itemType;
    }
}
