/*
 * Once ButterKnife has bound the three views in onFinishInflate, bind fills them from the result
 * data. It shows the message and image only when they are non-blank and sets the button label from
 * the font setting. It routes the button tap to the given SurveyResultListener, which decides
 * where to go.
 */
package com.taldetix.htwettoe.quiz.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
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
 * Shown in place of the questions once the answers are saved: the server's answer message, its
 * answer picture if any, and a button that leaves the quiz.
 */
public class MultiQuizResultView extends LinearLayout {
    /**
     * Null until onFinishInflate binds the layout, so bind must not be called before inflation
     * finishes.
     */
    @BindView(R.id.quiz_result_title)
    public TextView resultMessage;
    @BindView(R.id.quiz_img)
    public RatioImageView resultImage;
    @BindView(R.id.btn_back)
    public Button btnBack;

    public MultiQuizResultView(Context context) {
        super(context);
    }

    public MultiQuizResultView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiQuizResultView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A blank message or image link hides that part. title is not shown.
     */
    public void bind(String title, final SurveyResultListener listener, String message, String answerImage) {
        // trim means a message made only of spaces, e.g. "  ", hides the view as null or "" does.
        if (message != null && message.trim().length() > 0) {
            resultMessage.setVisibility(VISIBLE);
            UtilFont.setMMText(message, resultMessage, getContext());
        } else {
            resultMessage.setVisibility(GONE);
        }
        // Same blank rule as the message; a non-blank link is loaded through UtilFile.
        if (answerImage != null && answerImage.trim().length() > 0) {
            resultImage.setVisibility(VISIBLE);
            UtilFile.loadSmallImage(resultImage, answerImage, getContext());
        } else {
            resultImage.setVisibility(GONE);
        }
        // The button text follows the same "eng" font check as elsewhere, falling back to the
        // Myanmar label.
        UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng") ?
                getResources().getString(R.string.eng_ok) : getResources().getString(R.string.myan_ok), btnBack, getContext());
        // Each bind replaces the previous click listener, so only the latest listener is called.
        btnBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickGoBack();
            }
        });
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Binds the annotated fields to the children of this view once they exist.
        ButterKnife.bind(this, this);
    }

    /**
     * Implemented by the screen hosting the result, which handles leaving the quiz.
     */
    public interface SurveyResultListener {
        void onClickGoBack();
    }
}
