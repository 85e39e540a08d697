// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config), which no
// Maven registry serves; Remote Config is a Google service this app cannot reach. Written from its
// callers (AdsHandler, EcommerceConfig): getInstance, setConfigSettings, getInfo, fetch(long) with
// a Task listener, activateFetched and getString. Nothing is ever fetched, so every key keeps its
// default value, the empty string.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * The app-wide remote config. fetch completes at once with nothing new, activateFetched has nothing
 * to activate, and getString answers "" for every key (no defaults are set by the app).
 */
public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        this.configSettings = settings;
    }

    public FirebaseRemoteConfigInfo getInfo() {
        return new FirebaseRemoteConfigInfo(configSettings);
    }

    /**
     * cacheExpirationSeconds is how old cached values may be before a fetch goes to the server;
     * there is no server here, so the returned task is already complete.
     */
    public Task<Void> fetch(long cacheExpirationSeconds) {
        return Tasks.forResult(null);
    }

    /**
     * Returns whether fetched values were made active: never, as nothing is fetched.
     */
    public boolean activateFetched() {
        return false;
    }

    public String getString(String key) {
        return "";
    }
}
