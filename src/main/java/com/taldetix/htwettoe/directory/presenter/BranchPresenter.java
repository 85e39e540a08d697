/*
 * Connects branch screens to BranchModel. Each load method reads the signed-in user's syskey from
 * SessionManager and passes it, with the caller's arguments, to the model, which publishes into
 * this presenter's LiveData. Branch lists, filter searches and keyword searches all land in
 * branchLD, so getBranchData observers receive whichever of these results arrives. Filters go to
 * filterLD, branch-search categories to categoryMutableLiveData, and failures to the inherited
 * errorLiveData. initPresenter must run first because it creates the model reference and every
 * LiveData.
 */
package com.taldetix.htwettoe.directory.presenter;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.directory.model.BranchModel;
import com.taldetix.htwettoe.general.entity.directory.BranchDataSet;
import com.taldetix.htwettoe.general.entity.directory.Category;
import com.taldetix.htwettoe.general.entity.directory.FilterBrandData;
import com.taldetix.htwettoe.general.entity.directory.FilterDataSet;
import com.taldetix.htwettoe.general.persistence.AppDatabase;
import com.taldetix.htwettoe.utils.SessionManager;
import com.sample.shared.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class BranchPresenter extends BasePresenter {

    public static String BRANCHERROR = "branchError";
    public static String CATEGORYLISTERROR = "categorylistError";
    public static String FILTERERROR = "filterError";
    public static String SEARCHERROR = "searchError";
    public static String FILTERSEARCHERROR = "filterSearchError";
    public BranchModel branchModel;
    public AppDatabase mAppDatabase;

    public MutableLiveData<BranchDataSet> branchLD;
    public MutableLiveData<FilterDataSet> filterLD;
    public MutableLiveData<List<Category>> categoryMutableLiveData;

    @Override
    public void initPresenter(Context ctx) {
        super.initPresenter(ctx);
        mAppDatabase = AppDatabase.getInMemoryDatabase(ctx);
        branchModel = BranchModel.getObjectInstance(ctx);
        branchLD = new MutableLiveData<BranchDataSet>();
        filterLD = new MutableLiveData<FilterDataSet>();
        categoryMutableLiveData = new MutableLiveData<>();
    }

    public LiveData<BranchDataSet> getBranchData() {
        return branchLD;
    }

    public LiveData<FilterDataSet> getFilterData() {
        return filterLD;
    }

    public LiveData<List<Category>> allSearchCatList(){
        return categoryMutableLiveData;
    }

    /**
     * The pager string is forwarded to the model unchanged.
     */
    public void loadBranchList(long divisionId, double lat, double lng, String pager, Context ctx) {
        branchModel.getBranchList(SessionManager.getObjectInstance(ctx).getUserDetails().getSyskey(), divisionId, lat, lng, pager, branchLD, errorLiveData);
    }

    public void loadFilterList(Context ctx) {
        branchModel.getFilterList(SessionManager.getObjectInstance(ctx).getUserDetails().getSyskey(), filterLD, errorLiveData);
    }

    public void resetPager() {
        branchModel.resetPager();
    }

    public void filtersearch(ArrayList<FilterBrandData> filterData, double lat, double lng, Context ctx) {
        // Joins the selected filters' syskeys with commas; syskeys 3 and 7 give "3,7", and an
        // empty list sends no keys.
        StringBuilder filtersysKey = new StringBuilder();
        for (FilterBrandData data : filterData) {
            // A comma goes before every key except the first, so there is no leading or trailing
            // separator.
            if (filtersysKey.length() > 0) filtersysKey.append(",");
            filtersysKey.append(data.getSyskey());
        }
        branchModel.getFilterSearch(SessionManager.getObjectInstance(ctx).getUserDetails().getSyskey(), filtersysKey.toString(), lat, lng, branchLD, errorLiveData);
    }

    public void searchWord(String keyword, double lat, double lng, Context ctx) {
        branchModel.getSearchResult(SessionManager.getObjectInstance(ctx).getUserDetails().getSyskey(), keyword, lat, lng, branchLD, errorLiveData);
    }

    public void loadCategoryListbranch(Context ctx) {
        branchModel.getCategoryListForBranch(SessionManager.getObjectInstance(ctx).getUserDetails().getSyskey(), categoryMutableLiveData, errorLiveData);
    }
}
