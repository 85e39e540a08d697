package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The shell: the home feed (api/home, paged with start/end and the lastsk cursor), the
 * home shortcut grid (api/menuConfig), the group notification counts
 * (api/community/noticount, api/community/request_join/noticount), the search of all posts
 * (api/search: grouped by kind, or one kind paged), the e-commerce menu switch
 * (api/ecommercepilot), the page history (api/pageHistory), the call centre number and the call
 * log (api/call_center_phone, api/savePhCall), deactivating an account (DELETE api/deactivate),
 * the user's weather location (PUT api/{user_id}/updateLocation), the position sent when the shop
 * opens (PUT api/refreshLocation/{user_id}) and the app version a user runs
 * (PUT api/version/{version_code}/updates).
 *
 * Collections:
 * <ul>
 * <li>The home feed and the search read the posts of the other parts as they are stored:
 * news (post_type "news &amp; media"), videos ("Video"), education ("education"), questions
 * ("question"), weather_posts ("weather"), and LearnRoutes' quizzes ("quiz") and surveys
 * ("survey"), newest (highest syskey) first; a sponsored post seeded into one of them keeps
 * post_type "ads". In the feed, a quiz or survey the user (header
 * user_id) has answered (a quiz_answers / survey_answers row) has question_official 1, else 0.</li>
 * <li>shortcut_menus (seed): ShortcutMenu (eng_name, myan_name, image, type).</li>
 * <li>group_noti: (user_syskey, count) new posts in the user's groups; join_requests: (owner_syskey)
 * requests to join the groups a user owns.</li>
 * <li>ecommerce_status (seed, first row): what the e-commerce menu check answers.</li>
 * <li>page_history, call_history, search_history, shop_positions: rows as sent.</li>
 * <li>user_locations: (user_syskey, lat_long, state_pcode, township_pcode, and the names of
 * those codes from the seed's cd_states / cd_townships when found).</li>
 * <li>app_versions: (user_syskey, version_code).</li>
 * <li>Deactivation deletes the StartRoutes apx_users row of the phone (and app id) and that
 * user's users record.</li>
 * </ul>
 */
public final class ShellRoutes implements Routes {

    public static final String SHORTCUT_MENUS = "shortcut_menus";
    public static final String GROUP_NOTI = "group_noti";
    public static final String JOIN_REQUESTS = "join_requests";
    public static final String ECOMMERCE_STATUS = "ecommerce_status";
    public static final String PAGE_HISTORY = "page_history";
    public static final String CALL_HISTORY = "call_history";
    public static final String SEARCH_HISTORY = "search_history";
    public static final String SHOP_POSITIONS = "shop_positions";
    public static final String USER_LOCATIONS = "user_locations";
    public static final String APP_VERSIONS = "app_versions";

    /** The post collections the feed and the search read, with the post_type their posts show as. */
    private static final Map<String, String> FEED = new LinkedHashMap<>();

    static {
        FEED.put("news", "news & media");
        FEED.put("videos", "Video");
        FEED.put("education", "education");
        FEED.put("questions", "question");
        FEED.put("weather_posts", "weather");
        FEED.put(LearnRoutes.QUIZZES, "quiz");
        FEED.put(LearnRoutes.SURVEYS, "survey");
    }

    /** HomeData's text fields: sent as "" when a stored post has none (the cells read them unchecked). */
    private static final String[] TEXT_FIELDS = {"post_type", "post_desc", "ads_description", "resource", "user_name",
            "profile_image", "youtube_link", "video_duration", "video_filesize", "modified_date", "time_stamp",
            "answer_message", "answer_body", "company_name", "company_logo", "myan_badgeTitle", "eng_bageTitle",
            "font", "color_code", "badge_frame", "quiz_img", "alert_type", "ads_type", "deeplink", "title",
            "location_eng", "location_myan"};

    /** HomeData's lists: sent empty when a stored post has none (the feed stores each of them). */
    private static final String[] LIST_FIELDS = {"ad_items", "upload", "product", "banner", "fan_banner", "comment",
            "options"};

    @Override
    public void register(Router r, Store s) {
        r.get("api", "home", rq -> homeList(s, rq.headerLong("user_id"), rq.queryLong("start"), rq.queryLong("end"), rq.queryLong("lastsk")));
        r.get("api", "menuConfig", rq -> shortcutMenu(s));
        r.get("api", "community/noticount", rq -> count(s, GROUP_NOTI, "user_syskey", rq.headerLong("user_id")));
        r.get("api", "community/request_join/noticount", rq -> count(s, JOIN_REQUESTS, "owner_syskey", rq.headerLong("user_id")));
        r.post("api", "search", rq -> search(s, rq.jsonObject()));
        r.get("api", "ecommercepilot", rq -> first(s, ECOMMERCE_STATUS));
        r.post("api", "pageHistory", rq -> saved(s, PAGE_HISTORY, rq.jsonObject()));
        r.post("api", "savePhCall", rq -> saved(s, CALL_HISTORY, rq.jsonObject()));
        r.delete("api", "deactivate", rq -> deactivate(s, rq.jsonObject()));
        r.put("api", "{user_id}/updateLocation", rq -> updateLocation(s, rq.paramLong("user_id"), rq.jsonObject()));
        r.put("api", "refreshLocation/{user_id}", rq -> {
            JsonObject row = new JsonObject();
            row.addProperty("user_syskey", rq.paramLong("user_id"));
            row.addProperty("location", rq.query("location"));
            return saved(s, SHOP_POSITIONS, row);
        });
        r.put("api", "version/{version_code}/updates", rq -> appVersion(s, rq.headerLong("user_id"), rq.param("version_code")));
    }

    /**
     * GET api/home?start&end&lastsk (header user_id), reply HomeDataSet: all posts, newest first.
     * With a cursor (lastsk, the last post of the previous page) the page is the end-start+1 posts
     * older than it; without, the posts from start to end (1-based). total_count counts all posts.
     */
    static JsonElement homeList(Store s, long user, long start, long end, long lastsk) {
        List<JsonObject> posts = posts(s);
        List<JsonObject> from = posts;
        long first = Math.max(start, 1) - 1;
        if (lastsk > 0) {
            from = new ArrayList<>();
            for (JsonObject post : posts) {
                if (Store.idOf(post) < lastsk) {
                    from.add(post);
                }
            }
            first = 0;
        }
        long size = Math.max(0, end - Math.max(start, 1) + 1);
        JsonArray data = new JsonArray();
        for (long i = first; i < from.size() && i < first + size; i++) {
            data.add(answered(s, from.get((int) i), user));
        }
        JsonObject reply = ok();
        reply.add("data", data);
        reply.addProperty("total_count", posts.size());
        reply.addProperty("state", true);
        return reply;
    }

    /** A quiz or survey shows as answered (question_official 1) to a user who has answered it. */
    private static JsonObject answered(Store s, JsonObject post, long user) {
        String type = Store.stringOf(post, "post_type");
        boolean quiz = "quiz".equals(type);
        if (quiz || "survey".equals(type)) {
            boolean done = false;
            for (JsonObject answer : s.findAll(quiz ? LearnRoutes.QUIZ_ANSWERS : LearnRoutes.SURVEY_ANSWERS,
                    quiz ? "quiz_id" : "survey_id", Store.idOf(post))) {
                done |= Store.longOf(answer, "user_syskey") == user;
            }
            post.addProperty("question_official", done ? 1 : 0);
        }
        return post;
    }

    /** Every post of the feed collections as HomeData, newest (highest syskey) first. */
    public static List<JsonObject> posts(Store s) {
        List<JsonObject> posts = new ArrayList<>();
        for (Map.Entry<String, String> feed : FEED.entrySet()) {
            for (JsonObject post : s.list(feed.getKey())) {
                // id is the phone's own row key of the cached post.
                post.remove("id");
                // The cells and the detail screens go by these exact names ("Video", not "video");
                // a sponsored post of a list keeps its own ("ads").
                if (!"ads".equals(Store.stringOf(post, "post_type"))) {
                    post.addProperty("post_type", feed.getValue());
                }
                for (String field : TEXT_FIELDS) {
                    if (Store.stringOf(post, field) == null) {
                        post.addProperty(field, "");
                    }
                }
                for (String field : LIST_FIELDS) {
                    if (post.get(field) == null || !post.get(field).isJsonArray()) {
                        post.add(field, new JsonArray());
                    }
                }
                posts.add(post);
            }
        }
        posts.sort(Comparator.comparingLong(Store::idOf).reversed());
        return posts;
    }

    /** GET api/menuConfig, reply ShortcutMenuDataSet: the seed's shortcut tiles in order. */
    static JsonElement shortcutMenu(Store s) {
        JsonArray menu = new JsonArray();
        long id = 1;
        for (JsonObject row : s.list(SHORTCUT_MENUS)) {
            // id is the phone's row key of the cached tile: numbered in the menu's order.
            row.remove(Store.ID);
            row.addProperty("id", id++);
            menu.add(row);
        }
        JsonObject reply = ok();
        reply.add("menu_config", menu);
        return reply;
    }

    /** Reply a bare number: the count of a collection's rows whose field is the user. */
    static JsonElement count(Store s, String collection, String field, long userId) {
        long total = 0;
        for (JsonObject row : s.findAll(collection, field, userId)) {
            total += row.has("count") ? Store.longOf(row, "count") : 1;
        }
        return new JsonPrimitive(total);
    }

    /**
     * POST api/search. Body GroupSearchObj (type "group"): reply GroupResultDataSet, the posts whose
     * title or text holds search_item (none for a blank one), in one group per kind (group_name = post_type). Body
     * SearchByTypeObj (search_page news|video|education|question|weather, start, end): reply
     * ResultDataDataSet, that page of one kind, with totalCount. Every search is kept.
     */
    static JsonElement search(Store s, JsonObject body) {
        String word = Store.stringOf(body, "search_item");
        JsonObject history = body.deepCopy();
        history.remove(Store.ID);
        s.insert(SEARCH_HISTORY, history);
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (String kind : FEED.values()) {
            groups.putIfAbsent(kind, new JsonArray());
        }
        for (JsonObject post : posts(s)) {
            String text = (Store.stringOf(post, "title") + " " + Store.stringOf(post, "post_desc")).toLowerCase(Locale.ROOT);
            if (!isBlank(word) && text.contains(word.trim().toLowerCase(Locale.ROOT))) {
                groups.get(Store.stringOf(post, "post_type")).add(result(post));
            }
        }
        JsonObject reply = ok();
        if ("group".equalsIgnoreCase(Store.stringOf(body, "type"))) {
            JsonArray groupData = new JsonArray();
            for (Map.Entry<String, JsonArray> group : groups.entrySet()) {
                JsonObject row = new JsonObject();
                row.addProperty("group_name", group.getKey());
                row.add("data", group.getValue());
                groupData.add(row);
            }
            reply.add("group_data", groupData);
            return reply;
        }
        String page = Store.stringOf(body, "search_page");
        String kind = "news".equalsIgnoreCase(page) ? "news & media" : "video".equalsIgnoreCase(page) ? "Video" : page;
        JsonArray all = groups.getOrDefault(kind, new JsonArray());
        long start = Math.max(Store.longOf(body, "start"), 1);
        long end = Store.longOf(body, "end");
        JsonArray data = new JsonArray();
        for (long i = start - 1; i < all.size() && i < end; i++) {
            data.add(all.get((int) i));
        }
        reply.add("data", data);
        reply.addProperty("totalCount", all.size());
        return reply;
    }

    private static JsonObject result(JsonObject post) {
        JsonObject row = new JsonObject();
        row.addProperty(Store.ID, Store.idOf(post));
        row.addProperty("title", Store.stringOf(post, "title"));
        row.addProperty("post_desc", Store.stringOf(post, "post_desc"));
        row.addProperty("post_type", Store.stringOf(post, "post_type"));
        row.addProperty("date", Store.stringOf(post, "modified_date"));
        JsonArray upload = post.getAsJsonArray("upload");
        row.addProperty("post_image", upload.size() > 0 && upload.get(0).isJsonObject()
                ? Store.stringOf(upload.get(0).getAsJsonObject(), "image_name") : "");
        return row;
    }

    /** Stores the body as it came, reply Result (state true, id the stored row's syskey). */
    static JsonElement saved(Store s, String collection, JsonObject body) {
        JsonObject row = body.deepCopy();
        row.remove(Store.ID);
        JsonObject stored = s.insert(collection, row);
        JsonObject reply = ok();
        reply.addProperty("state", true);
        reply.addProperty("msg_desc", "Saved");
        reply.addProperty("id", Store.idOf(stored));
        return reply;
    }

    /** The first row of a seed collection as it is (without its store key), or null (404). */
    static JsonElement first(Store s, String collection) {
        List<JsonObject> rows = s.list(collection);
        if (rows.isEmpty()) {
            return null;
        }
        JsonObject row = rows.get(0);
        row.remove(Store.ID);
        return row;
    }

    /**
     * DELETE api/deactivate, body RegisterData (phone_no, app_id), reply Result. The APX account of
     * that phone number (and app id, when sent) and its registration record are deleted; state
     * false when there is no such account.
     */
    static JsonElement deactivate(Store s, JsonObject body) {
        String phone = Store.stringOf(body, "phone_no");
        String appId = Store.stringOf(body, "app_id");
        JsonObject reply = ok();
        synchronized (s) {
            JsonObject account = null;
            for (JsonObject user : isBlank(phone) ? new ArrayList<JsonObject>() : s.findAll(StartRoutes.APX_USERS, "phone_no", phone)) {
                if (isBlank(appId) || appId.equals(Store.stringOf(user, "app_id"))) {
                    account = user;
                    break;
                }
            }
            if (account == null) {
                reply.addProperty("state", false);
                reply.addProperty("msg_desc", "No account for " + phone);
                return reply;
            }
            long userKey = Store.idOf(account);
            s.delete(StartRoutes.APX_USERS, userKey);
            for (JsonObject record : s.findAll(StartRoutes.USERS, "user_syskey", userKey)) {
                s.delete(StartRoutes.USERS, Store.idOf(record));
            }
            reply.addProperty("state", true);
            reply.addProperty("msg_desc", "Deactivated");
            reply.addProperty("id", userKey);
        }
        return reply;
    }

    /**
     * PUT api/{user_id}/updateLocation, body LatLongData (lat_long, state = state pcode, township =
     * township pcode), reply Result: the user's weather location is replaced.
     */
    static JsonElement updateLocation(Store s, long userId, JsonObject body) {
        JsonObject reply = ok();
        if (userId <= 0 || isBlank(Store.stringOf(body, "township"))) {
            reply.addProperty("state", false);
            reply.addProperty("msg_desc", "user and township are required");
            return reply;
        }
        JsonObject row = new JsonObject();
        row.addProperty("user_syskey", userId);
        row.addProperty("lat_long", Store.stringOf(body, "lat_long"));
        row.addProperty("state_pcode", Store.stringOf(body, "state"));
        row.addProperty("township_pcode", Store.stringOf(body, "township"));
        JsonObject state = s.findBy("cd_states", "pcode", Store.stringOf(body, "state"));
        JsonObject township = s.findBy("cd_townships", "pcode", Store.stringOf(body, "township"));
        row.addProperty("state_eng", Store.stringOf(state, "eng_name"));
        row.addProperty("state_mm", Store.stringOf(state, "mm_name"));
        row.addProperty("township_eng", Store.stringOf(township, "eng_name"));
        row.addProperty("township_mm", Store.stringOf(township, "mm_name"));
        synchronized (s) {
            JsonObject old = s.findBy(USER_LOCATIONS, "user_syskey", userId);
            JsonObject stored = old == null ? s.insert(USER_LOCATIONS, row) : s.update(USER_LOCATIONS, Store.idOf(old), row);
            reply.addProperty("state", true);
            reply.addProperty("msg_desc", "Location updated");
            reply.addProperty("id", Store.idOf(stored));
        }
        return reply;
    }

    /** PUT api/version/{version_code}/updates (header user_id), reply Result: the user's app version is kept. */
    static JsonElement appVersion(Store s, long userId, String versionCode) {
        JsonObject row = new JsonObject();
        row.addProperty("user_syskey", userId);
        row.addProperty("version_code", versionCode);
        synchronized (s) {
            JsonObject old = s.findBy(APP_VERSIONS, "user_syskey", userId);
            if (old == null) {
                s.insert(APP_VERSIONS, row);
            } else {
                s.update(APP_VERSIONS, Store.idOf(old), row);
            }
        }
        JsonObject reply = ok();
        reply.addProperty("state", true);
        return reply;
    }

    private static JsonObject ok() {
        return Reply.errorBody(0, "");
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
