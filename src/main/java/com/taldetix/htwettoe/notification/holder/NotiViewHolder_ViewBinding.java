/*
 * Connects NotiViewHolder's view fields to the views in a row: the constructor finds each view by
 * id and stores it in the target, and unbind later clears those fields so the row's views are no
 * longer referenced.
 */
package com.taldetix.htwettoe.notification.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;
import com.sample.shared.roundedimageview.RoundedImageView;

public class NotiViewHolder_ViewBinding implements Unbinder {
    public NotiViewHolder target;

    @UiThread
    public NotiViewHolder_ViewBinding(NotiViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type, naming the
        // field in the message.
        target.notiIcon = Utils.findRequiredViewAsType(source, R.id.noti_icon, "field 'notiIcon'", RoundedImageView.class);
        target.notiTitle = Utils.findRequiredViewAsType(source, R.id.noti_title, "field 'notiTitle'", TextView.class);
        target.notiType = Utils.findRequiredViewAsType(source, R.id.noti_type, "field 'notiType'", TextView.class);
        target.notiTime = Utils.findRequiredViewAsType(source, R.id.noti_time, "field 'notiTime'", TextView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NotiViewHolder target = this.target;
        // A second unbind fails here because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.notiIcon = null;
        target.notiTitle = null;
        target.notiType = null;
        target.notiTime = null;
        target.container = null;

    }
}
