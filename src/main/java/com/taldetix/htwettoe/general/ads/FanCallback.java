/*
 * AdsHandler passes each FAN placement id and its target LinearLayout here.
 */
package com.taldetix.htwettoe.general.ads;

import android.widget.LinearLayout;

public interface FanCallback {
    void showAds(LinearLayout fanlayout, String placement_id);
}
