/*
 * Connects EducationFragment's @BindView fields to views in its inflated layout. The constructor
 * finds each required view by id and assigns it to the matching public field, and unbind sets
 * those fields back to null. ButterKnife.bind(this, view) in the fragment locates this class by
 * its name.
 */
package com.taldetix.htwettoe.education;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.AdsBannerView;

public class EducationFragment_ViewBinding implements Unbinder {
    public EducationFragment target;

    @UiThread
    public EducationFragment_ViewBinding(EducationFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is missing or the view
        // has another type, and names the field from the description string.
        target.eduCropList = Utils.findRequiredViewAsType(source, R.id.eduGridView, "field 'eduCropList'", RecyclerView.class);
        target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.pullToRefresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
        target.adsEduTop = Utils.findRequiredViewAsType(source, R.id.adsEduTop, "field 'adsEduTop'", AdsBannerView.class);
        target.adsEduBottom = Utils.findRequiredViewAsType(source, R.id.adsEduBottom, "field 'adsEduBottom'", AdsBannerView.class);
        target.eduText = Utils.findRequiredViewAsType(source, R.id.eduText, "field 'eduText'", TextView.class);
        target.top_edu_fan = Utils.findRequiredViewAsType(source, R.id.top_edu_fan, "field 'top_edu_fan'", LinearLayout.class);
        target.bottom_edu_fan = Utils.findRequiredViewAsType(source, R.id.bottom_edu_fan, "field 'bottom_edu_fan'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EducationFragment target = this.target;
        // A second unbind fails here because target is cleared before the fields, so each binder
        // can be unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.eduCropList = null;
        target.pullToRefresh = null;
        target.adsEduTop = null;
        target.adsEduBottom = null;
        target.eduText = null;
        target.top_edu_fan = null;
        target.bottom_edu_fan = null;
    }
}
