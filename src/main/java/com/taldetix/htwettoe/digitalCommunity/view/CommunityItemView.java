/*
 * Shows one community in a row of community items and, at position 4, an overflow tile that counts
 * the rest. ButterKnife fills the child-view fields in onFinishInflate, so bind() only works on an
 * inflated instance. bind() then sets margins by position, shows or hides the notification badge,
 * loads the photo and name, and replaces the click handler. Clicks go to a CommunityItemListener:
 * ordinary tiles report the bound community id, and the overflow tile asks for more groups.
 */
package com.taldetix.htwettoe.digitalCommunity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.digitalCommunity.Community;
import com.taldetix.htwettoe.general.view.RatioImageView;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;

public class CommunityItemView extends LinearLayout {
    @BindView(R.id.community_photo) public RatioImageView communityPhoto;
    @BindView(R.id.community_name) public TextView communityName;
    /**
     * Child found by id inside this view; bind() sets the margins and click listener on it rather
     * than on this view itself.
     */
    @BindView(R.id.communityLayout) public CommunityItemView communityLayout;
    @BindView(R.id.more_community_count) public TextView moreCommunityCount;
    @BindView(R.id.noti_holder) public RelativeLayout noti_holder;
    @BindView(R.id.noti_count) public TextView noti_count;
    public Context context;
    /**
     * Set by each bind() and read by the click handler when the tile is tapped.
     */
    public long communityId;
    public CommunityItemView(Context context) {
        super(context);
    }

    public CommunityItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CommunityItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Binds with this view as both target and lookup root; until this runs, every @BindView
        // field is null.
        ButterKnife.bind(this,this);
    }
    /**
     * Badge rule: a positive count paints the red rounded background and shows the number capped
     * at 99, so 7 shows "7" and 150 shows "99+". Zero or a negative count restores the plain
     * background and hides the count.
     */
    private void showNoti(int noti){
        if( noti > 0){
            noti_holder.setBackgroundResource(R.drawable.group_noti_rounded_red_bg);
            noti_count.setVisibility(VISIBLE);
            noti_count.setText(noti > 99?"99+":""+noti);
        }else{
            noti_holder.setBackgroundResource(R.drawable.list_item_select_bg_change);
            noti_count.setVisibility(GONE);
        }
    }
    /**
     * position picks the layout case and the click action; size is the total number of communities
     * and is read only by the overflow tile at position 4.
     */
    public void bind(Community community, final int position, int arraysize, final int size, final CommunityItemListener listener){
        context = getContext();
        communityId = community.getCommunity_id();

        // New params on every bind, so margins from an earlier binding of a reused view never
        // carry over; setMargins takes pixels.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT
                , LinearLayout.LayoutParams.WRAP_CONTENT);

        if(position == 0){ //start
            lp.setMargins(24,0,8,0);
            showNoti(community.getNoti_count());
        }
        else if(position == 4){ //show more
            lp.setMargins(8,0,24,0);
            UtilFont.setMMText("+ " + UtilFont.convertUniNumber(String.valueOf(size - 4)), moreCommunityCount, context);
            moreCommunityCount.setVisibility(VISIBLE);
            noti_count.setVisibility(GONE);
            noti_holder.setBackgroundResource(R.drawable.list_item_select_bg_change);
        }else{
            lp.setMargins(3,0,3,0);
            showNoti(community.getNoti_count());
        }

        communityLayout.setLayoutParams(lp);

        UtilFile.loadRoundedImage(communityPhoto, community.getCommunity_profile(), context);
        UtilFont.setMMText(community.getCommunity_name(), communityName, context);

        communityLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured from this bind, so the action matches the slot the tile was
                // bound for.
                if(position != 4){
                    // Hides the badge at once on tap. Only the views change and the Community
                    // keeps its count, so binding the same object again brings the badge back.
                    if(community.getNoti_count() > 0) {
                        noti_holder.setBackgroundResource(R.drawable.list_item_select_bg_change);
                        noti_count.setVisibility(GONE);
                    }
                    listener.communityItemClick(communityId);
                }else{
                    listener.moreGroupItemClick();
                }
            }
        });
    }

    public interface CommunityItemListener{
        void communityItemClick(long communityId);
        void moreGroupItemClick();
    }
}
