// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config), which no
// Maven registry serves; Remote Config is a Google service this app cannot reach. Written from its
// callers (AdsHandler, EcommerceConfig): getInstance, setConfigSettings, getInfo, fetch(long) with
// a Task listener, activateFetched and getString. The values come from the project's stand-in
// server (prefix "remoteconfig/", below the setting htwettoe.server that the app's own base URLs
// use), so what that server holds for a key is what the app reads.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The app-wide remote config. fetch asks the server for its values
 * (GET remoteconfig/fetch answers {"entries": {key: value}}), activateFetched makes the fetched
 * values the active ones, and getString answers the active value of a key ("" for a key the
 * server doesn't hold; the app sets no defaults).
 */
public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();
    private Map<String, String> fetched;
    private Map<String, String> active = new HashMap<>();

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
     * Asks the server in the background; the task fails when the server can't be read.
     * cacheExpirationSeconds is how old cached values may be before a fetch goes to the server;
     * here every fetch goes to the server, so the app reads what it holds now.
     */
    public Task<Void> fetch(long cacheExpirationSeconds) {
        final TaskCompletionSource<Void> result = new TaskCompletionSource<>();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject entries = new JSONObject(get(url())).getJSONObject("entries");
                    Map<String, String> values = new HashMap<>();
                    for (Iterator<String> keys = entries.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        values.put(key, entries.getString(key));
                    }
                    synchronized (FirebaseRemoteConfig.this) {
                        fetched = values;
                    }
                    result.setResult(null);
                } catch (Exception e) {
                    result.setException(e);
                }
            }
        }, "remoteconfig-fetch").start();
        return result.getTask();
    }

    /**
     * Makes the values of the last fetch the active ones; false when no fetched values wait.
     */
    public synchronized boolean activateFetched() {
        if (fetched == null) {
            return false;
        }
        active = fetched;
        fetched = null;
        return true;
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }

    private static String url() {
        String base = System.getProperty("htwettoe.server", "http://127.0.0.1:8765/");
        return base + (base.endsWith("/") ? "" : "/") + "remoteconfig/fetch";
    }

    private static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            if (connection.getResponseCode() != 200) {
                throw new IOException("remote config server answered " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), "UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
