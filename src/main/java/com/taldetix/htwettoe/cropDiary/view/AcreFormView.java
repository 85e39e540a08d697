/*
 * Shows a form for entering an acre amount. bind() fills the title, example text and hint in
 * English or Myanmar script depending on UtilFont.getFont, pre-fills any positive stored amount
 * and reports the field's state to an AcreListener. The listener is called once straight away and
 * then on every text change. It gets a non-empty flag and the text passed through
 * UtilFont.convertEngNumber. The views are bound in onFinishInflate, so bind() must only be called
 * after inflation.
 */
package com.taldetix.htwettoe.cropDiary.view;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;

import java.math.BigDecimal;

public class AcreFormView extends LinearLayout {

    @BindView(R.id.txt_acre)
    public TextView txtAcre;

    @BindView(R.id.txt_acre_example)
    public TextView txtAcreExample;

    @BindView(R.id.acre_amount)
    public EditText acre_amount;


    public AcreFormView(Context context) {
        super(context);
    }

    public AcreFormView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AcreFormView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void bind(float acre, AcreListener listener) {

        UtilGeneral.showKeyboard(acre_amount);

        UtilFont.setMMText((UtilFont.getFont(getContext()).equals("eng")
                ? getResources().getString(R.string.eng_acre_name) : getResources().getString(R.string.mm_acre_name)), txtAcre, getContext());

        UtilFont.setMMText((UtilFont.getFont(getContext()).equals("eng")
                ? getResources().getString(R.string.eng_acre_example) : getResources().getString(R.string.mm_acre_example)), txtAcreExample, getContext());

        if(acre > 0) {
            // The float goes through its string form, and stripTrailingZeros with toPlainString
            // drops a useless fraction without falling into exponent notation: 100.0f becomes
            // "100" rather than "100.0" or "1E+2".
            BigDecimal bigDecimal = new BigDecimal("" + acre);
            acre_amount.setText((UtilFont.getFont(getContext()).equals("eng")) ?
                    String.valueOf(bigDecimal.stripTrailingZeros()
                            .toPlainString()) : UtilFont.convertUniNumber(String.valueOf(bigDecimal.stripTrailingZeros().toPlainString())));
        }

        acre_amount.setHint(UtilFont.setMMHint(UtilFont.getFont(getContext()).equals("eng")
                ? getResources().getString(R.string.eng_acre_hint) : getResources().getString(R.string.mm_acre_hint), getContext()));

        // Only an empty field gets the soft keyboard. The call is posted to a Handler on the
        // current thread, so it runs after bind() has returned.
        if(acre_amount.getText().toString().length() < 1) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    UtilGeneral.showSoftKeyboard(acre_amount, getContext());
                }
            });
        }

        // Reports the pre-filled state once, before any typing, so the caller knows at once
        // whether a usable amount is already present.
        listener.acreState(acre_amount.getText().toString().trim().length() > 0, UtilFont.convertEngNumber(acre_amount.getText().toString()));
        acre_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The subSequence(0, 1) check is only reached when the text is non-empty, because
                // || stops early. Text that starts with a space is reported as not valid.
                listener.acreState(!(acre_amount.getText().length() <= 0 || (charSequence.subSequence(0, 1).toString().equalsIgnoreCase(" "))), UtilFont.convertEngNumber(acre_amount.getText().toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {

                // a lone leading zero is not accepted
                if(s.toString().length() == 1 && s.toString().startsWith("0")) {
                    // Clearing fires this watcher again with empty text, so the listener then gets
                    // false.
                    s.clear();
                } else {
                    // The watcher is detached while setText rewrites the field, because otherwise
                    // setText would call afterTextChanged again without end. It is then
                    // re-attached, and the cursor is moved to the end because setText resets it.
                    acre_amount.removeTextChangedListener(this);

                    acre_amount.setText((UtilFont.getFont(getContext()).equals("eng")) ?
                            acre_amount.getText().toString() : UtilFont.convertUniNumber(acre_amount.getText().toString()));

                    acre_amount.addTextChangedListener(this);
                    acre_amount.setSelection(acre_amount.getText().length());
                }
            }
        });
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);
    }

    /**
     * yesOrNo is true when the field has text that does not start with a space. acre is that text
     * after UtilFont.convertEngNumber.
     */
    public interface AcreListener {
        void acreState(boolean yesOrNo, String acre);
    }
}
