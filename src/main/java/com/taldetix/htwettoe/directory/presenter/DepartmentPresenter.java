/*
 * Hooks department screens to the shared DepartmentModel and supplies the session user's syskey to
 * each request. All three load methods publish into the same departLD, so getDepartmentData
 * observers receive results from whichever request completes. Every failure arrives in
 * errorLiveData as DEPARTMENTLISTERROR.
 */
package com.taldetix.htwettoe.directory.presenter;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.directory.model.DepartmentModel;
import com.taldetix.htwettoe.general.entity.department.DepartmentDataSet;
import com.taldetix.htwettoe.general.persistence.AppDatabase;
import com.taldetix.htwettoe.utils.SessionManager;
import com.sample.shared.presenter.BasePresenter;

public class DepartmentPresenter extends BasePresenter {
    public static String DEPARTMENTLISTERROR = "departmentListError";

    public DepartmentModel departmentModel;
    public AppDatabase mAppDatabase;

    public MutableLiveData<DepartmentDataSet> departLD;

    @Override
    public void initPresenter(Context ctx) {
        super.initPresenter(ctx);
        mAppDatabase = AppDatabase.getInMemoryDatabase(ctx);
        departmentModel = DepartmentModel.getObjectInstance(ctx);
        departLD = new MutableLiveData<DepartmentDataSet>();
    }
    public LiveData<DepartmentDataSet> getDepartmentData() {
        return departLD;
    }


    public void loadAllCategories(Context ctx) {
        departmentModel.allCategoryLists(SessionManager.getObjectInstance(ctx).getUserDetails().getSyskey(), departLD, errorLiveData);
    }

    public void loadAllSubCategories(Context ctx, long divId) {
        // The user syskey fills the model's first id parameter and divId fills the second.
        departmentModel.allSubCategoriesList(SessionManager.getObjectInstance(ctx).getUserDetails().getSyskey(), divId, departLD, errorLiveData);
    }

    /**
     * Each call fetches the next ten departments; calling resetDepartment first makes the next
     * call start again from row 1.
     */
    public void loadDepartmentList(Context ctx) {
        departmentModel.departmentList(SessionManager.getObjectInstance(ctx).getUserDetails().getSyskey(), departLD, errorLiveData);
    }
    public void resetDepartment() {
        departmentModel.resetPager();
    }
}
