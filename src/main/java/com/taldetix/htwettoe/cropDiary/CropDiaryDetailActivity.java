/*
 * Shows the diary of one crop plot. onCreate reads the plot, crop and season values from the
 * launch intent and registers LiveData observers on CropDiaryPresenter. It then requests the done
 * activities and the crop detail, which reach a CropDiaryDetailAdapter in a RecyclerView while a
 * shimmer placeholder covers loading. The observers also handle the presenter's Result updates for
 * delete and sync, its unsynced tasks (copied into doneActivityArrayList) and its typed errors,
 * and the syncListener callbacks send that list back to the presenter. Deleting asks for
 * confirmation and needs network; the activity finishes after a successful delete or when a
 * season_end event arrives.
 */
package com.taldetix.htwettoe.cropDiary;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.cropDiary.adapter.CropDiaryDetailAdapter;
import com.taldetix.htwettoe.cropDiary.presenter.CropDiaryPresenter;
import com.taldetix.htwettoe.cropDiary.view.CropDiaryDetailHeader;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.CropDetailOffline;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.DoneActivity;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.PredefineTask;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.SyncTask;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.SyncTaskList;
import com.taldetix.htwettoe.general.events.ResultEvent;
import com.taldetix.htwettoe.utils.LinearLayoutManagerWrapper;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilDateTime;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.sample.shared.presenter.ErrorData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CropDiaryDetailActivity extends BaseActivity implements CropDiaryDetailHeader.syncListener {
    /**
     * Intent extra keys shared by open and onCreate; changing one without the other makes onCreate
     * read the default values, 0 or null.
     */
    public static String CROPPLOTID = "CROPPLOTID";
    public static String CROPPLOTTITLE = "CROPPLOTTITLE";
    public static String CROPID = "CROPID";
    public static String PLOTID = "PLOTID";
    public static String SEASON_STATUS = "SEASON_STATUS";
    /**
     * Read once from the launch intent in onCreate; a missing extra gives 0.
     */
    public long crop_plot_id, plot_id, crop_id;
    public int season_status;
    public String crop_plot_title;
    public CropDiaryDetailAdapter adapter;
    public CropDiaryPresenter presenter;
    /**
     * Unsynced tasks copied from the presenter's unsynced list; gatherSyncData sends whatever this
     * holds at that moment, which is an empty list until the first non-empty update.
     */
    public ArrayList<SyncTask> doneActivityArrayList = new ArrayList<>();
    /**
     * Set only when a delete starts; dismissed on a delete success or on any error update.
     */
    public ProgressDialog pDialog;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.delete)
    public TextView delete;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.container)
    public RecyclerView container;
    @BindView(R.id.placeholder)
    public LinearLayout placeholder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_diary_detail);
        // Binding must come before setSupportActionBar and the view setup below, which use the
        // bound fields.
        ButterKnife.bind(this, this);
        setSupportActionBar(toolbar);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        back.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_arrow_back_black_24dp, this));
        // The "eng" font setting picks the eng_ string; any other setting picks the mm_ one.
        UtilFont.setMMText(UtilFont.getFont(getApplicationContext())
                .equals("eng") ? getString(R.string.eng_to_delete_crop_text) : getString(R.string.mm_to_delete_crop_text), delete, this);

        crop_plot_id = getIntent().getLongExtra(CROPPLOTID, 0);
        crop_plot_title = getIntent().getStringExtra(CROPPLOTTITLE);
        crop_id = getIntent().getLongExtra(CROPID, 0);
        plot_id = getIntent().getLongExtra(PLOTID, 0);
        season_status = getIntent().getIntExtra(SEASON_STATUS, 0);

        UtilFont.setMMText(crop_plot_title, title, this);
        // A season status of 4 hides delete; every other value, including the default 0, shows it.
        delete.setVisibility(season_status != 4 ? View.VISIBLE : View.GONE);


        // ViewModelProviders keeps the same presenter across configuration changes of this
        // activity; initPresenter runs before any observer or load call uses it.
        this.presenter = ViewModelProviders.of(this)
                .get(CropDiaryPresenter.class);
        this.presenter.initPresenter(this);

        // LiveData delivers only once the activity is started, so these observers run after
        // onCreate has created the adapter below, even though they are registered first.
        listenObservers();

        adapter = new CropDiaryDetailAdapter(this, this);
        container.setAdapter(adapter);
        container.getRecycledViewPool().clear();
        LinearLayoutManagerWrapper layoutManager = new LinearLayoutManagerWrapper(this, LinearLayoutManager.VERTICAL, false);
        container.setLayoutManager(layoutManager);
        // The shimmer layout stays in the placeholder; the observers toggle placeholder and list
        // visibility rather than inflating it again.
        placeholder.addView(getLayoutInflater().inflate(R.layout.crop_diary_detail_shimmer, null));
        // Issues the requests; their results arrive through the observers registered above.
        loadData();

    }

    /**
     * Decides whether the adapter shows the season button. Pending tasks are the to_do entries
     * with done status 0, kept in their original order; for example, done statuses 1, 0, 0 give
     * two pending tasks, and the second of them is the one checked.
     */
    private void checkSeasonEndBtn(CropDetailOffline cropDetailOffline) {
        ArrayList<PredefineTask> preList = new ArrayList<>();
        for (int i = 0; i < cropDetailOffline.getTo_do().size(); i++) {
            if (cropDetailOffline.getTo_do().get(i).getDone_status() == 0) {
                preList.add(cropDetailOffline.getTo_do().get(i));
            }
        }
        // The last alternative tests only the end date, so a day count of zero or more for the end
        // date alone shows the button; the pending-task alternatives add target-date checks on top
        // of that same end-date test.
        if ((preList.size() == 2 &&
                UtilDateTime.getDaybetweenTwoDate(preList.get(1).getTarget_date()) >= 0 &&
                UtilDateTime.getDaybetweenTwoDate(cropDetailOffline.getCropDetailEntity().getEnd_date()) >= 0) ||
                (preList.size() == 1 && UtilDateTime.getDaybetweenTwoDate(preList.get(0).getTarget_date()) >= 0 &&
                        UtilDateTime.getDaybetweenTwoDate(cropDetailOffline.getCropDetailEntity().getEnd_date()) >= 0) ||
                UtilDateTime.getDaybetweenTwoDate(cropDetailOffline.getCropDetailEntity().getEnd_date()) >= 0) {
            adapter.showSeasonButton(true);
        } else {
            adapter.showSeasonButton(false);
        }
    }

    private void listenObservers() {
        // Only a non-empty list replaces the adapter data; an empty one leaves the list and
        // placeholder as they are.
        this.presenter.getDoneActivity(crop_plot_id, season_status).observe(this, new Observer<List<DoneActivity>>() {
            @Override
            public void onChanged(@Nullable final List<DoneActivity> doneActivities) {
                if (doneActivities.size() > 0) {
                    // Posted so the swap runs in a later main-thread message instead of inside the
                    // LiveData callback.
                    container.post(new Runnable() {
                        @Override
                        public void run() {
                            container.setVisibility(View.VISIBLE);
                            placeholder.setVisibility(View.GONE);
                            adapter.setNewData(doneActivities);
                            container.setScrollContainer(true);
                            container.computeVerticalScrollExtent();
                        }
                    });

                }

            }
        });

        // A null detail shows the placeholder; a non-null one shows the list and hands the detail
        // to the adapter, and unless its season status is 4 the season button is re-evaluated.
        this.presenter.getCropDetail(crop_plot_id, season_status).observe(this, new Observer<CropDetailOffline>() {
            @Override
            public void onChanged(@Nullable CropDetailOffline cropDetailOffline) {
                if (cropDetailOffline != null) {
                    container.setVisibility(View.VISIBLE);
                    placeholder.setVisibility(View.GONE);
                    delete.setVisibility(season_status == 4 ? View.GONE : View.VISIBLE);
                    adapter.setCropOffline(cropDetailOffline);
                    // The sync state codes passed to showSyncError in this class are 3 after the
                    // detail loads, 1 after a successful sync result and 2 on a sync status error.
                    adapter.showSyncError(3);
                    if (cropDetailOffline.getCropDetailEntity().getSeason_status() != 4) {
                        checkSeasonEndBtn(cropDetailOffline);
                    }

                } else {
                    container.setVisibility(View.GONE);
                    placeholder.setVisibility(View.VISIBLE);
                }
            }
        });

        // Only results with state true are handled. The crop_delete_success message ends the
        // screen; any other successful result is treated as the sync result, which sets sync state
        // 1, scrolls to the top and reloads.
        this.presenter.getResultMutableLiveData().observe(this, new Observer<Result>() {
            @Override
            public void onChanged(@Nullable Result r) {

                if (r != null) {
                    if (r.isState()) {
                        if (r.getMsgDesc().equalsIgnoreCase("crop_delete_success")) {
                            if (pDialog != null && pDialog.isShowing()) {
                                pDialog.dismiss();
                            }
                            // Local data for this crop plot is cleaned before the activity
                            // finishes.
                            presenter.cleanDeletedCropData(crop_plot_id);
                            finish();
                        } else {
                            adapter.showSyncError(1);
                            container.post(new Runnable() {
                                @Override
                                public void run() {
                                    container.smoothScrollToPosition(0);
                                }
                            });
                            loadData();
                        }
                        // Posted for both kinds of success with the page crop_diary;
                        // onSeasonEndSuccess ignores that page, so this post does not finish this
                        // activity.
                        EventBus.getDefault().post(new ResultEvent.UserPostEditEvent("crop_diary"));
                    }
                }
            }
        });

        // Feeds the sync payload. The check status shows whether any unsynced task exists, and
        // only a non-empty list rebuilds doneActivityArrayList, copying each DoneActivity field by
        // field into a new SyncTask.
        this.presenter.getunSyncTask(crop_plot_id).observe(this, new Observer<List<DoneActivity>>() {
            @Override
            public void onChanged(@Nullable List<DoneActivity> doneActivities) {
                if (doneActivities != null) {
                    adapter.setCheckStatus(doneActivities.size() > 0);
                    if (doneActivities.size() > 0) {
                        // A fresh list is built rather than cleared, so a list already handed to a
                        // SyncTaskList is not changed.
                        doneActivityArrayList = new ArrayList<SyncTask>();
                        for (DoneActivity doneActivity : doneActivities) {
                            SyncTask syncTask = new SyncTask();
                            syncTask.setSyskey(doneActivity.getSyskey());
                            syncTask.setCrop_plot_id(doneActivity.getCrop_plot_id());
                            syncTask.setActivity_name(doneActivity.getActivity_name());
                            syncTask.setActivity_icon(doneActivity.getActivity_icon());
                            syncTask.setPoint(doneActivity.getPoint());
                            syncTask.setActivity_id(doneActivity.getActivity_id());
                            syncTask.setSub_activity_id(doneActivity.getSub_activity_id());
                            syncTask.setSub_activity_name(doneActivity.getSub_activity_name());
                            syncTask.setSync_status(doneActivity.getSync_status());
                            syncTask.setDate(doneActivity.getDate());
                            syncTask.setCost(doneActivity.getCost());
                            doneActivityArrayList.add(syncTask);
                        }

                    }
                }
            }
        });

        // Every error update, even a null one, first dismisses a showing progress dialog. Error
        // types are compared case-insensitively, and unknown types do nothing more.
        this.presenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                if (pDialog != null && pDialog.isShowing()) {
                    pDialog.dismiss();
                }
                if (errorData != null) {

                    if (errorData.getErrorType().equalsIgnoreCase("CROPDIARYDETAILERROR")) {
                        container.setVisibility(View.GONE);
                        placeholder.setVisibility(View.VISIBLE);
                    } else if (errorData.getErrorType().equalsIgnoreCase("DONETASKLISTERROR")) {
                        // The noMorePost marker is handed to the adapter when the done-task list
                        // fails to load.
                        adapter.addNewData("noMorePost");
                    } else if (errorData.getErrorType().equalsIgnoreCase("SYNCSTATUSERROR")) {
                        adapter.showSyncError(2);
                    } else if (errorData.getErrorType().equalsIgnoreCase("CROPDELETEERROR")) {
                        Toast.makeText(getApplicationContext(), "Delete fail", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    /**
     * With no network only a message is shown and the current views stay. Otherwise the
     * placeholder is shown, and both the done list and the crop detail are requested with the
     * session user's syskey.
     */
    private void loadData() {
        if (UtilHttp.isNetworkAvailable(this)) {
            container.setVisibility(View.GONE);
            placeholder.setVisibility(View.VISIBLE);
            presenter.loadDoneActivityList(SessionManager.getObjectInstance(this).getUserDetails().getSyskey(), crop_plot_id, season_status);
            // The done-list pager is reset after the first done-list request has been issued.
            presenter.resetDoneListPager();
            presenter.loadCropDetail(SessionManager.getObjectInstance(this).getUserDetails().getSyskey(), crop_plot_id, season_status);
        } else {
            UtilFont.showMsg(getString(R.string.con_network), this);
        }
    }

    /**
     * Builds the launch intent with the extra keys above; the parameter order puts plot_id before
     * crop_id. FLAG_ACTIVITY_NEW_TASK lets this start the activity from a context that is not an
     * Activity.
     */
    public static void open(Context context, long crop_plot_id, String crop_plot_title, long plot_id, long crop_id, int season_status) {
        Intent intent = new Intent(context, CropDiaryDetailActivity.class);
        intent.putExtra(CROPPLOTID, crop_plot_id);
        intent.putExtra(CROPPLOTTITLE, crop_plot_title);
        intent.putExtra(CROPID, crop_id);
        intent.putExtra(PLOTID, plot_id);
        intent.putExtra(SEASON_STATUS, season_status);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @OnClick(R.id.back)
    public void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.delete)
    public void onDeleteClick() {
        // Each of the four strings is picked from the eng_ or mm_ resource by the current font
        // setting.
        showAlertDialog(getString(UtilFont.getFont(getApplicationContext())
                        .equals("eng") ? R.string.eng_confirmation_title : R.string.mm_confirmation_title),
                getString(UtilFont.getFont(getApplicationContext())
                        .equals("eng") ?
                        R.string.eng_crop_delete_desc : R.string.mm_crop_delete_desc),
                getString(UtilFont.getFont(getApplicationContext())
                        .equals("eng") ? R.string.eng_out_positive_btn_text : R.string.mm_deactivate_positive_btn),
                getString(UtilFont.getFont(getApplicationContext())
                        .equals("eng") ? R.string.eng_out_negative_btn_text : R.string.mm_deactivate_negative_btn));
    }

    /**
     * Shows the delete confirmation. The positive button needs network; it opens an indeterminate
     * progress dialog and asks the presenter to delete by crop id and plot id, and the outcome
     * arrives through the result or error observer.
     */
    private void showAlertDialog(String title, String desc, final String positive_btn, final String negative_btn) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(UtilFont.setMMDialogText(title, this));
        builder.setMessage(UtilFont.setMMDialogText(desc, this));
        builder.setPositiveButton(positive_btn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (UtilHttp.isNetworkAvailable(getApplicationContext())) {
                    pDialog = ProgressDialog.show(CropDiaryDetailActivity.this, "", "deleting...", true);
                    presenter.deleteCrop(SessionManager.getObjectInstance(CropDiaryDetailActivity.this).getUserDetails().getSyskey(), crop_id, plot_id);

                } else {
                    UtilFont.showMsg(getString(R.string.con_network), CropDiaryDetailActivity.this);
                }
            }
        });

        builder.setNegativeButton(negative_btn, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // The button texts are set again in onShow because getButton returns the buttons only
        // after the dialog has been shown.
        final AlertDialog alertDialog = builder.create();
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {
                UtilFont.setMMText(positive_btn, alertDialog.getButton(AlertDialog.BUTTON_POSITIVE), getApplicationContext());
                UtilFont.setMMText(negative_btn, alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE), getApplicationContext());
            }
        });
        alertDialog.show();
    }

    /**
     * Both header callbacks send the same unsynced-task payload.
     */
    @Override
    public void onAdjustClick() {
        gatherSyncData();
    }

    @Override
    public void onSyncingTasks() {
        gatherSyncData();
    }

    /**
     * Wraps the current doneActivityArrayList, which may be empty, in a SyncTaskList and sends it
     * with the session user's syskey; success comes back through the result observer.
     */
    private void gatherSyncData() {
        SyncTaskList syncTaskList = new SyncTaskList();
        syncTaskList.setData(doneActivityArrayList);
        this.presenter.syncTodoTasks(SessionManager.getObjectInstance(this).getUserDetails().getSyskey(), syncTaskList);
    }

    /**
     * Runs on the main thread for UserPostEditEvent posts while this activity is registered with
     * EventBus; only the season_end page, in any letter case, closes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSeasonEndSuccess(ResultEvent.UserPostEditEvent event) {
        if (event.getPage().equalsIgnoreCase("season_end")) {
            finish();
        }
    }

}
