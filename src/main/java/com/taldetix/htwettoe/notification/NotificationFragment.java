/*
 * Shows the user's notifications and turns a tapped one into navigation. onCreateView gets
 * NotiPresenter through ViewModelProviders scoped to this fragment and sets the empty text by the
 * font setting. It attaches a NotiAdapter that reports taps back to this fragment. The presenter's
 * LiveData list drives the view: each emission shows or hides the empty text and replaces the
 * adapter data. onNotiClick reports the tap to the presenter, then switches on the type string to
 * open a detail, badge, timeline or order screen, or calls goEcommercePage or goFHIPage, which
 * check the session user first.
 */
package com.taldetix.htwettoe.notification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.Advisory.AdvisoryMessageDetailActivity;
import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.advertising.AdsDetail;
import com.taldetix.htwettoe.digitalCommunity.CommunityPostDetail;
import com.taldetix.htwettoe.digitalCommunity.GroupDetailActivity;
import com.taldetix.htwettoe.ecommerce.EcommercePilotActivity;
import com.taldetix.htwettoe.education.EducationDetail;
import com.taldetix.htwettoe.eshop.OrderDetail;
import com.taldetix.htwettoe.general.entity.notification.NotificationData;
import com.taldetix.htwettoe.guest.RegisterFragment;
import com.taldetix.htwettoe.news.NewsDetail;
import com.taldetix.htwettoe.notification.adapter.NotiAdapter;
import com.taldetix.htwettoe.notification.holder.NotiViewHolder;
import com.taldetix.htwettoe.notification.presenter.NotiPresenter;
import com.taldetix.htwettoe.profile.UserInfoFragment;
import com.taldetix.htwettoe.profile.UserTimeLineActivity;
import com.taldetix.htwettoe.question.QuestionDetail;
import com.taldetix.htwettoe.selflearning.FHIActivity;
import com.taldetix.htwettoe.utils.FragmentLifeCycle;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.taldetix.htwettoe.video.VideoDetail;
import com.sample.shared.fragments.BaseFragment;

import java.util.List;

public class NotificationFragment extends BaseFragment implements NotiViewHolder.onNotiListener, FragmentLifeCycle {

    @BindView(R.id.noti_recycler)
    public RecyclerView notiRecycler;
    @BindView(R.id.empty_layout)
    public TextView emptyLayout;
    public NotiAdapter adapter;
    public NotiPresenter presenter;

    /**
     * Returns a new instance on each call, with no arguments bundle.
     */
    public static NotificationFragment getInstance() {
        return new NotificationFragment();
    }



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.activity_nofication_list, container, false);
        ButterKnife.bind(this, view);

        // The ViewModel is kept per fragment across configuration changes, so initPresenter can
        // run again on the same presenter with the current context each time the view is created.
        presenter = ViewModelProviders.of(NotificationFragment.this).get(NotiPresenter.class);
        presenter.initPresenter(getContext());
        // Only a font setting of exactly "eng" gets the fixed English text; any other value
        // renders the noNoti resource through setMMText.
        if(UtilFont.getFont(getContext()).equals("eng")) emptyLayout.setText("No Notification");
        else
            UtilFont.setMMText(getResources().getString(R.string.noNoti),emptyLayout,getContext());
        adapter = new NotiAdapter(getContext(), this);
        notiRecycler.setAdapter(adapter);

        // LiveData delivers the latest list once the fragment is at least started, and again on
        // every later change.
        presenter.getAllNoti().observe(NotificationFragment.this, new Observer<List<NotificationData>>() {
            @Override
            public void onChanged(@Nullable List<NotificationData> notifications) {
                // The empty text is visible only for a list with no entries: a size of 3 hides it,
                // and a size of 0 shows it.
                emptyLayout.setVisibility(notifications.size()>0?View.GONE:View.VISIBLE);
                // The adapter update is posted to the recycler's message queue, so it runs on the
                // main thread after the current work; notifyDataSetChanged then redraws every row.
                notiRecycler.post(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setNewData(notifications);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        });

        // The superclass is called after setup, but its return value is ignored; the fragment
        // shows the view inflated above.
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void onNotiClick(String id, String type, String title, String content, String body, String imageUrl, String colorCode, String postId) {

        // The presenter hears about every tap before any navigation, including types that fall to
        // default and open nothing.
        presenter.onNotiClick(id, type);
        // A String switch matches with equals, so the match is exact and case-sensitive: "Self
        // Learning" must have a capital S, a capital L and a space.
        switch (type) {
            // Each network-gated case checks connectivity only; when offline it shows a no-network
            // message in the chosen font and opens nothing. A non-numeric id makes Long.parseLong
            // throw NumberFormatException.
            case "news & media":
                if (UtilHttp.isNetworkAvailable(getContext())) {
                    NewsDetail.open(getContext(), Long.parseLong(id), true, title, StaticConstants.NEWS_MENU, false);
                } else {
                    UtilFont.showMsg(UtilFont.getFont(getContext()).equals("eng") ? getResources().getString(R.string.eng_nonetwork) : getResources().getString(R.string.myan_nonetwork), getContext());
                }
                break;
            case "question":
                if (UtilHttp.isNetworkAvailable(getContext())) {
                    QuestionDetail.open(getContext(), Long.parseLong(id), true, title, StaticConstants.QUESTION_MENU, false, -1, false);
                } else {
                    UtilFont.showMsg(UtilFont.getFont(getContext()).equals("eng") ? getResources().getString(R.string.eng_nonetwork) : getResources().getString(R.string.myan_nonetwork), getContext());
                }
                break;
            case "education":
                if (UtilHttp.isNetworkAvailable(getContext())) {
                    EducationDetail.open(getContext(), null, Long.parseLong(id), true, title, StaticConstants.EDU_MENU, false);
                } else {
                    UtilFont.showMsg(UtilFont.getFont(getContext()).equals("eng") ? getResources().getString(R.string.eng_nonetwork) : getResources().getString(R.string.myan_nonetwork), getContext());
                }
                break;
            case "video":
                if (UtilHttp.isNetworkAvailable(getContext())) {
                    VideoDetail.open(getContext(), Long.parseLong(id), true, title, StaticConstants.VIDEO_MENU, false);
                } else {
                    UtilFont.showMsg(UtilFont.getFont(getContext()).equals("eng") ? getResources().getString(R.string.eng_nonetwork) : getResources().getString(R.string.myan_nonetwork), getContext());
                }
                break;
            case "advisory":
                if (UtilHttp.isNetworkAvailable(getContext())) {
                    AdvisoryMessageDetailActivity.open(getContext(), Long.parseLong(id), title);
                } else {
                    UtilFont.showMsg(UtilFont.getFont(getContext()).equals("eng") ? getResources().getString(R.string.eng_nonetwork) : getResources().getString(R.string.myan_nonetwork), getContext());
                }
                break;
            case "weather":
                // Weather skips the connectivity check and passes the literal "weather" where the
                // other cases pass the title.
                AdsDetail.open(getContext(), Long.parseLong(id), true, "weather", StaticConstants.HOME_MENU, false);
                break;
            case "ecommerce":
                if (UtilHttp.isNetworkAvailable(getContext())) {
                    goEcommercePage();
                } else
                    UtilFont.showMsg(UtilFont.getFont(getContext()).equals("eng") ? getResources().getString(R.string.eng_nonetwork) : getResources().getString(R.string.myan_nonetwork), getContext());
                break;
            case "Self Learning":
                if (UtilHttp.isNetworkAvailable(getContext())) {
                    goFHIPage();
                } else
                    UtilFont.showMsg(UtilFont.getFont(getContext()).equals("eng") ? getResources().getString(R.string.eng_nonetwork) : getResources().getString(R.string.myan_nonetwork), getContext());
                break;
            case "badge":
                // Badge is the only one of these three UserBadgeNotification cases that forwards
                // imageUrl and colorCode.
                UserBadgeNotification.open(getContext(), id, type, title, content, body, imageUrl, colorCode);
                break;
            case "ai":
                // ai and ai_remove pass empty values instead of imageUrl and colorCode.
                UserBadgeNotification.open(getContext(), id, type, title, content, body, "", "");
                break;
            case "ai_remove":
                UserBadgeNotification.open(getContext(), id, type, title, content, body, "", "");
                break;
            case "group":
                // An empty postId opens the group by id. Otherwise the post is opened, with postId
                // parsed as the first number and id as the second.
                if (postId.equalsIgnoreCase("")) {
                    GroupDetailActivity.open(getContext(), Long.parseLong(id));
                } else {
                    CommunityPostDetail.open(getContext(), Long.parseLong(postId), Long.parseLong(id), title, 0, StaticConstants.DIGITAL_COMMUNITY_MENU, "", false);
                }
                break;
            case "point":
                // Point ignores every notification field and opens the timeline for the signed-in
                // user's syskey.
                UserTimeLineActivity.open(getContext(), SessionManager.getObjectInstance(getContext()).getUserDetails().getSyskey());
                break;
            case "order":
                // Order opens without any connectivity check.
                OrderDetail.open(getContext(), Long.parseLong(id));
                break;
            default:
                break;
        }
    }

    /**
     * The checks run in order. A guest user gets a RegisterFragment dialog keyed "ecommerce". A
     * user with a non-blank name opens the marketplace; a syskey of 42 appends
     * "marketplace?farmer_id=42&auth_key=MARKETPLACE_AUTH_KEY" to getEcommerceUrl(). A blank name
     * gets the profile dialog instead; a name of "  " counts as blank after trim.
     */
    public void goEcommercePage() {
        if (SessionManager.getObjectInstance(getContext()).getUserDetails().getType().equalsIgnoreCase("guest")) {
            RegisterFragment registerFragment = RegisterFragment.getInstance("ecommerce");
            registerFragment.show(getActivity().getSupportFragmentManager(), "update");

        } else if (!SessionManager.getObjectInstance(getActivity()).getUserDetails().getName().trim().equalsIgnoreCase("")) {
            EcommercePilotActivity.open(UtilHttp.getEcommerceUrl() + "marketplace?farmer_id=" + SessionManager.getObjectInstance(getContext()).getUserDetails().getSyskey() + "&auth_key=MARKETPLACE_AUTH_KEY", getContext());
        } else {
            UserInfoFragment userInfoFragment = UserInfoFragment.getInstance("fromEcommerce");
            userInfoFragment.show(getActivity().getSupportFragmentManager(), "profile");
        }

    }

    /**
     * Follows the same guest, name and profile order as goEcommercePage. It differs only in the
     * "fhi" register key, the getLiteracyUrl() base with an "app?" path, and the "fromFHI" profile
     * source.
     */
    public void goFHIPage() {
        if (SessionManager.getObjectInstance(getContext()).getUserDetails().getType().equalsIgnoreCase("guest")) {
            RegisterFragment registerFragment = RegisterFragment.getInstance("fhi");
            registerFragment.show(getActivity().getSupportFragmentManager(), "update");

        } else if (!SessionManager.getObjectInstance(getContext()).getUserDetails().getName().trim().equalsIgnoreCase("")) {
            FHIActivity.open(UtilHttp.getLiteracyUrl() + "app?farmer_id=" + SessionManager.getObjectInstance(getContext()).getUserDetails().getSyskey() + "&auth_key=LEARNING_AUTH_KEY", getContext());
        } else {
            UserInfoFragment userInfoFragment = UserInfoFragment.getInstance("fromFHI");
            userInfoFragment.show(getActivity().getSupportFragmentManager(), "profile");
        }

    }

    /**
     * These FragmentLifeCycle callbacks do nothing, so list updates come only from the LiveData
     * observer.
     */
    @Override
    public void onResumeFragment() {

    }

    @Override
    public void onPauseFragment() {

    }

    @Override
    public void onShowingScreen() {

    }
}
