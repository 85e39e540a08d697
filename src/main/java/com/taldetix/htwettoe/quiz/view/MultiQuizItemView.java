/*
 * Renders a quiz or survey as a feed card with the author, a localized post-type label, the
 * description, an optional image, a result panel, and like, share and optional comment controls.
 * bind copies syskey, title, post_type and listener into fields, which the click handlers read
 * later. Taps on the comment view, the description or the survey_layout area all go through
 * goDetail to onGoDetailClick, while the answer button calls onGoMultiQuizClick. onFinishInflate
 * must have filled the view fields before bind is called.
 */
package com.taldetix.htwettoe.quiz.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.CommentView;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.ShareView;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;

import de.hdodenhof.circleimageview.CircleImageView;

public class MultiQuizItemView extends LinearLayout {
    @BindView(R.id.survey_user)
    public TextView surveyUser;
    @BindView(R.id.survey_photo)
    public CircleImageView profileImage;
    @BindView(R.id.post_type)
    public TextView postType;
    @BindView(R.id.bottomLayout)
    public LinearLayout bottomLayout;
    @BindView(R.id.like_view)
    public LikeView likeView;
    @BindView(R.id.share_view)
    public ShareView shareView;
    @BindView(R.id.multi_quiz_result_view)
    public LinearLayout multiQuizResultView;
    @BindView(R.id.multi_quiz_result_body)
    public TextView multiQuizResultBody;
    @BindView(R.id.opacity_data_layout)
    public LinearLayout opacityDataLayout;
    @BindView(R.id.post_desc)
    public TextView postDesc;
    @BindView(R.id.post_img)
    public ImageView postImg;
    @BindView(R.id.quiz_answer_btn)
    public Button quizAnswerBtn;
    @BindView(R.id.multi_quiz_result_title)
    public TextView multiQuizResultTitle;
    @BindView(R.id.comment_view)
    public CommentView commentView;
    /**
     * These are the values from the latest bind, and the click handlers send them instead of
     * reading the views.
     */
    public long syskey;
    public String title;
    public String post_type;
    public SurveyItemViewListener listener;

    public MultiQuizItemView(Context context) {
        super(context);
    }

    public MultiQuizItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiQuizItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Like and share are bound even when post_type is null, but the comment view is bound only
     * when commentStatus is 1. shareStatus is the value the share view receives.
     */
    public void bind(long syskey, String username, String title, String post_type, long
            likeCount, long likeStatus, long saveStatus, long shareStatus, long commentCount, String user_photo, String post_photo
            , long result_status, String quiz_result_title, String quiz_result_body, SurveyItemViewListener listener, long commentStatus) {
        this.syskey = syskey;
        this.title = title;
        this.post_type = post_type;
        this.listener = listener;

        UtilFont.setMMText(username, surveyUser, getContext());
        // A blank user_photo hides the avatar, but post_photo below is checked without trim, so
        // whitespace there still gets loaded.
        if (user_photo != null && user_photo.trim().length() > 0) {
            profileImage.setVisibility(VISIBLE);
            UtilFile.loadQuizSurveyImage(profileImage, user_photo, getContext());
        } else {
            profileImage.setVisibility(GONE);
        }

        if (post_photo != null && !post_photo.equalsIgnoreCase("")) {
            postImg.setVisibility(VISIBLE);
            UtilFile.loadSmallImage(postImg, post_photo, getContext());
        } else {
            postImg.setVisibility(GONE);
        }
        String postTypeLabel;
        // For example, post_type "SURVEY" with font "eng" gives engsurvey, while null or "quiz"
        // with any other font gives quiz_mm.
        if (post_type != null && post_type.equalsIgnoreCase("survey")) {
            if (UtilFont.getFont(getContext()).equals("eng")) {
                postTypeLabel = getResources().getString(R.string.engsurvey);
            } else {
                postTypeLabel = getResources().getString(R.string.mmsurvey);
            }
        } else {
            if (UtilFont.getFont(getContext()).equals("eng")) {
                postTypeLabel = getResources().getString(R.string.quiz_eng);
            } else {
                postTypeLabel = getResources().getString(R.string.quiz_mm);
            }
        }
        UtilFont.setMMText(postTypeLabel, postType, getContext());
        // A null or empty title hides the description, which also takes it away as a tap target
        // for goDetail.
        if (title != null && !title.equalsIgnoreCase("")) {
            postDesc.setVisibility(VISIBLE);
            UtilFont.setMMText(title, postDesc, getContext());
        } else {
            postDesc.setVisibility(GONE);
        }
        UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng") ?
                getResources().getString(R.string.eng_answer_quiz) : getResources().getString(R.string.answer_quiz), quizAnswerBtn, getContext());
        // For example, result_status 2 shows the result panel, sets the content alpha to 0.2 and
        // makes the button unclickable. result_status 0 hides the panel at alpha 1.0.
        multiQuizResultView.setVisibility(result_status == 0 ? GONE : VISIBLE);
        opacityDataLayout.setAlpha(result_status == 0 ? 1.0f : 0.2f);
        quizAnswerBtn.setClickable(result_status == 0);
        likeView.bind(likeStatus, likeCount, syskey, post_type, "", post_type, null);
        shareView.bind(shareStatus, syskey, title, "", post_type, post_type, null);
        // The result texts are set on every bind, so with result_status 0 they are filled but
        // hidden.
        UtilFont.setMMText(quiz_result_title, multiQuizResultTitle, getContext());
        UtilFont.setMMText(quiz_result_body, multiQuizResultBody, getContext());

        // A commentStatus of 1 gives a three-way bottom bar. Any other value, such as 0 or 2,
        // gives weightSum 2, hides the comment view and shifts like and share with 30px of left
        // padding.
        if (commentStatus == 1) {
            bottomLayout.setWeightSum(3);
            commentView.setVisibility(VISIBLE);
            commentView.bind(shareStatus, commentCount, syskey, post_type, "", post_type);
        } else {
            bottomLayout.setWeightSum(2);
            commentView.setVisibility(GONE);
            likeView.setGravity(Gravity.CENTER_HORIZONTAL);
            likeView.setPadding(30, 0, 0, 0);
            shareView.setPadding(30, 0, 0, 0);

        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);

    }

    /**
     * Tapping the comment view opens the detail screen, and it cannot fire while the view is GONE.
     */
    @OnClick(R.id.comment_view)
    public void onCommentViewClick() {
        goDetail();
    }

    @OnClick(R.id.post_desc)
    public void onPostDescClick() {
        goDetail();
    }

    @OnClick(R.id.survey_layout)
    public void onSurveyLayoutClick() {
        goDetail();
    }

    /**
     * The null check on listener means taps arriving before bind, or after a bind with a null
     * listener, are ignored.
     */
    private void goDetail() {
        if (listener != null) {
            listener.onGoDetailClick(syskey, post_type);
        }
    }

    @OnClick(R.id.quiz_answer_btn)
    public void onQuizAnswerBtnClick() {
        // There is no null check here, unlike goDetail, so listener must be set by bind before the
        // button is tapped, and the button is not disabled on tap.
        listener.onGoMultiQuizClick(post_type, title, syskey);
    }

    /**
     * onGoMultiQuizClick receives post_type first and title second.
     */
    public interface SurveyItemViewListener {
        /**
         * Called with the card's syskey and post_type for any of the three detail taps.
         */
        void onGoDetailClick(long syskey, String post_type);

        void onGoMultiQuizClick(String post_type, String title, long syskey);
    }

}
