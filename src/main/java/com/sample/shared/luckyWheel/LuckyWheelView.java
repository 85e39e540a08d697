package com.sample.shared.luckyWheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.sample.shared.luckyWheel.model.LuckyItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A prize wheel: one slice per item, clockwise from the top, each in its item's colour with its
 * label. The pointer is at the top. startLuckyWheelWithTargetIndex spins the wheel the set number
 * of whole rounds and stops with the target slice under the pointer, then tells the listener.
 */
public class LuckyWheelView extends View {

    /** Told the target index once a spin has stopped. */
    public interface LuckyRoundItemSelectedListener {
        void LuckyRoundItemSelected(int index);
    }

    /** Time one whole round of a spin takes, in milliseconds. */
    private static final long ROUND_DURATION = 300;

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final Path textPath = new Path();

    private List<LuckyItem> items = new ArrayList<>();
    private int round = 1;
    private boolean spinning;
    private LuckyRoundItemSelectedListener listener;

    public LuckyWheelView(Context context) {
        this(context, null);
    }

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.GRAY);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        this.listener = listener;
    }

    /** The slices, in wheel order; index 1 is the first item. */
    public void setData(List<LuckyItem> items) {
        this.items = items == null ? new ArrayList<LuckyItem>() : items;
        invalidate();
    }

    /** How many whole rounds a spin turns before it stops (at least 1). */
    public void setRound(int round) {
        this.round = Math.max(1, round);
    }

    /**
     * Spins to the slice of the given index (1 for the first item). A spin already running, a wheel
     * without items or an index outside 1..size does nothing.
     */
    public void startLuckyWheelWithTargetIndex(final int index) {
        if (spinning || items.isEmpty() || index < 1 || index > items.size()) {
            return;
        }
        spinning = true;
        float sweep = 360f / items.size();
        // The slice's middle starts (index-1)*sweep + sweep/2 clockwise from the pointer; turning
        // the rest of that circle brings it under the pointer.
        float target = round * 360f + (360f - ((index - 1) * sweep + sweep / 2));
        setRotation(0);
        animate().rotation(target)
                .setDuration(round * ROUND_DURATION)
                .setInterpolator(new DecelerateInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animate().setListener(null);
                        spinning = false;
                        if (listener != null) {
                            listener.LuckyRoundItemSelected(index);
                        }
                    }
                })
                .start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items.isEmpty()) {
            return;
        }
        float inset = borderPaint.getStrokeWidth();
        bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        float sweep = 360f / items.size();
        float start = -90f;
        for (LuckyItem item : items) {
            slicePaint.setColor(item.color);
            canvas.drawArc(bounds, start, sweep, true, slicePaint);
            canvas.drawArc(bounds, start, sweep, true, borderPaint);
            if (item.text != null) {
                // The label follows the slice's arc, a little inside the rim.
                float pad = bounds.width() / 8;
                RectF textBounds = new RectF(bounds.left + pad, bounds.top + pad, bounds.right - pad, bounds.bottom - pad);
                textPath.reset();
                textPath.addArc(textBounds, start, sweep);
                canvas.drawTextOnPath(item.text, textPath, 0, 0, textPaint);
            }
            start += sweep;
        }
    }
}
