/*
 * Fills the view fields of a CropPlotItemView by resource id and nulls them on unbind. The
 * one-argument constructor uses the target as its own lookup root. The target field marks whether
 * the binding is still live, so unbind works once and throws after that.
 */
package com.taldetix.htwettoe.profile.views;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

// CHECKSTYLE:OFF
public class CropPlotItemView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; once it is null, a further unbind is refused.
     */
    public CropPlotItemView target;

    @UiThread
    public CropPlotItemView_ViewBinding(CropPlotItemView target) {
        // Delegates with the target as source, so every id must be found among the target's own
        // views.
        this(target, target);
    }

    @UiThread
    public CropPlotItemView_ViewBinding(CropPlotItemView target, View source) {
        this.target = target;

        // A missing id, or a view of another class, makes construction fail with the quoted field
        // name in the message.
        target.cropDashboardLayout = Utils.findRequiredViewAsType(source, R.id.cropDashboardLayout, "field 'cropDashboardLayout'", CropPlotItemView.class);
        target.crop_header_label = Utils.findRequiredViewAsType(source, R.id.crop_header_label, "field 'crop_header_label'", TextView.class);
        target.cropdashboard_recyclerview = Utils.findRequiredViewAsType(source, R.id.cropdashboard_recyclerview, "field 'cropdashboard_recyclerview'", RecyclerView.class);
        target.crop_input_button = Utils.findRequiredViewAsType(source, R.id.crop_input_button, "field 'crop_input_button'", Button.class);
        // This field is a plain View, so it is looked up without a type cast.
        target.view_cropdashboard = Utils.findRequiredView(source, R.id.view_cropdashboard, "field 'view_cropdashboard'");
        target.dashbardcard = Utils.findRequiredViewAsType(source, R.id.dashbardcard, "field 'dashbardcard'", CardView.class);
        target.croplist_layout = Utils.findRequiredViewAsType(source, R.id.croplist_layout, "field 'croplist_layout'", LinearLayout.class);
        target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
        target.view_season = Utils.findRequiredViewAsType(source, R.id.view_season, "field 'view_season'", Button.class);
        target.crop_header_label_desc = Utils.findRequiredViewAsType(source, R.id.crop_header_label_desc, "field 'crop_header_label_desc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CropPlotItemView target = this.target;
        // A second unbind throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Detached before the fields are cleared, so this binding no longer refers to the view.
        this.target = null;

        target.cropDashboardLayout = null;
        target.crop_header_label = null;
        target.cropdashboard_recyclerview = null;
        target.crop_input_button = null;
        target.view_cropdashboard = null;
        target.dashbardcard = null;
        target.croplist_layout = null;
        target.delete = null;
        target.view_season = null;
        target.crop_header_label_desc = null;
    }
}
