package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Ads, advisory messages, saved items and the push token: the AdButler ad server (prefix
 * "adbutler": {acc_id}/{zone_id}, impression/{id}), Firebase Remote Config, whose values lay out
 * each screen's ads and switch the drawer's e-commerce item (remoteconfig/fetch), sponsored posts
 * (api/adsDetail/{id}, a detail page's ad api/ad/{ads_section_id}, their comments under
 * api/ads/{id}/comment, api/impressions, api/AdClicks), advisories
 * (api/advisory/{id}, api/reach/advisory/{id}), saving (PUT api/{type}/{postId}?action=save|unsave,
 * api/savedContentList) and the location/token refresh (api/updateLocation).
 *
 * Collections:
 * <ul>
 * <li>Seed: adbutler_placements (acc_id, zone_id, image_url, redirect_url, width, height; the
 * server counts "impressions"), remote_config (key, value: the JSON the app reads under that
 * key), ads (AdsData with ad_items, and the adsection_id of the detail pages that show it),
 * advisories (title, date yyyy-MM-dd, body).</li>
 * <li>impressions, ad_clicks: the Impression bodies sent (markImpression, markClick), with a date.</li>
 * <li>ad_comments: comments on sponsored posts (Comments fields, post_syskey).</li>
 * <li>advisory_reach: which user received which advisory.</li>
 * <li>saved: what each user saved (user_syskey, post_syskey, post_type, title, post_desc,
 * image_name, modified_date), newest last; title and text come from the saved post wherever the
 * store holds it.</li>
 * <li>location_updates: the RegisterData refreshes sent (phone, location, push token).</li>
 * </ul>
 */
public final class InboxRoutes implements Routes {

    public static final String PLACEMENTS = "adbutler_placements";
    public static final String REMOTE_CONFIG = "remote_config";
    public static final String ADS = "ads";
    public static final String IMPRESSIONS = "impressions";
    public static final String CLICKS = "ad_clicks";
    public static final String AD_COMMENTS = "ad_comments";
    public static final String ADVISORIES = "advisories";
    public static final String REACH = "advisory_reach";
    public static final String SAVED = "saved";
    public static final String LOCATIONS = "location_updates";

    @Override
    public void register(Router r, Store s) {
        r.get("adbutler", "{acc}/{zone}", rq -> placements(s, rq.paramLong("acc"), rq.paramLong("zone")));
        r.get("adbutler", "impression/{id}", rq -> countImpression(s, rq.paramLong("id")));
        r.get("remoteconfig", "fetch", rq -> remoteConfig(s));

        r.post("api", "impressions", rq -> stored(s, IMPRESSIONS, rq.jsonObject()));
        r.post("api", "AdClicks", rq -> stored(s, CLICKS, rq.jsonObject()));
        r.get("api", "adsDetail/{adsID}", rq -> adsDetail(s, rq.paramLong("adsID")));
        r.get("api", "ad/{ads_section_id}", rq -> sectionAd(s, rq.paramLong("ads_section_id")));
        r.get("api", "ads/{id}/comment", rq -> adComments(s, rq.paramLong("id"), rq.queryLong("start"),
                rq.query("end") == null ? Long.MAX_VALUE : rq.queryLong("end")));
        r.post("api", "ads/{id}/comment/save", rq -> saveAdComment(s, rq.paramLong("id"), rq.jsonObject()));

        r.get("api", "advisory/{id}", rq -> advisory(s, rq.paramLong("id")));
        r.get("api", "reach/advisory/{id}", rq -> {
            JsonObject row = new JsonObject();
            row.addProperty("advisory_id", rq.paramLong("id"));
            row.addProperty("user_id", rq.headerLong("user_id"));
            return stored(s, REACH, row);
        });

        r.put("api", "{type}/{postId}", rq -> save(s, rq.param("type"), rq.paramLong("postId"), rq.headerLong("user_id"), rq.query("action")));
        r.get("api", "savedContentList", rq -> savedList(s, rq.headerLong("user_id"), rq.queryLong("start"), rq.queryLong("end")));
        r.post("api", "updateLocation", rq -> stored(s, LOCATIONS, rq.jsonObject()));
    }

    /** GET adbutler/{acc}/{zone}: the zone's placements, each with the address that counts it as shown. */
    static JsonElement placements(Store s, long acc, long zone) {
        String base = System.getProperty("htwettoe.server", StandInServer.DEFAULT_URL);
        JsonArray list = new JsonArray();
        for (JsonObject p : s.findAll(PLACEMENTS, "zone_id", zone)) {
            if (Store.longOf(p, "acc_id") == acc) {
                JsonObject item = new JsonObject();
                for (String f : new String[]{"image_url", "redirect_url", "width", "height"}) {
                    item.add(f, p.get(f));
                }
                item.addProperty("impression_url", base + (base.endsWith("/") ? "" : "/") + "adbutler/impression/" + Store.idOf(p));
                list.add(item);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("placements", list);
        return reply;
    }

    static JsonElement countImpression(Store s, long id) {
        synchronized (s) {
            JsonObject p = s.find(PLACEMENTS, id);
            if (p == null) {
                return null;
            }
            JsonObject change = new JsonObject();
            change.addProperty("impressions", Store.longOf(p, "impressions") + 1);
            return s.update(PLACEMENTS, id, change);
        }
    }

    /** GET remoteconfig/fetch: {"entries": {key: value as a string}}, every value the store holds. */
    static JsonElement remoteConfig(Store s) {
        JsonObject entries = new JsonObject();
        for (JsonObject row : s.list(REMOTE_CONFIG)) {
            JsonElement value = row.get("value");
            entries.addProperty(Store.stringOf(row, "key"), value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        JsonObject reply = new JsonObject();
        reply.add("entries", entries);
        return reply;
    }

    /** GET api/ad/{ads_section_id}, reply AdsData: the ad of that section as api/adsDetail answers it; 404 for none. */
    static Object sectionAd(Store s, long section) {
        JsonObject ad = s.findBy(ADS, "adsection_id", section);
        return ad == null ? Reply.error(404, 404, "No ad in section " + section) : adsDetail(s, Store.longOf(ad, "ads_id"));
    }

    /** GET api/adsDetail/{id}, reply AdsData with its comment count; 404 for an unknown ad. */
    static Object adsDetail(Store s, long id) {
        JsonObject ad = s.findBy(ADS, "ads_id", id);
        if (ad == null) {
            return Reply.error(404, 404, "No ad " + id);
        }
        ad.addProperty("comment_count", s.findAll(AD_COMMENTS, "post_syskey", id).size());
        return ad;
    }

    /** The text fields of Comments, which the app reads without a null check. */
    private static final String[] COMMENT_TEXTS = {"badge_frame", "color_code", "comment_desc", "comment_image", "font",
            "eng_bageTitle", "location", "modified_date", "myan_badgeTitle", "official_name", "profile_image", "time_stamp", "user_name"};

    /**
     * GET api/ads/{id}/comment?start&end (1-based, inclusive), reply CommentsDataSet; the
     * commenter's name is the registered one.
     */
    static JsonElement adComments(Store s, long id, long start, long end) {
        List<JsonObject> rows = s.findAll(AD_COMMENTS, "post_syskey", id);
        JsonArray data = new JsonArray();
        for (long i = Math.max(1, start); i <= end && i <= rows.size(); i++) {
            JsonObject c = rows.get((int) i - 1);
            for (String f : COMMENT_TEXTS) {
                if (Store.stringOf(c, f) == null) {
                    c.addProperty(f, "");
                }
            }
            String name = Store.stringOf(s.findBy(StartRoutes.USERS, "user_syskey", Store.longOf(c, "user_syskey")), "name");
            if (name != null && !name.isEmpty()) {
                c.addProperty("user_name", name);
            }
            data.add(c);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("state", s.findBy(ADS, "ads_id", id) != null);
        reply.addProperty("total_count", rows.size());
        reply.add("data", data);
        return reply;
    }

    /**
     * POST api/ads/{id}/comment/save, body Comments, reply CommentResponse: state false for an
     * unknown ad or a comment without text or photo.
     */
    static JsonElement saveAdComment(Store s, long id, JsonObject body) {
        String desc = Store.stringOf(body, "comment_desc");
        String image = Store.stringOf(body, "comment_image");
        JsonObject reply = new JsonObject();
        synchronized (s) {
            String problem = s.findBy(ADS, "ads_id", id) == null ? "No ad " + id
                    : (desc == null || desc.trim().isEmpty()) && (image == null || image.isEmpty()) ? "Write a comment or add a photo" : null;
            if (problem == null) {
                JsonObject row = body.deepCopy();
                row.remove(Store.ID);
                row.addProperty("post_syskey", id);
                row.addProperty("post_type", "ads");
                row.addProperty("modified_date", now("yyyyMMdd"));
                row.addProperty("time_stamp", now("hh:mm a"));
                s.insert(AD_COMMENTS, row);
            }
            reply.addProperty("state", problem == null);
            reply.addProperty("msg_desc", problem == null ? "Saved" : problem);
            reply.addProperty("comment_count", s.findAll(AD_COMMENTS, "post_syskey", id).size());
            return reply;
        }
    }

    /** GET api/advisory/{id}?user_id, reply AdvisoryDetailData; 404 for an unknown advisory. */
    static Object advisory(Store s, long id) {
        JsonObject row = s.find(ADVISORIES, id);
        if (row == null) {
            return Reply.error(404, 404, "No advisory " + id);
        }
        JsonObject reply = new JsonObject();
        for (String f : new String[]{"title", "date", "body"}) {
            reply.addProperty(f, Store.stringOf(row, f));
        }
        return reply;
    }

    /**
     * PUT api/{type}/{postId}?action=save|unsave (header user_id), reply SaveResponse: keeps or
     * drops the user's saved copy of the post. Other actions are not answered here.
     */
    static JsonElement save(Store s, String type, long postId, long userId, String action) {
        if (!"save".equals(action) && !"unsave".equals(action)) {
            return null;
        }
        JsonObject reply = new JsonObject();
        synchronized (s) {
            JsonObject old = null;
            for (JsonObject row : s.findAll(SAVED, "user_syskey", userId)) {
                if (Store.longOf(row, "post_syskey") == postId && type.equals(Store.stringOf(row, "post_type"))) {
                    old = row;
                }
            }
            if (old != null) {
                s.delete(SAVED, Store.idOf(old));
            }
            if ("save".equals(action)) {
                JsonObject post = findPost(s, postId);
                JsonObject row = new JsonObject();
                row.addProperty("user_syskey", userId);
                row.addProperty("post_syskey", postId);
                row.addProperty("post_type", type);
                row.addProperty("title", firstOf(post, "title", "question_title", "ads_name"));
                row.addProperty("post_desc", firstOf(post, "post_desc", "description", "ads_description"));
                row.addProperty("image_name", firstOf(post, "image_name", "post_image"));
                row.addProperty("modified_date", now("yyyyMMdd"));
                s.insert(SAVED, row);
            }
        }
        reply.addProperty("state", true);
        reply.addProperty("msg_desc", "save".equals(action) ? "Saved" : "Removed");
        reply.addProperty("status_code", "save".equals(action) ? 1 : 0);
        return reply;
    }

    /** GET api/savedContentList?start&end (1-based, inclusive; header user_id), reply SavedDataSet, newest first. */
    static JsonElement savedList(Store s, long userId, long start, long end) {
        List<JsonObject> rows = s.findAll(SAVED, "user_syskey", userId);
        JsonArray data = new JsonArray();
        for (long i = Math.max(1, start); i <= (end <= 0 ? rows.size() : end) && i <= rows.size(); i++) {
            data.add(rows.get(rows.size() - (int) i));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("total_count", rows.size());
        reply.add("data", data);
        return reply;
    }

    /** The post with this id in any collection but the saved copies (ids are unique in the store). */
    private static JsonObject findPost(Store s, long id) {
        for (String c : s.collections()) {
            JsonObject post = SAVED.equals(c) ? null : s.find(c, id);
            if (post != null) {
                return post;
            }
        }
        return null;
    }

    private static String firstOf(JsonObject obj, String... fields) {
        for (String f : fields) {
            String v = Store.stringOf(obj, f);
            if (v != null) {
                return v;
            }
        }
        return "";
    }

    static JsonElement stored(Store s, String collection, JsonObject body) {
        JsonObject row = body.deepCopy();
        row.remove(Store.ID);
        row.addProperty("date", now("yyyyMMddHHmmss"));
        JsonObject saved = s.insert(collection, row);
        JsonObject reply = new JsonObject();
        reply.addProperty("state", true);
        reply.addProperty("msg_desc", "Saved");
        reply.addProperty("id", Store.idOf(saved));
        return reply;
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date());
    }
}
