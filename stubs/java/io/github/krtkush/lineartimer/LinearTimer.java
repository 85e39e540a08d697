// Stand-in for io.github.krtkush.lineartimer.LinearTimer (the LinearTimer library), which no Maven
// registry serves. Written from its callers: the voice recording screen builds one with
// Builder().linearTimerView(view).duration(ms).build() and calls startTimer, pauseTimer and
// restartTimer. It runs the view's arc from empty to full over the duration.
package io.github.krtkush.lineartimer;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

/**
 * Drives a LinearTimerView's progress over a fixed duration.
 */
public class LinearTimer {

    private final LinearTimerView view;
    private final ValueAnimator animator;

    private LinearTimer(Builder builder) {
        view = builder.view;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(builder.duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setProgress((Float) animation.getAnimatedValue());
            }
        });
    }

    /**
     * Starts from the beginning, or goes on from where pauseTimer stopped it.
     */
    public void startTimer() {
        if (animator.isStarted() && animator.isPaused()) {
            animator.resume();
        } else if (!animator.isStarted()) {
            animator.start();
        }
    }

    /**
     * Stops the arc where it is.
     */
    public void pauseTimer() {
        animator.pause();
    }

    /**
     * Empties the arc and runs it again from the beginning.
     */
    public void restartTimer() {
        animator.cancel();
        view.setProgress(0f);
        animator.start();
    }

    public static class Builder {
        private LinearTimerView view;
        private long duration;

        public Builder linearTimerView(LinearTimerView view) {
            this.view = view;
            return this;
        }

        public Builder duration(long duration) {
            this.duration = duration;
            return this;
        }

        public LinearTimer build() {
            return new LinearTimer(this);
        }
    }
}
