/*
 * Declares a callback that receives the long id of a bound ad.
 */
package com.taldetix.htwettoe.general.ads;

public interface AdsListener {
    public void onAdsBindListener(long bindedAdId);
}
