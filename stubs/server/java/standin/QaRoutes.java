package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Questions and answers: the community's questions (api/question), one question
 * (api/question/{id}), the asker's own list (api/privateQuestion), posting or editing a question
 * with photos and a voice clip (api/module001/imageupload/question/save, multipart), deleting it
 * (api/question/delete/{id}), the answers (comments) of a question with paging, saving, editing,
 * deleting and liking them, the like/save/share actions on a question, the "highlight read" mark,
 * the products recommended for a question and their details, a link's preview (api/url), the
 * user's name (api/editName/{user_id}), the detail-view log (api/view/save) and a photo for an
 * answer (img/module001/file/upload); list impressions are InboxRoutes'. Uploaded
 * files are kept and served back at api/files/{name}.
 *
 * Collections:
 * <ul>
 * <li>questions: Questions fields as posted (user_syskey, post_desc, post_type, font, lat_long,
 * dates, modified_date, upload: [UploadedPhoto], like_count, highlight_status, ...). Replies add
 * the asking user's like/save state, the answer count and the latest answer as the highlight
 * comment.</li>
 * <li>question_comments: answers (Comments fields: post_syskey, user_syskey, comment_desc,
 * comment_image, font, like_count, modified_date).</li>
 * <li>question_likes, question_saves: rows (post_syskey, user_syskey); comment_likes: rows
 * (comment_syskey, user_syskey).</li>
 * <li>qa_products: products (ProductCatalog and ProductDetail fields; images: [image names]);
 * question_products: (question_syskey, product_syskey) links.</li>
 * <li>deeplinks: (url, title, image_url) previews of links; qa_files: uploaded files (name,
 * content_type, data in base64); view_history: rows as sent.</li>
 * <li>Reads StartRoutes' users (the name of a user_syskey).</li>
 * </ul>
 */
public final class QaRoutes implements Routes {

    public static final String QUESTIONS = "questions";
    public static final String COMMENTS = "question_comments";
    public static final String LIKES = "question_likes";
    public static final String SAVES = "question_saves";
    public static final String COMMENT_LIKES = "comment_likes";
    public static final String PRODUCTS = "qa_products";
    public static final String QUESTION_PRODUCTS = "question_products";
    public static final String DEEPLINKS = "deeplinks";
    public static final String FILES = "qa_files";

    @Override
    public void register(Router r, Store s) {
        r.get("api", "question", rq -> questionList(s, rq.headerLong("user_id"), 0, rq.queryLong("start"), rq.queryLong("end")));
        r.get("api", "privateQuestion", rq -> {
            long profile = rq.headerLong("profile_id") > 0 ? rq.headerLong("profile_id") : rq.headerLong("user_id");
            return questionList(s, rq.headerLong("user_id"), profile, rq.queryLong("start"), rq.queryLong("end"));
        });
        r.get("api", "question/{postId}", rq -> oneQuestion(s, rq.headerLong("user_id"), rq.paramLong("postId")));
        r.delete("api", "question/delete/{postId}", rq -> deleteQuestion(s, rq.headerLong("user_id"), rq.paramLong("postId")));
        r.post("api", "module001/imageupload/question/save", rq -> saveQuestion(s, rq));
        r.get("api", "files/{name}", rq -> file(s, rq.param("name")));

        for (String type : new String[]{"question", "questions"}) {
            r.get("api", type + "/{postId}/comment", rq -> comments(s, rq.headerLong("user_id"), rq.paramLong("postId"),
                    rq.query("start") == null ? 1 : rq.queryLong("start"), rq.query("end") == null ? Long.MAX_VALUE : rq.queryLong("end")));
            r.post("api", type + "/{postId}/comment/save", rq -> saveComment(s, rq.headerLong("user_id"), rq.paramLong("postId"), rq.jsonObject()));
            r.delete("api", type + "/{postId}/comment/delete/{cmdId}", rq -> deleteComment(s, rq.headerLong("user_id"), rq.paramLong("postId"), rq.paramLong("cmdId")));
            r.put("api", type + "/{postId}/comment/{cmdId}", rq -> likeComment(s, rq.headerLong("user_id"), rq.paramLong("cmdId"), rq.query("action")));
        }
        r.put("api", "questions/{postId}", rq -> questionAction(s, rq.headerLong("user_id"), rq.paramLong("postId"), rq.query("action")));
        // One path for every post type: a question's asker reads its answers, other posts are news or videos.
        r.get("api", "comment/read/{post_id}/{comment_id}", rq -> s.find(QUESTIONS, rq.paramLong("post_id")) != null
                ? highlightRead(s, rq.headerLong("user_id"), rq.paramLong("post_id"))
                : MediaRoutes.markRead(s, rq.paramLong("post_id"), rq.paramLong("comment_id"), rq.headerLong("user_id")));

        r.get("api", "product/question/{postId}", rq -> productList(s, rq.paramLong("postId")));
        r.get("api", "productDetail", rq -> productDetail(s, rq.queryLong("product_id")));
        r.get("api", "url", rq -> deepLink(s, rq.query("url")));
        r.put("api", "editName/{user_id}", rq -> editName(s, rq.paramLong("user_id"), rq.query("name")));
        r.post("api", "view/save", rq -> stored(s, "view_history", rq.jsonObject()));
        r.post("img", "module001/file/upload", rq -> commentPhoto(s, rq));
    }

    static String now() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(new Date());
    }

    static JsonObject result(boolean state, String desc) {
        JsonObject reply = new JsonObject();
        reply.addProperty("state", state);
        reply.addProperty("msg_desc", desc);
        if (!state) {
            reply.add("error", Reply.errorBody(400, desc).get("error"));
        }
        return reply;
    }

    /** The name the user registered (or changed) at StartRoutes' users, else the row's own user_name. */
    static String userName(Store s, JsonObject row) {
        JsonObject user = s.findBy(StartRoutes.USERS, "user_syskey", Store.longOf(row, "user_syskey"));
        String name = Store.stringOf(user, "name");
        if (name == null || name.isEmpty()) {
            name = Store.stringOf(row, "user_name");
        }
        return name == null ? "" : name;
    }

    static boolean has(Store s, String collection, String field, long key, long userId) {
        for (JsonObject row : s.findAll(collection, field, key)) {
            if (Store.longOf(row, "user_syskey") == userId) {
                return true;
            }
        }
        return false;
    }

    /** Text fields the screens read without a null check: "" where a row has none. */
    static final String[] TEXTS = {"profile_image", "time_stamp", "modified_date", "location", "location_eng",
            "location_myan", "title", "deeplink", "official_name", "eng_bageTitle", "myan_badgeTitle", "badge_frame",
            "color_code", "font", "comment_image", "post_desc", "comment_desc"};

    static JsonObject withTexts(JsonObject row) {
        for (String f : TEXTS) {
            if (!row.has(f) || row.get(f).isJsonNull()) {
                row.addProperty(f, "");
            }
        }
        return row;
    }

    /** A comment as the app reads it (Comments / HighlightComment), for the user asking. */
    static JsonObject commentView(Store s, JsonObject comment, long userId) {
        JsonObject c = withTexts(comment.deepCopy());
        c.addProperty("user_name", userName(s, c));
        c.addProperty("like_count", s.findAll(COMMENT_LIKES, "comment_syskey", Store.idOf(c)).size());
        c.addProperty("like_status", has(s, COMMENT_LIKES, "comment_syskey", Store.idOf(c), userId) ? 1 : 0);
        return c;
    }

    /** A question as the app reads it (Questions / PrivateQuestion), for the user asking. */
    static JsonObject questionView(Store s, JsonObject question, long userId) {
        JsonObject q = withTexts(question.deepCopy());
        long id = Store.idOf(q);
        List<JsonObject> answers = s.findAll(COMMENTS, "post_syskey", id);
        q.addProperty("user_name", userName(s, q));
        q.addProperty("like_count", s.findAll(LIKES, "post_syskey", id).size());
        q.addProperty("like_status", has(s, LIKES, "post_syskey", id, userId) ? 1 : 0);
        q.addProperty("save_status", has(s, SAVES, "post_syskey", id, userId) ? 1 : 0);
        q.addProperty("comment_count", answers.size());
        // The asker alone sees the mark of an answer not yet read.
        q.addProperty("highlight_status", Store.longOf(q, "user_syskey") == userId ? Store.longOf(q, "highlight_status") : 0);
        JsonArray highlight = new JsonArray();
        if (!answers.isEmpty()) {
            JsonObject last = commentView(s, answers.get(answers.size() - 1), userId);
            last.addProperty("commentSyskey", id);
            highlight.add(last);
        }
        q.add("comment", highlight);
        JsonArray products = new JsonArray();
        for (JsonObject link : s.findAll(QUESTION_PRODUCTS, "question_syskey", id)) {
            JsonObject product = s.find(PRODUCTS, Store.longOf(link, "product_syskey"));
            if (product != null) {
                products.add(catalog(product));
            }
        }
        q.add("product", products);
        for (String list : new String[]{"upload", "banner", "fan_banner"}) {
            if (!q.has(list) || !q.get(list).isJsonArray()) {
                q.add(list, new JsonArray());
            }
        }
        return q;
    }

    /**
     * GET api/question (all questions) and api/privateQuestion (those of one user), newest first,
     * rows start..end (1-based, inclusive): {state, total_count, data}.
     */
    static JsonElement questionList(Store s, long userId, long ownerId, long start, long end) {
        List<JsonObject> rows = ownerId > 0 ? s.findAll(QUESTIONS, "user_syskey", ownerId) : s.list(QUESTIONS);
        Collections.reverse(rows);
        JsonArray data = new JsonArray();
        for (int i = (int) Math.max(1, start); i <= end && i <= rows.size(); i++) {
            data.add(questionView(s, rows.get(i - 1), userId));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("state", true);
        reply.addProperty("total_count", rows.size());
        reply.add("data", data);
        return reply;
    }

    /** GET api/question/{id}: the question, or syskey 0 with an error when there is none. */
    static JsonElement oneQuestion(Store s, long userId, long id) {
        JsonObject question = s.find(QUESTIONS, id);
        if (question == null) {
            JsonObject reply = Reply.errorBody(404, "No question " + id);
            reply.addProperty("syskey", 0);
            return reply;
        }
        return questionView(s, question, userId);
    }

    /** DELETE api/question/delete/{id}: only the asker may delete; the answers go with it. */
    static JsonElement deleteQuestion(Store s, long userId, long id) {
        synchronized (s) {
            JsonObject question = s.find(QUESTIONS, id);
            if (question == null || Store.longOf(question, "user_syskey") != userId) {
                return result(false, "Not your question");
            }
            s.delete(QUESTIONS, id);
            for (JsonObject answer : s.findAll(COMMENTS, "post_syskey", id)) {
                s.delete(COMMENTS, Store.idOf(answer));
            }
            return result(true, "Deleted");
        }
    }

    /**
     * POST api/module001/imageupload/question/save (multipart): text parts user_syskey, type,
     * font, post_desc, post_key (0 for a new question, else the one edited), lat_long, dates; each
     * file part is one attachment whose part name is its label (an mp3's is its play time). Reply
     * {syskey} of the stored question; syskey 0 and an error for an unknown user, a question of
     * another user, or no text and no file.
     */
    static JsonElement saveQuestion(Store s, Request rq) {
        long userId = Store.longOf(fields(rq), "user_syskey");
        long postKey = Store.longOf(fields(rq), "post_key");
        String desc = rq.field("post_desc") == null ? "" : rq.field("post_desc");
        JsonArray uploads = new JsonArray();
        for (Multipart.Part part : rq.parts()) {
            if (part.isFile()) {
                String name = keepFile(s, part);
                JsonObject upload = new JsonObject();
                upload.addProperty("syskey", s.nextId());
                upload.addProperty("image_name", name);
                upload.addProperty("audio_time", name.toLowerCase(Locale.ROOT).endsWith(".mp3") ? part.name : "");
                upload.addProperty("date", now().substring(0, 8));
                upload.addProperty("status", 0);
                uploads.add(upload);
            }
        }
        JsonObject error = null;
        synchronized (s) {
            JsonObject old = postKey > 0 ? s.find(QUESTIONS, postKey) : null;
            if (userId <= 0 || s.find(StartRoutes.APX_USERS, userId) == null) {
                error = Reply.errorBody(404, "No user " + userId);
            } else if (postKey > 0 && (old == null || Store.longOf(old, "user_syskey") != userId)) {
                error = Reply.errorBody(404, "No question " + postKey + " of this user");
            } else if (desc.trim().isEmpty() && uploads.size() == 0) {
                error = Reply.errorBody(400, "Write a question or add a photo or voice");
            }
            if (error != null) {
                error.addProperty("syskey", 0);
                return error;
            }
            JsonObject row = new JsonObject();
            row.addProperty("user_syskey", userId);
            row.addProperty("post_type", rq.field("type"));
            row.addProperty("font", rq.field("font"));
            row.addProperty("post_desc", desc);
            row.addProperty("lat_long", rq.field("lat_long"));
            row.addProperty("dates", rq.field("dates"));
            row.addProperty("modified_date", now());
            row.addProperty("time_stamp", "");
            row.add("upload", uploads);
            JsonObject stored = old == null ? s.insert(QUESTIONS, row) : s.update(QUESTIONS, postKey, row);
            JsonObject reply = new JsonObject();
            reply.addProperty("syskey", Store.idOf(stored));
            return reply;
        }
    }

    static JsonObject fields(Request rq) {
        JsonObject fields = new JsonObject();
        for (Multipart.Part part : rq.parts()) {
            if (!part.isFile()) {
                fields.addProperty(part.name, part.text());
            }
        }
        return fields;
    }

    /** Keeps an uploaded file; returns the address it is served back at. */
    static String keepFile(Store s, Multipart.Part part) {
        String name = s.nextId() + "_" + (part.filename == null ? "file" : part.filename.replaceAll("[^A-Za-z0-9._-]", "_"));
        JsonObject row = new JsonObject();
        row.addProperty("name", name);
        row.addProperty("content_type", part.contentType);
        row.addProperty("data", Base64.getEncoder().encodeToString(part.data));
        s.insert(FILES, row);
        return System.getProperty("htwettoe.server", StandInServer.DEFAULT_URL) + "api/files/" + name;
    }

    static Object file(Store s, String name) {
        JsonObject row = s.findBy(FILES, "name", name);
        if (row == null) {
            return null;
        }
        String type = Store.stringOf(row, "content_type");
        return Reply.bytes(type == null ? "application/octet-stream" : type, Base64.getDecoder().decode(Store.stringOf(row, "data")));
    }

    /** GET api/question/{id}/comment[?start&end]: the answers, oldest first: {state, total_count, data}. */
    static JsonElement comments(Store s, long userId, long postId, long start, long end) {
        List<JsonObject> rows = s.findAll(COMMENTS, "post_syskey", postId);
        JsonArray data = new JsonArray();
        for (long i = Math.max(1, start); i <= end && i <= rows.size(); i++) {
            data.add(commentView(s, rows.get((int) i - 1), userId));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("state", s.find(QUESTIONS, postId) != null);
        reply.addProperty("total_count", rows.size());
        reply.add("data", data);
        return reply;
    }

    /**
     * POST api/question/{id}/comment/save, body Comments: a new answer (syskey 0) or the edit of
     * the user's own one. Reply CommentResponse {state, comment_count, msg_desc}; state false for
     * an unknown question, an empty answer without photo, or another user's answer.
     */
    static JsonElement saveComment(Store s, long headerUser, long postId, JsonObject body) {
        long userId = Store.longOf(body, "user_syskey") > 0 ? Store.longOf(body, "user_syskey") : headerUser;
        String desc = Store.stringOf(body, "comment_desc");
        String image = Store.stringOf(body, "comment_image");
        synchronized (s) {
            JsonObject question = s.find(QUESTIONS, postId);
            if (question == null) {
                return result(false, "No question " + postId);
            }
            if ((desc == null || desc.trim().isEmpty()) && (image == null || image.isEmpty())) {
                return result(false, "Write an answer or add a photo");
            }
            long id = Store.idOf(body);
            if (id > 0) {
                JsonObject old = s.find(COMMENTS, id);
                if (old == null || Store.longOf(old, "user_syskey") != userId) {
                    return result(false, "Not your answer");
                }
                JsonObject changes = new JsonObject();
                changes.addProperty("comment_desc", desc);
                changes.addProperty("font", Store.stringOf(body, "font"));
                s.update(COMMENTS, id, changes);
            } else {
                JsonObject row = new JsonObject();
                row.addProperty("post_syskey", postId);
                row.addProperty("user_syskey", userId);
                row.addProperty("comment_desc", desc == null ? "" : desc);
                row.addProperty("comment_image", image == null ? "" : image);
                row.addProperty("font", Store.stringOf(body, "font"));
                row.addProperty("post_type", "question");
                row.addProperty("modified_date", now());
                row.addProperty("time_stamp", "");
                s.insert(COMMENTS, row);
                if (Store.longOf(question, "user_syskey") != userId) {
                    JsonObject mark = new JsonObject();
                    mark.addProperty("highlight_status", 1);
                    s.update(QUESTIONS, postId, mark);
                }
            }
            JsonObject reply = result(true, "Saved");
            reply.addProperty("comment_count", s.findAll(COMMENTS, "post_syskey", postId).size());
            return reply;
        }
    }

    /** DELETE api/question/{id}/comment/delete/{cmd}: the user's own answer, or any answer of the asker's question. */
    static JsonElement deleteComment(Store s, long userId, long postId, long commentId) {
        synchronized (s) {
            JsonObject comment = s.find(COMMENTS, commentId);
            JsonObject question = s.find(QUESTIONS, postId);
            if (comment == null || Store.longOf(comment, "post_syskey") != postId
                    || (Store.longOf(comment, "user_syskey") != userId && Store.longOf(question, "user_syskey") != userId)) {
                return result(false, "Not your answer");
            }
            s.delete(COMMENTS, commentId);
            JsonObject reply = result(true, "Deleted");
            reply.addProperty("comment_count", s.findAll(COMMENTS, "post_syskey", postId).size());
            return reply;
        }
    }

    /** Adds or removes the user's row in a like/save collection; true if it changed. */
    static boolean mark(Store s, String collection, String field, long key, long userId, boolean on) {
        synchronized (s) {
            for (JsonObject row : s.findAll(collection, field, key)) {
                if (Store.longOf(row, "user_syskey") == userId) {
                    if (!on) {
                        s.delete(collection, Store.idOf(row));
                    }
                    return !on;
                }
            }
            if (on) {
                JsonObject row = new JsonObject();
                row.addProperty(field, key);
                row.addProperty("user_syskey", userId);
                s.insert(collection, row);
            }
            return on;
        }
    }

    /** PUT api/question/{id}/comment/{cmd}?action=like|unlike: LikeResponse {state, like_count}. */
    static JsonElement likeComment(Store s, long userId, long commentId, String action) {
        if (userId <= 0 || s.find(COMMENTS, commentId) == null) {
            return result(false, "No answer " + commentId);
        }
        mark(s, COMMENT_LIKES, "comment_syskey", commentId, userId, "like".equalsIgnoreCase(action));
        JsonObject reply = result(true, action);
        reply.addProperty("like_count", s.findAll(COMMENT_LIKES, "comment_syskey", commentId).size());
        return reply;
    }

    /**
     * PUT api/questions/{id}?action=like|unlike|save|unsave|(share): LikeResponse / SaveResponse
     * {state, like_count, status_code}.
     */
    static JsonElement questionAction(Store s, long userId, long postId, String action) {
        String a = action == null ? "" : action.toLowerCase(Locale.ROOT);
        if (userId <= 0 || s.find(QUESTIONS, postId) == null) {
            return result(false, "No question " + postId);
        }
        if (a.endsWith("like")) {
            mark(s, LIKES, "post_syskey", postId, userId, a.equals("like"));
        } else if (a.endsWith("save")) {
            mark(s, SAVES, "post_syskey", postId, userId, a.equals("save"));
        }
        JsonObject reply = result(true, a);
        reply.addProperty("like_count", s.findAll(LIKES, "post_syskey", postId).size());
        reply.addProperty("status_code", has(s, SAVES, "post_syskey", postId, userId) ? 1 : 0);
        return reply;
    }

    /** GET api/comment/read/{post}/{comment}: the asker has read the new answers of the question. */
    static JsonElement highlightRead(Store s, long userId, long postId) {
        JsonObject question = s.find(QUESTIONS, postId);
        if (question == null || Store.longOf(question, "user_syskey") != userId) {
            return result(false, "Not your question");
        }
        JsonObject mark = new JsonObject();
        mark.addProperty("highlight_status", 0);
        s.update(QUESTIONS, postId, mark);
        return result(true, "Read");
    }

    static JsonObject catalog(JsonObject product) {
        JsonObject c = new JsonObject();
        for (String f : new String[]{"syskey", "reference_code", "eng_name", "myan_name", "category_eng", "category_myan", "company_eng", "company_myan"}) {
            if (product.has(f)) {
                c.add(f, product.get(f));
            }
        }
        c.addProperty("id", Store.idOf(product));
        JsonArray images = product.has("images") ? product.getAsJsonArray("images") : new JsonArray();
        c.addProperty("product_image", images.size() > 0 ? images.get(0).getAsString() : "");
        return c;
    }

    /** GET api/product/question/{id}: ProductList {product: [ProductCatalog]}. */
    static JsonElement productList(Store s, long postId) {
        JsonObject question = new JsonObject();
        question.addProperty("syskey", postId);
        JsonObject reply = new JsonObject();
        reply.add("product", questionView(s, question, 0).get("product"));
        return reply;
    }

    /** GET api/productDetail?product_id: ProductDataSet {state, data: [ProductDetail]}. */
    static JsonElement productDetail(Store s, long productId) {
        JsonObject product = s.find(PRODUCTS, productId);
        JsonObject reply = new JsonObject();
        reply.addProperty("state", product != null);
        JsonArray data = new JsonArray();
        if (product != null) {
            JsonObject d = new JsonObject();
            for (String f : new String[]{"syskey", "eng_name", "myan_name", "description_eng", "description_myan", "ecommerce_url", "category"}) {
                if (product.has(f)) {
                    d.add(f, product.get(f));
                }
            }
            JsonArray images = new JsonArray();
            for (JsonElement name : product.has("images") ? product.getAsJsonArray("images") : new JsonArray()) {
                JsonObject image = new JsonObject();
                image.addProperty("image_name", name.getAsString());
                images.add(image);
            }
            d.add("product_image", images);
            data.add(d);
        } else {
            reply.add("error", Reply.errorBody(404, "No product " + productId).get("error"));
        }
        reply.addProperty("total_count", data.size());
        reply.add("data", data);
        return reply;
    }

    /** GET api/url?url&branch_key: the link's preview {data: {$og_title, $og_image_url}}; 404 for an unknown link. */
    static Object deepLink(Store s, String url) {
        JsonObject link = s.findBy(DEEPLINKS, "url", url);
        if (link == null) {
            return Reply.error(404, 404, "No preview for " + url);
        }
        JsonObject data = new JsonObject();
        data.addProperty("$og_title", Store.stringOf(link, "title"));
        data.addProperty("$og_image_url", Store.stringOf(link, "image_url"));
        JsonObject reply = new JsonObject();
        reply.addProperty("url", url);
        reply.add("data", data);
        return reply;
    }

    /** PUT api/editName/{user_id}?name: sets the user's name; Result {state, msg_desc = the name}. */
    static JsonElement editName(Store s, long userId, String name) {
        synchronized (s) {
            JsonObject user = s.findBy(StartRoutes.USERS, "user_syskey", userId);
            if (user == null || name == null || name.trim().isEmpty()) {
                return result(false, "No user or no name");
            }
            JsonObject changes = new JsonObject();
            changes.addProperty("name", name.trim());
            s.update(StartRoutes.USERS, Store.idOf(user), changes);
            return result(true, name.trim());
        }
    }

    static JsonElement stored(Store s, String collection, JsonObject body) {
        JsonObject row = body.deepCopy();
        row.remove(Store.ID);
        JsonObject reply = result(true, "Saved");
        reply.addProperty("id", Store.idOf(s.insert(collection, row)));
        return reply;
    }

    /** POST img/module001/file/upload (multipart, file part "upload"): {state, image_name}. */
    static JsonElement commentPhoto(Store s, Request rq) {
        Multipart.Part upload = rq.part("upload");
        if (upload == null || upload.data.length == 0) {
            return result(false, "No file");
        }
        JsonObject reply = result(true, "Uploaded");
        reply.addProperty("image_name", keepFile(s, upload));
        return reply;
    }
}
