/*
 * Binds QuestionFragment's views to its public fields and routes clicks on the floating button to
 * onAskQuestionClick. The constructor looks up each view by id and type, and keeps the button's
 * view so unbind can detach its listener again. unbind nulls every bound field and may run only
 * once.
 */
package com.taldetix.htwettoe.question;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.AdsBannerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class QuestionFragment_ViewBinding implements Unbinder {
  public QuestionFragment target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  public View fabView;

  @UiThread
  public QuestionFragment_ViewBinding(final QuestionFragment target, View source) {
    this.target = target;

    target.pullToRefresh = Utils.findRequiredViewAsType(source, R.id.ques_pullToRefresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
    target.upperquesViewads = Utils.findRequiredViewAsType(source, R.id.upperquestionads, "field 'upperquesViewads'", AdsBannerView.class);
    target.adsquestionbottom = Utils.findRequiredViewAsType(source, R.id.adsquestionbottom, "field 'adsquestionbottom'", AdsBannerView.class);
    target.questionsList = Utils.findRequiredViewAsType(source, R.id.question_list, "field 'questionsList'", RecyclerView.class);
    // The button is looked up once as a plain View, so the same instance is both cast into the
    // field and given the listener.
    View view = Utils.findRequiredView(source, R.id.fab, "field 'floatingbtn' and method 'onAskQuestionClick'");
    target.floatingbtn = Utils.castView(view, R.id.fab, "field 'floatingbtn'", FloatingActionButton.class);
    fabView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap opens the post screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAskQuestionClick();
      }
    });
    target.fabtext = Utils.findRequiredViewAsType(source, R.id.fabtext, "field 'fabtext'", TextView.class);
    target.top_questions_fan = Utils.findRequiredViewAsType(source, R.id.top_questions_fan, "field 'top_questions_fan'", LinearLayout.class);
    target.bottom_questions_fan = Utils.findRequiredViewAsType(source, R.id.bottom_questions_fan, "field 'bottom_questions_fan'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionFragment target = this.target;
    // A second unbind throws instead of touching fields that may belong to a newer binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullToRefresh = null;
    target.upperquesViewads = null;
    target.adsquestionbottom = null;
    target.questionsList = null;
    target.floatingbtn = null;
    target.fabtext = null;
    target.top_questions_fan = null;
    target.bottom_questions_fan = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
