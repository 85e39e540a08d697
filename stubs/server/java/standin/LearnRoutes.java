package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Education, quizzes and surveys and the digital community: the crop and
 * topic lists and the education posts, the answers to quizzes and surveys with their points, the
 * comments of these posts, and the community groups, their members and their posts.
 *
 * Collections:
 * <ul>
 * <li>Seed only: crops (Crops rows with their topics in acdata), education (Education rows, with
 * crop_id and academic_id naming their crop and topic), quizzes (one-question quiz posts as the
 * home feed shows them: HomeData fields, options with option_id/label, alert_type radio, image or
 * checkbox, answer_message/answer_body, point_value), surveys (post_type, title, answer_message,
 * answer_body, point_value and questions: MultiQuiz rows with their options), answer_popups
 * (the points popup of an accepted answer, one for each popup_type = post_type "quiz", "survey").</li>
 * <li>quiz_answers / survey_answers: what users answered (user_syskey, quiz_id / survey_id,
 * option_id, feedback or user_answer as sent).</li>
 * <li>comments: comments of education posts, quizzes, surveys and community posts (module,
 * post_syskey, user_syskey, comment_desc, comment_image, font, likers, modified_date,
 * time_stamp).</li>
 * <li>communities (seeded groups: community_name, community_profile, community_option),
 * community_members (community_id, user_syskey), community_posts (group posts: group_post_id,
 * community_id, user_syskey, post_type, title, description, quantity, contact_phone, media,
 * likers, share_count, comment_status, createddate, createdtime).</li>
 * <li>Shared with StartRoutes: users (name, point), points (the ledger).</li>
 * </ul>
 * A user is named by the user_id header (or path/field) the app sends: the APX syskey.
 */
public final class LearnRoutes implements Routes {

    public static final String CROPS = "crops";
    public static final String EDUCATION = "education";
    public static final String QUIZZES = "quizzes";
    public static final String QUIZ_ANSWERS = "quiz_answers";
    public static final String SURVEYS = "surveys";
    public static final String SURVEY_ANSWERS = "survey_answers";
    public static final String ANSWER_POPUPS = "answer_popups";
    public static final String COMMENTS = "comments";
    public static final String COMMUNITIES = "communities";
    public static final String MEMBERS = "community_members";
    public static final String POSTS = "community_posts";
    public static final String MEDIA = "community_media";

    /** The post types whose comments live here; "digital_community" is the community's save name. */
    private static final String[] COMMENT_TYPES = {"education", "quiz", "survey", "community", "digital_community"};

    private static final String[] POPUP_FIELDS = {"popup_type", "title", "title_mm", "description", "description_mm",
            "button_text", "button_text_mm", "button_cancel", "button_cancel_mm", "redirect_page", "image_icon",
            "background_image"};

    @Override
    public void register(Router r, Store s) {
        r.get("api", "education/crop", rq -> crops(s));
        r.get("api", "education", rq -> educationList(s, rq));
        r.get("api", "education/{postId}", rq -> education(s, rq.paramLong("postId"), rq.headerLong("user_id")));

        r.post("api", "{post_type}/answer", rq -> saveQuizAnswer(s, rq.param("post_type"), rq.jsonObject(), rq.headerLong("user_id")));
        r.get("api", "surveyDetail/{survey_key}", rq -> survey(s, rq.paramLong("survey_key")));
        r.post("api", "{post_type}/multianswer", rq -> saveSurveyAnswer(s, rq.param("post_type"), rq.jsonObject(), rq.headerLong("user_id")));

        for (String type : COMMENT_TYPES) {
            String module = module(type);
            r.get("api", type + "/{id}/comment", rq -> comments(s, module, rq.paramLong("id"), rq.headerLong("user_id"),
                    rq.queryLong("start"), rq.queryLong("end")));
            r.post("api", type + "/{id}/comment/save", rq -> saveComment(s, module, rq.paramLong("id"), rq.jsonObject()));
            r.put("api", type + "/{postId}/comment/{cmdId}", rq -> likeComment(s, module, rq.paramLong("cmdId"),
                    rq.headerLong("user_id"), rq.query("action")));
            r.delete("api", type + "/{id}/comment/delete/{cmdId}", rq -> deleteComment(s, module, rq.paramLong("id"),
                    rq.paramLong("cmdId"), rq.headerLong("user_id")));
        }

        r.get("api", "community/exist", rq -> isMember(s, rq.headerLong("user_id")));
        r.get("api", "community/posts", rq -> feed(s, rq.headerLong("user_id"), rq.queryLong("start"), rq.queryLong("end")));
        r.get("api", "community/joined", rq -> groups(s, rq.headerLong("user_id"), true, rq.queryLong("start"), rq.queryLong("end")));
        r.get("api", "community/request_join", rq -> groups(s, rq.headerLong("user_id"), false, rq.queryLong("start"), rq.queryLong("end")));
        r.post("api", "community/{community_id}/join", rq -> join(s, rq.paramLong("community_id"), rq.headerLong("user_id")));
        r.post("api", "community/{community_id}/leave", rq -> leave(s, rq.paramLong("community_id"), rq.headerLong("user_id")));
        r.get("api", "community/{community_id}", rq -> community(s, rq.paramLong("community_id"), rq.headerLong("user_id")));
        r.get("api", "community/{community_id}/detail", rq -> groupPosts(s, rq.paramLong("community_id"), rq.headerLong("user_id"),
                rq.queryLong("start"), rq.queryLong("end")));
        r.get("api", "community/{group_post_id}/{post_id}", rq -> post(s, rq.paramLong("group_post_id"), rq.paramLong("post_id"),
                rq.headerLong("user_id")));
        r.delete("api", "community/{post_id}/{group_post_id}/delete", rq -> deletePost(s, rq.paramLong("post_id"),
                rq.paramLong("group_post_id"), rq.headerLong("user_id")));
        r.put("api", "community/{type}/{postId}", rq -> likePost(s, rq.paramLong("postId"), rq.headerLong("user_id"), rq.query("action")));
        r.post("api", "module001/imageupload/community/posts", rq -> savePost(s, rq));
        r.get("api", "community/media/{id}", rq -> media(s, rq.paramLong("id")));
    }

    // ---------------------------------------------------------------- education

    /** GET api/education/crop, reply CropsDataSet: the seeded crops with their topics (acdata). */
    static JsonElement crops(Store s) {
        JsonObject reply = new JsonObject();
        reply.add("cdata", s.array(CROPS));
        return reply;
    }

    /**
     * GET api/education?crop_id&academic_id&start&end (header user_id), reply EducationDataSet: the
     * posts of that crop and topic, items start..end (1-based) and the total.
     */
    static JsonElement educationList(Store s, Request rq) {
        long user = rq.headerLong("user_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : s.list(EDUCATION)) {
            if (Store.longOf(row, "crop_id") == rq.queryLong("crop_id") && Store.longOf(row, "academic_id") == rq.queryLong("academic_id")) {
                rows.add(row);
            }
        }
        JsonArray data = new JsonArray();
        for (JsonObject row : page(rows, rq.queryLong("start"), rq.queryLong("end"))) {
            data.add(educationOut(s, row, user));
        }
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        reply.addProperty("total_count", rows.size());
        reply.addProperty("state", true);
        return reply;
    }

    /** GET api/education/{postId} (header user_id), reply Education; an unknown post is answered 404. */
    static Object education(Store s, long postId, long user) {
        JsonObject row = s.find(EDUCATION, postId);
        if (row == null) {
            return Reply.error(404, 404, "No education post " + postId);
        }
        return educationOut(s, row, user);
    }

    private static JsonObject educationOut(Store s, JsonObject row, long user) {
        JsonObject out = row.deepCopy();
        for (String list : new String[]{"upload", "banner", "fan_banner", "ad_items"}) {
            if (!out.has(list)) {
                out.add(list, new JsonArray());
            }
        }
        out.addProperty("comment_count", commentsOf(s, "education", Store.idOf(row)).size());
        out.add("comment", latestComment(s, "education", Store.idOf(row), user));
        return out;
    }

    // ---------------------------------------------------------------- quizzes and surveys

    /**
     * POST api/{post_type}/answer (header user_id), body UserAnswer (quiz_id, option_id), reply
     * QuizResponseDataSet. The first answer of a user to a seeded quiz is stored, earns the quiz's
     * point_value and comes back with the quiz's answer texts and the points popup; an unknown quiz,
     * no option or a second answer gets state false and an error.
     */
    static JsonElement saveQuizAnswer(Store s, String postType, JsonObject body, long user) {
        long quizId = Store.longOf(body, "quiz_id");
        JsonObject quiz = s.find(QUIZZES, quizId);
        JsonArray options = body.has("option_id") && body.get("option_id").isJsonArray() ? body.getAsJsonArray("option_id") : new JsonArray();
        synchronized (s) {
            if (quiz == null || user <= 0) {
                return refused(404, "No quiz " + quizId);
            }
            if (options.size() == 0) {
                return refused(400, "Choose an answer");
            }
            for (JsonObject answer : s.findAll(QUIZ_ANSWERS, "quiz_id", quizId)) {
                if (Store.longOf(answer, "user_syskey") == user) {
                    return refused(409, "Already answered");
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("user_syskey", user);
            answer.addProperty("quiz_id", quizId);
            answer.addProperty("post_type", postType);
            answer.add("option_id", options);
            answer.addProperty("feedback", Store.stringOf(body, "feedback"));
            s.insert(QUIZ_ANSWERS, answer);
            return accepted(s, user, quiz);
        }
    }

    /** GET api/surveyDetail/{survey_key}, reply MultiQuizDataSet: the survey's questions (empty if unknown). */
    static JsonElement survey(Store s, long surveyKey) {
        JsonObject survey = s.find(SURVEYS, surveyKey);
        JsonObject reply = new JsonObject();
        reply.add("data", survey != null && survey.has("questions") ? survey.getAsJsonArray("questions") : new JsonArray());
        return reply;
    }

    /**
     * POST api/{post_type}/multianswer (header user_id), body MultiQuizAnswer (id, user_answer),
     * reply QuizResponseDataSet. The first answers of a user to a seeded survey are stored as sent
     * and earn its point_value; an unknown survey, a question left without an answer or a second
     * submission gets state false and an error.
     */
    static JsonElement saveSurveyAnswer(Store s, String postType, JsonObject body, long user) {
        long surveyId = Store.longOf(body, "id");
        JsonObject survey = s.find(SURVEYS, surveyId);
        JsonArray answers = body.has("user_answer") && body.get("user_answer").isJsonArray() ? body.getAsJsonArray("user_answer") : new JsonArray();
        synchronized (s) {
            if (survey == null || user <= 0) {
                return refused(404, "No survey " + surveyId);
            }
            for (JsonElement question : survey.has("questions") ? survey.getAsJsonArray("questions") : new JsonArray()) {
                if (!answered(answers, Store.idOf(question.getAsJsonObject()))) {
                    return refused(400, "Answer every question");
                }
            }
            for (JsonObject answer : s.findAll(SURVEY_ANSWERS, "survey_id", surveyId)) {
                if (Store.longOf(answer, "user_syskey") == user) {
                    return refused(409, "Already answered");
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("user_syskey", user);
            row.addProperty("survey_id", surveyId);
            row.addProperty("post_type", postType);
            row.add("user_answer", answers);
            s.insert(SURVEY_ANSWERS, row);
            return accepted(s, user, survey);
        }
    }

    private static boolean answered(JsonArray answers, long questionId) {
        for (JsonElement e : answers) {
            JsonObject a = e.getAsJsonObject();
            if (Store.longOf(a, "quiz_id") == questionId) {
                String feedback = Store.stringOf(a, "feedback");
                boolean options = a.has("option_id") && a.get("option_id").isJsonArray() && a.getAsJsonArray("option_id").size() > 0;
                return options || (feedback != null && !feedback.trim().isEmpty());
            }
        }
        return false;
    }

    /** An accepted answer: the post's answer texts, its points added to the user, the points popup of its post type. */
    private static JsonObject accepted(Store s, long user, JsonObject post) {
        long value = Store.longOf(post, "point_value");
        long myPoints = addPoints(s, user, value, post);
        JsonObject reply = new JsonObject();
        reply.addProperty("state", true);
        reply.addProperty("answer_message", Store.stringOf(post, "answer_message"));
        reply.addProperty("answer_body", Store.stringOf(post, "answer_body"));
        reply.addProperty("point_value", value);
        reply.addProperty("my_points", myPoints);
        JsonObject popup = s.findBy(ANSWER_POPUPS, "popup_type", Store.stringOf(post, "post_type"));
        reply.addProperty("popup_state", value > 0 && popup != null);
        if (popup != null) {
            for (String field : POPUP_FIELDS) {
                reply.addProperty(field, Store.stringOf(popup, field));
            }
        }
        return reply;
    }

    private static long addPoints(Store s, long user, long value, JsonObject post) {
        JsonObject registered = s.findBy(StartRoutes.USERS, "user_syskey", user);
        long points = Store.longOf(registered, "point") + value;
        if (value <= 0) {
            return points;
        }
        if (registered != null) {
            JsonObject change = new JsonObject();
            change.addProperty("point", points);
            s.update(StartRoutes.USERS, Store.idOf(registered), change);
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("user_syskey", user);
        entry.addProperty("date", new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(new Date()));
        entry.addProperty("point_value", String.valueOf(value));
        entry.addProperty("point_desc", Store.stringOf(post, "title"));
        entry.addProperty("point_desc_mm", Store.stringOf(post, "title"));
        entry.addProperty("point_type", Store.stringOf(post, "post_type"));
        entry.addProperty("point_type_mm", Store.stringOf(post, "post_type"));
        entry.addProperty("image_badge", "");
        entry.addProperty("image_logo", "");
        s.insert(StartRoutes.POINTS, entry);
        return points;
    }

    private static JsonObject refused(long code, String desc) {
        JsonObject reply = Reply.errorBody(code, desc);
        reply.addProperty("state", false);
        reply.addProperty("popup_state", false);
        return reply;
    }

    // ---------------------------------------------------------------- comments

    private static String module(String type) {
        return "digital_community".equals(type) ? "community" : type;
    }

    private static List<JsonObject> commentsOf(Store s, String module, long postId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : s.findAll(COMMENTS, "post_syskey", postId)) {
            if (module.equals(Store.stringOf(c, "module"))) {
                rows.add(0, c);
            }
        }
        return rows;
    }

    /** GET api/{type}/{id}/comment?start&end (header user_id), reply CommentsDataSet: newest first. */
    static JsonElement comments(Store s, String module, long postId, long user, long start, long end) {
        List<JsonObject> rows = commentsOf(s, module, postId);
        JsonArray data = new JsonArray();
        for (JsonObject c : start > 0 ? page(rows, start, end) : rows) {
            data.add(commentOut(s, c, user));
        }
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        reply.addProperty("total_count", rows.size());
        reply.addProperty("state", true);
        return reply;
    }

    private static JsonArray latestComment(Store s, String module, long postId, long user) {
        JsonArray list = new JsonArray();
        List<JsonObject> rows = commentsOf(s, module, postId);
        if (!rows.isEmpty()) {
            list.add(commentOut(s, rows.get(0), user));
        }
        return list;
    }

    private static JsonObject commentOut(Store s, JsonObject c, long user) {
        JsonObject out = c.deepCopy();
        JsonArray likers = likers(c);
        out.remove("likers");
        out.addProperty("post_type", Store.stringOf(c, "module"));
        out.addProperty("like_count", likers.size());
        out.addProperty("like_status", likers.contains(new JsonPrimitive(user)) ? 1 : 0);
        author(s, Store.longOf(c, "user_syskey"), out);
        return out;
    }

    /** The author's name and badge, as the comment and post views show them. */
    private static void author(Store s, long user, JsonObject out) {
        JsonObject registered = s.findBy(StartRoutes.USERS, "user_syskey", user);
        JsonObject badge = StartRoutes.badgeFor(s, Store.longOf(registered, "point"));
        out.addProperty("user_name", text(Store.stringOf(registered, "name")));
        out.addProperty("profile_image", text(Store.stringOf(registered, "profile_image")));
        out.addProperty("eng_bageTitle", text(Store.stringOf(badge, "eng_title")));
        out.addProperty("myan_badgeTitle", text(Store.stringOf(badge, "myan_title")));
        out.addProperty("color_code", text(Store.stringOf(badge, "color_code")));
        out.addProperty("badge_frame", text(Store.stringOf(badge, "badge_frame")));
    }

    /**
     * POST api/{type}/{id}/comment/save, body Comments, reply CommentResponse with the post's
     * comment_count. A body with the syskey of the sender's comment edits its text; any other body
     * is a new comment. A comment without text or photo, or an edit of another's comment, gets state
     * false.
     */
    static JsonElement saveComment(Store s, String module, long postId, JsonObject body) {
        long user = Store.longOf(body, "user_syskey");
        String desc = text(Store.stringOf(body, "comment_desc"));
        String image = text(Store.stringOf(body, "comment_image"));
        synchronized (s) {
            if (user <= 0 || (desc.trim().isEmpty() && image.trim().isEmpty())) {
                return commentRefused("Write a comment first");
            }
            long id = Store.idOf(body);
            JsonObject existing = id > 0 ? s.find(COMMENTS, id) : null;
            Date now = new Date();
            JsonObject row = new JsonObject();
            row.addProperty("comment_desc", desc);
            row.addProperty("font", text(Store.stringOf(body, "font")));
            row.addProperty("modified_date", new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(now));
            row.addProperty("time_stamp", new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(now));
            if (existing != null) {
                if (Store.longOf(existing, "user_syskey") != user) {
                    return commentRefused("Only the writer can edit a comment");
                }
                s.update(COMMENTS, id, row);
            } else {
                row.addProperty("module", module);
                row.addProperty("post_syskey", postId);
                row.addProperty("user_syskey", user);
                row.addProperty("comment_image", image);
                row.addProperty("location", "");
                row.addProperty("comment_official", 0);
                row.addProperty("official_name", "");
                row.add("likers", new JsonArray());
                s.insert(COMMENTS, row);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("state", true);
            reply.addProperty("msg_desc", "Saved");
            reply.addProperty("comment_count", commentsOf(s, module, existing != null ? Store.longOf(existing, "post_syskey") : postId).size());
            return reply;
        }
    }

    /** PUT api/{type}/{postId}/comment/{cmdId}?action=like|unlike (header user_id), reply LikeResponse. */
    static JsonElement likeComment(Store s, String module, long commentId, long user, String action) {
        synchronized (s) {
            JsonObject c = s.find(COMMENTS, commentId);
            JsonObject reply = new JsonObject();
            if (c == null || user <= 0 || !module.equals(Store.stringOf(c, "module"))) {
                reply.addProperty("state", false);
                reply.add("error", Reply.errorBody(404, "No comment " + commentId).get("error"));
                return reply;
            }
            JsonArray likers = toggled(likers(c), user, "like".equalsIgnoreCase(action));
            JsonObject change = new JsonObject();
            change.add("likers", likers);
            s.update(COMMENTS, commentId, change);
            reply.addProperty("state", true);
            reply.addProperty("like_count", likers.size());
            reply.addProperty("msg_desc", action);
            return reply;
        }
    }

    /**
     * DELETE api/{type}/{id}/comment/delete/{cmdId} (header user_id), reply CommentResponse: only
     * the writer deletes a comment.
     */
    static JsonElement deleteComment(Store s, String module, long postId, long commentId, long user) {
        synchronized (s) {
            JsonObject c = s.find(COMMENTS, commentId);
            if (c == null || !module.equals(Store.stringOf(c, "module")) || Store.longOf(c, "user_syskey") != user) {
                return commentRefused("No comment of yours " + commentId);
            }
            s.delete(COMMENTS, commentId);
            JsonObject reply = new JsonObject();
            reply.addProperty("state", true);
            reply.addProperty("msg_desc", "Deleted");
            reply.addProperty("comment_count", commentsOf(s, module, Store.longOf(c, "post_syskey")).size());
            return reply;
        }
    }

    private static JsonObject commentRefused(String desc) {
        JsonObject reply = Reply.errorBody(400, desc);
        reply.addProperty("state", false);
        reply.addProperty("msg_desc", desc);
        return reply;
    }

    // ---------------------------------------------------------------- community

    private static boolean isMemberOf(Store s, long community, long user) {
        for (JsonObject m : s.findAll(MEMBERS, "community_id", community)) {
            if (Store.longOf(m, "user_syskey") == user) {
                return true;
            }
        }
        return false;
    }

    /** GET api/community/exist (header user_id), reply Result: state true when the user is in a group. */
    static JsonElement isMember(Store s, long user) {
        JsonObject reply = new JsonObject();
        reply.addProperty("state", !s.findAll(MEMBERS, "user_syskey", user).isEmpty());
        reply.addProperty("msg_desc", "");
        return reply;
    }

    private static JsonObject communityOut(Store s, JsonObject group, long user) {
        long id = Store.idOf(group);
        JsonObject out = new JsonObject();
        out.addProperty("community_id", id);
        out.addProperty("community_name", Store.stringOf(group, "community_name"));
        out.addProperty("community_option", text(Store.stringOf(group, "community_option")));
        out.addProperty("community_profile", text(Store.stringOf(group, "community_profile")));
        out.addProperty("member_count", s.findAll(MEMBERS, "community_id", id).size());
        out.addProperty("join_status", isMemberOf(s, id, user));
        out.addProperty("noti_count", 0);
        return out;
    }

    /**
     * GET api/community/joined and community/request_join ?start&end (header user_id), reply
     * RequestGroupListData: the groups the user is in, or the ones it is not in.
     */
    static JsonElement groups(Store s, long user, boolean joined, long start, long end) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject group : s.list(COMMUNITIES)) {
            if (isMemberOf(s, Store.idOf(group), user) == joined) {
                rows.add(group);
            }
        }
        JsonArray data = new JsonArray();
        for (JsonObject group : page(rows, start, end)) {
            data.add(communityOut(s, group, user));
        }
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        reply.addProperty("total_count", rows.size());
        reply.addProperty("state", true);
        return reply;
    }

    /** POST api/community/{community_id}/join (header user_id), reply Result. */
    static JsonElement join(Store s, long community, long user) {
        JsonObject reply = new JsonObject();
        synchronized (s) {
            if (user <= 0 || s.find(COMMUNITIES, community) == null) {
                reply.addProperty("state", false);
                reply.addProperty("msg_desc", "No group " + community);
                return reply;
            }
            if (!isMemberOf(s, community, user)) {
                JsonObject member = new JsonObject();
                member.addProperty("community_id", community);
                member.addProperty("user_syskey", user);
                s.insert(MEMBERS, member);
            }
        }
        reply.addProperty("state", true);
        reply.addProperty("msg_desc", "Joined");
        reply.addProperty("id", community);
        return reply;
    }

    /** POST api/community/{community_id}/leave (header user_id), reply Result; state false if not a member. */
    static JsonElement leave(Store s, long community, long user) {
        JsonObject reply = new JsonObject();
        synchronized (s) {
            boolean was = false;
            for (JsonObject m : s.findAll(MEMBERS, "community_id", community)) {
                if (Store.longOf(m, "user_syskey") == user) {
                    s.delete(MEMBERS, Store.idOf(m));
                    was = true;
                }
            }
            reply.addProperty("state", was);
            reply.addProperty("msg_desc", was ? "Left" : "Not a member");
            reply.addProperty("id", community);
        }
        return reply;
    }

    /** GET api/community/{community_id} (header user_id), reply Community; 404 if unknown. */
    static Object community(Store s, long community, long user) {
        JsonObject group = s.find(COMMUNITIES, community);
        return group == null ? Reply.error(404, 404, "No group " + community) : communityOut(s, group, user);
    }

    private static JsonObject postOut(Store s, JsonObject post, long user) {
        long author = Store.longOf(post, "user_syskey");
        JsonObject registered = s.findBy(StartRoutes.USERS, "user_syskey", author);
        JsonObject names = new JsonObject();
        author(s, author, names);
        JsonObject who = new JsonObject();
        who.addProperty("usersyskey", author);
        who.addProperty("name", Store.stringOf(names, "user_name"));
        who.addProperty("phone", text(Store.stringOf(registered, "phone_no")));
        who.addProperty("contact_phone", text(Store.stringOf(post, "contact_phone")));
        who.addProperty("profile_url", Store.stringOf(names, "profile_image"));
        who.addProperty("color_code", Store.stringOf(names, "color_code"));
        who.addProperty("badge_frame", Store.stringOf(names, "badge_frame"));
        who.addProperty("eng_bageTitle", Store.stringOf(names, "eng_bageTitle"));
        who.addProperty("myan_badgeTitle", Store.stringOf(names, "myan_badgeTitle"));
        who.addProperty("township", text(Store.stringOf(registered, "township_myan")));
        who.addProperty("township_eng", text(Store.stringOf(registered, "township_eng")));

        JsonObject group = s.find(COMMUNITIES, Store.longOf(post, "community_id"));
        JsonArray likers = likers(post);
        long groupPostId = Store.longOf(post, "group_post_id");
        JsonObject out = new JsonObject();
        out.addProperty("group_post_id", groupPostId);
        out.addProperty("post_id", Store.idOf(post));
        out.add("user", who);
        out.add("community", group == null ? new JsonObject() : communityOut(s, group, user));
        for (String field : new String[]{"post_type", "title", "description", "quantity", "createddate", "createdtime", "deeplink"}) {
            out.addProperty(field, text(Store.stringOf(post, field)));
        }
        out.add("media", post.has("media") ? post.getAsJsonArray("media") : new JsonArray());
        out.add("comment", latestComment(s, "community", groupPostId, user));
        out.addProperty("comment_count", commentsOf(s, "community", groupPostId).size());
        out.addProperty("like_count", likers.size());
        out.addProperty("like_status", likers.contains(new JsonPrimitive(user)) ? 1 : 0);
        out.addProperty("share_count", Store.longOf(post, "share_count"));
        out.addProperty("comment_status", post.has("comment_status") ? Store.longOf(post, "comment_status") : 1);
        out.addProperty("share_status", 0);
        return out;
    }

    private static JsonObject postsReply(Store s, List<JsonObject> rows, long user, long start, long end) {
        JsonArray data = new JsonArray();
        for (JsonObject post : page(rows, start, end)) {
            data.add(postOut(s, post, user));
        }
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        reply.addProperty("total_count", rows.size());
        reply.addProperty("state", true);
        return reply;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            out.add(0, row);
        }
        return out;
    }

    /** GET api/community/posts?start&end (header user_id), reply CommunityPostDataSet: posts of the user's groups, newest first. */
    static JsonElement feed(Store s, long user, long start, long end) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject post : newestFirst(s.list(POSTS))) {
            if (isMemberOf(s, Store.longOf(post, "community_id"), user)) {
                rows.add(post);
            }
        }
        return postsReply(s, rows, user, start, end);
    }

    /** GET api/community/{community_id}/detail?start&end (header user_id), reply CommunityPostDataSet: the group's posts. */
    static JsonElement groupPosts(Store s, long community, long user, long start, long end) {
        return postsReply(s, newestFirst(s.findAll(POSTS, "community_id", community)), user, start, end);
    }

    /** GET api/community/{group_post_id}/{post_id} (header user_id), reply CommunityPost; 404 if unknown. */
    static Object post(Store s, long groupPostId, long postId, long user) {
        JsonObject post = s.find(POSTS, postId);
        if (post == null || Store.longOf(post, "group_post_id") != groupPostId) {
            return Reply.error(404, 404, "No post " + groupPostId + "/" + postId);
        }
        return postOut(s, post, user);
    }

    /** DELETE api/community/{post_id}/{group_post_id}/delete (header user_id), reply Result: only the writer deletes. */
    static JsonElement deletePost(Store s, long postId, long groupPostId, long user) {
        JsonObject reply = new JsonObject();
        synchronized (s) {
            JsonObject post = s.find(POSTS, postId);
            boolean ok = post != null && Store.longOf(post, "group_post_id") == groupPostId && Store.longOf(post, "user_syskey") == user;
            if (ok) {
                s.delete(POSTS, postId);
            }
            reply.addProperty("state", ok);
            reply.addProperty("msg_desc", ok ? "Deleted" : "No post of yours " + postId);
        }
        return reply;
    }

    /** PUT api/community/{type}/{postId}?action=like|unlike (header user_id), reply LikeResponse; postId is the group post's (or the post's) id. */
    static JsonElement likePost(Store s, long postId, long user, String action) {
        JsonObject reply = new JsonObject();
        synchronized (s) {
            JsonObject post = s.findBy(POSTS, "group_post_id", postId);
            if (post == null) {
                post = s.find(POSTS, postId);
            }
            if (post == null || user <= 0) {
                reply.addProperty("state", false);
                reply.addProperty("msg_desc", "No post " + postId);
                return reply;
            }
            JsonArray likers = toggled(likers(post), user, "like".equalsIgnoreCase(action));
            JsonObject change = new JsonObject();
            change.add("likers", likers);
            s.update(POSTS, Store.idOf(post), change);
            reply.addProperty("state", true);
            reply.addProperty("like_count", likers.size());
            reply.addProperty("msg_desc", action);
        }
        return reply;
    }

    /**
     * POST api/module001/imageupload/community/posts (multipart: post_key, user_syskey,
     * community_id, type, title, quantity, post_desc, contact_phone, photos), reply Result with the
     * post's id and (msg_desc) the contact phone, which the app keeps for its next post. post_key 0
     * makes a new post in a group the user is in; the writer's own post_key edits it (the photos
     * sent, which the editor sends again for those it keeps, replace the old ones). No title and
     * no text, or a group the user is not in, get state false.
     */
    static JsonElement savePost(Store s, Request rq) {
        long user = toLong(rq.field("user_syskey"));
        long community = toLong(rq.field("community_id"));
        long postKey = toLong(rq.field("post_key"));
        String title = text(rq.field("title"));
        String desc = text(rq.field("post_desc"));
        JsonObject reply = new JsonObject();
        synchronized (s) {
            JsonObject existing = postKey > 0 ? s.find(POSTS, postKey) : null;
            String refusal = null;
            if (title.trim().isEmpty() && desc.trim().isEmpty()) {
                refusal = "Write a title or a description";
            } else if (existing == null && (user <= 0 || !isMemberOf(s, community, user))) {
                refusal = "Join the group first";
            } else if (existing != null && Store.longOf(existing, "user_syskey") != user) {
                refusal = "Only the writer can edit a post";
            }
            if (refusal != null) {
                reply.addProperty("state", false);
                reply.addProperty("msg_desc", refusal);
                return reply;
            }
            JsonObject row = new JsonObject();
            row.addProperty("post_type", text(rq.field("type")));
            row.addProperty("title", title);
            row.addProperty("description", desc);
            row.addProperty("quantity", text(rq.field("quantity")));
            row.addProperty("contact_phone", text(rq.field("contact_phone")));
            JsonArray media = new JsonArray();
            for (Multipart.Part part : rq.parts()) {
                if (part.isFile()) {
                    JsonObject file = new JsonObject();
                    file.addProperty("content_type", part.contentType);
                    file.addProperty("data", Base64.getEncoder().encodeToString(part.data));
                    long fileId = Store.idOf(s.insert(MEDIA, file));
                    JsonObject item = new JsonObject();
                    item.addProperty("syskey", fileId);
                    item.addProperty("image_url", System.getProperty("htwettoe.server", StandInServer.DEFAULT_URL) + "api/community/media/" + fileId);
                    item.addProperty("target_browser", "");
                    item.addProperty("link", "");
                    media.add(item);
                }
            }
            row.add("media", media);
            JsonObject stored;
            if (existing != null) {
                stored = s.update(POSTS, postKey, row);
            } else {
                Date now = new Date();
                row.addProperty("community_id", community);
                row.addProperty("user_syskey", user);
                row.addProperty("group_post_id", s.nextId());
                row.addProperty("createddate", new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(now));
                row.addProperty("createdtime", new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(now));
                row.add("likers", new JsonArray());
                row.addProperty("share_count", 0);
                row.addProperty("comment_status", 1);
                stored = s.insert(POSTS, row);
            }
            reply.addProperty("state", true);
            reply.addProperty("msg_desc", Store.stringOf(row, "contact_phone"));
            reply.addProperty("id", Store.idOf(stored));
        }
        return reply;
    }

    /** GET api/community/media/{id}: a photo sent with a post, as it was sent. */
    static Object media(Store s, long id) {
        JsonObject file = s.find(MEDIA, id);
        if (file == null) {
            return null;
        }
        return Reply.bytes(text(Store.stringOf(file, "content_type")), Base64.getDecoder().decode(Store.stringOf(file, "data")));
    }

    // ---------------------------------------------------------------- helpers

    /** Items start..end (1-based, inclusive) of rows; all rows when start is 0. */
    static List<JsonObject> page(List<JsonObject> rows, long start, long end) {
        if (start <= 0) {
            return rows;
        }
        List<JsonObject> out = new ArrayList<>();
        for (long i = start; i <= end && i <= rows.size(); i++) {
            out.add(rows.get((int) i - 1));
        }
        return out;
    }

    private static JsonArray likers(JsonObject row) {
        return row.has("likers") && row.get("likers").isJsonArray() ? row.getAsJsonArray("likers") : new JsonArray();
    }

    private static JsonArray toggled(JsonArray likers, long user, boolean like) {
        JsonArray out = new JsonArray();
        for (JsonElement e : likers) {
            if (e.getAsLong() != user) {
                out.add(e);
            }
        }
        if (like) {
            out.add(user);
        }
        return out;
    }

    private static long toLong(String s) {
        try {
            return s == null ? 0 : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }
}
