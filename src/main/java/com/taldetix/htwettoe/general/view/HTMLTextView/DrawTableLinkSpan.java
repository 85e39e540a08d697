/*
 * Covers a range of text and paints tableLinkText instead of its characters. getSize reserves the
 * width of that text, and draw paints it at the baseline.
 */
package com.taldetix.htwettoe.general.view.HTMLTextView;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Draws the link text that stands in for an HTML table, in the link colour and underlined.
 */
public class DrawTableLinkSpan extends ReplacementSpan {
    public String tableLinkText = "";

    public DrawTableLinkSpan newInstance() {
        DrawTableLinkSpan span = new DrawTableLinkSpan();
        // Each table needs its own span object, because setting a span object that is already
        // attached only moves it. The copy keeps the link text.
        span.setTableLinkText(tableLinkText);
        return span;
    }

    public void setTableLinkText(String tableLinkText) {
        this.tableLinkText = tableLinkText;
    }

    public String getTableLinkText() {
        return tableLinkText;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        if (fm != null) {
            // Filling fm with the paint's metrics gives the line its normal height.
            paint.getFontMetricsInt(fm);
        }
        return (int) Math.ceil(paint.measureText(tableLinkText));
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // Drawing with a copy leaves the shared paint's colour and underline unchanged for the
        // rest of the line.
        Paint linkPaint = new Paint(paint);
        if (paint instanceof TextPaint) {
            linkPaint.setColor(((TextPaint) paint).linkColor);
        }
        linkPaint.setUnderlineText(true);
        canvas.drawText(tableLinkText, x, y, linkPaint);
    }
}
