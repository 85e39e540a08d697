/*
 * Groups a count, a boolean state, an image Uri and an int type into one result object, read and
 * written through getters and setters. It is not Serializable, and imgUri stays null until it is
 * set.
 */
package com.taldetix.htwettoe.general.entity.ai;

import android.net.Uri;

public class AICountResponse {
    public int count;
    public boolean state;
    public Uri imgUri;
    public int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public Uri getImgUri() {
        return imgUri;
    }

    public void setImgUri(Uri imgUri) {
        this.imgUri = imgUri;
    }
}
