/*
 * A comment entry bar with a text field, a send button, a camera button and a preview frame for
 * one attached image. The host sets a CommentListener and calls bind(menu), which picks the hint
 * and installs the send button's touch handling. Pressing send asks guests to register. For other
 * users with a network, it passes the text and imgUri to the listener when there is text or a
 * visible image preview. The camera only notifies the host, which returns the picked image through
 * onSelectedImage or onSelectedImageWithLatLog. The reset helpers clear text, image and keyboard
 * after a send.
 */
package com.taldetix.htwettoe.general.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.guest.RegisterFragment;
import com.taldetix.htwettoe.postQuestion.ImageData;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.taldetix.htwettoe.utils.UtilHttp;

public class SentCommentView extends LinearLayout {

    @BindView(R.id.useranswer)
    public EditText txtanswer;
    @BindView(R.id.sendbtn_layout)
    public LinearLayout btnSend;
    @BindView(R.id.img_camera)
    public ImageView camera;
    @BindView(R.id.temp_image_Layout)
    public FrameLayout tempImageLayout;
    @BindView(R.id.comment_img)
    public ImageView commentImg;
    /**
     * Null when no image is attached. Set by the onSelectedImage methods; cleared by cancel,
     * showKeyboardInComment, hideKeyboard and clearCommentView(true).
     */
    public Uri imgUri;
    /**
     * Called without a null check on send and on camera taps, so setListener must run before the
     * user can press either.
     */
    public CommentListener listener;

    /**
     * None of the constructors bind views; the bound fields are filled in onFinishInflate.
     */
    public SentCommentView(Context context) {
        super(context);
        inflate(getContext(), R.layout.sent_comment_view, this);
    }

    public SentCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.sent_comment_view, this);
    }

    public SentCommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.sent_comment_view, this);
    }

    public interface CommentListener {
        void onSendBtnClick(String txtAnswer, Uri imgUri);

        void onImageBtnClick();
    }

    /**
     * Calling bind again replaces the send button's touch listener. The hint string resource is
     * chosen by menu and by whether the font setting is "eng", compared ignoring case.
     */
    public void bind(int menu) {
        String comment;

        // menu 2 shows the comment hint, any other menu the suggestion hint
        if (menu == StaticConstants.QUESTION_MENU) {
            comment = UtilFont.getFont(getContext()).equalsIgnoreCase("eng") ?
                    getResources().getString(R.string.write_eng_comment) :
                    getResources().getString(R.string.write_myan_comment);

        } else {
            comment = UtilFont.getFont(getContext()).equalsIgnoreCase("eng") ?
                    getResources().getString(R.string.write_eng_suggestion) :
                    getResources().getString(R.string.write_myan_suggestion);

        }
        txtanswer.setHint(UtilFont.setMMHint(comment, getContext()));
        btnSend.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                // Returning true consumes every event, so btnSend never gets an ordinary click.
                // The send runs as soon as the finger goes down, even if the touch is later
                // cancelled.
                final int action = ev.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN: {
                        // Press colour; ACTION_UP or ACTION_CANCEL restores white.
                        btnSend.setBackgroundColor(getResources().getColor(R.color.green_temp));
                        if (SessionManager.getObjectInstance(getContext()).getUserDetails().getType().equalsIgnoreCase("guest")) {
                            DialogFragment dialog = new RegisterFragment();
                            // The view's own context is cast straight to FragmentActivity here,
                            // with no unwrapping.
                            dialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "update");
                        } else {
                            // Without a network the press only changes the colour; nothing is sent
                            // and no message is shown.
                            if (UtilHttp.isNetworkAvailable(getContext())) {
                                // Because && binds tighter than ||, this sends when the text is
                                // non-empty or when the image preview is visible. For example,
                                // empty text with an image shown sends "" together with imgUri.
                                if (!txtanswer.getText().toString().equals("") && txtanswer.getText().toString() != null || tempImageLayout.getVisibility() == VISIBLE) {
                                    listener.onSendBtnClick(txtanswer.getText().toString(), imgUri);
                                } else {
                                    Toast.makeText(getContext(), "Please enter answer", Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                        break;
                    }
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP: {
                        btnSend.setBackgroundColor(getResources().getColor(R.color.white));
                        break;
                    }
                }

                return true;
            }
        });
    }

    public void setListener(CommentListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);
    }

    /**
     * Only tells the host; the chosen image arrives later through one of the onSelectedImage
     * methods.
     */
    @OnClick(R.id.img_camera)
    public void onChooseImage() {
        listener.onImageBtnClick();
    }

    /**
     * Hides the preview and drops imgUri, so a send with empty text is then refused with the
     * toast.
     */
    @OnClick(R.id.cancel_img)
    public void onCancelImgClick() {
        tempImageLayout.setVisibility(GONE);
        this.imgUri = null;
    }

    /**
     * A null uri is ignored and any image already attached stays.
     */
    public void onSelectedImage(Uri originalUri) {
        if (originalUri != null) {
            this.imgUri = originalUri;
            tempImageLayout.setVisibility(VISIBLE);
            commentImg.setImageURI(originalUri);
        }
    }

    /**
     * Same as onSelectedImage, but takes the uri from ImageData.getImage(). Null data is ignored.
     */
    public void onSelectedImageWithLatLog(ImageData data) {
        if (data != null) {
            this.imgUri = data.getImage();
            tempImageLayout.setVisibility(VISIBLE);
            commentImg.setImageURI(data.getImage());
        }
    }

    /**
     * Clears only the text; an attached image and the keyboard are left as they are.
     */
    public void removeCommentText() {
        txtanswer.setText("");

    }

    /**
     * Starts a fresh comment: text and image are reset before the keyboard is shown.
     */
    public void showKeyboardInComment() {
        txtanswer.setText("");
        this.imgUri = null;
        txtanswer.setFocusable(true);
        tempImageLayout.setVisibility(GONE);
        UtilGeneral.showSoftKeyboard(txtanswer, getContext());
    }

    public void hideKeyboard() {
        txtanswer.setText("");
        this.imgUri = null;
        tempImageLayout.setVisibility(GONE);
        UtilGeneral.hideSoftKeyboard(txtanswer, getContext());
    }

    /**
     * True resets text and image and hides the keyboard. False keeps both and reopens the keyboard
     * so the same comment can be sent again.
     */
    public void clearCommentView(boolean reportSuccessOrFail) {
        if (reportSuccessOrFail) {
            txtanswer.setText("");
            this.imgUri = null;
            tempImageLayout.setVisibility(GONE);
            UtilGeneral.hideSoftKeyboard(txtanswer, getContext());
        } else {
            UtilGeneral.showSoftKeyboard(txtanswer, getContext());
        }
    }

    public String getCommentText() {
        return txtanswer.getText().toString();
    }
}
