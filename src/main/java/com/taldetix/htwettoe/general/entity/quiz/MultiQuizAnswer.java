/*
 * Groups the answers to one quiz post under an id. It is not Serializable, unlike the UserAnswer
 * elements in its list.
 */
package com.taldetix.htwettoe.general.entity.quiz;

import java.util.ArrayList;

public class MultiQuizAnswer {
    public long id;
    public ArrayList<UserAnswer> user_answer;

    public long getId() {
        return id;
    }

    public ArrayList<UserAnswer> getUser_answer() {
        return user_answer;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setUser_answer(ArrayList<UserAnswer> user_answers) {
        this.user_answer = user_answers;
    }
}
