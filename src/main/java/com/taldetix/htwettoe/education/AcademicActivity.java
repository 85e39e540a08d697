/*
 * Shows one crop's academic content: a collapsing toolbar with the crop's name and image above a
 * list filled by AcademicAdapter. open passes the crop as a serializable extra and onCreate reads
 * it back. When the crop is present, onCreate sets the title, image and list data and logs a view
 * event. The toolbar's up button and every menu item act as back.
 */
package com.taldetix.htwettoe.education;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.education.adapter.AcademicAdapter;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.education.CropsOffline;
import com.taldetix.htwettoe.utils.UtilCustomEvent;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class AcademicActivity extends BaseActivity {

    @BindView(R.id.crop_recycler)
    public RecyclerView crop_recycler;
    @BindView(R.id.crop_img_view)
    public ImageView crop_img;
    @BindView(R.id.collapsing_toolbar)
    public CollapsingToolbarLayout collastp_toolbar;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    public AcademicAdapter academicAdapter;
    public CropsOffline crop;

    public static  void  open(Context context,CropsOffline obj){
        Intent intent = new Intent(context, AcademicActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("cropObj", obj);
        intent.putExtras(mBundle);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crops_detail);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        collastp_toolbar.setExpandedTitleColor(Color.WHITE);
        collastp_toolbar.setCollapsedTitleTextColor(Color.WHITE);

        // getExtras is dereferenced directly, so the screen must be started with extras, as open
        // does. A null crop only skips the crop-specific steps.
        crop = (CropsOffline)getIntent().getExtras().getSerializable("cropObj");

        if(crop != null) {

            // When the font setting equals "eng", the English crop type is shown; any other value
            // selects the Myanmar field.
            String crop_name=UtilFont.getFont(getApplicationContext()).equals("eng")?crop.getCrops().getCrop_type_eng():crop.getCrops().getCrop_type_myan();
            UtilFont.setMMActionBarText(collastp_toolbar,crop_name,getApplicationContext());
            UtilFile.loadSmallImage(crop_img,crop.getCrops().getUrl(),getApplicationContext());
        }
        academicAdapter = new AcademicAdapter(this,this);
        crop_recycler.setAdapter(academicAdapter);
        // The adapter data is set in a posted runnable that runs after the current message queue
        // work; a null crop leaves the list empty.
        crop_recycler.post(new Runnable() {
            @Override
            public void run() {

                if (crop != null) {
                    academicAdapter.setNewData(crop.getAcademicData());
                }
                crop_recycler.setScrollContainer(true);
                crop_recycler.computeVerticalScrollExtent();

            }
        });

        if (crop != null) {

            // The event is keyed by the English crop type whatever the display language.
            UtilCustomEvent.getInstance().ViewContentListEvent(getApplicationContext(),crop.getCrops().getCrop_type_eng());
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No item id is checked, so any selected menu item, home included, goes through
        // onBackPressed.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

}
