/*
 * Pages survey comments from the API five at a time into a caller-supplied LiveData list, and
 * sends new or edited comments through one save endpoint. A single shared instance keeps the
 * paging state (end index, server total, reload flag and working list) across calls, so that state
 * carries over from one post to the next unless resetCommentPager is called. For survey and quiz
 * types, save results are written into the comment counts of four local DAOs on the IO thread.
 * Dialogs, toasts and callbacks are then handled on the main thread.
 */
package com.taldetix.htwettoe.quiz.model;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.PopupWindow;

import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.general.entity.CommentResponse;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.comments.CommentsDataSet;
import com.taldetix.htwettoe.general.model.base.HtwettoeBaseModel;
import com.taldetix.htwettoe.general.persistence.AppDatabase;
import com.taldetix.htwettoe.quiz.presenter.SurveyPresenter;
import com.taldetix.htwettoe.utils.CommentLikeCallback;
import com.sample.shared.presenter.ErrorData;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.myatminsoe.mdetect.MMToast;

public class SurveyDetailModel extends HtwettoeBaseModel {
    /**
     * Created on the first getObjInstance call; later calls return it unchanged whatever context
     * they pass, so its context stays the first one given.
     */
    public static SurveyDetailModel objInstance;
    /**
     * Index of the last comment requested; each page covers commentEndCount - 4 through
     * commentEndCount, so a value of 10 means comments 6 to 10 were asked for.
     */
    public int commentEndCount = 0;
    /**
     * Server total from the latest response; 0 is treated as not yet known and always lets
     * loadComments request another page.
     */
    public long commentTotalCount = 0;
    /**
     * Set by resetCommentPager so the next non-empty page replaces the list instead of appending
     * to it; cleared only when such a page arrives.
     */
    public boolean reload = false;
    public ArrayList<Comments> org = new ArrayList<>();
    public Context context;

    public SurveyDetailModel(Context context) {
        super(context);
        this.context = context;
    }

    public static SurveyDetailModel getObjInstance(Context context) {
        if (objInstance == null) {
            objInstance = new SurveyDetailModel(context);
        }
        return objInstance;
    }

    public void loadComments(long syskey, String type, String postId, MutableLiveData<ArrayList<Comments>> commentsData, MutableLiveData<ErrorData> errorData) {
        // Loads while the total is unknown or exceeds what was requested. With a total of 12, an
        // end of 10 gives 12 > 10, so comments 11 to 15 are fetched; at an end of 15 the check
        // fails and the error is posted without a request.
        if (commentTotalCount == 0 || commentTotalCount > commentEndCount) {
            // The end index is advanced before the call so the window is fixed now; the empty-page
            // and error paths roll it back by five so the same page is asked for again next time.
            commentEndCount += 5;

            // request the next page of five comments
            apiService.loadCommentListByPaging(syskey, postId, type, commentEndCount - 4, commentEndCount)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<CommentsDataSet>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(CommentsDataSet commentsDataSet) {
                            commentTotalCount = commentsDataSet.getTotal_count();
                            if (commentsDataSet.getData().size() > 0) {
                                // Starts from the list already held by the LiveData, so appending
                                // changes that same object; setValue below still re-notifies
                                // observers.
                                org = commentsData.getValue();
                                if (reload) {
                                    org = new ArrayList<>();
                                    reload = false;
                                }
                                if (org == null) {
                                    org = new ArrayList<>();
                                }
                                for (int i = 0; i < commentsDataSet.getData().size(); i++) {
                                    org.add(commentsDataSet.getData().get(i));
                                }
                                commentsData.setValue(org);
                            } else {
                                // An empty page means nothing more came back, so the window is
                                // undone and the UI is told through the loader error code.
                                commentEndCount -= 5;
                                errorData.setValue(new ErrorData(SurveyPresenter.SURVEYCOMMENTLOADERERROR, ""));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            commentEndCount -= 5;
                            errorData.setValue(new ErrorData(SurveyPresenter.SURVEYCOMMENTLOADERERROR, ""));
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            errorData.setValue(new ErrorData(SurveyPresenter.SURVEYCOMMENTLOADERERROR,""));
        }

    }


    /**
     * For survey and quiz posts with a positive returned count, that count is copied into the
     * home, news, education and video tables. The map step sits before observeOn, so these writes
     * run on the IO scheduler while dialog and toast handling run on the main thread.
     */
    public void saveComment(Comments comment, String id, String type, MutableLiveData<Long> count, ProgressDialog dialog) {

        apiService.saveComment(type, id, comment)
                .subscribeOn(Schedulers.io())
                .map(new Function<CommentResponse, CommentResponse>() {
                    @Override
                    public CommentResponse apply(CommentResponse commentResponse) throws Exception {


                        switch (type) {
                            case "survey":
                            case "quiz":
                                if (commentResponse.getComment_count() > 0) {
                                    // The id must parse as a long. A parse failure inside map
                                    // reaches onError, which dismisses the dialog and shows a
                                    // toast.
                                    appDatabase.homeDao().updateComment(Long.parseLong(id), commentResponse.getComment_count());
                                    appDatabase.newsDao().updateCommentCount(Long.parseLong(id), commentResponse.getComment_count());
                                    appDatabase.educationDao().updateCommentCount(Long.parseLong(id), commentResponse.getComment_count());
                                    appDatabase.videoDao().updateCommentCount(Long.parseLong(id), commentResponse.getComment_count());
                                }
                                break;
                            default:
                                break;
                        }


                        return commentResponse;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommentResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommentResponse commentResponse) {
                        // The dialog is closed on every outcome before any message is shown.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (!commentResponse.isState()) {
                            MMToast.INSTANCE.showLongToast(context, commentResponse.getMsgDesc());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // Errors from the request or from the map step land here; a null message
                        // is shown as the text null because of the string concatenation.
                        MMToast.INSTANCE.showLongToast(context, "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Edits an existing comment through the same save endpoint and database count updates as
     * saveComment, then patches the list entry at index in place. popupWindow must be non-null,
     * and index must be valid for the list held by info when the response arrives.
     */
    public void updateComment(Comments comment, int index, String id, String type, MutableLiveData<ArrayList<Comments>> info, ProgressDialog p, PopupWindow popupWindow, CommentLikeCallback commentLikeCallback) {
        apiService.saveComment(type, id, comment)
                .subscribeOn(Schedulers.io())
                .map(new Function<CommentResponse, CommentResponse>() {
                    @Override
                    public CommentResponse apply(CommentResponse commentResponse) throws Exception {

                        switch (type) {
                            case "survey":
                            case "quiz":
                                if (commentResponse.getComment_count() > 0) {
                                    appDatabase.homeDao().updateComment(Long.parseLong(id), commentResponse.getComment_count());
                                    appDatabase.newsDao().updateCommentCount(Long.parseLong(id), commentResponse.getComment_count());
                                    appDatabase.educationDao().updateCommentCount(Long.parseLong(id), commentResponse.getComment_count());
                                    appDatabase.videoDao().updateCommentCount(Long.parseLong(id), commentResponse.getComment_count());
                                }
                                break;
                            default:
                                break;
                        }


                        return commentResponse;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommentResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommentResponse commentResponse) {
                        if (p != null && p.isShowing()) {
                            p.dismiss();
                        }
                        if (popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                        if (!commentResponse.isState()) {
                            MMToast.INSTANCE.showLongToast(context, "" + commentResponse.getError());
                        } else {
                            // The entry is changed in place and info is not re-set, so LiveData
                            // observers are not notified; onUpdateFinish receives the index and
                            // updated item instead. Only description and font are copied from the
                            // submitted comment.
                            ArrayList<Comments> oldArray = info.getValue();
                            if (oldArray.size() > 0) {
                                oldArray.get(index).setComment_desc(comment.getComment_desc());
                                oldArray.get(index).setFont(comment.getFont());
                                commentLikeCallback.onUpdateFinish(index, oldArray.get(index));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (p != null && p.isShowing()) {
                            p.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * The total is kept, yet the next loadComments always requests comments 1 to 5, since any
     * total of 0 or above passes the check against an end of 0. The reload flag makes that page
     * replace the old list.
     */
    public void resetCommentPager() {
        this.commentEndCount = 0;
        this.reload = true;
        this.org = null;
    }
}
