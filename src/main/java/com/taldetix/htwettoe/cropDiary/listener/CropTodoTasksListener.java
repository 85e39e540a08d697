/*
 * Callbacks for toggling a subtask by id, adding a subtask under an activity, or adding another
 * task.
 */
package com.taldetix.htwettoe.cropDiary.listener;

import com.taldetix.htwettoe.general.entity.cropdiarydetail.SubActivity;

public interface CropTodoTasksListener {
    void onSubTaskChange(boolean isChecked, long id);

    void addTask(SubActivity subActivity, long activityId);

    void addOtherTask();

}
