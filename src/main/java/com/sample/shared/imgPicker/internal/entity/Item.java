package com.sample.shared.imgPicker.internal.entity;

import android.net.Uri;

/**
 * One picked image. Two items are the same pick when their uris are equal, which is how the post
 * screen tells old picks from new ones.
 */
public class Item {

    public final Uri uri;

    public Item(Uri uri) {
        this.uri = uri;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Item && uri != null && uri.equals(((Item) obj).uri);
    }

    @Override
    public int hashCode() {
        return uri == null ? 0 : uri.hashCode();
    }
}
