/*
 * Connects each MediaViewHolder view field to its view in the row layout, and can later clear
 * those links. The constructor looks up every id under the source view and assigns the cast result
 * to the target's field. unbind undoes this and can run only once per binding instance.
 */
package com.taldetix.htwettoe.question.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.RatioImageView;

public class MediaViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null as the sign that it has already run.
   */
  public MediaViewHolder target;

  @UiThread
  public MediaViewHolder_ViewBinding(MediaViewHolder target, View source) {
    this.target = target;

    // A view that is missing or of the wrong type makes the constructor fail, and the quoted field
    // name appears in the resulting error message.
    target.postimages = Utils.findRequiredViewAsType(source, R.id.post_list_img, "field 'postimages'", RatioImageView.class);
    target.post_txt = Utils.findRequiredViewAsType(source, R.id.post_txt, "field 'post_txt'", TextView.class);
    target.play = Utils.findRequiredViewAsType(source, R.id.play, "field 'play'", ImageView.class);
    target.play_record = Utils.findRequiredViewAsType(source, R.id.play_record, "field 'play_record'", ImageView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.voice_label = Utils.findRequiredViewAsType(source, R.id.voice_label, "field 'voice_label'", TextView.class);
    target.currentime = Utils.findRequiredViewAsType(source, R.id.currentime, "field 'currentime'", TextView.class);
    target.totaltime = Utils.findRequiredViewAsType(source, R.id.totaltime, "field 'totaltime'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekBar'", SeekBar.class);
    target.audiodetail_layout = Utils.findRequiredViewAsType(source, R.id.audiodetail_layout, "field 'audiodetail_layout'", RelativeLayout.class);
    target.rlayout = Utils.findRequiredViewAsType(source, R.id.rlayout, "field 'rlayout'", RelativeLayout.class);
    target.voice_layout = Utils.findRequiredViewAsType(source, R.id.voice_layout, "field 'voice_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first, so the fields can still be cleared after the
    // instance's reference is dropped.
    MediaViewHolder target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null, so the holder no longer keeps references into the view
    // tree.
    target.postimages = null;
    target.post_txt = null;
    target.play = null;
    target.play_record = null;
    target.progressbar = null;
    target.voice_label = null;
    target.currentime = null;
    target.totaltime = null;
    target.seekBar = null;
    target.audiodetail_layout = null;
    target.rlayout = null;
    target.voice_layout = null;
  }
}
