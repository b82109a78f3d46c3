package com.cyradex.autoparts.beans.ming;

import java.util.List;

/**
 * A part's EPC drawing (partInfo: the picture) and the parts marked on it.
 */
public class PartTreePart {
    public String partInfo;
    public List<PartBean> partImageMoreInfoMjList;
}
