package com.sample.shared.roundedimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.DimenRes;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that shows its image cut to the oval (a circle when square) that fills the view,
 * with an optional border drawn along that oval.
 */
public class RoundedImageView extends AppCompatImageView {
    public static final int DEFAULT_BORDER_COLOR = Color.BLACK;

    public float borderWidth;
    public final Path clipPath = new Path();
    public final RectF bounds = new RectF();
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundedImageView(Context context) {
        super(context);
        init();
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(DEFAULT_BORDER_COLOR);
    }

    /**
     * Takes a dimension resource, as callers pass R.dimen values.
     */
    public void setBorderWidth(@DimenRes int resId) {
        borderWidth = getResources().getDimension(resId);
        borderPaint.setStrokeWidth(borderWidth);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addOval(bounds, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
        if (borderWidth > 0) {
            // The stroke is centred on its path, so the oval is inset by half the width.
            bounds.inset(borderWidth / 2, borderWidth / 2);
            canvas.drawOval(bounds, borderPaint);
        }
    }
}
