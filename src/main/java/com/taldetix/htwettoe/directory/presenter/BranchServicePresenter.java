/*
 * Passes branch-service searches to the shared BranchServiceModel instance, adding the session
 * user's syskey. Results come back through branchLD and failures through the inherited
 * errorLiveData. initPresenter must run before loadBranchList because it creates the model
 * reference and both LiveData objects.
 */
package com.taldetix.htwettoe.directory.presenter;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.directory.model.BranchServiceModel;
import com.taldetix.htwettoe.general.entity.directory.BranchServiceDataSet;
import com.taldetix.htwettoe.general.entity.directory.Category;
import com.taldetix.htwettoe.general.persistence.AppDatabase;
import com.taldetix.htwettoe.utils.SessionManager;
import com.sample.shared.presenter.BasePresenter;

import java.util.List;

public class BranchServicePresenter extends BasePresenter {

    public static String BRANCHERROR = "branchError";
    public BranchServiceModel branchServiceModel;
    public AppDatabase mAppDatabase;

    public MutableLiveData<BranchServiceDataSet> branchLD;
    public MutableLiveData<List<Category>> categoryMutableLiveData;

    @Override
    public void initPresenter(Context ctx) {
        super.initPresenter(ctx);
        mAppDatabase = AppDatabase.getInMemoryDatabase(ctx);
        branchServiceModel = BranchServiceModel.getObjectInstance(ctx);
        branchLD = new MutableLiveData<BranchServiceDataSet>();
        categoryMutableLiveData = new MutableLiveData<>();
    }

    public LiveData<BranchServiceDataSet> getBranchData() {
        return branchLD;
    }

    /**
     * The caller's arguments follow the user syskey in the same order; results reach callers
     * through getBranchData, not through a return value.
     */
    public void loadBranchList(long divId, double lat, double lng, int departmentId, long serviceId, Context ctx) {
        branchServiceModel.getBranchResultList(SessionManager.getObjectInstance(ctx).getUserDetails().getSyskey(), divId, lat, lng, departmentId, serviceId, branchLD, errorLiveData);
    }

    public void resetPager() {
        branchServiceModel.resetPager();
    }

}
