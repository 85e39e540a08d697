/*
 * Models one feed post in two roles: the shape of a post as it arrives inside a NewsDataSet, and a
 * row of news_table stored by Room. Scalar fields such as counts, statuses, names, links and video
 * details become columns. Every list field and the error field are marked @Ignore, so they live
 * only on the in-memory object and are dropped when the row is written. When a stored post is read
 * back, NewsOffline embeds this row and refills the related lists from their own tables by
 * matching syskey, not id. Getters and setters do nothing beyond plain field access.
 */
package com.taldetix.htwettoe.general.entity.news;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.taldetix.htwettoe.general.entity.ads.AdItem;
import com.taldetix.htwettoe.general.entity.base.Error;
import com.taldetix.htwettoe.general.entity.home.HighlightComment;

import java.io.Serializable;
import java.util.ArrayList;

@Entity(tableName = "news_table")
public class News implements Serializable {
    /**
     * id is the local row key. Because autoGenerate is on and the default is 0, Room treats 0 as
     * unset and assigns the next id on insert. A post built with id 0 is therefore added as a new
     * row instead of replacing an existing one.
     */
    @PrimaryKey(autoGenerate = true)
    public long id = 0 ;
    /**
     * syskey is an ordinary column with no unique constraint, yet NewsOffline uses it as the
     * parent column for every relation. Inserting the same post twice with id 0 gives two rows
     * with equal syskey, and child rows with a matching newsSyskey (or commentSyskey for comments)
     * attach to both.
     */
    public long syskey = 0 ;
    public long ads_id = 0 ;
    public long adsection_id = 0 ;
    public long company_id = 0 ;
    public long user_syskey = 0 ;
    @Ignore
    public ArrayList<AdItem> ad_items ;
    /**
     * Each element wraps a Banner together with a group name, whereas NewsOffline returns the bare
     * Banner rows linked by newsSyskey. Code that reads both forms must unwrap getData() on this
     * side.
     */
    @Ignore
    public ArrayList<BannerList> banner ;
    @Ignore
    public ArrayList<HighlightComment> comment;
    /**
     * comment_count is one of the five values that NewsOffline.isEquals compares; the others are
     * like_count, like_status, save_status and share_status.
     */
    public long comment_count = 0 ;
    /**
     * Kept as text exactly as received; nothing here parses or checks its format.
     */
    public String modified_date ;
    public long comment_status = 0 ;
    public String company_logo ;
    public String company_name ;
    public String deeplink ;
    @Ignore
    public Error error = null ;
    @Ignore
    public ArrayList<FanBanner> fan_banner;
    public String font ;
    /**
     * like_count and like_status are stored as separate columns and isEquals checks both, so a
     * change to either one counts as a difference.
     */
    public long like_count = 0 ;
    public long highlight_status = 0 ;
    public long like_status = 0 ;
    public String post_desc ;
    public String post_type ;
    public String user_name ;
    public String profile_image;
    public long share_status = 0 ;
    public long save_status = 0 ;
    /**
     * Duration and file size are held as strings, so they are stored and compared as text rather
     * than as numbers.
     */
    public String video_duration ;
    public String video_filesize ;
    public long video_status = 0 ;
    public String youtube_link ;
    public String alert_type ;
    public String location_eng ;
    public String location_myan ;
    @Ignore
    public ArrayList<UploadedPhoto> upload;
    public String ads_description ;
    public String ads_type ;
    public long question_official =0;
    public String resource;
    public String title ;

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

    public ArrayList<BannerList> getBanner() {
        return banner;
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

    public String getPost_desc() {
        return post_desc;
    }

    public String getPost_type() {
        return post_type;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public long getQuestion_official() {
        return question_official;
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

    public void setBanner(ArrayList<BannerList> banner) {
        this.banner = banner;
    }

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

    public void setPost_desc(String post_desc) {
        this.post_desc = post_desc;
    }

    public void setPost_type(String post_type) {
        this.post_type = post_type;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public void setQuestion_official(long question_official) {
        this.question_official = question_official;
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

    public void setSyskey(long syskey) {
        this.syskey = syskey;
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
