/*
 * Groups small payload classes, each holding the result of one action or data load as a flag, a
 * count, a page name, a domain object or a few post values. Each one is a public static nested
 * class, so it is created as new ResultEvent.Name(...) without any ResultEvent instance. The
 * enclosing class holds no state of its own. Payloads are fixed in the constructor, some classes
 * add setters so a receiver can change the same object, and every field is also public.
 */
package com.taldetix.htwettoe.general.events;

import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.digitalCommunity.Community;
import com.taldetix.htwettoe.general.entity.luckydraw.ExchangeMessage;

public class ResultEvent {

    /**
     * Carries only whether profile data changed; with no setter, the flag can change after
     * construction only through the public field.
     */
    public static class ProfileDataChangedEvent {
        public boolean changed;

        public ProfileDataChangedEvent(boolean changed) {
            this.changed = changed;
        }

        public boolean isChanged() {
            return changed;
        }
    }

    /**
     * Wraps one boolean under the generic name data, read through getData.
     */
    public static class FacebookExistingLoadedEvent{
        public boolean data;

        public FacebookExistingLoadedEvent(boolean data){
            this.data = data;
        }

        public boolean getData(){
            return data;
        }
    }

    /**
     * The only single-flag event here with a setter, so one instance can have its flag changed
     * after construction.
     */
    public static class NotiTabClickEvent{
        public boolean click;

        public NotiTabClickEvent(boolean click){
            this.click = click;
        }

        public boolean isClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }
    }

    /**
     * Carries the new item count as an int; the constructor parameter is named count but fills
     * shoppingItemCount.
     */
    public static class ChangedShoppingItemCount{
        public int shoppingItemCount;

        public ChangedShoppingItemCount(int count){
            this.shoppingItemCount = count;
        }

        public int getShoppingItemCount() {
            return shoppingItemCount;
        }
    }

    /**
     * Reports only whether leaving a group succeeded, fixed at construction.
     */
    public static class LeaveGroupEvent{
        public boolean leaveGroupSuccess;

        public LeaveGroupEvent(boolean leaveGroupSuccess) {
            this.leaveGroupSuccess = leaveGroupSuccess;
        }

        public boolean isLeaveGroupSuccess() {
            return leaveGroupSuccess;
        }
    }

    public static class GroupEvent{
        public boolean groupSuccess;

        public GroupEvent(boolean groupSuccess) {
            this.groupSuccess = groupSuccess;
        }

        public boolean isGroupSuccess() {
            return groupSuccess;
        }
    }

    public static class AIEvent{
        public boolean ai;

        public AIEvent(boolean ai){
            this.ai=ai;
        }
        public boolean getAI(){
            return ai;
        }
    }

    /**
     * Has the same shape as UserPostEditEvent, GroupPostEditEvent and DataLoadedEvent: a single
     * page String. The four differ only by class, so code receiving them tells them apart by type,
     * not by content.
     */
    public static class GroupPostDetailEditEvent{
        public String page;

        public GroupPostDetailEditEvent(String page) {
            this.page = page;
        }

        public String getPage() {
            return page;
        }
    }

    public static class UserPostEditEvent{
        public String page;

        public UserPostEditEvent(String page) {
            this.page = page;
        }

        public String getPage() {
            return page;
        }
    }

    public static class GroupPostEditEvent {
        public String page;

        public GroupPostEditEvent(String page) {
            this.page = page;
        }

        public String getPage() {
            return page;
        }
    }

    public static class DataLoadedEvent{
        public String page;

        public DataLoadedEvent(String page) {
            this.page = page;
        }

        public String getPage() {
            return page;
        }
    }

    /**
     * Carries plain message text, unlike PointLoadedEvent, which carries a whole ExchangeMessage
     * object.
     */
    public static class PrizeLoadedEvent{
        public String message;

        public PrizeLoadedEvent(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    /**
     * Keeps the ExchangeMessage reference it is given, so later changes to that object are visible
     * through getData.
     */
    public static class PointLoadedEvent{
        public ExchangeMessage data;

        public PointLoadedEvent(ExchangeMessage data) {
            this.data = data;
        }

        public ExchangeMessage getData() {
            return data;
        }
    }

    /**
     * Holds the chosen Community by reference; setCommunityData replaces it on the same event
     * object.
     */
    public static class GroupSelectEvent{
        public Community communityData;

        public GroupSelectEvent(Community communityData) {
            this.communityData = communityData;
        }

        public Community getCommunityData() {
            return communityData;
        }

        public void setCommunityData(Community communityData) {
            this.communityData = communityData;
        }
    }

    /**
     * Identifies the post by a String key and its list position, and carries the updated comment
     * total as a long.
     */
    public static class CommentSuccessEvent {
        public long commentCount;
        public String postSyskey;
        public int position;

        public CommentSuccessEvent(long commentCount, String postSyskey, int position) {
            this.commentCount = commentCount;
            this.postSyskey = postSyskey;
            this.position = position;
        }

        public long getCommentCount() {
            return commentCount;
        }

        public int getPosition() {
            return position;
        }

        public String getPostSyskey() {
            return postSyskey;
        }

        /**
         * This overload takes an int and widens it to long, so setCommentCount(5) and
         * setCommentCount(5L) both store 5. The static type of the argument decides which overload
         * runs.
         */
        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public void setCommentCount(long commentCount) {
            this.commentCount = commentCount;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setPostSyskey(String postSyskey) {
            this.postSyskey = postSyskey;
        }
    }

    /**
     * Here the post key is a long, whereas CommentSuccessEvent keys posts by a String, so passing
     * a key between the two needs a conversion. The like count and like status are also longs.
     */
    public static class PostLikeSuccessEvent{
        public int position;
        public long likeCount;
        public long postSyskey;
        public long likeStatus;

        public PostLikeSuccessEvent(int position, long likeCount, long postSyskey, long likeStatus) {
            this.position = position;
            this.likeCount = likeCount;
            this.postSyskey = postSyskey;
            this.likeStatus = likeStatus;
        }

        public long getLikeCount() {
            return likeCount;
        }

        public long getLikeStatus() {
            return likeStatus;
        }

        public int getPosition() {
            return position;
        }

        public long getPostSyskey() {
            return postSyskey;
        }

        public void setLikeCount(long likeCount) {
            this.likeCount = likeCount;
        }

        public void setLikeStatus(long likeStatus) {
            this.likeStatus = likeStatus;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setPostSyskey(long postSyskey) {
            this.postSyskey = postSyskey;
        }
    }

    /**
     * The constructor parameters position and postId fill postPosition and groupPostId, so the
     * names used at construction differ from the getter names.
     */
    public static class ChangeLastCommentEvent{
        public int postPosition;
        public long groupPostId;
        public Comments comments;

        public ChangeLastCommentEvent(int position,long postId,Comments comments){
            this.postPosition = position;
            this.groupPostId = postId;
            this.comments = comments;
        }

        public Comments getComments() {
            return comments;
        }

        public long getGroupPostId() {
            return groupPostId;
        }

        public int getPostPosition() {
            return postPosition;
        }

        public void setComments(Comments comments) {
            this.comments = comments;
        }

        public void setGroupPostId(long groupPostId) {
            this.groupPostId = groupPostId;
        }

        public void setPostPosition(int postPosition) {
            this.postPosition = postPosition;
        }
    }

    /**
     * Combines a status, a count and a post key, all longs, with a type String; the values are
     * stored exactly as the caller passes them.
     */
    public static  class ProfilePostStatus{
        public long status;
        public long count;
        public long postsysKey;
        public String type;

        public ProfilePostStatus(long status, long count, long postsysKey, String type) {
            this.status = status;
            this.count = count;
            this.postsysKey = postsysKey;
            this.type = type;
        }

        public long getCount() {
            return count;
        }

        public long getPostsysKey() {
            return postsysKey;
        }

        public long getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public void setCount(long count) {
            this.count = count;
        }

        public void setPostsysKey(long postsysKey) {
            this.postsysKey = postsysKey;
        }

        public void setStatus(long status) {
            this.status = status;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

   }
