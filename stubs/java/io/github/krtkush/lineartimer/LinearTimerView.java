// Stand-in for io.github.krtkush.lineartimer.LinearTimerView (the LinearTimer library), which no
// Maven registry serves. Written from its callers: the voice recording screen holds one in its
// layout, sets its stroke width, radius and two colours, and hands it to LinearTimer.Builder.
// It draws a full circle in the initial colour and, over it, an arc for the progress.
package io.github.krtkush.lineartimer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring whose arc grows clockwise from the top as the progress goes from 0 to 1.
 */
public class LinearTimerView extends View {

    private final Paint initialPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float radius;
    private float progress;

    public LinearTimerView(Context context) {
        this(context, null);
    }

    public LinearTimerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinearTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStyle(Paint.Style.STROKE);
        initialPaint.setColor(Color.LTGRAY);
        progressPaint.setColor(Color.BLUE);
        setStrokeWidthInDp(3);
        setCircleRadiusInDp(60);
    }

    private float dp(int value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public void setStrokeWidthInDp(int width) {
        initialPaint.setStrokeWidth(dp(width));
        progressPaint.setStrokeWidth(dp(width));
        invalidate();
    }

    public void setCircleRadiusInDp(int circleRadius) {
        radius = dp(circleRadius);
        requestLayout();
    }

    public void setInitialColor(int color) {
        initialPaint.setColor(color);
        invalidate();
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    /**
     * The share of the duration that has passed, from 0 to 1; LinearTimer sets it.
     */
    void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    float getProgress() {
        return progress;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (2 * radius + initialPaint.getStrokeWidth()) + 1;
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(oval, 0, 360, false, initialPaint);
        canvas.drawArc(oval, -90, 360 * progress, false, progressPaint);
    }
}
