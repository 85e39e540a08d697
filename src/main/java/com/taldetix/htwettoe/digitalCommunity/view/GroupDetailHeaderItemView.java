/*
 * Renders the header of a community group detail screen from a Community object and forwards its
 * taps to a GroupDetailHeaderListener. Each constructor inflates the group_detail_header_item
 * layout into the view, and onFinishInflate binds the child views. bind then fills in text, images
 * and visibility and sets the click handlers. Taps from the embedded DCGroupDiscussView come back
 * through the GroupDiscussItemListener methods, which use the listener stored by the latest bind
 * call.
 */
package com.taldetix.htwettoe.digitalCommunity.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.digitalCommunity.Community;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;

import org.jetbrains.annotations.Nullable;

public class GroupDetailHeaderItemView extends LinearLayout implements DCGroupDiscussView.GroupDiscussItemListener {

  @BindView(R.id.backtohome) public ImageView backtohome;
  @BindView(R.id.backtosearch) public ImageView backtosearch;
  @BindView(R.id.groupName) public TextView txtGroupName;
  @BindView(R.id.groupSearchView) public DCGroupDiscussView dcGroupDiscussView;
  @BindView(R.id.group_cover_photo) public ImageView group_cover_photo;
  @BindView(R.id.group_option_member) public TextView txtGroupOptionMember;
  @BindView(R.id.group_join_btn) public TextView group_join_btn;

  /**
   * Set by each bind call; the photo and post-layout callbacks from the discuss view read it, so
   * bind must run before either of them can fire.
   */
  public GroupDetailHeaderListener listener;

  public GroupDetailHeaderItemView(Context context) {
    super(context);
    inflate(context, R.layout.group_detail_header_item, this);
  }

  public GroupDetailHeaderItemView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.group_detail_header_item, this);
  }

  public GroupDetailHeaderItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inflate(context, R.layout.group_detail_header_item, this);
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP) public GroupDetailHeaderItemView(Context context, AttributeSet attrs,
          int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inflate(context, R.layout.group_detail_header_item, this);
  }

  /**
   * The bound fields stay null until this runs, so bind must only be called after inflation has
   * finished.
   */
  @Override public void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this, this);
  }

  public void bind(final Community community,final GroupDetailHeaderListener listener) {

    this.listener = listener;

    String member_count = "";

    // Example: 12 members gives the total-members label, a space, and "12" passed through
    // UtilFont.convertUniNumber; 0 gives the no-members label instead.
    if (community.getMember_count() != 0) {
      member_count = getResources().getString(R.string.mm_total_group_member) + " " + UtilFont.convertUniNumber(community.getMember_count() + "");
    } else {
      member_count = getResources().getString(R.string.no_group_member);
    }

    String topdesc ;

    // A null option becomes empty, so the line then starts with the separator, for example "▪"
    // followed directly by the member text.
    if (community.getCommunity_option() != null){
      topdesc = community.getCommunity_option();
    }else{
      topdesc = "";
    }
    topdesc = topdesc + "▪"+member_count;

    UtilFont.setMMText(topdesc,txtGroupOptionMember,getContext());

    // A member who has joined sees the discuss view and the menu button; anyone else sees only the
    // join button.
    dcGroupDiscussView.setVisibility(community.isJoin_status() ? VISIBLE : GONE);
    group_join_btn.setVisibility(community.isJoin_status() ? GONE : VISIBLE);
    backtosearch.setVisibility(community.isJoin_status() ? VISIBLE : GONE);

    UtilFile.getInstance();
    UtilFile.loadCoverImage(group_cover_photo,community.getCommunity_profile(),getContext());

    String join_txt = "";
    // The stored font setting picks the string resource: "eng" selects the eng_ string, and any
    // other value selects the mm_ one.
    if (UtilFont.getFont(getContext()).equals("eng")){
      join_txt = getContext().getResources().getString(R.string.eng_join_group);
    }else {
      join_txt = getContext().getResources().getString(R.string.mm_join_group);
    }

    UtilFont.setMMText(join_txt,group_join_btn,getContext());

    Drawable back_drawable = UtilFile.setVectorForPreLollipop(R.drawable.ic_arrow_back_black_24dp,getContext());
    backtohome.setImageDrawable(back_drawable);

    Drawable menu_drawable = UtilFile.setVectorForPreLollipop(R.drawable.ic_more_horiz_black_24dp,getContext());
    backtosearch.setImageDrawable(menu_drawable);

    String heading_desc = "";
    if (UtilFont.getFont(getContext()).equals("eng")){
      heading_desc = getResources().getString(R.string.eng_heading_pText);
    }else{
      heading_desc = getResources().getString(R.string.heading_pText);
    }
    // The session's user details are fetched again for each argument. This view is passed as the
    // item listener, so taps in the discuss view come back to the overrides below.
    dcGroupDiscussView.setEmptyData(
            SessionManager.getObjectInstance(getContext()).getUserDetails().getUserimagename(),
            heading_desc,
            SessionManager.getObjectInstance(getContext()).getUserDetails().getEng_bageTitle(),
            SessionManager.getObjectInstance(getContext()).getUserDetails().getMyan_badgeTitle(),
            SessionManager.getObjectInstance(getContext()).getUserDetails().getColor_code(),
            SessionManager.getObjectInstance(getContext()).getUserDetails().getBadge_frame(),
            this,community);

    UtilFont.setMMText(community.getCommunity_name(),txtGroupName,getContext());

    // These handlers capture the listener and community passed to this call, while the overrides
    // below read the field. Both therefore reach the same listener only once bind has set it.
    backtohome.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        listener.backClick();
      }
    });

    backtosearch.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        listener.searchClick(community);
      }
    });

    group_join_btn.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View view) {
        listener.joinGroup(community);
      }
    });

  }

  @Override
  public void groupDiscussIconSearchClick() {

  }

  /**
   * Forwarded to the listener stored by the most recent bind.
   */
  @Override
  public void groupDiscussUserPhotoItemClick() {
    listener.photoClick();
  }

  @Override
  public void groupDiscussPeditItemClick(Community community) {
    listener.postLayoutClick(community);
  }

  public interface GroupDetailHeaderListener {
    void backClick();
    void searchClick(Community community);
    void photoClick();
    void postLayoutClick(Community community);
    void joinGroup(Community community);
  }



}
