/*
 * Holds a multi-question quiz for paging: the question list and current page index live in
 * LiveData, while each question's chosen option keys and free-text feedback are kept in maps keyed
 * by the question's syskey. initPresenter must run first, since it creates the LiveData fields and
 * fetches the shared MultiQuizModel. saveQuizResults turns the maps into one UserAnswer per loaded
 * question and passes them to the model, which reports through quizResponseMutableLiveData and
 * errorData.
 */
package com.taldetix.htwettoe.quiz.presenter;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.general.entity.quiz.MultiQuiz;
import com.taldetix.htwettoe.general.entity.quiz.MultiQuizAnswer;
import com.taldetix.htwettoe.general.entity.quiz.QuizResponseDataSet;
import com.taldetix.htwettoe.general.entity.quiz.UserAnswer;
import com.taldetix.htwettoe.quiz.model.MultiQuizModel;
import com.sample.shared.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;

public class MultiQuizPresenter extends BasePresenter {

    public static final String MULTIQUIZSAVEERROR = "MULTIQUIZSAVEERROR";

    /**
     * Selected option syskeys per question syskey; lists are replaced or edited by the
     * three-argument setQuizAnswer.
     */
    public HashMap<Long, ArrayList> answerMap = new HashMap<>();

    public HashMap<Long, String> feedbackAnswerMap = new HashMap<>();


    public MutableLiveData<ArrayList<MultiQuiz>> arrayListMutableLiveData;
    public MutableLiveData<Integer> currentPage;
    public MutableLiveData<QuizResponseDataSet> quizResponseMutableLiveData;
    public MultiQuizModel multiQuizModel;

    @Override
    public void initPresenter(Context context) {
        super.initPresenter(context);
        currentPage = new MutableLiveData<>();
        arrayListMutableLiveData = new MutableLiveData<>();
        quizResponseMutableLiveData = new MutableLiveData<>();
        multiQuizModel = MultiQuizModel.getObjInstance(context);
    }

    public MutableLiveData<ArrayList<MultiQuiz>> getMultiQuizList() {
        return arrayListMutableLiveData;
    }

    public void loadMultiQuiz(long syskey, long session_id) {

        multiQuizModel.getMultiQuiz(session_id, syskey, arrayListMutableLiveData, errorData);
    }

    public void goNextPage() {
        // currentPage must already hold a value, since unboxing an unset value throws
        // NullPointerException; bounds are not checked here.
        int c = currentPage.getValue();
        currentPage.setValue(++c);
    }

    public void goPrevPage() {
        int c = currentPage.getValue();
        currentPage.setValue(--c);
    }

    public MutableLiveData<Integer> getCurrentPage() {
        return currentPage;
    }

    public int getCurrent() {
        return currentPage.getValue();
    }

    /**
     * getPageCount and getQuiz need the question list loaded by loadMultiQuiz.
     */
    public int getPageCount() {
        return arrayListMutableLiveData.getValue().size();
    }

    public MultiQuiz getQuiz(int position) {
        return arrayListMutableLiveData.getValue().get(position);
    }

    public void setCurrentPage(int position) {
        currentPage.setValue(position);
    }

    public void setQuizAnswer(long post_id, String answer) {
        feedbackAnswerMap.put(post_id, answer);
    }

    /**
     * Toggles a choice. An option already chosen is removed; otherwise image and radio types start
     * a fresh list so only the new option remains, while other types add to the existing list. For
     * example, radio [A] then B gives [B], B again gives [], and checkbox [A] then B gives [A, B].
     */
    public void setQuizAnswer(long post_id, long syskey, String qatype) {
        ArrayList<Long> answerList = answerMap.get(post_id);
        if (answerList != null && answerList.contains(syskey)) {
            // The long is boxed to Long, so this removes the matching value rather than an index.
            answerList.remove(syskey);
        } else {
            // single-choice types keep only the latest selection
            if (answerList == null || qatype.equalsIgnoreCase("image") || qatype.equalsIgnoreCase("radio")) {
                answerList = new ArrayList<>();
            }
            answerList.add(syskey);
        }
        answerMap.put(post_id, answerList);
    }

    public ArrayList<Long> getQuizAnswerByPostId(long post_id) {
        return answerMap.get(post_id) != null ? answerMap.get(post_id) : new ArrayList<>();
    }

    public String getFeedbackAnswerByPostId(long post_id) {


        return feedbackAnswerMap.get(post_id) != null ? feedbackAnswerMap.get(post_id) : "";
    }

    public MutableLiveData<QuizResponseDataSet> getQuizSaveResult() {
        return quizResponseMutableLiveData;
    }

    public void saveQuizResults(String posttype, long postid, long syskey) {

        MultiQuizAnswer data = new MultiQuizAnswer();
        data.setId(postid);
        ArrayList<MultiQuiz> arrayList = arrayListMutableLiveData.getValue();
        ArrayList<UserAnswer> userAnswerArrayList = new ArrayList<>();
        // Questions with no recorded answers still send an entry, with empty feedback and an empty
        // choice list.
        for (MultiQuiz q : arrayList) {


            userAnswerArrayList.add(new UserAnswer(getFeedbackAnswerByPostId(q.getSyskey()), q.getSyskey(), getQuizAnswerByPostId(q.getSyskey())));
        }

        data.setUser_answer(userAnswerArrayList);
        multiQuizModel.saveQuizAnswers(posttype, data, syskey, quizResponseMutableLiveData, errorData);
    }


}
