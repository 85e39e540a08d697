package com.sample.shared.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Tells a listener when the user presses the home key or long-presses it (opens the recent apps)
 * while the watch runs. The system announces both by closing its dialogs
 * (ACTION_CLOSE_SYSTEM_DIALOGS) with the extra "reason" set to "homekey" or "recentapps".
 */
public class HomeWatcher {
    public static final String SYSTEM_DIALOG_REASON_KEY = "reason";
    public static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";
    public static final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";

    public Context mContext;
    public IntentFilter mFilter;
    public OnHomePressedListener mListener;
    public InnerReceiver mReceiver;
    public boolean registered;

    public HomeWatcher(Context context) {
        mContext = context;
        mFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        mReceiver = new InnerReceiver();
    }

    /**
     * A null listener silences the watcher without stopping it.
     */
    public void setOnHomePressedListener(OnHomePressedListener listener) {
        mListener = listener;
    }

    public void startWatch() {
        if (!registered) {
            mContext.registerReceiver(mReceiver, mFilter);
            registered = true;
        }
    }

    public void stopWatch() {
        if (registered) {
            mContext.unregisterReceiver(mReceiver);
            registered = false;
        }
    }

    public interface OnHomePressedListener {
        void onHomePressed();

        void onHomeLongPressed();
    }

    public class InnerReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
            if (reason == null || mListener == null) {
                return;
            }
            if (reason.equals(SYSTEM_DIALOG_REASON_HOME_KEY)) {
                mListener.onHomePressed();
            } else if (reason.equals(SYSTEM_DIALOG_REASON_RECENT_APPS)) {
                mListener.onHomeLongPressed();
            }
        }
    }
}
