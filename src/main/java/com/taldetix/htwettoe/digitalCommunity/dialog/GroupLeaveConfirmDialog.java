/*
 * A non-cancelable dialog that confirms leaving a group. getInstance puts the group id and name in
 * the arguments. onCreateView reads them, sets the texts, gets a CommunityPresenter scoped to this
 * fragment and starts observing it. onLeaveClick shows a progress dialog and asks the presenter to
 * leave. The observers then close the progress dialog and, on a successful result, dismiss this
 * dialog and post a LeaveGroupEvent. One instance is shared through objInstance and dropped in
 * onDestroy.
 */
package com.taldetix.htwettoe.digitalCommunity.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.digitalCommunity.presenter.CommunityPresenter;
import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.events.ResultEvent;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.google.android.material.button.MaterialButton;
import com.sample.shared.presenter.ErrorData;

import me.myatminsoe.mdetect.MDetect;
import me.myatminsoe.mdetect.Rabbit;

import org.greenrobot.eventbus.EventBus;

public class GroupLeaveConfirmDialog extends DialogFragment {
    public static String GROUPID = "GROUPID", GROUPNAME = "GROUPNAME";
    public static GroupLeaveConfirmDialog objInstance;
    /**
     * A new progress dialog is created on each leave tap that has a network. It is null before the
     * first such tap and is closed by the observers.
     */
    public ProgressDialog dialog;
    @BindView(R.id.cancel)
    public MaterialButton cancel;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.desc)
    public TextView desc;
    public Context context;
    @BindView(R.id.leave)
    public MaterialButton leave;
    public long groupId;
    public String groupName;
    public CommunityPresenter communityPresenter;

    /**
     * Returns the progress dialog field of the given dialog. That value is null until a leave
     * request has started.
     */
    public static ProgressDialog getProgressDialog(GroupLeaveConfirmDialog dialog) {
        return dialog.dialog;
    }

    /**
     * One instance is shared across calls until it is destroyed. The group id and name are
     * replaced on every call.
     */
    public static GroupLeaveConfirmDialog getInstance(long groupId, String groupName) {
        if (objInstance == null)
            objInstance = new GroupLeaveConfirmDialog();

        Bundle bundle = new Bundle();
        bundle.putLong(GROUPID, groupId);
        bundle.putString(GROUPNAME, groupName);

        objInstance.setArguments(bundle);

        return objInstance;
    }

    /**
     * Observers are tied to the view lifecycle, so they stop when the view is destroyed and are
     * registered again on each onCreateView.
     */
    private void listenObsevers() {

        communityPresenter.getErrorLD().observe(getViewLifecycleOwner(), new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                if (errorData != null) {

                    // Only errors of type COMMUNITY_LEAVE_ERROR, compared without case, close the
                    // progress dialog and show a message. Other error types are ignored.
                    if (errorData.getErrorType().equalsIgnoreCase(CommunityPresenter.COMMUNITY_LEAVE_ERROR)) {
                        dialog.dismiss();
                        UtilFont.showMsg(context.getString(R.string.mm_group_leave_error), context);
                    }
                }
            }
        });

        communityPresenter.getResultMutableLiveData().observe(getViewLifecycleOwner(), new Observer<Result>() {
            @Override
            public void onChanged(@Nullable Result result) {
                // A non-null result always closes the progress dialog, but only a true state
                // dismisses this dialog and posts the event. A false state leaves the dialog open
                // with no message. A null result shows the leave error.
                if (result != null) {
                    dialog.dismiss();
                    if (result.isState()) {
                        dismiss();
                        EventBus.getDefault().post(new ResultEvent.LeaveGroupEvent(result.isState()));
                    }
                } else {
                    UtilFont.showMsg(context.getString(R.string.mm_group_leave_error), context);
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.group_leave_confirm_dialog_layout, container, false);
        ButterKnife.bind(this, view);
        // Back presses and outside taps do nothing. The dialog closes only through cancel or a
        // successful leave.
        setCancelable(false);
        context = getContext();
        Bundle bundle = getArguments();
        // Missing arguments leave groupId at 0 and groupName null.
        if (bundle != null) {
            groupId = bundle.getLong(GROUPID);
            groupName = bundle.getString(GROUPNAME);
        }
        // The description is the group name, a space, then the leave question.
        UtilFont.setMMText(groupName + " " + context.getString(R.string.mm_do_you_want_to_leave_this_group), desc, context);
        UtilFont.setMMText(context.getString(R.string.mm_confirmation_title), title, context);
        UtilFont.setMMText(context.getString(R.string.mm_out_positive_btn_text), leave, context);
        UtilFont.setMMText(context.getString(R.string.mm_out_negative_btn_text), cancel, context);

        // The presenter is scoped to this fragment and initialised before listenObsevers
        // subscribes to its LiveData.
        communityPresenter = ViewModelProviders.of(this).get(CommunityPresenter.class);
        communityPresenter.initPresenter(getContext());
        listenObsevers();
        return view;
    }

    @OnClick(R.id.leave)
    public void onLeaveClick() {

        // With no network, the user only sees a message and no request is sent.
        if (UtilHttp.isNetworkAvailable(context)) {
            dialog = new ProgressDialog(getContext());
            // The progress text goes as-is when MDetect reports Unicode rendering. Otherwise it is
            // converted with Rabbit.uni2zg.
            dialog.setMessage(MDetect.INSTANCE.isUnicode() ? getResources().getString(R.string.progress_text) : Rabbit.uni2zg(getResources().getString(R.string.progress_text)));
            dialog.setTitle("");
            // The user cannot dismiss the progress dialog. Only an observer callback closes it.
            dialog.setCancelable(false);
            dialog.show();
            // The request carries the logged-in user's syskey from the session, together with the
            // group id read from the arguments.
            communityPresenter.leaveCommunity(context, SessionManager.getObjectInstance(context).getUserDetails().getSyskey(), groupId);
        } else {

            UtilFont.showMsg(context.getString(R.string.myan_nonetwork), context);
        }


    }

    @OnClick(R.id.cancel)
    public void onCancelClick() {
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared field only when it still refers to this dialog.
        if (objInstance == this)
            objInstance = null;
    }
}
