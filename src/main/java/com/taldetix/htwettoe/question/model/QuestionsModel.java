/*
 * Fetches question, product and private-question data from the remote api on an io thread and
 * delivers results to LiveData objects passed in by the caller, on the Android main thread.
 * Several calls also write to the local database inside a map step, which runs on the io thread
 * before results reach the main thread. Question paging is driven by the shared fields endCount,
 * totalCount and reload. resetPager rewinds the window and arms reload, so the next non-empty page
 * wipes the cached questions first. Stored photos, banners and highlight comments are tagged with
 * their parent syskey and a page type, either "questions" or "ownquestion". Failures and empty
 * results are posted as ErrorData, mostly keyed by QuestionsPresenter constants.
 */
package com.taldetix.htwettoe.question.model;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.general.entity.LikeResponse;
import com.taldetix.htwettoe.general.entity.ProductDataSet;
import com.taldetix.htwettoe.general.entity.ProductDetail;
import com.taldetix.htwettoe.general.entity.ProductImage;
import com.taldetix.htwettoe.general.entity.ProductList;
import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.home.HighlightComment;
import com.taldetix.htwettoe.general.entity.news.BannerList;
import com.taldetix.htwettoe.general.entity.news.UploadedPhoto;
import com.taldetix.htwettoe.general.entity.privateQuestion.PrivateQuestion;
import com.taldetix.htwettoe.general.entity.questions.QuestionDataSet;
import com.taldetix.htwettoe.general.entity.questions.QuestionOfflineData;
import com.taldetix.htwettoe.general.entity.questions.Questions;
import com.taldetix.htwettoe.general.model.base.HtwettoeBaseModel;
import com.taldetix.htwettoe.question.Presenter.QuestionsPresenter;
import com.sample.shared.presenter.ErrorData;

import io.reactivex.Completable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Paging state lives in public mutable fields, so every caller that goes through getObjInstance
 * shares one pager. A reset or page advance by one caller moves it for all the others.
 */
public class QuestionsModel extends HtwettoeBaseModel {

    /**
     * Last row number already requested. The next page asks for rows endCount+1 through
     * endCount+10.
     */
    public int endCount = 0;
    /**
     * Server total taken from the last delivered page. While it is 0 the total is treated as
     * unknown, and another request is always allowed.
     */
    public long totalCount = 0;

    public int commentEndCount = 0;
    public long commentTotalCount = 0;
    /**
     * Set by resetPager and cleared only after a non-empty page has replaced the cached questions.
     * An empty or failed reload therefore leaves the old cache in place and stays armed.
     */
    public boolean reload = false;

    public ArrayList<Comments> org = new ArrayList<>();

    public static QuestionsModel objInstance;
    /**
     * Lazily creates the shared instance on the first call. Later calls ignore their context
     * argument and return that same object.
     */
    public static QuestionsModel getObjInstance(Context context) {
        if (objInstance == null) {
            objInstance = new QuestionsModel(context);
        }
        return objInstance;
    }

    public QuestionsModel(Context context) {
        super(context);
    }


    /**
     * Replaces the cached copy of one question inside a Completable on the single scheduler, so
     * successive calls run one after another. The caller gets no completion signal.
     */
    public void insertBranchData(Questions question){

        Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                // Deleting by syskey first means a re-save cannot leave behind photos or banners
                // that the new payload no longer contains.
                database.uploadedPhotoDao().deleteUploadById(question.getSyskey());
                database.bannerDao().deleteBannerById(question.getSyskey());
                database.questionsDao().deletebyID(question.getSyskey());

                for (UploadedPhoto upload: question.getUpload()
                ) {
                    upload.setNewsSyskey(question.getSyskey());
                    upload.setPage_type("questions");
                    database.uploadedPhotoDao().insert(upload);
                }
                for (BannerList bn: question.getBanner()
                ) {
                    // Only each banner's inner data row is stored, so the group name is copied
                    // onto it from the wrapper before insertion.
                    bn.getData().setBanner_group_name(bn.getBanner_group_name());
                    bn.getData().setNewsSyskey(question.getSyskey());
                    bn.getData().setPage_type("questions");
                    database.bannerDao().insert(bn.getData());

                }
                // The question row goes in last, after its photos and banners.
                database.questionsDao().insert(question);
            }
        }).subscribeOn(Schedulers.single()).subscribe();
    }

    /**
     * Fetches one question for display without writing anything to the database. Its uploads are
     * tagged in memory with the question syskey and the "questions" page type, the same tagging
     * insertBranchData gives stored photos. They are then wrapped with the question in a
     * QuestionOfflineData.
     */
    public void getQuestionsById(long questionId, long userId, MutableLiveData<QuestionOfflineData> offlineData, MutableLiveData<ErrorData> errorModel) {

        api.getQuestionsById(questionId,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Questions>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Questions questions) {
                        QuestionOfflineData questionOfflineData = new QuestionOfflineData();
                        questionOfflineData.setQuestions(questions);
                        for (int i = 0; i < questions.getUpload().size(); i++) {
                            questions.getUpload().get(i).setNewsSyskey(questions.getSyskey());
                            questions.getUpload().get(i).setPage_type("questions");
                        }
                        questionOfflineData.setUpload(questions.getUpload());
                        offlineData.setValue(questionOfflineData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A failed single fetch is reported with the same list-load code that
                        // getQuestionsList uses.
                        errorModel.setValue(new ErrorData(QuestionsPresenter.QuestionLISTLOADEDERROR,""));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Rewinds to the first page, so the next getQuestionsList asks for rows 1 to 10. totalCount is
     * left unchanged, and since endCount 0 is below any positive total, the request goes ahead.
     */
    public void resetPager(){
        endCount = 0;
        reload = true;
    }

    public void setEndCount(int endCount) {
        this.endCount = endCount;
    }

    /**
     * Loads the next page of 10 questions, caches it and refreshes totalCount. Example: with
     * endCount 20 and totalCount 35, rows 21 to 30 are requested and endCount becomes 30. The next
     * call asks for 31 to 40 and sets endCount to 40. After that, 40 is not below 35, so no
     * request is made.
     */
    public void getQuestionsList(long userID, final MutableLiveData<ErrorData> error){
        if(totalCount==0||totalCount>endCount) {
            // advance the pager by one page of 10 before requesting it
            int currentEnd = endCount;
            // endCount moves forward before the asynchronous call, so a second call made while
            // this one is in flight asks for the following page rather than the same one.
            endCount = currentEnd + 10;
            api.getQuestionsList(userID,(currentEnd+1),(currentEnd+10))
                    .subscribeOn(Schedulers.io())
                    .map(new io.reactivex.functions.Function<QuestionDataSet, QuestionDataSet>() {

                        @Override
                        public QuestionDataSet apply(QuestionDataSet dataSet) throws Exception {
                            // An empty page writes nothing and leaves reload armed for the next
                            // call.
                            if (dataSet.getData().size() > 0) {
                                if (reload) {
                                    // Only photos with page type "questions" are wiped along with
                                    // the question rows. Photos cached under other page types
                                    // stay.
                                    database.uploadedPhotoDao().deleteUploadPhoto("questions");
                                    database.questionsDao().deleteAll();
                                    reload = false;
                                }
                                for (int i = 0; i < dataSet.getData().size(); i++) {
                                    for (UploadedPhoto uploads: dataSet.getData().get(i).getUpload()
                                    ) {
                                        uploads.setNewsSyskey(dataSet.getData().get(i).getSyskey());
                                        uploads.setPage_type("questions");
                                    }
                                    database.uploadedPhotoDao().insertAll(dataSet.getData().get(i).getUpload());
                                    // Highlight comments are stored one at a time and linked to
                                    // their question through commentSyskey set to the question
                                    // syskey.
                                    for (HighlightComment fc: dataSet.getData().get(i).getComment()
                                         ) {
                                        fc.setCommentSyskey(dataSet.getData().get(i).getSyskey());
                                        fc.setPage_type("questions");
                                        database.firstCommentDao().insert(fc);
                                    }
                                }
                                // The questions themselves are inserted as one batch, after their
                                // photos and comments.
                                database.questionsDao().insertAll(dataSet.getData());
                            }
                            return dataSet;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<QuestionDataSet>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(QuestionDataSet questionDataSet) {

                            // totalCount is overwritten by every delivered page, including an
                            // empty one.
                            totalCount = questionDataSet.getTotal_count();
                            // An empty page is posted under the list-load error code even though
                            // the request itself succeeded.
                            if (questionDataSet.getData().size() <= 0){
                                error.setValue(new ErrorData(QuestionsPresenter.QuestionLISTLOADEDERROR,""));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            // Pulls endCount back to where this request started, so the same page
                            // is requested again next time. Math.min keeps any lower value set in
                            // the meantime, for example 0 from resetPager, rather than raising it.
                            endCount = Math.min(endCount, currentEnd);
                            error.setValue(new ErrorData(QuestionsPresenter.QuestionLISTLOADEDERROR,""));
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
        else {
            // Reached once endCount is at or beyond a known nonzero totalCount. The same list-load
            // code is posted and no request is made.
            error.setValue(new ErrorData(QuestionsPresenter.QuestionLISTLOADEDERROR,""));
        }
    }

    /**
     * Loads products for a question key. A product list that is null or empty posts nothing to
     * either LiveData, so the caller receives neither data nor an error in that case.
     */
    public void getProductList(long pro_qkey, MutableLiveData<ProductList> data, MutableLiveData<ErrorData> error) {
        api.getProductListByQKey(pro_qkey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductList>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ProductList productList) {
                       if(productList.getProduct() != null && productList.getProduct().size()>0){
                           data.setValue(productList);

                       }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure is posted under PRODUCTSLISTLOADEDERROR.
                        error.setValue(new ErrorData(QuestionsPresenter.PRODUCTSLISTLOADEDERROR,""));
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Fetches product details and posts the whole response only when its state is true. A false
     * state posts nothing to either LiveData.
     */
    public void getProductById(long q_key, Long pro_key, MutableLiveData<ProductDataSet> data, MutableLiveData<ErrorData> error) {
        api.getProductById(q_key,pro_key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductDataSet>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ProductDataSet productList) {
                       if(productList.isState()){
                           ProductDetail productDetail = new ProductDetail();
                           ArrayList<ProductImage> product  = new ArrayList<>();
                           for(int i = 0 ; i<productList.getData().size(); i++) {
                               product.addAll(productList.getData().get(i).getProduct_image());
                           }
                           productDetail.setProduct_image(product);

                           data.setValue(productList);

                       }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Network or parsing failures are posted under PRODUCTLOADEDERROR.
                        error.setValue(new ErrorData(QuestionsPresenter.PRODUCTLOADEDERROR,""));
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Fetches a private question by offset and limit, and nothing is cached. Its uploads are
     * tagged with the question syskey and the page type "ownquestion".
     */
    public void getLivePrivateQuestion(long offset, long limit, MutableLiveData<PrivateQuestion> privateQuestionData, MutableLiveData<ErrorData> data) {
        api.getPrivateQuesId(offset,limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PrivateQuestion>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PrivateQuestion privateQuestion) {
                        if (privateQuestion != null) {
                            for ( int i = 0 ; i<privateQuestion.getUpload().size() ; i++) {
                                privateQuestion.getUpload().get(i).setNewsSyskey(privateQuestion.getSyskey());
                                privateQuestion.getUpload().get(i).setPage_type("ownquestion");
                            }
                            privateQuestionData.setValue(privateQuestion);
                        } else {
                            // A null item is reported with the literal code
                            // "PRIVATEQUESTIONLOADERROR" rather than a QuestionsPresenter
                            // constant. onError posts the same code.
                            data.setValue(new ErrorData("PRIVATEQUESTIONLOADERROR",""));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        data.setValue(new ErrorData("PRIVATEQUESTIONLOADERROR",""));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Sends the highlight change to the server with the user, question and status keys.
     */
    public void UpdateHighlightStatus(long qsyskey, long status, long userID, MutableLiveData<ErrorData> error) {
        api.changeHighlightStatus(userID,qsyskey,status)
                .subscribeOn(Schedulers.io())
                .map(new io.reactivex.functions.Function<Result, Result>() {

                    @Override
                    public Result apply(Result result) throws Exception {
                        // Only an accepted change touches the cache. The cached question's
                        // highlight status is set to 0 on the io thread, before the result reaches
                        // the main thread.
                        if(result.isState()) {
                            database.questionsDao().updateHighlightStatus(qsyskey,0);
                        }
                        return result;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Result result) {
                        // A refused change is reported like an error, under HIGHLIGHTCOMMENTERROR.
                        if(!result.isState()){
                            error.setValue((new ErrorData(QuestionsPresenter.HIGHLIGHTCOMMENTERROR,"")));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        error.setValue((new ErrorData(QuestionsPresenter.HIGHLIGHTCOMMENTERROR,"")));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Toggles a like on a comment: likeStatus 0 sends "like" and any other value sends "unlike".
     * The comment and article keys are passed to the api as strings.
     */
    public void HighlightCommentLike(long userID, long commentSysKey,String pageType, long artSysKey, long likeStatus, long like_count,MutableLiveData<ErrorData> error) {
        api.CommentLike(userID,pageType,""+commentSysKey,""+artSysKey,likeStatus==0?"like":"unlike")
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .map(new io.reactivex.functions.Function<LikeResponse, LikeResponse>() {

                    @Override
                    public LikeResponse apply(LikeResponse likeResponse) throws Exception {
                        if (likeResponse.isState()) {
                            // Moves the cached count one step in the requested direction, matching
                            // the row by artSysKey. For example, like_count 4 with likeStatus 0
                            // stores 5 and flag 1, while likeStatus 1 stores 3 and flag 0.
                            database.firstCommentDao().updateLikeInfo(likeStatus==0?like_count+1:like_count-1,likeStatus==0?1:0,artSysKey);
                            // In the same io-thread step, the private question identified by
                            // commentSysKey also has its highlight status set to 0.
                            database.privateQuestionDao().updateHighlightStatus(commentSysKey, 0);
                        }
                        return likeResponse;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LikeResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LikeResponse likeResponse) {
                        // A successful like is signalled to the presenter with SINGLECOMMENTERROR,
                        // and a false state posts nothing.
                        if(likeResponse.isState()){
                            error.setValue((new ErrorData(QuestionsPresenter.SINGLECOMMENTERROR,"")));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A failed request is posted under the same SINGLECOMMENTERROR code that a
                        // successful like uses.
                        error.setValue((new ErrorData(QuestionsPresenter.SINGLECOMMENTERROR,"")));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
