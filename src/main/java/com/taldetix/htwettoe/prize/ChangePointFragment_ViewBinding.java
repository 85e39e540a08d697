/*
 * Links ChangePointFragment to its RecyclerView. The constructor looks the view up by id in the
 * given root and assigns it to the fragment's field, and unbind clears both that field and the
 * reference back to the fragment.
 */
package com.taldetix.htwettoe.prize;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class ChangePointFragment_ViewBinding implements Unbinder {
    public ChangePointFragment target;

    @UiThread
    public ChangePointFragment_ViewBinding(ChangePointFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_fragment, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper public void unbind() {
        ChangePointFragment target = this.target;
        // A second unbind throws, because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
