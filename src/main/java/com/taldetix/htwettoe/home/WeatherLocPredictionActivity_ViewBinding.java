/*
 * Attaches a WeatherLocPredictionActivity to its views: the constructor finds six views by ID,
 * stores them in the activity's fields and wires four of them to the activity's click methods, and
 * unbind undoes both. It keeps the four clickable views in its own fields so that unbind can
 * detach their listeners after the activity's fields are cleared.
 */
package com.taldetix.htwettoe.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.digitalCommunity.view.ShowMessageViewPod;

public class WeatherLocPredictionActivity_ViewBinding implements Unbinder {
    public WeatherLocPredictionActivity target;

    public View closeButtonView;
    public View backButtonView;
    public View continueButtonView;
    public View locationButtonView;

    /**
     * Uses the window's decor view as the root, so each ID is searched across the whole activity
     * layout.
     */
    @UiThread
    public WeatherLocPredictionActivity_ViewBinding(WeatherLocPredictionActivity base) {
        this(base, base.getWindow().getDecorView());
    }

    @UiThread
    public WeatherLocPredictionActivity_ViewBinding(WeatherLocPredictionActivity base, View source) {
        this.target = base;

        View view;

        // findRequiredView throws if the ID is missing, and castView throws if the view is not an
        // ImageButton. The assignment inside the call also leaves the raw view in view for the
        // stored field and the listener.
        base.close_btn = Utils.castView(view = Utils.findRequiredView(source, R.id.close_crop_form, "field 'close_btn' and method 'onCloseClick'"), R.id.close_crop_form, "field 'close_btn'", ImageButton.class);
        closeButtonView = view;
        // A DebouncingOnClickListener ignores a quick repeat click until the main thread
        // re-enables it, so a double tap runs onCloseClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                base.onCloseClick();
            }
        });

        base.back_btn = Utils.castView(view = Utils.findRequiredView(source, R.id.back_from_form, "field 'back_btn' and method 'btnBackClicked'"), R.id.back_from_form, "field 'back_btn'", ImageButton.class);
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                base.btnBackClicked();
            }
        });

        base.formItemLayout = Utils.findRequiredViewAsType(source, R.id.form_item_layout, "field 'formItemLayout'", LinearLayout.class);

        base.btnContinue = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'btnContinueClicked'"), R.id.btn_continue, "field 'btnContinue'", Button.class);
        continueButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                base.btnContinueClicked();
            }
        });

        base.location_btn = Utils.castView(view = Utils.findRequiredView(source, R.id.location_btn, "field 'location_btn' and method 'btnLocationClicked'"), R.id.location_btn, "field 'location_btn'", Button.class);
        locationButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                base.btnLocationClicked();
            }
        });

        base.show_message_viewpod = Utils.findRequiredViewAsType(source, R.id.dcshow_message_viewpod, "field 'show_message_viewpod'", ShowMessageViewPod.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WeatherLocPredictionActivity base = target;
        // Clearing target first makes a repeat call throw instead of touching the already cleared
        // views below.
        if (base == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        base.close_btn = null;
        base.back_btn = null;
        base.formItemLayout = null;
        base.btnContinue = null;
        base.location_btn = null;
        base.show_message_viewpod = null;

        // Listeners are removed because each one captures base; leaving them in place would keep
        // the activity reachable from its views.
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        continueButtonView.setOnClickListener(null);
        continueButtonView = null;
        locationButtonView.setOnClickListener(null);
        locationButtonView = null;
    }
}
