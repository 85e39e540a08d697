/*
 * Connects the quiz detail screen to comment data: paging and saving go through the shared
 * QuizDetailModel, which fills the comment list, count and errorData held here. Likes are applied
 * to the local list at once and then sent through GeneralModel with the current user's syskey. The
 * quiz record is read as LiveData from the in-memory database opened in initPresenter.
 */
package com.taldetix.htwettoe.quiz.presenter;

import android.app.ProgressDialog;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.home.HomeOffline;
import com.taldetix.htwettoe.general.model.GeneralModel;
import com.taldetix.htwettoe.general.persistence.AppDatabase;
import com.taldetix.htwettoe.quiz.model.QuizDetailModel;
import com.taldetix.htwettoe.utils.SessionManager;
import com.sample.shared.presenter.BasePresenter;

import java.util.ArrayList;

public class QuizDetailPresenter extends BasePresenter {

    public static String QUIZCOMMENTLOADERERROR = "QUIZCommentLoaderError";
    public static String QUIZ_ERR = "Quiz_error";
    public Context context;
    public MutableLiveData<ArrayList<Comments>> commentsMutableLiveData;
    public MutableLiveData<Long> commentsCountMutableLiveData;
    public AppDatabase mAppDatabase;

    @Override
    public void initPresenter(Context context) {
        super.initPresenter(context);
        this.context = context;
        commentsMutableLiveData = new MutableLiveData<>();
        commentsCountMutableLiveData = new MutableLiveData<>();
        mAppDatabase = AppDatabase.getInMemoryDatabase(context);
    }


    public void loadCommentList(long news_id, String type, String callbackName) {
        QuizDetailModel.getObjInstance(context).loadComments(news_id, type, callbackName, commentsMutableLiveData, errorData);
    }

    public void resetCommentPager() {
        QuizDetailModel.getObjInstance(context).resetCommentPager();
    }

    public void saveComment(boolean isLogged, Comments comment, String news_id, String type, ProgressDialog p) {
        QuizDetailModel.getObjInstance(context).saveComment(isLogged, comment, news_id, type, p, commentsCountMutableLiveData);
    }

    public LiveData<ArrayList<Comments>> getReceivedCommentList() {
        return commentsMutableLiveData;
    }

    /**
     * like_status is the state before the click: 0 becomes liked with one more like, anything else
     * becomes unliked with one fewer. With status 0 and count 3, the entry shows status 1 and
     * count 4. Only the first comment whose syskey matches the parsed string is changed, and the
     * same list is re-set to notify observers.
     */
    public void onCommentLikeClick(String news_id, String type, String syskey, long like_status, long like_count) {
        ArrayList<Comments> list = commentsMutableLiveData.getValue();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getSyskey() == Long.parseLong(syskey)) {
                list.get(i).setLike_count(like_status == 0 ? (like_count + 1) : (like_count - 1));
                list.get(i).setLike_status(like_status == 0 ? 1 : 0);
                break;
            }
        }

        commentsMutableLiveData.setValue(list);
        GeneralModel.getInstance(context).CommentLike(SessionManager.getObjectInstance(context).getUserDetails().getSyskey(), news_id, type, syskey, like_status, commentsMutableLiveData);
    }

    public void changeCommentCount(long count) {
        // Skips setValue when the count is unchanged, so observers are not notified again for the
        // same number; the stored Long is unboxed for the comparison.
        if (commentsCountMutableLiveData.getValue() == null || (commentsCountMutableLiveData.getValue() != count)) {
            this.commentsCountMutableLiveData.setValue(count);
        }
    }

    public LiveData<Long> getCommentCount() {
        return commentsCountMutableLiveData;
    }

    public LiveData<HomeOffline> getHomeQuizBySyskey(long syskey) {
        return mAppDatabase.homeDao().getHomeDatabyID(syskey);
    }
}
