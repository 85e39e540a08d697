/*
 * Connects SearchWithTypeViewHolder's searchPic, searchTitle, searchDesc and searchType fields to
 * the views with matching ids under a root, and clears all four on unbind.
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

public class SearchWithTypeViewHolder_ViewBinding implements Unbinder {
    /**
     * Held with the raw holder type, so one binding serves any type argument W.
     */
    public SearchWithTypeViewHolder target;

    @UiThread
    public SearchWithTypeViewHolder_ViewBinding(SearchWithTypeViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if its id is missing or the view has another type.
        target.searchPic = Utils.findRequiredViewAsType(source, R.id.search_pic, "field 'searchPic'", ImageView.class);
        target.searchTitle = Utils.findRequiredViewAsType(source, R.id.search_title, "field 'searchTitle'", TextView.class);
        target.searchDesc = Utils.findRequiredViewAsType(source, R.id.search_desc, "field 'searchDesc'", TextView.class);
        target.searchType = Utils.findRequiredViewAsType(source, R.id.search_type, "field 'searchType'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchWithTypeViewHolder target = this.target;
        // Calling unbind twice throws because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchPic = null;
        target.searchTitle = null;
        target.searchDesc = null;
        target.searchType = null;
    }
}
