package standin;

import android.content.Intent;
import android.os.Parcelable;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginBehavior;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Facebook's sign-in service, which can't be had: its log-in screen's answer (a token
 * for an account) and its Graph API. Graph requests of the served Facebook SDK (https://graph.…)
 * are sent to the stand-in server under the prefix "graph", which answers from the store
 * (StartRoutes: facebook_accounts); every other https address goes where it always goes.
 */
public final class FacebookStandIn {

    private static boolean installed;

    private FacebookStandIn() {
    }

    /** Routes the Graph host to the stand-in server, once per JVM. */
    public static synchronized void install() {
        if (installed) {
            return;
        }
        installed = true;
        try {
            URL plain = new URL("https://example.com/");
            String base = System.getProperty("htwettoe.server", StandInServer.DEFAULT_URL);
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL u) throws IOException {
                    return openConnection(u, null);
                }

                @Override
                protected URLConnection openConnection(URL u, Proxy p) throws IOException {
                    if (u.getHost().startsWith("graph.")) {
                        return new GraphConnection(u, new URL(base + "graph" + u.getFile()));
                    }
                    URL same = new URL(plain, u.toString());
                    return p == null ? same.openConnection() : same.openConnection(p);
                }
            });
        } catch (IOException | Error e) {
            // a factory is already set in this JVM: Graph requests then fail as they do offline
        }
    }

    /**
     * What Facebook's log-in screen hands back to the app (as activity result data) when the user
     * signs in to the account that token belongs to.
     */
    public static Intent loginAnswer(String appId, String token, String userId) {
        try {
            Constructor<?> request = Class.forName("com.facebook.login.LoginClient$Request").getDeclaredConstructor(
                    LoginBehavior.class, java.util.Set.class, DefaultAudience.class, String.class, String.class, String.class);
            request.setAccessible(true);
            Object loginRequest = request.newInstance(LoginBehavior.NATIVE_WITH_FALLBACK,
                    new HashSet<>(Collections.singleton("public_profile")), DefaultAudience.FRIENDS, "rerequest", appId, "auth");
            AccessToken accessToken = new AccessToken(token, appId, userId, Collections.singleton("public_profile"), null, null,
                    AccessTokenSource.FACEBOOK_APPLICATION_WEB, new Date(System.currentTimeMillis() + 3_600_000), new Date(), null);
            Method result = Class.forName("com.facebook.login.LoginClient$Result")
                    .getDeclaredMethod("createTokenResult", loginRequest.getClass(), AccessToken.class);
            result.setAccessible(true);
            Field key = Class.forName("com.facebook.login.LoginFragment").getDeclaredField("RESULT_KEY");
            key.setAccessible(true);
            return new Intent().putExtra((String) key.get(null), (Parcelable) result.invoke(null, loginRequest, accessToken));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A Graph request sent on to the stand-in server. Like the phone's own HTTP stack it sends a
     * GET without a body even when the SDK asked for chunked streaming.
     */
    private static final class GraphConnection extends HttpURLConnection {
        private final URL target;
        private HttpURLConnection real;

        GraphConnection(URL url, URL target) {
            super(url);
            this.target = target;
        }

        private HttpURLConnection real() throws IOException {
            if (real == null) {
                Map<String, List<String>> headers = getRequestProperties();
                real = (HttpURLConnection) target.openConnection();
                real.setRequestMethod(getRequestMethod());
                real.setDoOutput(getDoOutput());
                real.setConnectTimeout(getConnectTimeout());
                real.setReadTimeout(getReadTimeout());
                headers.forEach((name, values) -> values.forEach(v -> real.addRequestProperty(name, v)));
                connected = true;
            }
            return real;
        }

        @Override
        public void setChunkedStreamingMode(int chunklen) {
        }

        @Override
        public void connect() throws IOException {
            real().connect();
        }

        @Override
        public void disconnect() {
            if (real != null) {
                real.disconnect();
            }
        }

        @Override
        public boolean usingProxy() {
            return false;
        }

        @Override
        public OutputStream getOutputStream() throws IOException {
            return real().getOutputStream();
        }

        @Override
        public InputStream getInputStream() throws IOException {
            return real().getInputStream();
        }

        @Override
        public InputStream getErrorStream() {
            return real == null ? null : real.getErrorStream();
        }

        @Override
        public int getResponseCode() throws IOException {
            return real().getResponseCode();
        }

        @Override
        public String getHeaderField(String name) {
            return real == null ? null : real.getHeaderField(name);
        }

        @Override
        public String getHeaderField(int n) {
            return real == null ? null : real.getHeaderField(n);
        }

        @Override
        public String getHeaderFieldKey(int n) {
            return real == null ? null : real.getHeaderFieldKey(n);
        }
    }
}
