// Stand-in for the AdButler ad SDK's Placement (com.sample.shared.Adbulter), an ad service this app
// cannot reach and no Maven registry serves. Written from its callers (AdsHandler and the feed item
// views): getImageUrl, getRedirectUrl, getWidth, getHeight and recordImpression.
package com.sample.shared.Adbulter;

/**
 * One ad chosen by the ad server: its image, where a tap leads, its size, and where a shown ad is
 * counted.
 */
public class Placement {

    private final String imageUrl;
    private final String redirectUrl;
    private final int width;
    private final int height;
    private final String impressionUrl;

    Placement(String imageUrl, String redirectUrl, int width, int height, String impressionUrl) {
        this.imageUrl = imageUrl;
        this.redirectUrl = redirectUrl;
        this.width = width;
        this.height = height;
        this.impressionUrl = impressionUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Tells the ad server this ad was shown, in the background; a failure is dropped.
     */
    public void recordImpression() {
        if (impressionUrl == null || impressionUrl.isEmpty()) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    AdButler.get(impressionUrl);
                } catch (Exception e) {
                    // an impression that cannot be sent is not counted
                }
            }
        }, "adbutler-impression").start();
    }
}
