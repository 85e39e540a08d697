/*
 * Fills one search result row from a ResultData and reports taps back through
 * SearchGoToDetailListener. bind copies the syskey, post type and title into fields that onClick
 * later passes on, and shows the title only when it is non-empty. It picks the description by post
 * type: rows of type price get a composed line of date, place, quantity and price, and every other
 * type gets the first readable segment of the post description. The image view is shown and loaded
 * only when a post image path is present.
 */
package com.taldetix.htwettoe.drawer.viewholder;

import android.content.Context;
import android.text.Html;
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

public class ResultViewHolder extends BaseViewHolder<ResultData> {

    @BindView(R.id.search_title)
    public TextView searchTitle;
    @BindView(R.id.search_pic)
    public ImageView searchPic;
    @BindView(R.id.search_desc)
    public TextView searchDesc;
    public long syskey;
    public String type;
    public String title;
    /**
     * Integer.MIN_VALUE marks that the layout's own max-lines value has not been read yet; bind
     * captures it on first use.
     */
    private int descMaxLines = Integer.MIN_VALUE;

    public Context context;
    public SearchGoToDetailListener listener;

    public ResultViewHolder(View itemView, Context context, SearchGoToDetailListener listener) {
        super(itemView);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void bind(ResultData data) {
        this.syskey = data.getSyskey();
        this.type = data.getPost_type();
        this.title = data.getTitle();
        // getTitle, getPost_type, getPost_desc and getPost_image are dereferenced directly, so
        // each must be non-null.
        if (data.getTitle().equalsIgnoreCase("")){
            searchTitle.setVisibility(View.GONE);
        } else {
            searchTitle.setVisibility(View.VISIBLE);
        }
        UtilFont.setMMTextHTML(data.getTitle(), searchTitle, context);
        // Read before any setMaxLines call so a recycled row can return to the layout value. For
        // example, with a layout limit of 2, a price row sets 3 and the next non-price row
        // restores 2.
        if (descMaxLines == Integer.MIN_VALUE) {
            descMaxLines = searchDesc.getMaxLines();
        }
        if (!data.getPost_type().equalsIgnoreCase("price")){
            searchDesc.setMaxLines(descMaxLines);
            // Clears the previous row's text; if no segment has visible text, the description
            // stays empty.
            searchDesc.setText("");
            String all_desc = data.getPost_desc();
            // show the first segment between image/banner markers that has visible text
            String[] each_desc_line = all_desc.split("\\[#img]|\\[#banner]");
            for (int i = 0; i < each_desc_line.length; i++) {
                if (!Html.fromHtml(each_desc_line[i]).toString().equalsIgnoreCase("") && !Html.fromHtml(each_desc_line[i]).toString().equalsIgnoreCase(null)) {
                    UtilFont.setMMTextHTML(each_desc_line[i], searchDesc, context);
                    break;
                }
            }
        }else {
            searchDesc.setMaxLines(3);
            UtilFont.setMMText(UtilDateTime.changeDateFormat(data.getDate()) + " "
                    + data.getState() + " "
                    + data.getTownship() + " \u1000\u102f\u1014\u103a\u1005\u100a\u103a\u1012\u102d\u102f\u1004\u103a "
                    + data.getTon() + " "
                    + context.getResources().getString(R.string.pricedesc) + " "
                    + data.getPrice() + " "
                    + data.getKyat(), searchDesc, context);
        }
        if (!data.getPost_image().equalsIgnoreCase("")) {
            searchPic.setVisibility(View.VISIBLE);
            UtilFile.loadSmallImage(searchPic, data.getPost_image(), context);
        } else {
            searchPic.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(syskey,type,title);
    }

    public interface SearchGoToDetailListener{
        void onItemClick(long syskey, String type, String title);

        void onSearchAllClick(String groupName);
    }
}
