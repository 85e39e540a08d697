/*
 * Gives a screen the private-question data it shows through LiveData holders, and sends likes,
 * saves, highlight changes and deletes to PrivateQuestionModel. initPresenter must run before any
 * other call, because it creates the holders, the in-memory database and the model that every
 * other method uses. Lists of questions arrive in privateQuestionMutableLiveData. A single
 * question arrives either in privateQuestMLD when online, or from the database's DAO when offline.
 * Model calls that can fail get the errorHandler inherited from BasePresenter, so failures are
 * reported there and not through the holders.
 */
package com.taldetix.htwettoe.privateQuestion.presenter;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.digitalCommunity.SingleCommentActionCallBack;
import com.taldetix.htwettoe.general.entity.LikeResponse;
import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.entity.home.HighlightComment;
import com.taldetix.htwettoe.general.entity.privateQuestion.PrivateQuestion;
import com.taldetix.htwettoe.general.entity.privateQuestion.PrivateQuestionOffline;
import com.taldetix.htwettoe.general.persistence.AppDatabase;
import com.taldetix.htwettoe.privateQuestion.model.PrivateQuestionModel;
import com.taldetix.htwettoe.profile.listener.userOwnPostActionCallBack;
import com.taldetix.htwettoe.utils.SessionManager;
import com.sample.shared.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class PrivateQuestionPresenter extends BasePresenter {
  public PrivateQuestionModel  model;
  public AppDatabase mAppDatabase;
  public MutableLiveData<PrivateQuestionOffline> privateQuestMLD;
  public PrivateQuestionOffline privateQuestionOffline;
  public MutableLiveData<ArrayList<PrivateQuestion>> privateQuestionMutableLiveData;
  public MutableLiveData<Result> result;
  public MutableLiveData<LikeResponse> likeResponseMutableLiveData;
  public static final String PRIVATEQUESTIONLOADERROR = "PRIVATEQUESTIONLOADERROR";
  public static String LIKEERROR = "likeError";
  public static String PRIVATEDELETEERROR = "privateDeleteError";
  public static String SINGLECOMMENTERROR = "singlecommentError";
  public static String PRIVATEGUESTERROR = "privateGuestError";
  public static String PRIVATELISTERROR = "privateListError";
  public static String HIGHLIGHTCOMMENTERROR="highlightCommentError";
  public static String CONNECTIONERROR = "connectionError";


  /**
   * Until this runs, every holder and the model are null, so the getters return null and the load
   * methods fail.
   */
  @Override
  public void initPresenter(Context context) {
    super.initPresenter(context);
    mAppDatabase = AppDatabase.getInMemoryDatabase(context);
    privateQuestMLD = new MutableLiveData<>();
    privateQuestionMutableLiveData = new MutableLiveData<>();
    result = new MutableLiveData<>();
    likeResponseMutableLiveData = new MutableLiveData<>();
    model = PrivateQuestionModel.getObjInstance(context);
  }

  public PrivateQuestionPresenter() {
    super();
  }

  public MutableLiveData<LikeResponse> getLikeResponseMutableLiveData() {
    return likeResponseMutableLiveData;
  }


  /**
   * Either source delivers into the same holder, so observers do not need to know whether the list
   * came from the network (paged by page and limit, errors to errorHandler) or from the model's
   * file copy.
   */
  public void loadOwnQuestionList(Boolean loadOnline, long page, long limit) {

    if (loadOnline) {
      model.getOwnQuestionList(page, limit, privateQuestionMutableLiveData, errorHandler);
    } else {
      model.getOwnQuestionFromFile(privateQuestionMutableLiveData);
    }
  }

  public MutableLiveData<ArrayList<PrivateQuestion>> getPrivateQuestionMutableLiveData() {
    return privateQuestionMutableLiveData;
  }

  /**
   * Delivers into the same list holder as loadOwnQuestionList, so one observer serves both own and
   * other users' lists.
   */
  public void loadOtherPersonQuestion(Long friendsSyskey, long page) {
    model.loadOtherPersonQuestion(friendsSyskey, page, privateQuestionMutableLiveData, errorHandler);
  }

  public void resetUserPostPager() {
    model.resetUserPostPager();
  }


  /**
   * Edits the question already held in privateQuestMLD in place, rather than building a new one.
   * "like" sets both status and count, and "save" sets only the status. Both then fall through to
   * setValue so observers are notified. "share" and any other type return before that, so
   * observers see no change.
   */
  public void changeOnlineActionStatus(String accessType, long status, long statusValue) {

    PrivateQuestionOffline offline = privateQuestMLD.getValue();
    switch (accessType) {
      case "like":
        offline.getPrivateQuestion().setLike_status(status);
        offline.getPrivateQuestion().setLike_count(statusValue);
        break;

      case "save":
        offline.getPrivateQuestion().setSave_status(status);
        break;

      case "share":
        // share status is updated in place without notifying observers
        offline.getPrivateQuestion().setShare_status(status);
        return;

      default:
        return;
    }

    // LiveData.setValue must be called on the main thread.
    privateQuestMLD.setValue(offline);

  }

  /**
   * Only changes the list item at position if its syskey still equals syskey, which guards against
   * the list having changed since the click. For example, if position 3 now holds syskey 57 but
   * syskey is 42, it returns without touching anything and without calling back.
   */
  public void changeOnlineActionStatusOnline(String actionSource, int position, long syskey,
      String actionAccessType, int status, long statusValue,
      userOwnPostActionCallBack userPostActionCallback) {

    ArrayList<PrivateQuestion> questions = privateQuestionMutableLiveData.getValue();

    switch (actionAccessType) {

      case "like":
        if (questions != null
            && questions.size() != 0
            && questions.size() > 0
            && questions.get(position).getSyskey() == syskey) {
          questions.get(position).setLike_status(status);
          questions.get(position).setLike_count(statusValue);
        } else {
          return;
        }

        break;

      case "save":
        if (questions != null
            && questions.size() != 0
            && questions.size() > 0
            && questions.get(position).getSyskey() == syskey) {
          questions.get(position).setSave_status(status);
        } else {
          return;
        }

        break;

      default:
        return;
    }

    // Reached only for a matching "like" or "save". The list holder is not re-posted, so only this
    // callback learns of the change.
    userPostActionCallback.onPostLikeSuccess(position, questions.get(position));
  }

  /**
   * Online, it starts a load and returns privateQuestMLD, which receives the result. Offline, it
   * returns the DAO's LiveData for that ID, and privateQuestMLD is left unused.
   */
  public LiveData<PrivateQuestionOffline> getPrivateBySyskey(Context context, long privateSyskey,
      boolean isOnline) {
    if (isOnline) {
      loadPrivateId(context, privateSyskey);
      return privateQuestMLD;
    } else {
      return mAppDatabase.privateQuestionDao().getPrivateById(privateSyskey);
    }
  }

  /**
   * The first argument is the logged-in user's syskey, read from SessionManager.
   */
  public void loadPrivateId(Context context, long privateId) {
    model.getPrivateId(
        SessionManager.getObjectInstance(context).getUserDetails().getSyskey(),
        privateId,
            privateQuestMLD,

        errorHandler);
  }

  /**
   * No holder is passed, so callers see only what the model does with the result itself, plus any
   * error through errorHandler.
   */
  public void loatPrivateQuestList(long size, Context context) {
    model.getPrivateList(
        SessionManager.getObjectInstance(context).getUserDetails().getSyskey(), size,

        errorHandler);
  }

  public LiveData<List<PrivateQuestionOffline>> getPrivteData() {
    return mAppDatabase.privateQuestionDao().getPrivateAllList();
  }

  public void onSingleCommentLikeClick(
      Context context,
      long conversationsyskey,
      String type,
      long roomSyskey,
      long likeCount,
      long likeStatus) {
    PrivateQuestionModel.getObjInstance(context)
        .HighlightCommentLike(
            SessionManager.getObjectInstance(context).getUserDetails().getSyskey(),
            conversationsyskey,
            type,
            roomSyskey,
            likeCount,
            likeStatus,
            errorHandler);
  }



  /**
   * Calls the model only when the item at position matches private_syskey, its first comment is
   * non-null and has syskey subSyskey, and that comment has like_count > 0 or like_status == 0.
   * For example, a comment with count 0 and status 1 is skipped. The model gets the whole question
   * and position to report through the callback.
   */
  public void onSingleCommentLikeClickOnline(
      Context context,
      long private_syskey,
      String type,
      long subSyskey,
      long likeStatus,
      long likeCount,
      int position,
      SingleCommentActionCallBack singleCommentActionCallBack) {
    ArrayList<PrivateQuestion> questions = privateQuestionMutableLiveData.getValue();

    if (questions.size() > 0
        && questions.get(position) != null
        && questions.get(position).getSyskey() == private_syskey) {
      PrivateQuestion question = questions.get(position);

      if (question.getComment().get(0) != null) {
        if (question.getComment().get(0).getSyskey() == subSyskey) {
          if (question.getComment().get(0).getLike_count() > 0
              || question.getComment().get(0).getLike_status() == 0) {

            model.HighlightCommentLikeOnline(
                SessionManager.getObjectInstance(context).getUserDetails().getSyskey(),
                type,
                errorHandler,
                question,
                position,
                singleCommentActionCallBack);
          }
        }
      }
    }
  }

  /**
   * Observes the outcome of deletePrivatePost, which writes into this same holder.
   */
  public LiveData<Result> responseDelete() {
    return result;
  }

  public void deletePrivatePost(Context context, long privateId) {
    model.deletePrivatePost(
        SessionManager.getObjectInstance(context).getUserDetails().getSyskey(), privateId, result,
        errorHandler);
  }

  public Long gettotalcount(Context context) {
    return PrivateQuestionModel.getObjInstance(context).gettotalcount();
  }

  public void ChangeHighlightStatus(long private_syskey, long status, long count) {
    model.UpdateHighlightStatus(private_syskey, status, count, errorHandler);
  }


  /**
   * The model keeps a separate pager for this, apart from the one cleared by resetUserPostPager.
   */
  public void resetPager() {
    model.resetPager();
  }

}
