/*
 * Connects ExitConfirmDialog's button and text fields and its two click methods to views in its
 * inflated layout, and undoes that on unbind. The constructor looks each view up by id and stores
 * it in the target field. For the two buttons it also keeps the view and sets a click listener
 * that calls onExitClick or onContinueClick. unbind clears the fields and listeners and may run
 * only once.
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

public class ExitConfirmDialog_ViewBinding implements Unbinder {
    public ExitConfirmDialog target;

    /**
     * Kept only so that unbind can detach the click listeners it set.
     */
    public View view7f090312;
    public View view7f0901fd;

    @UiThread
    public ExitConfirmDialog_ViewBinding(final ExitConfirmDialog target, View source) {
        this.target = target;

        View view;
        // A required lookup fails when the id is absent from the layout. The description string
        // names the field and method in that failure.
        view = Utils.findRequiredView(source, R.id.exit, "field 'exit' and method 'onExitClick'");
        target.exit = Utils.castView(view, R.id.exit, "field 'exit'", MaterialButton.class);
        view7f090312 = view;
        // The debouncing listener drops a click that lands before an earlier one has been handled,
        // so a quick double tap calls onExitClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onExitClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.continue_edit, "field 'continueEdit' and method 'onContinueClick'");
        target.continueEdit = Utils.castView(view, R.id.continue_edit, "field 'continueEdit'", MaterialButton.class);
        view7f0901fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContinueClick();
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExitConfirmDialog target = this.target;
        // A second call throws, which is why the dialog nulls its unbinder after using it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.exit = null;
        target.continueEdit = null;
        target.title = null;
        target.desc = null;

        // Detaching the listeners stops the views from calling back into a dialog that is gone.
        view7f090312.setOnClickListener(null);
        view7f090312 = null;
        view7f0901fd.setOnClickListener(null);
        view7f0901fd = null;
    }
}
