/*
 * A compound button that inflates save_view and shows a post's saved state as an icon and a label.
 * On tap it opens a RegisterFragment dialog for guest users, or asks GeneralModel to save or
 * unsave the post. The bind methods (bind, bindFromProfile, bindVideo) record the post's status,
 * syskey, section, title and type for the later click. Each picks the icon and label by whether
 * the status is zero. bindFromProfile also stores the list position and sets from to "profile".
 * That sends the click through saveClickFromTimeLine with timeLineListener instead of saveClick
 * with listener. The label is an English literal when UtilFont reports "eng", and a fixed
 * non-English string otherwise.
 */
package com.taldetix.htwettoe.general.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.model.GeneralModel;
import com.taldetix.htwettoe.guest.RegisterFragment;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilCustomEvent;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;

public class SaveView extends LinearLayout {
    /**
     * Zero means not saved and any other value means saved. The click sends "save" when it is zero
     * and "unsave" for any other value.
     */
    public long status;
    public long syskey;
    public String type;
    public Activity activity;
    /**
     * Stays -1 unless bindFromProfile sets it. It is read only on the profile click path.
     */
    public int position=-1;
    /**
     * Only bindFromProfile writes this, and no method here clears it. Once it is "profile", later
     * clicks keep using the timeline call even after a plain bind.
     */
    public String from="";
    public String post_title, post_type;

    @BindView(R.id.text_save)
    public TextView textSave;
    @BindView(R.id.butsave)
    public LinearLayout butSave;
    @BindView(R.id.save_offline)
    public ImageView saveOffline;


    /**
     * This view never invokes either listener itself. Each is handed to GeneralModel on click, and
     * is null unless its setter was called.
     */
    public TimeLineSaveActionListener timeLineListener;
    public SaveActionListener listener;

    /**
     * Binds right after inflating, so the bound fields are ready when the view is built in code.
     * The two XML constructors leave binding to onFinishInflate.
     */
    public SaveView(Context context) {
        super(context);
        inflate(getContext(), R.layout.save_view, this);
        ButterKnife.bind(this, this);
    }

    public SaveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.save_view, this);
    }

    public SaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.save_view, this);
    }

    public interface SaveActionListener {
        void onSaveClick(long status);
    }

    public interface TimeLineSaveActionListener {
        void onSaveClick(int position, long syskey, long status, long statusValue);
    }

    /**
     * Stores the click data, then chooses the drawable and label by status. For example,
     * post_status 0 gives the unsave icon with "Save", and post_status 3 gives the save icon with
     * "Saved". It does not touch position or from.
     */
    public void bind(long post_status, long post_syskey, String section, String post_title, String postType, Activity activity) {

        this.status = post_status;
        this.syskey = post_syskey;
        this.type = section;
        this.post_title = post_title;
        this.post_type = postType;
        this.activity = activity;

        String save;
        if (post_status == 0) {
            saveOffline.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.unsave,getContext()));
            save = UtilFont.getFont(getContext()).equals("eng") ? "Save" : "\u101e\u102d\u1019\u103a\u1038\u1019\u100a\u103a";
        } else {
            saveOffline.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.save,getContext()));
            save = UtilFont.getFont(getContext()).equals("eng") ? "Saved" : "\u101e\u102d\u1019\u103a\u1038\u1015\u103c\u102e\u1038";
        }
        UtilFont.setMMText(save, textSave, getContext());
    }

    /**
     * Same status-to-icon mapping as bind, plus the position and profile route that onButSaveClick
     * uses to call saveClickFromTimeLine.
     */
    public void bindFromProfile(int position, long post_status, long post_syskey, String section, String post_title, String postType, Activity activity) {

        this.status = post_status;
        this.position=position;
        this.syskey = post_syskey;
        this.type = section;
        this.post_title = post_title;
        this.post_type = postType;
        this.activity = activity;
        this.from = "profile";

        String save;
        if (post_status == 0) {
            saveOffline.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.unsave,getContext()));
            save = UtilFont.getFont(getContext()).equals("eng") ? "Save" : "\u101e\u102d\u1019\u103a\u1038\u1019\u100a\u103a";
        } else {
            saveOffline.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.save,getContext()));
            save = UtilFont.getFont(getContext()).equals("eng") ? "Saved" : "\u101e\u102d\u1019\u103a\u1038\u1015\u103c\u102e\u1038";
        }
        UtilFont.setMMText(save, textSave, getContext());
    }

    /**
     * Like bind, but it forces the label colour to white and uses the white variants of the save
     * and unsave drawables.
     */
    public void bindVideo(long video_status, long video_syskey, String section, String post_title, String postType, Activity activity) {
        this.status = video_status;
        this.syskey = video_syskey;
        this.type = section;
        this.post_title = post_title;
        this.post_type = postType;
        this.activity = activity;
        textSave.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        String save;
        if (video_status == 0) {
            saveOffline.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.unsave_white,getContext()));
            save = UtilFont.getFont(getContext()).equals("eng") ? "Save" : "\u101e\u102d\u1019\u103a\u1038\u1019\u100a\u103a";
        } else {
            saveOffline.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.save_white,getContext()));
            save = UtilFont.getFont(getContext()).equals("eng") ? "Saved" : "\u101e\u102d\u1019\u103a\u1038\u1015\u103c\u102e\u1038";
        }

        UtilFont.setMMText(save, textSave, getContext());

    }


    /**
     * Updates only status and the visuals, so syskey, type and the route from the last bind are
     * kept. The next click sends the action opposite to this new status. It always uses the white
     * colour and white drawables, as bindVideo does.
     */
    public void changeStatus(long status) {
        this.status = status;
        textSave.setTextColor(ContextCompat.getColor(getContext(), R.color.white));

        String savetrip;
        if (status == 0) {
            saveOffline.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.unsave_white,getContext()));
            savetrip = UtilFont.getFont(getContext()).equals("eng") ? "Save" : "\u101e\u102d\u1019\u103a\u1038\u1019\u100a\u103a";
        } else {
            saveOffline.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.save_white,getContext()));
            savetrip = UtilFont.getFont(getContext()).equals("eng") ? "Saved" : "\u101e\u102d\u1019\u103a\u1038\u1015\u103c\u102e\u1038";
        }
        UtilFont.setMMText(savetrip, textSave, getContext());
    }

    @OnClick(R.id.butsave)
    public void onButSaveClick() {
        // Guests are stopped here: they see the register dialog and no save request is made.
        if (SessionManager.getObjectInstance(getContext()).getUserDetails().getType().equalsIgnoreCase("guest")) {
            DialogFragment dialog;
            // getActivity unwraps the view's context. Only when that finds no Activity does it
            // fall back to the Activity given to a bind method, which must then be a
            // FragmentActivity for the cast.
            if (getActivity() == null && activity != null) {
                dialog = new RegisterFragment();
                dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "update");
            } else {
                dialog = new RegisterFragment();
                dialog.show(((FragmentActivity) getActivity()).getSupportFragmentManager(), "update");
            }
        } else {

            // Records a content-save event with the stored title and type before the model call,
            // whichever route follows.
            UtilCustomEvent.getInstance().ClickContentSaveEvent(getContext(), post_title, post_type);

            if (from.equals("profile")) {
                // The action string comes from the current status: 0 becomes "save" and anything
                // else "unsave". The user's own syskey is read from the session on each click.
                GeneralModel.getInstance(getContext()).saveClickFromTimeLine(position, type, syskey, SessionManager.getObjectInstance(getContext()).getUserDetails().getSyskey(),
                        status==0?"save":"unsave",timeLineListener);
            } else {
                GeneralModel.getInstance(getContext()).saveClick(type, syskey, SessionManager.getObjectInstance(getContext()).getUserDetails().getSyskey(), status==0?"save":"unsave",listener);
            }
        }

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Wires the @BindView fields and the butsave click handler. For a view inflated from XML,
        // nothing bound is usable before this runs.
        ButterKnife.bind(this, this);
    }

    /**
     * Walks the chain of base contexts until one is an Activity. It returns null when the chain
     * reaches a context that is not a ContextWrapper without passing an Activity.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Sets the listener used on the non-profile route; setListenerFromProfile sets the one used
     * after bindFromProfile.
     */
    public void setListener(SaveView.SaveActionListener listener) {
        this.listener = listener;
    }

    public void setListenerFromProfile(TimeLineSaveActionListener timeLineListener) {
        this.timeLineListener=timeLineListener;
    }

}
