/*
 * Shows the header of a video detail page. It inflates its own layout, binds the child views with
 * ButterKnife, and fills them from either a home feed item or an offline video record. Both public
 * bind methods unpack their entity into bindVideoData, which sets the title and date, loads an
 * optional image or banner ad, and adds an optional ad block. It then shows either the YouTube
 * player or the file player according to the video status. Playback itself is left to the
 * VideoPlayerListener, which receives the player view, the video source and the photo view.
 */
package com.taldetix.htwettoe.video.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.advertising.view.BannerAdsItemView;
import com.taldetix.htwettoe.advertising.view.CarouselAdsItemView;
import com.taldetix.htwettoe.advertising.view.InlineAdsItemView;
import com.taldetix.htwettoe.general.ads.AdsHandler;
import com.taldetix.htwettoe.general.ads.AdsListener;
import com.taldetix.htwettoe.general.entity.ads.AdsData;
import com.taldetix.htwettoe.general.entity.home.HomeOffline;
import com.taldetix.htwettoe.general.entity.news.Banner;
import com.taldetix.htwettoe.general.entity.news.UploadedPhoto;
import com.taldetix.htwettoe.general.entity.video.VideoOffline;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.RatioImageView;
import com.taldetix.htwettoe.general.view.ShareView;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.utils.UtilDateTime;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.google.android.exoplayer2.ui.PlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.List;

public class VideoHDOne extends LinearLayout {

    @BindView(R.id.video_detail_video_title)
    public TextView videoTitle;
    @BindView(R.id.video_detail_video_time)
    public TextView postTime;
    @BindView(R.id.video_detail_video_photo)
    public RatioImageView videoPhoto;
    @BindView(R.id.youtube_view)
    public YouTubePlayerView youTubePlayerView;
    @BindView(R.id.video_view)
    public PlayerView video_view;
    @BindView(R.id.video_progressbar)
    public ProgressBar progressBar;
    @BindView(R.id.video_detail_play_video_img)
    public ImageView playVideoImg;
    @BindView(R.id.ads_layout)
    public LinearLayout adsLayout;
    public static String Title = "title";

    /**
     * Each constructor inflates the same layout with this view as its parent and binds at once, so
     * the fields are set before any bind call.
     */
    public VideoHDOne(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.video_detail_header_view_1, this);
        ButterKnife.bind(this, this);
    }

    public VideoHDOne(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.video_detail_header_view_1, this);
        ButterKnife.bind(this, this);
    }

    public VideoHDOne(Context context) {
        super(context);
        inflate(context, R.layout.video_detail_header_view_1, this);
        ButterKnife.bind(this, this);
    }


    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);
    }

    public void bind(HomeOffline offline,
                     AdsData adsData,
                     LikeView.LikeActionListener likeActionListener,
                     ShareView.ShareActionListener shareActionListener,
                     CarouselAdsItemView.AdsCarouselClickListener listener,
                     BannerAdsItemView.AdsBannerClickListener listenerAdsBanner,
                     InlineAdsItemView.AdsInlineClickListener listenerAdsInline,
                     AdsListener adsListener,
                     VideoItemView.VideoPlayerListener videoPlayerListener) {
        // The post description goes in as the text shown in the title view, and the home title
        // reaches only the file player.
        bindVideoData(adsData, offline.getHomeData().getPost_desc(), offline.getHomeData().getTitle(), offline.getHomeData().getVideo_status(),
                offline.getHomeData().getYoutube_link(), offline.getUpload(), offline.getBanner(), offline.getHomeData().getModified_date(),
                likeActionListener, shareActionListener, listener, listenerAdsBanner, listenerAdsInline,
                adsListener, videoPlayerListener);

    }


    public void bindVideoOffline(VideoOffline videoOffline,
                                 AdsData adsData,
                                 LikeView.LikeActionListener likeActionListener,
                                 ShareView.ShareActionListener shareActionListener,
                                 CarouselAdsItemView.AdsCarouselClickListener carouselAdsItemViewListener,
                                 BannerAdsItemView.AdsBannerClickListener bannerAdsItemViewListener,
                                 InlineAdsItemView.AdsInlineClickListener inlineAdsItemViewListener,
                                 AdsListener adsListener,
                                 VideoItemView.VideoPlayerListener videoPlayerListener) {
        bindVideoData(adsData, videoOffline.getVideo().getPost_desc(), videoOffline.getVideo().getTitle(), videoOffline.getVideo().getVideo_status(),
                videoOffline.getVideo().youtube_link, videoOffline.getUpload(), videoOffline.getBanner(), videoOffline.getVideo().getModified_date(),
                likeActionListener, shareActionListener, carouselAdsItemViewListener, bannerAdsItemViewListener, inlineAdsItemViewListener,
                adsListener, videoPlayerListener);
    }


    /**
     * title is the text put in videoTitle, and videoTitleStr is passed only to onPlayVideoPlayer.
     * uploadedPhotoList must not be null, since its size is read before any null check.
     * videoPlayerListener must not be null whenever a video is to play.
     */
    private void bindVideoData(AdsData adsData, String title, String videoTitleStr, long videoStatus, String youTubeLink, List<UploadedPhoto> uploadedPhotoList,
                               List<Banner> bannerList, String modifiedDate,
                               LikeView.LikeActionListener likeActionListener,
                               ShareView.ShareActionListener shareActionListener,
                               CarouselAdsItemView.AdsCarouselClickListener listener,
                               BannerAdsItemView.AdsBannerClickListener listenerAdsBanner,
                               InlineAdsItemView.AdsInlineClickListener listenerAdsInline,
                               AdsListener adsListener,
                               VideoItemView.VideoPlayerListener videoPlayerListener) {
        UtilFont.setMMText(title, videoTitle, getContext());
        // The text is set before makelink runs, so links are made on the current title.
        UtilGeneral.makelink(videoTitle, getContext());
        // Hidden only for an empty, non-null date; a null date keeps the view visible.
        postTime.setVisibility((modifiedDate != null && (modifiedDate.equalsIgnoreCase("") || modifiedDate == "")) ? GONE : VISIBLE);
        // With the English font the full formatted date is shown. Any other font setting gets only
        // the date part, with month names and digits converted, set through setMMText.
        if (UtilFont.getFont(getContext()).equals("eng")) {
            postTime.setText(UtilDateTime.changeDateFormat(modifiedDate));
        } else {
            UtilFont.setMMText(UtilFont.convertUniNumber(UtilFont.convertUniMonths(UtilDateTime.changeOnlyDatePost(modifiedDate))), postTime, getContext());
        }
        if (uploadedPhotoList.size() > 0) {

            // Only the first entry counts. Status 0 loads its image name into videoPhoto. Status 1
            // requests a banner ad into videoPhoto from the first banner, whose account, zone,
            // width and height are each turned to text and parsed; bannerList therefore needs an
            // entry, and a non-numeric value throws NumberFormatException. Other statuses load
            // nothing.
            if (uploadedPhotoList.get(0).getStatus() == 0) {
                UtilFile.loadSmallImage(videoPhoto, uploadedPhotoList.get(0).getImage_name(), getContext());
            } else if (uploadedPhotoList.get(0).getStatus() == 1) {
                AdsHandler.getObjInstance().articleadvertisment(videoPhoto, Integer.parseInt("" + bannerList.get(0).getAcc_id()), Integer.parseInt("" + bannerList.get(0).getZone_id()), Integer.parseInt("" + bannerList.get(0).getWidth()), Integer.parseInt("" + bannerList.get(0).getHeight()), getContext(), null);
            }

        }

        // The ad block is bound only when adsData has a type.
        if (adsData != null && adsData.getAds_type() !=null)
            bindAdsViews(adsData,listener,listenerAdsBanner,listenerAdsInline,adsListener,likeActionListener,shareActionListener);

        // Both views are hidden whatever the status, so an image loaded above stays out of sight
        // here; videoPhoto is still handed to the player listener.
        videoPhoto.setVisibility(GONE);
        playVideoImg.setVisibility(GONE);
        // Status 1 plays a YouTube link and status 0 plays an uploaded file. Any other value
        // leaves the player views as they were.
        if (videoStatus == 1) {
            youTubePlayerView.setVisibility(VISIBLE);
            progressBar.setVisibility(GONE);
            video_view.setVisibility(GONE);

            if (UtilGeneral.checkURL(youTubeLink))
            {
                // The video id is the "v" query parameter, else a youtu.be link's path, else the
                // text after the only '=', else the last path segment. For example,
                // "watch?v=abc123&t=5" and "youtu.be/abc123?t=5" both give "abc123".
                String videoId = getYouTubeVideoId(youTubeLink);
                // A valid link with no id shows a message instead of calling the listener.
                if (videoId == null || videoId.equals(""))
                    UtilGeneral.showMsg("Can't play youtube video", getContext());
                else videoPlayerListener.onPlayYoutubePlayer(youTubePlayerView, videoId, videoStatus, videoPhoto);
            }else UtilGeneral.showMsg("Invalid youtube link", getContext());
        } else if (videoStatus == 0) {
            video_view.setVisibility(VISIBLE);
            progressBar.setVisibility(VISIBLE);
            youTubePlayerView.setVisibility(GONE);
            // With no uploaded entry, the file player and spinner show but nothing plays. An entry
            // with an empty video name gives a toast.
            if (uploadedPhotoList != null && uploadedPhotoList.size() > 0) {
                if (uploadedPhotoList.get(0).getVideo_name() == null || uploadedPhotoList.get(0).getVideo_name().length() <= 0)
                    Toast.makeText(getContext(), "Can't play video", Toast.LENGTH_LONG).show();
                else {
                    String uploadPath = uploadedPhotoList.get(0).getVideo_name();
                    videoPlayerListener.onPlayVideoPlayer(video_view, uploadPath, progressBar,
                            videoStatus, videoTitleStr, videoPhoto);
                }
            }
        }
    }

    /**
     * For a hierarchical link with no v parameter, a host other than youtu.be and no '=', the last
     * path segment is used, so a link ending in embed/abc123 gives abc123. A link with more than
     * one '=' and no v parameter gives null, as watch?a=1&b=2 does.
     */
    public static String getYouTubeVideoId(String link) {
        Uri uri = Uri.parse(link);
        String id = uri.isHierarchical() ? uri.getQueryParameter("v") : null;
        if (id == null && "youtu.be".equalsIgnoreCase(uri.getHost())) id = uri.getLastPathSegment();
        if (id == null) {
            String[] pieces = link.split("=");
            if (pieces.length == 2) id = pieces[1];
            else if (pieces.length == 1 && uri.isHierarchical()) id = uri.getLastPathSegment();
        }
        return id;
    }

    private void bindAdsViews(AdsData adsData, CarouselAdsItemView.AdsCarouselClickListener listener,
                              BannerAdsItemView.AdsBannerClickListener listenerAdsBanner,
                              InlineAdsItemView.AdsInlineClickListener listenerAdsInline,
                              AdsListener adsListener,
                              LikeView.LikeActionListener likeActionListener,
                              ShareView.ShareActionListener shareActionListener) {

        // Tells adsListener the ad id before building the view. The layout is then cleared so that
        // repeated binds do not stack ads.
        adsListener.onAdsBindListener(adsData.getAds_id());

        adsLayout.removeAllViews();
        LinearLayout view = null;
        // Each type inflates its own layout against adsLayout without attaching it, fills it only
        // when the ad has items, and adds it once at the end. An unknown type leaves the layout
        // empty.
        switch (adsData.getAds_type()) {
            case "carousel":
                view = (CarouselAdsItemView) LayoutInflater.from(getContext()).inflate(R.layout.carousel_ads_item_view, adsLayout, false);
                if(adsData.getAd_items().size()>0)
                    ((CarouselAdsItemView) view).bind(StaticConstants.DETAIL_PAGE, adsData.getCompany_id(), adsData.getCompany_logo(), adsData.getCompany_name(), adsData.getAds_id(), adsData.getAds_description()
                            , adsData.getAds_type(), adsData.getAd_items(), adsData.getComment_count(), 1L, adsData.getLike_count(), adsData.getLike_status(), adsData.getShare_status()
                            , listener, likeActionListener, shareActionListener, true, true);
                break;
            case "banner":
                view = (BannerAdsItemView) LayoutInflater.from(getContext()).inflate(R.layout.banner_ads_item_view, adsLayout, false);
                if(adsData.getAd_items().size()>0)
                    ((BannerAdsItemView) view).bind(StaticConstants.DETAIL_PAGE, adsData.getCompany_id(), adsData.getCompany_logo(), adsData.getCompany_name(), adsData.getAds_id(), adsData.getAds_description()
                            , adsData.getAds_type(), adsData.getAd_items(), adsData.getComment_count(), 1L, adsData.getLike_count(), adsData.getLike_status(), adsData.getShare_status()
                            , listenerAdsBanner, likeActionListener, shareActionListener, true, true);
                break;
            case "inline":
                view = (InlineAdsItemView) LayoutInflater.from(getContext()).inflate(R.layout.inline_ads_item_view, adsLayout, false);
                if(adsData.getAd_items().size()>0)
                    ((InlineAdsItemView) view).bind(StaticConstants.DETAIL_PAGE, adsData.getCompany_id(), adsData.getCompany_logo(), adsData.getCompany_name(), adsData.getAds_id(), adsData.getAds_description()
                            , adsData.getAds_type(), adsData.getAd_items(), adsData.getComment_count(), 1L, adsData.getLike_count(), adsData.getLike_status(), adsData.getShare_status()
                            , listenerAdsInline, likeActionListener, shareActionListener, true, true);
                break;
        }

        if(view!=null)
            adsLayout.addView(view);
    }
}
