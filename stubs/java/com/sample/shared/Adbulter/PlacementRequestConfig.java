// Stand-in for the AdButler ad SDK's PlacementRequestConfig (com.sample.shared.Adbulter), an ad
// service this app cannot reach and no Maven registry serves. Written from its callers (AdsHandler):
// new Builder(accountId, zoneId, width, height).setKeywords(keywords).build().
package com.sample.shared.Adbulter;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * What one placement request asks for: the ad account and zone, the slot size and the targeting
 * keywords.
 */
public class PlacementRequestConfig {

    private final int accountId;
    private final int zoneId;
    private final int width;
    private final int height;
    private final Set<String> keywords;

    private PlacementRequestConfig(Builder builder) {
        this.accountId = builder.accountId;
        this.zoneId = builder.zoneId;
        this.width = builder.width;
        this.height = builder.height;
        this.keywords = builder.keywords;
    }

    int getAccountId() {
        return accountId;
    }

    int getZoneId() {
        return zoneId;
    }

    int getWidth() {
        return width;
    }

    int getHeight() {
        return height;
    }

    Set<String> getKeywords() {
        return keywords;
    }

    public static class Builder {
        private final int accountId;
        private final int zoneId;
        private final int width;
        private final int height;
        private Set<String> keywords = Collections.emptySet();

        public Builder(int accountId, int zoneId, int width, int height) {
            this.accountId = accountId;
            this.zoneId = zoneId;
            this.width = width;
            this.height = height;
        }

        public Builder setKeywords(Set<String> keywords) {
            this.keywords = keywords == null ? Collections.<String>emptySet() : new HashSet<>(keywords);
            return this;
        }

        public PlacementRequestConfig build() {
            return new PlacementRequestConfig(this);
        }
    }
}
