/*
 * Shows an end-of-feed message, chosen once in the constructor, and forwards row clicks to a
 * NoMorePostActionListener.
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

public class NoMorePostHolder<T> extends BaseViewHolder<T> {
    @BindView(R.id.no_more_post_text)
    public TextView noMorePostText;
    public NoMorePostActionListener actionListener;

    public interface NoMorePostActionListener {
        void noMorePostClick();
    }

    public NoMorePostHolder(View itemView, int data, NoMorePostActionListener noMorePostActionListener) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        Context context = itemView.getContext();
        // The int argument picks the message: above 2 gives the no-more-posts text, and 2 or less
        // gives the still-no-post text. For example, 3 selects no_more_post and 0 selects
        // still_no_post. The font check, which ignores case here, picks the English or the
        // alternate variant.
        String message = UtilFont.getFont(context).equalsIgnoreCase("eng") ?
                data>2 ? context.getResources().getString(R.string.eng_no_more_post) : context.getResources().getString(R.string.eng_still_no_post) :
                data>2 ? context.getResources().getString(R.string.mm_no_more_post) : context.getResources().getString(R.string.mm_still_no_post);
        UtilFont.setMMText(message,noMorePostText,context);
        // Kept for onClick; nothing else in this holder reassigns it.
        actionListener = noMorePostActionListener;
    }

    @Override
    public void onClick(View view) {
        // Calls the listener given at construction, since bind leaves it unchanged.
        actionListener.noMorePostClick();
    }

    @Override
    public void bind(T t) {

    }
}
