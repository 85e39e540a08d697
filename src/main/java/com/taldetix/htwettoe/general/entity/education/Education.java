/*
 * Room entity for the education table, one row per item, holding its text, author, company, media,
 * ad and interaction state. Scalar public fields become columns. The nested lists and error are
 * marked @Ignore and live only in memory, while their stored copies sit in other tables and are
 * joined back by EducationOffline through syskey. EducationOffline.isEquals compares the like,
 * save, share and comment values of two instances.
 */
package com.taldetix.htwettoe.general.entity.education;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.taldetix.htwettoe.general.entity.ads.AdItem;
import com.taldetix.htwettoe.general.entity.home.HighlightComment;
import com.taldetix.htwettoe.general.entity.news.BannerList;
import com.taldetix.htwettoe.general.entity.news.FanBanner;
import com.taldetix.htwettoe.general.entity.news.UploadedPhoto;

import java.io.Serializable;
import java.util.ArrayList;

@Entity(tableName = "education")
public class Education implements Serializable {
    /**
     * Local row key that Room generates on insert when it is 0. It is distinct from syskey, which
     * the related tables use as their link.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;

    /**
     * Parent key for every EducationOffline relation: uploads, banners, fan banners and ad items
     * match it through newsSyskey, and comments match it through commentSyskey.
     */
    public long syskey;
    public long user_syskey;
    public String company_name;
    public String company_logo;
    public String profile_image;
    public String post_type;
    public long adsection_id;
    /**
     * Status and flag values such as comment_status, video_status and the later like, save, share
     * and highlight statuses are stored as long, not boolean, so any numeric value written is kept
     * as it is.
     */
    public long comment_status;
    public long company_id;
    public String resource;
    public String alert_type;
    public long ads_id;
    public String user_name;
    public String title;
    public String post_desc;
    public long question_official;
    public long video_status;
    public String font;
    /**
     * video_filesize and video_duration are kept as strings exactly as given; nothing here parses
     * them into numbers.
     */
    public String video_filesize;
    public String ads_type;
    public String location_myan;

    public String getLocation_myan() {
        return location_myan;
    }

    public void setLocation_myan(String location_myan) {
        this.location_myan = location_myan;
    }

    /**
     * The fields declared after these accessors are stored columns like the ones above.
     */
    public long save_status;
    public long share_status;
    public String youtube_link;
    /**
     * like_status, like_count, save_status, share_status and comment_count are the five values
     * that EducationOffline.isEquals compares.
     */
    public long like_status;
    public long comment_count;
    public String location_eng;
    public long like_count;

    public String ads_description;
    public String video_duration;
    public String deeplink;
    public long highlight_status;
    /**
     * Stored as a string; nothing in this class parses or orders it as a date.
     */
    public String modified_date;

    /**
     * Fully qualified so that it names the project's Error type rather than java.lang.Error, which
     * every file can see without an import.
     */
    @Ignore
    public com.taldetix.htwettoe.general.entity.base.Error error;

    @Ignore
    public ArrayList<UploadedPhoto> upload;
    /**
     * Typed as BannerList here, while EducationOffline loads Banner rows, so moving banners
     * between the two objects needs a conversion.
     */
    @Ignore
    public ArrayList<BannerList> banner;
    @Ignore
    public ArrayList<FanBanner> fan_banner;
    @Ignore
    public ArrayList<AdItem> ad_items;
    /**
     * The comment list holds HighlightComment items; in storage they relate through commentSyskey
     * rather than newsSyskey.
     */
    @Ignore
    public ArrayList<HighlightComment> comment;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getModified_date() {
        return modified_date;
    }

    public void setModified_date(String modified_date) {
        this.modified_date = modified_date;
    }

    public void setFont(String font) {
        this.font = font;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_syskey(long user_syskey) {
        this.user_syskey = user_syskey;
    }

    public void setLocation_eng(String location_eng) {
        this.location_eng = location_eng;
    }

    public void setVideo_status(long video_status) {
        this.video_status = video_status;
    }

    public void setYoutube_link(String youtube_link) {
        this.youtube_link = youtube_link;
    }

    public void setComment_count(long comment_count) {
        this.comment_count = comment_count;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through
     * getUpload; the other list setters behave the same way.
     */
    public void setUpload(ArrayList<UploadedPhoto> upload) {
        this.upload = upload;
    }

    public ArrayList<BannerList> getBanner() {
        return banner;
    }

    public void setBanner(ArrayList<BannerList> banner) {
        this.banner = banner;
    }

    public ArrayList<FanBanner> getFan_banner() {
        return fan_banner;
    }

    public void setFan_banner(ArrayList<FanBanner> fan_banner) {
        this.fan_banner = fan_banner;
    }

    public ArrayList<AdItem> getAd_items() {
        return ad_items;
    }

    public void setAd_items(ArrayList<AdItem> ad_items) {
        this.ad_items = ad_items;
    }

    public long getHighlight_status() {
        return highlight_status;
    }

    public void setHighlight_status(long highlight_status) {
        this.highlight_status = highlight_status;
    }

    public void setComment_status(long comment_status) {
        this.comment_status = comment_status;
    }

    public ArrayList<HighlightComment> getComment() {
        return comment;
    }

    public void setComment(ArrayList<HighlightComment> comment) {
        this.comment = comment;
    }

    public String getFont() {
        return font;
    }

    public String getCompany_logo() {
        return company_logo;
    }

    public void setCompany_logo(String company_logo) {
        this.company_logo = company_logo;
    }

    public long getCompany_id() {
        return company_id;
    }

    public void setCompany_id(long company_id) {
        this.company_id = company_id;
    }

    public String getVideo_filesize() {
        return video_filesize;
    }

    public void setVideo_filesize(String video_filesize) {
        this.video_filesize = video_filesize;
    }

    public String getAds_type() {
        return ads_type;
    }

    public void setAds_type(String ads_type) {
        this.ads_type = ads_type;
    }

    public String getVideo_duration() {
        return video_duration;
    }

    public void setVideo_duration(String video_duration) {
        this.video_duration = video_duration;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public String getAds_description() {
        return ads_description;
    }

    public void setAds_description(String ads_description) {
        this.ads_description = ads_description;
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

    public long getAds_id() {
        return ads_id;
    }

    public void setAds_id(long ads_id) {
        this.ads_id = ads_id;
    }

    public String getAlert_type() {
        return alert_type;
    }

    public void setAlert_type(String alert_type) {
        this.alert_type = alert_type;
    }

    public long getQuestion_official() {
        return question_official;
    }

    public void setQuestion_official(long question_official) {
        this.question_official = question_official;
    }

    /**
     * Returns null unless setError was called, because error is not loaded from the table.
     */
    public com.taldetix.htwettoe.general.entity.base.Error getError() {
        return error;
    }

    public void setError(com.taldetix.htwettoe.general.entity.base.Error error) {
        this.error = error;
    }

    public long getAdsection_id() {
        return adsection_id;
    }

    public void setAdsection_id(long adsection_id) {
        this.adsection_id = adsection_id;
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    /**
     * The relations in EducationOffline match on this value, so changing it after saving leaves
     * the rows stored under the old value no longer matched to this item.
     */
    public long getSyskey() {
        return syskey;
    }

    public void setSyskey(long syskey) {
        this.syskey = syskey;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public String getPost_type() {
        return post_type;
    }

    public void setPost_type(String post_type) {
        this.post_type = post_type;
    }

    public long getComment_status() {
        return comment_status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPost_desc() {
        return post_desc;
    }

    public void setPost_desc(String post_desc) {
        this.post_desc = post_desc;
    }

    /**
     * Null until setUpload is called on this object, even when upload rows exist in storage.
     */
    public ArrayList<UploadedPhoto> getUpload() {
        return upload;
    }

    public long getUser_syskey() {
        return user_syskey;
    }

    public String getLocation_eng() {
        return location_eng;
    }

    public long getVideo_status() {
        return video_status;
    }

    public String getYoutube_link() {
        return youtube_link;
    }

    /**
     * comment_count is a stored counter kept apart from the comment list, so its value need not
     * equal the list's size.
     */
    public long getComment_count() {
        return comment_count;
    }

    public String getUser_name() {
        return user_name;
    }

}
