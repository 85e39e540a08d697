package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * News and video on the main API: the news list and post (api/news, api/news/{id}), the
 * video list and post (api/video, api/video/{id}), their comments (api/{news|video}/{id}/comment,
 * .../comment/save, .../comment/delete/{cmdId}), likes, saves and shares of a post
 * (PUT api/{news|video}/{id}?action=...), comment likes (PUT api/{news|video}/{id}/comment/{cmdId})
 * and the "highlight comment seen" mark (markRead, which QaRoutes' api/comment/read/{post_id}/{comment_id} hands news and videos to). The calling user
 * is the user_id header.
 *
 * Collections:
 * <ul>
 * <li>news, videos (seed): the posts, News / Video fields without the per-user and counted ones
 * (like_count, like_status, save_status, share_status, comment_count, comment, highlight_status),
 * which every answer works out from the collections below.</li>
 * <li>media_comments: Comments as sent, plus post_type ("news"/"video"), post_syskey, the author's
 * name and badge (from users and badges), modified_date and time_stamp; newest first in lists.</li>
 * <li>media_actions: user_syskey, post_type, post_syskey, action ("like", "share"): one row per user
 * and action while it holds.</li>
 * <li>saved: the user's saved items of every post type (user_syskey, post_syskey, post_type, title,
 * post_desc, image_name, modified_date), which the saved-items list shows; saves of news and
 * videos are rows here.</li>
 * <li>media_comment_likes: user_syskey, comment_syskey.</li>
 * <li>media_comment_reads: user_syskey, post_syskey, comment_syskey: the user has seen that
 * comment highlighted under the post.</li>
 * </ul>
 */
public final class MediaRoutes implements Routes {

    public static final String NEWS = "news";
    public static final String VIDEOS = "videos";
    public static final String COMMENTS = "media_comments";
    public static final String ACTIONS = "media_actions";
    public static final String COMMENT_LIKES = "media_comment_likes";
    public static final String COMMENT_READS = "media_comment_reads";
    /** The saved-items list, which holds saves of every post type. */
    public static final String SAVED = "saved";

    private static final String[] TYPES = {"news", "video"};
    private static final String[] COMMENT_TEXTS = {"badge_frame", "color_code", "comment_desc", "comment_image", "font",
            "eng_bageTitle", "location", "modified_date", "myan_badgeTitle", "official_name", "post_type", "profile_image",
            "time_stamp", "user_name"};

    @Override
    public void register(Router r, Store s) {
        r.get("api", "news", rq -> postList(s, "news", rq.headerLong("user_id"), (int) rq.queryLong("start"), (int) rq.queryLong("end")));
        r.get("api", "video", rq -> postList(s, "video", rq.headerLong("user_id"), (int) rq.queryLong("start"), (int) rq.queryLong("end")));
        r.get("api", "news/{id}", rq -> post(s, "news", rq.paramLong("id"), rq.headerLong("user_id")));
        r.get("api", "video/{id}", rq -> post(s, "video", rq.paramLong("id"), rq.headerLong("user_id")));
        for (String type : TYPES) {
            r.put("api", type + "/{id}", rq -> postAction(s, type, rq.paramLong("id"), rq.headerLong("user_id"), rq.query("action")));
            r.get("api", type + "/{id}/comment", rq -> comments(s, type, rq.paramLong("id"), rq.headerLong("user_id"),
                    (int) rq.queryLong("start"), (int) rq.queryLong("end")));
            r.post("api", type + "/{id}/comment/save", rq -> saveComment(s, type, rq.paramLong("id"), rq.jsonObject()));
            r.delete("api", type + "/{id}/comment/delete/{cmdId}", rq -> deleteComment(s, type, rq.paramLong("id"),
                    rq.paramLong("cmdId"), rq.headerLong("user_id")));
            r.put("api", type + "/{id}/comment/{cmdId}", rq -> likeComment(s, rq.paramLong("cmdId"), rq.headerLong("user_id"),
                    rq.query("action")));
        }
    }

    private static String collectionOf(String type) {
        return "news".equals(type) ? NEWS : VIDEOS;
    }

    /**
     * GET api/news and api/video (header user_id, query start and end: 1-based, inclusive): a
     * NewsDataSet / VideoDataSet with the posts of that range and total_count.
     */
    static JsonElement postList(Store s, String type, long userId, int start, int end) {
        synchronized (s) {
            List<JsonObject> all = s.list(collectionOf(type));
            JsonArray data = new JsonArray();
            for (int i = Math.max(start, 1) - 1; i < Math.min(end, all.size()); i++) {
                data.add(withUserState(s, type, all.get(i), userId));
            }
            JsonObject reply = Reply.errorBody(0, "");
            reply.add("data", data);
            reply.addProperty("state", true);
            reply.addProperty("total_count", all.size());
            return reply;
        }
    }

    /** GET api/news/{id} and api/video/{id} (header user_id): the News / Video, or error 404 and syskey 0. */
    static JsonElement post(Store s, String type, long id, long userId) {
        synchronized (s) {
            JsonObject post = s.find(collectionOf(type), id);
            if (post == null) {
                JsonObject error = Reply.errorBody(404, "No " + type + " " + id);
                error.addProperty("syskey", 0);
                return error;
            }
            JsonObject reply = withUserState(s, type, post, userId);
            reply.add("error", Reply.errorBody(0, "").get("error"));
            return reply;
        }
    }

    /**
     * The post as the user sees it: counts and this user's like, save and share states, the comment
     * count, the newest comment as its highlight comment (highlight_status 1 until the user has seen
     * it, or when it is the user's own), and empty lists for absent children.
     */
    private static JsonObject withUserState(Store s, String type, JsonObject post, long userId) {
        JsonObject item = post.deepCopy();
        long id = Store.idOf(post);
        for (String list : new String[]{"upload", "banner", "fan_banner", "ad_items"}) {
            if (!item.has(list) || !item.get(list).isJsonArray()) {
                item.add(list, new JsonArray());
            }
        }
        item.addProperty("like_count", actions(s, type, id, "like", 0).size());
        item.addProperty("like_status", actions(s, type, id, "like", userId).isEmpty() ? 0 : 1);
        item.addProperty("save_status", actions(s, type, id, "save", userId).isEmpty() ? 0 : 1);
        item.addProperty("share_status", actions(s, type, id, "share", userId).isEmpty() ? 0 : 1);
        List<JsonObject> comments = commentsOf(s, type, id);
        item.addProperty("comment_count", comments.size());
        JsonArray highlight = new JsonArray();
        long highlightStatus = 0;
        if (!comments.isEmpty()) {
            JsonObject newest = commentAsSeenBy(s, comments.get(0), userId);
            highlight.add(newest);
            boolean seen = false;
            for (JsonObject read : s.findAll(COMMENT_READS, "user_syskey", userId)) {
                seen |= Store.longOf(read, "comment_syskey") == Store.idOf(newest);
            }
            highlightStatus = seen || Store.longOf(newest, "user_syskey") == userId ? 0 : 1;
        }
        item.add("comment", highlight);
        item.addProperty("highlight_status", highlightStatus);
        return item;
    }

    /** The user's rows of that action on the post (every user's for userId 0). */
    private static List<JsonObject> actions(Store s, String type, long postId, String action, long userId) {
        List<JsonObject> found = new ArrayList<>();
        boolean save = action.equals("save");
        for (JsonObject row : s.findAll(save ? SAVED : ACTIONS, "post_syskey", postId)) {
            if (type.equals(Store.stringOf(row, "post_type")) && (save || action.equals(Store.stringOf(row, "action")))
                    && (userId == 0 || Store.longOf(row, "user_syskey") == userId)) {
                found.add(row);
            }
        }
        return found;
    }

    /** The post's comments, newest first. */
    private static List<JsonObject> commentsOf(Store s, String type, long postId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : s.findAll(COMMENTS, "post_syskey", postId)) {
            if (type.equals(Store.stringOf(row, "post_type"))) {
                found.add(row);
            }
        }
        Collections.reverse(found);
        return found;
    }

    private static JsonObject commentAsSeenBy(Store s, JsonObject comment, long userId) {
        JsonObject item = comment.deepCopy();
        long id = Store.idOf(comment);
        long likes = 0;
        boolean liked = false;
        for (JsonObject like : s.findAll(COMMENT_LIKES, "comment_syskey", id)) {
            likes++;
            liked |= Store.longOf(like, "user_syskey") == userId;
        }
        item.addProperty("like_count", likes);
        item.addProperty("like_status", liked ? 1 : 0);
        return item;
    }

    /**
     * PUT api/{news|video}/{id}?action=like|unlike|save|unsave|share (header user_id): sets or
     * clears the user's action on the post. Reply (LikeResponse / SaveResponse): state, the post's
     * like_count, status_code (1 set, 0 cleared) and an error object; state false for an unknown
     * post or action.
     */
    static JsonElement postAction(Store s, String type, long id, long userId, String action) {
        synchronized (s) {
            String kind = action == null ? "" : action.startsWith("un") ? action.substring(2) : action;
            boolean set = action != null && !action.startsWith("un");
            if (s.find(collectionOf(type), id) == null || userId <= 0
                    || !(kind.equals("like") || kind.equals("save") || (kind.equals("share") && set))) {
                JsonObject reply = Reply.errorBody(400, "Cannot " + action + " " + type + " " + id);
                reply.addProperty("state", false);
                reply.addProperty("msg_desc", "Cannot " + action + " this post");
                return reply;
            }
            List<JsonObject> existing = actions(s, type, id, kind, userId);
            if (kind.equals("save")) {
                save(s, type, id, userId, set, existing);
            } else if (set && existing.isEmpty()) {
                JsonObject row = new JsonObject();
                row.addProperty("user_syskey", userId);
                row.addProperty("post_type", type);
                row.addProperty("post_syskey", id);
                row.addProperty("action", kind);
                s.insert(ACTIONS, row);
            } else if (!set) {
                for (JsonObject row : existing) {
                    s.delete(ACTIONS, Store.idOf(row));
                }
            }
            JsonObject reply = Reply.errorBody(0, "");
            reply.addProperty("state", true);
            reply.addProperty("like_count", actions(s, type, id, "like", 0).size());
            reply.addProperty("status_code", set ? 1 : 0);
            reply.addProperty("msg_desc", "");
            return reply;
        }
    }

    /** A save is a row of the user's saved items, as the saved-items list shows them. */
    private static void save(Store s, String type, long id, long userId, boolean set, List<JsonObject> existing) {
        for (JsonObject row : existing) {
            s.delete(SAVED, Store.idOf(row));
        }
        if (set) {
            JsonObject post = s.find(collectionOf(type), id);
            JsonArray upload = post.has("upload") ? post.getAsJsonArray("upload") : new JsonArray();
            JsonObject row = new JsonObject();
            row.addProperty("user_syskey", userId);
            row.addProperty("post_syskey", id);
            row.addProperty("post_type", type);
            row.addProperty("title", Store.stringOf(post, "title"));
            row.addProperty("post_desc", Store.stringOf(post, "post_desc"));
            row.addProperty("image_name", upload.size() == 0 ? "" : Store.stringOf(upload.get(0).getAsJsonObject(), "image_name"));
            row.addProperty("modified_date", new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(new Date()));
            s.insert(SAVED, row);
        }
    }

    /**
     * GET api/{news|video}/{id}/comment (header user_id, query start and end: 1-based, inclusive):
     * a CommentsDataSet with that range of the post's comments, newest first, and total_count.
     */
    static JsonElement comments(Store s, String type, long id, long userId, int start, int end) {
        synchronized (s) {
            List<JsonObject> all = commentsOf(s, type, id);
            JsonArray data = new JsonArray();
            for (int i = Math.max(start, 1) - 1; i < Math.min(end, all.size()); i++) {
                data.add(commentAsSeenBy(s, all.get(i), userId));
            }
            JsonObject reply = Reply.errorBody(0, "");
            reply.add("data", data);
            reply.addProperty("state", true);
            reply.addProperty("total_count", all.size());
            return reply;
        }
    }

    /**
     * POST api/{news|video}/{id}/comment/save, body Comments: a new comment (no syskey) by
     * user_syskey, or the new text and font of the user's own comment syskey. Reply CommentResponse:
     * state, the post's comment_count, msg_desc; state false for an unknown post or comment, or a
     * comment with neither text nor image.
     */
    static JsonElement saveComment(Store s, String type, long id, JsonObject body) {
        synchronized (s) {
            long userId = Store.longOf(body, "user_syskey");
            long commentId = Store.idOf(body);
            String desc = Store.stringOf(body, "comment_desc");
            String image = Store.stringOf(body, "comment_image");
            JsonObject own = commentId > 0 ? s.find(COMMENTS, commentId) : null;
            String problem = null;
            if (s.find(collectionOf(type), id) == null) {
                problem = "This post is no longer available";
            } else if (isBlank(desc) && isBlank(image)) {
                problem = "Please write a comment";
            } else if (commentId > 0 && (own == null || Store.longOf(own, "user_syskey") != userId)) {
                problem = "This comment is no longer available";
            }
            if (problem != null) {
                JsonObject reply = Reply.errorBody(400, problem);
                reply.addProperty("state", false);
                reply.addProperty("msg_desc", problem);
                reply.addProperty("comment_count", commentsOf(s, type, id).size());
                return reply;
            }
            if (own != null) {
                JsonObject changes = new JsonObject();
                changes.addProperty("comment_desc", desc);
                changes.addProperty("font", Store.stringOf(body, "font"));
                s.update(COMMENTS, commentId, changes);
            } else {
                JsonObject row = body.deepCopy();
                row.remove(Store.ID);
                row.remove("like_count");
                row.remove("like_status");
                row.addProperty("post_type", type);
                row.addProperty("post_syskey", id);
                JsonObject user = s.findBy(StartRoutes.USERS, "user_syskey", userId);
                row.addProperty("user_name", Store.stringOf(user, "name"));
                row.addProperty("profile_image", Store.stringOf(user, "profile_image"));
                row.addProperty("location", Store.stringOf(user, "township_eng"));
                StartRoutes.putBadge(row, "eng_bageTitle", StartRoutes.badgeFor(s, Store.longOf(user, "point")));
                Date now = new Date();
                row.addProperty("modified_date", new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(now));
                row.addProperty("time_stamp", new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(now));
                // The app reads every text field of a comment without a null check.
                for (String field : COMMENT_TEXTS) {
                    if (Store.stringOf(row, field) == null) {
                        row.addProperty(field, "");
                    }
                }
                s.insert(COMMENTS, row);
            }
            JsonObject reply = Reply.errorBody(0, "");
            reply.addProperty("state", true);
            reply.addProperty("msg_desc", "");
            reply.addProperty("comment_count", commentsOf(s, type, id).size());
            return reply;
        }
    }

    /**
     * DELETE api/{news|video}/{id}/comment/delete/{cmdId} (header user_id): removes the user's own
     * comment. Reply CommentResponse with the post's comment_count; state false for another user's
     * or an unknown comment.
     */
    static JsonElement deleteComment(Store s, String type, long id, long commentId, long userId) {
        synchronized (s) {
            JsonObject comment = s.find(COMMENTS, commentId);
            boolean ok = comment != null && Store.longOf(comment, "post_syskey") == id
                    && type.equals(Store.stringOf(comment, "post_type")) && Store.longOf(comment, "user_syskey") == userId;
            if (ok) {
                s.delete(COMMENTS, commentId);
            }
            JsonObject reply = Reply.errorBody(ok ? 0 : 403, ok ? "" : "Only your own comment can be deleted");
            reply.addProperty("state", ok);
            reply.addProperty("msg_desc", ok ? "" : "Only your own comment can be deleted");
            reply.addProperty("comment_count", commentsOf(s, type, id).size());
            return reply;
        }
    }

    /**
     * PUT api/{news|video}/{id}/comment/{cmdId}?action=like|unlike (header user_id): sets or clears
     * the user's like of the comment. Reply LikeResponse: state and the comment's like_count.
     */
    static JsonElement likeComment(Store s, long commentId, long userId, String action) {
        synchronized (s) {
            boolean ok = s.find(COMMENTS, commentId) != null && userId > 0
                    && ("like".equals(action) || "unlike".equals(action));
            if (ok) {
                JsonObject mine = null;
                for (JsonObject like : s.findAll(COMMENT_LIKES, "comment_syskey", commentId)) {
                    if (Store.longOf(like, "user_syskey") == userId) {
                        mine = like;
                    }
                }
                if ("like".equals(action) && mine == null) {
                    JsonObject row = new JsonObject();
                    row.addProperty("user_syskey", userId);
                    row.addProperty("comment_syskey", commentId);
                    s.insert(COMMENT_LIKES, row);
                } else if ("unlike".equals(action) && mine != null) {
                    s.delete(COMMENT_LIKES, Store.idOf(mine));
                }
            }
            JsonObject reply = Reply.errorBody(ok ? 0 : 400, ok ? "" : "Cannot " + action + " this comment");
            reply.addProperty("state", ok);
            reply.addProperty("like_count", s.findAll(COMMENT_LIKES, "comment_syskey", commentId).size());
            reply.addProperty("msg_desc", "");
            return reply;
        }
    }

    /**
     * GET api/comment/read/{post_id}/{comment_id} (header user_id): the user has seen the
     * highlighted comment (of any post type), so the post no longer highlights it for them. Reply
     * Result.
     */
    static JsonElement markRead(Store s, long postId, long commentId, long userId) {
        synchronized (s) {
            boolean ok = commentId > 0 && userId > 0;
            if (ok) {
                JsonObject row = new JsonObject();
                row.addProperty("user_syskey", userId);
                row.addProperty("post_syskey", postId);
                row.addProperty("comment_syskey", commentId);
                s.insert(COMMENT_READS, row);
            }
            JsonObject reply = Reply.errorBody(ok ? 0 : 404, ok ? "" : "No comment " + commentId);
            reply.addProperty("state", ok);
            reply.addProperty("msg_desc", "");
            return reply;
        }
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
