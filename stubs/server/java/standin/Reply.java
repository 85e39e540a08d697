package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * An answer of the stand-in server with its own status or content type. A handler that answers
 * JSON with status 200 just returns the JsonElement; it returns a Reply for anything else (web
 * pages, images, error statuses).
 */
public final class Reply {

    public final int status;
    public final String contentType;
    public final byte[] body;

    public Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    public static Reply json(int status, JsonElement json) {
        return new Reply(status, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    public static Reply html(String html) {
        return html(200, html);
    }

    public static Reply html(int status, String html) {
        return new Reply(status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    public static Reply bytes(String contentType, byte[] data) {
        return new Reply(200, contentType, data);
    }

    /** The error object the app's entities read: {"error":{"error_code":code,"error_desc":desc}}. */
    public static JsonObject errorBody(long code, String desc) {
        JsonObject error = new JsonObject();
        error.addProperty("error_code", code);
        error.addProperty("error_desc", desc);
        JsonObject body = new JsonObject();
        body.add("error", error);
        return body;
    }

    /** An HTTP error status with the JSON error object as body. */
    public static Reply error(int status, long code, String desc) {
        return json(status, errorBody(code, desc));
    }
}
