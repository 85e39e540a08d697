/*
 * Renders one image-choice quiz or survey card. bind fills the header, the optional logo and
 * question image, the type label, the like, comment and share row, and a two-column grid of
 * choices, and it routes clicks to a QuizClickListener. The grid adapter calls
 * onSingleChoiceClick, which replaces selectedChoices with the chosen id and turns the answer
 * button on or off. Pressing that button disables it and passes selectedChoices to the listener.
 * Views are attached in onFinishInflate, so bind only works after inflation.
 */
package com.taldetix.htwettoe.quiz.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.quiz.Quiz;
import com.taldetix.htwettoe.general.view.CommentView;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.RatioImageView;
import com.taldetix.htwettoe.general.view.ShareView;
import com.taldetix.htwettoe.quiz.adapter.Adapter_GridAdapter;
import com.taldetix.htwettoe.quiz.model.QuizClickListener;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;

import java.util.ArrayList;

public class QuizImageItemView extends LinearLayout implements Adapter_GridAdapter.singleChoiceImageClickListener {

    @BindView(R.id.quiz_image_gridview)
    public RecyclerView quiz_image_gridview;
    @BindView(R.id.opacity_data_layout)
    public LinearLayout opacity_data_layout;
    @BindView(R.id.noti_message_quiz) public TextView noti_message_quiz;
    @BindView(R.id.quiz_title) public TextView quiz_title;
    @BindView(R.id.information_layout) public LinearLayout information_layout;
    @BindView(R.id.quizlayout) public LinearLayout quiz_layout;
    @BindView(R.id.advertisor_image) public ImageView advertisorImage;
    @BindView(R.id.ads_company) public TextView adsCompany;
    @BindView(R.id.answerbtn) public TextView answer_button;
    @BindView(R.id.ads_type) public TextView ads_type;
    @BindView(R.id.ads_desc) public TextView adsDesc;
    @BindView(R.id.like_view) public LikeView likeView;
    @BindView(R.id.comment_view) public CommentView commentView;
    @BindView(R.id.share_view) public ShareView shareView;
    @BindView(R.id.quiz_image_bottomLine) public View quizImageBottomLine;
    @BindView(R.id.bottomLayout) public LinearLayout bottomLayout;
    @BindView(R.id.quiz_image_cardview) public CardView quiz_image_cardview;
    @BindView(R.id.ads_question_image) public RatioImageView ads_question_image;


    public Adapter_GridAdapter gridAdapter;
    public long quizId,commentCount;
    /**
     * Holds at most one choice id, since bind and onSingleChoiceClick both swap in a new list
     * rather than clearing it, so this view never adds to a list it has already passed on.
     */
    public ArrayList<Long> selectedChoices = new ArrayList<Long>();
    public ArrayList<Quiz> quizList;
    public String questionImageUrl;
    public Context context;
    /**
     * The localized survey or quiz label set in bind; both detail-click listeners read it when the
     * click happens, so they see the value from the latest bind.
     */
    public String typeLabel;

    public QuizImageItemView(Context context) {
        super(context);
        this.context = context;
    }

    public QuizImageItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public QuizImageItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }


    /**
     * Binds the annotated fields against this view's own children, which exist only once inflation
     * has finished.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);

    }

    /**
     * Shows the answered state: the choice area drops to 20% opacity, the information panel
     * appears with the given title and message, and the answer button turns grey. It does not
     * disable the button; bind does that right after calling it.
     */
    public void AlreadyAnswerMethod(String title, String message) {

        opacity_data_layout.setAlpha(0.2f);

        information_layout.setVisibility(View.VISIBLE);

        answer_button.setBackgroundResource(R.drawable.bg_parent_color_round_darkgrey);
        answer_button.setTextColor(getResources().getColor(R.color.darkblack));
        UtilFont.setMMText(title, quiz_title, getContext());
        UtilFont.setMMText(message, noti_message_quiz, getContext());
    }

    /**
     * Resets the whole card on every call, which matters when the view is reused for another quiz:
     * selection is cleared, optional parts are shown or hidden, and a fresh grid adapter replaces
     * the old one. The stored selectedChoice is applied last, after the answered or unanswered
     * button state is set.
     */
    public void bind(final long quizId, String mainTitle, final String logoLink, String postTitle, long videoStatus,
                     String question, long alreadyAnswered, String informationTitle, String informationDesc , final ArrayList<Quiz> quizList,
                     final long commentCount, final String type, String alertType, String questionImageUrl,
                     long resultStatus, final boolean inHomeFeed, final QuizClickListener clickListener, long selectedChoice ,
                     long likeStatus,long likeCount, final long shareStatus, final long commentStatus){
        this.quizId = quizId;
        this.quizList = quizList;
        this.questionImageUrl=questionImageUrl;
        this.commentCount = commentCount;
        // A new empty list drops any selection left over from the quiz this view showed before.
        selectedChoices = new ArrayList<>();

        if(!inHomeFeed){
            ViewGroup.MarginLayoutParams layoutParams = ( ViewGroup.MarginLayoutParams) quiz_image_cardview.getLayoutParams();
            layoutParams.setMargins( 0, 0,  0,  0);
            quiz_image_cardview.requestLayout();
        }

        // A null, empty or whitespace-only logo link hides the logo.
        if (logoLink != null && logoLink.trim().length() > 0) {
            UtilFile.loadQuizSurveyImage(advertisorImage, logoLink, getContext());
            advertisorImage.setVisibility(View.VISIBLE);
        } else {
            advertisorImage.setVisibility(View.GONE);
        }

        // Unlike the logo check, there is no trim here, so any non-empty URL, even whitespace,
        // shows the question image.
        if(questionImageUrl!=null&&this.questionImageUrl.length()>0){
            UtilFile.loadSmallImage(ads_question_image,questionImageUrl,getContext());
            ads_question_image.setVisibility(View.VISIBLE);
        }else{
            ads_question_image.setVisibility(View.GONE);
        }

        UtilFont.setMMText(mainTitle,adsCompany,getContext());
        // The comparison ignores case, and any other type, null included, gets the quiz label.
        // Both labels are in English only when UtilFont.getFont returns "eng".
        if (type != null && type.equalsIgnoreCase("survey")) {
            typeLabel = UtilFont.getFont(getContext()).equals("eng") ?  getResources().getString(R.string.engsurvey) : getResources().getString(R.string.mmsurvey);
            UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng") ?  getResources().getString(R.string.engsurvey) : getResources().getString(R.string.mmsurvey), ads_type, getContext());
        }else{
            typeLabel = UtilFont.getFont(getContext()).equals("eng") ?  getResources().getString(R.string.quiz_eng) : getResources().getString(R.string.quiz_mm);
            UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng") ?  getResources().getString(R.string.quiz_eng) : getResources().getString(R.string.quiz_mm), ads_type, getContext());
        }
        UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng") ?  getResources().getString(R.string.eng_answer_quiz) : getResources().getString(R.string.answer_quiz), answer_button, getContext());
        // A null or empty question hides the description; a question made only of spaces is still
        // shown.
        if(question==null||question.equalsIgnoreCase(""))
            adsDesc.setVisibility(View.GONE);
        else {
            adsDesc.setVisibility(View.VISIBLE);
            UtilFont.setMMText(question,adsDesc,getContext());
        }

        // With commentStatus 1 the bottom row holds like, comment and share, so its weight sum
        // is 3. Otherwise comment is gone, the sum is 2, and the other two are padded 25 px from
        // the left.
        if(commentStatus==1){
            bottomLayout.setWeightSum(3);
            commentView.setVisibility(View.VISIBLE);
            commentView.bind(shareStatus,commentCount,quizId,type,postTitle,null);
            // A tap on the comment view opens the detail screen with the last flag true, while a
            // tap on the card body below passes false.
            commentView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onQuizDetailClick(getContext(),QuizImageItemView.this.quizId,typeLabel,commentStatus,type,true);
                }
            });
        }else{
            bottomLayout.setWeightSum(2);
            commentView.setVisibility(View.GONE);
            likeView.setGravity(Gravity.CENTER_HORIZONTAL);
            likeView.setPadding(25,0,0,0);
            shareView.setPadding(25,0,0,0);
        }


        // Hidden here and shown again only through AlreadyAnswerMethod below, so after bind the
        // panel is visible only when alreadyAnswered is 1.
        information_layout.setVisibility(View.GONE);
        likeView.bind(likeStatus,likeCount,quizId,type,postTitle,type,null);
        shareView.bind(shareStatus,quizId,postTitle,null,type, type, null);

        // The adapter gets alreadyAnswered and this view as its single-choice listener, which is
        // how grid taps reach onSingleChoiceClick.
        gridAdapter = new Adapter_GridAdapter(getContext(),quizList,alreadyAnswered,this);
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(),2,GridLayoutManager.VERTICAL,false);
        quiz_image_gridview.setLayoutManager(mLayoutManager);
        quiz_image_gridview.setNestedScrollingEnabled(false);
        quiz_image_gridview.setAdapter(gridAdapter);

        quiz_layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onQuizDetailClick(getContext(),QuizImageItemView.this.quizId,typeLabel,commentStatus,type,false);
            }
        });

        // Only the value 1 counts as answered. Any other value leaves the button enabled but drawn
        // in the disabled colour, so a tap before a choice is picked sends an empty
        // selectedChoices list.
        if(alreadyAnswered==1){
            AlreadyAnswerMethod(informationTitle,informationDesc);
            answer_button.setEnabled(false);
            information_layout.setEnabled(false);
        }else{
            opacity_data_layout.setAlpha(1f);
            answer_button.setBackground(getResources().getDrawable(R.drawable.ripple_affect_background));
            answer_button.setTextColor(getResources().getColor(R.color.post_disable_color));
            answer_button.setEnabled(true);
            information_layout.setEnabled(true);
        }

        answer_button.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
            @Override
            public void onClick(View v) {
                   // Disabling first blocks repeat taps while the answer is handled. The quiz id
                   // is read from the field, so it is the one from the latest bind, and the button
                   // itself goes to the listener with the "image" kind.
                   answer_button.setEnabled(false);
                   clickListener.onQuizAnswerClick(SessionManager.getObjectInstance(getContext()).getUserDetails().getSyskey(), QuizImageItemView.this.quizId, selectedChoices, "image", type, "", answer_button);
            }
        });
        // Zero means no stored choice; any other id is marked in the new adapter.
        if (selectedChoice!=0) {
            gridAdapter.setAnswerSelected(selectedChoice);
        }
    }

    /**
     * Called by the grid adapter. The list is replaced, not appended to, so it holds only the
     * latest id, even 0. Id 0 means the choice was cleared, so the button goes back to the
     * disabled look and is disabled; any other id makes it blue with white text at 80% opacity and
     * enabled.
     */
    @Override
    public void onSingleChoiceClick(long choiceId) {
        selectedChoices = new ArrayList<>();
        selectedChoices.add(choiceId);

        if (choiceId == 0) {
            answer_button.setBackground(getResources().getDrawable(R.drawable.ripple_affect_background));
            answer_button.setTextColor(getResources().getColor(R.color.post_disable_color));
            answer_button.setEnabled(false);
        } else {
            answer_button.setAlpha(0.8f);
            answer_button.setBackgroundResource(R.drawable.bg_parent_color_round_blue);
            answer_button.setEnabled(true);
            answer_button.setTextColor(Color.WHITE);
        }
    }

}
