/*
 * Shows one plot's details. onCreate reads the plot id and name from the launching Intent, binds
 * the views, gets a CropDiaryPresenter and calls loadPlotDetail, whose replies arrive through
 * three presenter streams observed in listenObservers. Every load first checks for a network
 * connection and shows a shimmer placeholder while it waits. The PlotDetailData observer then
 * fills the plot header and two lists, crops on the plot and crops by season, and each list falls
 * back to a no-data label when it is empty. Delete goes through a confirmation dialog and the
 * presenter: a result tagged plot_delete closes the screen and posts a crop_diary event, and any
 * other successful result reloads the page, as does a retry tap or a crop_diary UserPostEditEvent.
 */
package com.taldetix.htwettoe.cropDiary;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.cropDiary.adapter.SeasonCropAdapter;
import com.taldetix.htwettoe.cropDiary.presenter.CropDiaryPresenter;
import com.taldetix.htwettoe.digitalCommunity.view.ShowMessageViewPod;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.entity.cropDiary.PlotDetailData;
import com.taldetix.htwettoe.general.entity.user.CropData;
import com.taldetix.htwettoe.general.events.ResultEvent;
import com.taldetix.htwettoe.profile.adapter.CropItemListAdapter;
import com.taldetix.htwettoe.profile.views.CropItemView;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.sample.shared.presenter.ErrorData;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Listens for the message pod's retry tap and for crop item start-season taps; the view fields
 * below are assigned by ButterKnife.bind in onCreate and are null before that.
 */
public class PlotDetail extends BaseActivity implements ShowMessageViewPod.ShowMessageViewItemListener, CropItemView.CropItemDetailListener {

    @BindView(R.id.plot_name)
    public TextView plot_name;
    @BindView(R.id.plot_loc)
    public TextView plot_loc;
    @BindView(R.id.plot_arc)
    public TextView plot_arc;
    @BindView(R.id.edit_plot)
    public TextView edit_plot;
    @BindView(R.id.crop_on_this_plot)
    public TextView crop_on_this_plot;
    @BindView(R.id.crop_edit)
    public TextView crop_edit;
    @BindView(R.id.crop_list_view)
    public RecyclerView crop_list_view;
    @BindView(R.id.crops_by_season)
    public TextView crops_by_season;
    @BindView(R.id.crops_season_list)
    public RecyclerView crops_season_list;
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.showmessageview)
    public ShowMessageViewPod showMessageViewPod;
    @BindView(R.id.main_view)
    public NestedScrollView mainPage;
    @BindView(R.id.shimmerlayout)
    public ShimmerFrameLayout mShimmerViewContainer;
    @BindView(R.id.placeholder)
    public LinearLayout placeholder;
    @BindView(R.id.crop_on_plot_no_data)
    public TextView crop_on_plot_no_data;
    @BindView(R.id.crop_by_season_no_data)
    public TextView crop_by_season_no_data;
    @BindView(R.id.delete)
    public TextView delete;


    /**
     * Obtained through ViewModelProviders in onCreate, so it belongs to this activity's ViewModel
     * store; initPresenter is called on it before the first load.
     */
    public CropDiaryPresenter presenter;
    /**
     * Assigned only when a delete is confirmed; the result and error observers dismiss it if it is
     * still showing, and it stays null until the first delete.
     */
    public ProgressDialog pDialog;
    /**
     * Intent extra keys shared by open(), which writes them, and onCreate, which reads them.
     */
    public static String PLOTID = "PLOTID";
    public static String PLOT_NAME = "PLOT_NAME";

    /**
     * Replaced with a new adapter each time the horizontal crops-on-plot list is bound;
     * cropsSeasonAdapter is likewise rebuilt for the season list.
     */
    public SeasonCropAdapter plotCropAdapter;
    public CropItemListAdapter cropsSeasonAdapter;

    /**
     * Defaults to 0 when the Intent lacks the PLOTID extra; used for loading, editing and
     * deleting.
     */
    public long plot_id;
    /**
     * Starts as the Intent's PLOT_NAME extra and is overwritten with the loaded name in
     * bindPlotInfo, so the edit screen receives the latest name.
     */
    public String plot_title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views must be bound before bindDefaultData, which sets text on them.
        setContentView(R.layout.plot_detail_layout);
        ButterKnife.bind(this,PlotDetail.this);

        bindDefaultData();

        plot_id = getIntent().getLongExtra(PLOTID,0); //plot_id
        plot_title = getIntent().getStringExtra(PLOT_NAME);
        // The presenter is created and initialised before loadPlotDetail, which calls into it.
        presenter = ViewModelProviders.of(this).get(CropDiaryPresenter.class);
        presenter.initPresenter(PlotDetail.this);

        loadPlotDetail();
        // Observers are attached after the first load request; LiveData hands its latest value to
        // an observer when the observer becomes active, so an early reply still reaches them.
        listenObservers();

    }

    /**
     * Shows the season list and builds a fresh CropItemListAdapter, passing this activity twice
     * along with the plot id, the plot name and the "plotDetail" tag. This activity implements
     * CropItemView.CropItemDetailListener, whose onStartSeasonClick is below. The rows are handed
     * over in a posted Runnable, which runs after the current main-thread work finishes.
     */
    private void bindCropsBySeason(PlotDetailData plotDetailData){
        crop_by_season_no_data.setVisibility(View.GONE);
        crops_season_list.setVisibility(View.VISIBLE);
        cropsSeasonAdapter = new CropItemListAdapter(PlotDetail.this,PlotDetail.this,plotDetailData.getPlot_id(),plotDetailData.getPlot_name(),"plotDetail");
        crops_season_list.setAdapter(cropsSeasonAdapter);
        crops_season_list.post(new Runnable() {
            @Override
            public void run() {
                cropsSeasonAdapter.setNewData(plotDetailData.getCrop_on_season());
                crops_season_list.computeVerticalScrollExtent();
                crops_season_list.setScrollContainer(true);
            }
        });
    }

    /**
     * Called only with a non-empty list. It hides the crop edit label and the no-data text, then
     * installs a horizontal LinearLayoutManager and a new SeasonCropAdapter before posting the
     * data, so each reload replaces the previous adapter instead of updating it.
     */
    private void bindCropsonPlot(ArrayList<CropData> crops_on_plot){
        crop_edit.setVisibility(View.GONE);
        crop_on_plot_no_data.setVisibility(View.GONE);
        crop_list_view.setVisibility(View.VISIBLE);
        plotCropAdapter = new SeasonCropAdapter(PlotDetail.this);
        crop_list_view.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PlotDetail.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        crop_list_view.setLayoutManager(linearLayoutManager);
        crop_list_view.setAdapter(plotCropAdapter);
        crop_list_view.post(new Runnable() {
            @Override
            public void run() {
                plotCropAdapter.setNewData(crops_on_plot);
                crop_list_view.computeVerticalScrollExtent();
                crop_list_view.setScrollContainer(true);
            }
        });
    }

    /**
     * Sets the fixed labels once per onCreate. Each label takes its eng string resource when
     * UtilFont.getFont returns "eng" and the other resource variant otherwise, and
     * UtilFont.setMMText applies it to the view.
     */
    private void bindDefaultData(){
        back.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_arrow_back, PlotDetail.this));
        UtilFont.setMMText(UtilFont.getFont(PlotDetail.this).equals("eng")?getString(R.string.eng_edit):getString(R.string.edit),crop_edit,PlotDetail.this);
        UtilFont.setMMText(UtilFont.getFont(PlotDetail.this).equals("eng")?getString(R.string.eng_edit):getString(R.string.edit),edit_plot,PlotDetail.this);
        UtilFont.setMMText(UtilFont.getFont(PlotDetail.this).equals("eng")?getString(R.string.crops_on_this_plot_eng):getString(R.string.crops_on_this_plot_mm),crop_on_this_plot,PlotDetail.this);
        UtilFont.setMMText(UtilFont.getFont(PlotDetail.this).equals("eng")?getString(R.string.crops_by_seasons_eng):getString(R.string.crops_by_seasons_mm),crops_by_season,PlotDetail.this);
        UtilFont.setMMText(UtilFont.getFont(PlotDetail.this).equals("eng")?getString(R.string.eng_to_delete_crop_text):getString(R.string.mm_to_delete_crop_text),delete,PlotDetail.this);
    }

    /**
     * The acre line pairs getDistrict() with the acres string, and outside eng mode the value
     * first passes through UtilFont.convertUniNumber. The location line joins township and state
     * with a separator character and is hidden only when both are blank, so a single blank part
     * still shows the line.
     */
    private void bindPlotInfo(PlotDetailData plotDetailData){
        plot_title = plotDetailData.getPlot_name();
        UtilFont.setMMText(plotDetailData.getPlot_name(),plot_name,PlotDetail.this);
        UtilFont.setMMText(UtilFont.getFont(PlotDetail.this).equals("eng")?plotDetailData.getDistrict()+" "+getString(R.string.eng_acres):UtilFont.convertUniNumber(plotDetailData.getDistrict())+" "+getResources().getString(R.string.mm_acres),plot_arc,PlotDetail.this);
        UtilFont.setMMText(plotDetailData.getTownship()+"\u104a "+plotDetailData.getState(),plot_loc,PlotDetail.this);
        plot_loc.setVisibility((UtilFile.isBlank(plotDetailData.getTownship())&&UtilFile.isBlank(plotDetailData.getState()))?View.GONE:View.VISIBLE);
    }

    /**
     * All three observers are tied to this activity's lifecycle. The first two dismiss the delete
     * progress dialog before anything else, because either stream can carry the reply to a delete.
     */
    private void listenObservers() {
        presenter.getResultMutableLiveData().observe(PlotDetail.this, new Observer<Result>() {
            @Override
            public void onChanged(@Nullable Result result) {
                if(pDialog!=null&&pDialog.isShowing()){
                    pDialog.dismiss();
                }
                if(result!=null){
                    // A result whose isState is false changes nothing beyond the dismissed dialog.
                    if(result.isState()){
                        // A plot_delete description means the plot was removed: finish() closes
                        // this screen and the crop_diary event asks subscribers to reload. Any
                        // other success fetches the detail again.
                        if(result.getMsg_desc().equalsIgnoreCase("plot_delete")){
                            finish();
                            EventBus.getDefault().post(new ResultEvent.UserPostEditEvent("crop_diary"));
                        }
                        else{
                            loadPlotDetail();
                        }
                    }
                }
            }
        });
        presenter.getErrorLD().observe(PlotDetail.this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData error) {
                if(pDialog!=null&&pDialog.isShowing()){
                    pDialog.dismiss();
                }
                if (error != null) {
                    // Only a detail-load failure replaces the page with the message pod in its
                    // server-error form. Season-start and delete failures just show a short
                    // message and leave the page as it is.
                    if (error.getErrorType().equalsIgnoreCase("PLOT_DETAIL_ERROR")) {
                        stopShowingPlaceHolder();
                        showMessageView(true);
                    }
                    else if(error.getErrorType().equalsIgnoreCase("START_SEASON_FAIL")){
                        UtilGeneral.showMsg("Starting new season fail!",PlotDetail.this);
                    }
                    else if(error.getErrorType().equalsIgnoreCase("PLOTDELETEERROR")){
                        Toast.makeText(getApplicationContext(),"Delete fail",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        presenter.getPlotDetailData().observe(PlotDetail.this, new Observer<PlotDetailData>() {
            @Override
            public void onChanged(@Nullable PlotDetailData plotDetailData) {
                // A null value is ignored. Otherwise the pod and shimmer are hidden, the page and
                // delete label are shown, and each list section is either filled or replaced by
                // its no-data label.
                if(plotDetailData!=null){
                    showMessageViewPod.setVisibility(View.GONE);
                    stopShowingPlaceHolder();
                    mainPage.setVisibility(View.VISIBLE);
                    delete.setVisibility(View.VISIBLE);
                    bindPlotInfo(plotDetailData);
                    // A null list and an empty list both take the no-data branch.
                    if(plotDetailData.getCrop_on_plot()!=null&&plotDetailData.getCrop_on_plot().size()>0){
                        bindCropsonPlot(plotDetailData.getCrop_on_plot());
                    }
                    else{
                        UtilFont.setMMText(UtilFont.getFont(PlotDetail.this).equals("eng")?getString(R.string.eng_no_data):getResources().getString(R.string.mm_no_data),crop_on_plot_no_data,PlotDetail.this);
                        crop_on_plot_no_data.setVisibility(View.VISIBLE);
                        crop_list_view.setVisibility(View.GONE);
                    }
                    if(plotDetailData.getCrop_on_season()!=null&&plotDetailData.getCrop_on_season().size()>0){
                        bindCropsBySeason(plotDetailData);
                    }
                    else{
                        UtilFont.setMMText(UtilFont.getFont(PlotDetail.this).equals("eng")?getString(R.string.eng_no_data):getResources().getString(R.string.mm_no_data),crop_by_season_no_data,PlotDetail.this);
                        crop_by_season_no_data.setVisibility(View.VISIBLE);
                        crops_season_list.setVisibility(View.GONE);
                    }
                }
            }
        });

    }

    /**
     * With a connection, it hides both the message pod and the page and shows the shimmer until an
     * observer reports data or a PLOT_DETAIL_ERROR. Without one, it shows the offline message and
     * sends no request.
     */
    private void loadPlotDetail(){
        if(UtilHttp.isNetworkAvailable(PlotDetail.this)){
            showMessageViewPod.setVisibility(View.GONE);
            mainPage.setVisibility(View.GONE);
            showPlaceHolder();
            presenter.loadPlotDetailData(plot_id);
        }else{
            showMessageView(false);
            stopShowingPlaceHolder();
        }
    }

    @OnClick(R.id.back) public void onBackClick(){
        onBackPressed();
    }

    /**
     * Passes the current title, which holds the last loaded name.
     */
    @OnClick(R.id.edit_plot) public void onEditPlotClick(){
        ChangePlotInfo.open(PlotDetail.this,plot_id,plot_title);
    }

    /**
     * Asks for confirmation first. Only the positive button, and only when a network is available,
     * shows the progress dialog and calls presenter.deletePlot with the session user's syskey and
     * plot_id; the result and error observers handle the outcome.
     */
    @OnClick(R.id.delete) public void onDeleteClick(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(UtilFont.setMMDialogText(UtilFont.getFont(this).equals("eng")?getString(R.string.eng_confirmation_title):getString(R.string.mm_confirmation_title),PlotDetail.this));
        builder.setMessage(UtilFont.setMMDialogText(UtilFont.getFont(this).equals("eng")?getString(R.string.eng_plot_delete_desc):getString(R.string.mm_plot_delete_desc),PlotDetail.this));

        builder.setPositiveButton(UtilFont.getFont(this).equals("eng")?getString(R.string.eng_out_positive_btn_text):getString(R.string.mm_deactivate_positive_btn), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if(UtilHttp.isNetworkAvailable(getApplicationContext())){
                    pDialog = ProgressDialog.show(PlotDetail.this, "", "deleting...", true);
                    presenter.deletePlot(SessionManager.getObjectInstance(PlotDetail.this).getUserDetails().getSyskey(),plot_id);
                }else{
                    UtilFont.showMsg(getString(R.string.con_network),PlotDetail.this);
                }
            }
        });

        builder.setNegativeButton(UtilFont.getFont(getApplicationContext()).equals("eng")?getString(R.string.eng_out_negative_btn_text):getString(R.string.mm_deactivate_negative_btn), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        // AlertDialog buttons can be fetched only once the dialog is shown, so their labels are
        // set again in onShow to let setMMText reach them.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {
                UtilFont.setMMText(UtilFont.getFont(getApplicationContext()).equals("eng")?getString(R.string.eng_out_positive_btn_text):getString(R.string.mm_deactivate_positive_btn), dialog.getButton(AlertDialog.BUTTON_POSITIVE),getApplicationContext());
                UtilFont.setMMText(UtilFont.getFont(getApplicationContext()).equals("eng")?getString(R.string.eng_out_negative_btn_text):getString(R.string.mm_deactivate_negative_btn), dialog.getButton(AlertDialog.BUTTON_NEGATIVE),getApplicationContext());
            }
        });
        dialog.show();
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a Context that is not an activity start this screen; the two
     * extras are the ones onCreate reads.
     */
    public static void open(Context context, long plot_id, String plot_title ){
        Intent intent = new Intent(context,PlotDetail.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(PLOT_NAME,plot_title);
        intent.putExtra(PLOTID,plot_id);
        context.startActivity(intent);
    }

    /**
     * isServerError chooses between the server-failure text with a cloud-off icon and the
     * no-network text with a wifi-off icon. In both cases the page is hidden, and this activity is
     * passed to the pod as its listener, so a retry tap reaches showMessageViewClick.
     */
    private void showMessageView(boolean isServerError){
        showMessageViewPod.setVisibility(View.VISIBLE);
        mainPage.setVisibility(View.GONE);
        if(isServerError){
            showMessageViewPod.setUpViewPodData("Getting left task status fail",R.drawable.ic_cloud_off_black_24dp,PlotDetail.this);
        }
        else{
            showMessageViewPod.setUpViewPodData(UtilFont.getFont(getApplicationContext()).equals("eng")?getResources().getString(R.string.eng_nonetwork):getResources().getString(R.string.myan_nonetwork),R.drawable.ic_signal_wifi_off_black_24dp,PlotDetail.this);
        }
    }


    /** for place holder */
    private void showPlaceHolder(){
        // Each call inflates and appends a new shimmer layout; stopShowingPlaceHolder removes all
        // children.
        placeholder.addView(getLayoutInflater().inflate(R.layout.shimmer_for_plot_detail, null));
        mShimmerViewContainer.setVisibility(View.VISIBLE);
        mShimmerViewContainer.startShimmer();
    }

    private void stopShowingPlaceHolder(){
        // Safe to call when nothing was shown, as on the offline path.
        if(placeholder.getChildCount() > 0){
            placeholder.removeAllViews();
        }
        mShimmerViewContainer.setVisibility(View.GONE);
        mShimmerViewContainer.stopShimmer();
    }

    /**
     * Retry from the message pod runs the same network check and load as the first open.
     */
    @Override
    public void showMessageViewClick() {
        loadPlotDetail();
    }

    /**
     * Runs on the main thread for each UserPostEditEvent delivered to this object; only the
     * crop_diary page tag triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReloadEvent(ResultEvent.UserPostEditEvent event) {
        if(event.getPage().equalsIgnoreCase("crop_diary")){
            loadPlotDetail();
        }
    }

    /**
     * Opens AddTasksBottomSheet in season_restart mode for the tapped crop, with the other
     * arguments left empty or zero; when offline it only shows a message. A START_SEASON_FAIL
     * error from the presenter is shown by the error observer.
     */
    @Override
    public void onStartSeasonClick(long crop_id){
        if(UtilHttp.isNetworkAvailable(this)){
            AddTasksBottomSheet.getInstance(null,0L,"",crop_id,"","",0,"","season_restart").show(getSupportFragmentManager(),"season_restart");
        }
        else{
            UtilGeneral.showMsg("Offline mode",PlotDetail.this);
        }
    }
}
