package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Profile and account: a user's timeline header, another farmer's posts, point history, privacy,
 * the registration profile, personal info, interests (crops, products) and projects, the profile
 * photo, deactivation, the app update notice and the user's location. The profile is the user's
 * registration record of StartRoutes (users, keyed by user_syskey).
 *
 * Collections:
 * <ul>
 * <li>profile_interests: chosen items (user_syskey, type "crop"/"product", id).</li>
 * <li>user_projects: projects a user joined by code (user_syskey, project_id).</li>
 * <li>profile_photos: uploaded photos (user_syskey, image_name, phototype, bytes).</li>
 * <li>Seed only: interest_items (type, id, name_eng, name_mm), occupations (name_eng, name_mm),
 * projects (project_id, project_code, project_name), townships (state_code, code, eng_name,
 * myan_name), app_versions (first row: the latest version, its texts and sources).</li>
 * <li>Reads StartRoutes' users and points, QaRoutes' questions (user_syskey), FarmRoutes' plots
 * with their seasons and cd_townships, ShellRoutes' user_locations and shop_positions and
 * InboxRoutes' location_updates.</li>
 * </ul>
 */
public final class ProfileRoutes implements Routes {

    public static final String INTERESTS = "profile_interests";
    public static final String USER_PROJECTS = "user_projects";
    public static final String PHOTOS = "profile_photos";

    @Override
    public void register(Router r, Store s) {
        r.get("api", "{user_id}/timeLineProfile", rq -> timeLine(s, rq.paramLong("user_id")));
        r.get("api", "privacyQuestion", rq -> r.dispatch("GET", "api/privateQuestion", query(rq),
                headers("user_id", rq.header("user_id"), "profile_id", rq.header("profile_id")), new byte[0]));
        r.get("api", "points/history", rq -> pointHistory(s, rq.headerLong("user_id"), rq.queryLong("start"), rq.queryLong("end")));
        r.put("api", "changePrivacy", rq -> changePrivacy(s, rq.headerLong("user_id"), Boolean.parseBoolean(rq.header("isPublic"))));
        r.get("api", "{user_id}/profile", rq -> profile(s, rq.paramLong("user_id")));
        r.post("api", "updateUser", rq -> updateUser(s, rq.jsonObject()));
        r.get("api", "{user_id}/profileEditData", rq -> personalInfo(s, rq.paramLong("user_id")));
        r.put("api", "{user_id}/personsal_info", rq -> savePersonalInfo(s, rq.paramLong("user_id"), rq.jsonObject()));
        r.get("api", "occupations", rq -> wrap("data", s.array("occupations")));
        r.get("api", "{user_id}/{type}/edit", rq -> interests(s, rq.paramLong("user_id"), rq.param("type"), true));
        r.post("api", "{user_id}/{type}", rq -> saveInterests(s, rq.paramLong("user_id"), rq.param("type"), rq.jsonObject()));
        r.delete("api", "{user_id}/{type}/{type_id}", rq -> deleteInterest(s, rq.paramLong("user_id"), rq.param("type"), rq.paramLong("type_id")));
        r.get("api", "project", rq -> wrap("project", projects(s, rq.headerLong("user_id"))));
        r.post("api", "{user_id}/project", rq -> joinProject(s, rq.paramLong("user_id"), Store.stringOf(rq.jsonObject(), "project_code")));
        r.get("api", "township/{div_code}", rq -> townships(s, rq.param("div_code")));
        r.get("api", "shareCodeCount/{sharedCode}", rq -> shareCodeCount(s, rq.param("sharedCode")));
        r.post("img", "module001/file/v3upload", rq -> uploadPhoto(s, rq));
        r.get("api", "{version_code}/check/version", rq -> appUpdate(s, rq.param("version_code")));
        r.get("api", "{user_id}/location", rq -> location(s, rq.paramLong("user_id")));
    }

    /** "crops"/"crop" and "products"/"product" name the same list (the app uses both). */
    private static String kind(String type) {
        return type != null && type.endsWith("s") ? type.substring(0, type.length() - 1) : type;
    }

    private static JsonObject user(Store s, long userId) {
        return s.findBy(StartRoutes.USERS, "user_syskey", userId);
    }

    private static JsonObject result(boolean state, String desc) {
        JsonObject reply = new JsonObject();
        reply.addProperty("state", state);
        reply.addProperty("msg_desc", desc);
        return reply;
    }

    private static JsonObject wrap(String name, JsonArray rows) {
        JsonObject reply = new JsonObject();
        reply.add(name, rows);
        return reply;
    }

    private static String query(Request rq) {
        StringBuilder q = new StringBuilder();
        rq.queries().forEach((k, v) -> q.append(q.length() == 0 ? "" : "&").append(k).append('=').append(v));
        return q.toString();
    }

    private static Map<String, List<String>> headers(String... namesAndValues) {
        Map<String, List<String>> map = new HashMap<>();
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            if (namesAndValues[i + 1] != null) {
                map.put(namesAndValues[i], List.of(namesAndValues[i + 1]));
            }
        }
        return map;
    }

    /**
     * GET api/{user_id}/timeLineProfile, reply TimeLineProfileData: the user's header (name, photo,
     * badge, points, post count, privacy, verified) and plots. Unknown user: 404.
     */
    static Object timeLine(Store s, long userId) {
        JsonObject user = user(s, userId);
        if (user == null) {
            return Reply.error(404, 404, "No user " + userId);
        }
        JsonObject record = StartRoutes.withBadge(s, user);
        JsonObject reply = new JsonObject();
        reply.addProperty("user_syskey", userId);
        for (String field : new String[]{"name", "profile_image", "badge_frame", "color_code"}) {
            reply.addProperty(field, Store.stringOf(record, field));
        }
        reply.addProperty("badge_title", Store.stringOf(record, "eng_badgeTitle"));
        reply.addProperty("point", Store.longOf(user, "point"));
        reply.addProperty("post_count", s.findAll("questions", "user_syskey", userId).size());
        reply.addProperty("position", Store.stringOf(user, "occupation_eng"));
        reply.addProperty("registration_id", Store.stringOf(user, "phone_no"));
        reply.addProperty("privacy_status", user.has("privacy_status") && user.get("privacy_status").getAsBoolean());
        reply.addProperty("varify_status", user.has("verify_status_reg") && user.get("verify_status_reg").getAsBoolean());
        reply.add("plot_info", FarmRoutes.plotInfo(s, userId));
        return reply;
    }

    /**
     * GET api/points/history (header user_id) ?start&amp;end, reply PointHistoryDataSet: the user's
     * point ledger grouped by date (yyyyMMdd, newest first), days start..end (1-based); tot_point is the
     * user's total.
     */
    static JsonElement pointHistory(Store s, long userId, long start, long end) {
        Map<String, JsonArray> days = new TreeMap<>(Comparator.reverseOrder());
        List<JsonObject> entries = s.findAll(StartRoutes.POINTS, "user_syskey", userId);
        for (int i = entries.size() - 1; i >= 0; i--) {
            JsonObject entry = entries.get(i);
            String date = Store.stringOf(entry, "date");
            entry.remove(Store.ID);
            entry.remove("user_syskey");
            entry.remove("date");
            days.computeIfAbsent(date, d -> new JsonArray()).add(entry);
        }
        JsonArray data = new JsonArray();
        int n = 0;
        for (Map.Entry<String, JsonArray> day : days.entrySet()) {
            n++;
            if (n >= start && n <= end) {
                JsonObject row = new JsonObject();
                row.addProperty("date", day.getKey());
                row.add("points", day.getValue());
                data.add(row);
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("state", true);
        reply.addProperty("total_count", days.size());
        reply.addProperty("tot_point", Store.longOf(user(s, userId), "point"));
        reply.add("data", data);
        return reply;
    }

    /** PUT api/changePrivacy (headers user_id, isPublic), reply Result: stores privacy_status (true = private). */
    static JsonElement changePrivacy(Store s, long userId, boolean isPublic) {
        JsonObject user = user(s, userId);
        if (user == null) {
            return result(false, "No user " + userId);
        }
        JsonObject change = new JsonObject();
        change.addProperty("privacy_status", !isPublic);
        s.update(StartRoutes.USERS, Store.idOf(user), change);
        return result(true, isPublic ? "public" : "private");
    }

    /** GET api/{user_id}/profile, reply RegisterData: the user's record with badge; failure syskey 0. */
    static JsonElement profile(Store s, long userId) {
        JsonObject user = user(s, userId);
        if (user == null) {
            JsonObject error = Reply.errorBody(404, "No user " + userId);
            error.addProperty("syskey", 0);
            return error;
        }
        return StartRoutes.withBadge(s, user);
    }

    /**
     * POST api/updateUser (header vcode), body and reply RegisterData: the registration profile
     * (name, state, township, crops, ...) replaces the user's record fields, except its key,
     * PIN and points. A profile without a name is refused (syskey 0).
     */
    static JsonElement updateUser(Store s, JsonObject body) {
        long userId = Store.longOf(body, "user_syskey");
        JsonObject user = user(s, userId);
        String name = Store.stringOf(body, "name");
        if (user == null || name == null || name.trim().isEmpty()) {
            JsonObject error = Reply.errorBody(400, user == null ? "No user " + userId : "name is required");
            error.addProperty("syskey", 0);
            return error;
        }
        JsonObject fields = body.deepCopy();
        for (String kept : new String[]{Store.ID, "pin", "temp_pin", "point", "error", "user_syskey"}) {
            fields.remove(kept);
        }
        return StartRoutes.withBadge(s, s.update(StartRoutes.USERS, Store.idOf(user), fields));
    }

    /** GET api/{user_id}/profileEditData, reply ProfileInfoData: the record, its chosen interests and projects. */
    static JsonElement personalInfo(Store s, long userId) {
        JsonObject user = user(s, userId);
        JsonObject reply = new JsonObject();
        if (user == null) {
            reply.addProperty("user_id", 0);
            return reply;
        }
        JsonObject record = StartRoutes.withBadge(s, user);
        reply.addProperty("user_id", userId);
        reply.addProperty("name", Store.stringOf(user, "name"));
        reply.addProperty("gender", Store.longOf(user, "gender"));
        reply.addProperty("position", Store.stringOf(user, "occupation_eng"));
        reply.addProperty("position_mm", Store.stringOf(user, "occupation_myan"));
        reply.addProperty("email", Store.stringOf(user, "email"));
        reply.addProperty("phone_no", Store.stringOf(user, "phone_no"));
        reply.addProperty("location", Store.stringOf(user, "village"));
        reply.addProperty("location_mm", Store.stringOf(user, "village"));
        reply.addProperty("profile_imgae", Store.stringOf(user, "profile_image"));
        for (String field : new String[]{"badge_frame", "eng_badgeTitle", "myan_badgeTitle", "color_code"}) {
            reply.addProperty(field, Store.stringOf(record, field));
        }
        reply.add("crop", interests(s, userId, "crops", false).get("data"));
        reply.add("product", interests(s, userId, "products", false).get("data"));
        reply.add("project", projects(s, userId));
        return reply;
    }

    /**
     * PUT api/{user_id}/personsal_info, body ProfileInfoData, reply Result: name, gender, email,
     * location and occupation (position) are stored on the record. No name: refused.
     */
    static JsonElement savePersonalInfo(Store s, long userId, JsonObject body) {
        JsonObject user = user(s, userId);
        String name = Store.stringOf(body, "name");
        if (user == null || name == null || name.trim().isEmpty()) {
            return result(false, user == null ? "No user " + userId : "name is required");
        }
        JsonObject change = new JsonObject();
        change.addProperty("name", name);
        change.addProperty("gender", String.valueOf(Store.longOf(body, "gender")));
        change.addProperty("email", Store.stringOf(body, "email"));
        change.addProperty("village", Store.stringOf(body, "location"));
        change.addProperty("occupation_eng", Store.stringOf(body, "position"));
        change.addProperty("occupation_myan", Store.stringOf(body, "position_mm"));
        s.update(StartRoutes.USERS, Store.idOf(user), change);
        return result(true, "saved");
    }

    /**
     * GET api/{user_id}/{type}/edit, reply ProfileCropDataSet: every seed item of the type
     * ("crops", "products") with choose_status, or (chosen only) just the user's items.
     */
    static JsonObject interests(Store s, long userId, String type, boolean all) {
        JsonArray data = new JsonArray();
        for (JsonObject item : s.list("interest_items")) {
            if (!kind(type).equals(kind(Store.stringOf(item, "type")))) {
                continue;
            }
            boolean chosen = false;
            for (JsonObject pick : s.findAll(INTERESTS, "user_syskey", userId)) {
                chosen |= kind(type).equals(Store.stringOf(pick, "type")) && Store.longOf(pick, "id") == Store.longOf(item, "id");
            }
            if (all || chosen) {
                JsonObject row = new JsonObject();
                row.addProperty("id", Store.longOf(item, "id"));
                row.addProperty("name_eng", Store.stringOf(item, "name_eng"));
                row.addProperty("name_mm", Store.stringOf(item, "name_mm"));
                row.addProperty("choose_status", chosen);
                data.add(row);
            }
        }
        return wrap("data", data);
    }

    /** POST api/{user_id}/{type}, body ProfileCropDataSet, reply Result: the items with choose_status true become the user's choice. */
    static JsonElement saveInterests(Store s, long userId, String type, JsonObject body) {
        if (user(s, userId) == null || !body.has("data")) {
            return result(false, "nothing to save");
        }
        synchronized (s) {
            for (JsonObject pick : s.findAll(INTERESTS, "user_syskey", userId)) {
                if (kind(type).equals(Store.stringOf(pick, "type"))) {
                    s.delete(INTERESTS, Store.idOf(pick));
                }
            }
            for (JsonElement e : body.getAsJsonArray("data")) {
                JsonObject item = e.getAsJsonObject();
                if (item.has("choose_status") && item.get("choose_status").getAsBoolean()) {
                    JsonObject pick = new JsonObject();
                    pick.addProperty("user_syskey", userId);
                    pick.addProperty("type", kind(type));
                    pick.addProperty("id", Store.longOf(item, "id"));
                    s.insert(INTERESTS, pick);
                }
            }
        }
        return result(true, "saved");
    }

    /** DELETE api/{user_id}/{type}/{type_id}, reply Result: drops one chosen crop/product or a joined project. */
    static JsonElement deleteInterest(Store s, long userId, String type, long id) {
        boolean done = false;
        if ("project".equals(type)) {
            for (JsonObject row : s.findAll(USER_PROJECTS, "user_syskey", userId)) {
                if (Store.longOf(row, "project_id") == id) {
                    done |= s.delete(USER_PROJECTS, Store.idOf(row));
                }
            }
        } else {
            for (JsonObject pick : s.findAll(INTERESTS, "user_syskey", userId)) {
                if (kind(type).equals(Store.stringOf(pick, "type")) && Store.longOf(pick, "id") == id) {
                    done |= s.delete(INTERESTS, Store.idOf(pick));
                }
            }
        }
        return result(done, done ? "deleted" : "not found");
    }

    /** The projects the user joined (ProjectData: project_id, project_name). */
    static JsonArray projects(Store s, long userId) {
        JsonArray rows = new JsonArray();
        for (JsonObject joined : s.findAll(USER_PROJECTS, "user_syskey", userId)) {
            JsonObject project = s.findBy("projects", "project_id", Store.longOf(joined, "project_id"));
            JsonObject row = new JsonObject();
            row.addProperty("project_id", Store.longOf(project, "project_id"));
            row.addProperty("project_name", Store.stringOf(project, "project_name"));
            rows.add(row);
        }
        return rows;
    }

    /** POST api/{user_id}/project, body ProjectCodeSaveObj, reply Result: joins the seed project with that code; a wrong code: state false, msg_desc "project". */
    static JsonElement joinProject(Store s, long userId, String code) {
        JsonObject project = code == null ? null : s.findBy("projects", "project_code", code.trim());
        if (project == null || user(s, userId) == null) {
            return result(false, "project");
        }
        JsonObject row = new JsonObject();
        row.addProperty("user_syskey", userId);
        row.addProperty("project_id", Store.longOf(project, "project_id"));
        s.insert(USER_PROJECTS, row);
        return result(true, Store.stringOf(project, "project_name"));
    }

    /**
     * GET api/township/{div_code}, reply ComboDataSet: the seed townships of that state, those of
     * the registration (townships) and of the crop diary (FarmRoutes' cd_townships).
     */
    static JsonElement townships(Store s, String stateCode) {
        JsonArray data = new JsonArray();
        for (JsonObject row : s.findAll("townships", "state_code", stateCode)) {
            row.remove(Store.ID);
            row.remove("state_code");
            data.add(row);
        }
        for (JsonObject township : s.findAll(FarmRoutes.TOWNSHIPS, "state_pcode", stateCode)) {
            JsonObject row = new JsonObject();
            row.addProperty("code", Store.stringOf(township, "pcode"));
            row.addProperty("eng_name", Store.stringOf(township, "eng_name"));
            row.addProperty("myan_name", Store.stringOf(township, "mm_name"));
            data.add(row);
        }
        return wrap("data", data);
    }

    /** GET api/shareCodeCount/{sharedCode}, reply SharedCodeDataSet: how many users registered with that code. */
    static JsonElement shareCodeCount(Store s, String code) {
        JsonObject reply = new JsonObject();
        reply.addProperty("register", s.findAll(StartRoutes.USERS, "share_code", code).size());
        reply.addProperty("guest", 0);
        reply.addProperty("total", s.findAll(StartRoutes.USERS, "share_code", code).size());
        return reply;
    }

    /**
     * POST img/module001/file/v3upload (multipart: fname, uid = user, phno, uname, pkey = order,
     * time, type = "profile" or another photo type, upload = the photo). A "profile" photo becomes the user's profile_image.
     * Reply: state, image_name and the user's badge.
     */
    static JsonElement uploadPhoto(Store s, Request rq) {
        long userId = Long.parseLong(rq.field("uid").trim());
        Multipart.Part file = rq.part("upload");
        JsonObject user = user(s, userId);
        JsonObject reply = new JsonObject();
        if (user == null || file == null || file.data.length == 0) {
            reply.addProperty("state", false);
            return reply;
        }
        String name = "profile/" + userId + "/" + s.nextId() + "_" + rq.field("fname");
        JsonObject photo = new JsonObject();
        photo.addProperty("user_syskey", userId);
        photo.addProperty("image_name", name);
        photo.addProperty("phototype", rq.field("type"));
        photo.addProperty("bytes", file.data.length);
        s.insert(PHOTOS, photo);
        if ("profile".equals(rq.field("type"))) {
            JsonObject change = new JsonObject();
            change.addProperty("profile_image", name);
            s.update(StartRoutes.USERS, Store.idOf(user), change);
        }
        reply.addProperty("state", true);
        reply.addProperty("image_name", name);
        StartRoutes.putBadge(reply, "eng_bageTitle", StartRoutes.badgeFor(s, Store.longOf(user, "point")));
        return reply;
    }

    /** GET api/{version_code}/check/version, reply AppUpdateDataSet: the seed's latest version; version_upgrade when the app's code is older. */
    static JsonElement appUpdate(Store s, String versionCode) {
        List<JsonObject> versions = s.list("app_versions");
        if (versions.isEmpty()) {
            return new JsonObject();
        }
        JsonObject latest = versions.get(0);
        latest.remove(Store.ID);
        long code;
        try {
            code = Long.parseLong(versionCode);
        } catch (NumberFormatException e) {
            code = 0;
        }
        latest.addProperty("version_upgrade", code < Store.longOf(latest, "version_code"));
        return latest;
    }

    /**
     * GET api/{user_id}/location, reply PlotLocation with every field ("" when unknown): the seeded
     * township the user saved through ShellRoutes' updateLocation, with the saved lat_long; else the
     * seeded township nearest to the user's last position; else the state and township of the
     * user's registration.
     */
    static JsonElement location(Store s, long userId) {
        JsonObject saved = s.findBy(ShellRoutes.USER_LOCATIONS, "user_syskey", userId);
        JsonObject township = saved == null ? null : s.findBy(FarmRoutes.TOWNSHIPS, "pcode", Store.stringOf(saved, "township_pcode"));
        JsonObject user = user(s, userId);
        Object near = township == null ? FarmRoutes.plotLocation(s, lastPosition(s, user, saved)) : null;
        JsonObject reply = new JsonObject();
        if (township != null) {
            reply = FarmRoutes.place(s, township);
            reply.addProperty("lat_long", Store.stringOf(saved, "lat_long"));
        } else if (near instanceof JsonObject) {
            reply = (JsonObject) near;
        } else {
            String[] registered = {"state_pcode", "state_code", "state_eng", "state_eng", "state_mm", "state_myan",
                    "township_pcode", "township_code", "township_eng", "township_eng", "township_mm", "township_myan"};
            for (int i = 0; i < registered.length; i += 2) {
                reply.addProperty(registered[i], Store.stringOf(user, registered[i + 1]));
            }
        }
        for (String field : new String[]{"distinct_pcode", "lat_long", "state_eng", "state_mm", "state_pcode", "township_eng", "township_mm", "township_pcode"}) {
            if (Store.stringOf(reply, field) == null) {
                reply.addProperty(field, "");
            }
        }
        return reply;
    }

    /**
     * The user's last position "lat,lng": the lat_long of the saved location, else the newest sent
     * by the GPS refresh (InboxRoutes' location_updates, by phone) or when the shop opened
     * (ShellRoutes' shop_positions); null if none (a 0 is the app's "no position").
     */
    private static String lastPosition(Store s, JsonObject user, JsonObject saved) {
        List<JsonObject> sent = new ArrayList<>();
        if (user != null) {
            sent.addAll(s.findAll(ShellRoutes.SHOP_POSITIONS, "user_syskey", Store.longOf(user, "user_syskey")));
        }
        if (Store.stringOf(user, "phone_no") != null) {
            sent.addAll(s.findAll(InboxRoutes.LOCATIONS, "phone_no", Store.stringOf(user, "phone_no")));
        }
        sent.sort(Comparator.comparingLong(Store::idOf).reversed());
        List<String> positions = new ArrayList<>();
        positions.add(Store.stringOf(saved, "lat_long"));
        for (JsonObject row : sent) {
            positions.add(Store.stringOf(row, "location"));
        }
        for (String position : positions) {
            double[] at = FarmRoutes.latLng(position);
            if (at != null && at[0] != 0 && at[1] != 0) {
                return position;
            }
        }
        return null;
    }
}
