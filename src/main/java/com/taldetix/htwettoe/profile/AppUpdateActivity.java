/*
 * Shows an app-update screen built from an AppUpdateDataSet passed as a serializable intent extra
 * under APP_UPDATE_DATA_SET, which the static open helper puts into the launching intent. onCreate
 * binds the views, loads the cover image, sets up the source list with an UpdateButtonListAdapter,
 * and then hands the data set to bindData, which fills the title, the HTML description and the
 * list. The activity is also the adapter's listener, so tapping a source calls clickedUpdate,
 * which opens that link with a view intent.
 */
package com.taldetix.htwettoe.profile;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.profiles.AppUpdateDataSet;
import com.taldetix.htwettoe.general.view.HTMLTextView.HtmlHttpImageGetter;
import com.taldetix.htwettoe.general.view.HTMLTextView.HtmlTextView;
import com.taldetix.htwettoe.profile.adapter.UpdateButtonListAdapter;
import com.taldetix.htwettoe.utils.LinearLayoutManagerWrapper;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;

public class AppUpdateActivity extends AppCompatActivity implements UpdateButtonListAdapter.UpdateActionListener {


    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.txt_update_now)
    public TextView txt_update_now;
    @BindView(R.id.txt_update_desc)
    public HtmlTextView txt_update_desc;
    @BindView(R.id.update_source_recycler)
    public RecyclerView update_source_recycler;
    @BindView(R.id.background_image_view)
    public ImageView background_image_view;

    public UpdateButtonListAdapter adapter;
    public static String APP_UPDATE_DATA_SET = "APP_UPDATE_DATA_SET";
    public AppUpdateDataSet appUpdateDataSet;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_update);
        // Must run after setContentView, because binding looks up the views by id in the inflated
        // layout and fails if they are not there yet.
        ButterKnife.bind(this);
         // Null when the activity is started without this extra, so both later uses of the data
         // set are guarded.
         appUpdateDataSet= (AppUpdateDataSet) getIntent().getSerializableExtra(APP_UPDATE_DATA_SET);
        back.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_arrow_back_black_24dp,this));
        if(appUpdateDataSet!=null){
            UtilFile.loadCoverImage(background_image_view,appUpdateDataSet.getCover_image(),this);
        }

        // The adapter is created and attached before bindData runs, because bindData pushes the
        // sources into it.
        adapter = new UpdateButtonListAdapter(this, this);
        update_source_recycler.setAdapter(adapter);
        LinearLayoutManagerWrapper gridLayoutManager = new LinearLayoutManagerWrapper(this, LinearLayoutManager.VERTICAL,false);
        update_source_recycler.setLayoutManager(gridLayoutManager);
        // Turns off the list's own nested scrolling.
        update_source_recycler.setNestedScrollingEnabled(false);
     if(appUpdateDataSet!=null){
            bindData(appUpdateDataSet);
        }
    }

    /**
     * The language test is case-insensitive: a font setting of "ENG" or "eng" picks the English
     * title and description, and any other value picks the Myanmar ones.
     */
    private void bindData(AppUpdateDataSet appUpdateDataSet) {
        UtilFont.setMMText(UtilFont.getFont(AppUpdateActivity.this).equalsIgnoreCase("eng") ?
                appUpdateDataSet.getEng_title() : appUpdateDataSet.getMyan_title(), txt_update_now, AppUpdateActivity.this);

        txt_update_desc.setHtml(
                this,
                UtilFont.getFont(AppUpdateActivity.this).equalsIgnoreCase("eng") ?
                        appUpdateDataSet.getEng_description() : appUpdateDataSet.getMyan_description(),
                new HtmlHttpImageGetter(txt_update_desc));

        // A null or empty source list leaves the adapter without new data instead of calling
        // setNewData.
        if(appUpdateDataSet.getSource()!=null){
            if(appUpdateDataSet.getSource().size()>0){
                adapter.setNewData(appUpdateDataSet.getSource());
            }
        }


    }


    public static void open(Context context, AppUpdateDataSet appUpdateDataSet){
        Intent intent = new Intent(context, AppUpdateActivity.class);
        intent.putExtra(APP_UPDATE_DATA_SET, appUpdateDataSet);
        // Needed because the given context may not be an Activity, and starting an activity from a
        // non-Activity context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @OnClick(R.id.back)
    public void clickedBack(){
        super.onBackPressed();
    }


    @Override
    public void clickedUpdate(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(link));
        startActivity(intent);
    }
}
