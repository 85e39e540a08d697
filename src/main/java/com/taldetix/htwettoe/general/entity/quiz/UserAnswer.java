/*
 * Serializable answer to one quiz: feedback text, quiz_id, and the chosen option ids as boxed
 * Longs, all set together by the only constructor.
 */
package com.taldetix.htwettoe.general.entity.quiz;

import java.io.Serializable;
import java.util.ArrayList;

public class UserAnswer implements Serializable {
    public String feedback;
    public long quiz_id;
    public ArrayList<Long> option_id;

    public UserAnswer(String feedback, long quiz_id, ArrayList<Long> option_id) {
        this.feedback = feedback;
        this.quiz_id = quiz_id;
        this.option_id = option_id;
    }
}
