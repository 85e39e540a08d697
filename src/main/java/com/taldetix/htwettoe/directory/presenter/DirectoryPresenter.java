/*
 * Drives the directory screen. Category and brand requests go through their shared models with the
 * session user's syskey, and the lists are read back through the in-memory database's daos rather
 * than from the responses. DirectoryModel stores each category page in the category table and then
 * calls DirectoryList on this presenter. Errors from both models go to the inherited
 * errorLiveData. The reset methods rewind each model's pager before a reload.
 */
package com.taldetix.htwettoe.directory.presenter;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.taldetix.htwettoe.directory.Interface.DirectoryCallBack;
import com.taldetix.htwettoe.directory.model.BrandModel;
import com.taldetix.htwettoe.directory.model.DirectoryModel;
import com.taldetix.htwettoe.general.entity.directory.Brand;
import com.taldetix.htwettoe.general.entity.directory.Category;
import com.taldetix.htwettoe.general.entity.directory.CategoryDataSet;
import com.taldetix.htwettoe.general.persistence.AppDatabase;
import com.taldetix.htwettoe.utils.SessionManager;
import com.sample.shared.presenter.BasePresenter;

import java.util.List;

public class DirectoryPresenter extends BasePresenter implements DirectoryCallBack {

    public static String CATEGORYLISTERROR = "categoryListError";
    public static String BRANDLISTLOADERROR = "brandListLoadError";
    public DirectoryModel directoryModel;
    public BrandModel brandModel;
    public AppDatabase mAppDatabase;

    @Override
    public void initPresenter(Context ctx) {
        super.initPresenter(ctx);
        mAppDatabase = AppDatabase.getInMemoryDatabase(ctx);
        directoryModel = DirectoryModel.getObjectInstance(ctx);
        brandModel = BrandModel.getObjectInstance(ctx);
    }

    public void loadCategoryList(Context ctx) {
        directoryModel.getCategoryList(SessionManager.getObjectInstance(ctx).getUserDetails().getSyskey(), errorLiveData, this);
    }

    public void loadBrandList(Context ctx) {
        brandModel.getBrandList(SessionManager.getObjectInstance(ctx).getUserDetails().getSyskey(), errorLiveData);
    }

    public void resetCategoryPager() {
        directoryModel.resetPager();
    }

    public void resetBrandPager() {
        brandModel.resetPager();
    }

    /**
     * Returns the dao's LiveData over stored categories; after resetCategoryPager, the next load
     * clears this table before saving its first page.
     */
    public LiveData<List<Category>> getAllCategoryList() {
        return mAppDatabase.categoryDao().getAllCategoryList();
    }


    public LiveData<List<Brand>> getAllBrandList() {
        return mAppDatabase.brandDao().getAllBrandList();
    }

    @Override
    public void DirectoryList(CategoryDataSet categoryDataSet) {

    }

    @Override
    public void ErrorCode(long l) {

    }
}
