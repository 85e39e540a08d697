/*
 * Lets the user rename one crop-diary plot: the caller passes the plot's id and current name in
 * the intent, the screen fills the name field with that name, and the continue button builds a
 * Plot from the id and the trimmed new name and sends it to the presenter's savePlot with the
 * session user's syskey. The presenter answers through two LiveData streams observed in
 * listenObservers. A successful Result closes the screen and posts an edit event. A failed Result
 * or an error shows a message. The progress dialog made in onCreate is shown before the save and
 * closed by whichever observer fires.
 */
package com.taldetix.htwettoe.cropDiary;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.cropDiary.presenter.CropDiaryPresenter;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.entity.cropDiary.Plot;
import com.taldetix.htwettoe.general.events.ResultEvent;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.sample.shared.presenter.ErrorData;

import me.myatminsoe.mdetect.MDetect;
import me.myatminsoe.mdetect.Rabbit;

import org.greenrobot.eventbus.EventBus;

public class ChangePlotInfo extends BaseActivity {

    public CropDiaryPresenter presenter;
    public ProgressDialog progressDialog;

    @BindView(R.id.back_from_form)
    public ImageButton backFromForm;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.txt_plot_name_example)
    public TextView txt_eg;
    @BindView(R.id.plot_name)
    public EditText plotName;

    @BindView(R.id.txt_plot_name)
    public TextView txt_plot_name;

    @BindView(R.id.btn_continue)
    public Button btn_continue;

    /**
     * These intent extra keys are shared by open and onCreate, so both sides must use the same
     * constants.
     */
    public static String PLOTID = "PLOTID";
    public static String PLOT_NAME = "PLOT_NAME";


    /**
     * Both values are read from the intent in onCreate; plot_id becomes 0 when the extra is
     * missing.
     */
    public long plot_id;
    public String plot_title;


    @OnClick(R.id.back_from_form)
    public void onBackClicked() {
        onBackPressed();
    }
    @OnClick(R.id.btn_continue)
    public void onUpdateClick() {

        // With no connection nothing is sent, no dialog opens, and only a network message appears.
        if (UtilHttp.checkConnection(getApplicationContext())) {

            Plot plot = new Plot();
            plot.setSyskey(plot_id);
            // The saved name is always Unicode. On a Zawgyi device the typed text goes through
            // Rabbit.zg2uni first, so devices using either encoding store the same value.
            if(MDetect.INSTANCE.isUnicode()) {

                plot.setPlot_name(plotName.getText().toString().trim());
            }else {

                plot.setPlot_name(Rabbit.zg2uni(plotName.getText().toString().trim()));

            }

            // Display text goes the other way: on a non-Unicode device the Unicode resource text
            // is converted with uni2zg before it is shown.
            if(MDetect.INSTANCE.isUnicode()){
                progressDialog.setMessage(getResources().getString(R.string.progress_text));
            }else{
                progressDialog.setMessage(Rabbit.uni2zg(getResources().getString(R.string.progress_text)));
            }
            progressDialog.setTitle("");
            // The dialog cannot be cancelled, so the user waits until one of the observers
            // dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.show();
            // The outcome does not come back as a return value. It arrives later through the
            // LiveData observed in listenObservers.
            presenter.savePlot(SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getSyskey(), plot);


        }else {
            UtilGeneral.showMsg(getResources().getString(R.string.con_network),this);
        }

    }


    /**
     * Picks English or Myanmar labels by whether UtilFont.getFont returns "eng", then fills the
     * field. It needs plot_title, so it must run after the extras are read.
     */
    private void bindDefault() {

        backFromForm.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_arrow_back_black_24dp, this));

        UtilFont.setMMText(getString((UtilFont.getFont(this).equals("eng") ? R.string.edit_plot_eng : R.string.edit_plot_mm)), toolbarTitle, this);

        UtilFont.setMMText(getString((UtilFont.getFont(this).equals("eng") ? R.string.change_plot_name_eng : R.string.change_plot_name_mm)), txt_plot_name, this);

        UtilFont.setMMText(getString((UtilFont.getFont(this).equals("eng") ? R.string.change_plot_name_desc_eng : R.string.change_plot_name_desc_mm)), txt_eg, this);
        plotName.setHint(UtilFont.setMMHint(getString((UtilFont.getFont(this).equals("eng") ? R.string.eng_write_plot_name : R.string.mm_write_plot_name)), this));
        //continue button
        UtilFont.setMMText(getString((UtilFont.getFont(this).equalsIgnoreCase("eng") ? R.string.update_eng : R.string.update_mm)), btn_continue, this);
        // Shows the current name in the device's encoding and puts the cursor at its end, ready
        // for editing.
        plotName.setText(MDetect.INSTANCE.isUnicode()?plot_title:Rabbit.uni2zg(plot_title));
        plotName.setSelection(plotName.getText().length());
        // The window resizes instead of panning when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }


    private void initPresenters() {
        // The presenter is scoped to this activity, so the same instance survives configuration
        // changes; initPresenter gives it this context.
        presenter = ViewModelProviders.of(this).get(CropDiaryPresenter.class);
        presenter.initPresenter(this);

    }

    private void listenObservers() {
        presenter.getResultMutableLiveData().observe(this, new Observer<Result>() {
            @Override
            public void onChanged(@Nullable Result result) {
                // Both observers dismiss the dialog first, since either one may end the save.
                if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();

                if (result != null && result.isState()) {
                    finish();
                    // Tells EventBus subscribers that a "crop_diary" edit happened, after the
                    // screen has started finishing.
                    EventBus.getDefault().post(new ResultEvent.UserPostEditEvent("crop_diary"));
                } else {
                    // A null Result or one whose state is false both count as a failure and leave
                    // the screen open for another try.
                    Toast.makeText(ChangePlotInfo.this,"Save Failed",Toast.LENGTH_LONG).show();
                }
            }
        });

        presenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
                UtilGeneral.showMsg("Please Try Again", ChangePlotInfo.this);
            }
        });
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this be started from a context that is not an activity.
     */
    public static void open(Context context, long plotId,String plotName) {
        Intent intent = new Intent(context, ChangePlotInfo.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(PLOT_NAME,plotName);
        intent.putExtra(PLOTID, plotId);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_plot_name_layout);
        ButterKnife.bind(this, this);
        plot_id = getIntent().getLongExtra(PLOTID, 0);
        plot_title = getIntent().getStringExtra(PLOT_NAME);
        progressDialog= new ProgressDialog(this);



        this.bindDefault();
        this.initPresenters();
        this.listenObservers();

        plotName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The button is enabled only when the field is not empty and does not start with a
                // space. For example, "Plot A" enables it, while "" or " Plot A" disables it.
                if (plotName.getText().length() > 0 && !editable.subSequence(0, 1).toString().equalsIgnoreCase(" ")) {
                    changeBtnState(true);
                } else {
                    changeBtnState(false);
                }
            }
        });
    }

    /**
     * Changes enabled state, background and text colour together, so a disabled button also looks
     * grey.
     */
    public void changeBtnState(boolean isenabled) {
        btn_continue.setEnabled(isenabled);
        btn_continue.setBackgroundResource((isenabled) ? R.drawable.bg_rounded_corner_green : R.drawable.bg_rounded_grey);
        btn_continue.setTextColor(isenabled ? getResources().getColor(R.color.white) : getResources().getColor(R.color.divider_greys));
    }

}
