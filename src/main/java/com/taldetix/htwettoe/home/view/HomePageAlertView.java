/*
 * Shows one home alert as a title plus the text before its first embedded-media marker, and opens
 * that post's detail screen when tapped. bindData stores syskey, title and post_type in fields
 * that the click handler reads later, so it must run before a tap. ButterKnife injects the views
 * and the click binding in onFinishInflate. Guest users get the register dialog instead of a
 * detail screen.
 */
package com.taldetix.htwettoe.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.advertising.AdsDetail;
import com.taldetix.htwettoe.education.EducationDetail;
import com.taldetix.htwettoe.guest.RegisterFragment;
import com.taldetix.htwettoe.news.NewsDetail;
import com.taldetix.htwettoe.question.QuestionDetail;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.video.VideoDetail;

public class HomePageAlertView extends RelativeLayout {

    @BindView(R.id.alert_data_list_title)
    public TextView alerDataListTitle;
    @BindView(R.id.alert_data_list_data)
    public TextView alerDataListData;
    @BindView(R.id.alert_layout)
    public LinearLayout alertlayout;

    public Context context;
    public long syskey;
    public String title;
    public String post_type;

    public HomePageAlertView(Context context) {
        super(context);
        this.context=context;
    }

    public HomePageAlertView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;

    }

    public HomePageAlertView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;

    }

    public void bindData(long syskey,String title,String data,String post_type){
        this.syskey=syskey;
        this.title=title;
        this.post_type=post_type;
        // Splits on the [#img] and [#banner] markers and keeps only parts[0], the text before the
        // first marker: "Rain[#img]x" shows "Rain". Data that begins with a marker gives an empty
        // parts[0], so no body text appears.
        String[] parts = data.split("\\[#img]|\\[#banner]");
        UtilFont.setMMText(title,alerDataListTitle,context);
        UtilFont.setMMTextHTML(parts[0],alerDataListData,context);
    }


    @OnClick(R.id.alert_layout)
    public void onAlertClick(){
        // The cast needs a FragmentActivity as context, because the dialog is shown on its support
        // fragment manager.
        if (SessionManager.getObjectInstance(getContext()).getUserDetails().getType().equalsIgnoreCase("guest")) {
            RegisterFragment registerFragment = new RegisterFragment();
            registerFragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "register");
        } else {
            goDetail(post_type);
        }
    }

    private void goDetail(String post_type){
        // Matching is exact and case-sensitive, so "Video" opens a video but "video" falls to
        // default and nothing opens. "question" and "questions" lead to the same screen, and
        // "weather" opens AdsDetail with post_type where the other cases pass title.
        switch (post_type){
            case "news & media":
                NewsDetail.open(context,syskey,false,title,StaticConstants.HOME_MENU,false);
                break;
            case "Video":
                VideoDetail.open(context,syskey,false,title,StaticConstants.HOME_MENU,false);
                break;
            case "education":
                EducationDetail.open(context,null,syskey,false,title,StaticConstants.HOME_MENU,false);
                break;
            case "question":
                QuestionDetail.open(context,syskey,false,title,StaticConstants.HOME_MENU,false,-1,false);
                break;
            case "questions":
                QuestionDetail.open(context,syskey,false,title,StaticConstants.HOME_MENU,false,-1,false);
                break;
            case "weather":
                AdsDetail.open(context,syskey,false,post_type,StaticConstants.HOME_MENU,false);
                break;
            default:break;
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Runs once the children exist, so the @BindView fields are set before bindData uses them.
        ButterKnife.bind(this, this);
    }
}
