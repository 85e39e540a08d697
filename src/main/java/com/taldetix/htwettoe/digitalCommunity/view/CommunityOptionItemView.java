/*
 * Shows one option tile in a row of community options and forwards taps by position. ButterKnife
 * fills the child fields in onFinishInflate. bind() then sets margins by position, gives the first
 * tile a highlight background and a wrap-content holder, and shows a notification count only on
 * the last tile. It also loads the option's icon and label and replaces the click listener with
 * one that reports the bound position to a CommunitOptionItemListener.
 */
package com.taldetix.htwettoe.digitalCommunity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.digitalCommunity.CommunityOption;
import com.taldetix.htwettoe.general.view.RatioImageView;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;

public class CommunityOptionItemView extends LinearLayout {
    @BindView(R.id.community_option_image) public RatioImageView optionImage;
    @BindView(R.id.community_option_text) public TextView optionText;
    @BindView(R.id.option_item_layout) public CommunityOptionItemView optionOptionLayout;
    @BindView(R.id.noti_holder) public LinearLayout noti_holder;
    @BindView(R.id.noti_count) public TextView noti_count;
    @BindView(R.id.holder) public RelativeLayout holder;
    public Context context;
    public CommunityOptionItemView(Context context) {
        super(context);
    }

    public CommunityOptionItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CommunityOptionItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);
    }
    /**
     * size is the number of options and decides which position counts as the end tile.
     */
    public void bind(final CommunityOption option, final int position, final int size, final CommunitOptionItemListener listener){
        context = getContext();

        // New params on each bind, with height matching the parent; the margins chosen below are
        // in pixels.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT
                , LinearLayout.LayoutParams.MATCH_PARENT);
        if(position == 0){ //start
            lp.setMargins(24,0,0,0);
            noti_count.setVisibility(GONE);
            // Unqualified LayoutParams resolves to LinearLayout.LayoutParams, inherited from the
            // superclass; the holder is set to wrap its content both ways.
            LayoutParams newLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            holder.setLayoutParams(newLp);
        }
        else if(position == (size - 1)){ //end
            lp.setMargins(20,0,24,0);
            if(option.getNoti_count() > 0){
                noti_holder.setBackgroundResource(R.drawable.group_noti_rounded_red_bg);
                noti_count.setVisibility(VISIBLE);
                // Count text is capped at 99: 12 shows "12" and 120 shows "99+".
                noti_count.setText(option.getNoti_count() > 99?"99+":""+option.getNoti_count());
            }else{
                // Only hides the number; the holder's background is left as it was.
                noti_count.setVisibility(GONE);
            }
        }else{
            lp.setMargins(20,0,0,0);
            noti_count.setVisibility(GONE);
        }
        optionOptionLayout.setLayoutParams(lp);

        // Applied after the branches, so the first tile ends with the highlight background.
        if(position == 0){
            noti_holder.setBackgroundResource(R.drawable.bg_community_option_item_highlight);
        }
        // The option's image resource goes through UtilFile.setVectorForPreLollipop to get the
        // drawable set on the icon.
        optionImage.setImageDrawable(UtilFile.setVectorForPreLollipop(option.getOptionImageResource(), context));
        UtilFont.setMMText(option.getOptionText(), optionText, context);

        optionOptionLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time, not an id, so the listener has to
                // map it back to its option list.
                listener.communitOptionItemClick(position);
            }
        });
    }
    public interface CommunitOptionItemListener{
        void communitOptionItemClick(int position);
    }
}
