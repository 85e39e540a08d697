package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * What a handler of the stand-in server gets: the method, the path (after the server prefix), the
 * path parameters of the matched pattern, the query, the headers and the body (raw, as JSON or as
 * multipart parts).
 */
public final class Request {

    private final String method;
    private final String server;
    private final String path;
    private final Map<String, String> params;
    private final Map<String, String> query;
    private final Map<String, List<String>> headers;
    private final byte[] body;
    private JsonElement json;
    private List<Multipart.Part> parts;

    Request(String method, String server, String path, Map<String, String> params, String rawQuery,
            Map<String, List<String>> headers, byte[] body) {
        this.method = method;
        this.server = server;
        this.path = path;
        this.params = params;
        this.query = parseQuery(rawQuery);
        Map<String, List<String>> lower = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null) {
                lower.put(e.getKey().toLowerCase(Locale.ROOT), e.getValue());
            }
        }
        this.headers = lower;
        this.body = body;
    }

    public String method() {
        return method;
    }

    /** The server prefix the request came in on ("api", "img", "apx", ...). */
    public String server() {
        return server;
    }

    /** The path after the server prefix, without leading slash (e.g. "getUserData/7"). */
    public String path() {
        return path;
    }

    /** A path parameter of the matched pattern ({name}), decoded; null if the pattern has none. */
    public String param(String name) {
        return params.get(name);
    }

    /** A path parameter as a long (0 if missing or not a number). */
    public long paramLong(String name) {
        return toLong(param(name));
    }

    /** A query parameter, decoded; null if absent. */
    public String query(String name) {
        return query.get(name);
    }

    public long queryLong(String name) {
        return toLong(query(name));
    }

    public Map<String, String> queries() {
        return Collections.unmodifiableMap(query);
    }

    /** A request header (name in any case); null if absent. */
    public String header(String name) {
        List<String> values = headers.get(name.toLowerCase(Locale.ROOT));
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    public long headerLong(String name) {
        return toLong(header(name));
    }

    public byte[] body() {
        return body;
    }

    public String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The body parsed as JSON; JsonNull when it is empty or not JSON. */
    public synchronized JsonElement json() {
        if (json == null) {
            String text = bodyText().trim();
            try {
                json = text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
            } catch (JsonParseException e) {
                json = JsonNull.INSTANCE;
            }
        }
        return json;
    }

    /** The body as a JSON object; an empty object when it is not one. */
    public JsonObject jsonObject() {
        JsonElement element = json();
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    /** The parts of a multipart body (empty list for other bodies). */
    public synchronized List<Multipart.Part> parts() {
        if (parts == null) {
            parts = Multipart.parse(header("Content-Type"), body);
        }
        return parts;
    }

    /** The first part with this name, or null. */
    public Multipart.Part part(String name) {
        for (Multipart.Part part : parts()) {
            if (name.equals(part.name)) {
                return part;
            }
        }
        return null;
    }

    /** The text of the first part with this name, or null. */
    public String field(String name) {
        Multipart.Part part = part(name);
        return part == null ? null : part.text();
    }

    private static long toLong(String s) {
        if (s == null) {
            return 0;
        }
        try {
            return new BigDecimal(s.trim()).longValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> map = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return map;
        }
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            map.putIfAbsent(key, value);
        }
        return map;
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
