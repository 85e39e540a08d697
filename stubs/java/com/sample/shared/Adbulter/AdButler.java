// Stand-in for the AdButler ad SDK's AdButler client (com.sample.shared.Adbulter). The real ad
// server cannot be reached and no Maven registry serves the SDK. Written from its callers
// (AdsHandler): new AdButler().requestPlacement(config, listener). The ads come from the project's
// stand-in server (prefix "adbutler/", below the setting htwettoe.server that the app's own base
// URLs use), so what that server holds for an account and zone is what gets shown.
package com.sample.shared.Adbulter;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Asks the ad server for the placements of one zone:
 * GET adbutler/{account}/{zone}?size=WxH&kw=k1,k2 answers {"placements":[{"image_url",
 * "redirect_url", "width", "height", "impression_url"}]}.
 */
public class AdButler {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Requests in the background; the listener hears the outcome on the main thread.
     */
    public void requestPlacement(final PlacementRequestConfig config, final PlacementResponseListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final PlacementResponse response = parse(get(url(config)));
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.success(response);
                        }
                    });
                } catch (final Exception e) {
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.error(e);
                        }
                    });
                }
            }
        }, "adbutler-request").start();
    }

    private static String url(PlacementRequestConfig config) throws IOException {
        String base = System.getProperty("htwettoe.server", "http://127.0.0.1:8765/");
        if (!base.endsWith("/")) {
            base += "/";
        }
        return base + "adbutler/" + config.getAccountId() + "/" + config.getZoneId()
                + "?size=" + config.getWidth() + "x" + config.getHeight()
                + "&kw=" + URLEncoder.encode(String.join(",", config.getKeywords()), "UTF-8");
    }

    private static PlacementResponse parse(String body) throws Exception {
        JSONArray array = new JSONObject(body).optJSONArray("placements");
        List<Placement> placements = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject p = array.getJSONObject(i);
            placements.add(new Placement(p.optString("image_url"), p.optString("redirect_url"),
                    p.optInt("width"), p.optInt("height"), p.optString("impression_url")));
        }
        return new PlacementResponse(placements);
    }

    static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            if (connection.getResponseCode() != 200) {
                throw new IOException("ad server answered " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
