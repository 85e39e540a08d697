package standin;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Routes requests of the stand-in server to handlers by HTTP method, server prefix (the first
 * path segment: "api", "img", "apx", "loyalty", "weather", "ecommerce", "literacy") and a path
 * pattern whose {name} segments match any one segment, e.g.
 * {@code router.get("api", "getUserData/{user_id}", rq -> ...)}. When several patterns match, the
 * one with the most literal segments wins (so "common/state" beats "common/{status}"), then the
 * first registered. Server "" matches patterns against the whole path (no prefix). A handler
 * returns a JsonElement (answered as JSON with status 200), a Reply (any status / content type) or
 * null (answered 404 with a JSON error).
 */
public final class Router {

    /** Handles one request. */
    public interface Handler {
        Object handle(Request rq) throws Exception;
    }

    private static final class Route {
        final String method;
        final String server;
        final String[] segments;
        final Handler handler;
        final int literals;

        Route(String method, String server, String pattern, Handler handler) {
            this.method = method;
            this.server = server;
            this.segments = split(pattern);
            this.handler = handler;
            int n = 0;
            for (String s : segments) {
                if (!isParam(s)) {
                    n++;
                }
            }
            this.literals = n;
        }

        /** The path parameters if the path segments match, else null. */
        Map<String, String> match(String[] path) {
            if (path.length != segments.length) {
                return null;
            }
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < path.length; i++) {
                if (isParam(segments[i])) {
                    params.put(segments[i].substring(1, segments[i].length() - 1), path[i]);
                } else if (!segments[i].equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    /** Adds a route; a second route of the same method, server and path shape could never answer, so it is refused. */
    public synchronized void add(String method, String server, String pattern, Handler handler) {
        Route route = new Route(method.toUpperCase(Locale.ROOT), server, pattern, handler);
        for (Route other : routes) {
            if (other.method.equals(route.method) && other.server.equals(server) && shape(other).equals(shape(route))) {
                throw new IllegalStateException("route registered twice: " + method + " " + server + "/" + pattern);
            }
        }
        routes.add(route);
    }

    private static String shape(Route route) {
        StringBuilder shape = new StringBuilder();
        for (String s : route.segments) {
            shape.append('/').append(isParam(s) ? "{}" : s);
        }
        return shape.toString();
    }

    public void get(String server, String pattern, Handler handler) {
        add("GET", server, pattern, handler);
    }

    public void post(String server, String pattern, Handler handler) {
        add("POST", server, pattern, handler);
    }

    public void put(String server, String pattern, Handler handler) {
        add("PUT", server, pattern, handler);
    }

    public void delete(String server, String pattern, Handler handler) {
        add("DELETE", server, pattern, handler);
    }

    /**
     * Answers one request. path is the request path after the server's base (no leading slash,
     * still URL-encoded), e.g. "api/getUserData/7".
     */
    public Reply dispatch(String method, String path, String rawQuery, Map<String, List<String>> headers, byte[] body) {
        String[] all = split(path);
        for (int i = 0; i < all.length; i++) {
            all[i] = Request.decode(all[i].replace("+", "%2B"));
        }
        String server = all.length > 0 ? all[0] : "";
        String[] rest = new String[Math.max(0, all.length - 1)];
        System.arraycopy(all, Math.min(1, all.length), rest, 0, rest.length);
        Route best = null;
        Map<String, String> bestParams = null;
        boolean otherMethod = false;
        synchronized (this) {
            for (Route route : routes) {
                // A route of server "" matches the whole path, for calls whose @Url starts at the
                // host's root.
                if (!route.server.isEmpty() && !route.server.equals(server)) {
                    continue;
                }
                Map<String, String> params = route.match(route.server.isEmpty() ? all : rest);
                if (params == null) {
                    continue;
                }
                if (!route.method.equalsIgnoreCase(method)) {
                    otherMethod = true;
                    continue;
                }
                if (best == null || route.literals > best.literals) {
                    best = route;
                    bestParams = params;
                }
            }
        }
        if (best == null) {
            return otherMethod
                    ? Reply.error(405, 405, "Method " + method + " not allowed for /" + path)
                    : Reply.error(404, 404, "No stand-in route for " + method + " /" + path);
        }
        Request rq = new Request(method, best.server, String.join("/", best.server.isEmpty() ? all : rest), bestParams,
                rawQuery, headers, body);
        try {
            Object result = best.handler.handle(rq);
            if (result == null) {
                return Reply.error(404, 404, "Not found: /" + path);
            }
            if (result instanceof Reply) {
                return (Reply) result;
            }
            if (result instanceof JsonElement) {
                return Reply.json(200, (JsonElement) result);
            }
            throw new IllegalStateException("handler returned " + result.getClass().getName());
        } catch (Exception e) {
            e.printStackTrace();
            return Reply.error(500, 500, "Stand-in handler failed: " + e);
        }
    }

    private static boolean isParam(String segment) {
        return segment.length() > 2 && segment.startsWith("{") && segment.endsWith("}");
    }

    private static String[] split(String path) {
        String p = path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p.isEmpty() ? new String[0] : p.split("/", -1);
    }
}
