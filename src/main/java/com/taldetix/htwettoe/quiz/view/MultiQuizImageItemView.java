/*
 * Shows one single-choice quiz question whose options are images, laid out by Adapter_GridAdapter
 * in a two-column vertical grid under a QuizHeaderView. bind stores postSk, quizType, postType and
 * the click listener. The adapter calls onSingleChoiceClick back on this view when an option is
 * picked, and that pick is forwarded with the session user's syskey and the choice wrapped in a
 * one-element list.
 */
package com.taldetix.htwettoe.quiz.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.quiz.Quiz;
import com.taldetix.htwettoe.quiz.adapter.Adapter_GridAdapter;
import com.taldetix.htwettoe.quiz.model.QuizClickListener;
import com.taldetix.htwettoe.utils.SessionManager;

import java.util.ArrayList;
import java.util.Arrays;

public class MultiQuizImageItemView extends LinearLayout implements Adapter_GridAdapter.singleChoiceImageClickListener {
    @BindView(R.id.multi_header_view)
    public QuizHeaderView multiHeaderView;
    @BindView(R.id.quiz_image_gridview)
    public RecyclerView quizImageGridview;
    public String quizType;
    public long postSk;
    public String postType;
    /**
     * A new adapter replaces this one on every bind.
     */
    public Adapter_GridAdapter GridViewAdapter;
    public QuizClickListener quizClickListener;

    public MultiQuizImageItemView(Context context) {
        super(context);
    }

    public MultiQuizImageItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public MultiQuizImageItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bind(long postSk, int quiz_no, long answer_id,
                     ArrayList<Quiz> quizlist, String quizTitle, String qImage,
                     QuizClickListener quizClickListener, String quizType, String postType) {
        this.quizClickListener = quizClickListener;
        this.quizType = quizType;
        this.postSk = postSk;
        this.postType = postType;
        multiHeaderView.bind(quiz_no, quizTitle, qImage);
        // The adapter is built with 0L, and the real answer_id is applied afterwards through
        // setAnswerSelected.
        GridViewAdapter = new Adapter_GridAdapter(getContext(), quizlist, 0L, this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2, LinearLayoutManager.VERTICAL, false);
        quizImageGridview.setLayoutManager(gridLayoutManager);
        quizImageGridview.setAdapter(GridViewAdapter);
        // Turning off nested scrolling keeps the grid out of a parent's nested scrolling.
        quizImageGridview.setNestedScrollingEnabled(false);
        GridViewAdapter.setAnswerSelected(answer_id);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);

    }

    @Override
    public void onSingleChoiceClick(long choiceId) {
        // The listener, postSk, quizType and postType come from the latest bind, so bind must run
        // before a choice is picked, and the user syskey is read from SessionManager on each
        // click. For example, choiceId 42 is sent as the list [42], followed by an empty string
        // and null.
        quizClickListener.onQuizAnswerClick(SessionManager.getObjectInstance(getContext()).getUserDetails().getSyskey(),
                postSk, new ArrayList<>(Arrays.asList(choiceId)), quizType, postType, "", null);
    }

}
