/*
 * Renders one search-history string as a tappable suggestion row and, on tap, reopens the group
 * search for that text. bind stores the string in data and fills the text and the info icon.
 * onClick later reads data, adjusts its encoding to what the device renders, and opens
 * GroupSearchActivity at the pagePosition fixed at construction.
 */
package com.taldetix.htwettoe.drawer.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.drawer.GroupSearchActivity;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.sample.shared.views.holders.BaseViewHolder;

import me.myatminsoe.mdetect.MDetect;
import me.myatminsoe.mdetect.Rabbit;

public class HistoryViewHolder extends BaseViewHolder<String> {

    @BindView(R.id.suggestion_text)
    public TextView suggestionText;
    @BindView(R.id.suggestion_icon)
    public ImageView suggestion_icon;
    public boolean ellipsize;
    public Context context;
    /**
     * Set in bind and read by onClick, so a tap always searches the text last bound to this row.
     */
    public String data;
    public int pagePosition;

    public HistoryViewHolder(View itemView, Context context, boolean ellipsize, int pagePosition) {
        super(itemView);
        this.ellipsize = ellipsize;
        this.context = context;
        this.pagePosition = pagePosition;
    }

    @Override
    public void bind(String data) {
        this.data = data;
        UtilFont.setMMText(data, suggestionText, itemView.getContext());
        suggestion_icon.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_info_outline_black_24dp, context));
        // Single-line end truncation is applied only when ellipsize is true and is never undone;
        // ellipsize itself is fixed for the holder's life.
        if (ellipsize) {
            suggestionText.setSingleLine();
            suggestionText.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    @Override
    public void onClick(View v) {
        String search_text;
        // MDetect reports whether the device renders Unicode text. If it does not, the stored
        // string is converted with Rabbit.uni2zg before it is used as the search query.
        if (MDetect.INSTANCE.isUnicode()) {
            search_text = this.data;
        } else {
            search_text = Rabbit.uni2zg(data);
        }
        GroupSearchActivity.open(context, search_text, pagePosition);
    }
}
