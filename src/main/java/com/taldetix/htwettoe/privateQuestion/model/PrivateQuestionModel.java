/*
 * Pages private questions from a remote API in ten-item windows and either appends them to a
 * caller's LiveData list or stores them in the local database, then reports failures as ErrorData
 * codes from PrivateQuestionPresenter. Each request subscribes on the io scheduler, so work inside
 * map, including database writes, runs off the main thread, while observers run on the Android
 * main thread to set LiveData values. Two independent pagers share state across calls:
 * endCount/totalCount/reload for the database-backed list, and
 * userPostEndCount/userPostTotalCount/userPostReload/questionList for the LiveData lists. Calling
 * a reset method before a fetch makes the next successful page replace earlier data instead of
 * adding to it. Delete, highlight and comment-like calls update matching local rows only when the
 * server reports success.
 */
package com.taldetix.htwettoe.privateQuestion.model;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.digitalCommunity.SingleCommentActionCallBack;
import com.taldetix.htwettoe.general.entity.LikeResponse;
import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.entity.news.UploadedPhoto;
import com.taldetix.htwettoe.general.entity.privateQuestion.PrivateQuestion;
import com.taldetix.htwettoe.general.entity.privateQuestion.PrivateQuestionDataSet;
import com.taldetix.htwettoe.general.entity.privateQuestion.PrivateQuestionOffline;
import com.taldetix.htwettoe.general.events.ResultEvent;
import com.taldetix.htwettoe.general.model.base.HtwettoeBaseModel;
import com.taldetix.htwettoe.privateQuestion.presenter.PrivateQuestionPresenter;
import com.taldetix.htwettoe.utils.FileUtil;
import com.sample.shared.presenter.ErrorData;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class PrivateQuestionModel extends HtwettoeBaseModel {

    /**
     * Highest item index already requested for the database-backed list; getPrivateList advances
     * it by 10 before the request and rolls it back by 10 on error.
     */
    public int endCount = 0;
    /**
     * Server-reported total for the database-backed list, set from each response in
     * getPrivateList; 0 means unknown, which lets the first page always be requested.
     */
    public long totalCount = 0;
    /**
     * Highest item index requested by getOwnQuestionList and loadOtherPersonQuestion, which share
     * this counter, so calling one after the other continues the same window sequence unless
     * resetUserPostPager runs between them.
     */
    public int userPostEndCount = 0;
    public int userPostTotalCount = 0;
    /**
     * When true, the next non-empty page in getPrivateList first clears stored "ownquestion"
     * photos and all private questions; set by resetPager.
     */
    public boolean reload = false;
    /**
     * When true, the next non-empty user-post page starts a fresh list instead of appending to the
     * LiveData's current one; set by resetUserPostPager.
     */
    public boolean userPostReload = false;
    public long privateTotalCount = 0;
    /**
     * Working list for the user-post pagers; it is taken from the LiveData on each page, so
     * appends mutate the list the LiveData already holds.
     */
    public ArrayList<PrivateQuestion> questionList = new ArrayList<>();
    public Context context;

    /**
     * Shared instance handed out by getObjInstance.
     */
    public static PrivateQuestionModel objInstance;

    public PrivateQuestionModel(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Creates the instance on first call only; the context passed on later calls is ignored and
     * the first one stays in use.
     */
    public static PrivateQuestionModel getObjInstance(Context ctx) {
        if (objInstance == null) {
            objInstance = new PrivateQuestionModel(ctx);
        }
        return objInstance;
    }

    /**
     * Copies totalCount into privateTotalCount and returns it boxed, so it reflects the total from
     * the latest getPrivateList response.
     */
    public Long gettotalcount() {
        privateTotalCount = totalCount;
        return privateTotalCount;
    }

    public void getOwnQuestionList(long usersyskey, long categoryid, MutableLiveData<ArrayList<PrivateQuestion>> ownQuestionLiveData, MutableLiveData<ErrorData> errorData) {
        // A total of 0 is treated as unknown and always allows a request; otherwise a request is
        // made only while items remain past userPostEndCount.
        if (userPostTotalCount == 0 || userPostTotalCount > userPostEndCount) {
            int start = userPostEndCount + 1;
            // Window example: with userPostEndCount 0 this asks for items 1 to 10; with
            // userPostEndCount 20 and a total of 25 it asks for 21 to 30, which the next check
            // trims to 25.
            int end = userPostEndCount + 10;

            if (!(end < userPostTotalCount) && (userPostTotalCount > 0)) {
                end = userPostTotalCount;
            }

            // The counter moves forward before the response arrives; each failure path below
            // subtracts 10 so a retry asks for the same window again.
            userPostEndCount = userPostEndCount + 10;
            api.getPrivateQuestList(usersyskey, categoryid, start, end).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PrivateQuestionDataSet>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(PrivateQuestionDataSet privateQuestionDataSet) {
                    if (privateQuestionDataSet != null) {
                        if (privateQuestionDataSet.getData().size() > 0) {
                            // Appends to whatever list the LiveData currently holds, keeping
                            // earlier pages on screen.
                            questionList = ownQuestionLiveData.getValue();
                            if (userPostReload) {
                                questionList = new ArrayList<>();
                                userPostReload = false;
                                // Only the first page after a reset is written to file, which is
                                // what getOwnQuestionFromFile later reads back.
                                FileUtil.writeOwnPost(context, privateQuestionDataSet);
                            }

                            if (questionList == null) {
                                questionList = new ArrayList<>();
                            }

                            for (int i = 0; i < privateQuestionDataSet.getData().size(); i++) {
                                questionList.add(privateQuestionDataSet.getData().get(i));
                            }
                            // Setting the same list instance again is what notifies LiveData
                            // observers of the appended items.
                            ownQuestionLiveData.setValue(questionList);
                        } else {
                            // An empty page rolls the window back so the same range is requested
                            // next time.
                            userPostEndCount = userPostEndCount - 10;
                            errorData.setValue(new ErrorData(PrivateQuestionPresenter.PRIVATEGUESTERROR, "own questionerror list"));

                        }
                    } else {
                        userPostEndCount = userPostEndCount - 10;
                        errorData.setValue(new ErrorData(PrivateQuestionPresenter.PRIVATEGUESTERROR, "own questionerror list"));
                    }
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    userPostEndCount = userPostEndCount - 10;
                    errorData.setValue(new ErrorData(PrivateQuestionPresenter.PRIVATEGUESTERROR, "ownquestion error" + e.getMessage()));
                }

                @Override
                public void onComplete() {
                }
            });
        } else {
            // Reached once every item up to the known total has been requested.
            errorData.setValue(new ErrorData(PrivateQuestionPresenter.PRIVATELISTERROR, ""));

        }
    }

    /**
     * Restores the list last saved by getOwnQuestionList after a reset, without any network call.
     */
    public void getOwnQuestionFromFile(MutableLiveData<ArrayList<PrivateQuestion>> ownQuestionLiveData) {
        ArrayList<PrivateQuestion> previousQuestionList = FileUtil.readOwnPostFromFile(context).getData();
        ownQuestionLiveData.setValue(previousQuestionList);

    }

    /**
     * Uses the same paging rules and shared userPost counters as getOwnQuestionList, but calls a
     * different endpoint and never writes the page to file.
     */
    public void loadOtherPersonQuestion(Long userSyskey, long categoryid, MutableLiveData<ArrayList<PrivateQuestion>> ownQuestionLiveData, MutableLiveData<ErrorData> errorData) {
        if (userPostTotalCount == 0 || userPostTotalCount > userPostEndCount) {
            int start = userPostEndCount + 1;
            int end = userPostEndCount + 10;

            if (!(end < userPostTotalCount) && (userPostTotalCount > 0)) {
                end = userPostTotalCount;
            }

            userPostEndCount = userPostEndCount + 10;
            api.getOtherPersonQues(userSyskey, categoryid, start, end).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PrivateQuestionDataSet>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(PrivateQuestionDataSet privateQuestionDataSet) {
                    if (privateQuestionDataSet != null) {
                        if (privateQuestionDataSet.getData().size() > 0) {
                            questionList = ownQuestionLiveData.getValue();
                            // A reset empties the list here as well, without saving the page.
                            if (userPostReload) {
                                questionList = new ArrayList<>();
                                userPostReload = false;
                            }

                            if (questionList == null) {
                                questionList = new ArrayList<>();
                            }

                            for (int i = 0; i < privateQuestionDataSet.getData().size(); i++) {
                                questionList.add(privateQuestionDataSet.getData().get(i));
                            }
                            ownQuestionLiveData.setValue(questionList);
                        } else {
                            userPostEndCount = userPostEndCount - 10;
                            errorData.setValue(new ErrorData(PrivateQuestionPresenter.PRIVATEGUESTERROR, ""));

                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    // Network failures report CONNECTIONERROR here, unlike the own-list error
                    // code.
                    userPostEndCount = userPostEndCount - 10;
                    errorData.setValue(new ErrorData(PrivateQuestionPresenter.CONNECTIONERROR, ""));

                }

                @Override
                public void onComplete() {
                }
            });
        } else {
            errorData.setValue(new ErrorData(PrivateQuestionPresenter.PRIVATELISTERROR, ""));

        }
    }

    /**
     * Stores each page in the database instead of returning it, so the UI presumably reads
     * questions from the database; the LiveData only receives errors.
     */
    public void getPrivateList(long usersyskey, long categoryid, MutableLiveData<ErrorData> errorData) {
        if ((totalCount == 0) || (totalCount > endCount)) {
            int start = endCount + 1;
            // Window example: with endCount 10 this asks for items 11 to 20; unlike the user-post
            // pager the end is not trimmed to the total.
            int end = endCount + 10;

            endCount = endCount + 10;
            // The map step runs on the io thread because it comes before observeOn, so the
            // database writes stay off the main thread.
            api.getPrivateQuestList(usersyskey, categoryid, start, end).subscribeOn(Schedulers.io()).map(new Function<PrivateQuestionDataSet, PrivateQuestionDataSet>() {
                @Override
                public PrivateQuestionDataSet apply(PrivateQuestionDataSet responses) {
                    if (responses.getData().size() > 0) {

                        // Clearing only happens when the fresh page has data, so an empty response
                        // after a reset leaves the old rows in place.
                        if (reload) {
                            appDatabase.uploadedPhotoDao().deleteUploadPhoto("ownquestion");
                            appDatabase.privateQuestionDao().deleteAll();
                            reload = false;
                        }

                        for (int i = 0; i < responses.getData().size(); i++) {
                            // Tags each photo with its question's syskey and the "ownquestion"
                            // page type so those rows can later be found, and deleted together
                            // when reload is set.
                            for (UploadedPhoto photo : responses.getData().get(i).getUpload()) {
                                photo.setNewsSyskey(responses.getData().get(i).getSyskey());
                                photo.setPage_type("ownquestion");
                            }
                            appDatabase.uploadedPhotoDao().insertAll(responses.getData().get(i).getUpload());
                        }

                        appDatabase.privateQuestionDao().insertAll(responses.getData());
                    }

                    return responses;
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PrivateQuestionDataSet>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(PrivateQuestionDataSet privateQuestionTemp) {
                    // The total from the server gates later getPrivateList calls through the check
                    // at the top.
                    totalCount = privateQuestionTemp.getTotal_count();
                    if (privateQuestionTemp.getData().size() <= 0) {
                        errorData.setValue(new ErrorData(PrivateQuestionPresenter.PRIVATEGUESTERROR, ""));

                    }
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    // Rolls the window back so the same page is requested on the next call.
                    endCount = endCount - 10;
                    errorData.setValue(new ErrorData(PrivateQuestionPresenter.PRIVATELISTERROR, ""));
                }

                @Override
                public void onComplete() {
                }
            });
        } else {
            errorData.setValue(new ErrorData(PrivateQuestionPresenter.PRIVATELISTERROR, ""));
        }
    }

    /**
     * Fetches one question by id and wraps it, together with its uploads, in a
     * PrivateQuestionOffline for display.
     */
    public void getPrivateId(long usersyskey, long dreamSyskey, MutableLiveData<PrivateQuestionOffline> privateQuestionPage, MutableLiveData<ErrorData> errorData) {
        api.getPrivateQuesId(usersyskey, dreamSyskey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PrivateQuestion>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(PrivateQuestion privateQuestion) {
                if (privateQuestion != null) {
                    PrivateQuestionOffline objOffline = new PrivateQuestionOffline();
                    objOffline.setPrivateQuestion(privateQuestion);
                    // Uploads get the same syskey and "ownquestion" tagging as in getPrivateList,
                    // so the offline object matches rows stored there.
                    for (int i = 0; i < privateQuestion.getUpload().size(); i++) {
                        privateQuestion.getUpload().get(i).setNewsSyskey(privateQuestion.getSyskey());
                        privateQuestion.getUpload().get(i).setPage_type("ownquestion");
                    }
                    objOffline.setUpload(privateQuestion.getUpload());

                    privateQuestionPage.setValue(objOffline);

                } else {
                    // This code is a literal string, not one of the PrivateQuestionPresenter
                    // constants used elsewhere.
                    errorData.setValue(new ErrorData("PRIVATEQUESTIONLOADERROR", "private offline eroor"));
                }
            }

            @Override
            public void onError(Throwable e) {
                errorData.setValue(new ErrorData("PRIVATEQUESTIONLOADERROR", "private offline" + e.getMessage()));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void deletePrivatePost(long usersyskey, long newsSyskey, MutableLiveData<Result> responseData, MutableLiveData<ErrorData> errorData) {
        // The local row is deleted inside map, on the io thread, and only after the server reports
        // success.
        api.deletePrivatePost(usersyskey, newsSyskey).subscribeOn(Schedulers.io()).map(new Function<Result, Result>() {
            @Override
            public Result apply(Result answer) {
                if (answer.isState()) {
                    appDatabase.privateQuestionDao().deletePrivate(newsSyskey);
                }
                return answer;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Result>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Result generalResponse) {
                if (generalResponse.isState()) {
                    responseData.setValue(generalResponse);
                    // Other screens listening on the default EventBus are told that a user post of
                    // type "question" changed.
                    EventBus.getDefault().post(new ResultEvent.UserPostEditEvent("question"));

                } else {
                    errorData.setValue(new ErrorData(PrivateQuestionPresenter.PRIVATEDELETEERROR, ""));
                }
            }

            @Override
            public void onError(Throwable e) {
                errorData.setValue(new ErrorData(PrivateQuestionPresenter.PRIVATEDELETEERROR, ""));

            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Sends the requested status to the server; on success the local question's highlight status
     * is written as 0.
     */
    public void UpdateHighlightStatus(long newsSyskey, long status, long uSyskey, MutableLiveData<ErrorData> responseData) {
        api.changeHighlightStatus(uSyskey, newsSyskey, status).subscribeOn(Schedulers.io()).
                map(new Function<Result, Result>() {
                    @Override
                    public Result apply(Result answer) {
                        if (answer.isState()) {
                            appDatabase.privateQuestionDao().updateHighlightStatus(newsSyskey, 0);
                        }
                        return answer;
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Result>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Result generalResponse) {
                // Only a failed result is reported; success sets nothing on responseData.
                if (!generalResponse.isState()) {
                    responseData.setValue(new ErrorData(PrivateQuestionPresenter.HIGHLIGHTCOMMENTERROR, ""));
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                responseData.setValue(new ErrorData(PrivateQuestionPresenter.HIGHLIGHTCOMMENTERROR, ""));

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * likeStatus 0 sends "like", anything else sends "unlike"; on success the stored comment is
     * updated to match.
     */
    public void HighlightCommentLike(long usersyskey, long newssyskey, String userType, long commentsyskey, long likeStatus, long likeCount, MutableLiveData<ErrorData> responseData) {
        api.CommentLike(usersyskey, userType, newssyskey + "", commentsyskey + "", likeStatus == 0 ? "like" : "unlike").subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io()).map(new Function<LikeResponse, LikeResponse>() {
            @Override
            public LikeResponse apply(LikeResponse response) {
                if (response.isState()) {
                    // Example: likeCount 4 with likeStatus 0 stores count 5 and status 1; with
                    // likeStatus 1 it stores count 3 and status 0.
                    appDatabase.firstCommentDao().updateLikeInfo(likeStatus == 0 ? likeCount + 1 : likeCount - 1, likeStatus == 0 ? 1 : 0, commentsyskey);
                    // This clears the highlight status in the education table, not the
                    // private-question table.
                    appDatabase.educationDao().updateHighlightStatus(newssyskey, 0);
                }

                return response;

            }

        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<LikeResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LikeResponse likeResponse) {
                // On success this sets SINGLECOMMENTERROR on responseData, and the onError path
                // sets the same code.
                if (likeResponse.isState()) {
                    responseData.setValue(new ErrorData(PrivateQuestionPresenter.SINGLECOMMENTERROR, ""));
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                responseData.setValue(new ErrorData(PrivateQuestionPresenter.SINGLECOMMENTERROR, ""));

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Starts the database-backed pager over: the next getPrivateList call asks for items 1 to 10
     * and, if that page has data, clears the stored questions and photos first.
     */
    public void resetPager() {
        endCount = 0;
        reload = true;
    }

    public void HighlightCommentLikeOnline(long usersyskey, String userType, MutableLiveData<ErrorData> errorData, PrivateQuestion question, int position, SingleCommentActionCallBack callBack) {
        // Only the first comment is used, so question.getComment() must not be empty. The new
        // count and status are derived from that comment's like fields the same way as in
        // HighlightCommentLike.
        api.CommentLike(usersyskey, userType, question.getSyskey() + "", question.getComment().get(0).getSyskey() + "", question.getComment().get(0).getLike_status() == 0 ? "like" : "unlike")
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io()).map(new Function<LikeResponse, LikeResponse>() {
            @Override
            public LikeResponse apply(LikeResponse response) {
                if (response.isState()) {
                    // Example: a first comment with like_count 7 and like_status 0 is stored as
                    // count 8 and status 1; with like_status 1 it becomes count 6 and status 0.
                    appDatabase.firstCommentDao().updateLikeInfo(question.getComment().get(0).getLike_status() == 0 ? question.getComment().get(0).getLike_count() + 1 : question.getComment().get(0).getLike_count()-1, question.getComment().get(0).getLike_status() == 0 ? 1 : 0,question.getComment().get(0).getSyskey());
                    // The highlight status is cleared in the home table here, not the
                    // private-question table.
                    appDatabase.homeDao().updateHighlightStatus(question.getSyskey(),0);
                    // The callback runs inside map, so it is called on the io thread, before the
                    // main-thread observer sees the result.
                    callBack.singleCommentLikeFinish(position,question);
                }

                return response;

            }

        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<LikeResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LikeResponse likeResponse) {
                if (!likeResponse.isState()) {
                    errorData.setValue(new ErrorData(PrivateQuestionPresenter.SINGLECOMMENTERROR, ""));

                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // A thrown error is reported as CONNECTIONERROR, while a server refusal above is
                // reported as SINGLECOMMENTERROR.
                errorData.setValue(new ErrorData(PrivateQuestionPresenter.CONNECTIONERROR, ""));

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Starts the user-post pager over: the next fetch asks for items 1 to 10 and replaces the list
     * instead of appending to it.
     */
    public void resetUserPostPager() {
        userPostEndCount = 0;
        userPostReload = true;
        // Drops the working list; the next page builds a new one, because userPostReload is set.
        this.questionList=null;
    }
}
