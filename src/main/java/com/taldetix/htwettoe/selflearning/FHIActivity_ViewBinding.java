/*
 * Connects an FHIActivity's web view and progress bar fields to views in its layout, then clears
 * them on unbind. The one-argument constructor searches the window's decor view. Unbind may run
 * only once, because it nulls the target and a second call throws IllegalStateException.
 */
package com.taldetix.htwettoe.selflearning;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class FHIActivity_ViewBinding implements Unbinder {
    public FHIActivity target;

    @UiThread
    public FHIActivity_ViewBinding(FHIActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FHIActivity_ViewBinding(FHIActivity target, View source) {
        this.target = target;

       // findRequiredViewAsType throws if the id is absent or the view has another class, so a
       // layout lacking either view fails here at bind time.
       target. mywebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mywebview'", WebView.class);
       target. progressBar = Utils.findRequiredViewAsType(source, R.id.awv_progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FHIActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mywebview = null;
        target.progressBar = null;
    }
}
