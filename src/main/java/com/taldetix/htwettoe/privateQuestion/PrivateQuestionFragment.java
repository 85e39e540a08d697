/*
 * Shows the signed-in user's private questions in a paged, pull-to-refresh list backed by a
 * PrivateQuestionPresenter held as a ViewModel. onCreateView wires the adapter, the scroll
 * listener and two LiveData observers: the data observer puts the list into the adapter and
 * re-arms paging, and the error observer stops the spinner, removes the loading footer and may
 * empty the list. Full reloads go through reLoadPrivatePost, which resets the pager before
 * fetching, and are started by pull-to-refresh, by a matching DataLoadedEvent and by
 * onShowingScreen. The shared loading flag blocks a second page request until a result or error
 * arrives, and one MP3Player plays audio for all rows.
 */
package com.taldetix.htwettoe.privateQuestion;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.privateQuestion.PrivateQuestionOffline;
import com.taldetix.htwettoe.general.events.ResultEvent;
import com.taldetix.htwettoe.guest.RegisterFragment;
import com.taldetix.htwettoe.postQuestion.view.SingleCommentFeedbackView;
import com.taldetix.htwettoe.privateQuestion.adapter.PrivateQuestionAdapter;
import com.taldetix.htwettoe.privateQuestion.presenter.PrivateQuestionPresenter;
import com.taldetix.htwettoe.privateQuestion.view.PrivateQuestionItemView;
import com.taldetix.htwettoe.profile.UserTimeLineActivity;
import com.taldetix.htwettoe.profile.listener.ProfileClickListener;
import com.taldetix.htwettoe.utils.FragmentLifeCycle;
import com.taldetix.htwettoe.utils.LinearLayoutManagerWrapper;
import com.taldetix.htwettoe.utils.MP3Player;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.utils.UtilCustomEvent;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.sample.shared.fragments.BaseFragment;
import com.sample.shared.presenter.ErrorData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ValidFragment")
public class PrivateQuestionFragment extends BaseFragment implements PrivateQuestionItemView.MediaClickListener, SingleCommentFeedbackView.onSingleCommentFeedbackClickListener, PrivateQuestionItemView.CommentHighlightListener, ProfileClickListener, FragmentLifeCycle {


   /**
    * Argument key under which getInstance stores the shortcut flag that onCreateView reads back.
    */
   public static final String FROM_SHORTCUT = "FROM_SHORTCUT";
   /**
    * When true, onCreateView calls onShowingScreen itself so the list loads without waiting for
    * the host to report the page as shown.
    */
   public boolean fromShortcut;
    @BindView(R.id.own_post_recycler)
    public RecyclerView ownPostRecycler;
    public PrivateQuestionPresenter privateQuestPrsenter;
    public PrivateQuestionAdapter privateQuesAdapter;
    @BindView(R.id.pullToRefresh)
    public SwipeRefreshLayout pullToRefresh;
    /**
     * True while no page request is pending; the scroll listener sets it false before requesting,
     * and both observers set it back to true.
     */
    public boolean loading = true;
    /**
     * One player for every row, so starting a clip in another row first clears the previous
     * playback.
     */
    public MP3Player mp3Player;

    /**
     * Puts the flag in the arguments bundle, which is restored along with the fragment when it is
     * recreated.
     */
    public static PrivateQuestionFragment getInstance(boolean fromShortcut) {
        PrivateQuestionFragment privateQuestionFragment = new PrivateQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(FROM_SHORTCUT, fromShortcut);
        privateQuestionFragment.setArguments(bundle);
        return privateQuestionFragment;
    }

    /**
     * Resetting the pager first makes the load start again from the first page instead of fetching
     * the next page.
     */
    private void reLoadPrivatePost() {
        privateQuestPrsenter.resetPager();
        privateQuestPrsenter.loatPrivateQuestList(SessionManager.getObjectInstance(getContext()).getUserDetails().getSyskey(), getContext());
    }

    @Override
    public void OnProfileClick(long userSyskey) {
        UserTimeLineActivity.open(getContext(),userSyskey);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view=inflater.inflate(R.layout.own_question_layout, container, false);
        ButterKnife.bind(this,view);

        Bundle bundle=this.getArguments();
        // The arguments are read with no null check, so the fragment must be created through
        // getInstance.
        fromShortcut=bundle.getBoolean(FROM_SHORTCUT);

        // Scoped to this fragment, so the presenter and its LiveData survive configuration
        // changes.
        privateQuestPrsenter= ViewModelProviders.of(this).get(PrivateQuestionPresenter.class);
        privateQuestPrsenter.initPresenter(getContext());
        // The fragment itself is passed as each of the listeners the adapter needs.
        privateQuesAdapter= new PrivateQuestionAdapter(getContext(),this,this,
                PrivateQuestionFragment.this, PrivateQuestionFragment.this);
        ownPostRecycler.setAdapter(privateQuesAdapter);
        mp3Player=new MP3Player(getActivity());

        LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(getContext(), RecyclerView.VERTICAL, false);
        ownPostRecycler.setLayoutManager(layoutManager);
        ownPostRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // Only a downward scroll can reach the end of the list.
                if (dy > 0){
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    // Example: 5 visible rows starting at position 15 out of 20 items gives 5 + 15
                    // = 20 >= 20, so the next page is requested, but only if no request is pending
                    // and the network is available.
                    if (loading && (visibleItemCount + firstVisibleItem) >= totalItemCount && UtilHttp.isNetworkAvailable(getContext())) {
                        recyclerView.setScrollContainer(false);
                        loading = false;
                        // A null item acts as the loading footer row; the contains check keeps a
                        // second footer from being added.
                        if(!privateQuesAdapter.getItems().contains(null)){
                            privateQuesAdapter.addNewData(null);
                        }
                        privateQuestPrsenter.loatPrivateQuestList(SessionManager.getObjectInstance(getContext()).getUserDetails().getSyskey(), getContext());
                    }
                }
            }
        });

        privateQuestPrsenter.getErrorLD().observe(getViewLifecycleOwner(), new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                pullToRefresh.setRefreshing(false);
                loading=true;
                // Posting defers removing the footer and re-enabling scrolling until after the
                // current callback.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        privateQuesAdapter.removeData(null);
                        ownPostRecycler.setScrollContainer(true);
                        ownPostRecycler.computeVerticalScrollExtent();

                    }
                });
                // This error type with a total count of zero leaves nothing to show, so the
                // adapter is set to an empty list.
                if (errorData.getErrorType().equalsIgnoreCase(PrivateQuestionPresenter.PRIVATEGUESTERROR)) {

                    if (privateQuestPrsenter.gettotalcount(getContext()) == 0) {
                        pullToRefresh.setRefreshing(false);

                        ownPostRecycler.post(new Runnable() {
                            @Override
                            public void run() {

                                privateQuesAdapter.clearData();
                                privateQuesAdapter.setNewData(new ArrayList<>());
                            }
                        });
                    }
                }
            }
        });


        // Observed with the fragment's view lifecycle as owner.
        privateQuestPrsenter.getPrivteData().observe(getViewLifecycleOwner(), new Observer<List<PrivateQuestionOffline>>() {
            @Override
            public void onChanged(@Nullable List<PrivateQuestionOffline> commentsToShows) {

                // A null update is ignored and leaves both the list and the loading flag as they
                // were.
                if(commentsToShows!=null){


                    // The adapter update is posted to the RecyclerView; clearing the player stops
                    // audio whose row may have changed position.
                    ownPostRecycler.post(new Runnable() {
                        @Override
                        public void run() {
                            privateQuesAdapter.setNewData(commentsToShows);
                            ownPostRecycler.setScrollContainer(true);
                            ownPostRecycler.computeVerticalScrollExtent();
                            mp3Player.clearMediaPlayer();
                        }
                    });

                    pullToRefresh.setRefreshing(false);
                    loading=true;

                }
            }
        });



        pullToRefresh.setOnRefreshListener( new SwipeRefreshLayout.OnRefreshListener()  {

            @Override
            public void onRefresh() {
                reLoadPrivatePost();
            }
        });



      // A shortcut launch counts as the page being shown, which starts the spinner and the first
      // load.
      if(fromShortcut)
      {
          onShowingScreen();
      }
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }



    @Override
    public void onSingleCommentLikeClick(long syskey, String type, long commentSyskey, long likeStatus, long likeCount) {
        // A guest gets the registration dialog instead of a like; the cast assumes the context is
        // a FragmentActivity.
        if(SessionManager.getObjectInstance(getContext()).getUserDetails().getType().equalsIgnoreCase("guest")){
            RegisterFragment  f=new RegisterFragment();
            f.show(((FragmentActivity) getContext()).getSupportFragmentManager(),"update");

            return;
        }
        privateQuestPrsenter.onSingleCommentLikeClick(getContext(), syskey, type, commentSyskey, likeStatus, likeCount);
    }

    @Override
    public void viewHighlightComment(long commentSysKey, long otherUserTokenNo) {
        // The current user's syskey is passed along with the comment and the other user's token.
        privateQuestPrsenter.ChangeHighlightStatus(commentSysKey, otherUserTokenNo,SessionManager.getObjectInstance(getContext()).getUserDetails().getSyskey());

    }

    /**
     * Editing and deleting comments are not handled on this screen.
     */
    @Override
    public void onEditClick(Comments editedComment) {
// Do Nothing
    }

    @Override
    public void onDeleteClick(long commentSysKey, long syskey, Comments deletedComment) {
// Do Nothing
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops audio when the fragment leaves the foreground.
        mp3Player.clearMediaPlayer();
    }

    @Override
    public void onMediaClick(ImageView btnPlay, String audioUrl, SeekBar completionBar, ProgressBar progressBar, TextView listener, int CommentAdapterPosition, int LastAdapterPosition) {
        // When a different row is tapped, the previous position is stored, the tapped row is
        // redrawn and the old playback is cleared before the new clip starts.
        if(CommentAdapterPosition!=LastAdapterPosition)
        {
            StaticConstants.last_index=LastAdapterPosition;
            privateQuesAdapter.notifyItemChanged(CommentAdapterPosition);
            mp3Player.clearMediaPlayer();
        }

        mp3Player.playAudio(btnPlay,audioUrl,completionBar,progressBar,listener,CommentAdapterPosition,LastAdapterPosition);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Delivered on the main thread; only the "ownquestion" page triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataLoadedEvent(ResultEvent.DataLoadedEvent event) {
        String page=event.getPage();
        if(page.equalsIgnoreCase("ownquestion"))
        {
            reLoadPrivatePost();
        }
    }

    /**
     * Left empty; showing the page is handled by onShowingScreen.
     */
    @Override
    public void onResumeFragment() {

    }

    @Override
    public void onPauseFragment() {

    }

    @Override
    public void onShowingScreen() {
        // Logs a view event for this page, then shows the spinner and reloads from the first page.
        UtilCustomEvent.getInstance().ViewContentListEvent(getContext(), UtilCustomEvent.getInstance().getPage()[9].getPageName());
        pullToRefresh.setRefreshing(true);
        reLoadPrivatePost();
    }
}
