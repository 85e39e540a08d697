package com.taldetix.htwettoe.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.sample.shared.utils.mmfont.MMFontUtils;

/**
 * Shortens a long post text to its first 120 characters and ends it with a "see more" label in
 * the given colour. Tapping the label runs the caller's action (e.g. opening the post).
 */
public class UtilReadMore {

    /**
     * isPlainText false means description is HTML: its tags are dropped before it is shortened.
     * The description must be longer than 120 characters.
     */
    public static void setReadMore(Context context, TextView view, final String color, String description,
                                   boolean isPlainText, final ReadMoreListener listener) {
        String more = context.getResources().getString(UtilFont.getFont(context).equalsIgnoreCase("eng") ?
                R.string.eng_seeMore : R.string.mm_seeMore);
        String shortText = description;
        if (!isPlainText) {
            shortText = Html.fromHtml(shortText.replaceAll("\\<.*?\\>", "").replace("&nbsp;", " ")).toString();
        }
        shortText = shortText.substring(0, Math.min(120, shortText.length()));
        String text = MMFontUtils.processText(shortText + "... ", 1, true, true);
        SpannableString read = new SpannableString(text + MMFontUtils.processText(more, 1, true, true));
        read.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                listener.onReadMoreClick();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor(color));
            }
        }, text.length(), read.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(read);
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public interface ReadMoreListener {
        void onReadMoreClick();
    }
}
