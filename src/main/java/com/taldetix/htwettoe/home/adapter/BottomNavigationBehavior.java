/*
 * Hides and reveals a bottom navigation bar as content inside a CoordinatorLayout scrolls. The
 * CoordinatorLayout first asks onStartNestedScroll whether to follow a nested scroll, and only
 * purely vertical scrolls are accepted. For each accepted scroll, every pre-scroll step's dy
 * either slides the bar down by its own height or brings it back to zero translation.
 */
package com.taldetix.htwettoe.home.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavigationBehavior extends CoordinatorLayout.Behavior<BottomNavigationView> {
    public BottomNavigationBehavior() {
    }

    public BottomNavigationBehavior(Context context, AttributeSet attrs) {
        super(context,attrs);
    }

    @Override
    public void onNestedPreScroll(final CoordinatorLayout coordinatorLayout, final BottomNavigationView child,
                                  final View target, final int dx, final int dy, final int[] consumed) {
        // Negative dy means the content moves toward its top, so the bar slides back in. A dy of 0
        // leaves the bar where it is. The consumed array is never written, so the scrolling view
        // still receives the full distance.
        if (dy < 0) {
            showBottomNavigationView(child);
        } else if (dy > 0) {
            hideBottomNavigationView(child);
        }
    }

    private void hideBottomNavigationView(BottomNavigationView bottomNavigationView) {
        // Translating by the view's own height puts it just below its resting place. Each scroll
        // step starts a new animation toward the same end value.
        bottomNavigationView.animate().translationY(bottomNavigationView.getHeight());
    }

    private void showBottomNavigationView(BottomNavigationView bottomNavigationView) {
        bottomNavigationView.animate().translationY(0);
    }

    @Override
    public boolean onStartNestedScroll(final CoordinatorLayout coordinatorLayout, final BottomNavigationView child,
                                       final View directTargetChild, final View target, final int nestedScrollAxes) {
        // This is an exact comparison, so a scroll that reports both axes at once is refused.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull BottomNavigationView child, @NonNull View dependency) {
        // Any FrameLayout sibling counts as a dependency, so the CoordinatorLayout lays this bar
        // out after such views.
        return dependency instanceof FrameLayout;
    }
}
