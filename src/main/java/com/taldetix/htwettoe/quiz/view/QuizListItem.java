/*
 * Shows one quiz answer option as a radio button beside its label and reports taps to a
 * QuizListListener. The constructors inflate the option layout into this view, and onFinishInflate
 * fills the bound fields. bind then sets the label, the checked state and the background from the
 * selected option id it receives. A tap on either the radio or the label calls refreshItem with
 * the new state, so the owner can record the choice and redraw the list.
 */
package com.taldetix.htwettoe.quiz.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.quiz.Quiz;
import com.taldetix.htwettoe.utils.UtilFont;

public class QuizListItem extends LinearLayout {

    @BindView(R.id.quiz_text)
    public TextView quizText;
    @BindView(R.id.quiz_radio)
    public RadioButton quizRadio;
    @BindView(R.id.quizListLayout)
    public LinearLayout quizListLayout;

    /**
     * Kept as a field so both click handlers call whichever listener the most recent bind
     * supplied.
     */
    public QuizListListener listener;

    public QuizListItem(Context context) {
        super(context);
        inflate(context, R.layout.quiz_list_item_view, this);
    }

    public QuizListItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.quiz_list_item_view, this);
    }

    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public QuizListItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.quiz_list_item_view, this);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public QuizListItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, R.layout.quiz_list_item_view, this);
    }

    /**
     * Selected rows get rounded_conor_gray and unselected rows get bg_parent_rounded_corner, both
     * here and in the click handlers.
     */
    public void bind(final Quiz quiz, QuizListListener listener, final long selectedOptionId) {

        this.listener = listener;
        UtilFont.setMMText(quiz.getLabel(), quizText, getContext());

        quizRadio.setChecked(selectedOptionId == quiz.getOption_id());
        quizListLayout.setBackground(getResources().getDrawable(selectedOptionId == quiz.getOption_id() ?
                R.drawable.rounded_conor_gray : R.drawable.bg_parent_rounded_corner));

        quizRadio.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The test uses the selectedOptionId captured at bind time, not the radio's
                // current state, so a row toggles correctly only after the owner rebinds it
                // following refreshItem. Example: bound with selectedOptionId 5, the row for
                // option 5 reports (false, 0, postSyskey) and the row for option 7 reports (true,
                // 7, postSyskey).
                if (selectedOptionId == quiz.getOption_id()) {
                    quizRadio.setChecked(false);
                    QuizListItem.this.listener.refreshItem(false, 0, quiz.getPostSyskey());
                    quizListLayout.setBackground(getResources().getDrawable(R.drawable.bg_parent_rounded_corner));
                } else {
                    quizRadio.setChecked(true);
                    QuizListItem.this.listener.refreshItem(true, quiz.getOption_id(), quiz.getPostSyskey());
                    quizListLayout.setBackground(getResources().getDrawable(R.drawable.rounded_conor_gray));
                }
            }
        });

        // Tapping the label does the same as tapping the radio; only the order of the background
        // change and the callback differs.
        quizText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedOptionId == quiz.getOption_id()) {
                    quizRadio.setChecked(false);
                    quizListLayout.setBackground(getResources().getDrawable(R.drawable.bg_parent_rounded_corner));
                    QuizListItem.this.listener.refreshItem(false, 0, quiz.getPostSyskey());
                } else {
                    quizRadio.setChecked(true);
                    quizListLayout.setBackground(getResources().getDrawable(R.drawable.rounded_conor_gray));
                    QuizListItem.this.listener.refreshItem(true, quiz.getOption_id(), quiz.getPostSyskey());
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
     * An option_id of 0 comes with isChecked false and means the choice was cleared.
     */
    public interface QuizListListener {
        void refreshItem(boolean isChecked, long option_id, long postSyskey);
    }
}
