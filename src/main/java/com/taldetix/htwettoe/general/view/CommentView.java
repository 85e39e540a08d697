/*
 * Shows a comment-or-answer button for one post, with a label and a count in English or Myanmar
 * text chosen by UtilFont.getFont, and passes taps to an optional listener. Each constructor
 * inflates comment_view into this layout. onFinishInflate then fills the bound child fields, and
 * bind must come after that because it writes to those children. bind also stores the post's id,
 * status, type and titles in public fields. A tap on butAnswer reports the stored id and status
 * through CommentActionListener.
 */
package com.taldetix.htwettoe.general.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.model.GeneralModel;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;

public class CommentView extends LinearLayout {

    public Context context;
    public CommentActionListener listener;
    public String type;
    /**
     * Post status from the latest bind call, passed unchanged to the listener on tap.
     */
    public long status;
    /**
     * Post id given to bind as id, reported as post_id on tap.
     */
    public long syskey;
    public GeneralModel model;
    public long commentCount;
    public String post_title, post_type;

    @BindView(R.id.butAnswer)
    public LinearLayout butAnswer;
    @BindView(R.id.img_answer)
    public ImageView img_answer;
    @BindView(R.id.text_answer)
    public TextView text_answer;
    @BindView(R.id.num_answer)
    public TextView num_answer;

    public CommentView(Context context) {
        super(context);
        this.context = context;
        LinearLayout.inflate(context, R.layout.comment_view, this);
    }

    public CommentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LinearLayout.inflate(context, R.layout.comment_view, this);
    }

    public CommentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LinearLayout.inflate(context, R.layout.comment_view, this);
    }

    /**
     * The button is re-enabled on each call, so a button disabled elsewhere is enabled again for
     * the new post. type must be non-null because it is compared with equalsIgnoreCase.
     */
    public void bind(final long status, long commentCount, long id, String type, String post_title, String post_type) {

        butAnswer.setEnabled(true);
        this.status = status;
        this.syskey = id;
        this.type = type;
        this.commentCount = commentCount;
        this.post_title = post_title;
        this.post_type = post_type;

        img_answer.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.comments, getContext()));

        // Font "eng" picks the English labels and any other value picks the Myanmar ones. Both
        // branches test the same type list, ignoring case. So "NEWS" or "Community" gets the
        // comment label, while any type outside the list, such as "question", gets the answer
        // label.
        if (UtilFont.getFont(getContext()).equals("eng")) {
            if (type.equalsIgnoreCase("news") ||
                    type.equalsIgnoreCase("news & media") ||
                    type.equalsIgnoreCase("education") ||
                    type.equalsIgnoreCase("education") ||
                    type.equalsIgnoreCase("video") ||
                    type.equalsIgnoreCase("quiz") ||
                    type.equalsIgnoreCase("survey") ||
                    type.equalsIgnoreCase("ads") ||
                    type.equalsIgnoreCase("community")) {
                UtilFont.setMMText("Comment", text_answer, context);
            } else {
                UtilFont.setMMText("Answer", text_answer, context);
            }
        } else {
            if (type.equalsIgnoreCase("news") ||
                    type.equalsIgnoreCase("news & media") ||
                    type.equalsIgnoreCase("education") ||
                    type.equalsIgnoreCase("education") ||
                    type.equalsIgnoreCase("video") ||
                    type.equalsIgnoreCase("quiz") ||
                    type.equalsIgnoreCase("survey") ||
                    type.equalsIgnoreCase("ads") ||
                    type.equalsIgnoreCase("community")) {
                UtilFont.setMMText("မှတ်ချက်", text_answer, context);
            } else {
                UtilFont.setMMText("အဖြေ", text_answer, context);
            }
        }

        // A count of zero or less hides the number. With English, 12 shows as "12". Otherwise 12
        // plus a fixed Myanmar suffix is passed through UtilFont.convertUniNumber before it is
        // shown.
        if (commentCount > 0) {
            num_answer.setVisibility(VISIBLE);
            if (UtilFont.getFont(getContext()).equals("eng")) {
                num_answer.setText(commentCount + "");
            } else {
                UtilFont.setMMText(UtilFont.convertUniNumber(commentCount + " ခု"), num_answer, context);
            }
        } else {
            num_answer.setVisibility(GONE);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Fills butAnswer, img_answer, text_answer and num_answer from the inflated children.
        // Until this runs those fields are null and bind would fail.
        ButterKnife.bind(this, this);
        model = GeneralModel.getInstance(context);
    }

    /**
     * Replaces any earlier listener, and null turns tap reporting off.
     */
    public void setListener(CommentActionListener listener) {
        this.listener = listener;
    }

    /**
     * Reports the bound post's id and status. A null listener is allowed: most callers handle the
     * tap on this view themselves.
     */
    @OnClick(R.id.butAnswer)
    public void onButAnswerClick() {
        if (listener != null) {
            listener.onCommentClick(syskey, status);
        }
    }

    /**
     * Receives the id and status stored by the last bind call.
     */
    public interface CommentActionListener {
        void onCommentClick(long post_id, long status);
    }
}
