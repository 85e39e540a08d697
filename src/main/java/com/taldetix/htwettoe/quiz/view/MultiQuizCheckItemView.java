/*
 * Shows one quiz question as a QuizHeaderView holding the number, title and image, above a
 * vertical column of QuizCheckBox rows, one for each Quiz in quizlist. Inflation calls
 * onFinishInflate, which fills both view fields, and bind must come after it because it writes
 * into both. An empty quizlist leaves only the header with no rows.
 */
package com.taldetix.htwettoe.quiz.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.quiz.Quiz;
import com.taldetix.htwettoe.quiz.model.QuizSelectListener;

import java.util.ArrayList;

public class MultiQuizCheckItemView extends LinearLayout {
    @BindView(R.id.multi_header_view)
    public QuizHeaderView multiHeaderView;
    @BindView(R.id.checkbox_layout)
    public LinearLayout checkboxLayout;

    public MultiQuizCheckItemView(Context context) {
        super(context);
    }

    public MultiQuizCheckItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiQuizCheckItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * All checkboxes are removed and re-inflated on each call, so a recycled row never keeps
     * options from an earlier question. Only answerIds, the listener and postType reach the
     * checkboxes.
     */
    public void bind(int quiz_no, ArrayList<Long> answerIds,
                     ArrayList<Quiz> quizlist, String quizTitle, String qImage,
                     QuizSelectListener listener, String quizType, String postType) {
        multiHeaderView.bind(quiz_no, quizTitle, qImage);
        checkboxLayout.removeAllViews();
        for (Quiz quiz : quizlist) {
            // Inflating with checkboxLayout as parent but attachToRoot false gives the row that
            // parent's layout params, and the addView below then attaches it. The cast requires
            // the root of checkbox_item_view to be a QuizCheckBox, or a ClassCastException is
            // thrown.
            QuizCheckBox quizCheckBox = (QuizCheckBox) LayoutInflater.from(getContext())
                    .inflate(R.layout.checkbox_item_view, checkboxLayout, false);
            quizCheckBox.bind(quiz, answerIds, listener, postType);
            checkboxLayout.addView(quizCheckBox);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The view fields are filled here, once the children exist; until then multiHeaderView and
        // checkboxLayout are null.
        ButterKnife.bind(this, this);

    }
}
