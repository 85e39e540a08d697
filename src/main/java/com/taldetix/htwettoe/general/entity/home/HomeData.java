/*
 * Represents one item of the home feed, such as a post, ad, quiz or banner block, and is also the
 * Room entity behind home_table. Scalar fields map to columns, while the nested lists (ad items,
 * photos, products, banners, fan banners, comments, quiz options) and the error object are marked
 * @Ignore, so saving a HomeData stores none of them. To read those back offline, HomeOffline
 * embeds this class and fetches the child rows whose key matches syskey. HomeDataSet wraps a list
 * of these with a total count.
 */
package com.taldetix.htwettoe.general.entity.home;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.taldetix.htwettoe.general.entity.ProductCatalog;
import com.taldetix.htwettoe.general.entity.ads.AdItem;
import com.taldetix.htwettoe.general.entity.news.BannerList;
import com.taldetix.htwettoe.general.entity.news.FanBanner;
import com.taldetix.htwettoe.general.entity.news.UploadedPhoto;
import com.taldetix.htwettoe.general.entity.quiz.Quiz;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Room table for feed items; columns take the field names exactly as written, including
 * eng_bageTitle.
 */
@Entity(tableName = "home_table")
public class HomeData implements Serializable {
    /**
     * Key of the item from its source, kept as an ordinary column rather than the primary key.
     * HomeOffline uses it as the parent column for every child relation, so two rows with the same
     * syskey share the same children.
     */
    public long syskey;
    /**
     * Local row id: Room generates one on insert when the value is 0, so the same item can be
     * stored more than once under different ids.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;

    public long user_syskey;
    /**
     * A free string; nothing in this class checks it against a fixed set of values.
     */
    public String post_type;

    public String post_desc;
    public String ads_description;
    public String resource;
    public String user_name;
    public String profile_image;
    public String youtube_link;
    public String video_duration;
    public String video_filesize;
    public String modified_date;
    public String time_stamp;
    public String answer_message;
    public String answer_body;
    public String company_name;
    public String company_logo;
    public String myan_badgeTitle;
    public String eng_bageTitle;
    public String font;
    public long company_id;
    public String color_code;
    public String badge_frame;

    /**
     * like_count, save_status, share_status, comment_count and like_status are the five values
     * HomeOffline.isEquals compares to detect a changed post.
     */
    public long like_count;
    public long save_status;
    public long share_status;
    public long comment_count;
    public long like_status;
    public String quiz_img;
    /**
     * Like the other status flags, this is a long rather than a boolean, so a missing value reads
     * as 0.
     */
    public long question_official;

    /**
     * Not persisted; a HomeData loaded from Room has error null.
     */
    @Ignore
    public com.taldetix.htwettoe.general.entity.base.Error error;
    public String alert_type;

    /**
     * Ad id, type and section are stored as plain columns even though ad_items itself is not
     * stored.
     */
    public long ads_id;
    public String ads_type;
    public long adsection_id;
    @Ignore
    public ArrayList<AdItem> ad_items;
    @Ignore
    public ArrayList<UploadedPhoto> upload;
    @Ignore
    public ArrayList<ProductCatalog> product;
    @Ignore
    public ArrayList<BannerList> banner;
    @Ignore
    public ArrayList<FanBanner> fan_banner;
    /**
     * Offline, these are read from the comment table through HighlightComment.commentSyskey.
     */
    @Ignore
    public ArrayList<HighlightComment> comment;
    /**
     * highlight_status, video_status and comment_status are stored as numbers and are not
     * interpreted in this class.
     */
    public long highlight_status;
    public long video_status;
    public String deeplink;
    public String title;
    public long comment_status;

    /**
     * Offline, the choices come from HomeOffline.quizOptions, joined on the quiz row's postSyskey.
     */
    @Ignore
    public ArrayList<Quiz> options;
    /**
     * Location is kept in two variants as separate columns, with no fallback from one to the
     * other.
     */
    public String location_eng;

    public String location_myan;

    /**
     * Returns the held list itself, not a copy, so changes made through it are seen by this
     * object.
     */
    public ArrayList<AdItem> getAd_items() {
        return ad_items;
    }

    public String getAds_description() {
        return ads_description;
    }

    public long getAds_id() {
        return ads_id;
    }

    public String getAds_type() {
        return ads_type;
    }

    public long getAdsection_id() {
        return adsection_id;
    }

    public String getAlert_type() {
        return alert_type;
    }

    public String getAnswer_body() {
        return answer_body;
    }

    public String getAnswer_message() {
        return answer_message;
    }

    public String getBadge_frame() {
        return badge_frame;
    }
    /**
     * Declared to return List while the field and setBanner use ArrayList; it returns the same
     * object.
     */
    public List<BannerList> getBanner() {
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

    public long getComment_status() {
        return comment_status;
    }

    public long getCompany_id() {
        return company_id;
    }

    public String getCompany_logo() {
        return company_logo;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getEng_bageTitle() {
        return eng_bageTitle;
    }

    /**
     * Transient error details that are never written to the database.
     */
    public com.taldetix.htwettoe.general.entity.base.Error getError() {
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

    /**
     * Room's generated row id; 0 means none has been assigned yet, which makes Room generate one
     * on insert.
     */
    public long getId() {
        return id;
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

    /**
     * Returns null on an object loaded from Room, since options is not persisted.
     */
    public ArrayList<Quiz> getOptions() {
        return options;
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

    public String getQuiz_img() {
        return quiz_img;
    }

    public String getResource() {
        return resource;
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

    /**
     * Like the other list getters: null after a Room load, otherwise the held list itself.
     */
    public ArrayList<UploadedPhoto> getUpload() {
        return upload;
    }

    public String getUser_name() {
        return user_name;
    }

    public long getUser_syskey() {
        return user_syskey;
    }

    public String getVideo_duration() {
        return video_duration;
    }

    public String getVideo_filesize() {
        return video_filesize;
    }

    public long getVideo_status() {
        return video_status;
    }

    public String getYoutube_link() {
        return youtube_link;
    }

    /**
     * Replaces the reference without copying, so later changes to the passed list show here.
     */
    public void setAd_items(ArrayList<AdItem> ad_items) {
        this.ad_items = ad_items;
    }

    public void setAds_description(String ads_description) {
        this.ads_description = ads_description;
    }

    public void setAds_id(long ads_id) {
        this.ads_id = ads_id;
    }

    public void setAds_type(String ads_type) {
        this.ads_type = ads_type;
    }

    public void setAdsection_id(long adsection_id) {
        this.adsection_id = adsection_id;
    }

    public void setAlert_type(String alert_type) {
        this.alert_type = alert_type;
    }

    public void setAnswer_body(String answer_body) {
        this.answer_body = answer_body;
    }

    public void setAnswer_message(String answer_message) {
        this.answer_message = answer_message;
    }

    public void setBadge_frame(String badge_frame) {
        this.badge_frame = badge_frame;
    }

    public void setBanner(ArrayList<BannerList> banner) {
        this.banner = banner;
    }

    public void setColor_code(String color_code) {
        this.color_code = color_code;
    }

    /**
     * Sets only the in-memory list; saving the item afterwards does not write these comments.
     */
    public void setComment(ArrayList<HighlightComment> comment) {
        this.comment = comment;
    }

    public void setComment_count(long comment_count) {
        this.comment_count = comment_count;
    }

    public void setComment_status(long comment_status) {
        this.comment_status = comment_status;
    }

    public void setCompany_id(long company_id) {
        this.company_id = company_id;
    }

    public void setCompany_logo(String company_logo) {
        this.company_logo = company_logo;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public void setEng_bageTitle(String eng_bageTitle) {
        this.eng_bageTitle = eng_bageTitle;
    }

    public void setError(com.taldetix.htwettoe.general.entity.base.Error error) {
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

    /**
     * A non-zero id makes an insert target that exact row instead of generating a new one.
     */
    public void setId(long id) {
        this.id = id;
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

    public void setOptions(ArrayList<Quiz> options) {
        this.options = options;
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

    public void setQuiz_img(String quiz_img) {
        this.quiz_img = quiz_img;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public void setSave_status(long save_status) {
        this.save_status = save_status;
    }

    public void setShare_status(long share_status) {
        this.share_status = share_status;
    }

    /**
     * Changing syskey changes which child rows HomeOffline attaches to this item the next time it
     * is loaded.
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

    public void setUpload(ArrayList<UploadedPhoto> upload) {
        this.upload = upload;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_syskey(long user_syskey) {
        this.user_syskey = user_syskey;
    }

    public void setVideo_duration(String video_duration) {
        this.video_duration = video_duration;
    }

    public void setVideo_filesize(String video_filesize) {
        this.video_filesize = video_filesize;
    }

    public void setVideo_status(long video_status) {
        this.video_status = video_status;
    }

    public void setYoutube_link(String youtube_link) {
        this.youtube_link = youtube_link;
    }
}
