/*
 * Fills a crop diary detail header from an offline crop record and sends its user actions to other
 * code. After inflation, onFinishInflate binds the child views. bind then writes every label in
 * English or the alternate form, chosen by whether UtilFont.getFont returns "eng". It also builds
 * weighted step labels over a progress bar, fills the report summary, sets the sync status row and
 * sorts the to-do list. bind must run before any tap is handled, because it stores the
 * syncListener and the season start date that the click handlers read.
 */
package com.taldetix.htwettoe.cropDiary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.cropDiary.AddTasksBottomSheet;
import com.taldetix.htwettoe.cropDiary.SeasonEndAlert;
import com.taldetix.htwettoe.cropDiary.adapter.TodoAdapter;
import com.taldetix.htwettoe.cropDiary.pages.ThanksDialog;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.CropDetailEntity;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.CropDetailOffline;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.PredefineTask;
import com.taldetix.htwettoe.general.view.RatioImageView;
import com.taldetix.htwettoe.utils.LinearLayoutManagerWrapper;
import com.taldetix.htwettoe.utils.UtilDateTime;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

public class CropDiaryDetailHeader extends LinearLayout implements AddTasksBottomSheet.AddTasksListener, CropTasksSingleItemView.CropTasksListeners, ThanksDialog.ThanksDialogListener {

    @BindView(R.id.crop_image)
    public RatioImageView cropImage;
    @BindView(R.id.crop_name)
    public TextView cropName;
    @BindView(R.id.txt_situation)
    public TextView txtSituation;
    @BindView(R.id.txt_start_cultivate_date)
    public TextView txtStartCultivateDate;
    @BindView(R.id.start_cultivate_date)
    public TextView startCultivateDate;
    @BindView(R.id.txt_due_date)
    public TextView txtDueDate;
    @BindView(R.id.due_date)
    public TextView dueDate;
    @BindView(R.id.crop_diary_reported_view)
    public CropDiaryReportView cropDiaryReportView;
    @BindView(R.id.sync_icon)
    public ImageView sync_icon;
    @BindView(R.id.sync_progress)
    public ProgressBar sync_progress;
    @BindView(R.id.sync_text)
    public TextView sync_text;
    @BindView(R.id.sync_status_layout)
    public LinearLayout sync_status_layout;
    @BindView(R.id.sync_try_again)
    public TextView sync_try_again;
    @BindView(R.id.progress_label_layout)
    public LinearLayout progressLabelLayout;
    @BindView(R.id.step_progress_bar)
    public ProgressBar mProgress;
    @BindView(R.id.cost_amt)
    public TextView cost_amt;
    @BindView(R.id.cost_text)
    public TextView cost_text;
    @BindView(R.id.todo)
    public TextView todo;
    @BindView(R.id.todo_list_holder)
    public RecyclerView todo_list_holder;
    @BindView(R.id.task_done)
    public TextView task_done;
    @BindView(R.id.adjust_history)
    public TextView adjust_history;
    @BindView(R.id.btn_season_end)
    public Button btn_season_end;
    /**
     * Set only in bind; it receives the retry and adjust-history taps and the request to start
     * syncing.
     */
    public syncListener syncListener;
    /**
     * The inflation context; it is also cast to FragmentActivity to show the thanks dialog and the
     * add-task sheet.
     */
    public Context context;
    /**
     * Copied from the crop entity in bind and passed to the add-task sheet by showTodoDialog, so
     * it is unset until bind has run.
     */
    public String season_start_date;

    public CropDiaryDetailHeader(Context context) {
        super(context);
        this.context = context;
        LinearLayout.inflate(context, R.layout.crop_diary_detail_nested_view, this);
    }

    public CropDiaryDetailHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LinearLayout.inflate(context, R.layout.crop_diary_detail_nested_view, this);
    }

    public CropDiaryDetailHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LinearLayout.inflate(context, R.layout.crop_diary_detail_nested_view, this);
    }

    /**
     * Shows ThanksDialog with this header as its listener under the tag "thank"; the cast throws
     * ClassCastException if context is not a FragmentActivity.
     */
    @Override
    public void showThanksDialog() {
        ThanksDialog.getInstance(this)
                .show(((FragmentActivity) context).getSupportFragmentManager(), "thank");
    }

    /**
     * A tap on the retry link reuses the same loading state and sync request as a direct
     * showSyncLoading call.
     */
    @OnClick(R.id.sync_try_again)
    public void onTryClick() {
        showSyncLoading();
    }

    /**
     * Hides the retry link and icon, shows the spinner with the waiting text, then asks
     * syncListener to sync; syncListener must already be set by bind.
     */
    @Override
    public void showSyncLoading() {
        sync_try_again.setVisibility(View.GONE);
        sync_icon.setVisibility(View.GONE);
        sync_progress.setVisibility(View.VISIBLE);
        sync_text.setVisibility(View.VISIBLE);
        UtilFont.setMMText(context.getString(R.string.mm_recording_wait), sync_text, context);
        syncListener.onSyncingTasks();
    }

    /**
     * Forwards the tap to syncListener, which is set in bind.
     */
    @OnClick({R.id.adjust_history})
    public void onAdjustClick() {
        syncListener.onAdjustClick();
    }

    /**
     * Binds the annotated fields and click handlers on this view's own tree; every view field is
     * null before this runs.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);
    }

    /**
     * Fills every part of the header. It may be called again for the same view: step labels and
     * report items are cleared before being re-added, and the season-end listener is replaced.
     * syncState takes 1, 2 or 3; any other value leaves the sync row untouched. hasUnsyncedTasks
     * only matters for state 3.
     */
    public void bind(final CropDetailOffline crop_offline, syncListener listener, boolean hasUnsyncedTasks, int syncState, boolean showseasonend) {
        // Kept so later retry and history taps reach the caller of the latest bind.
        syncListener = listener;

        CropDetailEntity cropDetailEntity = crop_offline.getCropDetailEntity();
        // Stored for showTodoDialog, which opens outside bind and needs the season start.
        season_start_date = cropDetailEntity.getStart_date();
        cropImage.setVisibility(VISIBLE);

        UtilFile.loadCornerRoundedImage(cropImage, cropDetailEntity.getCrop_img(), context);

        // The font check picks the English crop name for "eng" and the _mm name otherwise; the
        // same choice is repeated for each label below.
        UtilFont.setMMText(UtilFont.getFont(context).equals("eng") ? cropDetailEntity.getCrop_name() : cropDetailEntity.getCrop_name_mm(), cropName, context);
        // In the non-English form the acre number is passed through convertUniNumber before the
        // unit is appended.
        UtilFont.setMMText(UtilFont.getFont(context).equals("eng") ? cropDetailEntity.getAcre() + " " + context.getString(R.string.eng_acres) : UtilFont.convertUniNumber(cropDetailEntity.getAcre()) + " " + getResources().getString(R.string.mm_acres), txtSituation, context);
        UtilFont.setMMText(context.getString(R.string.mm_adjust_history), adjust_history, context);
        // The history link gets its text but starts hidden.
        adjust_history.setVisibility(GONE);

        UtilFont.setMMText(cropDetailEntity.getCost(), cost_amt, context);
        UtilFont.setMMText(UtilFont.getFont(context).equals("eng") ? context.getString(R.string.eng_cost) : context.getString(R.string.mm_cost), cost_text, context);
        UtilFont.setMMText(UtilFont.getFont(context).equals("eng") ? context.getString(R.string.eng_start_date) : context.getString(R.string.start_date), txtStartCultivateDate, context);
        UtilFont.setMMText(UtilFont.getFont(context).equals("eng") ? context.getString(R.string.eng_due_date) : context.getString(R.string.due_date), txtDueDate, context);

        // English dates are only reformatted; in the other form, month names and then digits are
        // converted after reformatting.
        if (UtilFont.getFont(getContext()).equals("eng")) {
            startCultivateDate.setText(UtilDateTime.changeDateFormat(cropDetailEntity.getStart_date()));
            dueDate.setText(UtilDateTime.changeDateFormat(cropDetailEntity.getEnd_date()));
        } else {
            UtilFont.setMMText(UtilFont.convertUniNumber(UtilFont.convertUniMonths(UtilDateTime.changeDateFormat(cropDetailEntity.getStart_date()))), startCultivateDate, getContext());
            UtilFont.setMMText(UtilFont.convertUniNumber(UtilFont.convertUniMonths(UtilDateTime.changeDateFormat(cropDetailEntity.getEnd_date()))), dueDate, getContext());
        }


        UtilFont.setMMText(UtilFont.getFont(context).equals("eng") ? "Todo Tasks" : getContext().getString(R.string.todo), todo, context);

        // The sum of all activity percents becomes the label row's weightSum, so each label's
        // width share is its percent over the total; with 20, 30 and 50 the sum is 100 and the
        // labels take 20%, 30% and 50% of the row.
        int totalweight = 0;
        for (int i = 0; i < crop_offline.getActivity().size(); i++) {
            totalweight += crop_offline.getActivity().get(i).getActivity_percent();
        }

        progressLabelLayout.setWeightSum(totalweight);
        // Clearing first keeps a second bind from adding a second set of labels.
        progressLabelLayout.removeAllViews();
        for (int i = 0; i < crop_offline.getActivity().size(); i++) {
            CropActionStepView cropActionStepView = (CropActionStepView) LayoutInflater.from(context).inflate(R.layout.crop_action_step_view, progressLabelLayout, false);
            cropActionStepView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, crop_offline.getActivity().get(i).getActivity_percent()));
            // The first label aligns to the start, the last to the end and the rest are centred;
            // with a single activity, i is 0, so it aligns to the start.
            int gravity = Gravity.CENTER_HORIZONTAL;
            if (i == 0) {
                gravity = Gravity.START;
            } else if (i == crop_offline.getActivity().size() - 1) {
                gravity = Gravity.END;
            }
            cropActionStepView.setGravity(gravity);
            cropActionStepView.bind(crop_offline.getActivity().get(i).getActivity_name(), crop_offline.getActivity().get(i).getActivity_percent());

            progressLabelLayout.addView(cropActionStepView);
        }

        mProgress.setVisibility(View.VISIBLE);
        // The finished percent is drawn as primary progress and the current percent as secondary
        // progress, both on a 0–100 scale.
        mProgress.setProgress(cropDetailEntity.getFinished_percent());
        mProgress.setSecondaryProgress(cropDetailEntity.getCurrent_percent());
        mProgress.setMax(100);
        mProgress.setProgressDrawable(getResources().getDrawable(R.drawable.progress_bar_background));

        UtilFont.setMMText(UtilFont.getFont(context).equals("eng") ? "Done Tasks" : context.getString(R.string.done), task_done, context);
        // The summary is filled but the report view stays hidden.
        cropDiaryReportView.setVisibility(GONE);
        cropDiaryReportView.bind(crop_offline.getSummary_activity());

        // 1: synced, 2: sync failed, 3: not synced yet
        switch (syncState) {
            // Sync failed: shows the error text and the retry link. Like the other cases, it
            // makes the status layout visible again.
            case 2:
                this.sync_status_layout.setVisibility(View.VISIBLE);
                this.sync_icon.setVisibility(View.GONE);
                this.sync_progress.setVisibility(View.GONE);
                this.sync_text.setVisibility(View.VISIBLE);
                this.sync_try_again.setVisibility(View.VISIBLE);
                UtilFont.setMMText(context.getString(R.string.mm_sync_error_text), sync_text, context);
                UtilFont.setMMText(context.getString(R.string.myan_crop_tryagain), sync_try_again, context);
                break;
            case 1:
                this.sync_status_layout.setVisibility(View.VISIBLE);
                this.sync_icon.setVisibility(View.VISIBLE);
                this.sync_progress.setVisibility(View.GONE);
                this.sync_text.setVisibility(View.VISIBLE);
                this.sync_try_again.setVisibility(View.GONE);
                UtilFont.setMMText(context.getString(R.string.mm_sync_success_text), sync_text, context);
                this.sync_icon.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_check_circle_blue_24dp, context));
                break;
            // Not synced yet: with no unsynced tasks, shows a grey check and the last sync date;
            // with unsynced tasks, it shows a prompt to record.
            case 3:
                this.sync_status_layout.setVisibility(View.VISIBLE);
                if (!hasUnsyncedTasks) {
                    this.sync_icon.setVisibility(View.VISIBLE);
                    this.sync_progress.setVisibility(View.GONE);
                    this.sync_text.setVisibility(View.VISIBLE);
                    this.sync_try_again.setVisibility(View.GONE);
                    sync_icon.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_check_circle_grey_24dp, context));
                    // An empty last-updated date hides the whole status row, including the grey
                    // check set just above.
                    if (cropDetailEntity.getLast_updated_date().equalsIgnoreCase("")) {
                        sync_status_layout.setVisibility(GONE);
                    } else {
                        String text = "";
                        // Today is formatted as yyyyMMdd and compared as a string, so a
                        // last-updated date is shown as "today" only if it is stored in that same
                        // eight-digit form.
                        String date = new SimpleDateFormat("yyyyMMdd").format(new Date());
                        if (cropDetailEntity.getLast_updated_date().equalsIgnoreCase(date)) {
                            text = context.getString(R.string.mm_today_sync);
                        } else {
                            text = UtilFont.convertUniNumber(UtilFont.convertUniMonths(UtilDateTime.changeDateFormat(cropDetailEntity.getLast_updated_date()))) + context.getString(R.string.mm_latest_sync);
                        }
                        UtilFont.setMMText(text, sync_text, context);
                    }

                } else {
                    this.sync_icon.setVisibility(View.GONE);
                    this.sync_progress.setVisibility(View.GONE);
                    this.sync_text.setVisibility(View.VISIBLE);
                    this.sync_try_again.setVisibility(View.VISIBLE);
                    UtilFont.setMMText(context.getString(R.string.mm_to_record), sync_text, context);
                    UtilFont.setMMText(context.getString(R.string.mm_record_crop_diary), sync_try_again, context);
                }
                break;
            default:
                break;
        }

        // The adapter gets the season status and this header as its task listener, so a tap on a
        // to-do item reaches showTodoDialog.
        TodoAdapter todoAdapter = new TodoAdapter(getContext(), crop_offline.getCropDetailEntity().getSeason_status(), this);
        todo_list_holder.setAdapter(todoAdapter);
        ArrayList<PredefineTask> list = (ArrayList<PredefineTask>) crop_offline.getTo_do();
        // The comparator sorts the list in place, ascending by target date parsed as yyyyMMdd; a
        // pair where either date fails to parse compares as equal.
        final SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // With a null list, the new adapter stays empty and no layout manager is set.
        if (list != null) {
            Collections.sort(list, new Comparator<PredefineTask>() {
                @Override
                public int compare(PredefineTask t0, PredefineTask t1) {
                    try {
                        return format.parse(t0.getTarget_date()).compareTo(format.parse(t1.getTarget_date()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    return 0;
                }
            });
            todoAdapter.setNewData(list);
            LinearLayoutManagerWrapper linearLayoutManagerWrapper = new LinearLayoutManagerWrapper(context, LinearLayoutManager.VERTICAL, false);
            todo_list_holder.setLayoutManager(linearLayoutManagerWrapper);
        }

        UtilFont.setMMText(UtilFont.getFont(context).equals("eng") ? context.getString(R.string.end_season_eng) : context.getString(R.string.end_season_mm), btn_season_end, context);
        // The button's visibility follows showseasonend on every bind.
        if (!showseasonend) {
            btn_season_end.setVisibility(View.GONE);
        } else {
            btn_season_end.setVisibility(View.VISIBLE);
        }
        // The listener is replaced on each bind and captures this bind's crop_offline, so the
        // alert gets the plot id and image of the crop bound last.
        btn_season_end.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SeasonEndAlert.open(context, crop_offline.getCropDetailEntity().getCrop_plot_id(), crop_offline.getCropDetailEntity().getCrop_img());

            }
        });

    }

    /**
     * Opens the add-task sheet for the tapped to-do item in "add_task" mode, with this header as
     * its listener; it passes season_start_date from the last bind and needs context to be a
     * FragmentActivity.
     */
    @Override
    public void showTodoDialog(PredefineTask entity) {
        AddTasksBottomSheet.getInstance(this, entity.getActivity_id(), entity.getRecommentdation(), entity.getCrop_plot_id(), entity.getActivity_name(), entity.getActivity_icon(), entity.getPoint(), season_start_date, "add_task").show(((FragmentActivity) context).getSupportFragmentManager(), "addTasks");
    }

    /**
     * The caller implements this to start a sync (retry or record tap) and to handle the
     * adjust-history tap.
     */
    public interface syncListener {
        void onSyncingTasks();

        void onAdjustClick();
    }
}
