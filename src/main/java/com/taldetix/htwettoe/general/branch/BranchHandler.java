/*
 * Turns Branch referral link data into navigation to detail screens. CheckBranchData reads the
 * latest referring params and passes them to HandleBranchForSplash only when the activity has no
 * "from" extra and the params are not empty. HandleBranchForSplash takes the payload from
 * "object", parsed with Gson and in several cases first stored through the matching model, or from
 * "custom_object", read key by key. It then opens a screen chosen by the first segment of
 * "$canonical_identifier" and returns whether the caller should still go home.
 * RedirectPageForDrawer maps a page code string to a menu constant.
 */
package com.taldetix.htwettoe.general.branch;

import android.app.Activity;
import android.content.Context;

import com.taldetix.htwettoe.advertising.AdsDetail;
import com.taldetix.htwettoe.digitalCommunity.CommunityPostDetail;
import com.taldetix.htwettoe.drawer.DrawerActivity;
import com.taldetix.htwettoe.ecommerce.EcommercePilotActivity;
import com.taldetix.htwettoe.education.EducationDetail;
import com.taldetix.htwettoe.education.model.EducationModel;
import com.taldetix.htwettoe.general.entity.digitalCommunity.CommunityPost;
import com.taldetix.htwettoe.general.entity.education.Education;
import com.taldetix.htwettoe.general.entity.home.HomeData;
import com.taldetix.htwettoe.general.entity.news.News;
import com.taldetix.htwettoe.general.entity.questions.Questions;
import com.taldetix.htwettoe.general.entity.video.Video;
import com.taldetix.htwettoe.news.NewsDetail;
import com.taldetix.htwettoe.news.model.NewsModel;
import com.taldetix.htwettoe.question.QuestionDetail;
import com.taldetix.htwettoe.question.model.QuestionsModel;
import com.taldetix.htwettoe.selflearning.FHIActivity;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.taldetix.htwettoe.video.VideoDetail;
import com.taldetix.htwettoe.video.model.VideoModel;
import com.google.gson.Gson;

import io.branch.referral.Branch;

import org.json.JSONException;
import org.json.JSONObject;

public class BranchHandler {

    /**
     * Created lazily by getObjInstance and shared afterwards; newsModel is replaced on every
     * "object" news link.
     */
    public static BranchHandler objInstance;
    public NewsModel newsModel;

    public static BranchHandler getObjInstance(){
        if(objInstance == null){
            objInstance = new BranchHandler();
        }
        return objInstance;
    }

    public void CheckBranchData(Activity activity){
        JSONObject latestParams = Branch.getInstance().getLatestReferringParams();
        // An empty JSONObject prints as "{}", so this skips the case where there are no referring
        // params.
        if(activity.getIntent().getStringExtra("from") == null && !latestParams.toString().equals("{}")){
            boolean clicked = false;
            try {
                // clicked stays false when the key is missing or not a boolean, because the
                // exception is caught here.
                clicked = latestParams.getBoolean("+clicked_branch_link");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if(!clicked) {
                HandleBranchForSplash(latestParams, activity, true);
            }
        }
    }

    /**
     * Returns redirectToHome unchanged when there is no payload or "+clicked_branch_link" is
     * false. Returns false once a known group is handled, including ecommerce and fhi when nothing
     * opens for a guest. Returns true for an unknown group or any JSONException.
     */
    public Boolean HandleBranchForSplash(JSONObject json, Context mContext, Boolean redirectToHome) {

        Boolean goHome = redirectToHome;

        try {

            JSONObject object = null;
            int onlineFlag = 0;

            // "object" wins when both are present; onlineFlag 1 selects the Gson path, and 0
            // selects reading raw keys such as "syskey" and "t1" from custom_object.
            if(json.optJSONObject("object") != null) {
                object = json.getJSONObject("object");
                onlineFlag = 1;
            }else if (json.optJSONObject("custom_object") != null) {
                object = json.getJSONObject("custom_object");
            }

            if (object != null && json.getBoolean("+clicked_branch_link")) {

                String canonicalIdentifier = json.getString("$canonical_identifier");
                // For example, "news/42" splits into ["news", "42"], so the group is "news"; only
                // "page" uses the second segment.
                String splitString[] = canonicalIdentifier.split("/");
                String group = splitString[0];

                goHome = false;

                // Lower-casing lets "News/42" match the "news" case.
                switch (group.toLowerCase()){
                    case "weather" :

                        long syskey;

                        if(onlineFlag == 1){
                            Gson gson = new Gson();
                            // Only the syskey of the parsed HomeData is used; the screen opened is
                            // AdsDetail with HOME_MENU.
                            HomeData homegeneral = gson.fromJson(object.toString(), HomeData.class);
                            syskey = homegeneral.getSyskey();
                        }else {
                            syskey = object.getLong("syskey");
                        }

                        AdsDetail.open(mContext,syskey,true,"weather",StaticConstants.HOME_MENU,false);
                        break;

                    case "news" :

                        if(onlineFlag == 1){
                            Gson gson = new Gson();
                            News news = gson.fromJson(object.toString(), News.class);
                            newsModel = new NewsModel(mContext,SessionManager.getObjectInstance(mContext), new UtilGeneral(mContext));
                            // The item is stored before its detail screen opens; the custom_object
                            // path opens the screen without storing anything.
                            newsModel.insertBranchData(news);
                            NewsDetail.open(mContext,news.getSyskey(),true,news.getTitle(),StaticConstants.NEWS_MENU,false);
                        }else {
                            NewsDetail.open(mContext,object.getLong("syskey"),true,object.getString("t1"),StaticConstants.NEWS_MENU,false);
                        }
                        break;

                    case "video" :

                        if(onlineFlag == 1){

                            Gson gson = new Gson();
                            Video video = gson.fromJson(object.toString(), Video.class);

                            VideoModel videoModel = VideoModel.getObjectInstance(mContext);
                            videoModel.insertBranchData(video);

                            VideoDetail.open(mContext,video.getSyskey(),true,video.getTitle(),StaticConstants.VIDEO_MENU,false);

                        }else {
                            VideoDetail.open(mContext,object.getLong("syskey"),true,object.getString("t1"),StaticConstants.VIDEO_MENU,false);
                        }

                        break;

                    case "questions" :

                        if(onlineFlag == 1){
                            Gson gson = new Gson();
                            Questions questions = gson.fromJson(object.toString(), Questions.class);
                            QuestionsModel questionsModel = QuestionsModel.getObjInstance(mContext);
                            questionsModel.insertBranchData(questions);

                            // Passes -1 and false for the two extra parameters that
                            // QuestionDetail.open takes.
                            QuestionDetail.open(mContext,questions.getSyskey(),true,questions.getTitle(),StaticConstants.QUESTION_MENU,false,-1,false);
                        }else{
                            QuestionDetail.open(mContext,object.getLong("syskey"),true,object.getString("t1"),StaticConstants.QUESTION_MENU,false,-1,false);
                        }

                        break;

                    case "education" :

                        if(onlineFlag == 1){
                            Gson gson = new Gson();
                            Education education = gson.fromJson(object.toString(), Education.class);
                            EducationModel educationModel = EducationModel.getObjInstance(mContext);
                            educationModel.insertBranchData(education);

                            EducationDetail.open(mContext,null,education.getSyskey(),true,education.getTitle(),StaticConstants.EDU_MENU,false);
                        }else {
                            EducationDetail.open(mContext,null,object.getLong("syskey"),true,object.getString("t1"),StaticConstants.EDU_MENU,false);
                        }

                        break;

                    case "group" :
                        if(onlineFlag == 1){
                            Gson gson = new Gson();
                            CommunityPost communityPost= gson.fromJson(object.toString(), CommunityPost.class);
                            CommunityPostDetail.open(mContext, communityPost.getGroup_post_id(), communityPost.getPost_id(), communityPost.getTitle(), 0, StaticConstants.DIGITAL_COMMUNITY_MENU,"",false);
                        }else {
                            // Community posts are keyed by "group_post_id" and "post_id" and
                            // titled from "title" rather than "t1".
                            CommunityPostDetail.open(mContext, object.getLong("group_post_id"), object.getLong("post_id"), object.getString("title"), 0, StaticConstants.DIGITAL_COMMUNITY_MENU,"",false);
                        }
                        break;

                    case "ecommerce" :

                        // Requires a non-blank user name and a user type other than "guest";
                        // otherwise nothing opens, yet goHome stays false.
                        if (!SessionManager.getObjectInstance(mContext).getUserDetails().getName().trim().equalsIgnoreCase("") && !SessionManager.getObjectInstance(mContext).getUserDetails().getType().equalsIgnoreCase("guest")) {
                            // The URL carries the user's syskey as farmer_id along with a fixed
                            // auth_key parameter.
                            String url = UtilHttp.getEcommerceUrl() + "marketplace?farmer_id=" + SessionManager.getObjectInstance(mContext).getUserDetails().getSyskey() + "&auth_key=YOUR_MARKETPLACE_AUTH_KEY";
                            EcommercePilotActivity.open(url, mContext);
                        }

                        break;

                    case "fhi" :

                        // Uses the same user check as ecommerce, but builds its URL on the
                        // literacy base and opens FHIActivity.
                        if (!SessionManager.getObjectInstance(mContext).getUserDetails().getName().trim().equalsIgnoreCase("") && !SessionManager.getObjectInstance(mContext).getUserDetails().getType().equalsIgnoreCase("guest")) {
                            String url = UtilHttp.getLiteracyUrl() + "app?farmer_id=" + SessionManager.getObjectInstance(mContext).getUserDetails().getSyskey() + "&auth_key=YOUR_LEARNING_AUTH_KEY";
                            FHIActivity.open(url, mContext);
                        }

                        break;

                    case "page" :

                        // For "page/7", "7" is passed to DrawerActivity, so this identifier needs
                        // a second segment.
                        DrawerActivity.open(mContext,splitString[1]);

                        break;

                    default:
                        // Returns straight away and skips the final return; an unknown group
                        // therefore yields true whatever redirectToHome was.
                        return true;
                }

            }

        } catch (JSONException e) {
            // Reached, for example, by a custom_object news link that lacks "t1", so that no
            // screen opens and the caller goes home.
            goHome = true;
            e.printStackTrace();
        }

        return goHome;

    }

    /**
     * Parses the code again for each comparison and returns it only if it equals one of the seven
     * listed menu constants. Null and unmatched codes give HOME_MENU, and a non-numeric string
     * makes parseInt throw NumberFormatException.
     */
    public int RedirectPageForDrawer(String pageCode){
        if(pageCode != null) {
            if (Integer.parseInt(pageCode) == StaticConstants.WEATHER_MENU) {

                return StaticConstants.WEATHER_MENU;
            }
            if (Integer.parseInt(pageCode) == StaticConstants.PRICE_MENU) {

                return StaticConstants.PRICE_MENU;
            }
            if(Integer.parseInt(pageCode) == StaticConstants.QUESTION_MENU){

                return StaticConstants.QUESTION_MENU;
            }
            if(Integer.parseInt(pageCode) == StaticConstants.EDU_MENU){

                return StaticConstants.EDU_MENU;
            }
            if(Integer.parseInt(pageCode) == StaticConstants.NEWS_MENU){

                return StaticConstants.NEWS_MENU;
            }
            if(Integer.parseInt(pageCode) == StaticConstants.VIDEO_MENU){

                return StaticConstants.VIDEO_MENU;
            }
            if(Integer.parseInt(pageCode) == StaticConstants.OWN_QUESTION){

                return StaticConstants.OWN_QUESTION;
            }
        }

        return StaticConstants.HOME_MENU;
    }

}
