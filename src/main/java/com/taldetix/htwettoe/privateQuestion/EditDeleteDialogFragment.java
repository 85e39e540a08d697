/*
 * Bottom-sheet menu offering edit and delete for one post, which may be a PrivateQuestionOffline,
 * a CommunityPost or a PrivateQuestion. newInstance stores the post in the arguments under one
 * key. onCreateView reads it back, records its kind in type (0, 1 or 2) and wires the two rows to
 * onClick. Edit opens QuestionPostActionActivity with the post and a "from" tag naming its kind.
 * Delete asks for confirmation, then removes a community post through the static listener and any
 * other post through PrivateQuestionPresenter.
 */
package com.taldetix.htwettoe.privateQuestion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.digitalCommunity.CommunityPost;
import com.taldetix.htwettoe.general.entity.privateQuestion.PrivateQuestion;
import com.taldetix.htwettoe.general.entity.privateQuestion.PrivateQuestionOffline;
import com.taldetix.htwettoe.postQuestion.QuestionPostActionActivity;
import com.taldetix.htwettoe.privateQuestion.presenter.PrivateQuestionPresenter;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.Serializable;

public class EditDeleteDialogFragment<T> extends BottomSheetDialogFragment implements View.OnClickListener {
    @BindView(R.id.post_edit)
    public LinearLayout postEdit;
    @BindView(R.id.post_delete)
    public LinearLayout postDelete;
    @BindView(R.id.txt_post_edit)
    public TextView txt_post_edit;
    @BindView(R.id.txt_post_delete)
    public TextView txt_post_delete;
    @BindView(R.id.deleteIcon)
    public ImageView deleteIcon;
    @BindView(R.id.editIcon)
    public ImageView editIcon;
    public PrivateQuestionPresenter privateQPresenter;
    public PrivateQuestionOffline privateOffline;
    public PrivateQuestion privateQuestion;
    public CommunityPost communityPost;
    /**
     * Kind of the bound post: 0 is an offline private question, 1 a community post, 2 a private
     * question. onCreateView sets it from the argument's runtime class, and it selects which of
     * the three post fields onClick reads.
     */
    public int type = 0;
    /**
     * This field is static, so the listener from the latest newInstance call is the one every
     * instance of this fragment uses to delete group posts.
     */
    public static EditDeleteDialogFragment.EditPostItemListener editPostItemListener;

    /**
     * The post is cast to Serializable for the bundle, so a value that does not implement it fails
     * here with a ClassCastException.
     */
    public static <T> EditDeleteDialogFragment newInstance(T t, EditDeleteDialogFragment.EditPostItemListener editPostListener) {

        editPostItemListener = editPostListener;
        EditDeleteDialogFragment<T> fragment = new EditDeleteDialogFragment<T>();
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectPrivatePost", (Serializable) t);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.post_edit) {
            T data = null;
            // type picks the field that holds the post. Any other value returns without opening
            // the editor.
            switch (type) {
                case 0:
                    data = (T) this.privateOffline;
                    break;
                case 1:
                    data = (T) this.communityPost;
                    break;
                case 2:
                    data = (T) this.privateQuestion;
                    break;
                default:
                    return;
            }

            editPost(data);

        } else if (view.getId() == R.id.post_delete) {
            // An offline post takes its id from the syskey of its wrapped PrivateQuestion. A
            // community post uses post_id, and a private question uses its own syskey.
            Long question_id = null;
            switch (type) {
                case 0:
                    PrivateQuestion p = this.privateOffline.getPrivateQuestion();
                    question_id = p.getSyskey();
                    break;
                case 1:
                    question_id = communityPost.getPost_id();
                    break;
                case 2:
                    question_id = this.privateQuestion.getSyskey();
                    break;
                default:
                    return;
            }
            onDelete(question_id);
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.edit_delete_dialog_layout, container, false);
        ButterKnife.bind(this, view);
        privateQPresenter = ViewModelProviders.of(this).get(PrivateQuestionPresenter.class);
        privateQPresenter.initPresenter(getContext());
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // Each branch reads the argument again and casts it. A value that matches none of the
            // three kinds leaves type at its default of 0.
            if (bundle.getSerializable("selectPrivatePost") instanceof PrivateQuestionOffline) {
                this.type = 0;
                this.privateOffline = new PrivateQuestionOffline();
                this.privateOffline = (PrivateQuestionOffline) bundle.getSerializable("selectPrivatePost");
            } else if (bundle.getSerializable("selectPrivatePost") instanceof CommunityPost) {
                this.type = 1;
                this.communityPost = new CommunityPost();
                this.communityPost = (CommunityPost) bundle.getSerializable("selectPrivatePost");
            } else if (bundle.getSerializable("selectPrivatePost") instanceof PrivateQuestion) {
                this.type = 2;
                this.privateQuestion = new PrivateQuestion();
                this.privateQuestion = (PrivateQuestion) bundle.getSerializable("selectPrivatePost");
            }
        }

        // The label is the English literal when the saved font setting is "eng"; otherwise it is
        // the localized string resource. Either way it is applied through UtilFont.setMMText.
        UtilFont.setMMText((UtilFont.getFont(getContext()).equals("eng") ? "Edit" : getContext().getResources().getString(R.string.edit)), txt_post_edit, getContext());
        UtilFont.setMMText((UtilFont.getFont(getContext()).equals("eng") ? "Delete" : getContext().getResources().getString(R.string.delete)), txt_post_delete, getContext());
        postEdit.setOnClickListener(this);
        postDelete.setOnClickListener(this);
        editIcon.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.post_edit_icon, getContext()));
        deleteIcon.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.post_delete, getContext()));

        return view;
    }


    /**
     * The post goes into a Bundle first so its runtime class can choose the "from" extra. That
     * extra tells QuestionPostActionActivity which kind of post arrives under "BIND", and the
     * sheet closes right after the activity starts.
     */
    private void editPost(T t) {
        Intent editPostIntent = new Intent(getContext(), QuestionPostActionActivity.class);
        editPostIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle objectBundle = new Bundle();
        objectBundle.putSerializable("BIND", (Serializable) t);
        if (objectBundle.getSerializable("BIND") instanceof PrivateQuestionOffline) {
            editPostIntent.putExtra("from", "ownquestion");
        } else if (objectBundle.getSerializable("BIND") instanceof CommunityPost) {
            editPostIntent.putExtra("from", "communtiy_edit");
        } else if (objectBundle.getSerializable("BIND") instanceof PrivateQuestion) {
            editPostIntent.putExtra("from", "question");
        }
        editPostIntent.putExtras(objectBundle);
        getContext().startActivity(editPostIntent);
        dismiss();

    }


    public void onDelete(final Long question_id) {
        //METHOD FOR DELETE POST
        final SweetAlertDialog alert = new SweetAlertDialog(getContext(), SweetAlertDialog.WARNING_TYPE);
        alert.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {//IF USER CHOSE POST FROM GROUP ?
                // A community post (type 1) goes to the listener along with its group post id.
                // Both other kinds are deleted by syskey through the presenter.
                if (type == 1)
                    deleteGroupPost(question_id, communityPost.getGroup_post_id());
                else
                    deletepost(getContext(), question_id);
                alert.dismiss();
                // Both dialog buttons close the alert and then the bottom sheet, so the sheet does
                // not stay open after either choice.
                dismiss();
            }
        });
        alert.showCancelButton(true);
        alert.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.cancel();
                dismiss();
            }
        });
        // The buttons and title are looked up only after show(), when the dialog's layout has been
        // created. Their text follows the same English-or-localized rule as the menu rows.
        alert.show();
        Button confirmButton = alert.findViewById(R.id.confirm_button);
        Button cancelButton = alert.findViewById(R.id.cancel_button);
        TextView title = alert.findViewById(R.id.title_text);
        title.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.VISIBLE);
        UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng") ? getContext().getResources().getString(R.string.eng_out_positive_btn_text) : getContext().getResources().getString(R.string.ok), confirmButton, getContext());
        UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng") ? getContext().getResources().getString(R.string.eng_confirmtitle) : getContext().getResources().getString(R.string.confirmtitle), title, getContext());
        UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng") ? getContext().getResources().getString(R.string.eng_cancel) : getContext().getResources().getString(R.string.not), cancelButton, getContext());
    }


    private void deletepost(Context context, Long syskey) {
        privateQPresenter.deletePrivatePost(context, syskey);
    }


    /**
     * The screen that owns the sheet supplies this listener. It is called with the post id and the
     * group post id once deletion of a community post is confirmed.
     */
    public interface EditPostItemListener {
        void deletePostItemClick(Long questionId, Long groupPostId);

    }

    private void deleteGroupPost(Long questionId, Long groupPostId) {
        editPostItemListener.deletePostItemClick(questionId, groupPostId);
    }
}
