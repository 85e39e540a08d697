// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings (firebase-config),
// which no Maven registry serves. Written from its callers (AdsHandler, EcommerceConfig):
// new FirebaseRemoteConfigSettings.Builder().setDeveloperModeEnabled(..).build(), and
// isDeveloperModeEnabled() read back through FirebaseRemoteConfig.getInfo().getConfigSettings().
package com.google.firebase.remoteconfig;

/**
 * Settings of the remote config: only whether developer mode is on.
 */
public class FirebaseRemoteConfigSettings {

    private final boolean developerModeEnabled;

    private FirebaseRemoteConfigSettings(Builder builder) {
        this.developerModeEnabled = builder.developerModeEnabled;
    }

    public boolean isDeveloperModeEnabled() {
        return developerModeEnabled;
    }

    public static class Builder {

        private boolean developerModeEnabled;

        public Builder setDeveloperModeEnabled(boolean enabled) {
            this.developerModeEnabled = enabled;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
