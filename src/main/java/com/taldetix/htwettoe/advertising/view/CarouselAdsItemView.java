/*
 * Renders one carousel ad. It shows a header with the advertiser's avatar, name and a
 * font-dependent ad-type label, then an optional description, then a ViewPager of cards built from
 * the AdItem list, then a like/comment/share bar. onFinishInflate lets ButterKnife bind the child
 * views and their tap handlers. After that, bind fills those views and records the ad's id, page
 * and description. Taps on the description, the item layout or the comment view all go through
 * goToDetail. The AdsCarouselClickListener is not called from this class; it is handed to the
 * CardPagerAdapter behind the pager.
 */
package com.taldetix.htwettoe.advertising.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.advertising.AdsDetail;
import com.taldetix.htwettoe.advertising.adapter.CardPagerAdapter;
import com.taldetix.htwettoe.advertising.adapter.ShadowTransformer;
import com.taldetix.htwettoe.general.entity.ads.AdItem;
import com.taldetix.htwettoe.general.view.CommentView;
import com.taldetix.htwettoe.general.view.LikeView;
import com.taldetix.htwettoe.general.view.ShareView;
import com.taldetix.htwettoe.guest.RegisterFragment;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.sample.shared.roundedimageview.RoundedImageView;

import java.util.List;

public class CarouselAdsItemView extends LinearLayout{
    public Context context;
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;
    @BindView(R.id.advertisor_image)
    public RoundedImageView advertisorImage;
    @BindView(R.id.ads_company)
    public TextView adsCompany;
    @BindView(R.id.ads_type)
    public TextView adsType;
    @BindView(R.id.ads_description)
    public TextView  ads_description;
    @BindView(R.id.like_view)
    public LikeView likeView;

    @BindView(R.id.comment_view)
    public CommentView commentView;

    @BindView(R.id.share_view)
    public ShareView shareView;

    @BindView(R.id.social_action_layout)
    public LinearLayout socialActionLayout;

    /**
     * These values are overwritten on every bind call, so a view reused for another ad opens the
     * ad it was last bound to.
     */
    public long adsID;
    public String description;
    public int page;
    /**
     * True gives a shortened description and tappable description, item layout and comment view.
     * False gives the full text, and those three views ignore taps.
     */
    public boolean isClickable;
    @BindView(R.id.item_layout)
    public LinearLayout adsLogoView;

    public ShareView.ShareActionListener shareActionListener;
    /**
     * Kept only so it can be attached to likeView at the end of bind.
     */
    public LikeView.LikeActionListener postLikeActionListener;
    public AdsCarouselClickListener listener;
    public CarouselAdsItemView(Context context) {
        super(context);

        this.context = context;
    }

    public CarouselAdsItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public CarouselAdsItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
    }

    /**
     * Fills every child view for one ad, so it must run after onFinishInflate. companyId is
     * not read here. The adsID, page and description stored below are what goToDetail later passes
     * to AdsDetail.
     */
    public void bind(int page, long companyId, String urlStr,
                     String companyName, final long adsID, final String description,
                     String postType,
                     final List<AdItem> ad_para_items,
                     long commentCount, long commentEnabled, long likeCount,
                     long likeFlag, long shareStatus,
                     final AdsCarouselClickListener listener,
                     LikeView.LikeActionListener postLikeActionListener,
                     ShareView.ShareActionListener shareActionListener,
                     boolean hideSocial, boolean isClickable) {
        this.adsID = adsID;
        this.page = page;
        this.description = description;
        this.isClickable = isClickable;
        // ButterKnife has already called setOnClickListener in onFinishInflate, and that call
        // turns clickable on. Clearing clickability therefore has to come afterwards, here, for a
        // false value to take effect.
        setViewClickable(this.isClickable);
        this.postLikeActionListener = postLikeActionListener;
        this.shareActionListener = shareActionListener;
        this.listener = listener;

        // Hiding the row does not skip the like, share and comment binding below; those views are
        // still filled.
        socialActionLayout.setVisibility(hideSocial?GONE:VISIBLE);

        if (urlStr == null)
            urlStr = "";

        // The anonymous icon serves as both placeholder and error image, so an empty or failing
        // URL still leaves an avatar. DiskCacheStrategy.ALL caches both the fetched data and the
        // decoded image.
        Glide.with(getContext()).load(urlStr)
                .apply(new RequestOptions()
                        .placeholder(UtilFile.setVectorForPreLollipop(R.drawable.ic_icon_anonymous, context))
                        .error(UtilFile.setVectorForPreLollipop(R.drawable.ic_icon_anonymous, context))
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(advertisorImage);

        if(companyName == null)
            companyName = "";
        UtilFont.setMMText(companyName,adsCompany,getContext());
        // The saved font setting picks the label: exactly "eng" selects engadv, and any other
        // value selects myanadv.
        if (UtilFont.getFont(getContext()).equals("eng") )
            UtilFont.setMMText(getResources().getString(R.string.engadv),adsType,getContext());
        else
            UtilFont.setMMText(getResources().getString(R.string.myanadv),adsType,getContext());
        // Only null or "" hides the description; a string of spaces still shows.
        if (description != null && !description.equalsIgnoreCase(""))
            ads_description.setVisibility(View.VISIBLE);
        else
            ads_description.setVisibility(View.GONE);

        // The non-clickable branch uses setMMText rather than the HTML variant. It lifts the line
        // limit so that a view reused from a shortened ad shows every line.
        if (isClickable) {
            showShortText();
        } else {
            UtilFont.setMMText(description,ads_description,context);
            ads_description.setMaxLines(Integer.MAX_VALUE);
        }

        // With a null list the pager keeps whatever adapter it already had.
        if(ad_para_items != null) {
            CardPagerAdapter mCardAdapter =  new CardPagerAdapter(listener);
            for (int i = 0; i < ad_para_items.size(); i++) {
                    // Every card is tagged with the same adsID, so all pages report one ad.
                    mCardAdapter.addCardItem(adsID,ad_para_items.get(i));
            }
            ShadowTransformer transf = new ShadowTransformer(mViewPager, mCardAdapter);

            mViewPager.setAdapter(mCardAdapter);
            mViewPager.setPageTransformer(false, transf);
            // With, say, 4 items the limit is 4, so every page stays built while swiping. For an
            // empty list ViewPager raises a limit of 0 to its minimum of 1.
            mViewPager.setOffscreenPageLimit(ad_para_items.size());
        }

        // The "ads" argument tags these actions as belonging to an ad rather than another kind of
        // post.
        likeView.bind(likeFlag, likeCount, adsID, "ads", description, postType, null);
        shareView.bind(shareStatus, adsID, description, "", "ads", postType, null);

        // Only a value of exactly 1 enables comments; 0, 2 or any other value hides the comment
        // view. The weight sum of 3 or 2 matches the number of visible action slots, and the 10 is
        // in pixels.
        if (commentEnabled == 1) {
            socialActionLayout.setWeightSum(3);
            commentView.setVisibility(View.VISIBLE);
            commentView.bind(commentEnabled, commentCount, adsID, "ads", description, postType);
        } else {
            socialActionLayout.setWeightSum(2);
            commentView.setVisibility(View.GONE);
            likeView.setPadding(10, 0, 0, 0);
            shareView.setPadding(10, 0, 0, 0);
        }
        likeView.setListener(postLikeActionListener);

    }

    /**
     * Nothing is written when description is null; bind has already hidden the view in that case.
     */
    private void showShortText() {
        if (this.description == null)
            return;
        // For example, a 121-character text gets a green read-more link, while a 120-character one
        // is shown in full as HTML.
        if (this.description.length() > 120){
            UtilFont.setReadMore(getContext(), ads_description, "#4CAF50", description, true);

        }
        else {
            UtilFont.setMMTextHTML(description, ads_description, context);
        }
    }

    @OnClick(R.id.ads_description)
    public void onDescriptionClick(){
        goToDetail(false);
    }

    /**
     * This is the only tap target that passes true for isMedia.
     */
    @OnClick(R.id.comment_view)
    public void onViewPagerClick(){
        goToDetail(true);
    }

    @OnClick(R.id.item_layout)
    public void onCompanyLogoClick(){
        goToDetail(false);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The view is both target and source, so ids are looked up among its own children. This
        // must happen before bind, which dereferences the bound fields.
        ButterKnife.bind(this, this);
    }

    // Guests are asked to register instead of opening the detail screen
    private void goToDetail(boolean isMedia){
        // The user type is compared to "guest" ignoring case. The cast requires the view to be
        // hosted with a FragmentActivity as its context.
        if(SessionManager.getObjectInstance(getContext()).getUserDetails().getType().equalsIgnoreCase("guest")){
            RegisterFragment registerFragment = new RegisterFragment();
            registerFragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "update");
        }
        else{
            // The network is checked only on the detail page; from any other page AdsDetail opens
            // without the check.
            if (page == StaticConstants.DETAIL_PAGE)
            {
                if(UtilHttp.isNetworkAvailable(getContext()))
                    AdsDetail.open(getContext(), this.adsID, false, this.description, this.page, isMedia);
                else
                    Toast.makeText(getContext(), "Cannot retrieve data at this time. Please try again later. ", Toast.LENGTH_SHORT).show();
            }
            else
                AdsDetail.open(getContext(), this.adsID, false, this.description, this.page, isMedia);
        }
    }

    private void setViewClickable(boolean isClickable) {
        commentView.setClickable(isClickable);
        ads_description.setClickable(isClickable);
        adsLogoView.setClickable(isClickable);
    }

    /**
     * Receives an ad id plus a link and a target browser.
     */
    public interface AdsCarouselClickListener{
        void onAdsCarouselClick(long AdsID, String link, String target_browser);
    }

}
