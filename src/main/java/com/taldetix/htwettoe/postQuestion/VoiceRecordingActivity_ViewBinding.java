/*
 * Connects fourteen views of a VoiceRecordingActivity to its fields and later clears them. The
 * one-argument constructor passes the activity's window decor view to the two-argument
 * constructor. That constructor looks up each view by id in the given root and casts it to the
 * field's type, so the activity's layout must already be set. unbind drops every reference once,
 * and a second call throws.
 */
package com.taldetix.htwettoe.postQuestion;

import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

import io.github.krtkush.lineartimer.LinearTimerView;

public class VoiceRecordingActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null means the bindings have already been cleared.
     */
    public VoiceRecordingActivity target;

    @UiThread
    public VoiceRecordingActivity_ViewBinding(VoiceRecordingActivity target) {
        // Using the decor view as the root lets the lookups find ids anywhere in the activity's
        // window hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VoiceRecordingActivity_ViewBinding(VoiceRecordingActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted field name appears in that error message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        // Field and id names differ here (btn_record goes to voice_record_button), as they do for
        // timer and linearTimer below, so renaming either side means changing this line.
        target.voice_record_button = Utils.findRequiredViewAsType(source, R.id.btn_record, "field 'voice_record_button'", Button.class);
        target.voice_notice = Utils.findRequiredViewAsType(source, R.id.voice_notice, "field 'voice_notice'", TextView.class);
        target.chronometer = Utils.findRequiredViewAsType(source, R.id.timer, "field 'chronometer'", Chronometer.class);
        target.linearTimerView = Utils.findRequiredViewAsType(source, R.id.linearTimer, "field 'linearTimerView'", LinearTimerView.class);
        target.first_layout = Utils.findRequiredViewAsType(source, R.id.first_layout, "field 'first_layout'", LinearLayout.class);
        target.second_layout = Utils.findRequiredViewAsType(source, R.id.second_layout, "field 'second_layout'", LinearLayout.class);
        target.done_button = Utils.findRequiredViewAsType(source, R.id.done_button, "field 'done_button'", Button.class);
        target.restart_button = Utils.findRequiredViewAsType(source, R.id.restart_button, "field 'restart_button'", Button.class);
        target.play_record = Utils.findRequiredViewAsType(source, R.id.play_record, "field 'play_record'", ImageView.class);
        target.play_chrometer = Utils.findRequiredViewAsType(source, R.id.play_chrometer, "field 'play_chrometer'", Chronometer.class);
        target.voice_label = Utils.findRequiredViewAsType(source, R.id.voice_label, "field 'voice_label'", TextView.class);
        target.time_label = Utils.findRequiredViewAsType(source, R.id.time_label, "field 'time_label'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is nulled first, so a repeated unbind
        // fails at the check instead of clearing twice.
        VoiceRecordingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field leaves the activity holding no references to the bound views.
        target.toolbar = null;
        target.toolbar_title = null;
        target.voice_record_button = null;
        target.voice_notice = null;
        target.chronometer = null;
        target.linearTimerView = null;
        target.first_layout = null;
        target.second_layout = null;
        target.done_button = null;
        target.restart_button = null;
        target.play_record = null;
        target.play_chrometer = null;
        target.voice_label = null;
        target.time_label = null;
    }
}
