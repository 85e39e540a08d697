/*
 * Renders one home-feed entry into the holder's `home_list` container. `bindData` is the entry
 * point: it clears the container, then shows an alert view when `alert_type` is "alert". Otherwise
 * it dispatches on `post_type` to a private helper, which inflates one child view, copies fields
 * from the `HomeOffline` entry and its `HomeData` into that view's bind method, and adds the view
 * to the container. The listeners are supplied once in the constructor and kept in fields, and
 * each helper hands a subset of them to the child view. `ButterKnife.bind` in the constructor must
 * run before `bindData`, because every helper writes into `home_list`.
 */
package com.taldetix.htwettoe.home.holder;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.advertising.view.BannerAdsItemView;
import com.taldetix.htwettoe.advertising.view.CarouselAdsItemView;
import com.taldetix.htwettoe.advertising.view.InlineAdsItemView;
import com.taldetix.htwettoe.digitalCommunity.view.CommunityPostItemView;
import com.taldetix.htwettoe.digitalCommunity.view.ConnectOwnerView;
import com.taldetix.htwettoe.general.ads.AdsListener;
import com.taldetix.htwettoe.general.entity.digitalCommunity.Community;
import com.taldetix.htwettoe.general.entity.digitalCommunity.CommunityPost;
import com.taldetix.htwettoe.general.entity.digitalCommunity.CommunityPostUser;
import com.taldetix.htwettoe.general.entity.digitalCommunity.PostImage;
import com.taldetix.htwettoe.general.entity.home.HomeData;
import com.taldetix.htwettoe.general.entity.home.HomeOffline;
import com.taldetix.htwettoe.general.entity.news.UploadedPhoto;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.ShareView;
import com.taldetix.htwettoe.home.view.HomePageAlertView;
import com.taldetix.htwettoe.home.view.HomePageItemView;
import com.taldetix.htwettoe.postQuestion.view.SingleCommentFeedbackView;
import com.taldetix.htwettoe.profile.listener.ProfileClickListener;
import com.taldetix.htwettoe.question.holder.MediaViewHolder;
import com.taldetix.htwettoe.question.view.QuestionsItemView;
import com.taldetix.htwettoe.quiz.model.QuizClickListener;
import com.taldetix.htwettoe.quiz.view.MultiQuizItemView;
import com.taldetix.htwettoe.quiz.view.QuizImageItemView;
import com.taldetix.htwettoe.quiz.view.QuizItemView;
import com.taldetix.htwettoe.quiz.view.SingleQuizCheckItemView;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.weather.view.WeatherPostItemView;
import com.sample.shared.views.holders.BaseViewHolder;

import java.util.ArrayList;

/**
 * Generic over the item type only so it can extend `BaseViewHolder<T>`; `bindData` acts on
 * `HomeOffline` items and ignores anything else.
 */
public class MainLatestDataViewHolder<T> extends BaseViewHolder<T> {

    /**
     * Filled by ButterKnife from the view with id `home_list` inside `itemView`. `bindData` clears
     * it and adds at most one child per call; when no branch adds a view, it stays empty.
     */
    @BindView(R.id.home_list)
    public LinearLayout home_list;

    /**
     * The listener fields below are set only in the constructor. Some helpers read them directly,
     * and `bindData` passes others down explicitly as arguments.
     */
    public QuestionsItemView.MediaClickListener questionMediaClickListener;
    public CarouselAdsItemView.AdsCarouselClickListener adsCarouselClickListener;
    public BannerAdsItemView.AdsBannerClickListener adsBannerClickListener;
    public InlineAdsItemView.AdsInlineClickListener inlineClickListener;
    /**
     * Dereferenced without a null check in `bindAdvertising`, so it must be non-null whenever an
     * entry with `post_type` "ads" is bound.
     */
    public AdsListener adsListener;
    /**
     * Shared by all three single-quiz views (image, radio, checkbox) built in `bindSingleQuiz`.
     */
    public QuizClickListener quizClickListener;
    /**
     * Used only by the `MultiQuizItemView` branch of `bindQuiz`, taken when `video_status` is
     * non-zero.
     */
    public MultiQuizItemView.SurveyItemViewListener surveyItemViewListener;
    public SingleCommentFeedbackView.onSingleCommentFeedbackClickListener singleCommentFeedbackListener;
    public QuestionsItemView.CommentHighlightListener questionCommentHighlightListener;
    /**
     * Read from the field inside `bindPosts`, so it reaches news, education and video items but
     * not weather items.
     */
    public HomePageItemView.CommentHighlightListener homePageCommentHighlightListener;
    public ProfileClickListener profileClickListener;
    public ConnectOwnerView.ConnectOwnerListener connectOwnerListener;
    public CommunityPostItemView.CommunityPostActionListener communityPostActionListener;
    public SingleCommentFeedbackView.CommunityonSingleCommentFeedbackClickListener communitySingleCommentFeedbackListener;
    public LikeView.LikeActionListenerfromCommunity communityLikeActionListener;
    public ShareView.ShareActionListener shareActionListener;
    /**
     * Stored from the constructor parameter named `listener` and forwarded to community post views
     * through `bindDCPost`.
     */
    public MediaViewHolder.postOnItemClickListener postItemClickListener;

    /**
     * Takes the row view plus seventeen listeners and stores each one in the matching field before
     * binding views.
     */
    public MainLatestDataViewHolder(View itemView
            , QuestionsItemView.MediaClickListener questionMediaClickListener
            , CarouselAdsItemView.AdsCarouselClickListener adsCarouselClickListener
            , BannerAdsItemView.AdsBannerClickListener adsBannerClickListener
            , InlineAdsItemView.AdsInlineClickListener inlineClickListener
            , AdsListener adsListener
            , QuizClickListener quizClickListener
            , MultiQuizItemView.SurveyItemViewListener surveyItemViewListener
            , SingleCommentFeedbackView.onSingleCommentFeedbackClickListener singleCommentFeedbackListener
            , QuestionsItemView.CommentHighlightListener questionCommentHighlightListener
            , HomePageItemView.CommentHighlightListener homePageCommentHighlightListener
            , ProfileClickListener profileClickListener
            , ConnectOwnerView.ConnectOwnerListener connectOwnerListener
            , CommunityPostItemView.CommunityPostActionListener communityPostActionListener
            , SingleCommentFeedbackView.CommunityonSingleCommentFeedbackClickListener communitySingleCommentFeedbackListener
            , LikeView.LikeActionListenerfromCommunity communityLikeActionListener
            , ShareView.ShareActionListener shareActionListener
            , MediaViewHolder.postOnItemClickListener listener
    ) {
        // `itemView` must be passed to the superclass first, since `ButterKnife.bind` below looks
        // up `home_list` inside it.
        super(itemView);
        this.adsCarouselClickListener = adsCarouselClickListener;
        this.adsBannerClickListener = adsBannerClickListener;
        this.inlineClickListener = inlineClickListener;
        this.questionMediaClickListener = questionMediaClickListener;
        this.adsListener = adsListener;
        this.quizClickListener = quizClickListener;
        this.surveyItemViewListener = surveyItemViewListener;
        this.singleCommentFeedbackListener = singleCommentFeedbackListener;
        this.questionCommentHighlightListener = questionCommentHighlightListener;
        this.homePageCommentHighlightListener = homePageCommentHighlightListener;
        this.profileClickListener = profileClickListener;
        this.connectOwnerListener = connectOwnerListener;
        this.communityPostActionListener = communityPostActionListener;
        this.communitySingleCommentFeedbackListener = communitySingleCommentFeedbackListener;
        this.communityLikeActionListener = communityLikeActionListener;
        this.shareActionListener = shareActionListener;
        this.postItemClickListener = listener;
        // Assigns `home_list` by looking up its id in `itemView`. It must run after the fields are
        // set and before any `bindData` call; without it `home_list` stays null, and the first
        // `removeAllViews` in `bindData` throws a `NullPointerException`.
        ButterKnife.bind(this, itemView);
    }

    // Builds a community post from the home feed entry and shows it with the community post view.
    private void bindDCPost(HomeOffline data, int position, String section, ConnectOwnerView.ConnectOwnerListener connectOwnerListener, CommunityPostItemView.CommunityPostActionListener communityPostActionListener, SingleCommentFeedbackView.CommunityonSingleCommentFeedbackClickListener singleCommentFeedbackListener, LikeView.LikeActionListenerfromCommunity communityLikeActionListener, ShareView.ShareActionListener shareActionListener, MediaViewHolder.postOnItemClickListener postItemClickListener, ProfileClickListener profileClickListener) {
        // Maps the flat `HomeData` record onto the nested model the community view expects: a post
        // object holding a user object, a community object and a media list.
        ArrayList<PostImage> postImages;
        CommunityPost communityPost;
        CommunityPostUser communityPostUser;
        Community community;
        // The entry's `ads_id` becomes the post id here, while its `syskey` becomes the group post
        // id further down. For example, `ads_id` 57 with `syskey` 900 gives `post_id` 57 and
        // `group_post_id` 900.
        communityPost = new CommunityPost();
        communityPost.setPost_id(data.getHomeData().getAds_id());
        communityPost.setCreateddate(data.getHomeData().getModified_date());
        communityPost.setCreatedtime(data.getHomeData().getTime_stamp());
        communityPost.setPost_type(data.getHomeData().getPost_type());
        communityPost.setTitle(data.getHomeData().getTitle());
        communityPost.setDescription(data.getHomeData().getPost_desc());
        communityPost.setQuantity(data.getHomeData().getAds_type());

        postImages = new ArrayList<>();
        // Copies each upload into a `PostImage`: `syskey` and `image_name` map directly, width
        // goes into `link` and `video_name` into `target_browser`. An empty upload list gives an
        // empty media list, and `getUpload()` must not return null because `size()` is called on
        // it.
        for (int i = 0; i < data.getUpload().size(); i++) {
            PostImage image = new PostImage();
            image.setSyskey(data.getUpload().get(i).getSyskey());
            image.setImage_url(data.getUpload().get(i).getImage_name());
            image.setLink(data.getUpload().get(i).getWidth());
            image.setTarget_browser(data.getUpload().get(i).getVideo_name());
            postImages.add(image);
        }
        communityPost.setMedia(postImages);

        // Converts the status through its string form, so a like status of 1 becomes "1" and then
        // 1. Any value whose string form is not a plain integer makes `Integer.parseInt` throw a
        // `NumberFormatException`.
        communityPost.setLike_status(Integer.parseInt(data.getHomeData().getLike_status() + ""));
        communityPost.setLike_count(data.getHomeData().getLike_count());

        communityPost.setComment_count(data.getHomeData().getComment_count());
        // Goes through the same string-to-int conversion as the like status above, with the same
        // failure on non-numeric text.
        communityPost.setComment_status(Integer.parseInt(data.getHomeData().getComment_status() + ""));


        communityPost.setShare_status(Integer.parseInt(data.getHomeData().getShare_status() + ""));
        // The share count is not read from the entry; every community post built here starts at 0.
        communityPost.setShare_count(0);
        communityPost.setDeeplink(data.getHomeData().getDeeplink());
        // The raw `ArrayList` cast skips generic checks, but the object returned by `getComment()`
        // must still be an `ArrayList` at runtime or a `ClassCastException` is thrown.
        communityPost.setComment((ArrayList) data.getComment());

        // The community's id and name come from the entry's company fields.
        community = new Community();
        community.setCommunity_id(data.getHomeData().getCompany_id());
        community.setCommunity_name(data.getHomeData().getCompany_name());

        communityPostUser = new CommunityPostUser();
        communityPostUser.setUsersyskey(data.getHomeData().getUser_syskey());
        communityPostUser.setPhone(data.getHomeData().getCompany_logo());
        communityPostUser.setContact_phone(data.getHomeData().getCompany_logo());
        communityPostUser.setName(data.getHomeData().getUser_name());
        communityPostUser.setProfile_url(data.getHomeData().getProfile_image());
        communityPostUser.setTownship(data.getHomeData().getLocation_myan());
        communityPostUser.setTownship_eng(data.getHomeData().getLocation_eng());
        communityPostUser.setMyan_badgeTitle(data.getHomeData().getMyan_badgeTitle());
        communityPostUser.setBadge_frame(data.getHomeData().getBadge_frame());
        communityPostUser.setColor_code(data.getHomeData().getColor_code());
        communityPost.setUser(communityPostUser);

        communityPost.setCommunity(community);
        communityPost.setGroup_post_id(data.getHomeData().getSyskey());
        communityPost.setSeeLessState(false);

        // Inflating with `home_list` as parent but `attachToRoot` false applies the container's
        // layout params without attaching the view. The view is attached once by `addView` below.
        // The cast requires the root of `community_post_item_view` to be a
        // `CommunityPostItemView`.
        CommunityPostItemView communityPostItemView = (CommunityPostItemView) LayoutInflater.from(itemView.getContext()).inflate(R.layout.community_post_item_view, home_list, false);
        // The view is always bound with the source label "home" and the adapter position,
        // regardless of which post type led here.
        communityPostItemView.bind("home", communityPost, connectOwnerListener, communityPostActionListener, singleCommentFeedbackListener, communityLikeActionListener, shareActionListener, postItemClickListener, position, profileClickListener);
        home_list.addView(communityPostItemView);
    }

    /**
     * Left empty: rendering needs the adapter position, so callers must use `bindData(T, int)`
     * instead of this method.
     */
    @Override
    public void bind(T data) {

    }

    /**
     * Shows one of three ad layouts chosen by `ads_type` and reports the ad id to `adsListener`
     * first.
     */
    private void bindAdvertising(HomeOffline data) {
        // Fires before `ads_type` is examined, so the listener hears about every ad entry,
        // including one whose type adds no view.
        adsListener.onAdsBindListener(data.getHomeData().getAds_id());
        LinearLayout view = null;
        // A `String` switch is case-sensitive, so "Banner" falls to `default`. A null `ads_type`
        // throws a `NullPointerException` here.
        switch (data.getHomeData().getAds_type()) {
            case "carousel": {
                CarouselAdsItemView carouselAdsItemView = (CarouselAdsItemView) LayoutInflater.from(itemView.getContext()).inflate(R.layout.carousel_ads_item_view, home_list, false);
                view = carouselAdsItemView;
                // With an empty ad item list the carousel view is still added below but never
                // bound, so an empty ad frame appears.
                if (data.getAdItems().size() > 0 && data.getHomeData() != null) {
                    carouselAdsItemView.bind(StaticConstants.HOME_MENU, data.getHomeData().getCompany_id(), data.getHomeData().getCompany_logo(), data.getHomeData().getCompany_name(),
                            data.getHomeData().getAds_id(), data.getHomeData().getAds_description(), data.getHomeData().getPost_type(), data.getAdItems(),
                            data.getHomeData().getComment_count(), data.getHomeData().getComment_status(), data.getHomeData().getLike_count(), data.getHomeData().getLike_status(),
                            data.getHomeData().getShare_status(), adsCarouselClickListener, null, null, false, true);
                }
                break;
            }
            case "banner": {
                BannerAdsItemView bannerAdsItemView = (BannerAdsItemView) LayoutInflater.from(itemView.getContext()).inflate(R.layout.banner_ads_item_view, home_list, false);
                view = bannerAdsItemView;
                // Same rule as the carousel branch: the banner is added even when there are no ad
                // items, but it is bound only when there is at least one.
                if (data.getAdItems().size() > 0 && data.getHomeData() != null) {
                    bannerAdsItemView.bind(StaticConstants.HOME_MENU, data.getHomeData().getCompany_id(), data.getHomeData().getCompany_logo(), data.getHomeData().getCompany_name(),
                            data.getHomeData().getAds_id(), data.getHomeData().getAds_description(), data.getHomeData().getPost_type(), data.getAdItems(),
                            data.getHomeData().getComment_count(), data.getHomeData().getComment_status(), data.getHomeData().getLike_count(), data.getHomeData().getLike_status(),
                            data.getHomeData().getShare_status(), adsBannerClickListener, null, null, false, true);
                }
                break;
            }
            case "inline": {
                InlineAdsItemView inlineAdsItemView = (InlineAdsItemView) LayoutInflater.from(itemView.getContext()).inflate(R.layout.inline_ads_item_view, home_list, false);
                view = inlineAdsItemView;
                // Same rule again for the inline layout, which is given the inline click listener
                // instead.
                if (data.getAdItems().size() > 0 && data.getHomeData() != null) {
                    inlineAdsItemView.bind(StaticConstants.HOME_MENU, data.getHomeData().getCompany_id(), data.getHomeData().getCompany_logo(), data.getHomeData().getCompany_name(),
                            data.getHomeData().getAds_id(), data.getHomeData().getAds_description(), data.getHomeData().getPost_type(), data.getAdItems(),
                            data.getHomeData().getComment_count(), data.getHomeData().getComment_status(), data.getHomeData().getLike_count(), data.getHomeData().getLike_status(),
                            data.getHomeData().getShare_status(), inlineClickListener, null, null, false, true);
                }
                break;
            }
            // An unrecognised `ads_type` returns before `addView`, leaving the container empty
            // because `bindData` already cleared it.
            default:
                return;
        }
        // `view` is non-null here because each case that breaks assigns it, and the default case
        // returns earlier.
        home_list.addView(view);
    }

    /**
     * Marks this method as needing API 23 (Android M). `bindData` carries the same annotation
     * because it calls this method.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void bindQuestion(HomeOffline data, HomeData homeData, int position, QuestionsItemView.MediaClickListener questionMediaClickListener, SingleCommentFeedbackView.onSingleCommentFeedbackClickListener singleCommentFeedbackListener, QuestionsItemView.CommentHighlightListener questionCommentHighlightListener) {
        QuestionsItemView view = (QuestionsItemView) LayoutInflater.from(itemView.getContext()).inflate(R.layout.home_questions_item_view, home_list, false);
        // Comments are taken from the `HomeOffline` wrapper, while `profileClickListener` is read
        // from the field rather than passed in like the other listeners.
        view.bind(homeData.getUser_syskey(), homeData.getSyskey(), homeData.getModified_date(), homeData.getTime_stamp(), homeData.getUser_name(),
                homeData.getTitle(), homeData.getPost_desc(), homeData.getPost_type(), homeData.getDeeplink(), homeData.getLike_count(),
                homeData.getLike_status(), homeData.getSave_status(), homeData.getShare_status(), data.getUpload(), data.getBanner(),
                data.getProductcatalog(), homeData.getComment_count(), homeData.getProfile_image(), homeData.getLocation_eng(),
                homeData.getLocation_myan(), homeData.getQuestion_official(), StaticConstants.HOME_MENU, homeData.getEng_bageTitle(), homeData.getMyan_badgeTitle(), homeData.getBadge_frame(), homeData.getColor_code(), position, questionMediaClickListener, homeData.getHighlight_status(),
                data.getComment(), singleCommentFeedbackListener, questionCommentHighlightListener, profileClickListener);
        home_list.addView(view);
    }

    /**
     * `video_status` picks the layout: 0 routes to the single-question views chosen by
     * `alert_type`, and any other value (for example 1) builds a `MultiQuizItemView` with the
     * survey listener.
     */
    private void bindQuiz(HomeOffline data, HomeData homeData, int position, QuestionsItemView.MediaClickListener questionMediaClickListener, String post_type) {
        if (homeData.getVideo_status() == 0) {
            this.bindSingleQuiz(data);
        } else {
            MultiQuizItemView surveyListItemView = (MultiQuizItemView) LayoutInflater.from(itemView.getContext()).inflate(R.layout.survey_item_view, home_list, false);
            surveyListItemView.bind(homeData.getSyskey(), homeData.getUser_name(), homeData.getTitle(), homeData.getPost_type(),
                    homeData.getLike_count(), homeData.getLike_status(), homeData.getSave_status(), homeData.getShare_status(),
                    homeData.getComment_count(), homeData.getProfile_image(), homeData.getQuiz_img(), homeData.getQuestion_official(),
                    homeData.getAnswer_message(), homeData.getAnswer_body(), surveyItemViewListener, homeData.getComment_status());
            home_list.addView(surveyListItemView);
        }
    }

    /**
     * Picks the quiz layout from `alert_type`: "image", "radio" or "checkbox". Matching is
     * case-sensitive, and any other value returns without adding a view.
     */
    private void bindSingleQuiz(HomeOffline data) {
        LinearLayout view = null;
        switch (data.getHomeData().getAlert_type()) {
            case "image": {
                QuizImageItemView quizImageItemView = (QuizImageItemView) LayoutInflater.from(itemView.getContext()).inflate(R.layout.quiz_image_item_view, home_list, false);
                view = quizImageItemView;
                // A null `quiz_img` is replaced with "", so the image view always receives a
                // non-null string. The options list is cast raw and must be an `ArrayList` at
                // runtime.
                quizImageItemView.bind(data.getHomeData().getSyskey(), data.getHomeData().getUser_name(), data.getHomeData().getProfile_image()
                        , data.getHomeData().getResource(), data.getHomeData().getVideo_status(), data.getHomeData().getTitle(), data.getHomeData().getQuestion_official()
                        , data.getHomeData().getAnswer_message(), data.getHomeData().getAnswer_body(), (ArrayList) data.getOptions(), data.getHomeData().getComment_count()
                        , data.getHomeData().getPost_type(), data.getHomeData().getAlert_type(), (data.getHomeData().getQuiz_img() != null) ? data.getHomeData().getQuiz_img() : ""
                        , data.getHomeData().getQuestion_official(), true, quizClickListener, 0, data.getHomeData().getLike_status(), data.getHomeData().getLike_count(), data.getHomeData().getShare_status(), data.getHomeData().getComment_status());
                break;
            }
            case "radio": {
                QuizItemView quizItemView = (QuizItemView) LayoutInflater.from(itemView.getContext()).inflate(R.layout.quiz_item_view, home_list, false);
                view = quizItemView;
                // Uses the same null-to-empty substitution for `quiz_img` and the same raw options
                // cast as the image branch.
                quizItemView.bind(data.getHomeData().getSyskey(),
                        data.getHomeData().getProfile_image(), data.getHomeData().getUser_name(), data.getHomeData().getResource(), data.getHomeData().getTitle(), (data.getHomeData().getQuiz_img() != null) ? data.getHomeData().getQuiz_img() : "",
                        (ArrayList) data.getOptions(), data.getHomeData().getQuestion_official(), data.getHomeData().getAnswer_message()
                        , data.getHomeData().getAnswer_body(), data.getHomeData().getPost_type(), data.getHomeData().getVideo_status(), data.getHomeData().getAlert_type(), data.getHomeData().getComment_count(), true, quizClickListener, 0, data.getHomeData().getLike_status(), data.getHomeData().getLike_count(), data.getHomeData().getShare_status(), data.getHomeData().getComment_status());
                break;
            }
            case "checkbox": {
                SingleQuizCheckItemView singleQuizCheckItemView = (SingleQuizCheckItemView) LayoutInflater.from(itemView.getContext()).inflate(R.layout.single_quiz_check_item_view, home_list, false);
                view = singleQuizCheckItemView;
                // The checkbox view receives a fresh empty list in the argument slot where the
                // image and radio views receive 0.
                singleQuizCheckItemView.bind(data.getHomeData().getSyskey(), data.getHomeData().getProfile_image(), data.getHomeData().getUser_name(), data.getHomeData().getResource()
                        , data.getHomeData().getTitle(), (data.getHomeData().getQuiz_img() != null) ? data.getHomeData().getQuiz_img() : "",
                        (ArrayList) data.getOptions()
                        , data.getHomeData().getQuestion_official(), data.getHomeData().getAnswer_message(), data.getHomeData().getAnswer_body(), data.getHomeData().getPost_type(),
                        data.getHomeData().getVideo_status(), data.getHomeData().getAlert_type(), data.getHomeData().getComment_count(), true, quizClickListener, new ArrayList<>(), data.getHomeData().getLike_status(), data.getHomeData().getLike_count(), data.getHomeData().getShare_status(), data.getHomeData().getComment_status());
                break;
            }
            default:
                return;
        }
        home_list.addView(view);
    }

    /**
     * section is the lowercase label chosen in bindData: "news", "education" or "video".
     */
    private void bindPosts(HomeOffline data, HomeData homeData, String section, SingleCommentFeedbackView.onSingleCommentFeedbackClickListener singleCommentFeedbackListener) {
        // Inflated without attaching, for the same reason as in `bindDCPost`. The root of
        // `home_page_item` must be a `HomePageItemView`.
        HomePageItemView homePageItemView = (HomePageItemView) LayoutInflater.from(itemView.getContext()).inflate(R.layout.home_page_item, home_list, false);
        // Unlike `bindQuestion`, the comments come from `HomeData` here rather than the
        // `HomeOffline` wrapper, and the highlight listener is read from its field.
        homePageItemView.bind(homeData.getSyskey(), homeData.getModified_date(), homeData.getTime_stamp(), homeData.getUser_name(), homeData.getTitle(),
                homeData.getPost_desc(), homeData.getPost_type(), homeData.getDeeplink(), homeData.getLike_count(), homeData.getLike_status(), homeData.getSave_status(),
                homeData.getShare_status(), data.getUpload(), data.getBanner(), homeData.getResource(), StaticConstants.HOME_MENU, section, homeData.getComment_count(), homeData.getComment_status(),
                homeData.getHighlight_status(), homeData.getComment(), singleCommentFeedbackListener, homePageCommentHighlightListener);
        home_list.addView(homePageItemView);
    }

    private void bindWeatherPost(HomeOffline data, HomeData homeData, String section) {
        WeatherPostItemView weatherPostItemView = (WeatherPostItemView) LayoutInflater.from(itemView.getContext()).inflate(R.layout.weather_post_item, home_list, false);
        // In the positions where `bindPosts` passes highlight status, comments and two listeners,
        // this call passes false and three nulls, so the weather view gets none of them.
        weatherPostItemView.bind(homeData.getSyskey(), homeData.getModified_date(), homeData.getTime_stamp(), homeData.getUser_name(), homeData.getTitle(),
                homeData.getPost_desc(), homeData.getPost_type(), homeData.getDeeplink(), homeData.getLike_count(), homeData.getLike_status(),
                homeData.getSave_status(), homeData.getShare_status(), data.getUpload(), data.getBanner(), homeData.getResource(), StaticConstants.HOME_MENU,
                section, homeData.getComment_count(), homeData.getComment_status(), false, null, null, null);
        home_list.addView(weatherPostItemView);
    }

    /**
     * Needs API 23 because the question branch calls `bindQuestion`, which carries the same
     * annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void bindData(T data, int position) {
        // Non-`HomeOffline` items are ignored entirely, and `home_list` is not cleared for them,
        // so views from an earlier bind stay in place.
        if (data instanceof HomeOffline) {
            // A reused holder still holds the previous entry's child; without this call, children
            // would pile up, one per bind.
            home_list.removeAllViews();
            HomeOffline homeOffline = (HomeOffline) data;

            HomeData homeData = homeOffline.getHomeData();
            // Case-insensitive, so "Alert" and "ALERT" also take the alert branch. `alert_type`
            // must be non-null for every entry, or `equalsIgnoreCase` throws a
            // `NullPointerException`.
            if (homeData.getAlert_type().equalsIgnoreCase("alert")) {
                HomePageAlertView alertView = (HomePageAlertView) LayoutInflater.from(itemView.getContext()).inflate(R.layout.main_page_alert_list, home_list, false);
                alertView.bindData(homeData.getSyskey(), homeData.getTitle(), homeData.getPost_desc(), homeData.getPost_type());
                home_list.addView(alertView);
            } else {

                // Entries with an ads_id are shown as community posts, the others as regular feed items.
                switch (homeData.getPost_type()) {
                    // Labels are matched case-sensitively, and "Video" is the only capitalised
                    // one. A `post_type` matching no label falls out of the switch and leaves
                    // `home_list` empty.
                    case "news & media": {
                        // Any non-zero `ads_id`, for example 57, routes the entry to `bindDCPost`.
                        // Zero keeps it on the news-post path with section "news".
                        if (homeOffline.getHomeData().getAds_id() != 0) {
                            bindDCPost(homeOffline, position, "news & media", this.connectOwnerListener, this.communityPostActionListener, this.communitySingleCommentFeedbackListener, this.communityLikeActionListener, this.shareActionListener, this.postItemClickListener, this.profileClickListener);
                            // `return` and `break` have the same effect here because nothing runs
                            // after the switch.
                            return;
                        } else {
                            // The section label passed on is "news", not the full `post_type` text
                            // "news & media".
                            bindPosts(homeOffline, homeData, "news", singleCommentFeedbackListener);
                        }
                        break;
                    }
                    case "weather": {
                        // Weather entries follow the same `ads_id` rule; those without one use the
                        // dedicated weather layout instead of `bindPosts`.
                        if (homeOffline.getHomeData().getAds_id() != 0) {
                            bindDCPost(homeOffline, position, "weather", this.connectOwnerListener, this.communityPostActionListener, this.communitySingleCommentFeedbackListener, this.communityLikeActionListener, this.shareActionListener, this.postItemClickListener, this.profileClickListener);
                            return;
                        } else {
                            bindWeatherPost(homeOffline, homeData, "weather");
                        }
                        break;
                    }
                    case "education": {
                        if (homeOffline.getHomeData().getAds_id() != 0) {
                            bindDCPost(homeOffline, position, "education", this.connectOwnerListener, this.communityPostActionListener, this.communitySingleCommentFeedbackListener, this.communityLikeActionListener, this.shareActionListener, this.postItemClickListener, this.profileClickListener);
                            return;
                        } else {
                            bindPosts(homeOffline, homeData, "education", singleCommentFeedbackListener);
                        }
                        break;
                    }
                    // "question" and "questions" both go to the same question binding with the
                    // same arguments.
                    case "question": {
                        this.bindQuestion(homeOffline, homeData, position, questionMediaClickListener, this.singleCommentFeedbackListener, this.questionCommentHighlightListener);
                        break;
                    }
                    case "questions": {
                        this.bindQuestion(homeOffline, homeData, position, questionMediaClickListener, this.singleCommentFeedbackListener, this.questionCommentHighlightListener);
                        break;
                    }
                    // The community path receives "Video" unchanged, while `bindPosts` receives
                    // the lowercase "video".
                    case "Video": {
                        if (homeData.getAds_id() != 0) {
                            bindDCPost(homeOffline, position, "Video", this.connectOwnerListener, this.communityPostActionListener, this.communitySingleCommentFeedbackListener, this.communityLikeActionListener, this.shareActionListener, this.postItemClickListener, this.profileClickListener);
                            return;
                        } else {
                            bindPosts(homeOffline, homeData, "video", singleCommentFeedbackListener);
                        }
                        break;
                    }
                    // `bindAdvertising` reads all its values from the entry itself, so no
                    // `HomeData` or position is passed.
                    case "ads": {
                        this.bindAdvertising(homeOffline);
                        break;
                    }
                    // "quiz" and "survey" share `bindQuiz`; the choice between single and multi
                    // layout comes from `video_status`, not from the post type.
                    case "quiz": {
                        this.bindQuiz(homeOffline, homeData, position, questionMediaClickListener, homeOffline.getHomeData().getPost_type());
                        break;
                    }
                    case "survey": {
                        this.bindQuiz(homeOffline, homeData, position, questionMediaClickListener, homeOffline.getHomeData().getPost_type());
                        break;
                    }
                    // "sell", "buy" and "dc" always go to `bindDCPost` without an `ads_id` test,
                    // so an entry with `ads_id` 0 becomes a community post with `post_id` 0.
                    case "sell": {
                        bindDCPost(homeOffline, position, "sell", this.connectOwnerListener, this.communityPostActionListener, this.communitySingleCommentFeedbackListener, this.communityLikeActionListener, this.shareActionListener, this.postItemClickListener, this.profileClickListener);
                        return;
                    }
                    case "buy": {
                        bindDCPost(homeOffline, position, "buy", this.connectOwnerListener, this.communityPostActionListener, this.communitySingleCommentFeedbackListener, this.communityLikeActionListener, this.shareActionListener, this.postItemClickListener, this.profileClickListener);
                        return;
                    }
                    case "dc": {
                        bindDCPost(homeOffline, position, "dc", this.connectOwnerListener, this.communityPostActionListener, this.communitySingleCommentFeedbackListener, this.communityLikeActionListener, this.shareActionListener, this.postItemClickListener, this.profileClickListener);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Empty: clicks are handled inside the child views through the listeners they receive.
     */
    @Override
    public void onClick(View view) {

    }
}
