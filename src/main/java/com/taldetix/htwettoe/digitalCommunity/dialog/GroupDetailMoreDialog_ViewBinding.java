/*
 * Connects GroupDetailMoreDialog's two labels and two row layouts to views in its inflated layout
 * and routes taps on the rows to onShareGroupClick and onLeaveClick. Each row view is also kept in
 * its own field so that unbind can detach its listener. unbind clears the target fields and
 * listeners and may run only once.
 */
package com.taldetix.htwettoe.digitalCommunity.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class GroupDetailMoreDialog_ViewBinding implements Unbinder {
    public GroupDetailMoreDialog target;

    /**
     * Hold the share row and leave row views so that unbind can remove their click listeners.
     */
    public View view7f0906e5;
    public View view7f09046c;

    @UiThread
    public GroupDetailMoreDialog_ViewBinding(final GroupDetailMoreDialog target, View source) {
        this.target = target;

        View view;
        // The labels are looked up and type-checked as TextView in one step, because they need no
        // listener.
        target.leaveTxt = Utils.findRequiredViewAsType(source, R.id.leave_txt, "field 'leaveTxt'", TextView.class);
        target.shareTxt = Utils.findRequiredViewAsType(source, R.id.share_txt, "field 'shareTxt'", TextView.class);
        // The whole share row is the tap target, not only its label.
        view = Utils.findRequiredView(source, R.id.share_layout, "field 'share_layout' and method 'onShareGroupClick'");
        target.share_layout = Utils.castView(view, R.id.share_layout, "field 'share_layout'", LinearLayout.class);
        view7f0906e5 = view;
        // The debouncing listener drops a repeat tap that lands before the first has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShareGroupClick();
            }
        });
        // Tapping the leave row calls onLeaveClick, which opens the confirm dialog. Debouncing
        // keeps a double tap from running it twice.
        view = Utils.findRequiredView(source, R.id.leave_layout, "field 'leave_layout' and method 'onLeaveClick'");
        target.leave_layout = Utils.castView(view, R.id.leave_layout, "field 'leave_layout'", LinearLayout.class);
        view7f09046c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLeaveClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupDetailMoreDialog target = this.target;
        // Throws on a second call, since the target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leaveTxt = null;
        target.shareTxt = null;
        target.share_layout = null;
        target.leave_layout = null;

        // Removing the listeners stops the rows from calling back into a destroyed dialog.
        view7f0906e5.setOnClickListener(null);
        view7f0906e5 = null;
        view7f09046c.setOnClickListener(null);
        view7f09046c = null;
    }
}
