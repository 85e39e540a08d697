/*
 * Inflates like_view into itself and keeps the post's state from the last bind call. A click on
 * btnLike either shows the register dialog to guests or sends the request through one of four
 * GeneralModel methods, chosen by from and screen. The view never changes its own status or count
 * after a click, so the icon and count change only when it is bound again.
 */
package com.taldetix.htwettoe.general.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.model.GeneralModel;
import com.taldetix.htwettoe.guest.RegisterFragment;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilCustomEvent;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;

/**
 * Like/unlike toggle for a post, with its like count. A status of 0 means not liked and any other
 * value means liked. A click sends the opposite action through GeneralModel, which reports the new
 * status and count to the listener of the bind method used last.
 */
public class LikeView extends LinearLayout {
    public long status;
    /**
     * The count before the click. It is sent to GeneralModel with the action and shown only when
     * above 0.
     */
    public long count;
    public long syskey;
    /**
     * The section passed to bind, forwarded as the type argument of every model call.
     */
    public String type;
    /**
     * Hosts the register dialog only when no Activity is found in the view's own context chain.
     */
    public Activity activity;
    /**
     * Used only for the analytics event sent on click.
     */
    public String post_title, post_type;
    /**
     * List position, set by bindFromProfile and bindFromCommunity.
     */
    public int position = -1;
    /**
     * "" after bind, "profile" after bindFromProfile, "community" after bindFromCommunity.
     */
    public String from = "";
    /**
     * The screen passed to bindFromCommunity; "home" takes the home-table path.
     */
    public String screen = "";

    public LinearLayout btnLike;
    public ImageView imgLike;
    public TextView textLike;

    /**
     * Each listener is passed as it stands to the model call of its path at click time, so it may
     * be set before or after binding. A listener that was never set goes as null.
     */
    public LikeActionListener listener;
    public LikeActionListenerfromCommunity communityListener;
    public LikeActionListenerfromProfile profileListener;

    public LikeView(Context context) {
        super(context);
        init();
    }

    public LikeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LikeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public interface LikeActionListener {
        void onLikeClick(long status, long like_count);
    }

    public interface LikeActionListenerfromCommunity {
        void onLikeClick(int position, long syskey, long status, long like_count);
    }

    public interface LikeActionListenerfromProfile {
        void onLikeClickTimeLine(int position, long syskey, long status, long like_count);
    }

    /**
     * Runs from each constructor. like_view must contain btn_like, img_like and text_like, or
     * findViewById returns null and setting the click listener throws.
     */
    private void init() {
        inflate(getContext(), R.layout.like_view, this);
        btnLike = findViewById(R.id.btn_like);
        imgLike = findViewById(R.id.img_like);
        textLike = findViewById(R.id.text_like);
        btnLike.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBtnLikeClick();
            }
        });
    }

    public void bind(long like_status, long like_count, long post_syskey, String section, String post_title, String postType, Activity activity) {
        // Resetting from sends a recycled view, earlier bound through a list path, down the plain
        // likeClick path. position and screen keep their old values, but that path does not read
        // them.
        this.from = "";
        this.status = like_status;
        this.count = like_count;
        this.syskey = post_syskey;
        this.type = section;
        this.post_title = post_title;
        this.post_type = postType;
        this.activity = activity;
        show();
    }

    public void bindFromProfile(int position, long like_status, long like_count, long post_syskey, String section, String post_title, String postType, Activity activity) {
        // bind must run first because it clears from, so setting from before the call would be
        // undone.
        bind(like_status, like_count, post_syskey, section, post_title, postType, activity);
        this.position = position;
        this.from = "profile";
    }

    public void bindFromCommunity(String screen, int position, long like_status, long like_count, long post_syskey, String postType, String post_title, String section, Activity activity) {
        // Argument order differs from bind: here postType comes before post_title, and section
        // comes last.
        bind(like_status, like_count, post_syskey, section, post_title, postType, activity);
        this.position = position;
        this.screen = screen;
        this.from = "community";
    }

    /**
     * Filled icon when liked, outline when not; the count shows in front of the label when above 0.
     */
    private void show() {
        imgLike.setImageDrawable(UtilFile.setVectorForPreLollipop(status == 0 ? R.drawable.ic_baseline_favorite_light_black : R.drawable.ic_favorite_black_24dp, getContext()));
        // English label when UtilFont.getFont returns "eng". For example, count 3 gives "3 Like"
        // and count 0 gives just "Like".
        String like = UtilFont.getFont(getContext()).equals("eng") ? "Like" : getResources().getString(R.string.like);
        UtilFont.setMMText(count > 0 ? count + " " + like : like, textLike, getContext());
    }

    public void onBtnLikeClick() {
        // Guest users get the register dialog and no like request is sent.
        if (SessionManager.getObjectInstance(getContext()).getUserDetails().getType().equalsIgnoreCase("guest")) {
            DialogFragment dialog = new RegisterFragment();
            // The dialog goes to the Activity found by walking the view's context, falling back to
            // the bound one. Whichever is used must be a FragmentActivity, or the cast throws
            // ClassCastException.
            if (getActivity() == null && activity != null) {
                dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "update");
            } else {
                dialog.show(((FragmentActivity) getActivity()).getSupportFragmentManager(), "update");
            }
        } else {
            // Status 0 sends "like", and any other value, such as 1, sends "unlike".
            String action = status == 0 ? "like" : "unlike";
            // The event is logged before the request, whatever the request's outcome.
            UtilCustomEvent.getInstance().ClickThumbEvent(getContext(), action, post_title, post_type);
            long user_syskey = SessionManager.getObjectInstance(getContext()).getUserDetails().getSyskey();
            GeneralModel model = GeneralModel.getInstance(getContext());
            // "profile" goes to likeClickFromProfile. "community" goes to
            // likeClickFromCommunityHome when screen is "home" and to likeClickFromCommunity
            // otherwise. Anything else goes to likeClick.
            if (from.equals("profile")) {
                model.likeClickFromProfile(position, type, syskey, user_syskey, action, count, profileListener);
            } else if (from.equals("community")) {
                if (screen.equals("home")) {
                    model.likeClickFromCommunityHome(position, type, syskey, user_syskey, action, count, communityListener);
                } else {
                    model.likeClickFromCommunity(position, type, syskey, user_syskey, action, count, communityListener);
                }
            } else {
                model.likeClick(type, syskey, user_syskey, action, count, listener);
            }
        }
    }

    /**
     * Walks the ContextWrapper chain to the first Activity and returns null if none is found.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            // Each pass removes one wrapper layer, and the loop stops at a context that is not a
            // ContextWrapper.
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setListener(LikeActionListener listener) {
        this.listener = listener;
    }

    public void setListenerFromCommunity(LikeActionListenerfromCommunity communityListener) {
        this.communityListener = communityListener;
    }

    public void setListenerFromProfile(LikeActionListenerfromProfile profileListener) {
        this.profileListener = profileListener;
    }
}
