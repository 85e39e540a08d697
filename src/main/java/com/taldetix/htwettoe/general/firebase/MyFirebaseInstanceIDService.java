/*
 * Keeps the server in step with this device's Firebase messaging token. When the token changes and
 * a user is logged in, onTokenRefresh registers the push topic chosen by user type. It then sends
 * the phone, coordinates, token and type through GeneralModel. The nested IntentService deletes
 * the instance ID and requests a token again, which produces a new token.
 */
package com.taldetix.htwettoe.general.firebase;

import android.app.IntentService;
import android.content.Intent;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.user.RegisterData;
import com.taldetix.htwettoe.general.model.GeneralModel;
import com.taldetix.htwettoe.utils.GPSTracker;
import com.taldetix.htwettoe.utils.SessionManager;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    public MyFirebaseInstanceIDService() {
    }

    @Override
    public void onTokenRefresh() {

        // getToken can return null while no token exists yet; the value is sent as it is.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        if (SessionManager.getObjectInstance(this).isLoggedIn()) {
            // A type equal to guest, in any letter case, picks the guest topic string; any other
            // type picks the registered topic string.
            GeneralModel.getInstance(this).callFbTopics(SessionManager.getObjectInstance(this).getUserDetails().getType()
                    .equalsIgnoreCase("guest") ? getResources().getString(R.string.guest_topic) : getResources().getString(R.string.reg_topic), true);

            RegisterData registerData = new RegisterData();
            registerData.setPhone_no(SessionManager.getObjectInstance(this).getUserDetails().getPhone());
            registerData.setLocation(GPSTracker.getObjectInstance().getLatitude(this) + "," + GPSTracker.getObjectInstance().getLongitude(this));
            registerData.setToken_id(refreshedToken);
            registerData.setReg_type(SessionManager.getObjectInstance(this).getUserDetails().getType());

            GeneralModel.getInstance(this).locationRefresh(registerData);
        }
    }

    public static class FetchNewRefreshToken extends IntentService {
        public static final String TAG = FetchNewRefreshToken.class.getSimpleName();

        public FetchNewRefreshToken() {
            super(TAG);
        }

        @Override
        public void onHandleIntent(Intent intent) {
            try {
                // Both calls block, so they run in onHandleIntent, which IntentService invokes on
                // its worker thread; any failure is only logged.
                FirebaseInstanceId.getInstance().deleteInstanceId();

                FirebaseInstanceId.getInstance().getToken();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
