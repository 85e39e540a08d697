package com.taldetix.htwettoe.drawer.view.drawerIconView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

/**
 * Drawer (hamburger) icon with a small round badge at its top right corner, showing a text such
 * as the unread notification count. The badge is drawn only while enabled and the text is not
 * empty.
 */
public class BadgeDrawerArrowDrawable extends DrawerArrowDrawable {

    public Paint backgroundPaint;
    public Paint textPaint;
    public String text;
    public boolean enabled = true;

    public BadgeDrawerArrowDrawable(Context context) {
        super(context);

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(Color.RED);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
        textPaint.setTextSize(9 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        if (!enabled || text == null || text.length() == 0) {
            return;
        }

        Rect bounds = getBounds();
        float x = bounds.right - bounds.width() * 0.2f;
        float y = bounds.top + bounds.height() * 0.2f;
        float radius = bounds.width() * 0.25f;
        canvas.drawCircle(x, y, radius, backgroundPaint);

        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        canvas.drawText(text, x, y - (metrics.ascent + metrics.descent) / 2, textPaint);
    }

    public void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            invalidateSelf();
        }
    }

    public void setText(String text) {
        this.text = text;
        invalidateSelf();
    }

    public void setBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidateSelf();
    }
}
