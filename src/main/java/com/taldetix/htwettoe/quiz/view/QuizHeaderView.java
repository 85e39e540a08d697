package com.taldetix.htwettoe.quiz.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.RatioImageView;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;

/**
 * Head of one question page of a multi-question quiz: the question number, the question text and
 * its picture, if it has one.
 */
public class QuizHeaderView extends LinearLayout {
    @BindView(R.id.quiz_page_no)
    public TextView quizPageNo;
    @BindView(R.id.quiz_page_title)
    public TextView quizPageTitle;
    @BindView(R.id.quiz_img_view)
    public RatioImageView quizImgView;

    public QuizHeaderView(Context context) {
        super(context);
    }

    public QuizHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public QuizHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * quiz_no is 1-based and shown in Myanmar digits, like the screen's page count. A blank image
     * link hides the picture.
     */
    public void bind(int quiz_no, String quizTitle, String qImage) {
        UtilFont.setMMText(UtilFont.convertUniNumber("" + quiz_no), quizPageNo, getContext());
        UtilFont.setMMText(quizTitle, quizPageTitle, getContext());
        if (qImage != null && qImage.trim().length() > 0) {
            quizImgView.setVisibility(VISIBLE);
            UtilFile.loadSmallImage(quizImgView, qImage, getContext());
        } else {
            quizImgView.setVisibility(GONE);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);
    }
}
