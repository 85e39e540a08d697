/*
 * A Room result type that combines one embedded PrivateQuestion row with five lists. Room fills
 * each list from a related table by matching that table's column against the question's syskey.
 * Getters and setters expose the lists directly. isEquals checks only five counters against
 * another PrivateQuestion.
 */
package com.taldetix.htwettoe.general.entity.privateQuestion;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.taldetix.htwettoe.general.entity.ProductCatalog;
import com.taldetix.htwettoe.general.entity.home.HighlightComment;
import com.taldetix.htwettoe.general.entity.news.Banner;
import com.taldetix.htwettoe.general.entity.news.FanBanner;
import com.taldetix.htwettoe.general.entity.news.UploadedPhoto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PrivateQuestionOffline implements Serializable {

    @Embedded
    public PrivateQuestion privateQuestion;

    @Relation(entity = UploadedPhoto.class, parentColumn = "syskey", entityColumn = "newsSyskey")
    public List<UploadedPhoto> upload = new ArrayList<>();

    /**
     * Holds Banner rows, while PrivateQuestion.banner is typed as a list of BannerList, so the two
     * are not interchangeable.
     */
    @Relation(entity = Banner.class, parentColumn = "syskey", entityColumn = "newsSyskey")
    public List<Banner> banner = new ArrayList<>();

    @Relation(entity = ProductCatalog.class, parentColumn = "syskey", entityColumn = "newsSyskey")
    public List<ProductCatalog> productCatalog = new ArrayList<>();

    @Relation(entity = FanBanner.class, parentColumn = "syskey", entityColumn = "newsSyskey")
    public List<FanBanner> fanBanner = new ArrayList<>();

    /**
     * Unlike the other four relations, which match on newsSyskey, this one matches child rows on
     * commentSyskey.
     */
    @Relation(entity = HighlightComment.class, parentColumn = "syskey", entityColumn = "commentSyskey")
    public List<HighlightComment> comment = new ArrayList<>();

    public List<Banner> getBanner() {
        return banner;
    }

    public List<HighlightComment> getComment() {
        return comment;
    }

    public List<FanBanner> getFan_banner() {
        return fanBanner;
    }

    public PrivateQuestion getPrivateQuestion() {
        return privateQuestion;
    }

    public List<ProductCatalog> getProductcatalog() {
        return productCatalog;
    }

    public List<UploadedPhoto> getUpload() {
        return upload;
    }

    /**
     * Returns true only when like_status, like_count, save_status, share_status and comment_count
     * all match. A question with equal counts but a different title still returns true. A
     * NullPointerException is thrown if privateQuestion or newsFeed is null.
     */
    public boolean isEquals(PrivateQuestion newsFeed) {
        return (privateQuestion.getLike_status() == newsFeed.getLike_status()
                && privateQuestion.getLike_count() == newsFeed.getLike_count()
                && privateQuestion.getSave_status() == newsFeed.getSave_status()
                && privateQuestion.getShare_status() == newsFeed.getShare_status()
                && privateQuestion.getComment_count() == newsFeed.getComment_count());
    }

    /**
     * The setters replace lists by reference; passing null makes the matching getter return null.
     */
    public void setBanner(List<Banner> banner) {
        this.banner = banner;
    }

    public void setComment(List<HighlightComment> comment) {
        this.comment = comment;
    }

    public void setFan_banner(List<FanBanner> fan_banner) {
        this.fanBanner = fan_banner;
    }

    public void setPrivateQuestion(PrivateQuestion privateQuestion) {
        this.privateQuestion = privateQuestion;
    }

    /**
     * Named with a lowercase c, unlike the field productCatalog it writes.
     */
    public void setProductcatalog(List<ProductCatalog> productcatalog) {
        this.productCatalog = productcatalog;
    }

    public void setUpload(List<UploadedPhoto> upload) {
        this.upload = upload;
    }
}
