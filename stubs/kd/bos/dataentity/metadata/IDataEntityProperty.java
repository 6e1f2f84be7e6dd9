package kd.bos.dataentity.metadata;

import kd.bos.dataentity.entity.LocaleString;

/** Stand-in for the kd.bos host platform (not the platform itself). */
public interface IDataEntityProperty {
    String getName();

    LocaleString getDisplayName();
}
