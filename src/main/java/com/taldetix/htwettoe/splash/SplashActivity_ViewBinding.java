/*
 * Connects SplashActivity's fields to the views found under a root view and sends clicks on the
 * close image to onAdsSplashCloseClick. unbind undoes all of it and can run only once.
 */
package com.taldetix.htwettoe.splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.wang.avi.AVLoadingIndicatorView;

public class SplashActivity_ViewBinding implements Unbinder {
    public SplashActivity target;

    /**
     * Kept so that unbind can detach the click listener from the close view.
     */
    public View adsSplashCloseView;

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target) {
        // Searches from the window's decor view, so setContentView must already have run, as it
        // does in onCreate before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SplashActivity_ViewBinding(final SplashActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has another type, and the
        // quoted field name appears in the message.
        target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
        target.adsSplash = Utils.findRequiredViewAsType(source, R.id.ads_splash, "field 'adsSplash'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ads_splash_close, "field 'adsSplashClose' and method 'onAdsSplashCloseClick'");
        target.adsSplashClose = Utils.castView(view, R.id.ads_splash_close, "field 'adsSplashClose'", ImageView.class);
        adsSplashCloseView = view;
        // A debouncing listener, so rapid repeated taps on the close image call the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onAdsSplashCloseClick();
            }
        });
        target.farmerLogo = Utils.findRequiredViewAsType(source, R.id.farmerlogo, "field 'farmerLogo'", ImageView.class);
        target.loadingRelative = Utils.findRequiredViewAsType(source, R.id.loading_relative, "field 'loadingRelative'", RelativeLayout.class);
        target.adSplashRelative = Utils.findRequiredViewAsType(source, R.id.ad_splash_relative, "field 'adSplashRelative'", RelativeLayout.class);
        target.top_splash_fan = Utils.findRequiredViewAsType(source, R.id.top_splash_fan, "field 'top_splash_fan'", LinearLayout.class);
        target.bottom_splash_fan = Utils.findRequiredViewAsType(source, R.id.bottom_splash_fan, "field 'bottom_splash_fan'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashActivity target = this.target;
        // A second call throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.avi = null;
        target.adsSplash = null;
        target.adsSplashClose = null;
        target.farmerLogo = null;
        target.loadingRelative = null;
        target.adSplashRelative = null;
        target.top_splash_fan = null;
        target.bottom_splash_fan = null;

        // Removing the listener stops the close view from holding a reference to the activity
        // through it.
        adsSplashCloseView.setOnClickListener(null);
        adsSplashCloseView = null;
    }
}
