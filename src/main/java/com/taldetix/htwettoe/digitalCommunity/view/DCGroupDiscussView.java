/*
 * Builds a group discussion header with the user's photo and badge, a tappable text line and a
 * search icon. onFinishInflate attaches the child views to the fields. setEmptyData then fills
 * them and sets click listeners that forward photo, text and search taps to a
 * GroupDiscussItemListener. Only a text tap passes on the Community given to setEmptyData. Because
 * setEmptyData uses the bound fields, it has to be called after inflation.
 */
package com.taldetix.htwettoe.digitalCommunity.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.digitalCommunity.Community;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;

import de.hdodenhof.circleimageview.CircleImageView;

public class DCGroupDiscussView extends LinearLayout {

    @BindView(R.id.badge_borderlayout)
    public LinearLayout badge_borderlayout;
    @BindView(R.id.user_photo)
    public CircleImageView userphoto;
    @BindView(R.id.pedit_Txt)
    public TextView pedit_Txt;
    @BindView(R.id.img_roll)
    public ImageView badge_image;
    @BindView(R.id.icon_search)
    public ImageView icon_search;


    public DCGroupDiscussView(Context context) {
        super(context);
    }

    public DCGroupDiscussView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DCGroupDiscussView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public DCGroupDiscussView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Until this runs every bound field is null, so setEmptyData called earlier would throw.
        ButterKnife.bind(this, this);
    }

    /**
     * listener and community are not checked here; the click handlers capture them, so a null
     * listener fails only when a tap happens. Each call replaces the three click listeners, so
     * only the latest listener and community receive taps.
     */
    public void setEmptyData(String profile_image, String heading_text, String eng_badge_title, String myan_badge_title, String color_code, String badge_image_Url, GroupDiscussItemListener listener, Community community) {
        // Puts the photo icon on the right side of the text line, using the helper meant to work
        // on pre-Lollipop devices.
        UtilFile.setVectorForPreLollipop(pedit_Txt, R.drawable.ic_photo, getContext(), "RIGHT");
        // The English or Myanmar badge title is chosen by whether the saved font setting is exactly
        // "eng". heading_text alone is the text shown on pedit_Txt.
        UtilFile.loadProfileImage(userphoto, profile_image, getContext(), UtilFont.getFont(getContext()).equals("eng") ? eng_badge_title : myan_badge_title, color_code, badge_image, badge_image_Url, 0L, badge_borderlayout);
        UtilFont.setMMText(heading_text, pedit_Txt, getContext());
        // Loads the search vector icon through the same helper rather than setting the resource
        // directly.
        icon_search.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_search_black_24dp, getContext()));
        userphoto.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.groupDiscussUserPhotoItemClick();
            }
        });
        pedit_Txt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.groupDiscussPeditItemClick(community);
            }
        });
        icon_search.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.groupDiscussIconSearchClick();
            }
        });

    }

    /**
     * Callbacks for the three tappable parts; only the text tap carries data, the Community from
     * setEmptyData.
     */
    public interface GroupDiscussItemListener {
        void groupDiscussUserPhotoItemClick();

        void groupDiscussPeditItemClick(Community community);

        void groupDiscussIconSearchClick();

    }


}
