/*
 * A bottom sheet that asks before leaving an editing screen. Exit dismisses the sheet and finishes
 * the host activity, while continue only dismisses it. One instance is shared through objInstance,
 * handed out by getInstance and dropped in onDestroy. Views are bound in onCreateView and released
 * in onDestroyView.
 */
package com.taldetix.htwettoe.digitalCommunity.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.utils.UtilFont;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;

public class ExitConfirmDialog extends BottomSheetDialogFragment {

    /**
     * The shared instance reused by getInstance until that instance is destroyed.
     */
    public static ExitConfirmDialog objInstance;
    public Context context;
    private Unbinder unbinder;
    @BindView(R.id.exit)
    public MaterialButton exit;
    @BindView(R.id.continue_edit)
    public MaterialButton continueEdit;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.desc)
    public TextView desc;

    /**
     * Reuses the shared instance and gives it a fresh empty argument bundle on every call.
     */
    public static ExitConfirmDialog getInstance() {
        if (objInstance == null)
            objInstance = new ExitConfirmDialog();

        Bundle bundle = new Bundle();

        objInstance.setArguments(bundle);

        return objInstance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.exit_confirm_dialog_view_design, container, false);
        // The unbinder is kept so that onDestroyView can release the views bound here.
        unbinder = ButterKnife.bind(this, view);

        context = getContext();
        // Each text uses the English literal when UtilFont.getFont reports "eng". Otherwise it
        // uses the string resource, and setMMText places the text in the view.
        UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng") ? "Want to exit?" : context.getString(R.string.mm_leave_ques), title, context);
        UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng") ? "If you exit, the status which you are editing will be lost." : context.getString(R.string.you_will_lost_data), desc, context);
        UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng") ? "Continue Editing" : context.getString(R.string.mm_continue_editing), continueEdit, context);
        UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng") ? "Exit" : context.getString(R.string.mm_out_positive_btn_text), exit, context);
        return view;
    }


    @OnClick(R.id.exit)
    public void onExitClick() {
        dismiss();
        // Finishing the host activity abandons the screen being edited.
        getActivity().finish();
    }


    @OnClick(R.id.continue_edit)
    public void onContinueClick() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding a second time throws IllegalStateException, so the field is nulled after the
        // first unbind.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        context = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is cleared only if it still points here, so a newer shared instance is not
        // dropped.
        if (objInstance == this)
            objInstance = null;
    }

}
