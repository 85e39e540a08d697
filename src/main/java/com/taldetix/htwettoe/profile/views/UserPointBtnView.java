/*
 * Draws a reward-points button with a star icon, an arrow icon, a localized label and the point
 * total, and reports a tap through a delegate with the total as text. The icons and texts are set
 * afresh on each bindView call, after inflation has bound the fields.
 */
package com.taldetix.htwettoe.profile.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;

public class UserPointBtnView extends ConstraintLayout {

    @BindView(R.id.reward_label)
    public TextView reward_label;

    @BindView(R.id.tv_point_count)
    public TextView tv_point_count;

    @BindView(R.id.img_navigate)
    public ImageView img_navigate;

    @BindView(R.id.img_star)
    public ImageView img_star;

    @BindView(R.id.custom_user_point_layout_id)
    public ConstraintLayout custom_user_point_layout_id;


    public UserPointBtnView(@NonNull Context context) {
        super(context);
    }

    public UserPointBtnView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public UserPointBtnView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public UserPointBtnView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Fields stay null until this runs, so bindView must come after inflation.
        ButterKnife.bind(this, this);
    }

    public interface UserPointDelegate {
        void onClickUserPointBtn(String point);
    }

    public void bindView(int point, UserPointDelegate delegate) {

        img_navigate.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_baseline_navigate_next_24, getContext()));
        img_star.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_baseline_star_rate_24, getContext()));

        int labref = UtilFont.getFont(getContext()).equals("eng") ? R.string.eng_reward_label : R.string.mm_reward_label;
        UtilFont.setMMText(getResources().getString(labref),reward_label,getContext());

        // In English, 25 shows as "25Pts". Otherwise the text is convertUniNumber of "25" followed
        // by the points string resource; the empty "" joins add nothing.
        String pointText = UtilFont.getFont(getContext()).equals("eng") ? point + "" + "Pts" : UtilFont.convertUniNumber(String.valueOf(point)) + "" + getResources().getString(R.string.points);
        UtilFont.setMMText(pointText,tv_point_count,getContext());

        // The handler captures point and delegate from this call, so delegate must not be null by
        // the time the layout is tapped.
        custom_user_point_layout_id.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends point as decimal text, so 25 becomes "25".
                delegate.onClickUserPointBtn(point+"");
            }
        });

    }
}
