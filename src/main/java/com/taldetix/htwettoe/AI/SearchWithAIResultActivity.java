/*
 * Shows search results for a pest, disease and crop key in a paged list with pull-to-refresh, and
 * opens the detail screen of the tapped item. open() puts the three keys and a title into the
 * Intent, and onCreate reads them back, builds the views and the presenter, asks for the first
 * page, and observes the presenter's result and error LiveData. The loading flag is shared by the
 * scroll listener and both observers. The listener clears it and appends a null footer row before
 * each next-page request; a non-empty result or a list-load error sets it again.
 */
package com.taldetix.htwettoe.AI;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.AI.presenter.SearchWithAIResultPresenter;
import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.drawer.adapter.SearchWithTypeAdapter;
import com.taldetix.htwettoe.drawer.viewholder.SearchWithTypeViewHolder;
import com.taldetix.htwettoe.education.EducationDetail;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.search.ResultData;
import com.taldetix.htwettoe.guest.RegisterFragment;
import com.taldetix.htwettoe.news.NewsDetail;
import com.taldetix.htwettoe.question.QuestionDetail;
import com.taldetix.htwettoe.utils.LinearLayoutManagerWrapper;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.taldetix.htwettoe.video.VideoDetail;
import com.sample.shared.presenter.ErrorData;

import java.util.ArrayList;

public class SearchWithAIResultActivity extends BaseActivity implements SearchWithTypeViewHolder.SearchWithTypeOnClickListener{
    /**
     * Intent extra keys; open() writes and onCreate reads the three keys and the title under these
     * same constants, so both sides stay in step.
     */
    public static final String PESTSK = "PESTSK";
    public static final String DISEASESK = "DISEASE";
    public static final String CROPSK = "CROPSK";
    public static final String TITLE = "TITLE";
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.empty_layout)
    public TextView emptylayout;

    @BindView(R.id.pullToRefresh)
    public SwipeRefreshLayout pullToRefresh;


    @BindView(R.id.ai_search_recycler)
    public RecyclerView aiSearchRecycler;

    public SearchWithAIResultPresenter presenter;

    public SearchWithTypeAdapter adapter;
    public long pestSk, diseaseSk, cropSk;
    public String title;

    /**
     * Gates next-page requests. It starts false, so no scroll sends a request before the first
     * non-empty result or a list-load error arrives.
     */
    public boolean loading=false;

    /**
     * Static entry used by the pull-to-refresh listener; it just delegates to reLoad.
     */
    public static void refreshData(SearchWithAIResultActivity activity) {
        activity.reLoad();
    }


    /**
     * Resets the presenter's pager before requesting. Offline, only the refresh spinner is stopped
     * and the rows already shown stay as they are.
     */
    private void reLoad(){
        presenter.resetPager();
        if (UtilHttp.isNetworkAvailable(this)) {
            presenter.searchWithAIResult(pestSk,diseaseSk,cropSk);
        } else {
            pullToRefresh.setRefreshing(false);
        }

    }
    public static void open(Context context ,long pestSk,long diseaseSk,long cropSk,String title) {
        Intent intent = new Intent(context, SearchWithAIResultActivity.class);
        intent.putExtra(PESTSK,pestSk);
        intent.putExtra(DISEASESK,diseaseSk);
        intent.putExtra(CROPSK,cropSk);
        intent.putExtra(TITLE,title);
        context.startActivity(intent);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_with_ai_result);
        // Binding must come before any use of the toolbar, title, empty view, refresh layout or
        // list fields, which are null until then.
        ButterKnife.bind(this);
        // getLongExtra falls back to 0 when a key is absent, so a missing key reaches the
        // presenter as 0; a missing title reads as null.
        pestSk = getIntent().getLongExtra(PESTSK,0);
        diseaseSk = getIntent().getLongExtra(DISEASESK,0);
        cropSk = getIntent().getLongExtra(CROPSK,0);
        title = getIntent().getStringExtra(TITLE);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        UtilFont.setMMText(title, toolbarTitle, getApplicationContext());

        adapter =new SearchWithTypeAdapter(this,this);
        aiSearchRecycler.setAdapter(adapter);
        // ViewModelProviders scopes the presenter to this activity, so it survives configuration
        // changes. initPresenter must run before reLoad uses it.
        presenter = ViewModelProviders.of(this).get(SearchWithAIResultPresenter.class);
        presenter.initPresenter(this);

        UtilFont.setMMText(getResources().getString(R.string.search_nodata_myan),emptylayout,getApplicationContext());
        // The first request goes out before the observers are attached. LiveData hands its latest
        // value to a new active observer, so an early result is still delivered.
        reLoad();
        presenter.getSearchByTypeResult().observe(this, new Observer<ArrayList<ResultData>>() {
            @Override
            public void onChanged(@Nullable ArrayList<ResultData> searchResultlist) {
                pullToRefresh.setRefreshing(false);
                // Paging is re-enabled after a non-empty result; an empty one means no more pages.
                // A null or empty result drops the loading footer and shows the empty view only
                // when no rows remain; rows already in the adapter stay.
                if(searchResultlist!=null&&searchResultlist.size()>0){
                    loading=true;
                    adapter.setNewData(searchResultlist);
                    // Undoes the setScrollContainer(false) made when the scroll listener started
                    // the page request.
                    aiSearchRecycler.setScrollContainer(true);
                    aiSearchRecycler.computeVerticalScrollExtent();
                    emptylayout.setVisibility(View.GONE);
                }else{
                    if(adapter.getItems().contains(null)){
                        adapter.removeData(null);
                    }
                    aiSearchRecycler.setScrollContainer(true);
                    if(adapter.getItems().size()==0){
                        emptylayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        presenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                // Only list-load errors are handled; other error types are ignored. Setting
                // loading lets the next downward scroll to the end send another request.
                if("SEARCHLISTLOADEDERROR".equalsIgnoreCase(errorData.getErrorType())){
                    pullToRefresh.setRefreshing(false);
                    loading=true;
                    // The footer removal is posted to run after the current message on this
                    // thread's Looper rather than inside the observer callback.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            // drop the trailing loading placeholder
                            if(adapter.getItems().size()>=1){
                                // Checks that the last row is the null footer before removing it,
                                // so a real trailing item is left in place.
                                if(adapter.getItems().get(adapter.getItems().size()-1)==null){
                                    adapter.removeData(null);
                                    aiSearchRecycler.setScrollContainer(true);
                                    aiSearchRecycler.computeVerticalScrollExtent();
                                }
                            }
                        }
                    });
                }
            }
        });
        // Set after the first request. The listener below casts back to this wrapper type to call
        // findFirstVisibleItemPosition.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManagerWrapper(this, LinearLayoutManager.VERTICAL, false);
        aiSearchRecycler.setLayoutManager(layoutManager);
        aiSearchRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can trigger the next page.
                if (dy > 0) {

                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int firstVisibleItemPosition = ((LinearLayoutManagerWrapper)layoutManager).findFirstVisibleItemPosition();
                    // load the next page once the end of the list is reached
                    if (loading) {
                        // Fires when the last row is on screen. For example, 5 visible children
                        // starting at position 15 of 20 items gives 15 + 5 = 20 >= 20. loading is
                        // cleared first, so further scroll events send no duplicate request until
                        // a result or an error sets it again.
                        if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                            recyclerView.setScrollContainer(false);
                            loading = false;
                            // The null row is the loading footer; the contains check stops a
                            // second footer from being added.
                            if(!adapter.getItems().contains(null)) {
                                adapter.addNewData(null);
                            }
                            presenter.searchWithAIResult(pestSk,diseaseSk,cropSk);

                        }
                    }

                }
            }
        });
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData(SearchWithAIResultActivity.this);
            }
        });
    }

    /**
     * Any selected item, including the up arrow enabled in onCreate, goes back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClickListener(long id, String title, String type) {
        // Guest users get the registration dialog instead of a detail screen.
        if (SessionManager.getObjectInstance(SearchWithAIResultActivity.this).getUserDetails().getType().equalsIgnoreCase("guest")) {
            RegisterFragment fragment = new RegisterFragment();
            fragment.show(getSupportFragmentManager(), "update");
        } else {
            // The switch matches type strings case-sensitively, and an unlisted type opens
            // nothing. "question" and "questions" both open the question detail.
            switch (type) {
                case "Video": {
                    VideoDetail.open(SearchWithAIResultActivity.this, id, true, title, StaticConstants.VIDEO_MENU, false);
                    break;
                }
                case "news & media": {
                    NewsDetail.open(SearchWithAIResultActivity.this, id, true, title, StaticConstants.NEWS_MENU, false);
                    break;
                }
                case "education": {
                    EducationDetail.open(SearchWithAIResultActivity.this, null, id, true, title, StaticConstants.EDU_MENU, false);
                    break;
                }
                case "question": {
                    QuestionDetail.open(SearchWithAIResultActivity.this, id, true, title, StaticConstants.QUESTION_MENU, false, -1, false);
                    break;
                }
                case "questions": {
                    QuestionDetail.open(SearchWithAIResultActivity.this, id, true, title, StaticConstants.QUESTION_MENU, false, -1, false);
                    break;
                }
            }

        }
    }
}
