/*
 * Connects HistoryViewHolder's suggestionText and suggestion_icon fields to the suggestion_text
 * and suggestion_icon views under a root, and nulls both on unbind.
 */
package com.taldetix.htwettoe.drawer.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class HistoryViewHolder_ViewBinding implements Unbinder {
    public HistoryViewHolder target;

    @UiThread
    public HistoryViewHolder_ViewBinding(HistoryViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, when its id is missing or the view has the wrong
        // type, so a layout lacking either view fails here rather than in bind.
        target.suggestionText = Utils.findRequiredViewAsType(source, R.id.suggestion_text, "field 'suggestionText'", TextView.class);
        target.suggestion_icon = Utils.findRequiredViewAsType(source, R.id.suggestion_icon, "field 'suggestion_icon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryViewHolder target = this.target;
        // Unbinding twice throws because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.suggestionText = null;
        target.suggestion_icon = null;
    }
}
