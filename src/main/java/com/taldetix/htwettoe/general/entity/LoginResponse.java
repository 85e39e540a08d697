/*
 * Room entity stored in login_popup_table that is also Serializable. It carries a state flag and
 * message alongside popup content: titles, descriptions and button labels (each with an _mm
 * counterpart), a type, images, a redirect page, point values and a popup_state flag. Every field
 * is public and also has a plain getter and setter, so Room and other code can read or write it
 * either way. Primitive fields default to 0 or false, and strings to null, until set.
 */
package com.taldetix.htwettoe.general.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * Room maps each public field to a column of login_popup_table, including state and msg_desc.
 */
@Entity(tableName = "login_popup_table")
public class LoginResponse implements Serializable {

    public boolean state;
    public String msg_desc;
    /**
     * With autoGenerate, Room assigns a new pop_id on insert while the value is 0, so leave it at
     * 0 for new rows.
     */
    @PrimaryKey(autoGenerate = true)
    public long pop_id;
    /**
     * A separate column from pop_id and not a key, so several rows may share the same id.
     */
    public long id;
    public String title;
    public String title_mm;
    public String description;
    public String description_mm;
    public String button_text;
    public String button_text_mm;
    public String button_cancel;
    public String button_cancel_mm;
    public String popup_type;
    public String image_icon;
    public String background_image;
    public String redirect_page;
    /**
     * point_value and my_points are separate longs; nothing here derives one from the other.
     */
    public long point_value;
    /**
     * Independent of state: one object can hold state true and popup_state false.
     */
    public boolean popup_state;
    public long my_points;

    public String getBackground_image() {
        return background_image;
    }

    public String getButton_cancel() {
        return button_cancel;
    }

    public String getButton_cancel_mm() {
        return button_cancel_mm;
    }

    public String getButton_text() {
        return button_text;
    }

    public String getButton_text_mm() {
        return button_text_mm;
    }

    public String getDescription() {
        return description;
    }

    public String getDescription_mm() {
        return description_mm;
    }

    public long getId() {
        return id;
    }

    public String getImage_icon() {
        return image_icon;
    }

    public String getMsg_desc() {
        return msg_desc;
    }

    public long getMy_points() {
        return my_points;
    }

    public long getPoint_value() {
        return point_value;
    }

    public long getPop_id() {
        return pop_id;
    }

    public String getPopup_type() {
        return popup_type;
    }

    public String getRedirect_page() {
        return redirect_page;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_mm() {
        return title_mm;
    }

    public boolean isPopup_state() {
        return popup_state;
    }

    public boolean isState() {
        return state;
    }

    public void setBackground_image(String background_image) {
        this.background_image = background_image;
    }

    public void setButton_cancel(String button_cancel) {
        this.button_cancel = button_cancel;
    }

    public void setButton_cancel_mm(String button_cancel_mm) {
        this.button_cancel_mm = button_cancel_mm;
    }

    public void setButton_text(String button_text) {
        this.button_text = button_text;
    }

    public void setButton_text_mm(String button_text_mm) {
        this.button_text_mm = button_text_mm;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescription_mm(String description_mm) {
        this.description_mm = description_mm;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImage_icon(String image_icon) {
        this.image_icon = image_icon;
    }

    public void setMsg_desc(String msg_desc) {
        this.msg_desc = msg_desc;
    }

    public void setMy_points(long my_points) {
        this.my_points = my_points;
    }

    public void setPoint_value(long point_value) {
        this.point_value = point_value;
    }

    /**
     * A nonzero pop_id set before insert is used as given instead of a generated one.
     */
    public void setPop_id(long pop_id) {
        this.pop_id = pop_id;
    }

    public void setPopup_state(boolean popup_state) {
        this.popup_state = popup_state;
    }

    public void setPopup_type(String popup_type) {
        this.popup_type = popup_type;
    }

    public void setRedirect_page(String redirect_page) {
        this.redirect_page = redirect_page;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_mm(String title_mm) {
        this.title_mm = title_mm;
    }
}
