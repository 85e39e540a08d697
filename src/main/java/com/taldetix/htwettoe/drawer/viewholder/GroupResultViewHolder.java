/*
 * Shows one group of search results as a single card inside a recycled list row. bind empties the
 * row's search_list container. When the group passes the name and size checks, it inflates one
 * SearchResultView and hands it the group and the detail listener received at construction, so
 * taps inside the card reach that SearchGoToDetailListener.
 */
package com.taldetix.htwettoe.drawer.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.drawer.view.Search.SearchResultView;
import com.taldetix.htwettoe.general.entity.search.GroupResult;
import com.taldetix.htwettoe.utils.UtilCalculate;
import com.sample.shared.views.holders.BaseViewHolder;

public class GroupResultViewHolder extends BaseViewHolder<GroupResult> {

    @BindView(R.id.search_list)
    public LinearLayout search_list;

    /**
     * Passed unchanged into each inflated SearchResultView; this holder's own onClick does nothing
     * with it.
     */
    public ResultViewHolder.SearchGoToDetailListener listener;

    public GroupResultViewHolder(View itemView, ResultViewHolder.SearchGoToDetailListener listener) {
        super(itemView);
        this.listener = listener;
    }

    @Override
    public void bind(GroupResult data) {
        // Holders are reused, so without this a recycled row would keep the previous group's card
        // next to the new one.
        search_list.removeAllViews();
        // Skips groups with blank names, with names matching dc, sell, buy, quiz or survey in any
        // case, and with no data, leaving the row empty. For example, a group named "Sell" with
        // five items shows nothing.
        if (!UtilCalculate.isBlank(data.getGroup_name()) && !data.getGroup_name().equalsIgnoreCase("dc") && !data.getGroup_name().equalsIgnoreCase("sell") && !data.getGroup_name().equalsIgnoreCase("buy") && !data.getGroup_name().equalsIgnoreCase("quiz") && !data.getGroup_name().equalsIgnoreCase("survey") && !data.getGroup_name().equalsIgnoreCase("") && data.getData().size() > 0) {
            SearchResultView searchResultView = (SearchResultView) LayoutInflater.from(itemView.getContext()).inflate(
                R.layout.group_result_item, search_list, false);
            searchResultView.bindData(data, listener);
            search_list.addView(searchResultView);
        }

    }

    @Override
    public void onClick(View v) {

    }
}
