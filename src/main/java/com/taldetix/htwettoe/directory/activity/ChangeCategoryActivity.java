/*
 * Lists the sub-categories of one category for a chosen township and opens FilteredBranchActivity
 * for the one tapped. open() packs the township, the category and a parent-activity tag into
 * extras, and onCreate reads them and asks DepartmentPresenter for the sub-categories of
 * categoryId. Two LiveData streams drive the screen: non-empty data builds the adapter, and an
 * error of type DEPARTMENTLISTERROR shows the not-found panel. The adapter gets this activity as
 * its CategoryListener, so taps come back through onCategoryClick carrying the township and
 * sub-category details.
 */
package com.taldetix.htwettoe.directory.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.directory.adapter.ChangeCategoryAdapter;
import com.taldetix.htwettoe.directory.holder.ChangeCategoryChildViewHolder;
import com.taldetix.htwettoe.directory.presenter.DepartmentPresenter;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.department.DepartmentDataSet;
import com.taldetix.htwettoe.utils.UtilFont;
import com.sample.shared.presenter.ErrorData;

import me.myatminsoe.mdetect.MMTextView;

public class ChangeCategoryActivity extends BaseActivity implements ChangeCategoryChildViewHolder.CategoryListener {

  /**
   * Extra keys written by open() and read in onCreate. PARENTACTIVITY is also read through
   * getParentActivityKey when the adapter is built.
   */
  public static String PARENTACTIVITY = "parentActivity";
  public static String TOWNSHIP = "township";
  public static String CATEGORYID = "categoryID";
  public static String CATEGORYENGNAME = "categoryENGNAME";
  public static String CATEGORYMYANNAME = "categoryMYANNAME";
  public static String TOWNSHIPNAME = "townshipname";
  public static String LEVEL = "level";

  @BindView(R.id.category_recycler)
  public RecyclerView category_recycler;
  @BindView(R.id.dirNotFound)
  public LinearLayout dirNotFound;
  @BindView(R.id.notFound)
  public MMTextView notFound;
  @BindView(R.id.notFoundDetail)
  public TextView notFoundDetail;
  @BindView(R.id.cat_toolbar)
  public Toolbar toolbar;
  @BindView(R.id.cat_toolbar_title)
  public TextView toolbarTitle;
  @BindView(R.id.change_cat_back)
  public ImageView Back;

  public DepartmentPresenter departmentPresenter;
  public long township, categoryId;
  public String categoryEngName, categoryMyanName, townshipName;
  public ChangeCategoryAdapter adapter;

  public static void open(Context context, String parentActivity, long townshipId, String townshipMyanName,
                          long catId, String catEngName, String catMyanName, int level) {
    Intent intent = new Intent(context, ChangeCategoryActivity.class);
    intent.putExtra(PARENTACTIVITY, parentActivity);
    intent.putExtra(TOWNSHIP, townshipId);
    intent.putExtra(CATEGORYID, catId);
    intent.putExtra(TOWNSHIPNAME, townshipMyanName);
    intent.putExtra(CATEGORYENGNAME, catEngName);
    intent.putExtra(CATEGORYMYANNAME, catMyanName);
    intent.putExtra(LEVEL, level);
    // CLEAR_TOP together with NEW_TASK allows a launch from a non-activity context and clears
    // activities above an existing instance of this one.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_change_category);
    ButterKnife.bind(this, this);

    setSupportActionBar(toolbar);
    if (UtilFont.getFont(getApplicationContext()).equals("eng")) {
      UtilFont.setMMText(getResources().getString(R.string.engChangeCat), toolbarTitle, getApplicationContext());
    } else {
      UtilFont.setMMText(getResources().getString(R.string.myanChangeCat), toolbarTitle, getApplicationContext());
    }
    // The action-bar up arrow is hidden, so back navigation goes through the Back image's click
    // listener instead.
    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    // Missing ids default to 0. categoryId is then passed straight to loadAllSubCategories.
    township = getIntent().getLongExtra(TOWNSHIP, 0);
    categoryId = getIntent().getLongExtra(CATEGORYID, 0);
    categoryEngName = getIntent().getStringExtra(CATEGORYENGNAME);
    categoryMyanName = getIntent().getStringExtra(CATEGORYMYANNAME);
    townshipName = getIntent().getStringExtra(TOWNSHIPNAME);
    getIntent().getIntExtra(LEVEL, 1);

    category_recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
    // ViewModelProviders scopes the presenter to this activity, so the same instance comes back
    // when the activity is re-created.
    departmentPresenter = ViewModelProviders.of(this).get(DepartmentPresenter.class);
    departmentPresenter.initPresenter(getApplicationContext());
    departmentPresenter.loadAllSubCategories(this, categoryId);
    // Observers are registered with this activity as lifecycle owner, so they receive updates only
    // while it is active.
    departmentPresenter.getDepartmentData().observe(this, new Observer<DepartmentDataSet>() {
      @Override
      public void onChanged(@Nullable DepartmentDataSet departmentDataSet) {
        // A null or empty list leaves the recycler as it was and does not show the not-found
        // panel; only the error observer does that.
        if (departmentDataSet.getData() != null && departmentDataSet.getData().size() > 0) {
          // A new adapter is built for every non-empty emission. It gets the intent's values plus
          // the parent-activity tag, so a tapped row can report the township and category it came
          // from.
          adapter = new ChangeCategoryAdapter(getApplicationContext(),
              departmentDataSet.getData(),ChangeCategoryActivity.this, township, townshipName,
              categoryId , categoryEngName, categoryMyanName,getIntent().getStringExtra(getParentActivityKey()));
          adapter.setNewData(departmentDataSet.getData());
          category_recycler.setAdapter(adapter);
        }

      }
    });

    departmentPresenter.getErrorLD().observe(this, new Observer<ErrorData>() {
      @Override
      public void onChanged(@Nullable ErrorData errorData) {
        // The equalsIgnoreCase call is made on the constant, so a null error type gives false and
        // the panel stays hidden.
        if (DepartmentPresenter.DEPARTMENTLISTERROR.equalsIgnoreCase(errorData.getErrorType())) {
          noFound();
        }
      }
    });

    Back.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        onBackPressed();
      }
    });
  }

  @Override
  public void onCategoryClick(String townshipName, long townshipId, long subCategoryId, String subCategoryEngName, String subCategoryMyanName, int level, long parentId) {
    FilteredBranchActivity.open(getApplicationContext(), subCategoryId,
        subCategoryEngName, subCategoryMyanName, townshipId, townshipName, level, parentId);
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  @Override
  public void noFound() {
    if (UtilFont.getFont(getApplicationContext()).equals("eng")) {
      notFound.setText(getResources().getString(R.string.noShopResultEng));
      notFoundDetail.setText(getResources().getString(R.string.noShopDetailEng));
    } else {
      UtilFont.setMMText(getResources().getString(R.string.noShopResult), notFound, getApplicationContext());
      UtilFont.setMMText(getResources().getString(R.string.noShopDetail), notFoundDetail, getApplicationContext());
    }
    dirNotFound.setVisibility(View.VISIBLE);
  }

  public static String getParentActivityKey() {
    return PARENTACTIVITY;
  }

}
