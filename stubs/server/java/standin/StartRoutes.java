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
 * the user's badge (api/getUserData/{user_id}) and the claim's phone check (api/verifyStatus).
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
 * <li>otp_requests: OTPs sent (phone_no, user_syskey, app_hash, code, sms, sent_at millis,
 * verified). The sms field is the text the phone receives; the code is valid OTP_VALID_MILLIS.</li>
 * <li>share_codes: dealer codes entered (deviceid, codeno, tokenid).</li>
 * <li>facebook_accounts: Facebook's side of a Facebook log-in (access_token, id, name, email),
 * answered as the Graph API's /me under the prefix "graph".</li>
 * <li>Seed only: common (rows code, eng_name, myan_name of the list named in field "list"),
 * login_popups (first row: the daily login popup and its point_value), badges (min_point,
 * eng_title, myan_title, color_code, badge_frame), call_center (first row: phone), dealers (code,
 * name).</li>
 * </ul>
 * A registration record's pin is the user's PIN; temp_pin is a one-time PIN the call centre gives
 * a user who forgot it (written into the store as the call centre would); verify_status_reg is
 * set once the user's phone number passed an OTP.
 */
public final class StartRoutes implements Routes {

    public static final String APX_USERS = "apx_users";
    public static final String USERS = "users";
    public static final String LOGIN_HISTORY = "login_history";
    public static final String POINTS = "points";
    public static final String COMMON = "common";
    public static final String LOGIN_POPUPS = "login_popups";
    public static final String BADGES = "badges";
    public static final String OTP_REQUESTS = "otp_requests";
    public static final String SHARE_CODES = "share_codes";
    public static final String CALL_CENTER = "call_center";
    public static final String DEALERS = "dealers";

    /** An OTP is valid this long after it is sent (the OTP screen counts the same minute down). */
    public static final long OTP_VALID_MILLIS = 60_000;
    /** OTPs a phone number may be sent. */
    public static final int OTP_LIMIT = 3;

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
        r.post("apx", "changeUser", rq -> changeUserAPX(s, rq.jsonObject()));
        r.post("api", "changeUser", rq -> changeUser(s, rq.jsonObject()));
        r.post("api", "checkUser", rq -> checkUser(s, rq.jsonObject()));
        r.post("api", "request/otp", rq -> requestOTP(s, rq.jsonObject()));
        r.post("api", "otp/verify", rq -> verifyOTP(s, rq.jsonObject()));
        r.post("api", "exist/phone", rq -> existPhone(s, rq.jsonObject()));
        r.post("api", "login", rq -> login(s, rq.jsonObject()));
        r.post("api", "setpin", rq -> setPin(s, rq.jsonObject()));
        r.post("api", "checkVerifyStatus", rq -> checkVerifyStatus(s, rq.headerLong("user_id")));
        r.post("api", "verifyStatus", rq -> verifyStatus(s, rq.jsonObject()));
        r.get("api", "call_center_phone", rq -> callCenterPhone(s));
        r.get("api", "sharedCode/save", rq -> saveShareCode(s, rq.query("deviceid"), rq.query("codeno"), rq.query("tokenid")));
        r.get("api", "sharecodeExit", rq -> isShared(s, rq.query("tokenid")));
        r.get("graph", "{version}/me", rq -> facebookMe(s, rq.query("access_token")));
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
            if ("fb".equalsIgnoreCase(Store.stringOf(fields, "reg_type"))) {
                // A Facebook account already registered keeps its record as it is.
                fields.addProperty("facebook_status", existing == null ? "new" : "existing");
                if (existing != null) {
                    return withBadge(s, s.update(USERS, Store.idOf(existing), statusOnly(fields)));
                }
            }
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
            return withBadge(s, stored);
        }
    }

    private static JsonObject statusOnly(JsonObject fields) {
        JsonObject change = new JsonObject();
        change.addProperty("facebook_status", Store.stringOf(fields, "facebook_status"));
        return change;
    }

    /** A copy of the registration record with the badge its points reach; the PIN stays on the server. */
    static JsonObject withBadge(Store s, JsonObject record) {
        JsonObject reply = record.deepCopy();
        reply.remove("pin");
        reply.remove("temp_pin");
        if (!reply.has("email") || reply.get("email").isJsonNull()) {
            // the profile screens read the e-mail of every account as text
            reply.addProperty("email", "");
        }
        putBadge(reply, "eng_badgeTitle", badgeFor(s, Store.longOf(record, "point")));
        return reply;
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
        JsonObject reply = new JsonObject();
        reply.addProperty("user_syskey", userId);
        putBadge(reply, "eng_bageTitle", badgeFor(s, Store.longOf(user, "point")));
        return reply;
    }

    /**
     * POST apx/changeUser, body and reply UserData: a guest's APX account (syskey) takes a phone
     * number. If another account already has that number, that account is the user's and is
     * answered; otherwise the guest's account gets the number and reg_type. Failure: syskey 0.
     */
    static JsonElement changeUserAPX(Store s, JsonObject body) {
        long key = Store.idOf(body);
        String phone = Store.stringOf(body, "phone_no");
        synchronized (s) {
            JsonObject guest = s.find(APX_USERS, key);
            if (guest == null || isBlank(phone)) {
                JsonObject error = Reply.errorBody(404, guest == null ? "No APX user " + key : "phone_no is required");
                error.addProperty("syskey", 0);
                return error;
            }
            JsonObject owner = s.findBy(APX_USERS, "phone_no", phone);
            if (owner != null && Store.idOf(owner) != key) {
                return userData(owner);
            }
            JsonObject change = new JsonObject();
            change.addProperty("phone_no", phone);
            change.addProperty("reg_type", Store.stringOf(body, "reg_type"));
            if (!isBlank(Store.stringOf(body, "fb_id"))) {
                change.addProperty("fb_id", Store.stringOf(body, "fb_id"));
            }
            return userData(s.update(APX_USERS, key, change));
        }
    }

    /**
     * POST api/changeUser (header vcode), body and reply RegisterData: a guest becomes a phone
     * user. The record of the APX user (user_syskey) is the account; a user who has none takes
     * over the guest's record (syskey) with all the sent fields. An account that already exists
     * keeps its profile and gets the phone, PIN, reg_type and login_type (and a name if one is
     * sent). Failure: syskey 0.
     */
    static JsonElement changeUser(Store s, JsonObject body) {
        long userKey = Store.longOf(body, "user_syskey");
        synchronized (s) {
            if (userKey <= 0 || s.find(APX_USERS, userKey) == null) {
                JsonObject error = Reply.errorBody(404, "No APX user " + userKey);
                error.addProperty("syskey", 0);
                return error;
            }
            JsonObject account = s.findBy(USERS, "user_syskey", userKey);
            JsonObject stored;
            if (account == null) {
                JsonObject fields = body.deepCopy();
                fields.remove("error");
                fields.remove("point");
                JsonObject guest = s.find(USERS, Store.idOf(body));
                if (guest == null) {
                    fields.remove(Store.ID);
                    fields.addProperty("point", 0);
                    stored = s.insert(USERS, fields);
                } else {
                    stored = s.update(USERS, Store.idOf(guest), fields);
                }
            } else {
                JsonObject change = new JsonObject();
                for (String field : new String[]{"phone_no", "pin", "reg_type", "login_type", "token_id", "imei_code", "name"}) {
                    String value = Store.stringOf(body, field);
                    if (!isBlank(value)) {
                        change.addProperty(field, value);
                    }
                }
                stored = s.update(USERS, Store.idOf(account), change);
            }
            return withBadge(s, stored);
        }
    }

    /**
     * POST api/checkUser, body CheckUser, reply CheckUserResponse: the state of the phone number
     * (registration_id): "new" when no user has it, "login" when its user has a PIN, otherwise
     * "using" when the app asks from the home screen (reg_type "home") and "existing" elsewhere.
     */
    static JsonElement checkUser(Store s, JsonObject body) {
        String phone = Store.stringOf(body, "registration_id");
        JsonObject user = isBlank(phone) ? null : s.findBy(USERS, "phone_no", phone);
        JsonObject reply = new JsonObject();
        if (user == null) {
            reply.addProperty("login_state", "new");
            return reply;
        }
        boolean hasPin = !isBlank(Store.stringOf(user, "pin"));
        reply.addProperty("login_state", hasPin ? "login" : "home".equals(Store.stringOf(body, "reg_type")) ? "using" : "existing");
        reply.addProperty("name", Store.stringOf(user, "name"));
        reply.addProperty("profile_url", Store.stringOf(user, "profile_image"));
        reply.addProperty("usersyskey", Store.longOf(user, "user_syskey"));
        return reply;
    }

    /**
     * POST api/request/otp, body RequestOTP (pin is the app's SMS hash), reply OTPResponse: a new
     * six-digit code "sent" to the phone (kept with the SMS text), id > 0 and the attempts left.
     * Past OTP_LIMIT codes for a number: id 0 and error 402.
     */
    static JsonElement requestOTP(Store s, JsonObject body) {
        String phone = Store.stringOf(body, "phone_no");
        JsonObject reply = new JsonObject();
        if (isBlank(phone)) {
            reply.addProperty("id", 0);
            reply.add("error", Reply.errorBody(400, "phone_no is required").get("error"));
            return reply;
        }
        synchronized (s) {
            int sent = s.findAll(OTP_REQUESTS, "phone_no", phone).size();
            if (sent >= OTP_LIMIT) {
                reply.addProperty("id", 0);
                reply.addProperty("attempt_count", 0);
                reply.add("error", Reply.errorBody(402, "You have used all " + OTP_LIMIT
                        + " codes for this number. Please call the call centre.").get("error"));
                return reply;
            }
            String code = String.format(Locale.ENGLISH, "%06d", new java.util.Random().nextInt(1_000_000));
            JsonObject row = new JsonObject();
            row.addProperty("phone_no", phone);
            row.addProperty("user_syskey", Store.longOf(body, "user_syskey"));
            row.addProperty("app_hash", Store.stringOf(body, "pin"));
            row.addProperty("code", code);
            row.addProperty("sms", "<#> Htwet Toe code -" + code + ". " + nullToEmpty(Store.stringOf(body, "pin")));
            row.addProperty("sent_at", System.currentTimeMillis());
            row.addProperty("verified", false);
            JsonObject stored = s.insert(OTP_REQUESTS, row);
            reply.addProperty("id", Store.idOf(stored));
            reply.addProperty("attempt_count", OTP_LIMIT - sent - 1);
            reply.addProperty("state", true);
            return reply;
        }
    }

    /**
     * POST api/otp/verify, body VerifyOTP, reply Result: state true for the right code within
     * OTP_VALID_MILLIS; error 504 when it ran out, 400 for a wrong code, 404 for an unknown
     * request. A verified number becomes the phone of the requesting user's record (when no other
     * user has it) and marks it verified.
     */
    static JsonElement verifyOTP(Store s, JsonObject body) {
        JsonObject reply = new JsonObject();
        synchronized (s) {
            JsonObject request = s.find(OTP_REQUESTS, Store.longOf(body, "request_id"));
            long error = 0;
            if (request == null) {
                error = 404;
            } else if (System.currentTimeMillis() - Store.longOf(request, "sent_at") > OTP_VALID_MILLIS) {
                error = 504;
            } else if (Store.longOf(request, "code") != Store.longOf(body, "otp")) {
                error = 400;
            }
            if (error != 0) {
                reply.addProperty("state", false);
                reply.add("error", Reply.errorBody(error, error == 504 ? "expired" : error == 400 ? "wrong code" : "no such OTP").get("error"));
                return reply;
            }
            JsonObject done = new JsonObject();
            done.addProperty("verified", true);
            s.update(OTP_REQUESTS, Store.idOf(request), done);
            String phone = Store.stringOf(request, "phone_no");
            JsonObject user = s.findBy(USERS, "user_syskey", Store.longOf(request, "user_syskey"));
            JsonObject owner = s.findBy(USERS, "phone_no", phone);
            if (user != null && (owner == null || Store.idOf(owner) == Store.idOf(user))) {
                JsonObject change = new JsonObject();
                change.addProperty("phone_no", phone);
                change.addProperty("verify_status_reg", true);
                s.update(USERS, Store.idOf(user), change);
            }
            reply.addProperty("state", true);
            reply.addProperty("msg_desc", "verified");
            reply.addProperty("id", Store.idOf(request));
            return reply;
        }
    }

    /** POST api/exist/phone, body ExistPhoneRequest, reply ExistPhoneResponse: exist when another user has the number. */
    static JsonElement existPhone(Store s, JsonObject body) {
        JsonObject owner = s.findBy(USERS, "phone_no", Store.stringOf(body, "phone_no"));
        JsonObject reply = new JsonObject();
        reply.addProperty("exist", owner != null && Store.longOf(owner, "user_syskey") != Store.longOf(body, "user_syskey"));
        return reply;
    }

    /**
     * POST api/login, body UserLoginData, reply RegisterData: the record of the phone's user when
     * the PIN is theirs; with reset_pw the PIN must be the call centre's temporary one, and the
     * reply keeps reset_pw true so the app asks for a new PIN. Failure: syskey 0.
     */
    static JsonElement login(Store s, JsonObject body) {
        JsonObject user = s.findBy(USERS, "phone_no", Store.stringOf(body, "phone_no"));
        boolean reset = body.has("reset_pw") && body.get("reset_pw").getAsBoolean();
        String pin = Store.stringOf(body, "pin");
        String expected = user == null ? null : Store.stringOf(user, reset ? "temp_pin" : "pin");
        if (isBlank(pin) || !pin.equals(expected)) {
            JsonObject error = Reply.errorBody(401, "Wrong phone number or PIN");
            error.addProperty("syskey", 0);
            return error;
        }
        JsonObject reply = withBadge(s, user);
        reply.addProperty("reset_pw", reset);
        return reply;
    }

    /**
     * POST api/setpin, body UserLoginData, reply RegisterData: sets the PIN of the user
     * (user_syskey, or else the phone's user); a Facebook user sending a phone number gets it too.
     * The temporary PIN is used up. Failure: syskey 0.
     */
    static JsonElement setPin(Store s, JsonObject body) {
        long userKey = Store.longOf(body, "user_syskey");
        String phone = Store.stringOf(body, "phone_no");
        String pin = Store.stringOf(body, "pin");
        synchronized (s) {
            JsonObject user = userKey > 0 ? s.findBy(USERS, "user_syskey", userKey) : s.findBy(USERS, "phone_no", phone);
            if (user == null || isBlank(pin)) {
                JsonObject error = Reply.errorBody(404, user == null ? "No such user" : "pin is required");
                error.addProperty("syskey", 0);
                return error;
            }
            JsonObject change = new JsonObject();
            change.addProperty("pin", pin);
            change.addProperty("temp_pin", "");
            if (!isBlank(Store.stringOf(body, "fb_id")) && !isBlank(phone)) {
                change.addProperty("phone_no", phone);
            }
            JsonObject reply = withBadge(s, s.update(USERS, Store.idOf(user), change));
            reply.addProperty("reset_pw", false);
            return reply;
        }
    }

    /** POST api/checkVerifyStatus (header user_id), reply CheckVerifyResponse: "verify" once the user's phone passed an OTP. */
    static JsonElement checkVerifyStatus(Store s, long userId) {
        JsonObject user = s.findBy(USERS, "user_syskey", userId);
        JsonObject reply = new JsonObject();
        boolean verified = user != null && user.has("verify_status_reg") && user.get("verify_status_reg").getAsBoolean();
        reply.addProperty("login_state", verified ? "verify" : "unverify");
        reply.addProperty("name", Store.stringOf(user, "name"));
        reply.addProperty("usersyskey", userId);
        return reply;
    }

    /**
     * POST api/verifyStatus, body RegisterData (phone_no, user_syskey), reply RegisterData: the
     * user's record with badge when the phone number is that user's; otherwise syskey 0 and an error.
     */
    static JsonElement verifyStatus(Store s, JsonObject body) {
        JsonObject user = s.findBy(USERS, "user_syskey", Store.longOf(body, "user_syskey"));
        String phone = Store.stringOf(body, "phone_no");
        if (user == null || isBlank(phone) || !phone.equals(Store.stringOf(user, "phone_no"))) {
            JsonObject error = Reply.errorBody(404, "No user " + Store.longOf(body, "user_syskey") + " with phone " + phone);
            error.addProperty("syskey", 0);
            return error;
        }
        return withBadge(s, user);
    }

    /** GET api/call_center_phone, reply CallCenterResponse: the seed's call-centre number. */
    static JsonElement callCenterPhone(Store s) {
        List<JsonObject> rows = s.list(CALL_CENTER);
        JsonObject reply = new JsonObject();
        reply.addProperty("call_center", rows.isEmpty() ? null : Store.stringOf(rows.get(0), "phone"));
        return reply;
    }

    /**
     * GET api/sharedCode/save?deviceid&amp;codeno&amp;tokenid, reply Result: a seed dealer's code is
     * stored for the device (state true); any other code is refused with state false.
     */
    static JsonElement saveShareCode(Store s, String deviceId, String code, String tokenId) {
        JsonObject reply = new JsonObject();
        JsonObject dealer = isBlank(code) ? null : s.findBy(DEALERS, "code", code);
        if (dealer == null) {
            reply.addProperty("state", false);
            reply.addProperty("msg_desc", "Unknown dealer code " + code);
            return reply;
        }
        JsonObject row = new JsonObject();
        row.addProperty("deviceid", deviceId);
        row.addProperty("codeno", code);
        row.addProperty("tokenid", tokenId);
        reply.addProperty("state", true);
        reply.addProperty("msg_desc", Store.stringOf(dealer, "name"));
        reply.addProperty("id", Store.idOf(s.insert(SHARE_CODES, row)));
        return reply;
    }

    /** GET api/sharecodeExit?tokenid, reply Result: state true when a dealer code was stored for that token. */
    static JsonElement isShared(Store s, String tokenId) {
        JsonObject reply = new JsonObject();
        reply.addProperty("state", !isBlank(tokenId) && s.findBy(SHARE_CODES, "tokenid", tokenId) != null);
        return reply;
    }

    /** GET graph/{version}/me?access_token, Facebook's Graph /me: the account the token belongs to. */
    static Object facebookMe(Store s, String token) {
        JsonObject account = isBlank(token) ? null : s.findBy("facebook_accounts", "access_token", token);
        if (account == null) {
            return Reply.error(400, 190, "Invalid OAuth access token");
        }
        JsonObject reply = account.deepCopy();
        reply.remove("access_token");
        reply.remove(Store.ID);
        return reply;
    }

    private static String nullToEmpty(String value) {
        return value == null ? "" : value;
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

    /** Puts the badge's titles, colour and frame into reply; engKey is the English title's key as the answer's class spells it. */
    static void putBadge(JsonObject reply, String engKey, JsonObject badge) {
        reply.addProperty(engKey, Store.stringOf(badge, "eng_title"));
        reply.addProperty("myan_badgeTitle", Store.stringOf(badge, "myan_title"));
        reply.addProperty("color_code", Store.stringOf(badge, "color_code"));
        reply.addProperty("badge_frame", Store.stringOf(badge, "badge_frame"));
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
