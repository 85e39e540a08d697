/*
 * getInstance packs the caller's values into the fragment arguments, and onCreateView and
 * onContinueClick read them back, so both branch on the same TYPE string. The continue button
 * starts disabled and only a selection enables it: a checked sub-task through onSubTaskChange, or
 * a picked date through selectedDateData. That selection is held in selectedSubActivity or
 * selectedDate until continue turns it into one presenter call and dismisses the sheet.
 */
package com.taldetix.htwettoe.cropDiary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.cropDiary.adapter.AddTasksAdapter;
import com.taldetix.htwettoe.cropDiary.listener.CropTodoTasksListener;
import com.taldetix.htwettoe.cropDiary.presenter.CropDiaryPresenter;
import com.taldetix.htwettoe.cropDiary.view.ChooseStartDateView;
import com.taldetix.htwettoe.general.entity.cropDiary.SeasonStartObj;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.DoneActivity;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.SubActivity;
import com.taldetix.htwettoe.utils.LinearLayoutManagerWrapper;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilDateTime;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Sheet with two modes. "add_task" (from a to-do task) lists the task's sub-activities; the one
 * picked is stored as a done task in done_task_table with sync_status 0, for the crop diary sync,
 * and the listener then shows its thanks dialog. "season_restart" (from a crop's start-season
 * button) asks for a start date and starts a new season for the crop plot. Both modes use the
 * hosting activity's CropDiaryPresenter, so the host's observers receive the results.
 */
public class AddTasksBottomSheet extends BottomSheetDialogFragment implements CropTodoTasksListener, ChooseStartDateView.DateContinueButtonClickListener {

    /**
     * Keys of the argument Bundle. getInstance writes every one of them, and the sheet reads them
     * back in onCreateView and onContinueClick. TYPE is compared with "season_restart" ignoring
     * case, and any other value gives the add-task mode.
     */
    public static final String ACTIVITY_ID = "ACTIVITY_ID", RECOMMENDATION = "RECOMMENDATION", CROP_PLOT_ID = "CROP_PLOT_ID",
            ACTIVITY_NAME = "ACTIVITY_NAME", ACTIVITY_ICON = "ACTIVITY_ICON", POINT = "POINT", TYPE = "TYPE";

    /**
     * Called only after a done task has been handed to the presenter, never in "season_restart"
     * mode.
     */
    public interface AddTasksListener {
        void showThanksDialog();
    }

    /**
     * Static, like the other sheets of this package: the last getInstance call sets it. Null in
     * "season_restart" mode.
     */
    public static AddTasksListener addTasksListener;

    /**
     * These views are filled by AddTasksBottomSheet_ViewBinding when ButterKnife.bind runs in
     * onCreateView, so they are null before that call.
     */
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.body)
    public TextView body;
    @BindView(R.id.todo_list_container)
    public RecyclerView todo_list_container;
    @BindView(R.id.form_item_layout)
    public LinearLayout form_item_layout;
    @BindView(R.id.btn_continue)
    public Button btn_continue;

    public CropDiaryPresenter presenter;
    public AddTasksAdapter taskAdapter;
    /**
     * Set by addTask and cleared when its row is unchecked. While it is null, continue does
     * nothing in add-task mode.
     */
    public SubActivity selectedSubActivity;
    /**
     * Stays "" until ChooseStartDateView reports a date, which selectedDateData stores as
     * yyyyMMdd.
     */
    public String selectedDate = "";
    /**
     * Read from the arguments in onCreateView. onContinueClick uses them, so it depends on
     * onCreateView having run first.
     */
    public long activity_id, crop_plot_id;
    public String type;

    /**
     * The values go through setArguments, so the system can restore them when it recreates the
     * fragment. The listener is kept in the static field instead.
     */
    public static AddTasksBottomSheet getInstance(AddTasksListener listener, long activity_id, String recommendation, long crop_plot_id,
                                                  String activity_name, String activity_icon, int point, String season_start_date, String type) {
        // The listener is set before the sheet exists, so a later getInstance call replaces it for
        // any sheet still showing.
        addTasksListener = listener;
        AddTasksBottomSheet sheet = new AddTasksBottomSheet();
        Bundle args = new Bundle();
        args.putLong(ACTIVITY_ID, activity_id);
        args.putString(RECOMMENDATION, recommendation);
        args.putLong(CROP_PLOT_ID, crop_plot_id);
        args.putString(ACTIVITY_NAME, activity_name);
        args.putString(ACTIVITY_ICON, activity_icon);
        args.putInt(POINT, point);
        args.putString(TYPE, type);
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns this view and the framework adds it
        // to the dialog itself.
        View v = inflater.inflate(R.layout.add_tasks_bottom_sheet, container, false);
        ButterKnife.bind(this, v);

        // getArguments() is the Bundle built by getInstance. A sheet created any other way has no
        // arguments, and these reads would fail.
        activity_id = getArguments().getLong(ACTIVITY_ID);
        crop_plot_id = getArguments().getLong(CROP_PLOT_ID);
        type = getArguments().getString(TYPE);

        // The host activity has already initialised this presenter and observes it.
        presenter = ViewModelProviders.of(getActivity()).get(CropDiaryPresenter.class);

        back.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_close_search_24dp, getContext()));
        // Disabled first in both modes; only a checked sub-task or a picked date turns it on.
        enableContinue(false);

        if (type.equalsIgnoreCase("season_restart")) {
            // UtilFont.getFont returning "eng" picks the English string resources; any other value
            // picks the Myanmar ones. The same choice is made for each label below.
            UtilFont.setMMText(getString(UtilFont.getFont(getContext()).equals("eng") ? R.string.start_season_eng : R.string.start_season_mm), title, getContext());
            UtilFont.setMMText(getString(UtilFont.getFont(getContext()).equals("eng") ? R.string.eng_q_finish : R.string.mm_q_finish), btn_continue, getContext());
            body.setVisibility(View.GONE);
            todo_list_container.setVisibility(View.GONE);
            // The view is inflated against form_item_layout for its layout params and then added
            // by hand. bind passes this sheet, so the date the user picks arrives in
            // selectedDateData.
            ChooseStartDateView chooseStartDateView = (ChooseStartDateView) inflater.inflate(R.layout.choose_start_date_view, form_item_layout, false);
            chooseStartDateView.bind(getContext(), this);
            form_item_layout.addView(chooseStartDateView);
        } else {
            UtilFont.setMMText(getArguments().getString(ACTIVITY_NAME), title, getContext());
            UtilFont.setMMText(getArguments().getString(RECOMMENDATION), body, getContext());
            UtilFont.setMMText(getString(UtilFont.getFont(getContext()).equals("eng") ? R.string.eng_save : R.string.mm_save), btn_continue, getContext());
            // The adapter reports taps back through this sheet's CropTodoTasksListener methods,
            // addTask and onSubTaskChange.
            taskAdapter = new AddTasksAdapter<>(getContext(), this);
            todo_list_container.setLayoutManager(new LinearLayoutManagerWrapper(getContext(), LinearLayoutManager.VERTICAL, false));
            todo_list_container.setAdapter(taskAdapter);
            // Observed with the sheet as lifecycle owner, so updates stop once it is destroyed. A
            // null list leaves the adapter's current rows as they are.
            presenter.getSubActivitybyId(activity_id).observe(this, new Observer<List<SubActivity>>() {
                @Override
                public void onChanged(@Nullable List<SubActivity> subActivities) {
                    if (subActivities != null) {
                        taskAdapter.setNewData(subActivities);
                    }
                }
            });
        }
        return v;
    }

    /**
     * Both the enabled state and the background change together: green when the button can be
     * used, grey when it cannot.
     */
    private void enableContinue(boolean enable) {
        btn_continue.setEnabled(enable);
        btn_continue.setBackgroundResource(enable ? R.drawable.bg_rounded_corner_green : R.drawable.bg_rounded_grey);
    }

    @OnClick(R.id.back)
    public void onBackClick() {
        dismiss();
    }

    @OnClick(R.id.btn_continue)
    public void onContinueClick() {
        // The button is enabled in this mode only after selectedDateData has run, so selectedDate
        // is already a yyyyMMdd date here rather than "".
        if (type.equalsIgnoreCase("season_restart")) {
            presenter.startNewSeason(SessionManager.getObjectInstance(getContext()).getUserDetails().getSyskey(), crop_plot_id, new SeasonStartObj(selectedDate));
            dismiss();
        } else if (selectedSubActivity != null) {
            // The done task takes the activity's name, icon and point from the arguments, the
            // picked sub-activity from the adapter, and today's date. Sync status 0 marks it as
            // not yet sent.
            DoneActivity doneActivity = new DoneActivity();
            doneActivity.setCrop_plot_id(crop_plot_id);
            doneActivity.setActivity_id(activity_id);
            doneActivity.setActivity_name(getArguments().getString(ACTIVITY_NAME));
            doneActivity.setActivity_icon(getArguments().getString(ACTIVITY_ICON));
            doneActivity.setPoint(getArguments().getInt(POINT));
            doneActivity.setSub_activity_id(selectedSubActivity.getSub_id());
            doneActivity.setSub_activity_name(selectedSubActivity.getSub_name());
            doneActivity.setDate(UtilDateTime.getCurrentDate());
            doneActivity.setSync_status(0);
            // Marks the to-do task done for this crop plot and stores the unsynced done task.
            presenter.changeDoneStatus(activity_id, crop_plot_id, doneActivity);
            // The sheet is dismissed before the thanks dialog is requested. The listener may be
            // null, so it is checked first.
            dismiss();
            if (addTasksListener != null) {
                addTasksListener.showThanksDialog();
            }
        }
    }

    @Override
    public void addTask(SubActivity subActivity, long activityId) {
        // Records the sub-activity the adapter reports as picked. onSubTaskChange then decides
        // whether continue is enabled.
        selectedSubActivity = subActivity;
    }

    @Override
    public void onSubTaskChange(boolean isChecked, long id) {
        // Unchecking clears the pick, so continue cannot save a sub-activity that is no longer
        // checked. The button follows isChecked: checking a row enables it, and unchecking it
        // disables it again.
        taskAdapter.changeItem(id);
        if (!isChecked) {
            selectedSubActivity = null;
        }
        enableContinue(isChecked);
    }

    @Override
    public void addOtherTask() {
    }

    @Override
    public void selectedDateData(Calendar selectedDate) {
        // Same yyyyMMdd form as the crop start dates sent from CreatePlotActivity.
        this.selectedDate = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(selectedDate.getTime());
        // Any picked date is accepted, so choosing one is enough to allow starting the season.
        enableContinue(true);
    }
}
