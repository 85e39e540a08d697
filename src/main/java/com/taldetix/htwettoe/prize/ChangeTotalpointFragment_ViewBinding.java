/*
 * Connects ChangeTotalpointFragment to its heading text, point text and prize image by looking
 * each one up by id in the given root. On unbind it sets those fields and its own target reference
 * to null. Each lookup is required and typed, so a missing or mismatched view stops binding at
 * once.
 */
package com.taldetix.htwettoe.prize;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class ChangeTotalpointFragment_ViewBinding implements Unbinder {
    public ChangeTotalpointFragment target;

    @UiThread
    public ChangeTotalpointFragment_ViewBinding(ChangeTotalpointFragment target, View source) {
        this.target = target;

        target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
        target.tv_point = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tv_point'", TextView.class);
        target.iv_prize = Utils.findRequiredViewAsType(source, R.id.iv_prize, "field 'iv_prize'", ImageView.class);
    }

    @Override
    @CallSuper public void unbind() {
        ChangeTotalpointFragment target = this.target;
        // Unbinding twice throws, because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_total = null;
        target.tv_point = null;
        target.iv_prize = null;
    }
}
