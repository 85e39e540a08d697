/*
 * Wraps a List of UploadedPhoto in a Serializable object. The getter is named
 * getUploadPhotoWrapper, but it returns the list itself.
 */
package com.taldetix.htwettoe.general.entity.quiz;

import com.taldetix.htwettoe.general.entity.news.UploadedPhoto;

import java.io.Serializable;
import java.util.List;

public class UploadPhotoWrapper implements Serializable {
    /**
     * Java serialization succeeds only if the runtime List and its elements are serializable.
     */
    public List<UploadedPhoto> uploadedPhotoList;
    public UploadPhotoWrapper(List<UploadedPhoto> list) {
        this.uploadedPhotoList = list;
    }

    public List<UploadedPhoto> getUploadPhotoWrapper() {
        return uploadedPhotoList;
    }
}
