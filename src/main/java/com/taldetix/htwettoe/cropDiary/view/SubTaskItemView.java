/*
 * A list row that shows one SubActivity's name beside a radio button. bindData checks the radio
 * when the row's id equals the selected id it receives. It makes both the row and the radio toggle
 * the selection through a CropTodoTasksListener. Each click decides between selecting and
 * deselecting from the selected id captured at bind time, not from the radio's current state.
 */
package com.taldetix.htwettoe.cropDiary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.cropDiary.listener.CropTodoTasksListener;
import com.taldetix.htwettoe.general.entity.cropdiarydetail.SubActivity;
import com.taldetix.htwettoe.utils.UtilFont;

import de.hdodenhof.circleimageview.CircleImageView;

public class SubTaskItemView extends LinearLayout {

    @BindView(R.id.task_icon)
    public CircleImageView task_icon;
    @BindView(R.id.task_name)
    public TextView task_name;

    @BindView(R.id.radio)
    public RadioButton radio;

    @BindView(R.id.item)
    public LinearLayout item;
    /**
     * Stored from each constructor and used by UtilFont when the name is set.
     */
    public Context context;

    public SubTaskItemView(Context context) {
        super(context);
        this.context = context;
    }

    public SubTaskItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public SubTaskItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);
    }

    /**
     * selectedSubTaskId stays fixed until the next bindData call. With a selected id of 5, a row
     * whose id is 5 sends (false, 0) on every click. A row whose id is 7 calls addTask and then
     * sends (true, 7) on every click.
     */
    public void bindData(SubActivity subActivity, CropTodoTasksListener listener, final long selectedSubTaskId) {
        UtilFont.setMMText(subActivity.getSub_name(), task_name, context);

        long sub_id = subActivity.getSub_id();
        radio.setChecked(selectedSubTaskId == sub_id);

        item.setOnClickListener(
            v -> {

                boolean subTaskSelected;
                long sub_hid;
                // Tapping the row that is already selected clears the selection, and 0 is reported
                // as the id when nothing is selected.
                if(selectedSubTaskId == subActivity.getSub_id()) {
                    sub_hid = 0;
                    subTaskSelected = false;
                } else {
                    // addTask runs only on the selecting path, and always before onSubTaskChange.
                    listener.addTask(subActivity, subActivity.getSub_id());
                    sub_hid = subActivity.getSub_id();
                    subTaskSelected = true;

                }

                listener.onSubTaskChange(subTaskSelected, sub_hid);
                // The radio is set here explicitly, because clicks on the row do not reach the
                // radio button.
                radio.setChecked(subTaskSelected);

            });

        // A click on the radio checks it on its own. The setChecked call at the end overrides
        // that, so the deselect path leaves the radio unchecked.
        radio.setOnClickListener(v -> {

            boolean subTaskSelected;
            long sub_hid;
            if(selectedSubTaskId == subActivity.getSub_id()) {
                sub_hid = 0;
                subTaskSelected = false;
            } else {
                listener.addTask(subActivity, subActivity.getSub_id());
                sub_hid = subActivity.getSub_id();
                subTaskSelected = true;

            }
            listener.onSubTaskChange(subTaskSelected, sub_hid);
            radio.setChecked(subTaskSelected);
        });
    }
}
