/*
 * Room result type that embeds one Questions row and collects its related rows from five entity
 * tables. Each relation matches a key column in the related table to the question's syskey.
 * Callers read the lists through getters, and two getter names differ from their fields
 * (getFan_banner, getProductcatalog). isEquals compares the stored interaction values with a fresh
 * Questions.
 */
package com.taldetix.htwettoe.general.entity.questions;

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

public class QuestionOfflineData implements Serializable {

    @Embedded
    public Questions questions;

    /**
     * Room fills this with every UploadedPhoto whose newsSyskey equals the question's syskey. The
     * initial empty list keeps it non-null until Room or a setter replaces it.
     */
    @Relation(
            entity = UploadedPhoto.class,
            parentColumn = "syskey",
            entityColumn = "newsSyskey"
    )
    public List<UploadedPhoto> upload = new ArrayList<>();

    @Relation(
            entity = Banner.class,
            parentColumn = "syskey",
            entityColumn = "newsSyskey"
    )
    public List<Banner> banner = new ArrayList<>();

    @Relation(
            entity = ProductCatalog.class,
            parentColumn = "syskey",
            entityColumn = "newsSyskey"
    )
    public List<ProductCatalog> productCatalog = new ArrayList<>();

    @Relation(
            entity = FanBanner.class,
            parentColumn = "syskey",
            entityColumn = "newsSyskey"
    )
    public List<FanBanner> fanBanner = new ArrayList<>();

    /**
     * Unlike the other four relations, comments are matched on HighlightComment's commentSyskey
     * column, not newsSyskey.
     */
    @Relation(
            entity = HighlightComment.class,
            parentColumn = "syskey",
            entityColumn = "commentSyskey"
    )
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

    public List<ProductCatalog> getProductcatalog() {
        return productCatalog;
    }

    public Questions getQuestions() {
        return questions;
    }

    public List<UploadedPhoto> getUpload() {
        return upload;
    }

    // Compares only the like, save, share and comment state with the given post.
    public boolean isEquals(Questions other) {
        // Throws NullPointerException if questions or other is null. Example: like_count 5 here
        // and 6 in other gives false, but a different title with the five values equal still gives
        // true.
        return questions.getLike_status() == other.getLike_status() &&
                questions.getLike_count() == other.getLike_count() &&
                questions.getSave_status() == other.getSave_status() &&
                questions.getShare_status() == other.getShare_status() &&
                questions.getComment_count() == other.getComment_count();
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

    public void setProductcatalog(List<ProductCatalog> productCatalog) {
        this.productCatalog = productCatalog;
    }

    public void setQuestions(Questions questions) {
        this.questions = questions;
    }

    public void setUpload(List<UploadedPhoto> upload) {
        this.upload = upload;
    }
}
