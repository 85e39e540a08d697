/*
 * Feeds a home-screen RecyclerView whose row 0 is a weather-and-shortcut header, followed by one
 * row per entry in the inherited items list. A null entry is shown as a progress row. Every
 * position past 0 is shifted by one when reading items, so position p shows items[p - 1], and
 * getItemCount is items.size() + 1. The constructor stores a long set of callbacks, which
 * onCreateViewHolder hands to the holders it builds. Weather data, township names and shortcut
 * menus arrive through setters, and each setter redraws the whole list so the header rebinds with
 * the new values.
 */
package com.taldetix.htwettoe.home.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.advertising.view.BannerAdsItemView;
import com.taldetix.htwettoe.advertising.view.CarouselAdsItemView;
import com.taldetix.htwettoe.advertising.view.InlineAdsItemView;
import com.taldetix.htwettoe.digitalCommunity.view.CommunityPostItemView;
import com.taldetix.htwettoe.digitalCommunity.view.ConnectOwnerView;
import com.taldetix.htwettoe.general.ads.AdsListener;
import com.taldetix.htwettoe.general.entity.home.HomeOffline;
import com.taldetix.htwettoe.general.entity.home.ShortcutMenu;
import com.taldetix.htwettoe.general.entity.weather.DailyForecasts;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.ShareView;
import com.taldetix.htwettoe.home.MainCategorySelectListener;
import com.taldetix.htwettoe.home.holder.MainLatestDataViewHolder;
import com.taldetix.htwettoe.home.holder.MainWeatherViewHolder;
import com.taldetix.htwettoe.home.holder.ProgressViewHolder;
import com.taldetix.htwettoe.home.view.HomePageItemView;
import com.taldetix.htwettoe.home.view.WeatherView;
import com.taldetix.htwettoe.postQuestion.view.SingleCommentFeedbackView;
import com.taldetix.htwettoe.profile.listener.ProfileClickListener;
import com.taldetix.htwettoe.question.holder.MediaViewHolder;
import com.taldetix.htwettoe.question.view.QuestionsItemView;
import com.taldetix.htwettoe.quiz.model.QuizClickListener;
import com.taldetix.htwettoe.quiz.view.MultiQuizItemView;
import com.taldetix.htwettoe.utils.GPSTracker;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Every holder is built as a concrete class and cast unchecked to T, so the caller must choose a T
 * that all three holder classes share.
 */
public class HomeAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {
    /**
     * These view-type codes are returned by getItemViewType and matched in onCreateViewHolder.
     * VIEW_PROG (0) is also what any unmatched code falls back to.
     */
    public final int VIEW_ITEM = 1;
    public Context context;
    public final int VIEW_PROG = 0;
    public final int VIEW_WEATHER = 2;
    public QuestionsItemView.MediaClickListener mediaClickListener;
    public CarouselAdsItemView.AdsCarouselClickListener adsCarouselClickListener;
    public BannerAdsItemView.AdsBannerClickListener adsBannerClickListener;
    public InlineAdsItemView.AdsInlineClickListener inlineClickListener;
    public AdsListener adsListener;
    public QuizClickListener quizClickListener;
    public MultiQuizItemView.SurveyItemViewListener surveyItemViewListener;
    public SingleCommentFeedbackView.onSingleCommentFeedbackClickListener singleCommentFeedbackClickListener;
    public QuestionsItemView.CommentHighlightListener questionCommentHighlightListener;
    public HomePageItemView.CommentHighlightListener homePageCommentHighlightListener;
    public ProfileClickListener profileClickListener;
    public ConnectOwnerView.ConnectOwnerListener connectOwnerListener;
    public CommunityPostItemView.CommunityPostActionListener communityPostActionListener;
    public SingleCommentFeedbackView.CommunityonSingleCommentFeedbackClickListener communitySingleCommentFeedbackClickListener;
    public LikeView.LikeActionListenerfromCommunity likeActionListener;
    public ShareView.ShareActionListener shareActionListener;
    public MediaViewHolder.postOnItemClickListener postItemClickListener;
    public MainCategorySelectListener mainCategorySelectListener;
    public WeatherView.WeatherClickListener weatherClickListener;
    public List<ShortcutMenu> shortcutMenuList;
    /**
     * This list starts empty, so until setWeatherData is called the header takes one of the
     * non-forecast branches in onBindViewHolder.
     */
    public List<DailyForecasts> forecasts = new ArrayList<>();
    /**
     * Both township names stay empty strings until setWeatherData supplies them. They are passed
     * to the header only together with a forecast list.
     */
    public String engstatetownshipname = "" ;
    public String mmstatetownshipname = "";

    public HomeAdapter(Context context, WeatherView.WeatherClickListener weatherClickListener, QuestionsItemView.MediaClickListener mediaClickListener,
                       CarouselAdsItemView.AdsCarouselClickListener adsCarouselClickListener,
                       BannerAdsItemView.AdsBannerClickListener adsBannerClickListener,
                       InlineAdsItemView.AdsInlineClickListener inlineClickListener,
                       AdsListener adsListener, QuizClickListener quizClickListener, MultiQuizItemView.SurveyItemViewListener surveyItemViewListener, SingleCommentFeedbackView.onSingleCommentFeedbackClickListener singleCommentFeedbackClickListener, QuestionsItemView.CommentHighlightListener commentHighlightListener, HomePageItemView.CommentHighlightListener homePageCommentHighlightListener, ProfileClickListener profileClickListener, ConnectOwnerView.ConnectOwnerListener connectOwnerListener, CommunityPostItemView.CommunityPostActionListener communityPostActionListener, SingleCommentFeedbackView.CommunityonSingleCommentFeedbackClickListener communitySingleCommentFeedbackClickListener, LikeView.LikeActionListenerfromCommunity likeActionListener, ShareView.ShareActionListener shareActionListener, MediaViewHolder.postOnItemClickListener postItemClickListener, MainCategorySelectListener mainCategorySelectListener) {
        super(context);
        this.context = context;
        this.weatherClickListener = weatherClickListener;
        this.mediaClickListener = mediaClickListener;
        this.adsCarouselClickListener = adsCarouselClickListener;
        this.adsBannerClickListener = adsBannerClickListener;
        this.inlineClickListener = inlineClickListener;
        this.adsListener = adsListener;
        this.quizClickListener = quizClickListener;
        this.surveyItemViewListener = surveyItemViewListener;
        this.singleCommentFeedbackClickListener = singleCommentFeedbackClickListener;
        // The inherited inflater is assigned here, and onCreateViewHolder uses it for all three
        // row layouts.
        inflater = LayoutInflater.from(context);
        this.questionCommentHighlightListener = commentHighlightListener;
        this.homePageCommentHighlightListener = homePageCommentHighlightListener;
        this.profileClickListener = profileClickListener;
        this.connectOwnerListener = connectOwnerListener;
        this.communityPostActionListener = communityPostActionListener;
        this.communitySingleCommentFeedbackClickListener = communitySingleCommentFeedbackClickListener;
        this.likeActionListener = likeActionListener;
        this.shareActionListener = shareActionListener;
        this.postItemClickListener = postItemClickListener;
        this.mainCategorySelectListener = mainCategorySelectListener;
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionHeader(position))
            return VIEW_WEATHER;

        // For position 3 this reads items[2]. A null entry there yields VIEW_PROG, which produces
        // the progress row.
        return items.get(position - 1) != null ? VIEW_ITEM : VIEW_PROG;
    }

    /**
     * Replaces the list and redraws everything. Then, for each new entry i, it also flags row i + 1
     * as soon as any old entry fails isEquals against it.
     */
    public void compareAndNotify(List<W> data) {
        // The cast requires items to be an ArrayList. Because items is reassigned below rather
        // than changed in place, list keeps the old entries for comparison. remove(null) drops
        // only the first null entry.
        List<W> list = (ArrayList<W>) items;
        list.remove(null);
        items = data;
        notifyDataSetChanged();
        // New entry i sits in row i + 1 because of the header. Example: with old entries [A, B]
        // and new entry B at i = 0, A fails isEquals first, so row 1 is notified and the inner
        // loop stops.
        for (int i = 0; i < data.size(); i++) {
            // Every entry of both lists must be a HomeOffline, or these casts throw a
            // ClassCastException. A null new entry throws on getHomeData.
            HomeOffline homeOffline = (HomeOffline) data.get(i);
            for (int j = 0; j < list.size(); j++) {
                HomeOffline offline = (HomeOffline) list.get(j);
                if (!offline.isEquals(homeOffline.getHomeData())) {
                    notifyItemChanged(i + 1);
                    break;
                }
            }
        }
    }


    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    @Override
    public int getItemCount() {
        // The extra one is the header at position 0, so an empty items list still shows the
        // header.
        return items.size() + 1;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onBindViewHolder(@NonNull T holder, int position) {
        // A ProgressViewHolder matches neither branch and is left unbound. Only content rows read
        // items[position - 1].
        if (holder instanceof MainLatestDataViewHolder) {
            ((MainLatestDataViewHolder) holder).bindData(items.get(position - 1), position);
        } else {
            // Forecasts are bound only when at least two days are present. Otherwise, if the
            // truncated latitude and longitude are both nonzero, the forecast area is left as it
            // was. Only when either coordinate truncates to 0 (for example, a latitude of 0.7
            // becomes 0) is bindWeatherPredication used. The shortcut header is bound in every
            // case, even while shortcutMenuList is still null.
            if (holder instanceof MainWeatherViewHolder){
                if(forecasts != null && forecasts.size() > 1) {
                    ((MainWeatherViewHolder) holder).bindWeather(forecasts,mmstatetownshipname,engstatetownshipname);
                }else if((int)GPSTracker.getObjectInstance().getLatitude(context) != 0 && (int)GPSTracker.getObjectInstance().getLongitude(context) != 0){
                }
                else {
                    ((MainWeatherViewHolder) holder).bindWeatherPredication();
                }
                ((MainWeatherViewHolder) holder).bindHomeHeader(shortcutMenuList, mainCategorySelectListener);

            }
        }

    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type maps to its own layout. Any code other than VIEW_ITEM and VIEW_WEATHER,
        // including VIEW_PROG, gets the progress row.
        if (viewType == VIEW_ITEM) {
            View v = inflater.inflate(R.layout.new_home_page, parent, false);
            // The content holder receives every stored callback except weatherClickListener and
            // mainCategorySelectListener. Those two reach only the header, through its constructor
            // and bindHomeHeader.
            return (T) new MainLatestDataViewHolder(v, mediaClickListener,
                    adsCarouselClickListener,
                    adsBannerClickListener,
                    inlineClickListener, adsListener, quizClickListener, surveyItemViewListener,singleCommentFeedbackClickListener,questionCommentHighlightListener,homePageCommentHighlightListener, profileClickListener, connectOwnerListener, communityPostActionListener,communitySingleCommentFeedbackClickListener, likeActionListener, shareActionListener, postItemClickListener);
        }
        if (viewType == VIEW_WEATHER) {
            View v = inflater.inflate(R.layout.home_weather, parent, false);
            return (T) new MainWeatherViewHolder(v, weatherClickListener);
        }
        View v = inflater.inflate(R.layout.list_progress_view, parent, false);
        return (T) new ProgressViewHolder<>(v);
    }

    @Override
    public void onViewRecycled(@NonNull T holder) {
        super.onViewRecycled(holder);
    }

    /**
     * The list is stored by reference, and all rows are redrawn because the header reads it on
     * each bind. A null list is stored as given and passed on to bindHomeHeader.
     */
    public void setHomeShortMenuData(List<ShortcutMenu> shortcutMenuList) {
        this.shortcutMenuList = shortcutMenuList;
        notifyDataSetChanged();
    }

    /**
     * A null forecasts list is accepted. onBindViewHolder then skips the forecast branch, and
     * getForecastsCount reports 1.
     */
    public void setWeatherData(List<DailyForecasts> forecasts, String mmstatetownshipname, String engstatetownshipname) {
        this.forecasts = forecasts;
        this.engstatetownshipname = engstatetownshipname;
        this.mmstatetownshipname = mmstatetownshipname;
        notifyDataSetChanged();
    }

    /**
     * Returns the forecast list's size, or 1 when the list is null. An empty list gives 0.
     */
    public int getForecastsCount(){
        int count = 1;
        if(forecasts == null)
            return count;
        else
            count = forecasts.size();
        return count;
    }
}
