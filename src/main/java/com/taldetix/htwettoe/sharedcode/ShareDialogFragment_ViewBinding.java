/*
 * Binds ShareDialogFragment's heading, button and input fields to views under the given root, and
 * sends clicks on the button to goSharedCode. Unbind nulls those fields and removes the click
 * listener. It may run only once, because a second call throws IllegalStateException.
 */
package com.taldetix.htwettoe.sharedcode;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class ShareDialogFragment_ViewBinding implements Unbinder {
    public ShareDialogFragment target;

    public View gcodeView;

    @UiThread
    public ShareDialogFragment_ViewBinding(ShareDialogFragment target, View source) {
        this.target = target;

       target. bottomSheetHeading = Utils.findRequiredViewAsType(source, R.id.bottomSheetHeading, "field 'bottomSheetHeading'", TextView.class);
        View view;
        // The button is looked up once and kept in gcodeView, so unbind can still detach its
        // listener after the fragment's field is cleared.
        view = Utils.findRequiredView(source, R.id.gocode, "field 'gcode' and method 'goSharedCode'");
       target. gcode = Utils.castView(view, R.id.gocode, "field 'gcode'", Button.class);
        gcodeView = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession
        // before passing one on to goSharedCode.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
               target.goSharedCode();
            }
        });
       target. userinputtext = Utils.findRequiredViewAsType(source, R.id.userinputtext, "field 'userinputtext'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

       target. bottomSheetHeading = null;
       target. gcode = null;
       target. userinputtext = null;

        gcodeView.setOnClickListener(null);
        gcodeView = null;
    }
}
