/*
 * Fills the header of a quiz or survey detail screen with the author name and photo, a localized
 * post-type label, the description, an optional post image, a result panel, and like, share and
 * comment controls. bind copies syskey, title, post_type and listener into fields so that a later
 * answer-button tap can pass them back through SurveyItemViewListener. onFinishInflate must run
 * before bind, since it populates every view field. Each label is picked per call from
 * UtilFont.getFont, using the "eng" string resources when it returns "eng" and the other set
 * otherwise.
 */
package com.taldetix.htwettoe.quiz.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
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

public class MultiQuizDetailHeaderView  extends LinearLayout {
    @BindView(R.id.survey_user)
    public TextView surveyUser;
    @BindView(R.id.survey_photo)
    public CircleImageView profileImage;
    @BindView(R.id.post_type)
    public TextView postType;
    @BindView(R.id.share_view)
    public ShareView shareView;
    @BindView(R.id.multi_quiz_result_view)
    public LinearLayout multiQuizResultView;
    @BindView(R.id.multiquiz_bottom)
    public LinearLayout multiquizBottomLayout;
    @BindView(R.id.multi_quiz_result_body)
    public TextView multiQuizResultBody;

    @BindView(R.id.opacity_data_layout)
    public LinearLayout opacityDataLayout;
    @BindView(R.id.post_desc)
    public TextView postDesc;
    @BindView(R.id.post_img)
    public ImageView postImg;
    @BindView(R.id.quiz_answer_btn)
    public TextView quizAnswerBtn;
    @BindView(R.id.multi_quiz_result_title)
    public TextView multiQuizResultTitle;
    @BindView(R.id.like_view)
    public LikeView likeView;
    @BindView(R.id.comment_view)
    public CommentView commentView;
    /**
     * These hold the values from the latest bind, and onQuizAnswerBtnClick reads them, so bind
     * must run before the button can be tapped.
     */
    public long syskey;
    public String title;
    public String post_type;
    public SurveyItemViewListener listener;

    public MultiQuizDetailHeaderView(Context context) {
        super(context);
    }

    public MultiQuizDetailHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiQuizDetailHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * A result_status of zero keeps the answer button clickable and hides the result panel. A
     * commentStatus of 1 shows the comment slot in a three-slot bottom bar.
     */
    public void bind(long syskey, String username, String title, String post_type, long likeCount, long likeByme, long saveStatus, long shareStatus,
                     long commentCount, String user_photo, String post_photo
            , long result_status, String quiz_result_title, String quiz_result_body, SurveyItemViewListener listener, long commentStatus) {
        this.syskey = syskey;
        this.title = title;
        this.post_type = post_type;
        this.listener = listener;

        UtilFont.setMMText(username,surveyUser,getContext());
        // The avatar is shown only when user_photo is non-null and not blank after trim, so a
        // whitespace-only string hides it.
        if (user_photo != null && user_photo.trim().length() > 0) {
            profileImage.setVisibility(VISIBLE);
            UtilFile.loadQuizSurveyImage(profileImage, user_photo, getContext());
        } else {
            profileImage.setVisibility(GONE);
        }

        // Unlike the user photo, post_photo is not trimmed, so a string of spaces still counts as
        // present and is loaded.
        if (post_photo != null && !post_photo.equalsIgnoreCase("")) {
            postImg.setVisibility(VISIBLE);
            UtilFile.loadSmallImage(postImg, post_photo, getContext());
        } else {
            postImg.setVisibility(GONE);
        }
        String postTypeLabel;
        // Any post_type other than "survey" in any case, null included, gets the quiz label. For
        // example "Quiz" or null gives quiz_eng when the font is "eng" and quiz_mm otherwise.
        if (post_type != null && post_type.equalsIgnoreCase("survey")) {
            if(UtilFont.getFont(getContext()).equals("eng")){
                postTypeLabel = getResources().getString(R.string.engsurvey);
            }else{
                postTypeLabel = getResources().getString(R.string.mmsurvey);
            }
        } else {
            if(UtilFont.getFont(getContext()).equals("eng")){
                postTypeLabel = getResources().getString(R.string.quiz_eng);
            }else{
                postTypeLabel = getResources().getString(R.string.quiz_mm);
            }
        }
        UtilFont.setMMText(postTypeLabel,postType,getContext());
        if (title != null && !title.equalsIgnoreCase("")) {
            postDesc.setVisibility(VISIBLE);
            UtilFont.setMMText(title,postDesc,getContext());
        } else {
            postDesc.setVisibility(GONE);
        }
        // The button text uses the same font switch as the post-type label.
        UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng")?
                getResources().getString(R.string.eng_answer_quiz):getResources().getString(R.string.answer_quiz),quizAnswerBtn,getContext());
        // For example, result_status 3 shows the panel, dims the content to alpha 0.2 and makes
        // the button unclickable. result_status 0 hides the panel at full opacity.
        multiQuizResultView.setVisibility(result_status == 0 ? GONE : VISIBLE);
        opacityDataLayout.setAlpha(result_status == 0 ? 1.0f : 0.2f);
        quizAnswerBtn.setClickable(result_status == 0);
        // Result title and body are written whatever result_status is, so with zero they are
        // filled but sit in the hidden panel.
        UtilFont.setMMText(quiz_result_title,multiQuizResultTitle,getContext());
        UtilFont.setMMText(quiz_result_body,multiQuizResultBody,getContext());

        // With a null post_type none of the like, share or comment views is bound or resized, and
        // they keep whatever state they had before this call.
        if (post_type != null) {
            commentView.bind(shareStatus, commentCount, syskey, post_type, "", post_type);
            likeView.bind(likeByme, likeCount, syskey, post_type, "", post_type, null);
            shareView.bind(shareStatus, syskey, title, "", post_type, post_type, null);

            // Any commentStatus other than 1 gives weightSum 2, hides the comment view, sets
            // likeView's gravity to CENTER_HORIZONTAL and gives like and share 30px left padding.
            // The 1 branch resets none of these settings.
            if(commentStatus== 1){
                multiquizBottomLayout.setWeightSum(3);
                commentView.setVisibility(VISIBLE);
                commentView.bind(shareStatus, commentCount, syskey, post_type, "", post_type);
            }else {
                multiquizBottomLayout.setWeightSum(2);
                commentView.setVisibility(GONE);
                likeView.setGravity(Gravity.CENTER_HORIZONTAL);
                likeView.setPadding(30,0,0,0);
                shareView.setPadding(30,0,0,0);
            }
        }
    }
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);

    }
    @OnClick(R.id.quiz_answer_btn)
    public void onQuizAnswerBtnClick(){
        // Disabling the button before calling out blocks repeat taps, and nothing here enables it
        // again. The disabled button itself is handed to the listener.
        quizAnswerBtn.setEnabled(false);
        listener.onGoMultiQuizClick(title, syskey, post_type, quizAnswerBtn);
    }

    /**
     * Receives answer-button taps carrying the values stored by the latest bind, along with the
     * button, which arrives already disabled.
     */
    public interface SurveyItemViewListener {
        void onGoMultiQuizClick(String title, long syskey, String post_type, TextView quiz_answer_btn);
    }

}
