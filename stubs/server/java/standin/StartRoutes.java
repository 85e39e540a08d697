package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The app's start path: guest/phone/Facebook registration on the APX server (apx/register) and its
 * second step on the main API (api/createAccount), the login history with the daily login reward
 * (api/loginHistory), the FCM topic lists and other named code lists (api/common/{status}) and
 * the user's badge (api/getUserData/{user_id}).
 *
 * Collections:
 * <ul>
 * <li>apx_users: APX accounts (UserData: syskey, phone_no, fb_id, app_id, reg_type). The syskey
 * is the user id the app keeps as its session syskey and sends everywhere (user_id header or path,
 * user_syskey fields).</li>
 * <li>users: registration records (RegisterData fields as the app sent them); syskey is the
 * record key (the app's regkey), user_syskey the APX user id; point is kept by the server.</li>
 * <li>login_history: AppHistoryData rows as sent.</li>
 * <li>points: point ledger (user_syskey, date, point_value, point_desc, point_desc_mm, point_type,
 * point_type_mm, image_badge, image_logo).</li>
 * <li>Seed only: common (rows code, eng_name, myan_name of the list named in field "list"),
 * login_popups (first row: the daily login popup and its point_value), badges (min_point,
 * eng_title, myan_title, color_code, badge_frame).</li>
 * </ul>
 */
public final class StartRoutes implements Routes {

    public static final String APX_USERS = "apx_users";
    public static final String USERS = "users";
    public static final String LOGIN_HISTORY = "login_history";
    public static final String POINTS = "points";
    public static final String COMMON = "common";
    public static final String LOGIN_POPUPS = "login_popups";
    public static final String BADGES = "badges";

    private static final String[] POPUP_FIELDS = {"title", "title_mm", "description", "description_mm",
            "button_text", "button_text_mm", "button_cancel", "button_cancel_mm", "popup_type", "image_icon",
            "background_image", "redirect_page"};

    @Override
    public void register(Router r, Store s) {
        r.post("apx", "register", rq -> registerAPX(s, rq.jsonObject()));
        r.post("api", "createAccount", rq -> createAccount(s, rq.jsonObject(), rq.headerLong("user_id")));
        r.post("api", "loginHistory", rq -> loginHistory(s, rq.jsonObject()));
        r.get("api", "common/{status}", rq -> commonList(s, rq.param("status")));
        r.get("api", "getUserData/{user_id}", rq -> badgeData(s, rq.paramLong("user_id")));
    }

    /**
     * POST apx/register, body and reply UserData. A Facebook id, or else the phone number (the
     * device id for guests), names the account: a known one is answered as stored, a new one is
     * stored with a fresh syskey. Failure: syskey 0 and an error object.
     */
    static JsonElement registerAPX(Store s, JsonObject body) {
        String fbId = Store.stringOf(body, "fb_id");
        String phone = Store.stringOf(body, "phone_no");
        boolean byFb = !isBlank(fbId);
        if (!byFb && isBlank(phone)) {
            JsonObject error = Reply.errorBody(400, "phone_no or fb_id is required");
            error.addProperty("syskey", 0);
            return error;
        }
        synchronized (s) {
            JsonObject user = byFb ? s.findBy(APX_USERS, "fb_id", fbId) : s.findBy(APX_USERS, "phone_no", phone);
            if (user == null) {
                JsonObject row = new JsonObject();
                row.addProperty("phone_no", phone);
                row.addProperty("fb_id", fbId);
                row.addProperty("app_id", Store.stringOf(body, "app_id"));
                row.addProperty("reg_type", Store.stringOf(body, "reg_type"));
                user = s.insert(APX_USERS, row);
            }
            return userData(user);
        }
    }

    /**
     * POST api/createAccount (header user_id), body and reply RegisterData: the registration
     * record of the APX user named by user_syskey (or the header). A known record gets the sent
     * fields, a new one is stored with 0 points. The reply is the stored record with the badge for
     * its points. Failure: syskey 0 and an error object.
     */
    static JsonElement createAccount(Store s, JsonObject body, long headerUserId) {
        long userKey = Store.longOf(body, "user_syskey");
        if (userKey <= 0) {
            userKey = headerUserId;
        }
        synchronized (s) {
            if (userKey <= 0 || s.find(APX_USERS, userKey) == null) {
                JsonObject error = Reply.errorBody(404, "No APX user " + userKey);
                error.addProperty("syskey", 0);
                return error;
            }
            JsonObject fields = body.deepCopy();
            fields.remove(Store.ID);
            fields.remove("error");
            // Points are the server's: the app's int field always comes as 0.
            fields.remove("point");
            fields.addProperty("user_syskey", userKey);
            JsonObject existing = s.findBy(USERS, "user_syskey", userKey);
            JsonObject stored;
            if (existing == null) {
                if (isBlank(Store.stringOf(fields, "registration_time"))) {
                    fields.addProperty("registration_time",
                            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date()));
                }
                fields.addProperty("point", 0);
                stored = s.insert(USERS, fields);
            } else {
                stored = s.update(USERS, Store.idOf(existing), fields);
            }
            JsonObject badge = badgeFor(s, Store.longOf(stored, "point"));
            stored.addProperty("eng_badgeTitle", Store.stringOf(badge, "eng_title"));
            stored.addProperty("myan_badgeTitle", Store.stringOf(badge, "myan_title"));
            stored.addProperty("color_code", Store.stringOf(badge, "color_code"));
            stored.addProperty("badge_frame", Store.stringOf(badge, "badge_frame"));
            return stored;
        }
    }

    /**
     * POST api/loginHistory, body AppHistoryData, reply LoginResponse: stores the row (state true,
     * id = its syskey). The first "login" of a user on a login_date earns the point_value of the
     * seed's login popup once: the points are added to the user, written to the ledger, and the
     * popup comes back with popup_state true; my_points is the user's total.
     */
    static JsonElement loginHistory(Store s, JsonObject body) {
        JsonObject reply = new JsonObject();
        if (body.size() == 0) {
            reply.addProperty("state", false);
            reply.addProperty("msg_desc", "No history data");
            return reply;
        }
        JsonObject row = body.deepCopy();
        row.remove(Store.ID);
        synchronized (s) {
            JsonObject stored = s.insert(LOGIN_HISTORY, row);
            reply.addProperty("state", true);
            reply.addProperty("msg_desc", "Saved");
            reply.addProperty("id", Store.idOf(stored));
            reply.addProperty("popup_state", false);

            long userKey = Store.longOf(body, "user_syskey");
            JsonObject user = userKey > 0 ? s.findBy(USERS, "user_syskey", userKey) : null;
            long myPoints = Store.longOf(user, "point");
            List<JsonObject> popups = s.list(LOGIN_POPUPS);
            String date = Store.stringOf(body, "login_date");
            if (user != null && !popups.isEmpty() && "login".equalsIgnoreCase(Store.stringOf(body, "login_type"))
                    && !isBlank(date)) {
                JsonObject popup = popups.get(0);
                String type = Store.stringOf(popup, "popup_type");
                if (!awarded(s, userKey, type, date)) {
                    long value = Store.longOf(popup, "point_value");
                    myPoints += value;
                    JsonObject change = new JsonObject();
                    change.addProperty("point", myPoints);
                    s.update(USERS, Store.idOf(user), change);

                    JsonObject entry = new JsonObject();
                    entry.addProperty("user_syskey", userKey);
                    entry.addProperty("date", date);
                    entry.addProperty("point_value", String.valueOf(value));
                    entry.addProperty("point_desc", Store.stringOf(popup, "title"));
                    entry.addProperty("point_desc_mm", Store.stringOf(popup, "title_mm"));
                    entry.addProperty("point_type", type);
                    entry.addProperty("point_type_mm", Store.stringOf(popup, "title_mm"));
                    entry.addProperty("image_badge", "");
                    entry.addProperty("image_logo", Store.stringOf(popup, "image_icon"));
                    s.insert(POINTS, entry);

                    for (String field : POPUP_FIELDS) {
                        reply.addProperty(field, Store.stringOf(popup, field));
                    }
                    reply.addProperty("point_value", value);
                    reply.addProperty("popup_state", true);
                }
            }
            reply.addProperty("my_points", myPoints);
            return reply;
        }
    }

    /** GET api/common/{status}, reply ComboDataSet: the seed's rows of that list (empty data if none). */
    static JsonElement commonList(Store s, String status) {
        JsonArray data = new JsonArray();
        for (JsonObject row : s.findAll(COMMON, "list", status)) {
            JsonObject item = new JsonObject();
            item.addProperty("code", Store.stringOf(row, "code"));
            item.addProperty("eng_name", Store.stringOf(row, "eng_name"));
            item.addProperty("myan_name", Store.stringOf(row, "myan_name"));
            data.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return reply;
    }

    /**
     * GET api/getUserData/{user_id}, reply BadgeData for the registered user: the seed badge that
     * the user's points reach. An unknown user is answered 404 with an error object.
     */
    static Object badgeData(Store s, long userId) {
        JsonObject user = s.findBy(USERS, "user_syskey", userId);
        if (user == null) {
            JsonObject error = Reply.errorBody(404, "No user " + userId);
            error.addProperty("user_syskey", userId);
            return Reply.json(404, error);
        }
        JsonObject badge = badgeFor(s, Store.longOf(user, "point"));
        JsonObject reply = new JsonObject();
        reply.addProperty("user_syskey", userId);
        reply.addProperty("eng_bageTitle", Store.stringOf(badge, "eng_title"));
        reply.addProperty("myan_badgeTitle", Store.stringOf(badge, "myan_title"));
        reply.addProperty("color_code", Store.stringOf(badge, "color_code"));
        reply.addProperty("badge_frame", Store.stringOf(badge, "badge_frame"));
        return reply;
    }

    /** The seed badge with the highest min_point not above points (null if there is none). */
    public static JsonObject badgeFor(Store s, long points) {
        JsonObject best = null;
        for (JsonObject badge : s.list(BADGES)) {
            long min = Store.longOf(badge, "min_point");
            if (min <= points && (best == null || min > Store.longOf(best, "min_point"))) {
                best = badge;
            }
        }
        return best;
    }

    private static boolean awarded(Store s, long userKey, String type, String date) {
        for (JsonObject entry : s.findAll(POINTS, "user_syskey", userKey)) {
            if (date.equals(Store.stringOf(entry, "date")) && String.valueOf(type).equals(Store.stringOf(entry, "point_type"))) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject userData(JsonObject user) {
        JsonObject reply = new JsonObject();
        reply.addProperty("syskey", Store.idOf(user));
        reply.addProperty("phone_no", Store.stringOf(user, "phone_no"));
        reply.addProperty("fb_id", Store.stringOf(user, "fb_id"));
        reply.addProperty("app_id", Store.stringOf(user, "app_id"));
        reply.addProperty("reg_type", Store.stringOf(user, "reg_type"));
        return reply;
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
