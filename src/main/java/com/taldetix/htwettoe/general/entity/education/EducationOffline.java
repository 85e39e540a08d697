/*
 * Room query result that joins one Education row with its uploads, banners, fan banners, ad items
 * and highlight comments from their own tables. isEquals then checks whether another Education
 * carries the same like, save, share and comment values as the embedded one.
 */
package com.taldetix.htwettoe.general.entity.education;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.taldetix.htwettoe.general.entity.ads.AdItem;
import com.taldetix.htwettoe.general.entity.home.HighlightComment;
import com.taldetix.htwettoe.general.entity.news.Banner;
import com.taldetix.htwettoe.general.entity.news.FanBanner;
import com.taldetix.htwettoe.general.entity.news.UploadedPhoto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EducationOffline implements Serializable {

    @Embedded
    public Education education;

    /**
     * Room fills each relation list with the rows whose newsSyskey equals education.syskey; the
     * initial empty lists keep the getters non-null on instances built by hand.
     */
    @Relation(entity = UploadedPhoto.class, parentColumn = "syskey", entityColumn = "newsSyskey")
    public List<UploadedPhoto> upload = new ArrayList<>();
    @Relation(entity = Banner.class, parentColumn = "syskey", entityColumn = "newsSyskey")
    public List<Banner> banner = new ArrayList<>();
    @Relation(entity = FanBanner.class, parentColumn = "syskey", entityColumn = "newsSyskey")
    public List<FanBanner> fanBanner = new ArrayList<>();
    @Relation(entity = AdItem.class, parentColumn = "syskey", entityColumn = "newsSyskey")
    public List<AdItem> adItems = new ArrayList<>();
    /**
     * Comments match on commentSyskey instead of newsSyskey, still against education.syskey.
     */
    @Relation(entity = HighlightComment.class, parentColumn = "syskey", entityColumn = "commentSyskey")
    public List<HighlightComment> comment = new ArrayList<>();

    public List<UploadedPhoto> getUpload() {
        return upload;
    }

    public List<Banner> getBanner() {
        return banner;
    }

    /**
     * The getter and setter use the name fan_banner while the field is fanBanner; both read and
     * write the same field.
     */
    public List<FanBanner> getFan_banner() {
        return fanBanner;
    }

    public Education getEducation() {
        return education;
    }

    public List<AdItem> getAdItems() {
        return adItems;
    }

    public void setUpload(List<UploadedPhoto> upload) {
        this.upload = upload;
    }

    public void setBanner(List<Banner> banner) {
        this.banner = banner;
    }

    public void setFan_banner(List<FanBanner> fanBanner) {
        this.fanBanner = fanBanner;
    }

    public void setEducation(Education education) {
        this.education = education;
    }

    public void setAdItems(List<AdItem> adItems) {
        this.adItems = adItems;
    }

    public List<HighlightComment> getComment() {
        return comment;
    }

    public void setComment(List<HighlightComment> comment) {
        this.comment = comment;
    }

    /**
     * Checks whether the like, save, share and comment state match the given education.
     */
    public boolean isEquals(Education education){
        // Both the embedded education and the argument must be non-null, or a NullPointerException
        // is thrown. Fields outside the five compared values, such as title, never affect the
        // result. Example: a stored like_count of 3 against an argument like_count of 4, with
        // equal like_status, returns false at the second check.
        if (getEducation().getLike_status()!=education.getLike_status())
            return false;
        // for like count
        if (getEducation().getLike_count()!=education.getLike_count())
            return false;

        // for save status
        if (getEducation().getSave_status()!=education.getSave_status())
            return false;
        // for share status
        if (getEducation().getShare_status()!=education.getShare_status())
            return false;

        if (getEducation().getComment_count()!=education.getComment_count())
            return false;

        // Reached only when like status, like count, save status, share status and comment count
        // all match.
        return true;
    }
}
