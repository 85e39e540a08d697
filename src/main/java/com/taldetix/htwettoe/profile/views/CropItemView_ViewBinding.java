/*
 * Connects each child view of a CropItemView to its public field by resource id, and clears those
 * fields again on unbind. The constructor looks up every id under a source view and casts the
 * result to the field's type. unbind then nulls the same fields and drops the target, so each
 * instance can be unbound only once.
 */
package com.taldetix.htwettoe.profile.views;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.RatioImageView;

// CHECKSTYLE:OFF
public class CropItemView_ViewBinding implements Unbinder {
    /**
     * The view whose fields are filled. unbind sets this to null, and that null is how a second
     * unbind is detected.
     */
    public CropItemView target;

    @UiThread
    public CropItemView_ViewBinding(CropItemView target) {
        // Uses the target itself as the lookup root, for a view that holds its own children.
        this(target, target);
    }

    @UiThread
    public CropItemView_ViewBinding(CropItemView target, View source) {
        this.target = target;

        // Each lookup fails during construction if the id is missing under source or the view
        // found is not of the given class; the quoted string names the field in that error. Here
        // the root id is cast to CropItemView itself, so the layout must use this class for that
        // element.
        target.cropItemLayout = Utils.findRequiredViewAsType(source, R.id.cropItemLayout, "field 'cropItemLayout'", CropItemView.class);
        target.crop_item_name_textview = Utils.findRequiredViewAsType(source, R.id.crop_item_name_textview, "field 'crop_item_name_textview'", TextView.class);
        target.crop_item_ratio_imageview = Utils.findRequiredViewAsType(source, R.id.crop_item_ratio_imageview, "field 'crop_item_ratio_imageview'", RatioImageView.class);
        target.crop_item_check_textview = Utils.findRequiredViewAsType(source, R.id.crop_item_check_textview, "field 'crop_item_check_textview'", TextView.class);
        target.crop_item_cardview = Utils.findRequiredViewAsType(source, R.id.crop_item_cardview, "field 'crop_item_cardview'", CardView.class);
        target.crop_item_progressbar = Utils.findRequiredViewAsType(source, R.id.crop_item_progressbar, "field 'crop_item_progressbar'", RoundCornerProgressBar.class);
        target.crop_name = Utils.findRequiredViewAsType(source, R.id.crop_name, "field 'crop_name'", TextView.class);
        // The field name and the id differ here (season_end_state_text comes from
        // R.id.season_end_state); the quoted string follows the field, not the id.
        target.season_end_state_text = Utils.findRequiredViewAsType(source, R.id.season_end_state, "field 'season_end_state_text'", TextView.class);
        target.season_action = Utils.findRequiredViewAsType(source, R.id.season_action, "field 'season_action'", Button.class);
        target.season_end_view = Utils.findRequiredViewAsType(source, R.id.season_end_view, "field 'season_end_view'", RelativeLayout.class);
        target.regular_view = Utils.findRequiredViewAsType(source, R.id.regular_view, "field 'regular_view'", LinearLayout.class);
        target.done_status = Utils.findRequiredViewAsType(source, R.id.done_status, "field 'done_status'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CropItemView target = this.target;
        // Guards against a double unbind, since target is null only after an earlier call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that this binding no longer holds the view.
        this.target = null;

        target.cropItemLayout = null;
        target.crop_item_name_textview = null;
        target.crop_item_ratio_imageview = null;
        target.crop_item_check_textview = null;
        target.crop_item_cardview = null;
        target.crop_item_progressbar = null;
        target.crop_name = null;
        target.season_end_state_text = null;
        target.season_action = null;
        target.season_end_view = null;
        target.regular_view = null;
        target.done_status = null;
    }
}
