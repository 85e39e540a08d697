// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo (firebase-config), which
// no Maven registry serves. Callers reach it through FirebaseRemoteConfig.getInfo() and only call
// getConfigSettings().
package com.google.firebase.remoteconfig;

/**
 * What the remote config reports about itself: the settings it was given.
 */
public class FirebaseRemoteConfigInfo {

    private final FirebaseRemoteConfigSettings configSettings;

    FirebaseRemoteConfigInfo(FirebaseRemoteConfigSettings configSettings) {
        this.configSettings = configSettings;
    }

    public FirebaseRemoteConfigSettings getConfigSettings() {
        return configSettings;
    }
}
