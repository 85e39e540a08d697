/*
 * CoordinatorLayout behavior that hides a BottomNavigationView when nested content scrolls down
 * and shows it again when the content scrolls up. onLayoutChild records the view's height,
 * onStartNestedScroll accepts only vertical scrolls, and onNestedScroll slides the bar down by
 * that height or back to zero over 200 ms.
 */
package com.taldetix.htwettoe.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavigationViewBehavior extends CoordinatorLayout.Behavior<BottomNavigationView> {

    /**
     * Height from the most recent layout. It is 0 before the first layout, so a slideDown at that
     * point moves nothing.
     */
    public int height;




    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, BottomNavigationView child, int layoutDirection) {
        // Read again on every layout, so the distance the bar slides always matches its current
        // size.
        height = child.getHeight();
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    private void slideDown(BottomNavigationView child) {
        child.clearAnimation();
        // Moving the bar by its full height places it entirely below its laid-out position; a 56
        // px bar, for example, moves 56 px down.
        child.animate().translationY(height).setDuration(200);
    }

    private void slideUp(BottomNavigationView child) {
        child.clearAnimation();
        child.animate().translationY(0).setDuration(200);
    }
    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull BottomNavigationView child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        // Only the consumed distance counts: positive values mean the content scrolled down,
        // negative values mean it scrolled up, and 0 leaves the bar where it is.
        if (dyConsumed > 0) {
            slideDown(child);
        } else if (dyConsumed < 0) {
            slideUp(child);
        }
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, BottomNavigationView child, @NonNull View directTargetChild,
                                       @NonNull View target, int axes, int type) {
        // Uses exact equality, so a scroll that reports both axes in its bitmask is rejected.
        return axes == View.SCROLL_AXIS_VERTICAL;
    }

}
