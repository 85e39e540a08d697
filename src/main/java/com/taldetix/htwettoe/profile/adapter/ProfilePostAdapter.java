/*
 * Recycler adapter for a user's profile screen: a header built from many stored profile values,
 * followed by the user's posts. Callers push header data through the setters. The setters store it
 * and notify row 0, or every row for plot data. onBindViewHolder later passes every stored value
 * and the header listeners to ProfileHeaderViewHolder.bind. Post rows read only items plus a few
 * listeners, so header updates and post updates travel separately.
 */
package com.taldetix.htwettoe.profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.cropDiary.CreatePlotActivity;
import com.taldetix.htwettoe.general.entity.privateQuestion.PrivateQuestion;
import com.taldetix.htwettoe.general.entity.profiles.AppUpdateDataSet;
import com.taldetix.htwettoe.general.entity.user.plot_info;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.ListProgressViewHolder;
import com.taldetix.htwettoe.general.view.SaveView;
import com.taldetix.htwettoe.postQuestion.view.SingleCommentFeedbackView;
import com.taldetix.htwettoe.privateQuestion.view.PrivateQuestionItemView;
import com.taldetix.htwettoe.profile.holder.ProfileHeaderViewHolder;
import com.taldetix.htwettoe.profile.holder.ProfilePostViewHolder;
import com.taldetix.htwettoe.profile.listener.LocationRefreshListener;
import com.taldetix.htwettoe.profile.listener.ProfileClickListener;
import com.taldetix.htwettoe.profile.views.CropItemView;
import com.taldetix.htwettoe.profile.views.CropPlotItemView;
import com.taldetix.htwettoe.profile.views.OtherUserProfileView;
import com.taldetix.htwettoe.profile.views.UserPointBtnView;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

import java.util.List;

/**
 * Row 0 is a header drawn from the stored profile fields. Rows 1..n map to items.get(position-1), and
 * a null entry shows as a progress row.
 */
public class ProfilePostAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {
    /**
     * Kept in a field because both post and header holders are created with it.
     */
    public Context context;
    /**
     * Listener fields pass straight through without use here. The media, like and save listeners
     * go to each post bind, the feedback and highlight listeners go to post holder creation, and
     * the rest go to the header bind.
     */
    public PrivateQuestionItemView.MediaClickListener mediaClickListener;
    public SingleCommentFeedbackView.CommunityonSingleCommentFeedbackClickListener communityFeedbackListener;
    public PrivateQuestionItemView.CommentHighlightListener commentHighlightListener;
    public LikeView.LikeActionListenerfromProfile likeListener;
    public ProfileClickListener profileClickListener;
    public SaveView.TimeLineSaveActionListener saveListener;
    public CropPlotItemView.PlotDeleleListener plotDeleteListener;
    public CropItemView.CropItemDetailListener cropDetailListener;
    public CreatePlotActivity.PlotFinishedListener plotFinishedListener;
    public LocationRefreshListener locationRefreshListener;
    /**
     * appUpdateDataSet and the profile fields below are read only when the header is bound. Until
     * a setter fills them they keep Java defaults (null, false, 0), and a header drawn earlier
     * shows those defaults.
     */
    public AppUpdateDataSet appUpdateDataSet;
    public boolean pravicy_status;
    public String userPosition;
    public int postCount;
    public long userId;
    public String userName;
    public String registrationId;
    public boolean verifyStatus;
    public String badgeTitle;
    /**
     * The township names are set together by setLocationData and both passed to the header.
     */
    public String badgeFrame, mmstatetownshipname,engstatetownshipname;
    public String profileImgUrl, colorCode;
    public int userPointCount;
    public String source;
    public UserPointBtnView.UserPointDelegate userPointDelegate;
    public ProfileHeaderViewHolder.ProfileHeaderMenuClickListener profileHeaderMenuListener;
    /**
     * Replaced by setCropDashboardsList. Assignment stores the caller's list reference, so later
     * changes the caller makes to it reach the header on its next bind.
     */
    public List<plot_info> plotDataList;
    public OtherUserProfileView.OtherUserProfileDelegate otherUserProfileDelegate;

    /**
     * Distinct view-type codes. Any type other than VIEW_ITEM or VIEW_HEADER is created as a
     * progress row.
     */
    public final int VIEW_ITEM = 1;
    public final int VIEW_PROG = 0;
    public final int VIEW_HEADER = 2;

    public ProfilePostAdapter(Context context, PrivateQuestionItemView.MediaClickListener mediaClickListener,
                              SingleCommentFeedbackView.CommunityonSingleCommentFeedbackClickListener communityonSingleCommentFeedbackClickListener,
                              PrivateQuestionItemView.CommentHighlightListener commentHighlightListener,
                              LikeView.LikeActionListenerfromProfile likeActionListener,
                              ProfileClickListener profileClickListener,
                              SaveView.TimeLineSaveActionListener timeLineSaveActionListener,
                              CropPlotItemView.PlotDeleleListener plotDeleleListener,
                              CropItemView.CropItemDetailListener cropItemDetailListener,
                              CreatePlotActivity.PlotFinishedListener plotFinishedListener,
                              LocationRefreshListener locationRefreshListener,
                              String source,
                              UserPointBtnView.UserPointDelegate userPointDelegate,
                              ProfileHeaderViewHolder.ProfileHeaderMenuClickListener profileHeaderMenuClickListener,
                              OtherUserProfileView.OtherUserProfileDelegate otherUserProfileDelegate) {
        super(context);
        this.context = context;
        this.mediaClickListener = mediaClickListener;
        this.plotFinishedListener = plotFinishedListener;
        this.communityFeedbackListener = communityonSingleCommentFeedbackClickListener;
        this.commentHighlightListener = commentHighlightListener;
        this.likeListener = likeActionListener;
        this.profileClickListener = profileClickListener;
        this.saveListener = timeLineSaveActionListener;
        this.plotDeleteListener = plotDeleleListener;
        this.cropDetailListener = cropItemDetailListener;
        this.locationRefreshListener = locationRefreshListener;
        this.userPointDelegate = userPointDelegate;
        this.otherUserProfileDelegate = otherUserProfileDelegate;
        this.profileHeaderMenuListener = profileHeaderMenuClickListener;
        this.source = source;
        // The inherited inflater builds the header and post rows, so it must be set before the
        // first onCreateViewHolder.
        inflater = LayoutInflater.from(context);
    }

    // Positions are shifted by one because of the header row
    public void changeQuestionPost(int index, PrivateQuestion question)
    {
        // index is a position in items; e.g. index 0 refreshes adapter row 1. The question is sent as
        // the change payload.
        notifyItemChanged(index+1,question);
    }

    /**
     * For example, 4 posts give 5 rows, with rows 1 to 4 being posts.
     */
    @Override
    public int getItemCount() {
        // The header is always counted, so an empty items list still yields one row.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on both position and whether the entry is null. Replacing an entry with
        // null, or null with a post, changes that row's holder once the row is notified.
        if (position == 0)
            return VIEW_HEADER;
        // e.g. position 3 reads items.get(2). A null entry at that index makes a progress row.
        return items.get(position-1) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        // Post holders receive their index within items, not the adapter position. The header is
        // rebound from whatever the setters last stored.
        if (holder instanceof ProfilePostViewHolder) {
            ((ProfilePostViewHolder) holder).bindData(items.get(position-1), position-1,
                    mediaClickListener, likeListener, saveListener);
        }
        else if(holder instanceof ProfileHeaderViewHolder)
        {
            ((ProfileHeaderViewHolder) holder).bind(pravicy_status, badgeTitle,userPosition, postCount, userId,
                    userName, registrationId,profileImgUrl, colorCode, verifyStatus, badgeFrame, userPointCount,plotDataList,
                    mmstatetownshipname,engstatetownshipname, appUpdateDataSet,
                    profileClickListener, plotDeleteListener, cropDetailListener, plotFinishedListener,
                    locationRefreshListener, source,
                    userPointDelegate, profileHeaderMenuListener,otherUserProfileDelegate);
        }
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so a VIEW_ITEM row always has a non-null entry to
        // bind.
        if (viewType == VIEW_ITEM) {
            View v = inflater.inflate(R.layout.privatequestion_holder_layout, parent, false);
            return (T) new ProfilePostViewHolder(v, context, communityFeedbackListener, commentHighlightListener);
        }
        else if(viewType == VIEW_HEADER)
        {
            // Header holders get only the stored context here. Their values arrive at bind time,
            // so a recycled header shows the latest setter values.
            View view = inflater.inflate(R.layout.user_profile_header_view,parent,false);
            return (T) new ProfileHeaderViewHolder(view, this.context);
        }
        // The progress row inflates from the parent's context rather than from inflater.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_progress_view, parent, false);
        // Progress rows take no data, and onBindViewHolder matches neither branch for them.
        return (T) new ListProgressViewHolder(v);
    }

    public void setAppUpdateData(AppUpdateDataSet appUpdateDataSet)
    {
        this.appUpdateDataSet = appUpdateDataSet;
        // Only the header shows this data, so only row 0 is rebound.
        notifyItemChanged(0);
    }
    public void setCropDashboardsList(List<plot_info> dashboardsList)
    {
        this.plotDataList = dashboardsList;
        // This rebinds every row, posts included. plotDataList itself is read only by the header.
        notifyDataSetChanged();
    }
    /**
     * Both names are stored before a single notify, so the header binds with both updated.
     */
    public void setLocationData(String mmstatetownshipname, String engstatetownshipname)
    {
        this.engstatetownshipname = engstatetownshipname;
        this.mmstatetownshipname = mmstatetownshipname;
        notifyItemChanged(0);
    }
    public void setUserProfileData(boolean pravicy_status, String userPosition, int postCount, long userId,
                                   String userName, String registrationId, String profileImgUrl, String colorCode,
                                   boolean verifyStatus, String badgeTitle, String badgeFrame, int userPointCount)
    {
        this.pravicy_status = pravicy_status;
        this.userName = userName;
        this.registrationId = registrationId;
        this.profileImgUrl = profileImgUrl;
        this.colorCode = colorCode;
        this.userId = userId;
        this.verifyStatus = verifyStatus;
        this.badgeTitle = badgeTitle;
        this.badgeFrame = badgeFrame;
        this.userPointCount = userPointCount;
        this.userPosition = userPosition;
        this.postCount = postCount;

        // One notify runs after all twelve fields are stored, so the header rebinds with the full
        // set.
        notifyItemChanged(0);
    }
}
