/*
 * Butter Knife binding for GPSSettingPopUp. From the inflated fragment view it fills title,
 * description, cancel and open_setting, and it wires debounced clicks on cancel and open_setting
 * to pressedCancel and pressedOpenSetting. Each lookup throws if the id is absent or the view is
 * not a TextView. unbind nulls the four fields and removes both listeners, and it throws if called
 * again.
 */
package com.taldetix.htwettoe.general.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class GPSSettingPopUp_ViewBinding implements Unbinder {
    public GPSSettingPopUp target;

    /**
     * Stored so unbind can detach the listeners from the same views.
     */
    public View cancelView;
    public View open_settingView;

    /**
     * Only the two-argument form exists because a fragment is not a view, so its views come from
     * the source passed in.
     */
    @UiThread
    public GPSSettingPopUp_ViewBinding(GPSSettingPopUp target, View source) {
        this.target = target;

        // Reused for the two clickable views, and each listener is set before the next lookup.
        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'pressedCancel'");
        target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.pressedCancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.open_setting, "field 'open_setting' and method 'pressedOpenSetting'");
        target.open_setting = Utils.castView(view, R.id.open_setting, "field 'open_setting'", TextView.class);
        open_settingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.pressedOpenSetting();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GPSSettingPopUp target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.description = null;
        target.cancel = null;
        target.open_setting = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        open_settingView.setOnClickListener(null);
        open_settingView = null;
    }
}
