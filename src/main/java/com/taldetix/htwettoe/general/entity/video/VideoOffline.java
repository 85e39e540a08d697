/*
 * Bundles one Video with its child rows for Room queries. The video's columns are embedded in the
 * result row, and each list is filled from another table whose key column matches the video's
 * syskey. isEquals compares the like, save, share and comment counters of the embedded video with
 * those of another Video.
 */
package com.taldetix.htwettoe.general.entity.video;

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

public class VideoOffline implements Serializable {

    /**
     * Room fills this from the video_table columns of the query result. isEquals dereferences it,
     * so it must be non-null there.
     */
    @Embedded
    public Video video;

    /**
     * Holds every UploadedPhoto whose newsSyskey equals video.syskey. The empty-list initializer
     * means a VideoOffline built by hand reads as empty rather than null.
     */
    @Relation(entity = UploadedPhoto.class, entityColumn = "newsSyskey", parentColumn = "syskey")
    public List<UploadedPhoto> upload = new ArrayList<>();

    @Relation(entity = Banner.class, entityColumn = "newsSyskey", parentColumn = "syskey")
    public List<Banner> banner= new ArrayList<>();

    @Relation(entity = FanBanner.class, entityColumn = "newsSyskey", parentColumn = "syskey")
    public List<FanBanner> fanBanner= new ArrayList<>();

    @Relation(entity = AdItem.class, entityColumn = "newsSyskey", parentColumn = "syskey")
    public List<AdItem> adItems = new ArrayList<>();

    /**
     * Comments join on commentSyskey, unlike the other four relations, which use newsSyskey.
     */
    @Relation(entity = HighlightComment.class, entityColumn = "commentSyskey", parentColumn = "syskey")
    public List<HighlightComment> comment= new ArrayList<>();

    public void setVideo(Video video) {
        this.video = video;
    }

    public Video getVideo() {
        return video;
    }

    public List<UploadedPhoto> getUpload() {
        return upload;
    }

    public void setBanner(List<Banner> banner) {
        this.banner = banner;
    }

    public List<Banner> getBanner() {
        return banner;
    }

    public List<FanBanner> getFan_banner() {
        return fanBanner;
    }

    public List<HighlightComment> getComment() {
        return comment;
    }

    public void setAdItems(List<AdItem> adItems) {
        this.adItems = adItems;
    }

    public List<AdItem> getAdItems() {
        return adItems;
    }

    public void setUpload(List<UploadedPhoto> upload) {
        this.upload = upload;
    }

    public void setFan_banner(List<FanBanner> fanBanner) {
        this.fanBanner = fanBanner;
    }

    public void setComment(List<HighlightComment> comment) {
        this.comment = comment;
    }

    /**
     * True only when all five counters match exactly; for example, like_count 10 here and 11 in
     * the argument gives false. Both videos must be non-null, or a NullPointerException follows.
     */
    public boolean isEquals(Video video){
        return this.video.getLike_status()==video.getLike_status()
                &&this.video.getLike_count()==video.getLike_count()&&
                this.video.getSave_status()==video.getSave_status()&&this.video.getShare_status()==video.getShare_status()&&
                this.video.getComment_count()==video.getComment_count();
    }
}
