/*
 * Connects an AdsBannerView to its children. The constructor finds ads_img and stores it in the
 * target's adsImg field, then wires the crossimg view to onCrossImgClick through a debouncing
 * click listener. unbind undoes both. The one-argument constructor searches the view itself.
 * unbind can run only once; a second call throws IllegalStateException because target is already
 * null.
 */
package com.taldetix.htwettoe.general.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class AdsBannerView_ViewBinding implements Unbinder {
  public AdsBannerView target;

  /**
   * Kept so that unbind can detach the click listener attached in the constructor.
   */
  public View crossImgView;

  @UiThread
  public AdsBannerView_ViewBinding(AdsBannerView target) {
    this(target, target);
  }

  @UiThread
  public AdsBannerView_ViewBinding(final AdsBannerView target, View source) {
    this.target = target;

    View view;
    target.adsImg = Utils.findRequiredViewAsType(source, R.id.ads_img, "field 'adsImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.crossimg, "method 'onCrossImgClick'");
    crossImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCrossImgClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdsBannerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adsImg = null;

    crossImgView.setOnClickListener(null);
    crossImgView = null;
  }
}
