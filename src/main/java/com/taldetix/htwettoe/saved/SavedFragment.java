/*
 * Shows the user's saved posts in a paged, pull-to-refresh list and opens the matching detail
 * screen when one is tapped. onCreateView wires it all up. A SavedPresenter supplies LiveData for
 * list results and for errors, the scroll listener asks for the next page at the end of the list,
 * and the observers update SavedAdapter on a later message-loop turn. The loading flag is shared
 * between these: it is cleared when a page request starts and set again after each result or list
 * error, so one page request runs at a time. A null item is appended to the adapter while a page
 * loads and removed on error.
 */
package com.taldetix.htwettoe.saved;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.education.EducationDetail;
import com.taldetix.htwettoe.general.entity.savedcontent.SavedData;
import com.taldetix.htwettoe.news.NewsDetail;
import com.taldetix.htwettoe.question.QuestionDetail;
import com.taldetix.htwettoe.saved.adapter.SavedAdapter;
import com.taldetix.htwettoe.saved.presenter.SavedPresenter;
import com.taldetix.htwettoe.saved.view.SavedView;
import com.taldetix.htwettoe.utils.FragmentLifeCycle;
import com.taldetix.htwettoe.utils.LinearLayoutManagerWrapper;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.utils.UtilCustomEvent;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.taldetix.htwettoe.video.VideoDetail;
import com.sample.shared.fragments.BaseFragment;
import com.sample.shared.presenter.ErrorData;

import java.util.ArrayList;
import java.util.List;

public class SavedFragment extends BaseFragment implements SavedView.SavedClickListener,
        FragmentLifeCycle {



    /* Declared Designer For current Class */
    @BindView(R.id.savedlist)
    public RecyclerView savedList;
    @BindView(R.id.pullToRefresh)
    public SwipeRefreshLayout pullToRefresh;
    @BindView(R.id.txt_no_post)
    public TextView txt_no_post;




    /* Declare Variable For Current Class */
    public SavedAdapter savedAdapter;
    public SavedPresenter savedPresenter;

    public SavedFragment() {
    }

    /**
     * True means another page may be requested. It starts false, so no paging happens until the
     * first result or error arrives.
     */
    public boolean loading = false;



    /**
     * Each call returns a new fragment with no arguments.
     */
    public static SavedFragment getInstance() {

        SavedFragment fragment = new SavedFragment();
        return fragment;


    }

    @Override
    public void onResumeFragment() {


    }

    @Override
    public void onPauseFragment() {

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.saved_content, container, false);
        ButterKnife.bind(this, rootView);

        // ViewModelProviders scopes the presenter to this fragment. initPresenter still runs every
        // time the view is created.
        savedPresenter = ViewModelProviders.of(this).get(SavedPresenter.class);
        savedPresenter.initPresenter(getContext());

        // Passing this fragment as the listener routes item taps to onSavedItemClick.
        savedAdapter = new SavedAdapter<>(getContext(), this);
        savedList.setAdapter(savedAdapter);



        if(UtilFont.getFont(getContext()).equals("eng")){
            UtilFont.setMMText("No Content",
                    txt_no_post, getContext( ));
        }else{
            UtilFont.setMMText("\u1015\u102d\u102f\u1037\u1005\u103a\u1019\u103b\u102c\u1038 \u101e\u102d\u1019\u103a\u1038\u1006\u100a\u103a\u1038\u1011\u102c\u1038\u1001\u103c\u1004\u103a\u1038 \u1019\u101b\u103e\u102d\u101e\u1031\u1038\u1015\u102b",
                    txt_no_post, getContext( ));
        }





        // The cast in the scroll listener depends on this concrete wrapper type.
        final LinearLayoutManager layoutManager = new LinearLayoutManagerWrapper(getContext(), RecyclerView.VERTICAL, false);
        savedList.setLayoutManager(layoutManager);
        savedList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                // Only downward scrolls can trigger paging.
                if (dy > 0) {
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int pastVisibleItems = ((LinearLayoutManagerWrapper) layoutManager).findFirstVisibleItemPosition();

                    if (loading && UtilHttp.isNetworkAvailable(getContext())) {
                        // Checks for the end of the list. For example, 5 visible children starting
                        // at position 15 of 20 items gives 5 + 15 = 20 >= 20, so the next page is
                        // requested.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            recyclerView.setScrollContainer(false);
                            // Clearing the flag blocks further requests until an observer sets it
                            // back.
                            loading = false;



                            // The contains check keeps at most one null placeholder in the
                            // adapter.
                            if (!savedAdapter.getItems().contains(null)) {
                                savedAdapter.addNewData(null);
                            }
                            savedPresenter.loadSavedLists(getContext());

                        }
                    }
                }
            }
        });
        // Only two error types are handled; any other error type changes nothing.
        savedPresenter.getErrorLD().observe(getViewLifecycleOwner(), new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable final ErrorData errorData) {
                // On a list error, the spinner stops and paging is re-enabled. On the next loop
                // turn the null placeholder is removed and scrolling is restored.
                if (errorData.getErrorType().equalsIgnoreCase(SavedPresenter.SAVED_LIST_ERROR)) {
                    pullToRefresh.setRefreshing(false);
                    loading = true;
                    Handler handler = new Handler();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            savedAdapter.removeData(null);
                            savedList.setScrollContainer(true);
                            savedList.computeVerticalScrollExtent();
                        }
                    });


                }else if (errorData.getErrorType().equalsIgnoreCase(SavedPresenter.SAVED_Guest_ERROR)) {
                // The guest error changes the screen only when gettotalcount is 0. It then shows
                // the empty text, hides the list and empties the adapter in a posted runnable.
                if(savedPresenter.gettotalcount()==0)
                {
                    txt_no_post.setVisibility(View.VISIBLE);
                    savedList.setVisibility(View.GONE);
                    pullToRefresh.setRefreshing(false);
                    savedList.post(new Runnable() {
                        @Override
                        public void run() {
                            savedAdapter.clearData();
                            List<SavedData>eventList=new ArrayList<>();
                            savedAdapter.setNewData(eventList);
                        }
                    });
                }


                }
            }

        });


        // Adapter size, not counting a null placeholder, is compared with the incoming size to
        // choose between a full replace and compareAndNotify.
        savedPresenter.getSavedListData().observe(getViewLifecycleOwner(), new Observer<List<SavedData>>() {
            @Override
            public void onChanged(@Nullable final List<SavedData> modelList) {
                // An empty list leaves the empty-state text to the SAVED_Guest_ERROR branch above.
                if (modelList != null && modelList.size() > 0) {
                    txt_no_post.setVisibility(View.GONE);
                    savedList.setVisibility(View.VISIBLE);
                    // Replaces everything when the adapter is empty or the sizes differ. For
                    // example, 11 items including a null against 12 incoming gives 11 - 1 = 10,
                    // which differs from 12, so setNewData runs.
                    if (savedAdapter.getItemCount() == 0 || (savedAdapter.getItemCount() > 0 &&
                            ((savedAdapter.getItems().contains(null) && savedAdapter.getItemCount()
                                    - 1 != modelList.size()) || (!savedAdapter.getItems().contains(null) &&
                                    savedAdapter.getItemCount() != modelList.size())))) {




                        // Posting defers the adapter change to a later message-loop turn, outside
                        // any scroll or layout pass in progress.
                        savedList.post(new Runnable() {
                            @Override
                            public void run() {
                                savedAdapter.setNewData(modelList);
                                savedList.setScrollContainer(true);
                                savedList.computeVerticalScrollExtent();
                            }
                        });
                    } else if (savedAdapter.getItemCount() > 0 && (savedAdapter.getItems().contains(null) &&
                            savedAdapter.getItemCount() - 1 == modelList.size() ||
                            (!savedAdapter.getItems().contains(null) && savedAdapter.getItemCount() == modelList.size()))) {
                        // Reached when the sizes match, for example 10 items plus a null against
                        // 10 incoming. The new list goes to compareAndNotify instead of a full
                        // replace.
                        savedList.post(new Runnable() {
                            @Override
                            public void run() {
                                savedAdapter.compareAndNotify(modelList);
                            }
                        });
                    }
                    // Any non-empty list ends the spinner and re-enables paging, whichever branch
                    // ran.
                    pullToRefresh.setRefreshing(false);
                    loading = true;
                }
            }

        });



        // Pull-to-refresh and the first load share loadSavedData, so both reset the pager first.
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadSavedData();
            }
        });
        // Logs a view event with the name of the page entry at index 10 of getPage().
        UtilCustomEvent.getInstance().ViewContentListEvent(getContext(),
                UtilCustomEvent.getInstance().getPage()[10].
                        getPageName());
        // The spinner is shown before the first load; the observers turn it off.
        pullToRefresh.setRefreshing(true);
        loadSavedData();
        // The superclass result is ignored, so rootView is the view the fragment returns.
        super.onCreateView(inflater, container, savedInstanceState);


        return rootView;
    }

    private void loadSavedData() {

        // The reset comes before the load. The scroll listener calls loadSavedLists without
        // resetting.
        savedPresenter.resetPager();

        savedPresenter.loadSavedLists(getContext());

    }

    @Override
    public void onShowingScreen() {

    }


    @Override
    public void onSavedItemClick(SavedData savedData) {




        // Maps post_type to an index. An unknown type leaves -1 and opens nothing, and a null post
        // type throws in the string switch.
        String postType = savedData.getPost_type();
        int type = -1;
        switch (postType) {
            case "news":
                type = 0;
                break;
            case "education":
                type = 1;
                break;
            case "video":
                type = 2;
                break;
            case "question":
                type = 3;
                break;
        }

            switch (type) {


                // Each case passes the post syskey, true, the title, its menu constant and false.
                // The education call adds a leading null, and the question call adds -1 and false.
                case 0: //News Detail Page

                    NewsDetail.open(getContext(), savedData.getPost_syskey(),
                            true, savedData.getTitle(), StaticConstants.NEWS_MENU, false);


                    break;
                case 1:
                    EducationDetail.open(getContext(), null, savedData.getPost_syskey(),
                            true, savedData.getTitle(), StaticConstants.EDU_MENU, false);


                    break;
                case 2:

                    VideoDetail.open(getContext(), savedData.getPost_syskey(),
                            true, savedData.getTitle(), StaticConstants.VIDEO_MENU, false);


                    break;

                case 3:
                    QuestionDetail.open(getContext(), savedData.getPost_syskey(), true,
                            savedData.getTitle(), StaticConstants.QUESTION_MENU,
                            false, -1, false);
                    break;




        }
    }
}
