/*
 * Fetches the items of a multi-question quiz and submits answers to them through the inherited
 * apiService, reporting back by setting the caller's LiveData. Each call runs the request on the
 * io scheduler and switches to the main thread before setting values, since LiveData.setValue must
 * run there. Saving also marks the quiz as answered in four local DAOs before the result reaches
 * the UI. Failures are reported as an ErrorData code rather than thrown, and one shared instance
 * comes from getObjInstance.
 */
package com.taldetix.htwettoe.quiz.model;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.AI.presenter.AIPresenter;
import com.taldetix.htwettoe.general.entity.quiz.MultiQuiz;
import com.taldetix.htwettoe.general.entity.quiz.MultiQuizAnswer;
import com.taldetix.htwettoe.general.entity.quiz.MultiQuizDataSet;
import com.taldetix.htwettoe.general.entity.quiz.QuizResponseDataSet;
import com.taldetix.htwettoe.general.model.base.HtwettoeBaseModel;
import com.sample.shared.presenter.ErrorData;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class MultiQuizModel extends HtwettoeBaseModel {

    /**
     * Shared instance, created lazily by getObjInstance, so it keeps the Context from the first
     * call.
     */
    public static MultiQuizModel objInstance;

    public MultiQuizModel(Context context) {
        super(context);
    }

    /**
     * Returns the shared instance, building it on first use; later Context arguments are ignored.
     */
    public static MultiQuizModel getObjInstance(Context context){
        if (objInstance==null){
            objInstance = new MultiQuizModel(context);
        }
        return objInstance;
    }

    /**
     * Loads the quiz items for id and qid; on success multiQuizzes receives the list, otherwise
     * errorData gets the APINOTREACH code with an empty message.
     */
    public void getMultiQuiz(long id , long qid , MutableLiveData<ArrayList<MultiQuiz>> multiQuizzes, MutableLiveData<ErrorData> errorData){
        apiService.loadMultiQuiz(id,qid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MultiQuizDataSet>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MultiQuizDataSet multiQuizDataSet) {
                        // A null data set counts as unreachable, the same as a transport error.
                        if (multiQuizDataSet!=null){
                            multiQuizzes.setValue(multiQuizDataSet.getData());
                        } else {
                            errorData.setValue(new ErrorData(AIPresenter.APINOTREACH, ""));
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        errorData.setValue(new ErrorData(AIPresenter.APINOTREACH, ""));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Posts the answers with the access token; result is set only when the server reports success
     * state, and every other outcome sets MULTIQUIZSAVEERROR.
     */
    public void saveQuizAnswers(String accToken, final MultiQuizAnswer multiQuizAnswer, long id , MutableLiveData<QuizResponseDataSet> result , MutableLiveData<ErrorData> errorData){
        apiService.saveMultiQuizAnswer(accToken,multiQuizAnswer,id).subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .map(new Function<QuizResponseDataSet, QuizResponseDataSet>() {
                    @Override
                    public QuizResponseDataSet apply(QuizResponseDataSet quizResponseDataSet) throws Exception {
                        // Runs on the io thread, so the Room writes stay off the main thread; each
                        // DAO gets status 1 for the quiz id carried in the answer, and home also
                        // stores the returned message and body.
                        if (quizResponseDataSet != null && quizResponseDataSet.isState()) {

                            database.homeDao().updateQuizStatus(1, quizResponseDataSet.getAnswer_message(),quizResponseDataSet.getAnswer_body(),
                                    multiQuizAnswer.getId());
                            database.newsDao().updateQuizStatus(1, multiQuizAnswer.getId());
                            database.educationDao().updateQuizStatus(1, multiQuizAnswer.getId());
                            database.videoDao().updateQuizStatus(1, multiQuizAnswer.getId());

                        }
                        return quizResponseDataSet;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QuizResponseDataSet>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(QuizResponseDataSet data) {
                        // Repeats the state check from map so a rejected answer reaches errorData,
                        // not result.
                        if (data!=null&&data.isState()) {
                            result.setValue(data);
                    }else {
                            errorData.setValue(new ErrorData("MULTIQUIZSAVEERROR",""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorData.setValue(new ErrorData("MULTIQUIZSAVEERROR", ""));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
