/*
 * Reads a stored post back from Room together with its related rows. The News columns are embedded
 * directly, and each @Relation list is filled with rows from another table whose link column
 * equals the post's syskey. This class is the shape of a query result rather than a table of its
 * own. isEquals compares it with a News to tell whether the post's interaction counters have
 * changed.
 */
package com.taldetix.htwettoe.general.entity.news;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.taldetix.htwettoe.general.entity.ads.AdItem;
import com.taldetix.htwettoe.general.entity.home.HighlightComment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewsOffline implements Serializable {
    @Embedded
    public News news ;

    /**
     * Comments link through commentSyskey, unlike the other four relations, which all use
     * newsSyskey.
     */
    @Relation(entity = HighlightComment.class, entityColumn = "commentSyskey" , parentColumn = "syskey" )
    public List<HighlightComment> comment = new ArrayList<>() ;
    @Relation(entity = AdItem.class, entityColumn = "newsSyskey" , parentColumn = "syskey" )
    public List<AdItem> adItems = new ArrayList<>() ;
    @Relation(entity = Banner.class, entityColumn = "newsSyskey" , parentColumn = "syskey" )
    public List<Banner> banner = new ArrayList<>() ;
    @Relation(entity = FanBanner.class, entityColumn = "newsSyskey" , parentColumn = "syskey" )
    public List<FanBanner> fanBanner = new ArrayList<>() ;
    @Relation(entity = UploadedPhoto.class, entityColumn = "newsSyskey" , parentColumn = "syskey" )
    public List<UploadedPhoto> upload = new ArrayList<>();

    public List<AdItem> getAdItems() {
        return adItems;
    }

    public List<Banner> getBanner() {
        return banner;
    }

    public List<HighlightComment> getComment() {
        return comment;
    }

    public List<FanBanner> getFan_banner() {
        return fanBanner;
    }

    public News getNews() {
        return news;
    }

    public List<UploadedPhoto> getUpload() {
        return upload;
    }

    public void setAdItems(List<AdItem> adItems) {
        this.adItems = adItems;
    }

    public void setBanner(List<Banner> banner) {
        this.banner = banner;
    }

    public void setComment(List<HighlightComment> comment) {
        this.comment = comment;
    }

    public void setFan_banner(List<FanBanner> fanBanner) {
        this.fanBanner = fanBanner;
    }

    public void setNews(News news) {
        this.news = news;
    }

    public void setUpload(List<UploadedPhoto> upload) {
        this.upload = upload;
    }

    /**
     * Returns true only when like_status, like_count, save_status, share_status and comment_count
     * all match; the title, text and every other field are ignored. For example, a stored
     * like_count of 5 against an incoming 6, with the rest equal, gives false. Both this.news and
     * the argument must be non-null, or the first getter call throws NullPointerException.
     */
    public boolean isEquals(News news ) {
        if (this.news.getLike_status() == news.getLike_status() && this.news.getLike_count() == news.getLike_count()
                && this.news.getSave_status() == news.getSave_status() && this.news.getShare_status() == news.getShare_status()
                && this.news.getComment_count() == news.getComment_count()){
            return true;
        }
        else {
            return false;
        }
    }
}
