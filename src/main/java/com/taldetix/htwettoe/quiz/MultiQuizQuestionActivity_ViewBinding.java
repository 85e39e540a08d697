/*
 * Binds MultiQuizQuestionActivity's views into its public fields and wires the Prev and Next
 * buttons to onPrevClick and onNextClick. unbind undoes both steps. The two button views are also
 * kept in this class, so that unbind can detach their click listeners after the activity's fields
 * are nulled. Construction fails when any required id is missing from the source view.
 */
package com.taldetix.htwettoe.quiz;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class MultiQuizQuestionActivity_ViewBinding implements Unbinder {
  public MultiQuizQuestionActivity target;

  /**
   * These are held only so that unbind can remove the click listeners.
   */
  public View btnPrevView;
  public View btnNextView;

  @UiThread
  public MultiQuizQuestionActivity_ViewBinding(MultiQuizQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MultiQuizQuestionActivity_ViewBinding(final MultiQuizQuestionActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once, then cast for the field, so the same instance that is stored is the
    // one that gets the listener.
    view = Utils.findRequiredView(source, R.id.btn_prev, "field 'btnPrev' and method 'onPrevClick'");
    target.btnPrev = Utils.castView(view, R.id.btn_prev, "field 'btnPrev'", Button.class);
    btnPrevView = view;
    // ButterKnife's debouncing listener drops further clicks until the current one has been
    // handled, so a quick double tap runs onPrevClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPrevClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onNextClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    // The same debouncing applies here, so a double tap on the last page cannot start two
    // submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNextClick();
      }
    });
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'btnLayout'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.multi_quiz_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.multi_quiz_toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.curPage = Utils.findRequiredViewAsType(source, R.id.cur_page, "field 'curPage'", TextView.class);
    target.totalPage = Utils.findRequiredViewAsType(source, R.id.total_page, "field 'totalPage'", TextView.class);
    target.txtQuestion = Utils.findRequiredViewAsType(source, R.id.txt_question, "field 'txtQuestion'", TextView.class);
    target.txtNoQuiz = Utils.findRequiredViewAsType(source, R.id.txt_no_quiz, "field 'txtNoQuiz'", TextView.class);
    target.multiQuizLayout = Utils.findRequiredViewAsType(source, R.id.multi_quiz_layout, "field 'multiQuizLayout'", RelativeLayout.class);
    target.quizItemLayout = Utils.findRequiredViewAsType(source, R.id.quiz_item_layout, "field 'quizItemLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiQuizQuestionActivity target = this.target;
    // A second call throws, because the target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPrev = null;
    target.btnNext = null;
    target.btnLayout = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.curPage = null;
    target.totalPage = null;
    target.txtQuestion = null;
    target.txtNoQuiz = null;
    target.multiQuizLayout = null;
    target.quizItemLayout = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    btnPrevView.setOnClickListener(null);
    btnPrevView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
