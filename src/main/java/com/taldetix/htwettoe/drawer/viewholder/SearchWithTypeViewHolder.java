/*
 * Fills a search result row that also shows the post's type label, and reports taps through
 * SearchWithTypeOnClickListener. bind acts only when the item is a ResultData. It stores the
 * syskey, title and type for onClick, then sets each view's visibility from whether its value is
 * present. The description then comes either from the post text or, for any type outside a fixed
 * set of five, from a composed price line labelled Price.
 */
package com.taldetix.htwettoe.drawer.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.search.ResultData;
import com.taldetix.htwettoe.utils.UtilDateTime;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.sample.shared.views.holders.BaseViewHolder;

public class SearchWithTypeViewHolder<W> extends BaseViewHolder<W> {

    @BindView(R.id.search_pic)
    public ImageView searchPic;
    @BindView(R.id.search_title)
    public TextView searchTitle;
    @BindView(R.id.search_desc)
    public TextView searchDesc;
    @BindView(R.id.search_type)
    public TextView searchType;
    public long syskey;
    public String title;
    public String type;
    public Context context;
    public SearchWithTypeOnClickListener listener;
    /**
     * Captured once in the constructor, before bind can change it, so non-price rows can restore
     * the layout's limit after a price row has set 3.
     */
    private final int descMaxLines;

    public SearchWithTypeViewHolder(View itemView, Context context, SearchWithTypeOnClickListener listener) {
        super(itemView);
        this.context = context;
        this.listener = listener;
        // Dereferences searchDesc right after super(itemView), so the bound views must already be
        // set when the base constructor returns.
        descMaxLines = searchDesc.getMaxLines();
    }

    @Override
    public void bind(W data) {
        // Any other item type leaves every view and field as the previous bind left it.
        if (data instanceof ResultData) {
            ResultData resultData = (ResultData) data;
            this.syskey = resultData.getSyskey();
            this.title = resultData.getTitle();
            this.type = resultData.getPost_type();
            searchPic.setVisibility(resultData.getPost_image() == null || resultData.getPost_image().equalsIgnoreCase("") ? View.GONE : View.VISIBLE);
            searchTitle.setVisibility(resultData.getTitle() == null || resultData.getTitle().equalsIgnoreCase("") ? View.GONE : View.VISIBLE);
            // A description made only of [#img] and [#banner] markers counts as empty; for
            // example, "[#img][#banner]" hides the view.
            searchDesc.setVisibility(resultData.getPost_desc() == null || resultData.getPost_desc().replace("[#img]","").replace("[#banner]","").equalsIgnoreCase("") ? View.GONE : View.VISIBLE);
            UtilFile.loadSmallImage(searchPic, resultData.getPost_image(), context);

            UtilFont.setMMTextHTML(resultData.getTitle(), searchTitle, context);
            // Only news & media, education, question, video and weather, matched in any case, use
            // the post text; every other type falls to the price branch.
            if (resultData.getPost_type().equalsIgnoreCase("news & media") || resultData.getPost_type().equalsIgnoreCase("education")
                    || resultData.getPost_type().equalsIgnoreCase("question") || resultData.getPost_type().equalsIgnoreCase("video")|| resultData.getPost_type().equalsIgnoreCase("weather")){
                searchDesc.setMaxLines(descMaxLines);
                UtilFont.setMMTextHTML(resultData.getPost_desc().replace("[#img]","").replace("[#banner]",""), searchDesc, context);
                UtilFont.setMMText(resultData.getPost_type(), searchType, context);
            }else{
                searchDesc.setMaxLines(3);
                UtilFont.setMMText(UtilDateTime.changeDateFormat(resultData.getDate()) + " "
                        + resultData.getState() + " "
                        + resultData.getTownship() + " \u1000\u102f\u1014\u103a\u1005\u100a\u103a\u1012\u102d\u102f\u1004\u103a "
                        + resultData.getTon() + " "
                        + context.getResources().getString(R.string.pricedesc) + " "
                        + resultData.getPrice() + " "
                        + resultData.getKyat(), searchDesc, context);
                UtilFont.setMMText("Price", searchType, context);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The argument order here is syskey, title, type, unlike ResultViewHolder's listener,
        // which takes syskey, type, title.
        listener.onClickListener(syskey,title,type);
    }

    public interface SearchWithTypeOnClickListener{
        void onClickListener(long postID, String title, String type);
    }
}
