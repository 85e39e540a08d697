/*
 * Rebuilds a stored home feed item for offline display. Room fills homeData from home_table
 * through @Embedded and loads each child list from its own table by matching the item's syskey
 * against that table's key column. isEquals then lets callers check whether a newly fetched
 * HomeData differs from the stored one in its interaction counters.
 */
package com.taldetix.htwettoe.general.entity.home;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.taldetix.htwettoe.general.entity.ProductCatalog;
import com.taldetix.htwettoe.general.entity.ads.AdItem;
import com.taldetix.htwettoe.general.entity.news.Banner;
import com.taldetix.htwettoe.general.entity.news.FanBanner;
import com.taldetix.htwettoe.general.entity.news.UploadedPhoto;
import com.taldetix.htwettoe.general.entity.quiz.Quiz;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeOffline implements Serializable {
    /**
     * Embedded, so all home_table columns map straight into this object; its syskey is the parent
     * key for every relation below.
     */
    @Embedded
    public HomeData homeData;
    /**
     * Rows whose newsSyskey equals homeData.syskey; the empty list is what an instance built by
     * hand holds before Room fills it.
     */
    @Relation(entity = UploadedPhoto.class,parentColumn = "syskey",entityColumn = "newsSyskey")
    public List<UploadedPhoto> uploadedPhotos = new ArrayList<>();
    @Relation(entity = Banner.class,parentColumn = "syskey",entityColumn = "newsSyskey")
    public List<Banner> banners = new ArrayList<>();
    @Relation(entity = ProductCatalog.class,parentColumn = "syskey",entityColumn = "newsSyskey")
    public List<ProductCatalog> productCatalogs = new ArrayList<>();
    @Relation(entity = FanBanner.class,parentColumn = "syskey",entityColumn = "newsSyskey")
    public List<FanBanner> fanBanners = new ArrayList<>();
    @Relation(entity = AdItem.class,parentColumn = "syskey",entityColumn = "newsSyskey")
    public List<AdItem> adItems = new ArrayList<>();
    /**
     * Quiz rows join on postSyskey rather than newsSyskey.
     */
    @Relation(entity = Quiz.class,parentColumn = "syskey",entityColumn = "postSyskey")
    public List<Quiz> quizOptions = new ArrayList<>();
    /**
     * Joins on HighlightComment.commentSyskey, so a comment appears here only when that field
     * holds the post's syskey.
     */
    @Relation(entity = HighlightComment.class,parentColumn = "syskey",entityColumn = "commentSyskey")
    public List<HighlightComment> comments = new ArrayList<>();

    public List<AdItem> getAdItems() {
        return adItems;
    }

    /**
     * Returns Banner rows, a different type from the BannerList list in HomeData.
     */
    public List<Banner> getBanner() {
        return banners;
    }

    public List<HighlightComment> getComment() {
        return comments;
    }

    public List<FanBanner> getFan_banner() {
        return fanBanners;
    }

    public HomeData getHomeData() {
        return homeData;
    }

    public List<Quiz> getOptions() {
        return quizOptions;
    }
    public List<ProductCatalog> getProductcatalog() {
        return productCatalogs;
    }

    public List<UploadedPhoto> getUpload() {
        return uploadedPhotos;
    }

    public void setAdItems(List<AdItem> adItems) {
        this.adItems = adItems;
    }

    public void setBanner(List<Banner> banners) {
        this.banners = banners;
    }

    public void setComment(List<HighlightComment> comments) {
        this.comments = comments;
    }

    public void setFan_banner(List<FanBanner> fanBanners) {
        this.fanBanners = fanBanners;
    }

    public void setHomeData(HomeData homeData) {
        this.homeData = homeData;
    }

    public void setOptions(List<Quiz> quizOptions) {
        this.quizOptions = quizOptions;
    }

    public void setProductcatalog(List<ProductCatalog> productCatalogs) {
        this.productCatalogs = productCatalogs;
    }

    public void setUpload(List<UploadedPhoto> uploadedPhotos) {
        this.uploadedPhotos = uploadedPhotos;
    }
    /**
     * Returns true only when like status, like count, save status, share status and comment count
     * all match; text, images and other fields are not compared. For example, a stored like_count
     * of 5 against an incoming 6 gives false. Throws NullPointerException if homeData or homePost
     * is null.
     */
    public boolean isEquals(HomeData homePost) {
        return (
                homeData.getLike_status() == homePost.getLike_status()
                && homeData.getLike_count() == homePost.getLike_count()
                && homeData.getSave_status() == homePost.getSave_status()
                && homeData.getShare_status() == homePost.getShare_status()
                && homeData.getComment_count() == homePost.getComment_count());
    }
}
