package kd.bos.dataentity.metadata.clr;

import java.util.ArrayList;

import kd.bos.dataentity.metadata.IDataEntityProperty;

/** Stand-in for the kd.bos host platform (not the platform itself). */
public class DataEntityPropertyCollection extends ArrayList<IDataEntityProperty> {
}
