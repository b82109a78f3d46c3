package com.mj.sdk.bean;

/** Stand-in for the parts-diagram SDK's selected part (a proprietary vendor SDK, not served). */
public class SelectionInfo {
    private String partName;

    public void setPartName(String partName) { this.partName = partName; }
}
