/*
 * Wraps an array of SharedCode rows and a boolean state flag, adding them to whatever BaseEntitiy
 * supplies. The array reference is stored and returned as given and stays null until set.
 */
package com.taldetix.htwettoe.general.sharedcode;

import com.taldetix.htwettoe.general.entity.base.BaseEntitiy;

public class SharedCodeDataSet extends BaseEntitiy {
    public SharedCode[] shareData;
    public boolean state;

    public SharedCode[] getShareData() {
        return shareData;
    }

    public void setShareData(SharedCode[] shareData) {
        this.shareData = shareData;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
