// Stand-in for com.mukesh.OtpView (the OtpView library), which no Maven registry serves. Written
// from its callers: OTPAcitivity binds one by id, sets its line colour, item width and spacing,
// reads and sets its text, and listens for completion. It is a plain one-line text field; the
// number of boxes is the layout's android:maxLength.
package com.mukesh;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A code field that reports the code to its completion listener once every box is filled.
 */
public class OtpView extends AppCompatEditText {

    private int itemCount = 4;
    private int lineColor;
    private int itemSpacing;
    private int itemWidth;
    private OnOtpCompletionListener otpCompletionListener;

    public OtpView(Context context) {
        super(context);
        init(null);
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public OtpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            itemCount = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", itemCount);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (otpCompletionListener != null && s.length() == itemCount) {
                    otpCompletionListener.onOtpCompleted(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setOtpCompletionListener(OnOtpCompletionListener listener) {
        this.otpCompletionListener = listener;
    }

    public void setLineColor(int color) {
        this.lineColor = color;
        invalidate();
    }

    public void setItemSpacing(int itemSpacing) {
        this.itemSpacing = itemSpacing;
        requestLayout();
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
        requestLayout();
    }
}
