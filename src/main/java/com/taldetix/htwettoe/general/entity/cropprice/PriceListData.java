package com.taldetix.htwettoe.general.entity.cropprice;

@SuppressWarnings("ALL")
public class PriceListData {
    public String groupName;
    public PriceData[] data;

    public PriceData[] getData() {
        return data;
    }

    public String getGroupName() {
        return groupName;
    }
}
