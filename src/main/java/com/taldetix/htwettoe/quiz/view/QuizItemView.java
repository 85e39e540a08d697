/*
 * Renders one quiz or survey post card and collects a single-choice answer. The child views are
 * looked up after inflation by onFinishInflate, so bind may run only after that. bind fills the
 * text, images and like/comment/share bar, shows either an option list or a result panel, and
 * wires clicks to a QuizClickListener. Each option row reports its checked state back through
 * refreshItem, which records the choice in selectedIds, enables or greys the answer button and
 * tells the adapter to move the check. Pressing the answer button disables it and hands
 * selectedIds to the listener.
 */
package com.taldetix.htwettoe.quiz.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.quiz.Quiz;
import com.taldetix.htwettoe.general.view.CommentView;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.RatioImageView;
import com.taldetix.htwettoe.general.view.ShareView;
import com.taldetix.htwettoe.quiz.adapter.QuizListAdapter;
import com.taldetix.htwettoe.quiz.model.QuizClickListener;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * Acts as the QuizListListener for its own QuizListAdapter, being passed as this when bind creates
 * the adapter.
 */
public class QuizItemView extends LinearLayout implements QuizListItem.QuizListListener {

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
    public RecyclerView quizItems;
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
     * Holds at most one option id and is replaced wholesale by refreshItem; a value of 0 marks a
     * cleared choice.
     */
    public ArrayList<Long> selectedIds;
    /**
     * Created only in bind's unanswered branch (result_status 0), and refreshItem calls into it.
     */
    public QuizListAdapter itemAdapter;
    /**
     * Set by bind to the localized quiz or survey label and read when a click fires, so a click
     * uses the value from the latest bind.
     */
    public String headerTitle;


    /**
     * No constructor inflates a layout, so the child views must come from XML inflation of this
     * class, and the bound fields stay null until onFinishInflate.
     */
    public QuizItemView(Context context) {
        super(context);
    }

    public QuizItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public QuizItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public QuizItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The logo, image, comment, options, answer button and result panel each get a visibility on
     * both sides of their checks, so a rebound instance shows no stale sections. The click
     * handlers capture syskey, commentStatus and post_type from this call.
     */
    public void bind(long syskey, String logoLink, String mainTitle, String postTitle, String question, String imgLink, ArrayList<Quiz> quizList,
                     long result_status, String result_title, String result_body, String post_type, long videoStatus, String alertType, long commentCount, boolean inHomeFeed,
                     final QuizClickListener listener, long answerId, long likeStatus, long likeCount, long shareStatus, long commentStatus) {

        // A null, empty or whitespace-only link hides the logo instead of loading it; the post
        // image below follows the same rule.
        if (logoLink != null && logoLink.trim().length() > 0) {
            quizLogo.setVisibility(VISIBLE);
            UtilFile.loadQuizSurveyImage(quizLogo, logoLink, getContext());
        } else {
            quizLogo.setVisibility(GONE);
        }

        // Outside the home feed, the text card loses its margins. In the feed, the image gets 10px
        // above and below.
        if (!inHomeFeed) {
            MarginLayoutParams cardViewMarginParams = (MarginLayoutParams) quiz_text_cardview.getLayoutParams();
            cardViewMarginParams.setMargins(0, 0, 0, 0);
            quiz_text_cardview.requestLayout();
        } else {
            // A fresh params object replaces any earlier one, with match-parent width and
            // wrap-content height.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 10, 0, 10);
            quizImage.setLayoutParams(layoutParams);
        }

        // Comment status 1 shows like, comment and share, so the weights sum to 3. Other statuses
        // hide comment and use 2.
        if (commentStatus == 1L) {
            bottomLayout.setWeightSum(3);
            commentQuiz.setVisibility(VISIBLE);
            commentQuiz.bind(shareStatus, commentCount, syskey, post_type, postTitle, post_type);
            commentQuiz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The trailing true separates the comment tap from the card tap below, which
                    // passes false.
                    listener.onQuizDetailClick(getContext(), syskey, headerTitle, commentStatus, post_type, true);
                }
            });
        } else {
            bottomLayout.setWeightSum(2);
            commentQuiz.setVisibility(GONE);
            // With only two items the like view is centered, and both remaining items get 25px
            // left padding.
            likeQuiz.setGravity(Gravity.CENTER_HORIZONTAL);
            likeQuiz.setPadding(25, 0, 0, 0);
            shareView.setPadding(25, 0, 0, 0);
        }

        UtilFont.setMMText(mainTitle, qMainTitle, getContext());
        // A null post_type, or any value other than "survey" in any letter case, falls through to
        // the quiz labels.
        if (post_type != null && post_type.equalsIgnoreCase("survey")) {
            // A font setting of "eng" picks the English resource and any other value picks the
            // alternative; the answer button label follows the same rule.
            headerTitle = UtilFont.getFont(getContext()).equals("eng") ? getResources().getString(R.string.engsurvey) : getResources().getString(R.string.mmsurvey);
            UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng") ? getResources().getString(R.string.engsurvey) : getResources().getString(R.string.mmsurvey), qTitle, getContext());
        } else {
            headerTitle = UtilFont.getFont(getContext()).equals("eng") ? getResources().getString(R.string.quiz_eng) : getResources().getString(R.string.quiz_mm);
            UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng") ? getResources().getString(R.string.quiz_eng) : getResources().getString(R.string.quiz_mm), qTitle, getContext());
        }
        // The question row is shown only for non-blank text, but the text is set either way.
        qQuestion.setVisibility(question != null && question.trim().length() > 0 ? VISIBLE : GONE);
        UtilFont.setMMText(question, qQuestion, getContext());
        UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng") ? getResources().getString(R.string.eng_answer_quiz) : getResources().getString(R.string.answer_quiz), quizAnswer, getContext());
        quizView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onQuizDetailClick(getContext(), syskey, headerTitle, commentStatus, post_type, false);
            }
        });

        if (imgLink != null && imgLink.trim().length() > 0) {
            quizImage.setVisibility(VISIBLE);
            UtilFile.loadSmallImage(quizImage, imgLink, getContext());
        } else {
            quizImage.setVisibility(GONE);
        }

        // A result_status of 0 shows the selectable options and the answer button. Any other value
        // hides them and shows the stored result title and body.
        if (result_status == 0) {
            // This view is handed to the adapter as its listener, which routes option taps to
            // refreshItem.
            itemAdapter = new QuizListAdapter(getContext(), this, answerId);
            quizItems.setAdapter(itemAdapter);
            itemAdapter.setNewData(quizList);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            quizItems.setLayoutManager(linearLayoutManager);
            // Nested scrolling is turned off so the list moves with its scrolling parent instead
            // of scrolling by itself.
            quizItems.setNestedScrollingEnabled(false);
            quizItems.setVisibility(VISIBLE);
            quizAnswer.setVisibility(VISIBLE);
            quizResultView.setVisibility(GONE);
            quizAnswer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Disabling the button before the callback blocks a second tap from sending
                    // again. The button itself is passed along to the listener.
                    quizAnswer.setEnabled(false);
                    listener.onQuizAnswerClick(SessionManager.getObjectInstance(getContext()).getUserDetails().getSyskey(), syskey, selectedIds, "radio", post_type, "", quizAnswer);
                }
            });
        } else {
            quizItems.setVisibility(GONE);
            quizAnswer.setVisibility(GONE);
            quizResultView.setVisibility(VISIBLE);
            UtilFont.setMMText(result_title, quizResultTitle, getContext());
            UtilFont.setMMText(result_body, getQuizResultBody, getContext());
        }
        // Like and share are bound on every path, whatever the result status or comment setting.
        likeQuiz.bind(likeStatus, likeCount, syskey, post_type, postTitle, post_type, null);
        shareView.bind(shareStatus, syskey, postTitle, null, post_type, post_type, null);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Fills the @BindView fields from this view's own children; every bound field is null
        // until this runs.
        ButterKnife.bind(this, this);
    }

    @Override
    public void refreshItem(boolean isChecked, long option_id, long postSyskey) {

        // Building a new one-element list on each call keeps the answer single-choice.
        selectedIds = new ArrayList<>();
        selectedIds.add(option_id);

        if (isChecked) {
            quizAnswer.setEnabled(true);
            quizAnswer.setBackground(getResources().getDrawable(R.drawable.ripple_affect_background));
            quizAnswer.setTextColor(getResources().getColor(R.color.white));
        } else {
            quizAnswer.setEnabled(false);
            quizAnswer.setBackground(getResources().getDrawable(R.drawable.rounded_conor_gray));
            quizAnswer.setTextColor(getResources().getColor(R.color.post_disable_color));
        }

        // Relies on the itemAdapter created in bind's result_status 0 branch.
        itemAdapter.changeAnswer(option_id);
    }
}
