/*
 * Row holder for a finished diary task. bindData fills the icon, name, optional sub-name, date and
 * points from a DoneActivity, and shows a check mark when its sync status is 1. Text goes through
 * UtilFont, and the date and points are formatted one of two ways depending on whether the font
 * setting reads "eng".
 */
package com.taldetix.htwettoe.cropDiary.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.DoneActivity;
import com.taldetix.htwettoe.general.view.RatioImageView;
import com.taldetix.htwettoe.utils.UtilDateTime;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.sample.shared.views.holders.BaseViewHolder;

public class CropTaskDoneViewHolder <T> extends BaseViewHolder<T> {

    @BindView(R.id.item)
    public LinearLayout item;

    @BindView(R.id.task_icon)
    public RatioImageView task_icon;

    @BindView(R.id.task_name)
    public TextView task_name;

    @BindView(R.id.task_sub)
    public TextView task_sub;

    @BindView(R.id.task_state)
    public ImageView task_state;

    @BindView(R.id.date)
    public TextView date;

    @BindView(R.id.score)
    public TextView score;

    @BindView(R.id.main_holder)
    public LinearLayout main_holder;


    public CropTaskDoneViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(T object) {

    }

    /**
     * Objects that are not a DoneActivity leave every view as it was.
     */
    public  void bindData(T object){
        if (object instanceof DoneActivity) {
            DoneActivity activity = (DoneActivity) object;
            UtilFile.loadCornerRoundedImage(task_icon, activity.getActivity_icon(), itemView.getContext());
            UtilFont.setMMText(activity.getActivity_name(), task_name, itemView.getContext() );
            UtilFont.setMMText(activity.getSub_activity_name(), task_sub, itemView.getContext());
            // The sub-name row is hidden when the sub-activity name is empty, ignoring case, and
            // shown otherwise.
            task_sub.setVisibility(activity.getSub_activity_name().equalsIgnoreCase("") ? View.GONE : View.VISIBLE);
            // With the "eng" setting the date and points are set as plain text, so a point value
            // of 5 shows as "+5 Pts". Otherwise digits and month names pass through the UtilFont
            // converters, and the points end with the literal suffix instead of " Pts".
            if (UtilFont.getFont(itemView.getContext()).equals("eng") ) {
                date.setText(UtilDateTime.changeDateFormat(activity.getDate()));
                score.setText("+"+activity.getPoint()+" Pts");
            } else {
                UtilFont.setMMText(UtilFont.convertUniNumber(UtilFont.convertUniMonths(UtilDateTime.changeDateFormat(activity.getDate()))), date, itemView.getContext());
                UtilFont.setMMText("+"+UtilFont.convertUniNumber(activity.getPoint()+"")+"မှတ်", score, itemView.getContext());
            }
            // The check icon is set on every bind but only shown when the sync status equals 1;
            // any other value hides it.
            task_state.setVisibility(activity.getSync_status() == 1 ? View.VISIBLE : View.GONE);
            task_state.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_check_circle_blue_24dp, itemView.getContext()));
        }
    }

    @Override
    public void onClick(View view) {

    }
}
