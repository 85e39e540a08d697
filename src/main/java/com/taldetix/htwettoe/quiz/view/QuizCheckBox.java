package com.taldetix.htwettoe.quiz.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.taldetix.htwettoe.general.entity.quiz.Quiz;
import com.taldetix.htwettoe.quiz.model.QuizSelectListener;
import com.taldetix.htwettoe.utils.UtilFont;

import java.util.ArrayList;

/**
 * One option of a checkbox quiz. It shows the option's label, starts checked when the option is
 * among the answers already picked, and reports every tap to the listener as a "checkbox" pick.
 */
public class QuizCheckBox extends AppCompatCheckBox {

    public QuizCheckBox(Context context) {
        super(context);
    }

    public QuizCheckBox(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public QuizCheckBox(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The listener gets the option's question syskey (set by the caller on the option) as the quiz
     * id and the option id as the answer; the "checkbox" kind makes it add or remove the pick
     * rather than replace the earlier one.
     */
    public void bind(final Quiz quiz, ArrayList<Long> answerIds, final QuizSelectListener listener, final String postType) {
        UtilFont.setMMText(quiz.getLabel(), this, getContext());
        setChecked(answerIds != null && answerIds.contains(quiz.getOption_id()));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onQuizSelect(quiz.getOption_id(), quiz.getPostSyskey(), quiz.getOption_id(), "checkbox", postType, quiz.getLabel());
            }
        });
    }
}
