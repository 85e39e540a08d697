/*
 * Holds six strings: a title, a task and a task description, each paired with an _mm counterpart.
 */
package com.taldetix.htwettoe.general.entity.cropDiary;

public class CDLeftTask {
    /**
     * Each _mm field is independent of its unsuffixed partner, so setting one leaves the other
     * null until it is set too.
     */
    public String left_task, left_task_desc, left_task_desc_mm, left_task_mm;
    /**
     * The two title fields are separate from the task fields, and all six start as null.
     */
    public String left_title, left_title_mm;

    public String getLeft_task() {
        return left_task;
    }

    public String getLeft_task_desc() {
        return left_task_desc;
    }

    public String getLeft_task_desc_mm() {
        return left_task_desc_mm;
    }

    public String getLeft_task_mm() {
        return left_task_mm;
    }

    public String getLeft_title() {
        return left_title;
    }

    public String getLeft_title_mm() {
        return left_title_mm;
    }

    /**
     * Setters only assign the field, with no checks or trimming, so empty strings are stored as
     * given.
     */
    public void setLeft_task(String left_task) {
        this.left_task = left_task;
    }

    public void setLeft_task_desc(String left_task_desc) {
        this.left_task_desc = left_task_desc;
    }

    public void setLeft_task_desc_mm(String left_task_desc_mm) {
        this.left_task_desc_mm = left_task_desc_mm;
    }

    public void setLeft_task_mm(String left_task_mm) {
        this.left_task_mm = left_task_mm;
    }

    public void setLeft_title(String left_title) {
        this.left_title = left_title;
    }

    public void setLeft_title_mm(String left_title_mm) {
        this.left_title_mm = left_title_mm;
    }
}
