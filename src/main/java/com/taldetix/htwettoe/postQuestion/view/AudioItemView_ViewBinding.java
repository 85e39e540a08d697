/*
 * Binds AudioItemView's six child view fields by resource id and clears them again on unbind. Each
 * findRequiredViewAsType call throws at once, naming the field, if the id is absent or the view
 * has another type. A layout mismatch therefore shows up at binding rather than later.
 */
package com.taldetix.htwettoe.postQuestion.view;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.taldetix.htwettoe.R;

public class AudioItemView_ViewBinding implements Unbinder {
  public AudioItemView target;

  @UiThread
  public AudioItemView_ViewBinding(AudioItemView target) {
    // The view itself serves as the root searched for the child ids.
    this(target, target);
  }

  @UiThread
  public AudioItemView_ViewBinding(AudioItemView target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", ImageView.class);
    target.play_record = Utils.findRequiredViewAsType(source, R.id.play_record, "field 'play_record'", ImageView.class);
    target.voice_label = Utils.findRequiredViewAsType(source, R.id.voice_label, "field 'voice_label'", TextView.class);
    target.time_label = Utils.findRequiredViewAsType(source, R.id.time_label, "field 'time_label'", TextView.class);
    target.roundCornerProgressBar = Utils.findRequiredViewAsType(source, R.id.roundedcornerprogressbar, "field 'roundCornerProgressBar'", RoundCornerProgressBar.class);
    target.play_chrometer = Utils.findRequiredViewAsType(source, R.id.play_chrometer, "field 'play_chrometer'", Chronometer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioItemView target = this.target;
    // A second unbind throws, because the first one nulls target before clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the view object no longer holds its children through these
    // fields.
    target.cancel = null;
    target.play_record = null;
    target.voice_label = null;
    target.time_label = null;
    target.roundCornerProgressBar = null;
    target.play_chrometer = null;
  }
}
