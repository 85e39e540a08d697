/*
 * Turns a numeric password field into a 4-digit PIN pad. Each constructor runs the same setup:
 * digit-only masked input, a length cap and a text watcher. The watcher reports to whichever
 * listener is set, through the public field or the setter. Typing the fourth digit calls
 * onPasscodeCountChecker(4) and then onPasscodeEntered("1234"). Deleting back to three digits
 * calls only onPasscodeCountChecker(3).
 */
package com.taldetix.htwettoe.pin.components;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Entry field for a 4-digit PIN. After every change the listener hears how many digits are in,
 * and once all 4 are in, the PIN itself.
 */
public class PasscodeView extends AppCompatEditText {

    /**
     * Used both as the input cap and as the length that counts as a complete PIN, so changing it
     * changes both.
     */
    public static final int PASSCODE_LENGTH = 4;

    /**
     * Null until a listener is set; while null, edits are not reported at all.
     */
    public PasscodeEntryListener passcodeEntryListener;

    public interface PasscodeEntryListener {
        void onPasscodeEntered(String passcode);

        void onPasscodeCountChecker(int count);
    }

    public PasscodeView(Context context) {
        super(context);
        init();
    }

    public PasscodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PasscodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Called by every constructor, so inflated and code-built views get the same filter and
     * watcher.
     */
    private void init() {
        // Digits only, shown masked like a password.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Input beyond 4 characters is rejected by the filter, so the completion check below
        // cannot be skipped by overshooting.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSCODE_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (passcodeEntryListener == null) {
                    return;
                }
                // Sent on every change, including deletions and clearing to 0.
                passcodeEntryListener.onPasscodeCountChecker(s.length());
                // Exact match, so the PIN is delivered each time the length becomes 4, and not
                // again until it drops and comes back.
                if (s.length() == PASSCODE_LENGTH) {
                    passcodeEntryListener.onPasscodeEntered(s.toString());
                }
            }
        });
    }

    public void setPasscodeEntryListener(PasscodeEntryListener listener) {
        this.passcodeEntryListener = listener;
    }
}
