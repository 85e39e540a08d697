/*
 * Connects GroupLeaveConfirmDialog's leave and cancel buttons and its title and description texts
 * to views in its inflated layout. Taps on the buttons go to onLeaveClick and onCancelClick. The
 * two button views are kept in their own fields so that unbind can detach their listeners. unbind
 * clears the target fields and listeners and may run only once.
 */
package com.taldetix.htwettoe.digitalCommunity.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.google.android.material.button.MaterialButton;

public class GroupLeaveConfirmDialog_ViewBinding implements Unbinder {
    public GroupLeaveConfirmDialog target;

    /**
     * Hold the leave and cancel buttons so that unbind can remove their click listeners.
     */
    public View view7f09046a;
    public View view7f09014d;

    @UiThread
    public GroupLeaveConfirmDialog_ViewBinding(final GroupLeaveConfirmDialog target, View source) {
        this.target = target;

        View view;
        // A required lookup fails when the id is absent from the layout. The description string
        // names the field and method in that failure.
        view = Utils.findRequiredView(source, R.id.leave, "field 'leave' and method 'onLeaveClick'");
        target.leave = Utils.castView(view, R.id.leave, "field 'leave'", MaterialButton.class);
        view7f09046a = view;
        // The debouncing listener drops a repeat tap that lands before the first has been handled,
        // so a double tap starts a single leave request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLeaveClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onCancelClick'");
        target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", MaterialButton.class);
        view7f09014d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelClick();
            }
        });
        // The texts need no listener, so they are only looked up and type-checked.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupLeaveConfirmDialog target = this.target;
        // Throws on a second call, since the first call already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leave = null;
        target.cancel = null;
        target.title = null;
        target.desc = null;

        // Removing the listeners keeps the buttons from calling into a dialog that has been
        // destroyed.
        view7f09046a.setOnClickListener(null);
        view7f09046a = null;
        view7f09014d.setOnClickListener(null);
        view7f09014d = null;
    }
}
