/*
 * Connects ResultViewHolder's searchTitle, searchPic and searchDesc fields to the views with
 * matching ids under a root, and clears them on unbind.
 */
package com.taldetix.htwettoe.drawer.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class ResultViewHolder_ViewBinding implements Unbinder {
    public ResultViewHolder target;

    @UiThread
    public ResultViewHolder_ViewBinding(ResultViewHolder target, View source) {
        this.target = target;

        // Lookups run in field order, and each throws, naming the field, when its id is missing or
        // the view type differs.
        target.searchTitle = Utils.findRequiredViewAsType(source, R.id.search_title, "field 'searchTitle'", TextView.class);
        target.searchPic = Utils.findRequiredViewAsType(source, R.id.search_pic, "field 'searchPic'", ImageView.class);
        target.searchDesc = Utils.findRequiredViewAsType(source, R.id.search_desc, "field 'searchDesc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ResultViewHolder target = this.target;
        // A second unbind throws, since the first call nulls target; the fields are cleared
        // through the local copy.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchTitle = null;
        target.searchPic = null;
        target.searchDesc = null;
    }
}
