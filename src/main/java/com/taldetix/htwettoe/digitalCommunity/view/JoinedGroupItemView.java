/*
 * Shows one joined group as a card with a cover image, name, member count and an unread
 * notification badge, and reports taps with the group's id. The class does not inflate a layout of
 * its own, so it must be the root of an XML layout whose children onFinishInflate binds before
 * bind is called. Each bind call replaces the card's click handler, so one instance can be rebound
 * to a different group.
 */
package com.taldetix.htwettoe.digitalCommunity.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.digitalCommunity.Community;
import com.taldetix.htwettoe.general.view.RatioImageView;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;

public class JoinedGroupItemView extends LinearLayout {

  @BindView(R.id.jgroup_photo) public RatioImageView group_photo;
  @BindView(R.id.jgroup_member) public TextView group_member;
  @BindView(R.id.jgroup_name) public TextView group_name;
  @BindView(R.id.card) public CardView card;
  @BindView(R.id.noti_holder) public RelativeLayout noti_holder;
  @BindView(R.id.noti_count) public TextView noti_count;

  public JoinedGroupItemView(Context context) {
    super(context);
  }

  public JoinedGroupItemView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public JoinedGroupItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP) public JoinedGroupItemView(Context context, AttributeSet attrs,
          int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override public void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this, this);
  }

  public void bind(final Community community,int position,final JoinedGroupListItemListener groupListItemListener) {

    UtilFile.loadCoverImage(group_photo,community.getCommunity_profile(),getContext());
    UtilFont.setMMText(community.getCommunity_name(),group_name,getContext());
    String member_count = "";
    // Zero members shows the no-members label. Otherwise the text is the total label, a space, and
    // the count run through convertUniNumber; for example, 8 gives the label followed by the
    // converted "8".
    if (community.getMember_count() == 0){
      member_count = getContext().getResources().getString(R.string.no_group_member);
    }else{
      member_count = getContext().getResources().getString(R.string.mm_total_group_member) + " " + UtilFont.convertUniNumber(community.getMember_count() + "");
    }
    UtilFont.setMMText(member_count,group_member,getContext());

    card.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The badge is hidden only in this view on tap; the community's notification count is left
        // unchanged, so a later bind with the same object shows the badge again.
        if (community.getNoti_count() > 0) {
          noti_holder.setBackgroundResource(R.drawable.list_item_select_bg_change);
          noti_count.setVisibility(GONE);
        }
        // Only the group's id is passed on, as a long.
        groupListItemListener.onJoinedGroupListClick(community.getCommunity_id());
      }
    });

    showNoti(community.getNoti_count());
  }

  /**
   * Example: 5 shows "5" and 150 shows "99+" on the red rounded background. A count of 0 or below
   * hides the badge and restores the plain list background.
   */
  private void showNoti(int count) {
    if (count > 0) {
      noti_holder.setBackgroundResource(R.drawable.group_noti_rounded_red_bg);
      noti_count.setVisibility(VISIBLE);
      noti_count.setText(count > 99 ? "99+" : "" + count);
    } else {
      noti_holder.setBackgroundResource(R.drawable.list_item_select_bg_change);
      noti_count.setVisibility(GONE);
    }
  }

  public interface JoinedGroupListItemListener{
    void onJoinedGroupListClick(long community_id);
  }

}
