/*
 * A share button that shows a post's shared state and, on tap, starts FacebookShareActivity for
 * that post. bind stores the post's syskey, deep link, section, type and Activity, and picks the
 * icon and label by whether post_share is zero. On click, community, ads, quiz and survey posts
 * only show a "coming soon" message. Guests get the RegisterFragment dialog. Other users start the
 * share activity, after which the listener, if one is set, is called with 1.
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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.facebookShare.FacebookShareActivity;
import com.taldetix.htwettoe.guest.RegisterFragment;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;

public class ShareView extends LinearLayout {
    /**
     * These fields are written by bind and read on click. post_type is dereferenced unguarded, so
     * bind must run before the button can be tapped.
     */
    public long syskey;
    public String deepLinkName;
    public String type;
    public Activity activity;
    public String post_type;

    @BindView(R.id.img_share)
    public ImageView imgShare;
    @BindView(R.id.text_share)
    public TextView textShare;


    /**
     * Optional; the click checks it for null before calling it.
     */
    public ShareActionListener listener;

    public interface ShareActionListener {
        void onShareClick(long post_status);
    }

    public ShareView(Context context) {
        super(context);
        inflate(getContext(), R.layout.share_view, this);
    }

    public ShareView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.share_view, this);
    }

    public ShareView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.share_view, this);
    }

    /**
     * post_share 0 gives the fb_share icon and "Share", or R.string.fb_share when the font is not
     * "eng". Any other value gives the shared icon and label. post_share itself is not stored, and
     * a click does not change the icon or label.
     */
    public void bind(long post_share, long post_syskey, String post_title, String post_deepLink, String section, String postType, Activity activity) {
        this.syskey = post_syskey;
        this.deepLinkName = post_deepLink;
        this.type = section;
        this.activity = activity;
        this.post_type = postType;
        if (post_share == 0) {
            imgShare.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.fb_share,getContext()));
        } else {
            imgShare.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.fb_shared,getContext()));
        }
        String share;

        if (post_share == 0) {
            share = UtilFont.getFont(getContext()).equals("eng") ? "Share" : getResources().getString(R.string.fb_share);
        } else {
            share = UtilFont.getFont(getContext()).equals("eng") ? "Shared" : getResources().getString(R.string.fb_shared);
        }
        UtilFont.setMMText(share, textShare, getContext());
    }


    @OnClick(R.id.btn_share)
    public void onBtnShareClick() {
            // The first three types are matched exactly and survey ignoring case. So "Survey" is
            // blocked, but "Quiz" goes on to sharing.
            if (!post_type.equals("community") && !post_type.equals("ads") && !post_type.equals("quiz") && !post_type.equalsIgnoreCase("survey")) {
                if (SessionManager.getObjectInstance(getContext()).getUserDetails().getType().equalsIgnoreCase("guest")) {

                    DialogFragment dialog;
                    // Prefers the Activity found from the view's context, and falls back to the
                    // one passed to bind.
                    if (getActivity() == null && activity != null) {
                        dialog = new RegisterFragment();
                        dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "update");
                    } else {
                        dialog = new RegisterFragment();
                        dialog.show(((FragmentActivity) getActivity()).getSupportFragmentManager(), "update");
                    }

                } else {
                    // Both ids are passed as decimal strings. The listener is told 1 as soon as
                    // the activity is started, not when the share completes.
                    getContext().startActivity(FacebookShareActivity.newIntent(getContext(), Long.toString(syskey), Long.toString(SessionManager.getObjectInstance(getContext()).getUserDetails().getSyskey()), type, deepLinkName, post_type));
                    if (listener != null){
                        listener.onShareClick(1);
                    }
                }
            } else {
                UtilGeneral.showMsg("Feature will coming soon", getContext());
            }
        }

    public void setListener(ShareActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);
    }

    /**
     * Walks base contexts until an Activity turns up. Returns null if the chain ends at a context
     * that is not a ContextWrapper.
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
}
