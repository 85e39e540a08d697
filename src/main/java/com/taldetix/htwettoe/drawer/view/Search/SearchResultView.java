/*
 * Shows one group of search results: it picks a heading and a "see all" label from the group name
 * and the UtilFont setting, fills the recycler through a new ResultAdapter, and sends taps to a
 * listener. ButterKnife binds the child fields in onFinishInflate, so bindData must run after
 * inflation. bindData also stores the listener and the group name in s_type, and onSeeAllClick
 * passes both back.
 */
package com.taldetix.htwettoe.drawer.view.Search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.drawer.adapter.ResultAdapter;
import com.taldetix.htwettoe.drawer.viewholder.ResultViewHolder;
import com.taldetix.htwettoe.general.entity.search.GroupResult;
import com.taldetix.htwettoe.general.entity.search.ResultData;
import com.taldetix.htwettoe.utils.UtilFont;
import com.sample.shared.adapters.BaseRecyclerAdapter;

public class SearchResultView extends RelativeLayout {

    @BindView(R.id.group_title) public TextView groupTitle;
    @BindView(R.id.seeall) public TextView seeAll;
    @BindView(R.id.result_recycler) public RecyclerView resultRecycler;
    @BindView(R.id.search_item_layout) public RelativeLayout searchItemLayout;

    /**
     * Replaced on each bindData call; the same listener is also handed to the adapter for taps on
     * single items.
     */
    public ResultViewHolder.SearchGoToDetailListener listener;

    public Context context;
    /**
     * Holds the group name as received, in its original case, and is set only for the recognized
     * groups; an unmatched name leaves the previous value.
     */
    public String s_type;

    public SearchResultView(Context context) {
        super(context);

        this.context = context;
    }

    public SearchResultView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
    }

    public SearchResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
    }

    public void bindData(GroupResult groupResultEntity, ResultViewHolder.SearchGoToDetailListener listener) {

        this.listener = listener;

        String groupTitleText = "";

        // The name is lowercased before matching, so "Video" hits case "video". An unmatched name
        // such as "sports" leaves the title as "", which hides it further down.
        switch (groupResultEntity.getGroup_name().toLowerCase()) {
            case "video":
                // Only the exact value "eng" selects the eng resource; any other value selects the
                // alternate one.
                if (UtilFont.getFont(context).equals("eng"))
                    groupTitleText = context.getResources().getString(R.string.engvideo);
                else
                    groupTitleText = context.getResources().getString(R.string.myanvideo);
                s_type = groupResultEntity.getGroup_name();
                break;
            // Unlike the other cases, this one uses literal text rather than string resources.
            case "weather":
                if (UtilFont.getFont(context).equals("eng"))
                    groupTitleText = "Weather News";
                else
                    groupTitleText = "ရာသီဥတုသတင်းများ";
                s_type = groupResultEntity.getGroup_name();
                break;
            case "news & media":
                if (UtilFont.getFont(context).equals("eng"))
                    groupTitleText = context.getResources().getString(R.string.engnews);
                else
                    groupTitleText = context.getResources().getString(R.string.myannews);
                s_type = groupResultEntity.getGroup_name();
                break;
            case "education":
                if (UtilFont.getFont(context).equals("eng"))
                    groupTitleText = context.getResources().getString(R.string.engedu);
                else
                    groupTitleText = context.getResources().getString(R.string.myanedu);
                s_type = groupResultEntity.getGroup_name();
                break;
            case "question":
                if (UtilFont.getFont(context).equals("eng"))
                    groupTitleText = context.getResources().getString(R.string.engquestion);
                else
                    groupTitleText = context.getResources().getString(R.string.myanquestion);
                s_type = groupResultEntity.getGroup_name();
                break;
            case "price":
                if (UtilFont.getFont(context).equals("eng"))
                    groupTitleText = context.getResources().getString(R.string.eng_price);
                else
                    groupTitleText = context.getResources().getString(R.string.myanprice);
                s_type = groupResultEntity.getGroup_name();
                break;
        }

        String tempSeeAll;

        // The see-all label follows the same "eng" check as the title, so both always use the same
        // setting.
        if (UtilFont.getFont(context).equals("eng"))
            tempSeeAll = context.getResources().getString(R.string.eng_seeall);
        else
            tempSeeAll = context.getResources().getString(R.string.myan_seeall);

        UtilFont.setMMText(tempSeeAll, seeAll, context);

        UtilFont.setMMText(groupTitleText, groupTitle, context);

        // The title is trimmed before the compare, so an empty or whitespace-only title sets it
        // GONE rather than leaving a blank row.
        groupTitle.setVisibility(groupTitleText.trim().equalsIgnoreCase("") ? View.GONE : View.VISIBLE);

        // A new adapter is built on every bind and replaces any earlier one on the recycler.
        BaseRecyclerAdapter<ResultViewHolder, ResultData> mAdapter = new ResultAdapter(context, listener);

        resultRecycler.setAdapter(mAdapter);
        // Nested scrolling is turned off so the list does not scroll on its own inside an
        // enclosing scrolling parent.
        resultRecycler.setNestedScrollingEnabled(false);

        // Data is set after the adapter is attached, so the recycler shows it directly.
        mAdapter.setNewData(groupResultEntity.getData());
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Children exist only after inflation finishes, so the annotated fields stay null until
        // this runs.
        ButterKnife.bind(this, this);

    }

    @OnClick(R.id.seeall)
    public void onSeeAllClick(){

        // Reports s_type from the most recent bindData call.
        listener.onSearchAllClick(s_type);

    }
}
