package com.taldetix.htwettoe;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** What the education, quiz and community tests share: starting screens and touching views. */
public final class LearnKit {

    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    private LearnKit() {
    }

    public static <A extends Activity> A start(Class<A> type, Intent intent) {
        // ButterKnife's static click guard reopens on the main looper; an earlier test may have left it shut.
        try {
            java.lang.reflect.Field open = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            open.setAccessible(true);
            open.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ActivityController<A> c = Robolectric.buildActivity(type, intent == null ? new Intent(TestSupport.app(), type) : intent);
        STARTED.add(c);
        return c.setup().get();
    }

    /** Closes the test's screens, so none of them hears the next test's events. */
    public static void close() {
        for (ActivityController<?> c : STARTED) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished
            }
        }
        STARTED.clear();
    }

    /** Starts the screen of this type that was asked for last; other screens asked for are skipped. */
    public static <A extends Activity> A follow(Class<A> type) {
        Intent next;
        do {
            next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && !next.getComponent().getClassName().equals(type.getName()));
        if (next == null) {
            throw new AssertionError("no " + type.getSimpleName() + " was started");
        }
        return start(type, next);
    }

    /** Clicks, then lets the main looper run as between two taps. */
    public static void click(View v) {
        v.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses a view that acts on touch (the comment box's send button). */
    public static void press(View v) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** The first view under root showing this text, or null. */
    public static TextView text(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = text(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static void waitText(Activity a, String text) {
        waitText(a.getWindow().getDecorView(), text);
    }

    public static void waitText(View root, String text) {
        TestSupport.waitUntil(() -> text(root, text) != null);
    }
}
