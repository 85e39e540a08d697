/*
 * Shows one community row with its name, cover image and a radio button marking whether it is the
 * selected one. bindData compares the selected id it receives with the community's id. Tapping the
 * row or the radio either clears the selection by reporting 0 to the listener, or selects this
 * community by reporting its id and then passing the community itself. Data that is not a
 * Community leaves the row untouched.
 */
package com.taldetix.htwettoe.postQuestion.holder;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.digitalCommunity.Community;
import com.taldetix.htwettoe.postQuestion.GroupOptionListener;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.sample.shared.views.holders.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

public class GroupListHolder<T> extends BaseViewHolder<T> {

    public GroupListHolder(View v) {

        super(v);
        // Fills the @BindView fields from the row view; bindData relies on them being set.
        ButterKnife.bind(this, v);
    }

    @Override
    public void bind(T data) {

        //Not Used
    }

    @BindView(R.id.group_profile)
    public CircleImageView groupProfile;

    @BindView(R.id.group_name)
    public TextView groupName;

    @BindView(R.id.radio)
    public RadioButton radio;

    @BindView(R.id.item)
    public RelativeLayout item;

    @Override
    public void onClick(View v) {

    }

    public void bindData(T data, final long selectedId, final GroupOptionListener optionListener) {
        if (data instanceof Community) {
            final Community community = (Community) data;

            UtilFont.setMMText(community.getCommunity_name(), groupName, itemView.getContext());
            UtilFile.loadCoverImage(groupProfile, community.getCommunity_profile(), itemView.getContext());
            // Checked only on an exact id match, e.g. selected 7 and community 7 gives checked,
            // community 9 gives unchecked.
            radio.setChecked(selectedId == community.getCommunity_id());
            // Listeners are replaced on each bind, so a recycled row acts for its current
            // community. The tap compares against the selectedId captured at bind time: with 7
            // selected, tapping community 7 unchecks it and reports 0, while tapping 9 checks it,
            // reports 9 and then passes community 9.
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedId == community.getCommunity_id()) {
                        radio.setChecked(false);
                        optionListener.refreshItem(0L);
                    } else {
                        radio.setChecked(true);
                        optionListener.refreshItem(community.getCommunity_id());
                        optionListener.getGroupInfo(community);
                    }
                }
            });
            // The radio repeats the row's logic because its own click would only ever check it.
            // Setting the state explicitly lets a tap on the selected radio clear it.
            radio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedId == community.getCommunity_id()) {
                        radio.setChecked(false);
                        optionListener.refreshItem(0L);
                    } else {
                        radio.setChecked(true);
                        optionListener.refreshItem(community.getCommunity_id());
                        optionListener.getGroupInfo(community);
                    }
                }
            });
        }
    }
}
