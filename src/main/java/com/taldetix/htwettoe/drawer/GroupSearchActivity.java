/*
 * Shows search results grouped by content type for a query passed in the launching Intent.
 * `onCreate` reads the query and page position, converts the query text to Unicode, binds the
 * views and sets up the list. It then asks `DrawerPresenter` for grouped results if location
 * permission is held and the network is up. Results and errors come back through LiveData
 * observers, which fill the adapter and show or hide the no-data message. Swipe-to-refresh and a
 * granted permission both run the search again. Tapping an item opens a detail screen chosen by
 * its block type, except for guest users, who get a registration dialog.
 */
package com.taldetix.htwettoe.drawer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.advertising.AdsDetail;
import com.taldetix.htwettoe.digitalCommunity.view.ShowMessageViewPod;
import com.taldetix.htwettoe.drawer.adapter.GroupResultAdapter;
import com.taldetix.htwettoe.drawer.presenter.DrawerPresenter;
import com.taldetix.htwettoe.drawer.viewholder.ResultViewHolder;
import com.taldetix.htwettoe.education.EducationDetail;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.search.GroupResult;
import com.taldetix.htwettoe.guest.RegisterFragment;
import com.taldetix.htwettoe.home.page.HomeShortcutRedirectActivity;
import com.taldetix.htwettoe.news.NewsDetail;
import com.taldetix.htwettoe.question.QuestionDetail;
import com.taldetix.htwettoe.utils.LinearLayoutManagerWrapper;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.taldetix.htwettoe.video.VideoDetail;
import com.sample.shared.permission.AndroidPermission;
import com.sample.shared.presenter.ErrorData;

import java.util.ArrayList;

import me.myatminsoe.mdetect.MDetect;
import me.myatminsoe.mdetect.Rabbit;

public class GroupSearchActivity extends BaseActivity implements ResultViewHolder.SearchGoToDetailListener, ShowMessageViewPod.ShowMessageViewItemListener {

    /**
     * Intent extra keys shared by `open` and `onCreate`.
     */
    public static final String SEARCHKEY = "searchkey";
    public static final String PAGEPOSITION = "pagePosition";
    @BindView(R.id.group_search_recycler)
    public RecyclerView groupSearchRecycler;
    @BindView(R.id.pullToRefresh)
    public SwipeRefreshLayout pullToRefresh;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.showmessageview)
    public ShowMessageViewPod showMessageViewPod;
    public String searchkey;
    public int pagePosition;
    public GroupResultAdapter adapter;
    public DrawerPresenter presenter;

    public static void open(Context context, String query, int pagePosition) {
        Intent mIntent = new Intent(context, GroupSearchActivity.class);
        mIntent.putExtra(SEARCHKEY, query);
        mIntent.putExtra(PAGEPOSITION, pagePosition);
        // With `CLEAR_TOP`, any activities above an existing instance of this screen in the task
        // are closed instead of another copy being stacked on them.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(mIntent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_search_layout);
        // Binding must follow `setContentView`, because the views are looked up in the layout it
        // inflated.
        ButterKnife.bind(this);
        // A missing extra falls back to the home menu position.
        pagePosition = getIntent().getIntExtra(PAGEPOSITION, StaticConstants.HOME_MENU);
        searchkey = getIntent().getStringExtra(SEARCHKEY);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A null query becomes "". In Unicode mode the text is first converted from Unicode to
        // Zawgyi; in both cases the line after this block converts Zawgyi to Unicode, so the title
        // and every search use the Unicode form.
        if (!MDetect.INSTANCE.isUnicode()) {
            searchkey = searchkey != null ? searchkey : "";

        } else {
            searchkey = searchkey != null ? searchkey : "";
            searchkey = Rabbit.uni2zg(searchkey);

        }
        searchkey = Rabbit.zg2uni(searchkey);
        UtilFont.setMMText(searchkey, toolbarTitle, getApplicationContext());
        // The no-data view is set up and hidden before any result can arrive.
        showMessageViewPod();
        adapter = new GroupResultAdapter(this, this);
        groupSearchRecycler.setAdapter(adapter);
        LinearLayoutManagerWrapper linearLayoutManagerWrapper = new LinearLayoutManagerWrapper(getApplicationContext(), RecyclerView.VERTICAL, false);
        groupSearchRecycler.setLayoutManager(linearLayoutManagerWrapper);
        // `presenter` is assigned further down in `onCreate`, before the user can swipe.
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (UtilHttp.isNetworkAvailable(getApplicationContext())) {
                    // Old groups are cleared first so the list shows only the new search's
                    // results.
                    adapter.clearData();
                    presenter.searchGroup(GroupSearchActivity.this.searchkey, pagePosition, GroupSearchActivity.this);
                } else {
                    UtilGeneral.showMsg(getString(R.string.eng_nonetwork), getApplicationContext());
                    // No search runs, so no result will arrive to stop the spinner; it is stopped
                    // here.
                    pullToRefresh.setRefreshing(false);
                }
            }
        });
        // The spinner starts at once. Each branch below either starts a search, whose observer
        // stops the spinner, or stops it directly.
        pullToRefresh.setRefreshing(true);
        // `ViewModelProviders` returns the same presenter for this activity across configuration
        // changes, yet `initPresenter` still runs on each `onCreate`.
        presenter = ViewModelProviders.of(this).get(DrawerPresenter.class);
        presenter.initPresenter(this);
        // Without location permission nothing is searched here. The search runs later from
        // `onRequestPermissionsResult` once a grant arrives.
        if (AndroidPermission.checkPermission(this, AndroidPermission.LOCATION_PERMISSION)) {
            if (UtilHttp.isNetworkAvailable(getApplicationContext())) {
                presenter.searchGroup(searchkey, pagePosition, this);

            } else {
                UtilGeneral.showMsg(getString(R.string.eng_nonetwork), getApplicationContext());
                pullToRefresh.setRefreshing(false);
            }
        } else {
            pullToRefresh.setRefreshing(false);
        }
        presenter.getGroupSearchResult().observe(this, new Observer<ArrayList<GroupResult>>() {
            @Override
            public void onChanged(@Nullable ArrayList<GroupResult> groupResults) {
                pullToRefresh.setRefreshing(false);
                // A null or empty list only stops the spinner; the adapter and the message view
                // keep their state.
                if (groupResults != null && groupResults.size() > 0) {
                    adapter.setNewData(groupResults);
                    // `hideMsg[i]` is true when group i has no items. For example, groups with 0,
                    // 3 and 0 items give [true, false, true].
                    Boolean[] hideMsg = new Boolean[groupResults.size()];
                    for (int i = 0; i < groupResults.size(); i++) {
                        if (groupResults.get(i).getData().size() == 0) {
                            hideMsg[i] = true;

                        } else {
                            hideMsg[i] = false;
                        }
                    }
                    // The "no data" message shows only when every group is empty
                    boolean boolMsgHide = true;
                    // For [true, false, true] the loop meets false at index 1 and sets
                    // `boolMsgHide` false, so the message is hidden.
                    for (Boolean value : hideMsg) {
                        if (!value) {
                            boolMsgHide = false;
                            break;
                        }
                    }
                    showMessageViewPod.setVisibility(boolMsgHide ? View.VISIBLE : View.GONE);
                }
            }
        });
        presenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                // Only errors of type "groupsearchError" show the message view; every other error
                // type is ignored here.
                if (errorData.getErrorType().equalsIgnoreCase("groupsearchError")) {
                    showMessageViewPod.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without inflating a menu shows an empty options menu, so the toolbar has
        // only the up arrow.
        return true;
    }

    @Override
    public void onSearchAllClick(String groupName) {
        // Opens the search for a single group with the same query and the name of the tapped
        // group.
        SearchWithTypeActivity.open(this, searchkey, groupName);
    }

    @Override
    public void onItemClick(long id, String blockType, String title) {
        // The user type is compared ignoring case, so "Guest" also gets the registration dialog
        // instead of a detail screen.
        if (SessionManager.getObjectInstance(this).getUserDetails().getType().equalsIgnoreCase("guest")) {
            new RegisterFragment().show(getSupportFragmentManager(), "update");
        } else {
            // Block types are compared case-sensitively, and a type not listed here does nothing.
            // Both "questions" and "question" open the question detail.
            switch (blockType) {

                case "Video":
                    VideoDetail.open(this, id, true, title, StaticConstants.VIDEO_MENU, false);
                    break;

                case "questions":
                case "question":
                    QuestionDetail.open(this, id, true, title, StaticConstants.QUESTION_MENU, false, -1, false);
                    break;

                case "education":
                    EducationDetail.open(this, null, id, true, title, StaticConstants.EDU_MENU, false);
                    break;

                case "news & media":
                    NewsDetail.open(this, id, true, title, StaticConstants.NEWS_MENU, false);
                    break;

                case "price":
                    // Price items ignore the id and title and open the crop price shortcut.
                    HomeShortcutRedirectActivity.open(this,"crop_price");
                    break;

                case "weather":
                    // Weather items pass "weather" as the title, whatever title was given.
                    AdsDetail.open(this, id, true, "weather", StaticConstants.HOME_MENU, false);
                    break;
            }
        }
    }


    @Override
    public void showMessageViewClick() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the up arrow, goes back.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a successful grant repeats the search, and only if the network is up.
        if (AndroidPermission.isSuccessRequestPermission(requestCode, permissions, grantResults)) {
            if (UtilHttp.isNetworkAvailable(getApplicationContext())) {
                presenter.searchGroup(searchkey, pagePosition, this);

            } else {
                UtilGeneral.showMsg(getString(R.string.eng_nonetwork), getApplicationContext());
            }
        }
    }

    /**
     * Sets the no-data text, a search-off icon and this activity as the click listener, then hides
     * the view until a result calls for it.
     */
    public void showMessageViewPod() {
        showMessageViewPod.setUpViewPodData(UtilFont.getFont(getApplicationContext()).equals("eng") ?
                        getResources().getString(R.string.search_nodata_myan) :
                        getResources().getString(R.string.search_nodata_myan), R.drawable.ic_baseline_search_off_24
                , this);
        showMessageViewPod.setVisibility(View.GONE);

    }
}
