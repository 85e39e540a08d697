/*
 * Binds ChangedGridFragment's grid RecyclerView and SwipeRefreshLayout by id from the given root,
 * and clears both on unbind. After unbind, the fragment's callbacks find those fields null. The
 * lookups are required, so binding fails at once if either view is missing or has another type.
 */
package com.taldetix.htwettoe.prize;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class ChangedGridFragment_ViewBinding implements Unbinder {
    public ChangedGridFragment target;

    @UiThread
    public ChangedGridFragment_ViewBinding(ChangedGridFragment target, View source) {
        this.target = target;

        target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'mGridView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.swipelayout, "field 'refresh'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper public void unbind() {
        ChangedGridFragment target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGridView = null;
        target.refresh = null;
    }
}
