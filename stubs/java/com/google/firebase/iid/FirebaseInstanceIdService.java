// Stand-in for com.google.firebase.iid.FirebaseInstanceIdService, which firebase-iid dropped in
// version 20 (the version served and used here); the older versions that have it are not served
// by Maven Central. Written from its one caller, MyFirebaseInstanceIDService, which overrides
// onTokenRefresh().
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * A service that is started when the instance-ID token may have changed; each start runs
 * onTokenRefresh() and the service then stops itself.
 */
public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onTokenRefresh();
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
