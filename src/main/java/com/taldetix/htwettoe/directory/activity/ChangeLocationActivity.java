/*
 * Shows a list of divisions and townships so the user can pick a location, then passes that choice
 * on to either the directory screen or the filtered branch screen. open() packs the caller's
 * township, category, level and parent-screen tag into intent extras, and onCreate reads them
 * back. onCreate also styles the "Current location" row and asks a ViewModel presenter to load the
 * list. Two observers react to the loaded data and to load errors. Whether the PARENTACTIVITY
 * extra equals "FROM_DIRECTORY" decides every route out of the screen, and the back press copies a
 * saved position into shared StaticConstants state.
 */
package com.taldetix.htwettoe.directory.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.directory.DirectoryServiceActivity;
import com.taldetix.htwettoe.directory.adapter.ChangeLocationAdapter;
import com.taldetix.htwettoe.directory.holder.ChangeLocationViewHolder;
import com.taldetix.htwettoe.directory.presenter.ChangeLocationPresenter;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.directory.DivisionDataSet;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.sample.shared.presenter.ErrorData;

public class ChangeLocationActivity extends BaseActivity implements ChangeLocationViewHolder.TownshipListener {

    /**
     * These extra keys are static but not final, so any code could reassign them. open() and
     * onCreate must then still agree on the same values.
     */
    public static String TOWNSHIP = "township";
    public static String CATEGORYID = "categoryID";
    public static String CATEGORYENGNAME = "categoryENGNAME";
    public static String CATEGORYMYANNAME = "categoryMYANNAME";
    public static String LEVEL = "level";
    public static String PARENTACTIVITY="parentActivity";

    @BindView(R.id.BrowseCatRecyclerview)
    public RecyclerView BrowseCatRecycler;
    @BindView(R.id.ChangeLoctoolbar)
    public Toolbar toolbar;
    @BindView(R.id.ChangeLoc_toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.ChangeLoc_back)
    public ImageView Back;
    @BindView(R.id.selected_loc)
    public TextView selectedLoc;
    @BindView(R.id.loc_linear)
    public LinearLayout locLinear;
    @BindView(R.id.loc_img)
    public ImageView locImg;

    public ChangeLocationPresenter presenter;
    public ChangeLocationAdapter adapter;

    /**
     * A township of 0, which is also the default when the extra is absent, is treated as the
     * current-location case. Any other value means a specific township was already chosen.
     */
    public long township,categoryId;
    public int level;
    public String categoryEngName,categoryMyanName;

    /**
     * FLAG_ACTIVITY_NEW_TASK allows a non-activity context to start this screen, such as the
     * application context used by the click handlers in this class. CLEAR_TOP reuses an existing
     * instance from the back stack.
     */
    public static void open(Context context, String parentActivity,long township, long categoryID,String categoryENGName, String categoryMYANName, int level) {
        Intent intent = new Intent(context, ChangeLocationActivity.class);
        intent.putExtra(PARENTACTIVITY,parentActivity);
        intent.putExtra(TOWNSHIP, township);
        intent.putExtra(CATEGORYID, categoryID);
        intent.putExtra(CATEGORYENGNAME, categoryENGName);
        intent.putExtra(CATEGORYMYANNAME, categoryMYANName);
        intent.putExtra(LEVEL, level);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static String getParentActivityKey() {
        return PARENTACTIVITY;
    }

    @Override
    public void onBackPressed() {
        // Every branch here needs the PARENTACTIVITY extra to be present, as open() always sets
        // it. The value picks which saved selection is restored into expandedpos.
        if(township!=0){//from currentloc to specified loc
            if(getIntent().getStringExtra(PARENTACTIVITY).equals("FROM_DIRECTORY")){
                StaticConstants.expandedpos=StaticConstants.selectedposdir;
            }
            else{
                StaticConstants.expandedpos=StaticConstants.selectedposbranch;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_browse_category);

        // Binding must follow setContentView, because the required-view lookups search the layout
        // that was just set.
        ButterKnife.bind(this, this);

        setSupportActionBar(toolbar);
        // The title text follows the font setting: "eng" selects the English string, and any other
        // value selects the Myanmar one.
        if (UtilFont.getFont(getApplicationContext()).equals("eng")) {
            UtilFont.setMMText(getResources().getString(R.string.engChangeLoc), toolbarTitle, getApplicationContext());
        } else {
            UtilFont.setMMText(getResources().getString(R.string.myanChangeLoc), toolbarTitle, getApplicationContext());
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        township = getIntent().getLongExtra(TOWNSHIP, 0);
        categoryId=getIntent().getLongExtra(CATEGORYID,0);
        categoryEngName=getIntent().getStringExtra(CATEGORYENGNAME);
        categoryMyanName=getIntent().getStringExtra(CATEGORYMYANNAME);
        // If no level extra was passed, level defaults to 1. It is only forwarded to
        // FilteredBranchActivity.
        level=getIntent().getIntExtra(LEVEL,1);

        // This check is the same as township == 0. For example, township 0 resets expandedpos to
        // -1 and shows the right-top arrow. A township of 5 keeps expandedpos and restyles the row
        // with a white rounded background, a black arrow and black text. Both branches show the
        // same "Current location" label.
        if(String.valueOf(township).equals("0")){
            StaticConstants.expandedpos=-1;
            if (UtilFont.getFont(this).equals("eng")) {
                UtilFont.setMMText("Current location", selectedLoc, this);
            } else {
                UtilFont.setMMText(getResources().getString(R.string.currentLoc), selectedLoc, this);
            }
            locImg.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.arrow_right_top,this));
        }
        else{
            if (UtilFont.getFont(this).equals("eng")) {
                UtilFont.setMMText("Current location", selectedLoc, this);
            } else {
                UtilFont.setMMText(getResources().getString(R.string.currentLoc), selectedLoc, this);
            }
            locLinear.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_parent_color_round_white));
            locImg.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.arrow_black,this));
            selectedLoc.setTextColor(getResources().getColor(R.color.black));
        }



        // The presenter comes from ViewModelProviders scoped to this activity, so the same
        // instance survives a configuration change. initPresenter runs again on every onCreate.
        presenter = ViewModelProviders.of(this).get(ChangeLocationPresenter.class);
        presenter.initPresenter(getApplicationContext());

        locLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the current-location row opens the target screen with township 0, and
                // with a null or empty township name, so no township filter is passed on.
                if(getIntent().getStringExtra(PARENTACTIVITY).equals("FROM_DIRECTORY")){
                    DirectoryServiceActivity.open(getApplicationContext(),null, 0);
                }
                else{
                    FilteredBranchActivity.open(getApplicationContext(),categoryId,categoryEngName,categoryMyanName, 0,"",level,-1);
                }
            }
        });

        // Starting the load before the observers are attached is fine, because LiveData hands its
        // latest value to an observer when it attaches.
        presenter.LoadTownshipList(this);

        presenter.getStateListResponse().observe(this, new Observer<DivisionDataSet>() {
            @Override
            public void onChanged(DivisionDataSet divisionDataSet) {
                try {

                    // A new adapter is built only for a non-empty list. A null or empty result
                    // leaves the current adapter, or none, in place. Any exception thrown while
                    // building it is printed and swallowed.
                    if (divisionDataSet.getData() != null && divisionDataSet.getData().size() > 0) {
                        adapter = new ChangeLocationAdapter(getApplicationContext(), divisionDataSet.getData(), ChangeLocationActivity.this,township,categoryId,categoryEngName,categoryMyanName,getIntent().getStringExtra(PARENTACTIVITY));
                        adapter.setNewData(divisionDataSet.getData());
                        BrowseCatRecycler.setAdapter(adapter);
                        BrowseCatRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    }
                }
                catch (Exception e){
                    e.printStackTrace();
                }

            }

        });


        presenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(ErrorData error) {
                // A failed or empty load leaves the list empty, so the user is told why
                if (ChangeLocationPresenter.CheckLocationError.equalsIgnoreCase(error.getErrorType())) {
                    UtilFont.showMsg(UtilFont.getFont(getApplicationContext()).equals("eng") ? getResources().getString(R.string.eng_nonetwork) : getResources().getString(R.string.myan_nonetwork), getApplicationContext());
                }
            }
        });

        Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar back icon goes through onBackPressed so that the expandedpos restore
                // above still runs.
                onBackPressed();
            }
        });

    }

    @Override
    public void refreshItem(int position) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void townshipClick(String townshipName,long township, long categoryId, String categoryEngName, String categoryMyanName) {
        // A tapped township is routed by the same parent check as the current-location row, but it
        // now carries the chosen township's id and name.
        if (getIntent().getStringExtra(PARENTACTIVITY).equals("FROM_DIRECTORY")) {
            DirectoryServiceActivity.open(getApplicationContext(),townshipName, township);
        } else {
            FilteredBranchActivity.open(getApplicationContext(), categoryId, categoryEngName, categoryMyanName, township, townshipName, level, -1);
        }
    }
}
