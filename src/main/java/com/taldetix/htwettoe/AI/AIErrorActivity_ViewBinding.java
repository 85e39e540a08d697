/*
 * Looks up each view field of AIErrorActivity by id inside a root view and assigns it, then clears
 * those fields on unbind. The one-argument constructor searches the activity window's decor view.
 * unbind may run once; a second call throws.
 */
package com.taldetix.htwettoe.AI;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class AIErrorActivity_ViewBinding implements Unbinder {
  public AIErrorActivity target;

  @UiThread
  public AIErrorActivity_ViewBinding(AIErrorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AIErrorActivity_ViewBinding(AIErrorActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not under source or the view is not of the given
    // class, naming the quoted field in the message.
    target.aierrorToolbar = Utils.findRequiredViewAsType(source, R.id.aierror_toolbar, "field 'aierrorToolbar'", Toolbar.class);
    target.AItoolbarTitle = Utils.findRequiredViewAsType(source, R.id.aierror_toolbar_title, "field 'AItoolbarTitle'", TextView.class);
    target.imgAI = Utils.findRequiredViewAsType(source, R.id.img_ai, "field 'imgAI'", ImageView.class);
    target.imgAIBottom = Utils.findRequiredViewAsType(source, R.id.img_ai_bottom, "field 'imgAIBottom'", ImageView.class);
    target.errorTitle = Utils.findRequiredViewAsType(source, R.id.error_title, "field 'errorTitle'", TextView.class);
    target.errorBody = Utils.findRequiredViewAsType(source, R.id.error_body, "field 'errorBody'", TextView.class);
    target.txtTryAgain = Utils.findRequiredViewAsType(source, R.id.txt_tryagain, "field 'txtTryAgain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AIErrorActivity target = this.target;
    // Clearing target first makes any later unbind fail here and drops this binder's reference to
    // the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field so the activity holds no views after unbinding.
    target.aierrorToolbar = null;
    target.AItoolbarTitle = null;
    target.imgAI = null;
    target.imgAIBottom = null;
    target.errorTitle = null;
    target.errorBody = null;
    target.txtTryAgain = null;
  }
}
