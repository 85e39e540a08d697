/*
 * Hosts the group area: on create it binds views, sets the localized title, fills the discussion
 * header with the session user's photo, badge and colour, then asks CommunityPresenter to check
 * the user against the community. The presenter's result LiveData swaps the frame to
 * DigitalCommunityFragment when the state is true or GroupSuggestionFragment otherwise, and its
 * error LiveData shows the no-network pod. isHome tracks whether the community fragment is
 * showing, so back and the up button return to it before leaving. Loading, message and content
 * views are toggled so that one of the three is visible at a time.
 */
package com.taldetix.htwettoe.digitalCommunity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.digitalCommunity.presenter.CommunityPresenter;
import com.taldetix.htwettoe.digitalCommunity.view.DCGroupDiscussView;
import com.taldetix.htwettoe.digitalCommunity.view.ShowMessageViewPod;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.entity.digitalCommunity.Community;
import com.taldetix.htwettoe.guest.RegisterFragment;
import com.taldetix.htwettoe.postQuestion.QuestionPostActionActivity;
import com.taldetix.htwettoe.profile.UserTimeLineActivity;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.sample.shared.presenter.ErrorData;

public class DigitalCommunityActivity extends BaseActivity implements FragmentChangeListener,DigitalCommunityFragment.SwipeFragementDelegate, DCGroupDiscussView.GroupDiscussItemListener, ShowMessageViewPod.ShowMessageViewItemListener {

    @BindView(R.id.frame_container)
    public FrameLayout frameLayout;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.groupDiscussView)
    public DCGroupDiscussView dcGroupDiscussView;
    @BindView(R.id.dcshowmessageview)
    public ShowMessageViewPod showMessageViewPod;
    @BindView(R.id.dc_shimmerframe)
    public ShimmerFrameLayout shimmerFrameLayout;
    public CommunityPresenter communityPresenter;
    /**
     * Request code for the question-post screen started from groupDiscussPeditItemClick.
     */
    public static final int COMMUNITY_REQUEST_CODE=121;
    public static void open(Context context) {
        Intent intent = new Intent(context, DigitalCommunityActivity.class);

        // NEW_TASK lets this open from a non-Activity context such as the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }
    /**
     * True while the community fragment is treated as the current screen; cleared when the
     * suggestion list is opened from changeFragment.
     */
    public boolean isHome=true;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digital_community);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // A font setting of "eng" selects the English label; any other value uses the other
        // language's label.
        if (UtilFont.getFont(getApplicationContext()).equals("eng"))
            UtilFont.setMMText(getResources().getString(R.string.eng_group_label), toolbarTitle, getApplicationContext());
        else
            UtilFont.setMMText(getResources().getString(R.string.group_label), toolbarTitle, getApplicationContext());

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);



        String frame = SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getBadge_frame();
        String picname = SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getUserimagename();
        String profile;
        if(UtilFont.getFont(getApplicationContext()).equals("eng")) {
            profile=getResources().getString(R.string.eng_heading_pText);
        }
        else {
            profile=getResources().getString(R.string.heading_pText);
        }

        String colorcode=SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getColor_code();
        dcGroupDiscussView.setEmptyData(picname, profile,
                SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getEng_bageTitle(),
                SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getMyan_badgeTitle(),
                colorcode, frame, this, null);
        // The presenter must be created before listenObserver reads its LiveData and before
        // checknetwork calls it, or those calls would hit a null field.
        initPresenter();
        listenObserver();
        checknetwork();

    }

    public void checknetwork(){

        // With a connection, the shimmer runs and the other views hide while the presenter request
        // is made; without one, the no-network pod is shown and no request is made.
        if(UtilHttp.checkConnection(getApplicationContext())){
            shimmerFrameLayout.setVisibility(View.VISIBLE);
            shimmerFrameLayout.startShimmer();
            showMessageViewPod.setVisibility(View.GONE);
            frameLayout.setVisibility(View.GONE);
            callPresenter();
        }
        else {
            showMessageViewPod();
        }

    }

    private void callPresenter(){
        communityPresenter.checkUserExistInCommunity(getApplicationContext());
    }
    private void initPresenter() {
        // ViewModelProviders scopes the presenter to this activity, so the same instance is
        // returned across configuration changes.
        communityPresenter = ViewModelProviders.of(this).get(CommunityPresenter.class);
        communityPresenter.initPresenter(DigitalCommunityActivity.this);
    }

    private void listenObserver() {
        communityPresenter.getResultMutableLiveData().observe(this, new Observer<Result>() {
            @Override
            public void onChanged(@Nullable Result result) {
                shimmerFrameLayout.setVisibility(View.GONE);
                shimmerFrameLayout.stopShimmer();
                showMessageViewPod.setVisibility(View.GONE);
                frameLayout.setVisibility(View.VISIBLE);
                // A true state loads DigitalCommunityFragment and false loads
                // GroupSuggestionFragment; isHome is left unchanged here.
                loadFragment(result.isState()?DigitalCommunityFragment.getInstance():GroupSuggestionFragment.newInstance());
            }
        });


        communityPresenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                // Only errors of type CommunityPresenter.UserError switch to the no-network pod;
                // other error types leave the views as they are, shimmer included.
                if (errorData.getErrorType().equalsIgnoreCase(CommunityPresenter.UserError)) {
                    showMessageViewPod();
                }
            }
        });
    }
    private void loadFragment(Fragment fragment){
        FragmentTransaction transaction=getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_container,fragment);
        transaction.commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the up arrow, is treated as back, so it follows the same
        // isHome logic.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void changeFragment(int position) {
        // Position 0 opens the joined-group list as a separate activity; 1 stays here, clears the
        // other-group notification count if it is positive and shows suggestions; other positions
        // do nothing.
        switch (position){
            case 0:
                JoinedGroupListActivity.open(getApplicationContext());
                break;
            case 1:
                isHome=false;
                int otherGroup=SessionManager.getObjectInstance(this).getOtherGroupNotiCount();
                if (otherGroup >0)
                    SessionManager.getObjectInstance(this).setOtherGroupNotiCount(0);
                loadFragment(GroupSuggestionFragment.newInstance());
                break;
        }
    }

    @Override
    public void replaceFragment(Fragment fragment) {
        FragmentTransaction transaction=getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_container,fragment);
        transaction.commit();
    }

    @Override
    public void groupDiscussPeditItemClick(Community community) {
        if(SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getType()
                .equalsIgnoreCase("guest")){
            new RegisterFragment().show(getSupportFragmentManager(), "update");
        }
        else {
            Intent intent = new Intent(getApplicationContext(), QuestionPostActionActivity.class);
            intent.putExtra("from", "community");
            startActivityForResult(intent, COMMUNITY_REQUEST_CODE);
        }
    }

    @Override
    public void groupDiscussIconSearchClick() {


    }

    @Override
    public void groupDiscussUserPhotoItemClick() {
        // Guests see the registration sheet instead of their timeline; others open the timeline
        // keyed by their session syskey.
        if (SessionManager.getObjectInstance(this).getUserDetails().getType()
                .equalsIgnoreCase("guest")) {
            new RegisterFragment().show(getSupportFragmentManager(), "update");
        }else {
            UserTimeLineActivity.open(this,SessionManager.getObjectInstance(this).getUserDetails().getSyskey());
        }
    }

    @Override
    public void onBackPressed() {
       // From the suggestion view, back reloads a DigitalCommunityFragment and resets isHome
       // instead of finishing; the default back runs only from the home view.
       if(isHome)
           super.onBackPressed();
       else{
           isHome=true;
           loadFragment(DigitalCommunityFragment.getInstance());
       }
    }

    @Override
    public void showMessageViewClick() {
        // Retry from the message pod reruns the connectivity check and, if online, the presenter
        // request.
        checknetwork();
    }


    public void showMessageViewPod(){

        // The message is the English or other-language no-network text, chosen the same way as the
        // title, with this activity as the retry listener.
        showMessageViewPod.setUpViewPodData(UtilFont.getFont(getApplicationContext()).equals("eng")? getResources().getString(R.string.eng_nonetwork)
                : getResources().getString(R.string.myan_nonetwork), R.drawable.ic_signal_wifi_off_black_24dp, this);
        shimmerFrameLayout.setVisibility(View.GONE);
        shimmerFrameLayout.stopShimmer();
        showMessageViewPod.setVisibility(View.VISIBLE);
        frameLayout.setVisibility(View.GONE);
    }

}
