/*
 * Binds the views of a QuestionDetail activity to its fields and clears them again. The
 * one-argument constructor searches the activity window's decor view and hands it to the
 * two-argument constructor, which fills each field with the view of the given id and expected
 * type. unbind nulls the same fields and works only once per binding.
 */
package com.taldetix.htwettoe.question;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.SentCommentView;

public class QuestionDetail_ViewBinding implements Unbinder {
  public QuestionDetail target;

  @UiThread
  public QuestionDetail_ViewBinding(QuestionDetail target) {
    // The decor view is the root of the whole window, so every id below is searched across the
    // activity's full layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionDetail_ViewBinding(QuestionDetail target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another class, and the
    // quoted field name goes into that error, so a layout change surfaces here at construction
    // time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.noPostText = Utils.findRequiredViewAsType(source, R.id.txt_no_post, "field 'noPostText'", TextView.class);
    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.questionDetail_pullToRefresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
    target.QDRecyclerLayout = Utils.findRequiredViewAsType(source, R.id.questionDetail, "field 'QDRecyclerLayout'", RecyclerView.class);
    target.commentSection = Utils.findRequiredViewAsType(source, R.id.comment_section, "field 'commentSection'", SentCommentView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionDetail target = this.target;
    // A second unbind fails loudly instead of passing over fields that may already belong to a
    // newer binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.noPostText = null;
    target.pullToRefresh = null;
    target.QDRecyclerLayout = null;
    target.commentSection = null;
  }
}
