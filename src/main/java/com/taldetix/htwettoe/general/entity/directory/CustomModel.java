/*
 * Relays a township choice to one registered listener through a shared instance that getInstance
 * creates on its first call. setListener replaces any earlier listener, and changeTownship drops
 * the call when none is set.
 */
package com.taldetix.htwettoe.general.entity.directory;

public class CustomModel {

    public interface OnCustomStateListener {
        void changeTownshipClick(long townshipId, String townshipName);
    }

    public static CustomModel mInstance;
    public OnCustomStateListener mListener;

    public static CustomModel getInstance() {
        if (mInstance == null) {
            mInstance = new CustomModel();
        }
        return mInstance;
    }

    public void changeTownship(long townshipId, String townshipName) {
        if (mListener != null) {
            mListener.changeTownshipClick(townshipId, townshipName);
        }
    }

    public void setListener(OnCustomStateListener mListener) {
        this.mListener = mListener;
    }
}
