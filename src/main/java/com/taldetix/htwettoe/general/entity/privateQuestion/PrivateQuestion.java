/*
 * Represents one private question post in two ways: as a Room entity stored in
 * privateQuestion_table, and as a Serializable object carrying nested lists. Scalar fields become
 * columns keyed by syskey. The error field and the five lists are marked @Ignore, so Room neither
 * stores nor restores them, and a row read back has those fields null. PrivateQuestionOffline
 * embeds this entity and loads related rows into its own lists by matching this syskey. Accessors
 * read and write fields directly with no copying or checks.
 */
package com.taldetix.htwettoe.general.entity.privateQuestion;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.taldetix.htwettoe.general.entity.ProductCatalog;
import com.taldetix.htwettoe.general.entity.base.Error;
import com.taldetix.htwettoe.general.entity.home.HighlightComment;
import com.taldetix.htwettoe.general.entity.news.BannerList;
import com.taldetix.htwettoe.general.entity.news.FanBanner;
import com.taldetix.htwettoe.general.entity.news.UploadedPhoto;

import java.io.Serializable;
import java.util.ArrayList;

@Entity(tableName = "privateQuestion_table")
public class PrivateQuestion implements Serializable {

    /**
     * Excluded from the table, so any object loaded from Room has null here until code sets it.
     */
    @Ignore
    public Error error;
    /**
     * Stored as text with no parsing, as is time_stamp.
     */
    public String modified_date;
    public String post_desc;
    public String badge_frame;
    public String post_type;
    /**
     * Column names follow field names exactly, so this column is eng_bageTitle while the paired
     * field is myan_badgeTitle.
     */
    public String eng_bageTitle;
    public String myan_badgeTitle;

    @PrimaryKey
    public long syskey;
    public String font;
    /**
     * These status and count fields are longs that default to 0. PrivateQuestionOffline.isEquals
     * compares like_status, like_count, save_status, share_status and comment_count, but not
     * highlight_status or question_official.
     */
    public long like_status;
    public long like_count;
    public long save_status;
    public long share_status;
    public long comment_count;
    public long highlight_status;
    public long question_official;
    public String color_code;
    public String time_stamp;
    public String profile_image;
    public String user_name;
    public long user_syskey;
    public String title;
    /**
     * The ignored lists have no initializer, so they are null, not empty, on new and on loaded
     * objects; callers must null-check before iterating.
     */
    @Ignore
    public ArrayList<BannerList> banner;
    public String deeplink;

    @Ignore
    public ArrayList<FanBanner> fan_banner;
    /**
     * Two separate text columns; nothing in this class chooses between location_eng and
     * location_myan.
     */
    public String location_eng;
    public String location_myan;
    @Ignore
    public ArrayList<UploadedPhoto> upload;
    @Ignore
    public ArrayList<ProductCatalog> product;
    @Ignore
    public ArrayList<HighlightComment> comment;


    public String getBadge_frame() {
        return badge_frame;
    }

    /**
     * The list getters return the stored list itself, so changes made through the result alter
     * this object.
     */
    public ArrayList<BannerList> getBanner() {
        return banner;
    }

    public String getColor_code() {
        return color_code;
    }

    public ArrayList<HighlightComment> getComment() {
        return comment;
    }

    public long getComment_count() {
        return comment_count;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getEng_bageTitle() {
        return eng_bageTitle;
    }

    public Error getError() {
        return error;
    }

    public ArrayList<FanBanner> getFan_banner() {
        return fan_banner;
    }

    public String getFont() {
        return font;
    }

    public long getHighlight_status() {
        return highlight_status;
    }

    public long getLike_count() {
        return like_count;
    }

    public long getLike_status() {
        return like_status;
    }

    public String getLocation_eng() {
        return location_eng;
    }

    public String getLocation_myan() {
        return location_myan;
    }

    public String getModified_date() {
        return modified_date;
    }

    public String getMyan_badgeTitle() {
        return myan_badgeTitle;
    }

    public String getPost_desc() {
        return post_desc;
    }

    public String getPost_type() {
        return post_type;
    }

    public ArrayList<ProductCatalog> getProduct() {
        return product;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public long getQuestion_official() {
        return question_official;
    }

    public long getSave_status() {
        return save_status;
    }

    public long getShare_status() {
        return share_status;
    }

    public long getSyskey() {
        return syskey;
    }

    public String getTime_stamp() {
        return time_stamp;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<UploadedPhoto> getUpload() {
        return upload;
    }

    public String getUser_name() {
        return user_name;
    }

    public long getUser_syskey() {
        return user_syskey;
    }

    public void setBadge_frame(String badge_frame) {
        this.badge_frame = badge_frame;
    }

    /**
     * The list setters keep the caller's list by reference, so later changes to that list show
     * here; passing null restores the unset state.
     */
    public void setBanner(ArrayList<BannerList> banner) {
        this.banner = banner;
    }

    public void setColor_code(String color_code) {
        this.color_code = color_code;
    }

    public void setComment(ArrayList<HighlightComment> comment) {
        this.comment = comment;
    }

    public void setComment_count(long comment_count) {
        this.comment_count = comment_count;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public void setEng_bageTitle(String eng_bageTitle) {
        this.eng_bageTitle = eng_bageTitle;
    }

    /**
     * The value set here is kept only in memory, because the field has no column.
     */
    public void setError(Error error) {
        this.error = error;
    }

    public void setFan_banner(ArrayList<FanBanner> fan_banner) {
        this.fan_banner = fan_banner;
    }

    public void setFont(String font) {
        this.font = font;
    }

    public void setHighlight_status(long highlight_status) {
        this.highlight_status = highlight_status;
    }

    public void setLike_count(long like_count) {
        this.like_count = like_count;
    }

    public void setLike_status(long like_status) {
        this.like_status = like_status;
    }

    public void setLocation_eng(String location_eng) {
        this.location_eng = location_eng;
    }

    public void setLocation_myan(String location_myan) {
        this.location_myan = location_myan;
    }

    public void setModified_date(String modified_date) {
        this.modified_date = modified_date;
    }

    public void setMyan_badgeTitle(String myan_badgeTitle) {
        this.myan_badgeTitle = myan_badgeTitle;
    }

    public void setPost_desc(String post_desc) {
        this.post_desc = post_desc;
    }

    public void setPost_type(String post_type) {
        this.post_type = post_type;
    }

    public void setProduct(ArrayList<ProductCatalog> product) {
        this.product = product;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public void setQuestion_official(long question_official) {
        this.question_official = question_official;
    }

    public void setSave_status(long save_status) {
        this.save_status = save_status;
    }

    public void setShare_status(long share_status) {
        this.share_status = share_status;
    }

    /**
     * Changing syskey on a stored object makes a later Room update or delete target the row with
     * the new key, not the old one.
     */
    public void setSyskey(long syskey) {
        this.syskey = syskey;
    }

    public void setTime_stamp(String time_stamp) {
        this.time_stamp = time_stamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The upload list is ignored by Room, so setting it has no effect on the stored row.
     */
    public void setUpload(ArrayList<UploadedPhoto> upload) {
        this.upload = upload;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_syskey(long user_syskey) {
        this.user_syskey = user_syskey;
    }
}
