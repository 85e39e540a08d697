/*
 * Shows a pull-to-refresh, paged list of education posts for one academic category taken from the
 * launch intent, with ad banners above and below. onCreate binds the views and sets the toolbar
 * title from the chosen font. It then creates the two view models, requests the first page and
 * attaches observers. The list observer either replaces the adapter data or diffs it, and the
 * error observer removes the loading footer. The scroll listener and both observers share the
 * loading flag: observers set it true when a result arrives, and the listener sets it false when
 * it requests the next page, so scrolling starts at most one page request at a time.
 */
package com.taldetix.htwettoe.education;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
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
import com.taldetix.htwettoe.advertising.view.BannerAdsItemView;
import com.taldetix.htwettoe.advertising.view.CarouselAdsItemView;
import com.taldetix.htwettoe.advertising.view.InlineAdsItemView;
import com.taldetix.htwettoe.education.adapter.EducationAdapter;
import com.taldetix.htwettoe.education.presenter.EducationPresenter;
import com.taldetix.htwettoe.education.view.EducationItemView;
import com.taldetix.htwettoe.general.ads.AdsHandler;
import com.taldetix.htwettoe.general.ads.AdsListener;
import com.taldetix.htwettoe.general.ads.FanCallback;
import com.taldetix.htwettoe.general.ads.WebClientActivity;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.comments.Comments;
import com.taldetix.htwettoe.general.entity.education.AcademicData;
import com.taldetix.htwettoe.general.entity.education.EducationOffline;
import com.taldetix.htwettoe.general.presenter.GeneralPresenter;
import com.taldetix.htwettoe.general.view.AdsBannerView;
import com.taldetix.htwettoe.guest.RegisterFragment;
import com.taldetix.htwettoe.postQuestion.view.SingleCommentFeedbackView;
import com.taldetix.htwettoe.utils.LinearLayoutManagerWrapper;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilCustomEvent;
import com.taldetix.htwettoe.utils.UtilFont;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.sample.shared.presenter.ErrorData;

import java.util.List;

/**
 * Implements the ad, ad-click, comment-feedback and highlight callbacks itself, so the activity
 * can be passed to the adapter for each listener it needs.
 */
public class EducationActivity extends BaseActivity implements
        FanCallback, CarouselAdsItemView.AdsCarouselClickListener,
        BannerAdsItemView.AdsBannerClickListener, InlineAdsItemView.AdsInlineClickListener, AdsListener,
        SingleCommentFeedbackView.onSingleCommentFeedbackClickListener,
        EducationItemView.CommentHighlightListener {

    @BindView(R.id.edu_list)
    RecyclerView edu_list;
    @BindView(R.id.pullToRefresh)
    SwipeRefreshLayout pullToRefresh;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.top_edu_fan)
    LinearLayout top_edu_fan;
    @BindView(R.id.bottom_edu_fan)
    LinearLayout bottom_edu_fan;
    @BindView(R.id.bottom_eduads)
    AdsBannerView bottom_eduads;
    @BindView(R.id.top_eduads)
    AdsBannerView top_eduads;

    private EducationPresenter educationPresenter;
    private EducationAdapter educationAdapter;
    private AcademicData academicData;
    private AdView adView;
    /**
     * Starts false, so scrolling cannot request a page until the first list or error result
     * arrives.
     */
    private boolean loading = false;

    /**
     * The visible range from the previous scroll event, -1 before any scroll; the next event
     * compares its range with this one to find the item that just left the screen and record an
     * impression for it.
     */
    private int prevVisibleStart = -1;
    private int prevVisibleEnd = -1;
    private int currentVisibleStart;
    private int currentVisibleEnd = 0;
    private GeneralPresenter generalPresenter;


    /**
     * Stores the category under the "academic" key that onCreate reads back. With null, onCreate
     * shows the generic title and loadEducationLists sends no request.
     */
    public static void open(Context context, AcademicData academicData) {
        Intent intent = new Intent(context, EducationActivity.class);
        Bundle bndl = new Bundle();
        bndl.putSerializable("academic", academicData);
        intent.putExtras(bndl);

        context.startActivity(intent);
    }

    /**
     * onCreateOptionsMenu adds no items, so the only item that can arrive here is the up arrow,
     * and it goes back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onAdsBindListener(long syskey) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.education_content);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Must run after ButterKnife.bind, because it is given the bound banners, their images and
        // the two ad containers.
        AdsHandler.getObjInstance().ShowOrHideAds(getApplicationContext(), this,
                4, top_eduads, bottom_eduads, top_eduads.getBannerImage(),
                bottom_eduads.getBannerImage(), top_edu_fan, bottom_edu_fan, this);

        // getExtras() is used without a check, so the activity must be started with extras, as
        // open() does.
        academicData = (AcademicData) getIntent().getExtras().getSerializable("academic");

        if (academicData == null) {

            // With no category the title is the generic education string: font "eng" picks engedu
            // and any other font picks myanedu. The view event is always logged with the English
            // string.
            UtilFont.setMMText(UtilFont.getFont(getApplicationContext()).equals("eng") ?
                            getResources().getString(R.string.engedu) :
                            getResources().getString(R.string.myanedu),
                    toolbar_title, getApplicationContext());
            UtilCustomEvent.getInstance().ViewContentListEvent(getApplicationContext(),
                    getResources().getString(R.string.engedu));
        } else {

            // With a category, its own English or Myanmar type name becomes the title, chosen by
            // the same font test.
            UtilFont.setMMText(UtilFont.getFont(getApplicationContext()).equals("eng") ?
                    academicData.getAcademic_type_eng() :
                    academicData.getAcademic_type_myan(), toolbar_title, getApplicationContext());

        }

        // The scroll listener casts this manager to the wrapper to call
        // findFirstVisibleItemPosition, so the type must stay.
        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManagerWrapper(this, RecyclerView.VERTICAL, false);
        // ViewModelProviders keeps the same presenter for this activity across configuration
        // changes, and initPresenter runs again on each onCreate.
        educationPresenter = ViewModelProviders.of(this).get(EducationPresenter.class);
        educationPresenter.initPresenter(getApplicationContext());

        generalPresenter = ViewModelProviders.of(this).get(GeneralPresenter.class);
        generalPresenter.initPresenter(getApplicationContext());

        educationAdapter = new EducationAdapter(this, this, this,
                this, this, this,
                academicData, this, this);
        edu_list.setAdapter(educationAdapter);

        // The request goes out before the observer is attached. That is harmless because LiveData
        // delivers its latest value to an observer when it becomes active.
        loadEducationLists();

        educationPresenter.getEducationLists().observe(this, new Observer<List<EducationOffline>>() {
            @Override
            public void onChanged(@Nullable List<EducationOffline> educationOfflines) {

                if (educationOfflines != null) {

                    // A null item is the loading footer; replace the data when the sizes differ, otherwise diff it
                    if (educationAdapter.getItemCount() == 0 ||
                            (educationAdapter.getItemCount() > 0 &&
                                    ((educationAdapter.getItems().contains(null) &&
                                            educationAdapter.getItemCount() - 1 != educationOfflines.size())
                                            || (!educationAdapter.getItems().contains(null) &&
                                            educationAdapter.getItemCount() != educationOfflines.size())))) {

                        // Example: the adapter holds 10 posts plus the null footer (11 items) and
                        // 20 posts arrive. 11 - 1 != 20, so the whole list is replaced. If 10
                        // posts arrived, the counts would match and the second branch would diff
                        // them instead.
                        edu_list.post(new Runnable() {
                            @Override
                            public void run() {
                                educationAdapter.setNewData(educationOfflines);
                                // Undoes the setScrollContainer(false) that the scroll listener
                                // set when it requested this page.
                                edu_list.setScrollContainer(true);
                                edu_list.computeVerticalScrollExtent();

                            }
                        });
                    } else if(educationAdapter.getItemCount() > 0 &&
                            (educationAdapter.getItems().contains(null) &&
                                    educationAdapter.getItemCount() - 1 == educationOfflines.size() ||

                                    (!educationAdapter.getItems().contains(null) &&
                                            educationAdapter.getItemCount() == educationOfflines.size()))) {

                        // The post count is unchanged once the footer is ignored, so the existing
                        // items are compared against the new ones rather than replaced.
                        edu_list.post(new Runnable() {
                            @Override
                            public void run() {
                                educationAdapter.compareAndNotify(educationOfflines);
                            }
                        });
                    }

                    // Both branches end here: the spinner stops and scrolling may request another
                    // page. A null list changes nothing, and loading keeps its value.
                    pullToRefresh.setRefreshing(false);
                    loading = true;

                }

            }
        });

        educationPresenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {

                // Only EDU_ERR errors affect this screen; any other error type is ignored.
                if (EducationPresenter.EDU_ERR.equalsIgnoreCase(errorData.getErrorType())) {
                    pullToRefresh.setRefreshing(false);
                    loading = true;

                    (new Handler()).post(new Runnable() {
                        public void run() {

                            // Drops the null footer so the list ends at its last real post.
                            // loading is already true, so scrolling to the end again retries the
                            // page.
                            educationAdapter.removeData(null);
                            edu_list.setScrollContainer(true);
                            edu_list.computeVerticalScrollExtent();
                        }
                    });

                }

            }
        });

        edu_list.setLayoutManager(layoutManager);
        // Marks impressions for items scrolled past and loads the next page at the end of the list
        edu_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // Scrolling down, the item just above the first visible one is the one that has
                // left the top of the screen.
                if (dy > 0) {

                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int firstVisibleItem =
                            ((LinearLayoutManagerWrapper) layoutManager).findFirstVisibleItemPosition();

                    currentVisibleStart =
                            ((LinearLayoutManagerWrapper) layoutManager).findFirstVisibleItemPosition();
                    // Example: the previous first visible item was 3 and now 5 children show from
                    // 4. Then end = min(3, 9) = 3 and start 4 > 3, so item 3 gets an impression.
                    // If the first visible item stays 3, then 3 > 3 fails and nothing is recorded.
                    currentVisibleEnd =
                            Math.min(prevVisibleStart, firstVisibleItem + visibleItemCount);

                    if (currentVisibleStart > currentVisibleEnd && currentVisibleStart > 0
                            && educationAdapter.getItemAt(currentVisibleStart - 1) != null) {

                        EducationOffline educationDetailOffline =
                                (EducationOffline) educationAdapter.getItemAt(currentVisibleStart - 1);

                        generalPresenter.markImpression(educationDetailOffline.getEducation().getSyskey(),
                                educationDetailOffline.getEducation().getPost_type(),
                                SessionManager.getObjectInstance(EducationActivity.this.getApplicationContext()).
                                        getUserDetails().getSyskey());
                    }

                    // Example: 5 children visible from position 15, with 20 items, gives 15 + 5 >=
                    // 20, so the next page is requested. Unlike loadEducationLists, this does not
                    // call resetPager. Setting loading to false blocks repeats until an observer
                    // sets it back to true.
                    if (loading && (visibleItemCount + firstVisibleItem) >= totalItemCount) {

                        recyclerView.setScrollContainer(false);
                        loading = false;

                        // The footer counts in totalItemCount, and this check keeps at most one
                        // null footer in the list.
                        if (!educationAdapter.getItems().contains(null)) {
                            educationAdapter.addNewData(null);
                        }
                        educationPresenter.callEducationLists(academicData.getCropsyskey(), academicData.getSyskey());
                    }
                } else if (dy < 0) {

                    int firstVisibleItem =
                            ((LinearLayoutManagerWrapper) layoutManager).findFirstVisibleItemPosition();

                    // Example for scrolling up: the list previously showed 4 to 8, so
                    // prevVisibleEnd is 9. Now 5 children show from 3, so start = max(3, 9) = 9
                    // and end = 8. Since 9 > 8, item 8, which left the bottom of the screen, gets
                    // an impression.
                    currentVisibleStart = Math.max(firstVisibleItem, prevVisibleEnd);
                    currentVisibleEnd = firstVisibleItem + layoutManager.getChildCount();

                    if (currentVisibleStart > currentVisibleEnd && currentVisibleStart > 0
                            && educationAdapter.getItemAt(currentVisibleStart - 1) != null) {

                        EducationOffline educationDetailOffline =
                                (EducationOffline) educationAdapter.getItemAt(currentVisibleStart - 1);

                        generalPresenter.markImpression(educationDetailOffline.getEducation().getSyskey(),
                                educationDetailOffline.getEducation().getPost_type(),
                                SessionManager.getObjectInstance(EducationActivity.this.getApplicationContext()).
                                        getUserDetails().getSyskey());
                    }
                }
                // Updated on every call, including dy == 0 after a layout pass, so the next event
                // compares against the latest range.
                prevVisibleStart =
                        ((LinearLayoutManagerWrapper) layoutManager).findFirstVisibleItemPosition();
                prevVisibleEnd =
                        ((LinearLayoutManagerWrapper) layoutManager).findFirstVisibleItemPosition() + layoutManager.getChildCount();
            }
        });

        // Refresh restarts from the first page through resetPager. It does not change loading, so
        // the spinner stops only when an observer fires.
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                loadEducationLists();
            }
        });

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    private void loadEducationLists() {
        educationPresenter.resetPager();
        if (academicData != null && academicData.getCropsyskey() != null) {
            educationPresenter.callEducationLists(academicData.getCropsyskey(), academicData.getSyskey());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The three ad types share goToLink. Note the argument order there is syskey, target, then
     * URL.
     */
    @Override
    public void onAdsCarouselClick(long syskey, String Url, String targetBrowser) {
        goToLink(syskey, targetBrowser, Url);
    }

    @Override
    public void onAdsBannerClick(long syskey, String Url, String targetBrowser) {
        goToLink(syskey, targetBrowser, Url);
    }

    @Override
    public void onAdsInlineClick(long syskey, String Url, String targetBrowser) {
        goToLink(syskey, targetBrowser, Url);
    }

    /**
     * The click is recorded before leaving. "internal" opens WebClientActivity, and any other type
     * goes to an ACTION_VIEW intent. targetBrowser must be non-null.
     */
    private void goToLink(long sysky, String targetBrowser, String link) {

        generalPresenter.markClick(sysky,
                SessionManager.getObjectInstance(EducationActivity.this).getUserDetails().getSyskey());
        if (targetBrowser.equals("internal")) {
            startActivity(WebClientActivity.newIntent(link, this));
        } else {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        }
    }

    @Override
    public void onDestroy() {
        // Releases the banner built by showAds, if one was created, before the activity is torn
        // down.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Builds a banner 50dp high for the given ad unit id, attaches it to the container and starts
     * loading it. adView keeps only the latest banner, for onDestroy.
     */
    @Override
    public void showAds(LinearLayout adslayout, String fan_id) {
        adView = new AdView(getApplicationContext(), fan_id, AdSize.BANNER_HEIGHT_50);
        adslayout.addView(adView);
        adView.loadAd();
    }

    @Override
    public void onSingleCommentLikeClick(long syskey, String type,
                                         long commentSyskey,
                                         long likeStatus, long likeCount) {


        // A guest gets the registration dialog, tagged "update", and no like is sent. Any other
        // user type goes to the presenter.
        if (SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getType().
                equalsIgnoreCase("guest")) {

            RegisterFragment registerFragment = new RegisterFragment();

            registerFragment.show(getSupportFragmentManager(),
                    "update");

        } else {
            educationPresenter.onSingleCommentLikeClick(getApplicationContext(),
                    syskey,
                    type,
                    commentSyskey,
                    likeStatus,
                    likeCount);
        }

    }

    @Override
    public void viewHighlightComment(long postSyskey, long commentSyskey) {


        // Sends the post and comment keys with the signed-in user's syskey taken from the session.
        educationPresenter.ChangeHighlightStatus(postSyskey,
                commentSyskey,
                SessionManager.getObjectInstance(getApplicationContext())
                        .getUserDetails().getSyskey());
    }

    @Override
    public void onEditClick(Comments comments) {

    }

    @Override
    public void onDeleteClick(long comment_ID, long post_ID, Comments comments) {

    }

}
