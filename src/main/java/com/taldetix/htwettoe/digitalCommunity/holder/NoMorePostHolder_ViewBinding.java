/*
 * Assigns the end-of-feed holder's message TextView from the row view by id and clears it in
 * unbind, which throws if called a second time.
 */
package com.taldetix.htwettoe.digitalCommunity.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class NoMorePostHolder_ViewBinding implements Unbinder {
  public NoMorePostHolder target;

  @UiThread
  public NoMorePostHolder_ViewBinding(NoMorePostHolder target, View source) {
    this.target = target;

    // Throws if no_more_post_text is absent or is not a TextView.
    target.noMorePostText = Utils.findRequiredViewAsType(source, R.id.no_more_post_text, "field 'noMorePostText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoMorePostHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noMorePostText = null;
  }
}
