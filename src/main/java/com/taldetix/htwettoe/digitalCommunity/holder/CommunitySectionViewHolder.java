/*
 * Shows the groups section: a heading plus two lists, one of community options and one of
 * communities. The constructor fixes the heading's margins. bindData then picks the heading text
 * from the font setting and builds a new adapter for each list on every call. It loads data into
 * an adapter only when its list is non-empty.
 */
package com.taldetix.htwettoe.digitalCommunity.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.digitalCommunity.adapter.CommunityAdapter;
import com.taldetix.htwettoe.digitalCommunity.adapter.CommunityOptionAdapter;
import com.taldetix.htwettoe.digitalCommunity.view.CommunityItemView;
import com.taldetix.htwettoe.digitalCommunity.view.CommunityOptionItemView;
import com.taldetix.htwettoe.general.entity.digitalCommunity.Community;
import com.taldetix.htwettoe.general.entity.digitalCommunity.CommunityOption;
import com.taldetix.htwettoe.utils.UtilFont;
import com.sample.shared.views.holders.BaseViewHolder;

import java.util.List;

public class CommunitySectionViewHolder<T> extends BaseViewHolder<T> {
    @BindView(R.id.communities_text)
    public TextView communitiesText;

    public CommunityOptionAdapter optionAdapter;
    @BindView(R.id.communityOptionRecyclerLayout)
    public RecyclerView communityOptionRecyclerLayout;

    public CommunityAdapter communityAdapter;
    @BindView(R.id.communityRecyclerLayout)
    public RecyclerView communityRecyclerLayout;

    public Context context;

    public CommunitySectionViewHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();
        ButterKnife.bind(this, itemView);
        // setMargins takes pixels, not dp: 24 left and 8 right. These params replace whatever
        // layout params the heading had.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMargins(24, 0, 8, 0);
        communitiesText.setLayoutParams(params);
    }

    @Override
    public void bind(T data) {

    }

    @Override
    public void onClick(View v) {
    }

    public void bindData(List<CommunityOption> communityOptions, List<Community> communities, int communityCount, CommunityOptionItemView.CommunitOptionItemListener communityOptionListener, CommunityItemView.CommunityItemListener communityItemListener){
        String title = "Groups";
        // Any font setting other than "eng" switches the heading from "Groups" to the alternative
        // title below.
        if(!UtilFont.getFont(context).equals("eng")){
            title = "\u1021\u1016\u103d\u1032\u1037\u1019\u103b\u102c\u1038";
        }
        UtilFont.setMMText(title , communitiesText, context);


        // Set Option Layout
        optionAdapter = new CommunityOptionAdapter<>(context, communityOptionListener);
        communityOptionRecyclerLayout.setAdapter(optionAdapter);

        // Null or empty lists skip setNewData, leaving the new adapter without data from this
        // call.
        if (communityOptions!=null && communityOptions.size()>0) {
            optionAdapter.setNewData(communityOptions);
        }
        // Set Community Layout
        communityAdapter = new CommunityAdapter<>(context, communityCount, communityItemListener);
        communityRecyclerLayout.setAdapter(communityAdapter);

        if (communities!=null && communities.size()>0) {
            communityAdapter.setNewData(communities);
        }
    }
}
