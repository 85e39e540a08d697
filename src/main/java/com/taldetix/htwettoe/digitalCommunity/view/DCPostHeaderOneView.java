/*
 * Shows the like, comment and share controls for a post detail header. Every constructor inflates
 * the header layout into the view, and onFinishInflate attaches the three controls to the fields.
 * bind() removes image markers from the description and passes the same cleaned text, counts and
 * ids to the three controls. It then attaches the like and share listeners.
 */
package com.taldetix.htwettoe.digitalCommunity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.view.CommentView;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.ShareView;

public class DCPostHeaderOneView extends LinearLayout {

    @BindView(R.id.like_view)
    public LikeView likeView;
    @BindView(R.id.comment_view)
    public CommentView commentView;
    @BindView(R.id.share_view)
    public ShareView shareView;

    /**
     * Description from the last bind() with every "[#img]" marker removed.
     */
    public String description;

    public DCPostHeaderOneView(Context context) {
        super(context);
        inflate(context, R.layout.dc_post_detail_header_1_layout, this);
    }

    public DCPostHeaderOneView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.dc_post_detail_header_1_layout, this);
    }

    public DCPostHeaderOneView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.dc_post_detail_header_1_layout, this);

    }

    /**
     * The comment view gets target_id, while like and share both get likeTargetId. A null
     * description throws before any control is touched. Controls are filled first and listeners
     * attached afterwards, and each call replaces the previous listeners.
     */
    public void bind(String screen, long target_id, long likeStatus, long likeCount, long commentStatus, long commentCount, long likeTargetId, String postType, String description, String deepLink,
                     LikeView.LikeActionListenerfromCommunity likeActionListener, ShareView.ShareActionListener shareActionListener, int position) {
        getContext();
        // Brackets are escaped because replaceAll takes a regex. Unescaped, "[#img]" would be a
        // character class matching single letters. Example: "Nice[#img] crop[#img]" becomes "Nice
        // crop".
        this.description = description.replaceAll("\\[#img\\]","");
        // The like, comment and share views all get the stripped text, so the marker never reaches
        // them. No share status is passed in, so the share view shows the unshared state.
        likeView.bindFromCommunity(screen,position, likeStatus, likeCount, likeTargetId, postType, this.description,"community",null);
        commentView.bind(commentStatus, commentCount, target_id, "community", this.description, postType);
        shareView.bind(0, likeTargetId, this.description, deepLink, "community", postType, null);
        likeView.setListenerFromCommunity(likeActionListener);
        shareView.setListener(shareActionListener);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);
    }
}
