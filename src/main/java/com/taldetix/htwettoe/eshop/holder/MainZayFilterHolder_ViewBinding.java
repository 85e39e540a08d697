/*
 * Connects each of MainZayFilterHolder's eleven view fields to the view with the matching ID
 * inside source, and nulls all of them on unbind. The constructor is annotated to run on the UI
 * thread. The fields set in the constructor and cleared in unbind must stay in step with the
 * holder's @BindView fields. unbind can run only once: it clears target first, so a second call
 * throws IllegalStateException.
 */
package com.taldetix.htwettoe.eshop.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.drawer.view.Search.MaterialSearchView;

public class MainZayFilterHolder_ViewBinding implements Unbinder {
    /**
     * This is the holder being bound. It becomes null after unbind, which is how a repeated unbind
     * is detected.
     */
    public MainZayFilterHolder target;

    @UiThread
    public MainZayFilterHolder_ViewBinding(MainZayFilterHolder target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the ID is missing from source or the
        // view is not of the given class.
        target.filter_recycler_view = Utils.findRequiredViewAsType(source, R.id.filter_recycler_view, "field 'filter_recycler_view'", RecyclerView.class);
        // The element with this ID must be the app's MaterialSearchView or a subclass of it.
        target.zay_search_field = Utils.findRequiredViewAsType(source, R.id.zay_search_field, "field 'zay_search_field'", MaterialSearchView.class);
        target.loc_change_btn = Utils.findRequiredViewAsType(source, R.id.loc_change_btn, "field 'loc_change_btn'", Button.class);
        target.location_desc = Utils.findRequiredViewAsType(source, R.id.location_desc, "field 'location_desc'", TextView.class);
        target.location_title = Utils.findRequiredViewAsType(source, R.id.location_title, "field 'location_title'", TextView.class);
        target.loacation = Utils.findRequiredViewAsType(source, R.id.loacation, "field 'loacation'", TextView.class);
        target.category_title = Utils.findRequiredViewAsType(source, R.id.category_title, "field 'category_title'", TextView.class);
        target.filter_common_name_layout = Utils.findRequiredViewAsType(source, R.id.filter_common_name_layout, "field 'filter_common_name_layout'", LinearLayout.class);
        target.location_badge_icon = Utils.findRequiredViewAsType(source, R.id.location_badge_icon, "field 'location_badge_icon'", ImageView.class);
        target.category_badge_icon = Utils.findRequiredViewAsType(source, R.id.category_badge_icon, "field 'category_badge_icon'", ImageView.class);
        target.filtered_category_name = Utils.findRequiredViewAsType(source, R.id.filtered_category_name, "field 'filtered_category_name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainZayFilterHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the guard above catches any later call.
        this.target = null;

        // Nulling the fields drops the holder's references to views from source.
        target.filter_recycler_view = null;
        target.zay_search_field = null;
        target.loc_change_btn = null;
        target.location_desc = null;
        target.location_title = null;
        target.loacation = null;
        target.category_title = null;
        target.filter_common_name_layout = null;
        target.location_badge_icon = null;
        target.category_badge_icon = null;
        target.filtered_category_name = null;
    }
}
