/*
 * Presenter for posting a question or a community group post with attached media, and for updating
 * the user's name. initPresenter must run first. It fetches the shared QuestionPostModel and
 * creates the three LiveData holders the getters expose, so the getters return null until then.
 * Both posting methods first write each newly picked, captured or bound image to a file and store
 * its URI on the item. They then hand the list to the model, which reports results through the
 * matching LiveData and failures through the inherited errorLiveData.
 */
package com.taldetix.htwettoe.postQuestion.presenter;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.entity.digitalCommunity.CommunityPost;
import com.taldetix.htwettoe.general.entity.questions.Questions;
import com.taldetix.htwettoe.general.entity.user.User;
import com.taldetix.htwettoe.postQuestion.ImageData;
import com.taldetix.htwettoe.postQuestion.model.QuestionPostModel;
import com.taldetix.htwettoe.utils.UtilFile;
import com.sample.shared.presenter.BasePresenter;

import java.util.ArrayList;

public class QuestionPostPresenter extends BasePresenter {
    public QuestionPostModel questionPostModel;
    public MutableLiveData<Questions> quesitonMLD ;
    public MutableLiveData<Result> resultMutableLiveData;
    public MutableLiveData<Result> communityPostMutableLiveData;
    public static final String UPLOADPHOTOERROR = " uploadphotoerror";
    public static final String COMMUNITYPOSTERROR = " COMMUNITYPOSTERROR";

    /**
     * Carries what the model posts after questionPost.
     */
    public LiveData<Questions> getQuestionResponse() {
        return quesitonMLD;
    }
    /**
     * Fed only by updateUserName, which passes resultMutableLiveData to the model.
     */
    public LiveData<Result> getUserNameUpdateResult() {

        return resultMutableLiveData;
    }

    public LiveData<Result> getCommunityCreatedPost() {
        return communityPostMutableLiveData;
    }


    @Override
    public void initPresenter(Context context) {
        super.initPresenter(context);
        questionPostModel = QuestionPostModel.getObjInstance(context);
        quesitonMLD = new MutableLiveData<>();
        resultMutableLiveData = new MutableLiveData<>();
        communityPostMutableLiveData = new MutableLiveData<>();
    }

    public void postGroupQuestion(Context context, CommunityPost post, ArrayList<ImageData> datalist, User user) {
        // Status is matched without regard to case. For statuses ["Camera", "url"], the first item
        // has its bitmap and metadata written and its image set to the returned URI, and the
        // second is passed on unchanged. An empty list skips the loop and still posts.
        for (ImageData d : datalist) {
            if (d.getStatus().equalsIgnoreCase("gallery")||
                    d.getStatus().equalsIgnoreCase("camera")|| d.getStatus().equalsIgnoreCase("bind")) {
                d.setImage(UtilFile.getInstance().getImageUriAndWriteMetaData(context, d.getImgBitmap(), d.getFileMetaData()));
            }
        }
        // The model receives the same list, now carrying file URIs. It reports to
        // communityPostMutableLiveData, while failures go to the base presenter's errorLiveData.
        questionPostModel.postGroupQuestion(post, datalist, user, communityPostMutableLiveData, this.errorLiveData);
    }

    public void questionPost(Context context, Questions questions, ArrayList<ImageData> datalist, User user) {
        for (ImageData d : datalist) {
            if (d.getStatus().equalsIgnoreCase("gallery")||
                    d.getStatus().equalsIgnoreCase("camera")|| d.getStatus().equalsIgnoreCase("bind")) {
                d.setImage(UtilFile.getInstance().getImageUriAndWriteMetaData(context, d.getImgBitmap(), d.getFileMetaData()));
            }
        }
        questionPostModel.postQuestion(questions, datalist, user, quesitonMLD, this.errorLiveData);
    }

    /**
     * The context goes straight to the model, and the outcome arrives on resultMutableLiveData.
     */
    public void updateUserName(Context context, Long id, String name) {
       questionPostModel.updateUserName(context, id, name, resultMutableLiveData);
    }
}
