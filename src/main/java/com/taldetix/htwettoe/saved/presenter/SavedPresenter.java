/*
 * Connects the saved screen to SavedModel. loadSavedLists starts a page request for the session
 * user's syskey and routes errors into the inherited error LiveData, while getSavedListData
 * exposes the DAO's LiveData of saved rows. initPresenter must run first, since it sets the
 * context, database and model used here.
 */
package com.taldetix.htwettoe.saved.presenter;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.taldetix.htwettoe.general.entity.savedcontent.SavedData;
import com.taldetix.htwettoe.general.persistence.AppDatabase;
import com.taldetix.htwettoe.saved.model.SavedModel;
import com.taldetix.htwettoe.utils.SessionManager;
import com.sample.shared.presenter.BasePresenter;

import java.util.List;

public class SavedPresenter extends BasePresenter {

    /**
     * Error keys posted by SavedModel: the first for failed requests or for reaching the end, the
     * second for an empty page.
     */
    public static String SAVED_LIST_ERROR = "saved_lists_error";
    public static String SAVED_Guest_ERROR = "saved_gusetlists_error";

    public Context context;
    public AppDatabase mAppDatabase;
    public SavedModel savedModel;

    public Long returntotalcount;

    @Override
    public void initPresenter(Context context) {
        super.initPresenter(context);
        this.context = context;
        mAppDatabase = AppDatabase.getInMemoryDatabase(context);
         savedModel=SavedModel.getObjInstance(context);
    }

    public void loadSavedLists(final Context context) {
        savedModel.getSavedLists(SessionManager.getObjectInstance(context).getUserDetails().getSyskey(), error);
    }

    public LiveData<List<SavedData>> getSavedListData() {
        return mAppDatabase.savedDao().getSavedContentLists();
    }

    public void resetPager() {
        SavedModel.getObjInstance(context).resetPager();
    }

    public Long gettotalcount() {
        return SavedModel.getObjInstance(context).gettotalcount();
    }
}
