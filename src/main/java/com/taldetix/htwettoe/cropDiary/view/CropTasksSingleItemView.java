/*
 * Renders one predefined task row: its icon, name, target date, done tick and click behaviour. The
 * sign of UtilDateTime.getDaybetweenTwoDate for the target date chooses the look. Zero or more
 * gives a warning background with white text and a date, or the "today" string when the count is
 * exactly 0. A negative count gives a grey background, black text and a holder dimmed to 30%
 * opacity. A click opens CropTasksListeners.showTodoDialog only for a non-negative count, a
 * cropStage other than 4, and a task whose done status is not 1; stage 4 shows a message instead.
 */
package com.taldetix.htwettoe.cropDiary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.PredefineTask;
import com.taldetix.htwettoe.general.view.RatioImageView;
import com.taldetix.htwettoe.utils.UtilDateTime;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;

public class CropTasksSingleItemView extends LinearLayout {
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

    /**
     * Kept from whichever constructor ran and used for strings, fonts and image loading.
     */
    public Context context;

    public interface CropTasksListeners{
        void showTodoDialog(PredefineTask predefineTask);
    }

    public CropTasksSingleItemView(Context context) {
        super(context);
        this.context = context;
    }

    public CropTasksSingleItemView(Context context,
            @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public CropTasksSingleItemView(Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public void bindData(PredefineTask predefineTask,int cropStage,CropTasksListeners todoListeners){
        UtilFile.loadCornerRoundedImage(task_icon,predefineTask.getActivity_icon(),context);
        UtilFont.setMMText(predefineTask.getActivity_name(),task_name,context);

        // The day count is recomputed at each use here and again inside the click handler, so a
        // click is judged by the count at click time rather than at binding.
        if (UtilDateTime.getDaybetweenTwoDate(predefineTask.getTarget_date())>=0){
            item.setBackgroundResource(R.drawable.crop_todo_warning_bg);
            task_name.setTextColor(getResources().getColor(R.color.white));
            String dateformatted = "";
            if (UtilFont.getFont(context).equals("eng")){
                // A count of exactly 0 shows the eng_today string; any positive count, for example
                // 3, shows changeDateFormat's output.
                if (UtilDateTime.getDaybetweenTwoDate(predefineTask.getTarget_date())!=0){
                    dateformatted = UtilDateTime.changeDateFormat(predefineTask.getTarget_date());
                }else{
                    dateformatted = context.getString(R.string.eng_today);
                }
            }else{
                if (UtilDateTime.getDaybetweenTwoDate(predefineTask.getTarget_date())!=0) {
                    // For non-eng text the formatted date passes through convertUniMonths and then
                    // convertUniNumber, in that order.
                    dateformatted = UtilDateTime.changeDateFormat(predefineTask.getTarget_date());
                    dateformatted = UtilFont.convertUniMonths(dateformatted);
                    dateformatted = UtilFont.convertUniNumber(dateformatted);
                }else{
                    dateformatted = context.getString(R.string.mm_today);
                }
            }
            UtilFont.setMMText(dateformatted,date,context);
        }else{
            task_name.setTextColor(getResources().getColor(R.color.black));
            item.setBackgroundResource(R.drawable.group_bg_grey);
            // Only this branch changes the holder's alpha; the other branch does not set it.
            main_holder.setAlpha(0.3f);
            if (UtilFont.getFont(context).equals("eng")){
                // With the "eng" setting the date goes in through plain setText instead of
                // setMMText.
                date.setText(UtilDateTime.changeDateFormat(predefineTask.getTarget_date()));
            }else{
                String m_date = UtilDateTime.changeDateFormat(predefineTask.getTarget_date());
                m_date = UtilFont.convertUniMonths(m_date);
                m_date = UtilFont.convertUniNumber(m_date);
                UtilFont.setMMText(m_date,date,context);
            }
        }


        // Only a done status of exactly 1 shows the tick; any other value hides it.
        if (predefineTask.getDone_status() == 1){
            task_state.setVisibility(View.VISIBLE);
        }else{
            task_state.setVisibility(View.GONE);
        }

        // The tick drawable is assigned on every bind, whether or not it is visible.
        task_state.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_check_circle_white_24dp,context));

        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks on rows with a negative day count do nothing at all.
                if (UtilDateTime.getDaybetweenTwoDate(predefineTask.getTarget_date())>=0) {
                    if (cropStage != 4){
                        if (predefineTask.getDone_status()!=1){
                            todoListeners.showTodoDialog(predefineTask);
                        }
                    }else{
                        // This message is a fixed English literal, shown whatever the font
                        // setting.
                        UtilFont.showMsg("Can't do. You already end season!",context);
                    }
                }
            }
        });
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this,this);
    }
}
