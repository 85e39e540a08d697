/*
 * Shows one suggested community, with its picture, name, member count and a join button. It
 * reports joins and row taps through GroupSuggestionItemListener. bindData accepts only a
 * Community, and bindGroupItemView then stores the item and listener in fields that onClick reads
 * later. The join button gets its own click handler on each bind, and that handler captures the
 * listener and item directly rather than reading the fields.
 */
package com.taldetix.htwettoe.digitalCommunity.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.digitalCommunity.Community;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.sample.shared.views.holders.BaseViewHolder;

public class GroupSuggestionViewHolder<T> extends BaseViewHolder<T> {
    @BindView(R.id.group_profile)
    public ImageView groupProfile;

    @BindView(R.id.group_name)
    public TextView groupName;

    @BindView(R.id.member_number)
    public TextView memberNumber;

    @BindView(R.id.join_btn)
    public TextView btnJoin;
    public GroupSuggestionItemListener itemListener;
    public Community community;

    public interface GroupSuggestionItemListener {
        void onJoinGroup(long user_id, long group_id);

        void onGroupClick(long group_id);
    }

    public GroupSuggestionViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    private void bindGroupItemView(Community data, GroupSuggestionItemListener listener) {
        this.itemListener = listener;
        this.community = data;
        final String serviceProfileImage = data.getCommunity_profile();
        UtilFile.loadSmallImage(groupProfile, serviceProfileImage, itemView.getContext());

        UtilFont.setMMText(data.getCommunity_name(), groupName, itemView.getContext());

        // With zero members, a fixed resource string is shown. Otherwise a label, a space and the
        // count are joined; for example, 12 becomes the label, a space, then "12" passed through
        // UtilFont.convertUniNumber.
        long num = (data.getMember_count());
        String total_member = num == 0 ? itemView.getContext().getResources().getString(R.string.no_group_member) :
                itemView.getContext().getResources().getString(R.string.mm_total_group_member) + " " + UtilFont.convertUniNumber(num + "");
        UtilFont.setMMText(total_member, memberNumber, itemView.getContext());

        String joinText = UtilFont.getFont(itemView.getContext()).equals("eng") ? itemView.getContext().getResources().getString(R.string.eng_join_group) : itemView.getContext().getResources().getString(R.string.mm_join_group);
        UtilFont.setMMText(joinText, btnJoin, itemView.getContext());

        btnJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The user id is read from the session at click time, not at bind time, so it
                // reflects whoever is signed in when the button is pressed.
                long current_user_id = SessionManager.getObjectInstance(itemView.getContext()).getUserDetails().getSyskey();
                listener.onJoinGroup(current_user_id, data.getCommunity_id());
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Depends on itemListener and community, which bindGroupItemView sets; both stay null
        // until bindData receives a Community.
        itemListener.onGroupClick(community.getCommunity_id());
    }

    @Override
    public void bind(T t) {

    }

    public void bindData(T data, GroupSuggestionItemListener groupSuggestionItemListener) {
        if(data instanceof Community){
            Community communities = (Community)data;
            bindGroupItemView(communities,groupSuggestionItemListener);
        }
    }
}
