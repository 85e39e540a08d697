/*
 * Runs a three-step wizard that ends the season for one crop plot. The plot id and image arrive as
 * intent extras from open(). On create the activity asks CropDiaryPresenter for the plot's
 * remaining tasks, and the left-task LiveData then reveals step one. The Continue and Back
 * handlers move between steps by reading and writing the reachFLow string: step two captures the
 * earnings, and step three offers date options in a RecyclerView whose taps come back through
 * addTask and setDate. Continue on step three sends the end-season request, and a successful
 * Result closes the activity and posts two EventBus events.
 */
package com.taldetix.htwettoe.cropDiary;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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
import com.taldetix.htwettoe.digitalCommunity.view.ShowMessageViewPod;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.entity.cropDiary.CDLeftTask;
import com.taldetix.htwettoe.general.entity.cropDiary.SeasonEndObj;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.SubActivity;
import com.taldetix.htwettoe.general.events.ResultEvent;
import com.taldetix.htwettoe.utils.LinearLayoutManagerWrapper;
import com.taldetix.htwettoe.utils.UtilCalculate;
import com.taldetix.htwettoe.utils.UtilDateTime;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.bumptech.glide.Glide;
import com.sample.shared.presenter.ErrorData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SeasonEndAlert extends BaseActivity implements CropTodoTasksListener, ShowMessageViewPod.ShowMessageViewItemListener {

    /**
     * Intent extra keys, written by open() and read back in onCreate.
     */
    public static String CROPPLOTID = "CROPPLOTID", CROP_IMAGE = "CROP_IMAGE";

    @BindView(R.id.main_view)
    public RelativeLayout mainPage;

    @BindView(R.id.crop_image)
    public ImageView crop_image_view;

    @BindView(R.id.you_still_have)
    public TextView you_still_have_view;

    @BindView(R.id.task_to_do)
    public TextView task_to_do_view;

    @BindView(R.id.sure_season_end_view)
    public TextView sure_season_end_view;

    @BindView(R.id.choose_one)
    public TextView choose_one;

    @BindView(R.id.first_flow)
    public LinearLayout first_flow;

    @BindView(R.id.second_flow)
    public LinearLayout second_flow;

    @BindView(R.id.third_flow)
    public LinearLayout third_flow;

    @BindView(R.id.earn_amt)
    public EditText earn_amt;

    @BindView(R.id.pay_unit)
    public TextView pay_unit;

    @BindView(R.id.how_much_earn)
    public TextView how_much_earn;

    @BindView(R.id.how_did)
    public TextView how_did;

    @BindView(R.id.footer)
    public RelativeLayout footer;

    @BindView(R.id.btn_continue)
    public Button btnContinue;

    @BindView(R.id.btn_back)
    public Button back_btn;

    @BindView(R.id.stage)
    public TextView stage;

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.todo_list_container)
    public RecyclerView todo_list_container;

    @BindView(R.id.back)
    public ImageView back;

    @BindView(R.id.progress_bar)
    public ProgressBar progress_bar;

    @BindView(R.id.showmessageview)
    public ShowMessageViewPod showMessageViewPod;

    /**
     * Falls back to 0 when the intent carries no plot id extra.
     */
    public long crop_plot_id;
    /**
     * reachFLow is one of "first", "second" or "third" and drives both button handlers.
     * selectedDate stays empty until a date option is chosen, and the step-three Continue sends
     * nothing while it is empty. earnAmount is set only when leaving step two.
     */
    public String crop_image, reachFLow = "first", selectedDate = "", earnAmount = "";

    public CropDiaryPresenter presenter;
    public AddTasksAdapter taskAdapter;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this be started from a context that is not an activity.
     */
    public static void open(Context context, long crop_plot_id, String crop_image) {

        Intent intent = new Intent(context, SeasonEndAlert.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(CROPPLOTID, crop_plot_id);
        intent.putExtra(CROP_IMAGE, crop_image);

        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.season_end_alert_layout);

        // Binding must happen before any @BindView field is used, because the icon, button text,
        // Glide load and bindDefaultData below all touch bound views.
        ButterKnife.bind(this, this);

        crop_plot_id = getIntent().getLongExtra(CROPPLOTID, 0);
        crop_image = getIntent().getStringExtra(CROP_IMAGE);

        back.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_close_search_24dp, this));

        UtilFont.setMMText((UtilFont.getFont(this).equals("eng") ? "Continue" : "ဆက်လုပ်"), btnContinue, this);
        UtilFont.setMMText((UtilFont.getFont(this).equals("eng") ? "Back" : "နောက်သို့"), back_btn, this);

        Glide.with(this).load(crop_image)
                .placeholder(R.drawable.placeholder_rounded)
                .error(R.drawable.placeholder_rounded)
                .into(crop_image_view);

        bindDefaultData();

        // The presenter has to exist and be initialised before checkStatus and listenObservers,
        // since both dereference it.
        presenter = ViewModelProviders.of(this).get(CropDiaryPresenter.class);
        presenter.initPresenter(this);

        checkStatus();
        listenObservers();

        earn_amt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Only a lone "0" as the whole text is cleared, so typing 0 first leaves the box
            // empty; longer text is not checked here.
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().length() == 1 && editable.toString().startsWith("0")) {
                    editable.clear();
                } else {

                    // For the non-English font the digits are rewritten through convertUniNumber.
                    // The watcher is detached during setText so the rewrite does not fire this
                    // callback again, and the cursor is moved to the end because setText resets
                    // it.
                    if (!UtilFont.getFont(SeasonEndAlert.this).equals("eng")) {
                        earn_amt.removeTextChangedListener(this);

                        earn_amt.setText(UtilFont.convertUniNumber(earn_amt.getText().toString()));

                        earn_amt.addTextChangedListener(this);
                        earn_amt.setSelection(earn_amt.getText().length());
                    }

                }
            }
        });

        // Makes the window resize when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Registers the three presenter streams this screen reacts to: the season-end result, the
     * left-task status and errors.
     */
    private void listenObservers() {

        presenter.getResultMutableLiveData().observe(this, new Observer<Result>() {
            @Override
            public void onChanged(@Nullable Result result) {

                // A success finishes the screen and then posts UserPostEditEvent twice, tagged
                // "crop_diary" and "season_end", for any subscribers. A null or false Result is
                // ignored here.
                if (result != null && result.isState()) {
                    UtilFont.showMsg("Season end Success", SeasonEndAlert.this);

                    finish();

                    EventBus.getDefault().post(new ResultEvent.UserPostEditEvent("crop_diary"));
                    EventBus.getDefault().post(new ResultEvent.UserPostEditEvent("season_end"));
                }

            }
        });

        presenter.getLeftTaskStatus().observe(this, new Observer<CDLeftTask>() {
            @Override
            public void onChanged(@Nullable CDLeftTask cdLeftTask) {

                // Swaps the progress bar and message pod for the main page and step one. Each text
                // view's visibility is decided by the English field being blank, even when the
                // Myanmar field is the one displayed.
                if (cdLeftTask != null) {

                    footer.setVisibility(View.VISIBLE);
                    progress_bar.setVisibility(View.GONE);
                    showMessageViewPod.setVisibility(View.GONE);
                    mainPage.setVisibility(View.VISIBLE);

                    first_flow.setVisibility(View.VISIBLE);

                    you_still_have_view.setVisibility(UtilCalculate.isBlank(cdLeftTask.getLeft_title()) ? View.GONE : View.VISIBLE);
                    task_to_do_view.setVisibility(UtilCalculate.isBlank(cdLeftTask.getLeft_task()) ? View.GONE : View.VISIBLE);

                    String title_crop = UtilFont.getFont(SeasonEndAlert.this).equals("eng") ? cdLeftTask.getLeft_title() : cdLeftTask.getLeft_title_mm();
                    UtilFont.setMMText(title_crop, you_still_have_view, SeasonEndAlert.this);

                    String task_to_do = UtilFont.getFont(SeasonEndAlert.this).equals("eng") ? cdLeftTask.getLeft_task() : cdLeftTask.getLeft_task_mm();
                    UtilFont.setMMText(task_to_do, task_to_do_view, SeasonEndAlert.this);

                    String left_desc = UtilFont.getFont(SeasonEndAlert.this).equals("eng") ? cdLeftTask.getLeft_task_desc() : cdLeftTask.getLeft_task_desc_mm();
                    UtilFont.setMMText(left_desc, sure_season_end_view, SeasonEndAlert.this);

                }

            }
        });

        // Errors are told apart by their type string, compared case-insensitively. LEFTTASKFAIL
        // replaces the main page with the failure pod. SEASONENDFAIL only shows a message, leaving
        // the wizard on step three so Continue can send the request again.
        presenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {

                if (errorData != null) {

                    if (errorData.getErrorType().equalsIgnoreCase("LEFTTASKFAIL")) {

                        progress_bar.setVisibility(View.GONE);

                        applyMessageView(true);
                    } else if (errorData.getErrorType().equalsIgnoreCase("SEASONENDFAIL")) {

                        UtilFont.showMsg("Season end fail", SeasonEndAlert.this);

                    }

                }

            }

        });

    }

    /**
     * true means the left-task request failed; false means there is no network.
     */
    private void applyMessageView(boolean fail) {
        showMessageView(fail);
    }

    /**
     * Runs on create and again on a retry tap. When offline, it shows the no-network pod without
     * making a request. Otherwise it shows progress and hides the footer until the left-task
     * response arrives.
     */
    private void checkStatus() {

        if (UtilHttp.isNetworkAvailable(this)) {

            presenter.checkLeftTaskStatus(crop_plot_id);

            progress_bar.setVisibility(View.VISIBLE);
            footer.setVisibility(View.GONE);
        } else {

            applyMessageView(false);
        }

    }

    /**
     * Hides the main page behind the pod. Passing this as the listener routes a tap on the pod to
     * showMessageViewClick, which retries checkStatus.
     */
    private void showMessageView(boolean showfail) {
        showMessageViewPod.setVisibility(View.VISIBLE);
        mainPage.setVisibility(View.GONE);

        if (showfail) {

            showMessageViewPod.setUpViewPodData("Getting left task status fail", R.drawable.ic_cloud_off_black_24dp, this);
        } else {
            showMessageViewPod.setUpViewPodData((UtilFont.getFont(getApplicationContext()).equals("eng") ? getResources().getString(R.string.eng_nonetwork) : getResources().getString(R.string.myan_nonetwork)), R.drawable.ic_signal_wifi_off_black_24dp, this);
        }
    }

    /**
     * Fills the static labels, picking the English or Myanmar string resource according to whether
     * UtilFont.getFont returns "eng".
     */
    private void bindDefaultData() {

        String choose_one_eng = getString(R.string.select_data_eng);
        String choose_one_mm = getString(R.string.select_data_mm);

        UtilFont.setMMText(UtilFont.getFont(this).equals("eng") ? choose_one_eng : choose_one_mm, choose_one, this);

        String how_did_eng = getString(R.string.when_done_eng);
        String how_did_mm = getString(R.string.when_done_mm);

        UtilFont.setMMText(UtilFont.getFont(this).equals("eng") ? how_did_eng : how_did_mm, how_did, this);

        String pay_unit_eng = getString(R.string.kyats_eng);
        String pay_unit_mm = getString(R.string.kyats);

        UtilFont.setMMText(UtilFont.getFont(this).equals("eng") ? pay_unit_eng : pay_unit_mm, pay_unit, this);

        String how_much_eng = getString(R.string.how_much_earn_eng);
        String how_much_mm = getString(R.string.how_much_earn_mm);

        UtilFont.setMMText(UtilFont.getFont(this).equals("eng") ? how_much_eng : how_much_mm, how_much_earn, this);
    }

    /**
     * The close icon leaves the screen from any step.
     */
    @OnClick(R.id.back)
    public void clickedBack() {
        super.onBackPressed();
    }

    /**
     * Back steps the wizard backwards: third goes to second, second goes to first, and first
     * leaves the screen.
     */
    @OnClick(R.id.btn_back)
    public void onBtnBackClick() {

        if (reachFLow.equalsIgnoreCase("first"))
            super.onBackPressed();
        else if (reachFLow.equalsIgnoreCase("second"))
            visibleFirstFlow();
        else
            visibleSecondFlow();

    }

    /**
     * Continue moves forward. Leaving step two stores the amount in English digits: in English
     * mode "1500" is kept as "1500", in Myanmar mode it passes through convertEngNumber, and an
     * empty box becomes "0". On step three the request is sent only once a date has been chosen.
     */
    @OnClick(R.id.btn_continue)
    public void onContinueClick() {

        if (reachFLow.equalsIgnoreCase("first"))
            visibleSecondFlow();
        else if (reachFLow.equalsIgnoreCase("second")) {

            if (earn_amt.getText().length() > 0)
                earnAmount = UtilFont.getFont(this).equals("eng") ? earn_amt.getText().toString().trim() : UtilFont.convertEngNumber(earn_amt.getText().toString().trim());
            else
                earnAmount = "0";

            visibleThirdFlow();
        } else {

            if (!selectedDate.equalsIgnoreCase(""))
                presenter.endSeason(crop_plot_id, new SeasonEndObj(selectedDate, earnAmount));

        }


    }

    /**
     * Continue stays hidden on this step until a date option is picked. The adapter and layout
     * manager are rebuilt each time this step is entered.
     */
    private void visibleThirdFlow() {

        reachFLow = "third";

        btnContinue.setVisibility(View.GONE);

        third_flow.setVisibility(View.VISIBLE);
        first_flow.setVisibility(View.GONE);
        second_flow.setVisibility(View.GONE);

        clearInputBoxFocus();

        stage.setVisibility(View.GONE);

        title.setVisibility(View.VISIBLE);
        UtilFont.setMMText(getString(UtilFont.getFont(this).equals("eng") ? R.string.choosedate_eng : R.string.choosedate), title, this);

        taskAdapter = new AddTasksAdapter<>(this, this);
        todo_list_container.setAdapter(taskAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManagerWrapper(this, LinearLayoutManager.VERTICAL, false);
        todo_list_container.setLayoutManager(layoutManager);

        taskAdapter.clearData();

        // The sub ids 1, 2, 3, 4 and 10 are the values addTask switches on. The "Select date" row
        // must stay at index 4, because setDate rewrites that position.
        List<SubActivity> taskList = new ArrayList();

        taskList.add(new SubActivity((UtilFont.getFont(this).equals("eng") ? "Today," + UtilDateTime.changeDateFormat(UtilDateTime.getCurrentDate()) : "ယနေ့, " + UtilFont.convertUniNumber(UtilFont.convertUniMonths(UtilDateTime.changeDateFormat(UtilDateTime.getCurrentDate())))), 1));
        taskList.add(new SubActivity((UtilFont.getFont(this).equals("eng") ? "Yesterday" : "မနေ့က"), 2));
        taskList.add(new SubActivity((UtilFont.getFont(this).equals("eng") ? "About 2-3 days ago" : "\u101c\u103d\u1014\u103a\u1001\u1032\u1037\u101e\u1031\u102c \u1042-\u1043 \u101b\u1000\u103a \u1001\u1014\u103a\u1037\u1000"), 3));
        taskList.add(new SubActivity((UtilFont.getFont(this).equals("eng") ? "About a week ago" : "\u101c\u103d\u1014\u103a\u1001\u1032\u1037\u101e\u1031\u102c \u1041 \u1015\u1010\u103a\u1001\u1014\u1037\u103a\u1000"), 4));
        taskList.add(new SubActivity((UtilFont.getFont(this).equals("eng") ? "Select date" : "ရက်ရွေးရန်"), 10));


        // Posting defers filling the list until the RecyclerView's message queue runs it, after
        // the adapter and layout manager set above are attached.
        todo_list_container.post(new Runnable() {
            @Override
            public void run() {
                taskAdapter.setNewData(taskList);

                todo_list_container.setScrollContainer(true);
                todo_list_container.computeVerticalScrollExtent();
            }
        });

        todo_list_container.setVisibility(View.VISIBLE);

    }

    /**
     * Focuses the amount box and opens the keyboard, then shows the step counter "2/3" and the
     * earnings title.
     */
    private void visibleSecondFlow() {

        showKeyboard();
        earn_amt.setVisibility(View.VISIBLE);
        btnContinue.setVisibility(View.VISIBLE);

        reachFLow = "second";

        second_flow.setVisibility(View.VISIBLE);
        first_flow.setVisibility(View.GONE);

        third_flow.setVisibility(View.GONE);

        stage.setVisibility(View.VISIBLE);

        UtilFont.setMMText(UtilFont.getFont(this).equals("eng") ? "2/3" : "၂/၃", stage, this);

        title.setVisibility(View.VISIBLE);
        UtilFont.setMMText(getString(UtilFont.getFont(this).equals("eng") ? R.string.total_earning_eng : R.string.total_earning_mm), title, this);

    }

    /**
     * The keyboard call is posted to a Handler so that it runs after requestFocus and the current
     * view changes have been processed.
     */
    private void showKeyboard() {

        earn_amt.requestFocus();

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                UtilGeneral.showSoftKeyboard(earn_amt, SeasonEndAlert.this);
            }
        });

    }

    /**
     * Returns to step one. The step counter and title are hidden and the keyboard is closed.
     */
    private void visibleFirstFlow() {

        reachFLow = "first";

        btnContinue.setVisibility(View.VISIBLE);

        first_flow.setVisibility(View.VISIBLE);

        second_flow.setVisibility(View.GONE);
        third_flow.setVisibility(View.GONE);

        stage.setVisibility(View.GONE);

        title.setVisibility(View.GONE);

        clearInputBoxFocus();

    }

    /**
     * Hides the keyboard using the amount box's window token, since that box is the only text
     * input here.
     */
    private void clearInputBoxFocus() {

        earn_amt.clearFocus();
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(earn_amt.getWindowToken(), 0);

    }

    /**
     * The picker opens on today's date. DatePicker months are zero-based, so a picked month of 2
     * is passed on as 3. Cancelling does nothing, which leaves selectedDate and the Continue
     * button as they were.
     */
    private void showDateChooser() {

        DatePickerDialog dateDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                applyDateSelect(year, month + 1, dayOfMonth);

            }

        }, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DATE));

        dateDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
            }
        });

        dateDialog.show();

    }

    private void applyDateSelect(int year, int month, int date) {

        setDate(year, month, date);

    }

    /**
     * Builds selectedDate as year, month and day with no separators, zero-padding the one-digit
     * parts: month 3 and day 7 become "03" and "07" after the four-digit year. The displayed label
     * uses day/month/year without padding.
     */
    private void setDate(int year, int month, int date) {

        String month_str = String.valueOf(month).length() == 1 ? "0" + String.valueOf(month) : String.valueOf(month);
        String date_str = String.valueOf(date).length() == 1 ? "0" + String.valueOf(date) : String.valueOf(date);

        selectedDate = year + month_str + date_str;

        // Assumes position 4 is the "Select date" row built in visibleThirdFlow, and replaces its
        // text with the chosen date.
        SubActivity subActivity = (SubActivity) taskAdapter.getItemAt(4);
        subActivity.setSub_name((UtilFont.getFont(this).equalsIgnoreCase("eng") ? date + "/" + month + "/" + year : UtilFont.convertUniNumber(date + "/" + month + "/" + year)));
        taskAdapter.changeDate(4, subActivity);

        btnContinue.setVisibility(View.VISIBLE);
    }

    @Override
    public void addOtherTask() {

    }

    /**
     * Maps the tapped option's sub id to a date. Id 1 gives today, 2 gives getPastDate(-1), 3
     * ("2-3 days ago") gives getPastDate(-2), and 4 gives getPastDate(-7), each revealing
     * Continue. Id 10 opens the picker, and Continue appears only after setDate runs.
     */
    @Override
    public void addTask(SubActivity subActivity, long activityId) {

        switch ((int) subActivity.getSub_id()) {
            case 1:
                selectedDate = UtilDateTime.getCurrentDate();
                btnContinue.setVisibility(View.VISIBLE);
                break;
            case 2:
                selectedDate = UtilDateTime.getPastDate(-1);
                btnContinue.setVisibility(View.VISIBLE);
                break;
            case 3:
                selectedDate = UtilDateTime.getPastDate(-2);
                btnContinue.setVisibility(View.VISIBLE);
                break;
            case 4:
                selectedDate = UtilDateTime.getPastDate(-7);
                btnContinue.setVisibility(View.VISIBLE);
                break;
            case 10:
                showDateChooser();
                break;
            default:
                break;
        }

    }

    /**
     * Lets the adapter update the selected row. An activity id of 0 hides Continue again.
     */
    @Override
    public void onSubTaskChange(boolean b, long activity_id) {

        taskAdapter.changeItem(activity_id);

        if (activity_id == 0) {
            btnContinue.setVisibility(View.GONE);
        }

    }

    /**
     * A retry tap on the message pod repeats the network check and the left-task request.
     */
    @Override
    public void showMessageViewClick() {
        checkStatus();
    }
}
