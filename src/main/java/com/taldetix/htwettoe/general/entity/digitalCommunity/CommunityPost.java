/*
 * Represents one post: ids, the posting user, its group, title and description, lists of media and
 * highlighted comments, counts, creation date and time, a deeplink, three int status values, a
 * quantity string and a seeLessState flag. It nests CommunityPostUser, Community, PostImage and
 * HighlightComment objects and is Serializable. Serializing it succeeds only if every referenced
 * nested object is serializable too, as the CommunityPostUser, Community and PostImage classes
 * here are. The only constructor takes no arguments, so every value arrives through setters or
 * field writes.
 */
package com.taldetix.htwettoe.general.entity.digitalCommunity;

import com.taldetix.htwettoe.general.entity.home.HighlightComment;

import java.io.Serializable;
import java.util.ArrayList;

public class CommunityPost implements Serializable {
    /**
     * group_post_id and post_id are separate longs, and nothing here ties one to the other.
     */
    public long group_post_id;
    public CommunityPostUser user;
    public Community community;
    public long post_id;
    public String post_type;
    public String title;
    public String description;
    /**
     * Null until set. The setters store the caller's list itself, so later changes to that list
     * show up in the post.
     */
    public ArrayList<PostImage> media;
    public ArrayList<HighlightComment> comment;
    /**
     * The counters are held apart from the lists, so comment_count need not equal comment.size(),
     * and each must be updated on its own.
     */
    public long comment_count;
    public long like_count;
    public long share_count;
    /**
     * Date and time are kept as two separate unparsed strings.
     */
    public String createddate;
    public String createdtime;
    public String deeplink;
    /**
     * These are ints rather than booleans, so they can hold more than two values, and nothing here
     * restricts their range.
     */
    public int like_status;
    public int comment_status;
    public int share_status;
    public String quantity;
    /**
     * The only field with an initializer. No constructor argument sets it, so it starts false
     * until setSeeLessState is called.
     */
    public boolean seeLessState = false;

    public CommunityPost() {
    }

    /**
     * Returns the stored list, not a copy, so editing it changes the post.
     */
    public ArrayList<HighlightComment> getComment() {
        return comment;
    }

    public long getComment_count() {
        return comment_count;
    }

    public int getComment_status() {
        return comment_status;
    }

    public Community getCommunity() {
        return community;
    }

    public String getCreateddate() {
        return createddate;
    }

    public String getCreatedtime() {
        return createdtime;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getDescription() {
        return description;
    }

    public long getGroup_post_id() {
        return group_post_id;
    }

    public long getLike_count() {
        return like_count;
    }

    public int getLike_status() {
        return like_status;
    }

    public ArrayList<PostImage> getMedia() {
        return media;
    }

    public boolean isSeeLessState() {
        return seeLessState;
    }

    public long getPost_id() {
        return post_id;
    }

    public String getPost_type() {
        return post_type;
    }

    public String getQuantity() {
        return quantity;
    }

    public long getShare_count() {
        return share_count;
    }

    public int getShare_status() {
        return share_status;
    }

    public String getTitle() {
        return title;
    }

    public CommunityPostUser getUser() {
        return user;
    }

    public void setComment(ArrayList<HighlightComment> comment) {
        this.comment = comment;
    }

    public void setComment_count(long comment_count) {
        this.comment_count = comment_count;
    }

    public void setComment_status(int comment_status) {
        this.comment_status = comment_status;
    }

    public void setCommunity(Community community) {
        this.community = community;
    }

    public void setCreateddate(String createddate) {
        this.createddate = createddate;
    }

    public void setCreatedtime(String createdtime) {
        this.createdtime = createdtime;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGroup_post_id(long group_post_id) {
        this.group_post_id = group_post_id;
    }

    public void setLike_count(long like_count) {
        this.like_count = like_count;
    }

    public void setLike_status(int like_status) {
        this.like_status = like_status;
    }

    public void setMedia(ArrayList<PostImage> media) {
        this.media = media;
    }

    public void setSeeLessState(boolean seeLessState) {
        this.seeLessState = seeLessState;
    }

    public void setPost_id(long post_id) {
        this.post_id = post_id;
    }

    public void setPost_type(String post_type) {
        this.post_type = post_type;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setShare_count(long share_count) {
        this.share_count = share_count;
    }

    public void setShare_status(int share_status) {
        this.share_status = share_status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser(CommunityPostUser user) {
        this.user = user;
    }
}
