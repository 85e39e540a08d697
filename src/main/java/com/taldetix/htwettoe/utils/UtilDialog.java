/*
 * Shows three kinds of prompts (a list chooser, a delete confirmation for a comment and a popup
 * for editing a comment) and reports the user's choice through the listener interfaces declared at
 * the end of the class. No method keeps state; each call builds its own dialog or window, and the
 * click handlers close over what the caller passed in. Button and title labels go through
 * UtilFont.setMMText, and the edit popup adapts its text and badge title to the font setting and
 * text encoding in use.
 */
package com.taldetix.htwettoe.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.comments.Comments;

import de.hdodenhof.circleimageview.CircleImageView;

import me.myatminsoe.mdetect.MDetect;
import me.myatminsoe.mdetect.Rabbit;

public class UtilDialog {


    /**
     * Shows a titled list of lstthemes; tapping an entry closes the dialog and passes that entry's
     * zero-based index to listener.onItemSelected.
     */
    public static void ShowAlertDialog(final Activity activity, final String title,
                                       final int icon, final CharSequence[] lstthemes, final AlertDialogListener listener) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);

        // Setting Dialog Title
        alertDialog.setTitle(title);

        // Setting Dialog Icon
        alertDialog.setIcon(icon);

        // Setting Dialog List
        alertDialog.setItems(lstthemes, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onItemSelected(which);

            }
        });

        alertDialog.show();

    }

    /**
     * Shows a warning dialog that confirms deleting a comment. Confirming passes the ids, the
     * comment and the list position to the listener unchanged and then dismisses the dialog;
     * cancelling only closes it.
     */
    public static void ShowSweetAlertDialog(Context context, View v, long comment_id, long cmtowner_id, Comments comment, int position, DeleteSweetDialogListener listener) {

        SweetAlertDialog sweetAlertDialogdelete = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
        sweetAlertDialogdelete.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                listener.onDeleteComment(comment_id, cmtowner_id, comment, position);
                sweetAlertDialogdelete.dismiss();


            }
        });

        sweetAlertDialogdelete.showCancelButton(true);

        sweetAlertDialogdelete.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.cancel();
            }
        });

        // The button and title lookups below must follow show(), because the dialog sets up its
        // layout when first shown and earlier lookups would find no views.
        sweetAlertDialogdelete.show();

        Button btn = sweetAlertDialogdelete.findViewById(R.id.confirm_button);
        Button cancel = sweetAlertDialogdelete.findViewById(R.id.cancel_button);
        TextView title = sweetAlertDialogdelete.findViewById(R.id.title_text);

        // The title and cancel button are made visible explicitly before their labels are set.
        title.setVisibility(View.VISIBLE);
        cancel.setVisibility(View.VISIBLE);

        UtilFont.setMMText(context.getResources().
                getString(R.string.ok), btn, context);

        UtilFont.setMMText(context.getResources().
                getString(R.string.confirmtitle), title, context);

        UtilFont.setMMText(context.getResources().
                getString(R.string.not), cancel, context);

    }

    /**
     * Shows a popup for editing a comment's text. The update button stays disabled while the field
     * is empty and hands the new text, the comment's syskey and the popup itself to the listener.
     */
    public static void showUpdatePopup(final Context context, View v, Comments comment, UpdatePopupListener listener) {


        View popupView = LayoutInflater.from(context).inflate(R.layout.cmt_pop_up, null);

        TextView txt_cmtupdate = popupView.findViewById(R.id.cmt_popup_title);

        final CircleImageView ivCmtOwner = popupView.findViewById(R.id.user_photo);

        ImageView img_cover_frame = popupView.findViewById(R.id.img_roll);
        LinearLayout badge_layout = popupView.findViewById(R.id.badge_borderlayout);

        final EditText edit_user_answer = popupView.findViewById(R.id.edit_user_answer);

        final Button btn_coment_update = popupView.findViewById(R.id.cmt_update);
        Button btn_coment_cancel = popupView.findViewById(R.id.cmt_cancel);

        edit_user_answer.clearFocus();

        ivCmtOwner.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_icon_anonymous, context));

        UtilFont.setMMText(context.getResources().getString(R.string.okupdate),
                btn_coment_update, context);

        UtilFont.setMMText(context.getResources().getString(R.string.notupdate),
                btn_coment_cancel, context);

        UtilFont.setMMText(context.getResources().getString(R.string.comment_title),
                txt_cmtupdate, context);

        //load image
        UtilFile.loadProfileImage(ivCmtOwner, comment.getProfile_image(), context,
                UtilFont.getFont(context).equals("eng")?comment.getEng_bageTitle():comment.getMyan_badgeTitle(),
                comment.getColor_code(),
                img_cover_frame,comment.getBadge_frame(),comment.getComment_official(),badge_layout);

        comment.getComment_official();

        //Disable until user type

        if (!edit_user_answer.isCursorVisible()) {
            btn_coment_update.setEnabled(false);
        }

        // The watcher is added before setText below, so filling in the existing text fires it:
        // beforeTextChanged disables the button, and onTextChanged enables it again if the
        // description is non-empty.
        edit_user_answer.addTextChangedListener (new TextWatcher(){

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                btn_coment_update.setEnabled(false);
                edit_user_answer.setCursorVisible(true);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length() < 1){
                    btn_coment_update.setEnabled(false);
                }else{
                    btn_coment_update.setEnabled(true);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // When MDetect reports that the device isn't using Unicode, the stored description is
        // converted with Rabbit.uni2zg before it is put in the field.
        String txt_phone = MDetect.INSTANCE.isUnicode() ?  comment.getComment_desc() :  Rabbit.uni2zg(comment.getComment_desc());

        edit_user_answer.setText(txt_phone);

        // Puts the cursor after the last character so that typing continues the existing text.
        edit_user_answer.setSelection(edit_user_answer.getText().length());

        // The last argument makes the popup focusable, which the EditText needs in order to
        // receive keyboard input.
        final PopupWindow popupWindow = new PopupWindow(popupView,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
                true
        );

        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.popup_bg));

        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        // The height is narrowed to wrap content after construction, while the width stays full.
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

        popupWindow.setAnimationStyle(R.style.PopupAnimation);

        // Shows the popup with fill gravity, offset 100 pixels vertically.
        popupWindow.showAtLocation(v, Gravity.FILL, 0, 100);

        btn_coment_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }

        });

        btn_coment_update.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                UtilGeneral.hideSoftKeyboard(edit_user_answer, context);

                // The popup isn't dismissed here; the listener receives it and decides when to
                // close it.
                listener.onUpdate(edit_user_answer.getText().toString(), comment.getSyskey(), popupWindow);

            }

        });

    }

    /**
     * Receives the index of the tapped list entry from ShowAlertDialog.
     */
    public interface AlertDialogListener {
        public void onItemSelected(int pos);
    }

    /**
     * Receives the arguments given to ShowSweetAlertDialog once deletion is confirmed; the long
     * ids arrive boxed as Long.
     */
    public interface DeleteSweetDialogListener {
        public void onDeleteComment(Long comment_id,Long cmtowner_id,Comments comment, int position);
    }

    /**
     * Receives the edited text, the comment's syskey and the still-open popup from
     * showUpdatePopup.
     */
    public interface UpdatePopupListener {
        public void onUpdate(String info, long syskey, PopupWindow popupWindow);
    }

}
