/*
 * A TextView subclass that turns an HTML string into styled text with clickable links. The
 * context-taking setHtml runs the markup through an HtmlTagHandler built from the table-span
 * fields and the list indent. It then converts the result with Html.fromHtml after MMFontUtils
 * processing, optionally trims trailing newlines, and swaps each URLSpan for a ClickableSpan whose
 * click routes the link by its URL. The public fields removeTrailingWhiteSpace, indent,
 * clickableTableSpan and drawTableLinkSpan are read only during that call, so they must be set
 * before it.
 */
package com.taldetix.htwettoe.general.view.HTMLTextView;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.ads.WebClientActivity;
import com.taldetix.htwettoe.splash.SplashActivity;
import com.sample.shared.utils.mmfont.MMFontUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * TextView class with support for formatting text from HTML.
 */
public class HtmlTextView extends JellyBeanSpanFixTextView {
    public static final boolean DEBUG = false;
    public static final String TAG = HtmlTextView.class.getSimpleName();

    /**
     * should text from html be remove from trailing whitespace. Default: true
     */
    public boolean removeTrailingWhiteSpace = true;
    /**
     * customize the indent of the ul / ol lists.
     */
    public float indent = 24;

    /**
     * Handed to the tag handler on each context-taking setHtml call; null is allowed and forwarded
     * as is.
     */
    @Nullable
    public ClickableTableSpan clickableTableSpan;

    /**
     * Like clickableTableSpan, this is read only when setHtml builds its tag handler, so later
     * changes need another setHtml call.
     */
    @Nullable
    public DrawTableLinkSpan drawTableLinkSpan;

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * @param resId The raw Html file. To be retrieved through {@link android.content.res.Resources#openRawResource(int)}
     */
    public void setHtml(@RawRes int resId) {
        setHtml(resId, null);
    }

    /**
     * Opens the raw resource but does not display it.
     *
     * @param resId       The raw Html file. To be retrieved through {@link android.content.res.Resources#openRawResource(int)}
     * @param imageGetter See {@link android.text.Html}
     */
    public void setHtml(@RawRes int resId, @Nullable Html.ImageGetter imageGetter) {
        InputStream is = getContext().getResources().openRawResource(resId);
        try {
            is.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Does nothing.
     *
     * @param html Html string.
     */
    public void setHtml(@NonNull String html) {

    }

    /**
     * @param html        html string.
     * @param imageGetter See {@link android.text.Html}
     */
    public void setHtml(Context context, @NonNull String html, @Nullable Html.ImageGetter imageGetter) {
        // The @NonNull annotation is not enforced at runtime, so a null string returns here and
        // leaves the current text in place.
        if (html == null) {
            return;
        }
        // A fresh handler is built per call from this view's paint, so field changes show up only
        // on the next call.
        HtmlTagHandler tagHandler = new HtmlTagHandler(getPaint());
        // handle table click
        tagHandler.setClickableTableSpan(clickableTableSpan);
        tagHandler.setDrawTableLinkSpan(drawTableLinkSpan);
        // handle list indent if the user want to set it.
        tagHandler.setListIndentPx(indent);
        // processHtml rewrites the markup before conversion, and the same handler is passed to
        // fromHtml below so its tag callbacks run during parsing.
        String renderHtml = tagHandler.processHtml(html);

        // The typeface is read from the app's assets on every call and applies to the whole view,
        // not to single spans.
        Typeface tform = Typeface.createFromAsset(context.getAssets(),
                "mymm.ttf");
        setTypeface(tform);

        if (removeTrailingWhiteSpace) {
            setText(removeHtmlBottomPadding(Html.fromHtml(MMFontUtils.processText(renderHtml, 1, true, true), imageGetter, tagHandler)));
        } else {
            setText(Html.fromHtml(MMFontUtils.processText(renderHtml, 1, true, true), imageGetter, tagHandler));
        }
        // The text is converted again here, and this copy, with its links rewritten, is what stays
        // on screen because the setText below replaces the earlier one.
        CharSequence sequence = Html.fromHtml(MMFontUtils.processText(renderHtml, 1, true, true), imageGetter, tagHandler);
        if (removeTrailingWhiteSpace) {
            sequence = removeHtmlBottomPadding(sequence);
        }
        // fromHtml returns a Spanned, so the text is copied into a mutable builder that lets spans
        // be swapped.
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        // Collects every link span over the full text range; the returned array is separate from
        // the builder, so the loop can change spans safely.
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        for (URLSpan span : urls) {
            applyUrlSpan(strBuilder, span, context);
        }
        setText(strBuilder);
        // Without LinkMovementMethod, taps would never reach ClickableSpan.onClick.
        setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Replaces one URLSpan with a ClickableSpan over the same range and with the same flags, so
     * the link keeps its place in the text while clicks are handled by the routing below.
     */
    public void applyUrlSpan(SpannableStringBuilder stringBuilder, URLSpan span, final Context hostContext) {
        int start = stringBuilder.getSpanStart(span);
        int end = stringBuilder.getSpanEnd(span);
        int flags = stringBuilder.getSpanFlags(span);
        final URLSpan urlSpan = span;
        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(View view) {
                {
                    // A URL containing either domain string from resources reopens the app through
                    // SplashActivity, with the full URL passed as the branch extra.
                    if ((urlSpan.getURL().contains(hostContext.getResources().getString(R.string.domain))) ||
                            (urlSpan.getURL().contains(hostContext.getResources().getString(R.string.altdomain)))) {

                        Intent intent = new Intent(hostContext, SplashActivity.class);

                        // clear the activities above the target
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("branch", urlSpan.getURL());
                        intent.putExtra("branch_force_new_session", true);
                        intent.putExtra("from", "app");

                        hostContext.startActivity(intent);
                    } else if (urlSpan.getURL().contains("uat.webapp.example") ||
                            urlSpan.getURL().contains("download.webapp.example") ||
                            urlSpan.getURL().contains("play.google.com/store/apps/details?id=com.taldetix.htwettoe") ||
                            urlSpan.getURL().contains("play.google.com/store/apps/details?id=com.taldetix.htwettoe&hl=en")) {
                        // For the listed hosts and store pages, the whole URL, query included,
                        // goes to ACTION_VIEW.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                        browserIntent.setData(Uri.parse(urlSpan.getURL()));
                        browserIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        hostContext.startActivity(browserIntent);
                    } else {
                        // Any other URL without '&' is opened unchanged with ACTION_VIEW.
                        if (!urlSpan.getURL().contains("&")) {
                            hostContext.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(urlSpan.getURL())).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        } else {
                            // the last query parameter selects the browser to open the link in
                            int index = urlSpan.getURL().lastIndexOf("&");
                            String break_first_point = urlSpan.getURL().substring(index + 1);
                            String[] keyvaluePair = break_first_point.split("=");
                            // A trailing parameter with no '=' or with an empty value, such as
                            // "&flag" or "&k=", splits into one element, so the full URL opens
                            // instead.
                            if (keyvaluePair.length > 1 && keyvaluePair[1] != null) {
                                Intent intent;
                                if ((keyvaluePair[0]).equalsIgnoreCase("target_browser") && (keyvaluePair[1].equalsIgnoreCase("internal"))) {
                                    intent = WebClientActivity.newIntent(urlSpan.getURL().substring(0, index), hostContext);
                                } else {
                                    // Any other key or value still has its trailing parameter cut
                                    // off before the URL is viewed.
                                    intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(urlSpan.getURL().substring(0, index))).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                }
                                hostContext.startActivity(intent);
                            } else {
                                hostContext.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse(urlSpan.getURL())).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                            }

                        }
                    }
                }
            }

        };
        // The new span is set before the old one is removed, which keeps the start, end and flags
        // read above valid for the replacement.
        stringBuilder.setSpan(clickable, start, end, flags);
        stringBuilder.removeSpan(span);
    }

    public void setClickableTableSpan(@Nullable ClickableTableSpan clickableTableSpan) {
        this.clickableTableSpan = clickableTableSpan;
    }

    public void setDrawTableLinkSpan(@Nullable DrawTableLinkSpan drawTableLinkSpan) {
        this.drawTableLinkSpan = drawTableLinkSpan;
    }

    /**
     * Has the same effect as setRemoveTrailingWhiteSpace.
     */
    @Deprecated
    public void setRemoveFromHtmlSpace(boolean removeFromHtmlProcessedSpec) {
        this.removeTrailingWhiteSpace = removeFromHtmlProcessedSpec;
    }

    /**
     * Affects only later setHtml calls, not text already shown.
     */
    public void setRemoveTrailingWhiteSpace(boolean removeTrailingWhiteSpace) {
        this.removeTrailingWhiteSpace = removeTrailingWhiteSpace;
    }

    /**
     * Removes the new lines from the end of the html because they can lead to wrong results.
     *
     * @param html spanned text
     * @return the text without trailing new lines
     */
    @Nullable
    public static CharSequence removeHtmlBottomPadding(@Nullable CharSequence html) {
        if (html == null) {
            return null;
        }
        // Only '\n' is stripped, one character at a time from the end. For example, "Hi\n\n"
        // becomes "Hi" and "\n" becomes empty, while "a\n \n" stops at the space and returns "a\n
        // ".
        while (html.length() > 0 && html.charAt(html.length() - 1) == '\n') {
            html = html.subSequence(0, html.length() - 1);
        }
        return html;
    }

    /**
     * @param is The Input Stream
     * @return The String
     */
    @NonNull
    public static String convertStreamToString(@NonNull InputStream is) {
        // The "\\A" delimiter matches only at the start of input, so the single token is the whole
        // stream, read in the platform default charset. An empty stream has no token and returns
        // the empty string.
        Scanner s = new Scanner(is).useDelimiter("\\A");
        return s.hasNext() ? s.next() : "";
    }

    /**
     * Sets the same field as indent, which the next context-taking setHtml passes to the tag
     * handler.
     */
    public void setListIndentPx(float px) {
        this.indent = px;
    }
}
