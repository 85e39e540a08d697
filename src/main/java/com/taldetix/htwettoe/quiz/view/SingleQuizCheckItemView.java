/*
 * Renders one quiz or survey post whose choices are checkboxes, and records which answers the user
 * picks before submitting. After inflation fills the view fields, bind() sets the texts, images
 * and bottom actions, and either builds a QuizCheckBox row per choice or shows the stored result.
 * Each row reports taps back through onQuizSelect(), which updates selectedIds and turns the
 * answer button on or off. The answer button then passes the current selectedIds to the
 * QuizClickListener.
 */
package com.taldetix.htwettoe.quiz.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.quiz.Quiz;
import com.taldetix.htwettoe.general.view.CommentView;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.RatioImageView;
import com.taldetix.htwettoe.general.view.ShareView;
import com.taldetix.htwettoe.quiz.model.QuizClickListener;
import com.taldetix.htwettoe.quiz.model.QuizSelectListener;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class SingleQuizCheckItemView extends LinearLayout implements QuizSelectListener {
    @BindView(R.id.quizView)
    public LinearLayout quizView;
    @BindView(R.id.quiz_main_title)
    public TextView qMainTitle;
    @BindView(R.id.quiz_title)
    public TextView qTitle;
    @BindView(R.id.quiz_question)
    public TextView qQuestion;
    @BindView(R.id.quiz_photo)
    public CircleImageView quizLogo;
    @BindView(R.id.quiz_img)
    public RatioImageView quizImage;
    @BindView(R.id.quiz_items_list)
    public LinearLayout quizItems;
    @BindView(R.id.like_quiz_view)
    public LikeView likeQuiz;
    @BindView(R.id.quiz_comment_view)
    public CommentView commentQuiz;
    @BindView(R.id.share_view)
    public ShareView shareView;
    @BindView(R.id.quiz_answer_btn)
    public TextView quizAnswer;
    @BindView(R.id.quiz_result_view)
    public LinearLayout quizResultView;
    @BindView(R.id.quiz_result_title)
    public TextView quizResultTitle;
    @BindView(R.id.quiz_result_body)
    public TextView getQuizResultBody;
    @BindView(R.id.quiz_text_bottomLine)
    public View quizTextBottomLine;
    @BindView(R.id.bottomLayout)
    public LinearLayout bottomLayout;
    @BindView(R.id.quiz_text_cardview)
    public CardView quiz_text_cardview;

    /**
     * The chosen answer ids. bind() stores the caller's list itself here, so toggles in
     * onQuizSelect() change that same list until a radio or image pick swaps in a new one.
     */
    public ArrayList<Long> selectedIds = new ArrayList<>();

    public SingleQuizCheckItemView(Context context) {
        super(context);

    }

    public SingleQuizCheckItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }

    public SingleQuizCheckItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SingleQuizCheckItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

    }


    /**
     * Fields are bound only in onFinishInflate, so call this on an inflated view. answerState 0
     * shows the choices; any other value shows the result texts. commentStatus 1 adds the
     * comment view.
     */
    public void bind(final long quizId, final String logo_url, final String mainTitle, final String postTitle, final String question, String imgUrl, ArrayList<Quiz> checkboxItems, long answerState, String result_title, final String result_body, final String postType, long videoStatus, String alertType, final long commentCount, boolean inHomeFeed, final QuizClickListener listener, ArrayList<Long> selectedIds, final long likeStatus, final long likeCount, final long shareStatus, final long commentStatus) {
        if (logo_url != null && logo_url.trim().length() > 0) {
            quizLogo.setVisibility(VISIBLE);
            UtilFile.loadQuizSurveyImage(quizLogo, logo_url, getContext());
        } else
            quizLogo.setVisibility(GONE);
        // Outside the home feed the text card loses its margins. In the feed the image gets fresh
        // layout params with 10 px above and below, replacing whatever params it had.
        if (inHomeFeed == false) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) quiz_text_cardview.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            quiz_text_cardview.requestLayout();
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 10, 0, 10);
            quizImage.setLayoutParams(params);
        }
        if (commentStatus == 1) {
            // Three weighted slots hold like, comment and share. Without comments only two remain,
            // and like and share get a 25 px left inset instead.
            bottomLayout.setWeightSum(3);
            commentQuiz.setVisibility(VISIBLE);
            commentQuiz.bind(shareStatus, commentCount, quizId, postType, postTitle, postType);

        } else {
            bottomLayout.setWeightSum(2);
            commentQuiz.setVisibility(GONE);
            likeQuiz.setGravity(Gravity.CENTER_HORIZONTAL);
            likeQuiz.setPadding(25, 0, 0, 0);
            shareView.setPadding(25, 0, 0, 0);

        }

        UtilFont.setMMText(mainTitle,qMainTitle,getContext());
        String title;
        // A null postType falls through to the quiz title. Only the font value "eng" picks the
        // English strings.
        if (postType != null && postType.equalsIgnoreCase("survey"))
            title = UtilFont.getFont(getContext()).equals("eng") ? getResources().getString(R.string.engsurvey) : getResources().getString(R.string.mmsurvey);
        else
            title = UtilFont.getFont(getContext()).equals("eng") ? getResources().getString(R.string.quiz_eng) : getResources().getString(R.string.quiz_mm);

        UtilFont.setMMText(title,qTitle,getContext());
        // A null or blank question hides the question line.
        qQuestion.setVisibility(question != null && question.trim().length() > 0 ? VISIBLE : GONE);
        UtilFont.setMMText(question,qQuestion,getContext());
        String answer = UtilFont.getFont(getContext()).equals("eng") ? getResources().getString(R.string.eng_answer_quiz) : getResources().getString(R.string.answer_quiz);
        UtilFont.setMMText(answer,quizAnswer,getContext());
        // Tapping anywhere on the quiz opens its detail through the listener, always with false as
        // the last argument.
        quizView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onQuizDetailClick(getContext(), quizId, postTitle, commentStatus, postType, false);
            }
        });
        if (imgUrl != null && imgUrl.trim().length() > 0) {
            quizImage.setVisibility(VISIBLE);
            UtilFile.loadSmallImage(quizImage, imgUrl, getContext());
        } else
            quizImage.setVisibility(GONE);
        // Not answered yet: show the choices; otherwise show the result
        if (answerState == 0) {

            // Clearing first keeps a rebind from appending a second set of choice rows under the
            // old ones.
            quizItems.removeAllViews();
            // A null list becomes an empty one, so later selection and answer code always has a
            // list to work on.
            this.selectedIds = selectedIds != null ? selectedIds : new ArrayList<Long>();
            // checkboxItems must not be null here. Each row gets this view as its
            // QuizSelectListener, so its taps come back to onQuizSelect().
            for (Quiz item : checkboxItems) {
                QuizCheckBox qCheckbox = (QuizCheckBox) LayoutInflater.from(getContext()).inflate(R.layout.checkbox_item_view, quizItems, false);
                qCheckbox.bind(item, selectedIds, this, postType);
                quizItems.addView(qCheckbox);
            }
            quizResultView.setVisibility(GONE);
            quizItems.setVisibility(VISIBLE);
            quizAnswer.setVisibility(VISIBLE);
            quizAnswer.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the field at click time, not the bind argument, because onQuizSelect()
                    // may have replaced the list since binding. The answer type is always
                    // "checkbox".
                    listener.onQuizAnswerClick(SessionManager.getObjectInstance(getContext()).getUserDetails().getSyskey(), quizId, SingleQuizCheckItemView.this.selectedIds, "checkbox", postType, "", quizAnswer);
                }
            });
        } else {
            // The choice rows built by an earlier bind stay in quizItems and are only hidden.
            quizItems.setVisibility(GONE);
            quizAnswer.setVisibility(GONE);
            quizResultView.setVisibility(VISIBLE);
            UtilFont.setMMText(result_title,quizResultTitle,getContext());
            UtilFont.setMMText(result_body,getQuizResultBody,getContext());

        }

        // Like and share are bound in both answer states.
        likeQuiz.bind(likeStatus, likeCount, quizId, postType, postTitle, postType,null);
        shareView.bind(shareStatus, quizId, postTitle, null, postType, postType,null);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Uses the view as both target and source, so the lookups in the binding class search this
        // view's own children.
        ButterKnife.bind(this, this);
    }

    @Override
    public void onQuizSelect(long postSyskey, long quizSyskey, long answerSyskey, String type, String postType, final String answerText) {
        // Tapping a selected id removes it by value. Otherwise "image" and "radio" start a new
        // list so only one id is kept, while other types add to it. For example, with [5], picking
        // 7 as "radio" gives [7], as "checkbox" gives [5, 7], and picking 5 again gives [].
        if (selectedIds != null && selectedIds.contains(answerSyskey)) {
            selectedIds.remove(Long.valueOf(answerSyskey));
        } else {
            if (selectedIds == null || type.equalsIgnoreCase("image") || type.equalsIgnoreCase("radio")) {
                selectedIds = new ArrayList<>();

            }
            selectedIds.add(answerSyskey);

        }
        // The answer button is enabled and styled as active only while at least one id is
        // selected; an empty list greys it out.
        if (selectedIds.size() > 0) {
            quizAnswer.setEnabled(true);
            quizAnswer.setBackground(getResources().getDrawable(R.drawable.ripple_affect_background));
            quizAnswer.setTextColor(getResources().getColor(R.color.white));
        } else {
            quizAnswer.setEnabled(false);
            quizAnswer.setBackground(getResources().getDrawable(R.drawable.rounded_conor_gray));
            quizAnswer.setTextColor(getResources().getColor(R.color.post_disable_color));
        }
    }

}
