/*
 * Loads, saves and edits the comments of a question through the inherited API service and local
 * database. Results go to the caller's LiveData objects, and errors are posted as ErrorData codes.
 * Paged loading fetches five comments per call and keeps its position in the shared singleton
 * fields commentEndCount, commentTotalCount and reload. Because of this, resetCommentPager must
 * run before paging a question again from the start. Saving a new comment also writes the returned
 * comment count into three local tables before the result reaches the main thread. Editing a
 * comment patches the caller's in-memory list and reports the change through a callback.
 */
package com.taldetix.htwettoe.question.model;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.PopupWindow;

import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.general.entity.CommentResponse;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.comments.CommentsDataSet;
import com.taldetix.htwettoe.general.entity.questions.QuestionOfflineData;
import com.taldetix.htwettoe.general.events.ResultEvent;
import com.taldetix.htwettoe.general.model.base.HtwettoeBaseModel;
import com.taldetix.htwettoe.question.Presenter.QuestionsPresenter;
import com.taldetix.htwettoe.utils.CommentLikeCallback;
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

import org.greenrobot.eventbus.EventBus;

public class CommentsModel extends HtwettoeBaseModel {

    /**
     * When true, the next non-empty page replaces the list instead of being appended to it.
     */
    public boolean reload = false;
    /**
     * One-based index of the last comment requested so far. It is zero before the first page.
     */
    public int commentEndCount = 0;
    /**
     * Total reported by the server on the last page response. Zero means no total has been
     * received yet.
     */
    public long commentTotalCount = 0L;

    public static CommentsModel objInstance;

    /**
     * Working list that refers to the LiveData's current value while a page is being appended.
     */
    public ArrayList<Comments> comments = new ArrayList<>();

    public Context context;

    public CommentsModel(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Lazily creates the shared instance. The paging state lives in that instance, so it persists
     * across screens.
     */
    public static CommentsModel getObjInstance(Context context) {
        if(objInstance == null)
            objInstance = new CommentsModel(context);
        return objInstance;
    }

    /**
     * Fetches a whole comment list in one request. A response whose state is false produces
     * neither data nor an error.
     */
    public void getCommentsList(Long questionsyskey, long syskeyms, MutableLiveData<ArrayList<Comments>> commentslist, MutableLiveData<ErrorData> error){
        apiService.getCommentsList(questionsyskey, syskeyms)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommentsDataSet>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommentsDataSet commentsDataSet) {
                        if(commentsDataSet.isState()){
                            commentslist.setValue(commentsDataSet.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        error.setValue(new ErrorData(QuestionsPresenter.CommentsLISTLOADEDERROR, ""));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getCommentsListByPagging(Long questionsyskey, String readMode, String phone,
                                         MutableLiveData<ArrayList<Comments>> commentslist,
                                         MutableLiveData<ErrorData> error) {
        // A request is allowed while no total is known yet or while comments remain. With a total
        // of 12, the calls request 1–5, 6–10 and then 11–15. The fourth call finds 12 > 15 false
        // and takes the else branch.
        if(commentTotalCount == 0 || commentTotalCount > commentEndCount) {
            // The window is advanced before the request is sent, so a second call made while one
            // is in flight asks for the next five comments.
            int previousCountExceptCurrent = commentEndCount;
            commentEndCount = previousCountExceptCurrent + 5;
            apiService.loadCommentListByPaging(questionsyskey, readMode, phone, (previousCountExceptCurrent + 1), commentEndCount)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<CommentsDataSet>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(CommentsDataSet commentsDataSet) {
                            // The total is refreshed from every response, including an empty page.
                            commentTotalCount = commentsDataSet.getTotal_count();
                            if (commentsDataSet.getData().size() > 0) {
                                // New items are appended to the LiveData's existing list object,
                                // which is then set again to notify observers.
                                comments = commentslist.getValue();
                                // After a reset, the first page starts a fresh list so earlier
                                // comments are dropped.
                                if(reload){
                                    comments = new ArrayList<>();
                                    reload = false;
                                }
                                if(comments == null) {
                                    comments = new ArrayList<>();
                                }

                                for (int index = 0; index < commentsDataSet.getData().size(); index++) {
                                    comments.add(commentsDataSet.getData().get(index));
                                }

                                commentslist.setValue(comments);
                            } else {
                                // An empty page rolls the window back, so the next call requests
                                // the same range again.
                                commentEndCount = commentEndCount - 5;
                                // Only the "question" read mode reports the end of the list. Other
                                // modes stay silent.
                                if(readMode.equalsIgnoreCase("question"))
                                    error.setValue(new ErrorData(QuestionsPresenter.CommentsLISTLOADEDERROR, ""));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed request rolls the window back in the same way, so the range
                            // can be retried.
                            commentEndCount = commentEndCount - 5;
                            if(readMode.equalsIgnoreCase("question"))
                                error.setValue(new ErrorData(QuestionsPresenter.CommentsLISTLOADEDERROR, ""));
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            // all comments are already loaded
            if(readMode.equalsIgnoreCase("question"))
                error.setValue(new ErrorData(QuestionsPresenter.CommentsLISTLOADEDERROR, ""));
        }
    }

    /**
     * Makes the next paged call request from comment 1 and replace the list. The stored total is
     * kept, but it cannot block that call because commentEndCount is now 0.
     */
    public void resetCommentPager(){
        commentEndCount = 0;
        reload = true;
        comments = null;
    }

    /**
     * Sends a new comment for the given question. On success, it updates the cached comment count
     * and notifies the home screen and other EventBus subscribers.
     */
    public void saveusercomment(boolean isHome, Long quessyskey, long comment_sendas_syskeyms, Comments comment,
                                int postion, MutableLiveData<QuestionOfflineData> singlequestion, MutableLiveData<ErrorData> errormsg, ProgressDialog progressDialog){


        apiService.saveComment(comment, quessyskey, comment_sendas_syskeyms)
                .subscribeOn(Schedulers.io())
                .map(new Function<CommentResponse, CommentResponse>() {
                    @Override
                    public CommentResponse apply(CommentResponse commentResponse) throws Exception {
                        if(commentResponse.isState()){
                            // The same row key and server count are written to the question,
                            // private-question and home tables, so every cached copy shows the new
                            // count.
                            database.questionsDao().updateComment(comment_sendas_syskeyms, commentResponse.getComment_count());
                            database.privateQuestionDao().updateComment(comment_sendas_syskeyms, commentResponse.getComment_count());
                            database.homeDao().updateComment(comment_sendas_syskeyms, commentResponse.getComment_count());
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
                        // The dialog is closed first, whatever the outcome.
                        if (progressDialog != null && progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }

                        if (!commentResponse.isState()) {
                            MMToast.INSTANCE.showLongToast(context, commentResponse.getMsgDesc());
                        } else {
                            // Success is signalled through the error LiveData with the code
                            // "comment_save_success", so observers of that LiveData must treat
                            // this code as a success.
                            errormsg.setValue(new ErrorData("comment_save_success", ""));
                            if(isHome) {
                                // On the home path, singlequestion must already hold a value whose
                                // count is updated in place.
                                QuestionOfflineData questionOfflineData = singlequestion.getValue();
                                questionOfflineData.getQuestions().setComment_count(commentResponse.getComment_count());
                                singlequestion.setValue(questionOfflineData);

                                // Broadcasts the new count under the event type "comment" so that
                                // other screens can update their copy.
                                EventBus.getDefault().post(new ResultEvent.ProfilePostStatus(0L, commentResponse.getComment_count(), comment_sendas_syskeyms, "comment"));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (progressDialog != null && progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }
                        // The raw exception text is shown to the user as a toast.
                        MMToast.INSTANCE.showLongToast(context, e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Saves an edited comment. On success, it copies the new text and font into the list item at
     * position and hands that item to the callback.
     */
    public void updateComment(Comments updateInstance, int position, String privateQuestionKey, String comment_desc,
                              MutableLiveData<ArrayList<Comments>> commentAdapter, PopupWindow popupWindow,
                              final CommentLikeCallback commentLikeCallback){

        apiService.saveComment(comment_desc, privateQuestionKey, updateInstance)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommentResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommentResponse commentResponse) {
                        // The edit popup is closed whether the save succeeds or not.
                        if (popupWindow.isShowing())
                            popupWindow.dismiss();
                        if (!commentResponse.isState()) {
                            MMToast.INSTANCE.showLongToast(context, commentResponse.getMsgDesc());
                        } else {
                            // update the edited comment in the list
                            ArrayList<Comments> oldCommentList = commentAdapter.getValue();
                            // The list must be non-null, and position must be a valid index into
                            // it. An empty list skips the local update.
                            if (oldCommentList.size() > 0) {
                                Comments oldComment = oldCommentList.get(position);
                                // When MDetect reports that the device is not Unicode, the text is
                                // converted with Rabbit.zg2uni before it is stored in the list
                                // item.
                                oldComment.setComment_desc(!MDetect.INSTANCE.isUnicode()? Rabbit.zg2uni( updateInstance.getComment_desc()) : updateInstance.getComment_desc());
                                oldComment.setFont(updateInstance.getFont());
                                // The list item is changed in place and the LiveData is not set
                                // again, so the visible refresh depends on the callback.
                                commentLikeCallback.onUpdateFinish(position, oldComment);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (popupWindow.isShowing())
                            popupWindow.dismiss();
                        MMToast.INSTANCE.showLongToast(context, e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
