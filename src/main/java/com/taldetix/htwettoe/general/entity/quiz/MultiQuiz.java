/*
 * Serializable quiz post holding the poster, the quiz title, type, image and status, the answer
 * text, and its options as a list of Quiz. Unlike Quiz it is not a Room entity, so nothing here
 * stores it. Options are linked to a post only through each Quiz's own postSyskey, which this
 * class never sets.
 */
package com.taldetix.htwettoe.general.entity.quiz;

import java.io.Serializable;
import java.util.ArrayList;

public class MultiQuiz implements Serializable {
    public long syskey;
    public String resource;
    public String user_name;
    public String profile_image;
    /**
     * quiz_status is an int that starts at 0, while quiz_type and post_type are free Strings with
     * no checked set of values.
     */
    public int quiz_status;
    public String quiz_type;
    public String quiz_title;
    public String quiz_image;
    /**
     * answer_body and answer_message also appear in QuizResponseDataSet, but nothing here copies
     * values between the two classes.
     */
    public String answer_body;
    public String answer_message;
    public String post_type;

    /**
     * options is null until set. Quiz implements Serializable, so serializing a MultiQuiz that
     * holds an ArrayList of Quiz succeeds.
     */
    public ArrayList<Quiz> options;

    public String getAnswer_body() {
        return answer_body;
    }

    public String getAnswer_message() {
        return answer_message;
    }

    public ArrayList<Quiz> getOptions() {
        return options;
    }

    public String getPost_type() {
        return post_type;
    }

    public String getProfile_image() {
        return profile_image;
    }

    public String getQuiz_image() {
        return quiz_image;
    }

    public int getQuiz_status() {
        return quiz_status;
    }

    public String getQuiz_title() {
        return quiz_title;
    }

    public String getQuiz_type() {
        return quiz_type;
    }

    public String getResource() {
        return resource;
    }

    public long getSyskey() {
        return syskey;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setAnswer_body(String answer_body) {
        this.answer_body = answer_body;
    }

    public void setAnswer_message(String answer_message) {
        this.answer_message = answer_message;
    }

    public void setOptions(ArrayList<Quiz> options) {
        this.options = options;
    }

    public void setPost_type(String post_type) {
        this.post_type = post_type;
    }

    public void setProfile_image(String profile_image) {
        this.profile_image = profile_image;
    }

    public void setQuiz_image(String quiz_image) {
        this.quiz_image = quiz_image;
    }

    public void setQuiz_status(int quiz_status) {
        this.quiz_status = quiz_status;
    }

    public void setQuiz_title(String quiz_title) {
        this.quiz_title = quiz_title;
    }

    public void setQuiz_type(String quiz_type) {
        this.quiz_type = quiz_type;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public void setSyskey(long syskey) {
        this.syskey = syskey;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
