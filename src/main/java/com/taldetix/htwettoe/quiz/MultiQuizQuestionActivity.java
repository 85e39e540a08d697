/*
 * Runs a paged quiz with several questions: it asks the presenter to load them, shows one question
 * at a time, collects answers through listener callbacks, and submits everything from the last
 * page. Control moves through LiveData observers. The list observer sets the first page, the page
 * observer redraws that question through bindQuizUI, the save-result observer replaces the
 * question with a result view and an optional popup, and the error observer brings the buttons
 * back. Next is enabled only while the current question has an answer. On the last page Next
 * submits, unless the user's name is blank, in which case a name request comes first and its
 * result updates the session. totalQuestion is shared by the list observer and onNextClick.
 */
package com.taldetix.htwettoe.quiz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.entity.quiz.MultiQuiz;
import com.taldetix.htwettoe.general.entity.quiz.Quiz;
import com.taldetix.htwettoe.general.entity.quiz.QuizResponseDataSet;
import com.taldetix.htwettoe.general.userName.UserNameConfig;
import com.taldetix.htwettoe.general.view.GenericPopUp;
import com.taldetix.htwettoe.guest.RegisterFragment;
import com.taldetix.htwettoe.postQuestion.PromptBox;
import com.taldetix.htwettoe.postQuestion.presenter.QuestionPostPresenter;
import com.taldetix.htwettoe.question.view.QuestionsItemView;
import com.taldetix.htwettoe.quiz.model.QuizClickListener;
import com.taldetix.htwettoe.quiz.model.QuizSelectListener;
import com.taldetix.htwettoe.quiz.presenter.MultiQuizPresenter;
import com.taldetix.htwettoe.quiz.view.MultiQuizCheckItemView;
import com.taldetix.htwettoe.quiz.view.MultiQuizImageItemView;
import com.taldetix.htwettoe.quiz.view.MultiQuizRadioItemView;
import com.taldetix.htwettoe.quiz.view.MultiQuizResultView;
import com.taldetix.htwettoe.quiz.view.MultiQuizSuggestionView;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilFont;
import com.sample.shared.presenter.ErrorData;

import java.util.ArrayList;

public class MultiQuizQuestionActivity extends BaseActivity implements QuestionsItemView.MediaClickListener, MultiQuizResultView.SurveyResultListener, QuizSelectListener, QuizClickListener, UserNameConfig.NameRequest {

    /**
     * Intent extra keys; open() writes them, and onCreate and onNextClick read them back.
     */
    public static final String QUIZTITLE = "QUIZTITLE";
    public static final String QUIZSYSKEY = "QUIZSYSKEY";
    public static final String POSTTYPE = "POSTTYPE";
    /**
     * Set by the list observer. While it is 0, the error observer keeps the buttons hidden and
     * onNextClick never treats a page as the last one.
     */
    public int totalQuestion = 0;

    @BindView(R.id.btn_prev)
    public Button btnPrev;
    @BindView(R.id.btn_next)
    public Button btnNext;
    @BindView(R.id.btn_layout)
    public RelativeLayout btnLayout;
    @BindView(R.id.multi_quiz_toolbar)
    public Toolbar toolbar;
    @BindView(R.id.multi_quiz_toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.cur_page)
    public TextView curPage;
    @BindView(R.id.total_page)
    public TextView totalPage;
    @BindView(R.id.txt_question)
    public TextView txtQuestion;
    @BindView(R.id.txt_no_quiz)
    public TextView txtNoQuiz;

    @BindView(R.id.multi_quiz_layout)
    public RelativeLayout multiQuizLayout;
    @BindView(R.id.quiz_item_layout)
    public LinearLayout quizItemLayout;

    public MultiQuizPresenter quizPresenter;
    public QuestionPostPresenter questionPostPresenter;


    @Override
    public void onClickGoBack() {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_quiz_detail);

        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        UtilFont.setMMText(getIntent().getStringExtra(QUIZTITLE),toolbarTitle, getApplicationContext());

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The buttons stay hidden until a non-empty list arrives and nothing has been saved yet.
        btnLayout.setVisibility(View.GONE);

        // ViewModelProviders keeps the presenter across configuration changes. It is initialised
        // only once, so a re-created screen keeps its questions, page and result.
        quizPresenter = ViewModelProviders.of(this).get(MultiQuizPresenter.class);
        if (quizPresenter.getCurrentPage() == null) quizPresenter.initPresenter(this);

        questionPostPresenter = ViewModelProviders.of(this).get(QuestionPostPresenter.class);
        // Unlike quizPresenter, this presenter is initialised on every onCreate, including after
        // re-creation.
        questionPostPresenter.initPresenter(this);


        // Runs on every onCreate with the user's syskey and the quiz syskey extra, which defaults
        // to 0 when the extra is missing.
        quizPresenter.loadMultiQuiz(SessionManager.getObjectInstance(this).getUserDetails().getSyskey(),
                getIntent().getLongExtra(QUIZSYSKEY, 0)  );


        quizPresenter.getCurrentPage().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {

                // The page index is 0-based. With 5 pages, index 4 gives 4 + 1 == 5, so the button
                // reads as finish; indexes 0 to 3 read as next.
                String string = ( (integer + 1) != quizPresenter.getPageCount() ) ? getResources().getString(R.string.q_next) : getResources().getString(R.string.mm_q_finish);
                UtilFont.setMMText(string, btnNext, MultiQuizQuestionActivity.this);

                // The page is shown 1-based, so index 0 is displayed as 1.
                String pageNumber = UtilFont.convertUniNumber( ""+ ( integer +1 ) );
                UtilFont.setMMText(pageNumber,curPage,MultiQuizQuestionActivity.this);


                MultiQuiz multiQuiz = quizPresenter.getQuiz(integer);

                // Stored answers are looked up by the question's syskey, so revisiting a page
                // restores its earlier selection or feedback text.
                bindQuizUI(quizPresenter.getQuiz( integer.intValue() ),
                        quizPresenter.getQuizAnswerByPostId( multiQuiz.getSyskey() ),
                        integer,
                        quizPresenter.getFeedbackAnswerByPostId( multiQuiz.getSyskey() ),
                        false,"" );


                // There is no previous page at index 0.
                btnPrev.setVisibility(integer == 0 ? View.GONE : View.VISIBLE );
            }
        });

        quizPresenter.getMultiQuizList().observe(this, new Observer<ArrayList<MultiQuiz>>() {
            @Override
            public void onChanged(@Nullable ArrayList<MultiQuiz> multiQuizList) {
                // A non-empty list shows the quiz; an empty one shows the no-quiz text and hides
                // the quiz layout.
                if (multiQuizList.size() > 0) {
                    txtNoQuiz.setVisibility(View.GONE);
                    multiQuizLayout.setVisibility(View.VISIBLE);

                    totalQuestion = multiQuizList.size();

                    String s = UtilFont.convertUniNumber(""+multiQuizList.size());
                    UtilFont.setMMText(s,totalPage,MultiQuizQuestionActivity.this);


                    // If a result was already saved, for example on a re-created screen after
                    // submission, the buttons stay hidden.
                    if (quizPresenter.getQuizSaveResult().getValue() == null) {
                        btnLayout.setVisibility(View.VISIBLE);
                    }
                    // Starts at the first page on the first load, which fires the page observer
                    // and draws question 1.
                    if (quizPresenter.getCurrentPage().getValue() == null) {
                        quizPresenter.setCurrentPage(0);
                    }


                } else {
                    txtNoQuiz.setVisibility(View.VISIBLE);
                    String string = getResources().getString(R.string.no_quiz);
                    UtilFont.setMMText(string, btnNext, MultiQuizQuestionActivity.this);
                    multiQuizLayout.setVisibility(View.GONE);
                }
            }
        });


        quizPresenter.getQuizSaveResult().observe(this, new Observer<QuizResponseDataSet>() {
            @Override
            public void onChanged(@Nullable QuizResponseDataSet quizResponseDataSet) {


                // The font setting picks the texts: "eng" selects the English fields, and any
                // other value selects the _mm fields.
                if(quizResponseDataSet.isPopup_state()){
                    GenericPopUp popUp = GenericPopUp.getInstance("", quizResponseDataSet.getMy_points(),
                            quizResponseDataSet.getPoint_value(), quizResponseDataSet.getPopup_type(), UtilFont.getFont(MultiQuizQuestionActivity.this).equals("eng") ? quizResponseDataSet.getTitle() : quizResponseDataSet.getTitle_mm(), UtilFont.getFont(MultiQuizQuestionActivity.this).equals("eng") ? quizResponseDataSet.getDescription() : quizResponseDataSet.getDescription_mm(), quizResponseDataSet.getBackground_image(), quizResponseDataSet.getImage_icon(), UtilFont.getFont(MultiQuizQuestionActivity.this).equals("eng") ? quizResponseDataSet.getButton_text() : quizResponseDataSet.getButton_text_mm(), null);

                    popUp.show(getSupportFragmentManager(), "popup");
                    // Shown once: a re-created screen gets the same result again.
                    quizResponseDataSet.setPopup_state(false);
                }

                // Redraws in result mode with no quiz and an empty answer list. The answer message
                // is passed as the feedback text, so Next is enabled only if that message is
                // non-empty, and the answer body is passed as the image argument.
                bindQuizUI(null, new ArrayList<Long>(), quizPresenter.getCurrent(),
                        quizResponseDataSet.getAnswer_message(),
                        true,
                        quizResponseDataSet.getAnswer_body());


            }
        });


        quizPresenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                // Brings the buttons back so the quiz can be submitted again.
                if (errorData != null && totalQuestion > 0 && quizPresenter.getQuizSaveResult().getValue() == null) {
                    btnLayout.setVisibility(View.VISIBLE);
                }
            }
        });


        questionPostPresenter.getUserNameUpdateResult().observe(this, new Observer<Result>() {
            @Override
            public void onChanged(@Nullable Result result) {

                // The returned message is both shown in the prompt box and stored as the session's
                // name.
                PromptBox.getObjInstance().callPromptBox(getApplicationContext(), MultiQuizQuestionActivity.this, result.getMsgDesc() );

                SessionManager.getObjectInstance(getApplicationContext()).setName(result.getMsgDesc());
            }
        });



        // These run before the observers first deliver, because LiveData dispatches only once the
        // activity is started. The page observer then replaces btnNext's label.
        UtilFont.setMMText(getResources().getString(R.string.multi_quiz), txtQuestion, this);
        UtilFont.setMMText(getResources().getString(R.string.q_next), btnNext, this);
        UtilFont.setMMText(getResources().getString(R.string.q_prev), btnPrev, this);


    }



    /**
     * Media playback is not handled on this screen.
     */
    @Override
    public void onMediaClick(ImageView playbtn, String url, SeekBar seekBar, ProgressBar progressBar, TextView tvTotalTime, int questionId, int type) {



    }


    @OnClick(R.id.btn_prev)
    public void onPrevClick() {

        quizPresenter.goPrevPage();
    }


    @OnClick(R.id.btn_next)
    public void onNextClick() {

        // This is the last-page check. With totalQuestion 5 and current 4, 4 + 1 == 5 takes the
        // submit path; any earlier page just advances.
        if((quizPresenter.getCurrent()+1) == totalQuestion ){

            //check user name exit
            if(SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getName().trim().equals("") || SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getName().equals(" ") ) {

                UserNameConfig.getObjInstance().usernameRequestAction(getApplicationContext(),this,this);
            } else {

                // The buttons are hidden while saving, and the error observer shows them again if
                // the save fails.
                btnLayout.setVisibility(View.GONE);
                quizPresenter.saveQuizResults( getIntent().getStringExtra(POSTTYPE),
                        getIntent().getLongExtra(QUIZSYSKEY,0),
                        SessionManager.getObjectInstance(this).getUserDetails().getSyskey() );
            }
        }else{

            quizPresenter.goNextPage();
        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the home-up arrow, acts as back.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onQuizSelect(long postSyskey, long quizSyskey, long answerSyskey, String type, String postType, String answerText ) {



        // Guests get a register dialog, and their selection is not recorded.
        if(SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getType().equalsIgnoreCase("guest")){

            new RegisterFragment().show(getSupportFragmentManager(), "update");

        }else{


            // Feedback answers are text, so null or empty text disables Next. Other types carry an
            // option syskey, where 0 means nothing is selected.
            if(type.equalsIgnoreCase("feedback")){

                if(answerText == null || answerText.equalsIgnoreCase("")){
                    changeBtnState(false);

                }else{
                    changeBtnState(true);
                }

                quizPresenter.setQuizAnswer(quizSyskey,answerText);


            }else {

                if (answerSyskey == 0) {
                    changeBtnState(false);
                } else {
                    changeBtnState(true);
                }
                quizPresenter.setQuizAnswer(quizSyskey, answerSyskey, type);
            }
        }



    }


    /**
     * Rebuilds quizItemLayout so it holds a single view: a result view when isResult is true,
     * otherwise the view for the question's type. answerList and txtFeedback are the stored
     * answers used to restore the selection and to decide whether Next is enabled.
     */
    private void bindQuizUI(MultiQuiz multiQuiz, ArrayList<Long > answerList, int currentPos, String  txtFeedback, boolean isResult, String answerIMG){

        quizItemLayout.removeAllViews();


        // Because && binds tighter than ||, Next is enabled when the feedback text is non-null and
        // non-empty, or when answerList has at least one entry. For example, null text with one
        // selected option still enables it.
        if (txtFeedback != null && !txtFeedback.equalsIgnoreCase("") || answerList.size() > 0  ) {
            changeBtnState(true);
        } else {
            changeBtnState(false);
        }


        if(isResult){

            MultiQuizResultView view = (MultiQuizResultView) LayoutInflater.from(this).inflate(R.layout.quiz_result_item_view, quizItemLayout, false);
            view.bind("", this, txtFeedback, answerIMG);

            // Centres the result view inside the layout.
            quizItemLayout.setGravity(Gravity.CENTER);
            quizItemLayout.addView(view);


        }else{



            ArrayList<Quiz> obj;


            // Only "radio", "feedback", "image" and "checkbox" are handled; any other type leaves
            // the layout empty.
            switch (multiQuiz.getQuiz_type()){

                case "radio": {

                    obj = multiQuiz.getOptions();

                    // Each option is tagged with its question's syskey before binding, so that a
                    // selection carries the question it belongs to.
                    for(Quiz quiz:obj){
                        quiz.setPostSyskey(multiQuiz.getSyskey());
                    }

                    MultiQuizRadioItemView view = (MultiQuizRadioItemView) LayoutInflater.from(this).inflate(R.layout.quiz_radio_item_view, quizItemLayout, false);
                    // Only one option can be chosen, so the first stored answer is passed as the
                    // selection, or 0 when nothing is stored.
                    view.bind(currentPos + 1, answerList.size() > 0 ? answerList.get(0) : 0, multiQuiz.getOptions(), multiQuiz.getQuiz_title(), multiQuiz.getQuiz_image(), this, "radio", multiQuiz.getPost_type());
                    quizItemLayout.addView(view);


                } break;
                case "feedback":{

                    MultiQuizSuggestionView view = (MultiQuizSuggestionView) LayoutInflater.from(this).inflate(R.layout.quiz_suggestion_view, quizItemLayout, false);
                    // This view receives the stored text in place of an option list.
                    view.bind(currentPos + 1, multiQuiz.getSyskey(), txtFeedback, multiQuiz.getQuiz_title(), multiQuiz.getQuiz_image(), this, multiQuiz.getPost_type());

                    quizItemLayout.addView(view);



                }break;
                case "image":{

                    obj = multiQuiz.getOptions();

                    for(Quiz quiz:obj){
                        quiz.setPostSyskey(multiQuiz.getSyskey());
                    }


                    MultiQuizImageItemView view = (MultiQuizImageItemView) LayoutInflater.from(this).inflate(R.layout.multi_quiz_image_itemview, quizItemLayout, false);
                    view.bind(multiQuiz.getSyskey(),currentPos + 1, answerList.size() > 0 ? answerList.get(0) : 0, multiQuiz.getOptions(), multiQuiz.getQuiz_title(), multiQuiz.getQuiz_image(), this,"image",multiQuiz.getPost_type());
                    quizItemLayout.addView(view);
                }break;
                case "checkbox":{


                    obj = multiQuiz.getOptions();

                    for(Quiz quiz:obj){
                        quiz.setPostSyskey(multiQuiz.getSyskey());
                    }


                    MultiQuizCheckItemView view = (MultiQuizCheckItemView) LayoutInflater.from(this).inflate(R.layout.multi_quiz_check_item_view, quizItemLayout, false);
                    // Several options can be chosen here, so the whole answer list is passed and
                    // not just its first entry.
                    view.bind(currentPos + 1, answerList, multiQuiz.getOptions(), multiQuiz.getQuiz_title(), multiQuiz.getQuiz_image(), this,"radio",multiQuiz.getPost_type());
                    quizItemLayout.addView(view);

                    break;

                }

            }



        }
    }

    @Override
    public void onQuizDetailClick(Context mContext, long id, String title, long quizSyskey, String postType, boolean isSeen) {

    }

    @Override
    public void onQuizAnswerClick(long quizPostId,long optionId, ArrayList<Long> answerList, String type, String postType, String txtAnswer, TextView next) {

        // Forwards only the first answer id, or 0 when the list is empty. An empty list therefore
        // disables Next for non-feedback types.
        onQuizSelect(quizPostId,optionId,answerList.size() > 0 ? answerList.get(0) : 0,type,postType,txtAnswer);
    }

    /**
     * Starts this screen with the three extras that onCreate and onNextClick read back.
     */
    public static void open(Context context, String title, long quizSyskey, String post_type) {
        Intent intent = new Intent(context, MultiQuizQuestionActivity.class);
        intent.putExtra(QUIZTITLE, title);
        intent.putExtra(QUIZSYSKEY, quizSyskey);
        intent.putExtra(POSTTYPE, post_type);
        context.startActivity(intent);
    }

    /**
     * Switches the Next button's enabled state together with its background and text colour, so
     * its look always matches whether it can be pressed.
     */
    private void changeBtnState(boolean state) {

        if (state) {
            btnNext.setEnabled(true);
            btnNext.setBackground(getResources().getDrawable(R.drawable.bg_rounded_corner_blue));
            btnNext.setTextColor(getResources().getColor(R.color.white));

        } else {
            btnNext.setEnabled(false);
            btnNext.setBackground(getResources().getDrawable(R.drawable.rounded_conor_gray));
            btnNext.setTextColor(getResources().getColor(R.color.post_disable_color));
        }


    }




    @Override
    public void sendUserName(String userName) {

        // The result arrives later through the getUserNameUpdateResult observer set up in
        // onCreate.
        questionPostPresenter.updateUserName(getApplicationContext(),SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getSyskey() ,userName);


    }
}
