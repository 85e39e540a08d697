/*
 * Shows the communities the user has joined as a vertical, paged list so one can be picked as the
 * post's group. Picking one posts a GroupSelectEvent on the default EventBus and closes the
 * screen, rather than returning an activity result. onCreate wires the views, adapter and
 * CommunityPresenter, shows shimmer placeholders and asks for the first page when the network is
 * up, then listenObsevers reacts to the presenter's list and error LiveData. The loading flag is
 * shared by those observers and the scroll listener, so only one page request is out at a time.
 * While a next page is awaited, a trailing null item sits in the adapter and is removed when a
 * result or error arrives.
 */
package com.taldetix.htwettoe.postQuestion;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.digitalCommunity.presenter.CommunityPresenter;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.digitalCommunity.Community;
import com.taldetix.htwettoe.general.entity.digitalCommunity.RequestGroupListData;
import com.taldetix.htwettoe.general.events.ResultEvent;
import com.taldetix.htwettoe.postQuestion.adapter.GroupListAdapter;
import com.taldetix.htwettoe.utils.LinearLayoutManagerWrapper;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.sample.shared.presenter.ErrorData;

import org.greenrobot.eventbus.EventBus;

public class GroupListActivity extends BaseActivity implements GroupOptionListener{

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.group_list)
    public RecyclerView groupList;
    @BindView(R.id.choose_group_text)
    public TextView chooseGroupTitle;
    public GroupListAdapter groupListAdapter;
    public CommunityPresenter communityPresenter;
    @BindView(R.id.myShimmer_view_container)
    public ShimmerFrameLayout mShimmerViewContainer;
    @BindView(R.id.myShimmerItemLayout)
    public LinearLayout shimmerItemLayout;
    /**
     * True only after a non-empty page has arrived, so scrolling asks for more; it starts false,
     * which means nothing is fetched on scroll before the first page lands or after an error.
     */
    public boolean loading = false;
    /**
     * Intent extra key for the group id to show as already selected.
     */
    public static String SELECTEDID = "SELECTEDID";
    /**
     * Read from the intent in onCreate, with 0 when the extra is missing, and any value of 0 or
     * less means nothing is preselected.
     */
    public long selectedID;

    /**
     * Builds the launch intent, putting selectedID under SELECTEDID so onCreate can read it back
     * with getLongExtra.
     */
    public static Intent getIntent(Context context , long selectedID){
        Intent intent = new Intent(context,GroupListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(SELECTEDID,selectedID);
        intent.putExtras(bundle);
        return intent;
    }

    private void listenObsevers() {
        // Runs for every page result from the presenter: it appends non-empty pages, and on an
        // empty first page it swaps the list for a "no group" message.
        communityPresenter.getGroupListMutuableLiveData().observe(this, new Observer<RequestGroupListData>() {
            @Override
            public void onChanged(RequestGroupListData groupListResponse) {
                if (groupListResponse != null && groupListResponse.getData() != null && groupListResponse.getData().size() > 0) {
                    // Drops the trailing null placeholder before appending, so new items follow
                    // the last real group instead of the placeholder.
                    if(groupListAdapter.getItems().size()>=1) {
                        if (groupListAdapter.getItems().get(groupListAdapter.getItems().size() - 1) == null) {
                            groupListAdapter.removeData(null);
                        }
                    }
                    // Re-arms paging so the scroll listener may request the next page.
                    loading = true;
                    stopShimmers();
                    groupListAdapter.appendNewData(groupListResponse.getData());
                    groupList.setScrollContainer(true);
                    groupList.computeVerticalScrollExtent();
                } else {
                    // An empty or null page also ends the pending load, so its placeholder is
                    // removed here too.
                    if(groupListAdapter.getItems().size()>=1){
                        if(groupListAdapter.getItems().get(groupListAdapter.getItems().size()-1) == null){
                            groupListAdapter.removeData(null);
                        }
                    }
                    // The message appears only when nothing was ever loaded and the reply holds an
                    // explicit empty list; a null response or null data leaves the screen
                    // unchanged.
                    if(groupListAdapter.getItems().size() == 0 && groupListResponse != null && groupListResponse.getData() != null && groupListResponse.getData().size() == 0) {
                        mShimmerViewContainer.stopShimmer();
                        mShimmerViewContainer.setVisibility(View.GONE);
                        String noData = "";
                        // A font value of "eng" picks the eng_ string, and any other value picks
                        // the mm_ one, the same rule used throughout this class.
                        if(UtilFont.getFont(getApplicationContext()).equals("eng")){
                            noData = getString(R.string.eng_choose_group_error);
                        } else {
                            noData = getString(R.string.mm_choose_group_error);
                        }
                        UtilFont.setMMText(noData, chooseGroupTitle, getApplicationContext());
                        groupList.setVisibility(View.GONE);
                        stopShimmers();
                    }
                }
            }
        });
        // Only errors whose type equals COMMUNITY_ERROR, ignoring case, are handled; other error
        // types and null are ignored.
        communityPresenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                if (errorData != null) {
                    if(errorData.getErrorType().equalsIgnoreCase(CommunityPresenter.COMMUNITY_ERROR)) {
                        // Disarms paging, so the scroll listener sends no further requests after a
                        // failure.
                        loading = false;
                        groupListAdapter.removeData(null);
                        groupList.setScrollContainer(true);
                        groupList.computeVerticalScrollExtent();
                        String noData = "";
                        if(UtilFont.getFont(getApplicationContext()).equals("eng")){
                            noData = getString(R.string.eng_no_group_text);
                        } else {
                            noData = getString(R.string.no_group_text);
                        }
                        UtilFont.setMMText(noData, chooseGroupTitle, getApplicationContext());
                        groupList.setVisibility(View.GONE);
                        stopShimmers();
                    }
                }
            }
        });
    }

    /**
     * Hides and stops the placeholder animation; both observers call it once data or an error has
     * arrived.
     */
    private void stopShimmers(){
        mShimmerViewContainer.setVisibility(View.GONE);
        mShimmerViewContainer.stopShimmer();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_list_activity_layout);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // The action bar is the toolbar set just above, so it is present here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        UtilFont.setMMText(UtilFont.getFont(getApplicationContext()).equals("eng")? getResources().getString(R.string.choose_group): getResources().getString(R.string.mm_choose_group) , title,getApplicationContext());
        String groupTitle = getString(R.string.choose_group_text);
        if(UtilFont.getFont(getApplicationContext()).equals("eng")){
            groupTitle = getString(R.string.eng_choose_group_text);
        }
        UtilFont.setMMText(groupTitle, chooseGroupTitle, getApplicationContext());
        groupListAdapter = new GroupListAdapter(this,this);
        groupList.setAdapter(groupListAdapter);
        // The scroll listener captures this manager and casts it back to
        // LinearLayoutManagerWrapper, so it must stay of that type.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManagerWrapper( getApplicationContext() , LinearLayoutManagerWrapper.VERTICAL, false);
        groupList.setLayoutManager(layoutManager);
        // The presenter comes from the activity's ViewModel store, so the same instance is
        // returned for this activity's ViewModel owner.
        communityPresenter = ViewModelProviders.of(this).get(CommunityPresenter.class);
        communityPresenter.initPresenter(GroupListActivity.this);
        if(UtilHttp.isNetworkAvailable(this)) {
            // Clears earlier placeholder rows so three are shown, not a growing stack.
            if(shimmerItemLayout.getChildCount() > 0){
                shimmerItemLayout.removeAllViews();
            }
            for(int i = 0 ; i < 3 ; i++) {
                View shimmerItemView = getLayoutInflater().inflate(R.layout.group_item_view_place_holder, null);
                shimmerItemLayout.addView(shimmerItemView);
            }
            mShimmerViewContainer.setVisibility(View.VISIBLE);
            mShimmerViewContainer.startShimmer();
            // Empties the adapter and calls resetCategoryPager before the first request, so the
            // first result is appended to an empty list.
            groupListAdapter.clearData();
            groupList.setScrollContainer(true);
            groupList.computeVerticalScrollExtent();
            communityPresenter.resetCategoryPager();
            communityPresenter.getJoinedCommunityList(GroupListActivity.this,SessionManager.getObjectInstance(GroupListActivity.this).getUserDetails().getSyskey());
        } else {
            String noData = "";
            if(UtilFont.getFont(getApplicationContext()).equals("eng")){
                noData = getString(R.string.eng_no_group_text);
            } else {
                noData = getString(R.string.no_group_text);
            }
            UtilFont.setMMText(noData, chooseGroupTitle, getApplicationContext());
        }
        // Observers are added after the request, but LiveData hands its latest value to an
        // observer once the activity is started, so an early reply is still delivered.
        listenObsevers();
        selectedID = getIntent().getLongExtra(SELECTEDID,0);
        if(selectedID > 0){
            groupListAdapter.changeGroup(selectedID);
        }
        groupList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can trigger the next page.
                if (dy > 0) {
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int firstVisibleItem = ((LinearLayoutManagerWrapper) layoutManager).findFirstVisibleItemPosition();
                    if (loading && UtilHttp.isNetworkAvailable(GroupListActivity.this)) {
                        // End-of-list test; for example, 5 visible rows starting at position 15 of
                        // 20 items give 5 + 15 = 20 >= 20, so the next page is requested.
                        if ((visibleItemCount + firstVisibleItem) >= totalItemCount) {
                            recyclerView.setScrollContainer(false);
                            // Cleared before the request so further scroll events do not send
                            // duplicate requests.
                            loading = false;
                            // Adds a single null placeholder row, skipping it if one is already
                            // last.
                            if(groupListAdapter.getItems().get(groupListAdapter.getItems().size()-1) != null) {
                                groupListAdapter.addNewData(null);
                            }
                            if(UtilHttp.isNetworkAvailable(GroupListActivity.this)) {
                                communityPresenter.getJoinedCommunityList(GroupListActivity.this, SessionManager.getObjectInstance(GroupListActivity.this).getUserDetails().getSyskey());
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, the home-up arrow included, acts as back.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Hands the chosen community to subscribers of GroupSelectEvent and closes the list.
     */
    @Override
    public void getGroupInfo(Community community) {
        EventBus.getDefault().post(new ResultEvent.GroupSelectEvent(community));
        finish();
    }

    /**
     * Forwards the new selection to the adapter's changeGroup.
     */
    @Override
    public void refreshItem(long selectedID) {
        groupListAdapter.changeGroup(selectedID);
    }
}
