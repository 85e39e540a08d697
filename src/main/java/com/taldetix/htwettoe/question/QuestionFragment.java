/*
 * Shows a paged, pull-to-refresh list of questions with ad banners and audio playback, and passes
 * user actions on to two presenters. onCreateView binds the views, gets QuestionsPresenter and
 * GeneralPresenter as view models, and observes the question list and error LiveData. Each loaded
 * list either replaces the adapter's data or is compared into it. A scroll listener requests the
 * next page near the end, appending a null item meanwhile, and reports an impression for the item
 * that scrolled out of view. The shared loading flag gates paging: it turns true when a result or
 * error arrives and false when a page request starts.
 */
package com.taldetix.htwettoe.question;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.ads.AdsHandler;
import com.taldetix.htwettoe.general.ads.FanCallback;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.questions.QuestionOfflineData;
import com.taldetix.htwettoe.general.events.ResultEvent;
import com.taldetix.htwettoe.general.presenter.GeneralPresenter;
import com.taldetix.htwettoe.general.view.AdsBannerView;
import com.taldetix.htwettoe.guest.RegisterFragment;
import com.taldetix.htwettoe.postQuestion.QuestionPostActionActivity;
import com.taldetix.htwettoe.postQuestion.view.SingleCommentFeedbackView;
import com.taldetix.htwettoe.profile.UserTimeLineActivity;
import com.taldetix.htwettoe.profile.listener.ProfileClickListener;
import com.taldetix.htwettoe.question.Presenter.QuestionsPresenter;
import com.taldetix.htwettoe.question.adapter.QuestionAdapter;
import com.taldetix.htwettoe.question.view.QuestionsItemView;
import com.taldetix.htwettoe.utils.FragmentLifeCycle;
import com.taldetix.htwettoe.utils.LinearLayoutManagerWrapper;
import com.taldetix.htwettoe.utils.MP3Player;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.utils.UtilCustomEvent;
import com.taldetix.htwettoe.utils.UtilFont;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sample.shared.views.holders.BaseViewHolder;
import com.sample.shared.fragments.BaseFragment;
import com.sample.shared.presenter.ErrorData;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ValidFragment")
public class QuestionFragment extends BaseFragment implements FanCallback, QuestionsItemView.MediaClickListener, SingleCommentFeedbackView.onSingleCommentFeedbackClickListener, QuestionsItemView.CommentHighlightListener, ProfileClickListener, FragmentLifeCycle {

  /**
   * Argument key set by getInstance and read back in onCreateView.
   */
  public static final String FROM_SHORTCUT = "FROM_SHORTCUT";
  /**
   * Request code for the post screen, matched in onActivityResult.
   */
  public static final int REQUEST_POST_CODE = 333;

  /**
   * These fields are filled by ButterKnife.bind in onCreateView and set back to null when the
   * binding is unbound.
   */
  @BindView(R.id.ques_pullToRefresh) public SwipeRefreshLayout pullToRefresh;
  @BindView(R.id.upperquestionads) public AdsBannerView upperquesViewads;
  @BindView(R.id.adsquestionbottom) public AdsBannerView adsquestionbottom;
  @BindView(R.id.question_list) public RecyclerView questionsList;
  @BindView(R.id.fab) public FloatingActionButton floatingbtn;
  @BindView(R.id.fabtext) public TextView fabtext;
  @BindView(R.id.top_questions_fan) public LinearLayout top_questions_fan;
  @BindView(R.id.bottom_questions_fan) public LinearLayout bottom_questions_fan;

  /**
   * Created in showAds and destroyed in onDestroy; null until an ad has been shown.
   */
  public AdView adView;
  public QuestionAdapter<BaseViewHolder, QuestionOfflineData> questionAdapter;
  public QuestionsPresenter questionsPresenter;
  public GeneralPresenter generalPresenter;

  public boolean fromShortcut;

  public LinearLayoutManager mLayoutManager;

  public MP3Player mp3Player;

  /**
   * True means the next page may be requested; it starts false, so no paging happens before the
   * first result or error arrives.
   */
  public boolean loading = false;
  /**
   * First visible position and last visible position plus one, saved at the end of every
   * onScrolled for comparison on the next call; -1 before any scroll.
   */
  public int prevVisibleStart = -1;
  public int prevVisibleEnd = -1;
  public int visibleEnd = 0;
  public int visibleStart;

  public QuestionFragment() {

  }

  /**
   * The flag goes into the arguments bundle rather than a field so that it survives fragment
   * recreation.
   */
  public static QuestionFragment getInstance(boolean fromShortcut) {
    QuestionFragment questionFragment = new QuestionFragment();
    Bundle bundle = new Bundle();
    bundle.putBoolean(FROM_SHORTCUT, fromShortcut);
    questionFragment.setArguments(bundle);
    return questionFragment;
  }

  @OnClick(R.id.fab)
  public void onAskQuestionClick() {
    goToQuestionPostAction();
  }

  private void goToQuestionPostAction() {
    // Guest users get the registration dialog instead of the post screen.
    if (SessionManager.getObjectInstance(getContext()).getUserDetails().getType().equalsIgnoreCase("guest")) {
      RegisterFragment registerFragment = new RegisterFragment();
      // Casts the context to FragmentActivity, so the host must be one.
      final FragmentManager fm = ((FragmentActivity) getContext()).getSupportFragmentManager();
      registerFragment.show(fm, "update");
    } else {

      Intent intent = new Intent(getContext(), QuestionPostActionActivity.class);
      intent.putExtra("from", "questions");
      startActivityForResult(intent, REQUEST_POST_CODE);

    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (data != null)
      if (requestCode == REQUEST_POST_CODE) {
        if (data.getStringExtra("page") != null) {
          if (data.getStringExtra("page").equalsIgnoreCase("questions")) {
            EventBus.getDefault().post(new ResultEvent.DataLoadedEvent("home"));
          }
        }


      }

  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.question_content, container, false);
    ButterKnife.bind(this, view);

    // Requires the arguments set by getInstance; with the empty constructor alone getArguments
    // returns null and this line throws.
    fromShortcut = getArguments().getBoolean(FROM_SHORTCUT);
    // ViewModelProviders scopes both presenters to this fragment, so they outlive the view, while
    // initPresenter runs again each time the view is created.
    questionsPresenter = ViewModelProviders.of(this).get(QuestionsPresenter.class);
    questionsPresenter.initPresenter(getContext());
    generalPresenter = ViewModelProviders.<GeneralPresenter>of(this).get(GeneralPresenter.class);
    generalPresenter.initPresenter(getContext());

    questionsList.getRecycledViewPool().clear();

    questionAdapter = new QuestionAdapter<BaseViewHolder, QuestionOfflineData>(getContext(), this, this, this, this);
    questionsList.setAdapter(questionAdapter);

    mp3Player = new MP3Player(getActivity());
    // Resets the shared last_index, which onMediaClick also writes, to -1.
    StaticConstants.last_index = -1;

    // The button label is "Ask" when the font setting is "eng", otherwise the escaped string.
    UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng") ? "Ask" : "\u1019\u1031\u1038\u1019\u100a\u103a", fabtext, getContext());

    // Both observers use the fragment view's lifecycle as owner, so they are removed when the
    // view is destroyed.
    questionsPresenter.getQuestionsList().observe(getViewLifecycleOwner(), new Observer<List<QuestionOfflineData>>() {
      @Override
      public void onChanged(@Nullable final List<QuestionOfflineData> questionOfflineData) {
        if (questionOfflineData == null) {
          return;
        }

        // With n adapter items and s new items, the sizes match when n-1 == s with the null item
        // present, or n == s without it. An empty adapter or a size mismatch replaces all data; a
        // match only compares and notifies. Example: 20 questions plus the null item (n = 21) and
        // a new list of 20 compare in place; a new list of 40 replaces everything.
        if (questionAdapter.getItemCount() == 0 || (questionAdapter.getItemCount() > 0 && !(questionAdapter.getItems().contains(null) && questionAdapter.getItemCount() - 1 == questionOfflineData.size() || !questionAdapter.getItems().contains(null) && questionAdapter.getItemCount() == questionOfflineData.size()))) {
          questionsList.getRecycledViewPool().clear();
          getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
              questionAdapter.setNewData(questionOfflineData);
              questionsList.setScrollContainer(true);
              questionsList.computeVerticalScrollExtent();
              // Stops any playing audio because the rows it played in are replaced.
              mp3Player.clearMediaPlayer();
            }
          });
        } else if (questionAdapter.getItemCount() > 0 && (questionAdapter.getItems().contains(null) && questionAdapter.getItemCount() - 1 == questionOfflineData.size() || !questionAdapter.getItems().contains(null) && questionAdapter.getItemCount() == questionOfflineData.size()))
          questionsList.post(new Runnable() {
            @Override
            public void run() {
              questionAdapter.compareAndNotify(questionOfflineData);
            }
          });


        // Both paths end the refresh spinner and set loading to true so paging can go on.
        pullToRefresh.setRefreshing(false);
        loading = true;
      }
    });

    questionsPresenter.getErrorLD().observe(getViewLifecycleOwner(), new Observer<ErrorData>() {
      @Override
      public void onChanged(@Nullable ErrorData errorData) {
        // Only the list-load error is handled: paging is re-enabled and the null item appended by
        // the scroll listener is removed.
        if (QuestionsPresenter.QuestionLISTLOADEDERROR.equalsIgnoreCase(errorData.getErrorType())) {
          pullToRefresh.setRefreshing(false);
          loading = true;
          final Handler handler = new Handler();
          handler.post(new Runnable() {
            @Override
            public void run() {
              questionAdapter.removeData(null);
              questionsList.setScrollContainer(true);
              questionsList.computeVerticalScrollExtent();
            }
          });
        }
      }
    });

    mLayoutManager = new LinearLayoutManager(getContext());
    // The list uses LinearLayoutManagerWrapper, not mLayoutManager, and the scroll listener casts
    // to it to find the first visible position.
    final RecyclerView.LayoutManager layoutManager = new LinearLayoutManagerWrapper(getContext(), RecyclerView.VERTICAL, false);
    questionsList.setLayoutManager(layoutManager);

    questionsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        if (dy > 0) //check for scroll down
        {
          int visibleItemCount = layoutManager.getChildCount();
          int totalItemCount = layoutManager.getItemCount();
          int pastVisibleItems = ((LinearLayoutManagerWrapper) layoutManager).findFirstVisibleItemPosition();
          visibleStart = ((LinearLayoutManagerWrapper) layoutManager).findFirstVisibleItemPosition();
          // visibleEnd is capped at the previous first position, so the test below holds only when
          // the top row has moved down. Example: previous first 3, now first 5 with 4 children
          // gives visibleEnd = min(3, 9) = 3, and 5 > 3 marks item 4. On the first scroll
          // prevVisibleStart is -1, so any first position above 0 qualifies.
          visibleEnd = Math.min(prevVisibleStart, pastVisibleItems + visibleItemCount);

          if (visibleStart > visibleEnd && visibleStart > 0) {

            // Only the single item just above the current top is marked per callback, and a null
            // item is skipped.
            if (questionAdapter.getItemAt(visibleStart - 1) != null) {
              QuestionOfflineData questionOfflineData = questionAdapter.getItemAt(visibleStart - 1);
              generalPresenter.markImpression(questionOfflineData.getQuestions().getSyskey(), questionOfflineData.getQuestions().getPost_type(), SessionManager.getObjectInstance(getContext()).getUserDetails().getSyskey());
            }
          }

          // The next page is requested once the last visible row reaches the end. Example: first
          // 15, 5 visible, total 20 gives 20 >= 20. Clearing loading stops repeat requests until
          // the observer or error handler sets it again.
          if (loading && (pastVisibleItems + visibleItemCount) >= totalItemCount) {
            recyclerView.setScrollContainer(false);

            loading = false;

            // The contains check keeps at most one null item at the end.
            if (!questionAdapter.getItems().contains(null))
              questionAdapter.addNewData(null);

            questionsPresenter.loadQuestionsList(getContext());
          }
        } else if (dy < 0) {

          int pastVisibleItems = ((LinearLayoutManagerWrapper) layoutManager).findFirstVisibleItemPosition();
          // When scrolling up, the row that left the bottom is marked. Example: previous first 10
          // with 5 children gives prevVisibleEnd 15; now first 8 gives visibleEnd 13 and
          // visibleStart max(8, 15) = 15, so item 14 is marked.
          visibleStart = Math.max(pastVisibleItems, prevVisibleEnd);
          visibleEnd = pastVisibleItems + layoutManager.getChildCount();

          if (visibleStart > visibleEnd && visibleStart > 0) {

            if (questionAdapter.getItemAt(visibleStart - 1) != null) {
              QuestionOfflineData questionOfflineData = questionAdapter.getItemAt(visibleStart - 1);
              generalPresenter.markImpression(questionOfflineData.getQuestions().getSyskey(), questionOfflineData.getQuestions().getPost_type(), SessionManager.getObjectInstance(getContext()).getUserDetails().getSyskey());
            }
          }

        }
        // Saved for the next callback, whatever the scroll direction.
        prevVisibleStart = ((LinearLayoutManagerWrapper) layoutManager).findFirstVisibleItemPosition();
        prevVisibleEnd = ((LinearLayoutManagerWrapper) layoutManager).findFirstVisibleItemPosition() + layoutManager.getChildCount();
      }
    });

    pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        reLoad();
      }
    });

    // When opened from a shortcut, ads and loading start at once; otherwise they wait for a call
    // to onShowingScreen.
    if (fromShortcut) {
      onShowingScreen();
    }

    super.onCreateView(inflater, container, savedInstanceState);
    return view;
  }

  private void reLoad() {
    // Resetting the pager first makes the load fetch the first page again; a result whose size
    // differs from the adapter's then replaces the list.
    questionsPresenter.resetPager();
    questionsPresenter.loadQuestionsList(getContext());
  }

  @Override
  public void viewHighlightComment(long error_id, long question_id) {
    questionsPresenter.ChangeHighlightStatus(error_id, question_id, SessionManager.getObjectInstance(getContext()).getUserDetails().getSyskey());
  }

  @Override
  public void OnProfileClick(long userSyskey) {
    UserTimeLineActivity.open(getContext(), userSyskey);
  }

  @Override
  public void onDeleteClick(long parent_comment_syskey, long comment_syskey, Comments data) {
  }

  @Override
  public void onEditClick(Comments data) {
  }

  @Override
  public void onMediaClick(ImageView imageView, String path, SeekBar seekBar, ProgressBar progressBar, TextView duration_txt, int position, int last_index) {
    if (position != last_index) {
      StaticConstants.last_index = last_index;
      questionAdapter.notifyItemChanged(position);
      mp3Player.clearMediaPlayer();
    }
    mp3Player.playAudio(imageView, path, seekBar, progressBar, duration_txt, position, last_index);
  }

  @Override
  public void onSingleCommentLikeClick(long syskey, String type, long commentSyskey, long likeStatus, long likeCount) {
    // Guests get the registration dialog, as in goToQuestionPostAction.
    if (SessionManager.getObjectInstance(getContext()).getUserDetails().getType().equalsIgnoreCase("guest")) {
      RegisterFragment registerFragment = new RegisterFragment();
      final FragmentManager fm = ((FragmentActivity) getContext()).getSupportFragmentManager();
      registerFragment.show(fm, "update");
    } else {
      questionsPresenter.onSingleCommentLikeClick(getContext(), syskey, type, commentSyskey, likeStatus, likeCount);
    }
  }


  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDataLoadedEvent(ResultEvent.DataLoadedEvent event) {
    // Only "home" events reload; onActivityResult posts this same event after a question is
    // posted.
    if (event.getPage().equalsIgnoreCase("home")) {
      reLoad();
    }
  }

  @Override
  public void showAds(LinearLayout adsview, String fbId) {
    // Creates a banner 50 high for the given placement id inside the given container and keeps it
    // so onDestroy can destroy it.
    adView = new AdView(getContext(), fbId, AdSize.BANNER_HEIGHT_50);
    adsview.addView(adView);
    adView.loadAd();
  }

  @Override
  public void onShowingScreen() {
    AdsHandler.getObjInstance().ShowOrHideAds(getContext(), getActivity(), 2, upperquesViewads, adsquestionbottom, upperquesViewads.getBannerImage(), adsquestionbottom.getBannerImage(), top_questions_fan, bottom_questions_fan, this);
    UtilCustomEvent.getInstance().ViewContentListEvent(getContext(), UtilCustomEvent.getInstance().getPage()[1].getPageName());
    // The spinner is turned on before loading and turned off by the list or error observer.
    pullToRefresh.setRefreshing(true);
    reLoad();
  }

  @Override
  public void onPauseFragment() {

  }

  @Override
  public void onResumeFragment() {

  }

  @Override
  public void onDestroy() {
    if (adView != null) {
      adView.destroy();
    }
    super.onDestroy();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Stops audio whenever the fragment pauses.
    mp3Player.clearMediaPlayer();
  }

}
