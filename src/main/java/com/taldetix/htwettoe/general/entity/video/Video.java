/*
 * Holds one video post as Room stores it in video_table and as callers pass it around in memory.
 * Scalar fields become columns. The five list fields and error are marked @Ignore and live only on
 * the object, so a Video read back from the table carries null in each of them. VideoOffline
 * embeds this class, loads the child rows itself by joining on syskey, and compares the counter
 * fields here to detect changes. Every accessor reads or writes one field directly, with no checks
 * or derived values.
 */
package com.taldetix.htwettoe.general.entity.video;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.taldetix.htwettoe.general.entity.ads.AdItem;
import com.taldetix.htwettoe.general.entity.base.Error;
import com.taldetix.htwettoe.general.entity.home.HighlightComment;
import com.taldetix.htwettoe.general.entity.news.BannerList;
import com.taldetix.htwettoe.general.entity.news.FanBanner;
import com.taldetix.htwettoe.general.entity.news.UploadedPhoto;

import java.io.Serializable;
import java.util.ArrayList;

@Entity(tableName = "video_table")
public class Video implements Serializable {

    public int playing_status;
    public long adsection_id;
    public String post_type;

    /**
     * With autoGenerate, inserting a Video whose id is 0 lets Room pick a new row id. A Video that
     * still carries an id from an earlier read refers to that existing row instead.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    /**
     * Room leaves this out of the table, but Java serialization of a Video still writes it. A
     * non-null Error must therefore be serializable itself, or writing the Video fails.
     */
    @Ignore
    public Error error;

    /**
     * VideoOffline matches its children against this value: photos, banners, fan banners and ad
     * items on newsSyskey, and comments on commentSyskey. Child rows only attach to a video whose
     * syskey equals theirs.
     */
    public long syskey;
    public String location_eng;
    public String location_myan;
    public String video_filesize;
    public String video_duration;
    public String profile_image;
    public String font;
    public String post_desc;
    public String modified_date;
    public String alert_type;
    public String ads_type;
    public String ads_description;
    public long ads_id;

    public long company_id;
    public String company_name;
    public String company_logo;
    public String user_name;
    public long user_syskey;
    public String title;
    public String resource;

    public String deeplink;
    public String youtube_link;
    public long qustion_official;

    /**
     * like_status, like_count, save_status, share_status and comment_count are the five values
     * VideoOffline.isEquals compares. A change to any other field goes unnoticed by that check.
     */
    public long like_status;
    public long like_count;
    public long save_status;
    public long share_status;
    public long comment_count;
    public long video_status;
    public long comment_status;
    public long highlight_status;

    /**
     * The list fields below have no initializer and Room skips them, so they start as null and
     * stay null after a load unless a setter fills them.
     */
    @Ignore
    public ArrayList<HighlightComment> comment;

    @Ignore
    public ArrayList<UploadedPhoto> upload;

    /**
     * Typed as BannerList, while the banner relation in VideoOffline yields Banner rows for the
     * same syskey.
     */
    @Ignore
    public ArrayList<BannerList> banner;

    @Ignore
    public ArrayList<FanBanner> fan_banner;

    @Ignore
    public ArrayList<AdItem> ad_items;

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this Video.
     * It is null if setAd_items was never called.
     */
    public ArrayList<AdItem> getAd_items() {
        return ad_items;
    }

    public long getAds_id() {
        return ads_id;
    }

    public String getAds_description() {
        return ads_description;
    }

    public String getAds_type() {
        return ads_type;
    }

    public String getAlert_type() {
        return alert_type;
    }


    public String getDeeplink() {
        return deeplink;
    }

    public long getComment_status() {
        return comment_status;
    }

    public void setComment_status(long comment_status) {
        this.comment_status = comment_status;
    }

    public long getHighlight_status() {
        return highlight_status;
    }

    public void setHighlight_status(long highlight_status) {
        this.highlight_status = highlight_status;
    }

    public int getPlaying_status() {
        return playing_status;
    }

    public void setPlaying_status(int playing_status) {
        this.playing_status = playing_status;
    }

    public long getId() {
        return id;
    }

    /**
     * Setting a non-zero id before an insert stops Room from generating one for that row.
     */
    public void setId(long id) {
        this.id = id;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public ArrayList<BannerList> getBanner() {
        return banner;
    }

    public ArrayList<FanBanner> getFan_banner() {
        return fan_banner;
    }

    public void setLocation_eng(String location_eng) {
        this.location_eng = location_eng;
    }

    public void setBanner(ArrayList<BannerList> banner) {
        this.banner = banner;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public void setFan_banner(ArrayList<FanBanner> fan_banner) {
        this.fan_banner = fan_banner;
    }

    /**
     * Null until setError is called. The value is not persisted, so a Video read from the table
     * has none.
     */
    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public long getAdsection_id() {
        return adsection_id;
    }

    public void setAdsection_id(long adsection_id) {
        this.adsection_id = adsection_id;
    }

    public long getSyskey() {
        return syskey;
    }

    public void setSyskey(long syskey) {
        this.syskey = syskey;
    }

    public String getLocation_eng() {
        return location_eng;
    }

    public void setLocation_myan(String location_myan) {
        this.location_myan = location_myan;
    }

    public String getLocation_myan() {
        return location_myan;
    }

    public void setVideo_filesize(String video_filesize) {
        this.video_filesize = video_filesize;
    }

    public String getVideo_filesize() {
        return video_filesize;
    }

    public void setVideo_duration(String video_duration) {
        this.video_duration = video_duration;
    }

    public String getVideo_duration() {
        return video_duration;
    }

    public void setFont(String font) {
        this.font = font;
    }

    public String getFont() {
        return font;
    }

    public void setPost_desc(String post_desc) {
        this.post_desc = post_desc;
    }

    public String getPost_desc() {
        return post_desc;
    }

    public void setModified_date(String modified_date) {
        this.modified_date = modified_date;
    }

    public String getModified_date() {
        return modified_date;
    }

    public long getUser_syskey() {
        return user_syskey;
    }

    public void setUser_syskey(long user_syskey) {
        this.user_syskey = user_syskey;
    }

    public long getCompany_id() {
        return company_id;
    }

    public void setCompany_id(long company_id) {
        this.company_id = company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCompany_logo() {
        return company_logo;
    }

    public void setCompany_logo(String company_logo) {
        this.company_logo = company_logo;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getResource() {
        return resource;
    }

    public void setPost_type(String post_type) {
        this.post_type = post_type;
    }

    public String getPost_type() {
        return post_type;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public long getLike_status() {
        return like_status;
    }

    public void setLike_status(long like_status) {
        this.like_status = like_status;
    }

    public long getLike_count() {
        return like_count;
    }

    /**
     * Only stores the number. Nothing here ties like_count to like_status, or comment_count to the
     * comment list, so callers keep them in step.
     */
    public void setLike_count(long like_count) {
        this.like_count = like_count;
    }

    public long getSave_status() {
        return save_status;
    }

    public void setSave_status(long save_status) {
        this.save_status = save_status;
    }

    public long getShare_status() {
        return share_status;
    }

    public void setShare_status(long share_status) {
        this.share_status = share_status;
    }

    public long getComment_count() {
        return comment_count;
    }

    public void setComment_count(long comment_count) {
        this.comment_count = comment_count;
    }

    /**
     * The size of this list and comment_count are set apart and need not agree.
     */
    public ArrayList<HighlightComment> getComment() {
        return comment;
    }

    public void setComment(ArrayList<HighlightComment> comment) {
        this.comment = comment;
    }

    public String getYoutube_link() {
        return youtube_link;
    }

    /**
     * Same live-reference rule as the other list getters: null unless setUpload ran.
     */
    public ArrayList<UploadedPhoto> getUpload() {
        return upload;
    }

    public void setVideo_status(long video_status) {
        this.video_status = video_status;
    }

    public long getVideo_status() {
        return video_status;
    }

    public long getQustion_official() {
        return qustion_official;
    }

    public void setUpload(ArrayList<UploadedPhoto> upload) {
        this.upload = upload;
    }

    public void setQustion_official(long qustion_official) {
        this.qustion_official = qustion_official;
    }

    public void setYoutube_link(String youtube_link) {
        this.youtube_link = youtube_link;
    }

    public void setAds_type(String ads_type) {
        this.ads_type = ads_type;
    }

    public void setAds_description(String ads_description) {
        this.ads_description = ads_description;
    }

    public void setAds_id(long ads_id) {
        this.ads_id = ads_id;
    }

    public void setAlert_type(String alert_type) {
        this.alert_type = alert_type;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    /**
     * Stores the caller's list by reference, so later edits to that list change this Video too.
     */
    public void setAd_items(ArrayList<AdItem> ad_items) {
        this.ad_items = ad_items;
    }
}
