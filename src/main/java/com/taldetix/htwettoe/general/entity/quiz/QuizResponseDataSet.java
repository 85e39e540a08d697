/*
 * Holds a quiz response: a state flag and an Error, the answer text, two point values, and the
 * fields of a popup to show. Booleans start false, points start at 0 and Strings start null.
 * Nothing here fills one field from another, so every value is exactly what a setter or parser put
 * there.
 */
package com.taldetix.htwettoe.general.entity.quiz;

import com.taldetix.htwettoe.general.entity.base.Error;

public class QuizResponseDataSet {
    /**
     * state and error are independent, and the class does not clear error when state is true or
     * the other way round.
     */
    public boolean state;
    public Error error;
    /**
     * popup_type is a free String and popup_state is a separate flag; nothing in this class links
     * showing a popup to either one.
     */
    public String popup_type;
    public boolean popup_state;
    public String background_image;
    /**
     * Each popup text has a _mm counterpart (title, description, button_text, button_cancel). Both
     * are plain Strings, so a caller choosing one must handle the other one, or both, being null.
     */
    public String title;
    public String title_mm;
    public String description;
    public String description_mm;
    public String button_text;
    public String button_text_mm;
    public String button_cancel;
    public String button_cancel_mm;
    /**
     * redirect_page is kept exactly as given and is not checked here against any known page.
     */
    public String redirect_page;
    public String image_icon;
    public String answer_message;
    public String answer_body;
    /**
     * point_value and my_points are separate longs, and this class never derives my_points by
     * adding point_value to anything.
     */
    public long point_value;
    public long my_points;

    public String getAnswer_body() {
        return answer_body;
    }

    public String getAnswer_message() {
        return answer_message;
    }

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

    public Error getError() {
        return error;
    }

    public String getImage_icon() {
        return image_icon;
    }

    public long getMy_points() {
        return my_points;
    }

    public long getPoint_value() {
        return point_value;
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

    public void setAnswer_body(String answer_body) {
        this.answer_body = answer_body;
    }

    public void setAnswer_message(String answer_message) {
        this.answer_message = answer_message;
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

    public void setError(Error error) {
        this.error = error;
    }

    public void setImage_icon(String image_icon) {
        this.image_icon = image_icon;
    }

    /**
     * setMy_points replaces the total outright and does not add to the previous value.
     */
    public void setMy_points(long my_points) {
        this.my_points = my_points;
    }

    public void setPoint_value(long point_value) {
        this.point_value = point_value;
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
