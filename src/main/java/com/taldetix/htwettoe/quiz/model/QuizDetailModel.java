/*
 * Backs a quiz detail screen: submitting a choice answer, paging through its comments, and posting
 * or editing a comment. Network calls run on the io scheduler, local Room updates happen inside
 * map on that same thread, and results come back on the main thread to the LiveData, dialogs,
 * views and callbacks the caller passes in. Comment paging keeps its position in commentEndCount,
 * commentTotalCount and reload on this shared instance, so resetCommentPager must be called before
 * loading a list from its first page. Save errors are not sent to errorData; they dismiss dialogs
 * and, in saveComment, show a toast.
 */
package com.taldetix.htwettoe.quiz.model;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.general.entity.CommentResponse;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.comments.CommentsDataSet;
import com.taldetix.htwettoe.general.entity.quiz.QuizResponseDataSet;
import com.taldetix.htwettoe.general.entity.quiz.UserAnswer;
import com.taldetix.htwettoe.general.model.base.HtwettoeBaseModel;
import com.taldetix.htwettoe.general.persistence.AppDatabase;
import com.taldetix.htwettoe.quiz.presenter.QuizPresenter;
import com.taldetix.htwettoe.utils.CommentLikeCallback;
import com.leo.simplearcloader.SimpleArcDialog;
import com.sample.shared.presenter.ErrorData;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.myatminsoe.mdetect.MDetect;
import me.myatminsoe.mdetect.MMToast;
import me.myatminsoe.mdetect.Rabbit;

public class QuizDetailModel extends HtwettoeBaseModel {

    /**
     * Page end for a non-comment pager; only setEndCount and resetPager change it here.
     */
    public int endCount = 0;
    /**
     * When true, the next non-empty comment page replaces the list instead of appending to it;
     * cleared once used.
     */
    public boolean reload = false;
    /**
     * Shared instance from getObjInstance; keeps the Context from its first creation.
     */
    public static QuizDetailModel objInstance;
    /**
     * Working list for comment pages; after each page it is the same object that is set into
     * allComments.
     */
    public ArrayList<Comments> org = new ArrayList<>();
    /**
     * Index of the last comment requested; grows by 5 per page, e.g. 0, then 5, then 10.
     */
    public int commentEndCount = 0;
    public long totalCount=0;
    /**
     * Total comments reported by the last page response; 0 means none seen yet, which lets the
     * first request through.
     */
    public long commentTotalCount=0;

    /**
     * Used for the toasts shown from comment callbacks.
     */
    public Context context;

    public QuizDetailModel(Context context) {
        super(context);
        this.context=context;
    }

    public static QuizDetailModel getObjInstance(Context context){
        if (objInstance==null){
            objInstance = new QuizDetailModel(context);
        }
        return objInstance;
    }

    public void setEndCount(int endCount) {
        this.endCount = endCount;
    }

    /**
     * Sends the chosen answer ids for quiz qid under post id; on an accepted answer with no error
     * the home DAO marks qid as answered (status 1) with the returned message and body.
     */
    public void setQuizResult(String accToken, long id, final long qid, ArrayList<Long> choiceAnswerIds, SimpleArcDialog loadingProgress, TextView wrongAns, MutableLiveData<QuizResponseDataSet> data) {
            apiService.saveQuizAnswer(accToken,new UserAnswer("",qid,choiceAnswerIds),id).subscribeOn(Schedulers.io())
                    .map(new Function<QuizResponseDataSet, QuizResponseDataSet>() {
                        @Override
                        public QuizResponseDataSet apply(QuizResponseDataSet quizResponseDataSet) throws Exception {
                                if (quizResponseDataSet.getError()==null) {
                                    if (quizResponseDataSet.isState()) {

                                        database.homeDao().updateQuizStatus(1, quizResponseDataSet.getAnswer_message(),quizResponseDataSet.getAnswer_body(), qid);
                                    }

                                }
                            return quizResponseDataSet;

                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<QuizResponseDataSet>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(QuizResponseDataSet quizResponseDataSet) {
                            // Only a fully accepted answer disables wrongAns; the error path
                            // enables it again.
                            if (quizResponseDataSet!=null&&quizResponseDataSet.getError()==null&&quizResponseDataSet.isState()&&wrongAns!=null) {
                                wrongAns.setEnabled(false); // false will disable the button
                            }
                            if (loadingProgress != null) {
                                loadingProgress.dismiss();
                            }
                            // data is set only when the server asks for a popup, whether or not
                            // the answer was accepted.
                            if (quizResponseDataSet!=null&&quizResponseDataSet.isPopup_state()) {
                                data.setValue(quizResponseDataSet);
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            if (wrongAns!=null) {
                                wrongAns.setEnabled(true);
                            }
                            if (loadingProgress!=null) {
                                loadingProgress.dismiss();
                            }
                            e.printStackTrace();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });


    }

    /**
     * Requests the next window of five comments and appends it to allComments.
     */
    public void loadComments(long detailId, String accToken, String commentType, MutableLiveData<ArrayList<Comments>> allComments , MutableLiveData<ErrorData> errorData) {
        // Stops once all known comments are loaded: with a total of 8 and commentEndCount at 10,
        // errorData gets QUIZCOMMENTLOADERERROR and no request is made.
        if (commentTotalCount!=0 && commentTotalCount<=commentEndCount){
            errorData.setValue(new ErrorData(QuizPresenter.QUIZCOMMENTLOADERERROR,""));
            return;
        }
        // The window advances before the request; from 0 it becomes 5 and the range sent is 1 to
        // 5, next time 6 to 10.
        commentEndCount = commentEndCount + 5;
        apiService.loadCommentListByPaging(detailId,commentType,accToken,(commentEndCount-5) + 1,commentEndCount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommentsDataSet>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommentsDataSet commentsDataSet) {
                        commentTotalCount = commentsDataSet.getTotal_count();
                        if (commentsDataSet.getData().size()>0) {
                            // Appends to the list already in allComments unless a reset set
                            // reload, in which case a fresh list starts with this page.
                            org = allComments.getValue();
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
                            allComments.setValue(org);
                        }else {
                            // An empty page or a failed request moves the window back by 5, so the
                            // next call asks for the same range again.
                            commentEndCount = commentEndCount - 5;
                            errorData.setValue(new ErrorData(QuizPresenter.QUIZCOMMENTLOADERERROR,""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        commentEndCount = commentEndCount - 5;
                        errorData.setValue(new ErrorData(QuizPresenter.QUIZCOMMENTLOADERERROR,""));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Posts a new comment for item id of the given type; on success data receives the new comment
     * count, on failure a toast shows the server message.
     */
    public void saveComment(boolean isOffline, Comments comments, String id, String type, ProgressDialog progressDialog, MutableLiveData<Long> data) {
            apiService.saveComment(type,id,comments).subscribeOn(Schedulers.io())
                    .map(new Function<CommentResponse, CommentResponse>() {
                        @Override
                        public CommentResponse apply(CommentResponse commentResponse) throws Exception {
                             AppDatabase appDatabase=null;
                             // Only the quiz and survey types update the stored comment count; any
                             // other type skips the database write.
                             switch (type){
                                 case "quiz":
                                     appDatabase=database;
                                     break;
                                 case "survey":
                                     appDatabase=database;
                                     break;
                             }
                             if (appDatabase!=null) {
                                 // A count of zero or less leaves the stored count untouched.
                                 if (commentResponse.getComment_count() > 0) {
                                     appDatabase.homeDao().updateComment(Long.parseLong(id), commentResponse.getComment_count());
                                 } else {
                                     return commentResponse;
                                 }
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
                            // The dialog is dismissed before reporting, on both success and
                            // failure.
                            if (progressDialog!=null&&progressDialog.isShowing()){progressDialog.dismiss();}
                            if(!commentResponse.isState()) {
                                MMToast.INSTANCE.showLongToast(context,commentResponse.getMsgDesc());
                            }else {
                                    data.setValue(commentResponse.getComment_count()); // update comment count
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (progressDialog!=null&&progressDialog.isShowing()){progressDialog.dismiss();}
                            MMToast.INSTANCE.showLongToast(context, "" + e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
    }


    /**
     * Returns comment paging to the first page; because reload is set, the next non-empty page
     * replaces the list.
     */
    public void resetCommentPager(){
        commentEndCount=0;
        reload=true;
        org=null;

    }

    /**
     * Resets endCount and sets reload, which also makes the next comment page replace the list.
     */
    public void resetPager(){
        endCount=0;
        reload=true;
    }

    /**
     * Sends an edited comment through the same save endpoint and, on success, changes the comment
     * at lastCommentIndex in place; popupWindow must be non-null and lastCommentIndex a valid
     * position in allComments.
     */
    public void updateComment(boolean isOffline, Comments comments, int lastCommentIndex, String id, String type, MutableLiveData<ArrayList<Comments>> allComments, ProgressDialog progressDialog, PopupWindow popupWindow, CommentLikeCallback commentLikeCallback) {
            apiService.saveComment(type,id,comments).subscribeOn(Schedulers.io())
                    .map(new Function<CommentResponse, CommentResponse>() {
                        @Override
                        public CommentResponse apply(CommentResponse commentResponse) throws Exception {
                            AppDatabase appDatabase=null;
                            switch (type){
                                case "quiz":
                                    appDatabase=database;
                                    break;
                                case "survey":
                                    appDatabase=database;
                                    break;
                            }

                            if (appDatabase!=null) {
                                if (commentResponse.getComment_count() > 0) {
                                    // Same rule as saveComment: only positive counts are written,
                                    // and only for quiz or survey.
                                    appDatabase.homeDao().updateComment(Long.parseLong(id), commentResponse.getComment_count());
                                }
                            } else {
                                return commentResponse;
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
                            if (progressDialog!=null&&progressDialog.isShowing()){progressDialog.dismiss();}
                            // The edit popup closes whether or not the server accepted the edit.
                            if(popupWindow.isShowing()) {
                                popupWindow.dismiss();
                            }
                            if(!commentResponse.isState()) {
                                MMToast.INSTANCE.showLongToast(context, "" + commentResponse.getError());
                            }else {
                                ArrayList<Comments> allc= allComments.getValue();
                                if (allc.size()>0) {
                                    Comments tmp = allc.get(lastCommentIndex);
                                    // The local copy takes the submitted text through
                                    // Rabbit.zg2uni when MDetect reports the device is not
                                    // Unicode, otherwise unchanged, plus the submitted font.
                                    tmp.setComment_desc(!MDetect.INSTANCE.isUnicode()?Rabbit.zg2uni(comments.getComment_desc()):comments.getComment_desc());
                                    tmp.setFont(comments.getFont());
                                    // The callback receives the index and the updated item so the
                                    // list row can be redrawn.
                                    commentLikeCallback.onUpdateFinish(lastCommentIndex, tmp);
                                }
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure only the progress dialog closes; the popup stays open and
                            // no message is shown.
                            if (progressDialog!=null&&progressDialog.isShowing()){progressDialog.dismiss();}
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
    }



}
