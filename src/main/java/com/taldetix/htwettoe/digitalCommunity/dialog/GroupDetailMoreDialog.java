/*
 * A bottom sheet of actions for one group. getInstance stores the group id and name as arguments
 * on a shared static instance, and onCreateView reads them back into groupId and groupName.
 * Choosing leave dismisses this sheet and opens GroupLeaveConfirmDialog with the same id and name.
 */
package com.taldetix.htwettoe.digitalCommunity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.utils.UtilFont;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class GroupDetailMoreDialog extends BottomSheetDialogFragment {

    /**
     * Shared instance reused by getInstance.
     */
    public static GroupDetailMoreDialog objInstance;
    /**
     * Argument keys for the group id and name. The same strings are used as keys by
     * GroupLeaveConfirmDialog.
     */
    public static String GROUPID = "GROUPID", GROUPNAME = "GROUPNAME";

    public Context context;
    @BindView(R.id.leave_txt)
    public TextView leaveTxt;
    @BindView(R.id.share_txt)
    public TextView shareTxt;
    @BindView(R.id.share_layout)
    public LinearLayout share_layout;
    @BindView(R.id.leave_layout)
    public LinearLayout leave_layout;
    public long groupId;
    public String groupName;

    /**
     * Replaces the arguments of the shared instance on every call, so the latest id and name win.
     */
    public static GroupDetailMoreDialog getInstance(long groupId, String groupName) {
        if (objInstance == null)
            objInstance = new GroupDetailMoreDialog();

        Bundle bundle = new Bundle();
        bundle.putLong(GROUPID, groupId);
        bundle.putString(GROUPNAME, groupName);

        objInstance.setArguments(bundle);

        return objInstance;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style must be set before super builds the dialog, because the dialog is created with
        // the theme in effect at that moment.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.HtwetToeBottomSheetDialogTheme);
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.group_detail_more_dialog_layout, container, false);
        ButterKnife.bind(this, view);
        context = getContext();

        // Both labels always come from string resources, whatever font setting is active.
        UtilFont.setMMText(context.getString(R.string.mm_leave_group), leaveTxt, context);
        UtilFont.setMMText(context.getString(R.string.mm_group_share), shareTxt, context);
        Bundle bundle = getArguments();
        // Without arguments, groupId stays 0 and groupName stays null, and these values are passed
        // on to the leave dialog.
        if (bundle != null) {
            groupId = bundle.getLong(GROUPID);
            groupName = bundle.getString(GROUPNAME);
        }
        return view;
    }

    @OnClick(R.id.share_layout)
    public void onShareGroupClick() {

    }

    @OnClick(R.id.leave_layout)
    public void onLeaveClick() {
        dismiss();
        // The confirm dialog is shown through the host activity's fragment manager under the tag
        // "leave", not through this sheet.
        GroupLeaveConfirmDialog.getInstance(groupId, groupName).show(getActivity().getSupportFragmentManager(), "leave");
    }

}
