package com.taldetix.htwettoe.quiz.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.quiz.model.QuizSelectListener;
import com.taldetix.htwettoe.utils.UtilFont;

/**
 * Free-text ("feedback") question of a multi-question quiz: a header and a text box. Every change
 * of the text is reported to the listener as the question's answer.
 */
public class MultiQuizSuggestionView extends LinearLayout {
    @BindView(R.id.multi_header_view)
    public QuizHeaderView multiHeaderView;
    @BindView(R.id.quiz_suggestion_edit)
    public EditText suggestionEdit;

    public MultiQuizSuggestionView(Context context) {
        super(context);
    }

    public MultiQuizSuggestionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiQuizSuggestionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * txtFeedback is the text already written for this question; it is shown before the watcher is
     * added, so showing it reports nothing.
     */
    public void bind(int quiz_no, final long syskey, String txtFeedback, String quizTitle, String qImage,
                     final QuizSelectListener listener, final String postType) {
        multiHeaderView.bind(quiz_no, quizTitle, qImage);
        suggestionEdit.setHint(UtilFont.setMMHint(UtilFont.getFont(getContext()).equals("eng") ?
                getResources().getString(R.string.write_eng_suggestion) : getResources().getString(R.string.write_myan_suggestion), getContext()));
        suggestionEdit.setText(txtFeedback);
        suggestionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.onQuizSelect(syskey, syskey, 0, "feedback", postType, s.toString());
            }
        });
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);
    }
}
