/*
 * Assigns DCPostHeaderOneView's like, comment and share fields to the child views with matching
 * ids; unbind() sets them back to null. No listeners are wired here, because bind() attaches them.
 */
package com.taldetix.htwettoe.digitalCommunity.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.CommentView;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.ShareView;

public class DCPostHeaderOneView_ViewBinding implements Unbinder {
  public DCPostHeaderOneView target;

  @UiThread
  public DCPostHeaderOneView_ViewBinding(DCPostHeaderOneView target) {
    // The view is its own search root, so the three ids must sit among its descendants.
    this(target, target);
  }

  @UiThread
  public DCPostHeaderOneView_ViewBinding(DCPostHeaderOneView target, View source) {
    this.target = target;

    // A missing id or wrong view type throws here, naming the field in the message.
    target.likeView = Utils.findRequiredViewAsType(source, R.id.like_view, "field 'likeView'", LikeView.class);
    target.commentView = Utils.findRequiredViewAsType(source, R.id.comment_view, "field 'commentView'", CommentView.class);
    target.shareView = Utils.findRequiredViewAsType(source, R.id.share_view, "field 'shareView'", ShareView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DCPostHeaderOneView target = this.target;
    // Bindings can be cleared only once; a repeated call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.likeView = null;
    target.commentView = null;
    target.shareView = null;
  }
}
