/*
 * Looks up each annotated view of OTPAcitivity by id in a source view, by default the window's
 * decor view, and casts it into the matching field. A view that is missing or of the wrong type
 * makes the lookup fail. The back and resend views get click listeners that call onBackClick and
 * onResentOTPClick. unbind nulls the fields and detaches both listeners, and it works once only.
 */
package com.taldetix.htwettoe.pin;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.mukesh.OtpView;

public class OTPAcitivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the fields; null after unbinding.
   */
  public OTPAcitivity target;

  /**
   * The back view, kept so unbind can remove its listener.
   */
  public View view7f0900d3;

  /**
   * The resend view, kept for the same reason.
   */
  public View view7f090677;

  @UiThread
  public OTPAcitivity_ViewBinding(OTPAcitivity target) {
    // Uses the whole window as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OTPAcitivity_ViewBinding(final OTPAcitivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBackClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f0900d3 = view;
    // A DebouncingOnClickListener drops clicks that come in quick succession, so a double tap
    // calls onBackClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.body_layout = Utils.findRequiredViewAsType(source, R.id.body_layout, "field 'body_layout'", LinearLayout.class);
    target.enter_otp_text = Utils.findRequiredViewAsType(source, R.id.enter_otp_text, "field 'enter_otp_text'", TextView.class);
    target.phoneview = Utils.findRequiredViewAsType(source, R.id.phone_, "field 'phoneview'", TextView.class);
    target.otpTextView = Utils.findRequiredViewAsType(source, R.id.otp_view, "field 'otpTextView'", OtpView.class);
    view = Utils.findRequiredView(source, R.id.resent_btn, "field 'resentBtn' and method 'onResentOTPClick'");
    target.resentBtn = Utils.castView(view, R.id.resent_btn, "field 'resentBtn'", Button.class);
    view7f090677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResentOTPClick();
      }
    });
    target.timer = Utils.findRequiredViewAsType(source, R.id.timer, "field 'timer'", Button.class);
    target.remaining_OTP_count = Utils.findRequiredViewAsType(source, R.id.remaining_OTP_count, "field 'remaining_OTP_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OTPAcitivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.body_layout = null;
    target.enter_otp_text = null;
    target.phoneview = null;
    target.otpTextView = null;
    target.resentBtn = null;
    target.timer = null;
    target.remaining_OTP_count = null;

    view7f0900d3.setOnClickListener(null);
    view7f0900d3 = null;
    view7f090677.setOnClickListener(null);
    view7f090677 = null;
  }
}
