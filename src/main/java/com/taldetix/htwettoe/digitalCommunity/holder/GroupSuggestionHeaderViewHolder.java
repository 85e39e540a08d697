/*
 * Fills a header row's three text views with a heading, a suggestion line and a body description.
 * Each text is English or the alternate-language version, depending on whether UtilFont.getFont
 * returns "eng". The constructor captures the context, and bindData reuses it; bindData takes no
 * item, while bind and onClick are empty.
 */
package com.taldetix.htwettoe.digitalCommunity.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.utils.UtilFont;
import com.sample.shared.views.holders.BaseViewHolder;

public class GroupSuggestionHeaderViewHolder<T> extends BaseViewHolder<T> {

    @BindView(R.id.communities_text)
    public TextView communitiesText;

    @BindView(R.id.communities_suggestion_text)
    public TextView suggestionText;

    public Context context;

    @BindView(R.id.communities_body_text)
    public TextView bodyText;

    public GroupSuggestionHeaderViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        ButterKnife.bind(this,itemView);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void bind(T t) {

    }

    public void bindData() {
        // The non-English heading is an inline literal, unlike the two texts below, which come
        // from string resources.
        String heading = UtilFont.getFont(context).equals("eng") ? "Groups" : "\u1021\u1016\u103d\u1032\u1037\u1019\u103b\u102c\u1038";
        UtilFont.setMMText(heading,communitiesText,context);
        String description = UtilFont.getFont(context).equals("eng") ? context.getResources().getString(R.string.eng_group_suggestion) : context.getResources().getString(R.string.mm_group_suggestion);
        UtilFont.setMMText(description,suggestionText,itemView.getContext());

        String bodyDescription = UtilFont.getFont(context).equals("eng") ? context.getResources().getString(R.string.eng_group_list_description) : context.getResources().getString(R.string.mm_group_list_description);
        UtilFont.setMMText(bodyDescription,bodyText,itemView.getContext());
    }
}
