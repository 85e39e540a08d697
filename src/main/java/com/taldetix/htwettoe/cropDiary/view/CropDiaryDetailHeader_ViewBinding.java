/*
 * Connects CropDiaryDetailHeader's annotated fields and its two click handlers to views inside a
 * given view tree, and undoes this in unbind. The constructor looks up each id under source;
 * ButterKnife's Utils throws IllegalStateException when a required view is missing or has the
 * wrong type. The retry link and the history link get debouncing listeners that call onTryClick
 * and onAdjustClick on the header. unbind may run only once: it nulls every field and detaches
 * both listeners.
 */
package com.taldetix.htwettoe.cropDiary.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.RatioImageView;

public class CropDiaryDetailHeader_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  public CropDiaryDetailHeader target;

  /**
   * Kept only so unbind can remove the click listener from the retry link.
   */
  public View viewSyncTryAgain;

  /**
   * Kept only so unbind can remove the click listener from the history link.
   */
  public View viewAdjustHistory;

  @UiThread
  public CropDiaryDetailHeader_ViewBinding(CropDiaryDetailHeader target) {
    // The header is the root of its own layout, so it serves as both the target and the view to
    // search.
    this(target, target);
  }

  @UiThread
  public CropDiaryDetailHeader_ViewBinding(final CropDiaryDetailHeader target, View source) {
    this.target = target;

    View view;
    target.sync_status_layout = Utils.findRequiredViewAsType(source, R.id.sync_status_layout, "field 'sync_status_layout'", LinearLayout.class);
    // The view is fetched untyped first because it is needed both as the field and as the view
    // that gets the click listener.
    view = Utils.findRequiredView(source, R.id.sync_try_again, "field 'sync_try_again' and method 'onTryClick'");
    target.sync_try_again = Utils.castView(view, R.id.sync_try_again, "field 'sync_try_again'", TextView.class);
    viewSyncTryAgain = view;
    // ButterKnife's debouncing listener ignores further taps until the first one has been handled,
    // so a quick double tap starts one retry, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTryClick();
      }
    });
    target.sync_icon = Utils.findRequiredViewAsType(source, R.id.sync_icon, "field 'sync_icon'", ImageView.class);
    target.sync_text = Utils.findRequiredViewAsType(source, R.id.sync_text, "field 'sync_text'", TextView.class);
    target.sync_progress = Utils.findRequiredViewAsType(source, R.id.sync_progress, "field 'sync_progress'", ProgressBar.class);
    target.cropImage = Utils.findRequiredViewAsType(source, R.id.crop_image, "field 'cropImage'", RatioImageView.class);
    target.cropName = Utils.findRequiredViewAsType(source, R.id.crop_name, "field 'cropName'", TextView.class);
    target.txtSituation = Utils.findRequiredViewAsType(source, R.id.txt_situation, "field 'txtSituation'", TextView.class);
    target.txtStartCultivateDate = Utils.findRequiredViewAsType(source, R.id.txt_start_cultivate_date, "field 'txtStartCultivateDate'", TextView.class);
    target.startCultivateDate = Utils.findRequiredViewAsType(source, R.id.start_cultivate_date, "field 'startCultivateDate'", TextView.class);
    target.txtDueDate = Utils.findRequiredViewAsType(source, R.id.txt_due_date, "field 'txtDueDate'", TextView.class);
    target.dueDate = Utils.findRequiredViewAsType(source, R.id.due_date, "field 'dueDate'", TextView.class);
    target.cropDiaryReportView = Utils.findRequiredViewAsType(source, R.id.crop_diary_reported_view, "field 'cropDiaryReportView'", CropDiaryReportView.class);
    target.progressLabelLayout = Utils.findRequiredViewAsType(source, R.id.progress_label_layout, "field 'progressLabelLayout'", LinearLayout.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.step_progress_bar, "field 'mProgress'", ProgressBar.class);
    target.cost_text = Utils.findRequiredViewAsType(source, R.id.cost_text, "field 'cost_text'", TextView.class);
    target.cost_amt = Utils.findRequiredViewAsType(source, R.id.cost_amt, "field 'cost_amt'", TextView.class);
    target.todo = Utils.findRequiredViewAsType(source, R.id.todo, "field 'todo'", TextView.class);
    target.todo_list_holder = Utils.findRequiredViewAsType(source, R.id.todo_list_holder, "field 'todo_list_holder'", RecyclerView.class);
    target.task_done = Utils.findRequiredViewAsType(source, R.id.task_done, "field 'task_done'", TextView.class);
    // Same pattern as the retry link: it is both a field and the source of onAdjustClick.
    view = Utils.findRequiredView(source, R.id.adjust_history, "field 'adjust_history' and method 'onAdjustClick'");
    target.adjust_history = Utils.castView(view, R.id.adjust_history, "field 'adjust_history'", TextView.class);
    viewAdjustHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdjustClick();
      }
    });
    target.btn_season_end = Utils.findRequiredViewAsType(source, R.id.btn_season_end, "field 'btn_season_end'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CropDiaryDetailHeader target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sync_status_layout = null;
    target.sync_try_again = null;
    target.sync_icon = null;
    target.sync_text = null;
    target.sync_progress = null;
    target.cropImage = null;
    target.cropName = null;
    target.txtSituation = null;
    target.txtStartCultivateDate = null;
    target.startCultivateDate = null;
    target.txtDueDate = null;
    target.dueDate = null;
    target.cropDiaryReportView = null;
    target.progressLabelLayout = null;
    target.mProgress = null;
    target.cost_text = null;
    target.cost_amt = null;
    target.todo = null;
    target.todo_list_holder = null;
    target.task_done = null;
    target.adjust_history = null;
    target.btn_season_end = null;

    // Removing the listeners stops the views from holding callbacks into the released header.
    viewSyncTryAgain.setOnClickListener(null);
    viewSyncTryAgain = null;
    viewAdjustHistory.setOnClickListener(null);
    viewAdjustHistory = null;
  }
}
