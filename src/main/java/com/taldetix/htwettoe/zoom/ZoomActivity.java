/*
 * Shows one or more images full screen in a swipeable pager, with a back button and an "n / total"
 * counter. The launching intent carries a URL array, a start index and a mode string. onCreate
 * reads these, binds the views and passes the array and mode to the inner pager adapter. For each
 * page the adapter inflates a photo layout and, depending on the mode, loads one of four things:
 * the signed-in user's picture, the first URL as a profile picture, a product image from the
 * loyalty host, or a general image with a progress bar. getLgImage rewrites URLs to their large
 * variant in every mode except product.
 */
package com.taldetix.htwettoe.zoom;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.taldetix.htwettoe.zoom.zoomImage.PhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class ZoomActivity extends BaseActivity {

    @BindView(R.id.viewPagerpage)
    public ViewPager viewPager;
    @BindView(R.id.back_from_zoom)
    public ImageButton btnBackFromZoom;
    @BindView(R.id.photo_index)
    public TextView photoIndex;
    public String userProfile;
    public int currentIndex;
    public String[] uploadUrls;
    public ZoomActivity() {

    }


    /**
     * Opens the viewer for one image: the array holds only uploadUrl and the start index is 0. The
     * mode "false" matches none of the named modes, so the page goes through the general loader
     * with a progress bar.
     */
    public static void open(final Context context, final String uploadUrl) {
        Bundle bundle;
        Intent intent;
        bundle = new Bundle();
        String[] uploadUrls = new String[1];
        uploadUrls[0] = uploadUrl;
        bundle.putStringArray("UploadUrl", uploadUrls);
        bundle.putInt("selectPhotoIndex", 0);
        bundle.putString("userprofile", "false");
        intent = new Intent(context, ZoomActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle;
        bundle = getIntent().getExtras();
        // The adapter reads the array in getCount and the mode in instantiateItem without null
        // checks, so callers must supply both extras.
        uploadUrls = bundle.getStringArray("UploadUrl");
        userProfile = bundle.getString("userprofile");
        setContentView(R.layout.image_pager_layout);
        // Binding must come after setContentView because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this, ZoomActivity.this);
        btnBackFromZoom.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.cancel_btn, ZoomActivity.this));
        btnBackFromZoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                onBackPressed();
            }
        });
        final SamplePagerAdapter  adapter = new SamplePagerAdapter(getApplicationContext(), uploadUrls, userProfile);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
                // The counter is refreshed on every scroll callback, not only on selection. For
                // example, position 2 of 5 pages gives "3 / 5", with both numbers first passed
                // through UtilFont.convertUniNumber.
                currentIndex = position;
                final String photoIndexText = UtilFont.convertUniNumber(Integer.toString(currentIndex + 1)) + " / " + UtilFont.convertUniNumber(Integer.toString(uploadUrls.length));
                UtilFont.setMMText(photoIndexText, photoIndex, getApplicationContext());
            }

            @Override
            public void onPageSelected(final int position) {
                currentIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(final int state) {

            }
        });
        // The start page comes from the extras and defaults to 0.
        viewPager.setCurrentItem(bundle.getInt("selectPhotoIndex", 0));
    }
    public class SamplePagerAdapter extends PagerAdapter {
        public Context context;
        public String[] imageUrls;
        /**
         * Mode compared case-insensitively against "true", "user_profile" and "product", with
         * anything else taking the general path. It must be non-null because equalsIgnoreCase is
         * called on it.
         */
        public String type;

        public SamplePagerAdapter(final Context context, final String[] imageUrls, final String type) {
            this.context = context;
            this.imageUrls = new String[imageUrls != null ? imageUrls.length : 0];
            this.imageUrls = imageUrls;
            this.type = type;
        }

        @Override
        public int getCount() {
            return imageUrls.length;
        }

        @Override
        public View instantiateItem(final ViewGroup container, final int position) {
            final LayoutInflater inflater = (LayoutInflater) container.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View layout = inflater.inflate(R.layout.photo_detail, container, false);
            // The page view is added to the container and returned as its own key, and destroyItem
            // and isViewFromObject depend on that identity.
            container.addView(layout);
            final PhotoView photoView = layout.findViewById(R.id.lg_photo);
            final ProgressBar progressBar = layout.findViewById(R.id.progressBar);
            RequestBuilder<Drawable> requestBuilder;
            // Each early return below skips the final into call, so requestBuilder only needs a
            // value on the paths that reach it.
            if (type.equalsIgnoreCase("true")) {
                photoView.setImageResource(R.mipmap.fmr_profile);
                photoIndex.setVisibility(View.GONE);
                // The user's large image loads only when the stored name is non-empty and has a
                // dot after its first character: "me.jpg" passes and ".jpg" fails. Otherwise the
                // default profile image set above stays.
                if (!SessionManager.getObjectInstance(context).getUserDetails().getUserimagename().equalsIgnoreCase("")
                        && !SessionManager.getObjectInstance(context).getUserDetails().getUserimagename().equalsIgnoreCase(null)
                        && SessionManager.getObjectInstance(context).getUserDetails().getUserimagename().lastIndexOf('.') > 0) {

                    requestBuilder = Glide.with(context).load(getLgImage(SessionManager.getObjectInstance(context).getUserDetails().getUserimagename()))
                            .apply(new RequestOptions().placeholder(R.mipmap.fmr_profile)
                                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL));
                } else {
                    return layout;
                }
            } else if (type.equalsIgnoreCase("user_profile")) {
                photoIndex.setVisibility(View.GONE);
                // Always shows the first URL, whatever the page position.
                requestBuilder = Glide.with(context).load(getLgImage(uploadUrls[0])).apply(new RequestOptions().placeholder(R.drawable.ic_icon_anonymous)
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL));
            } else if (type.equalsIgnoreCase("product")) {
                photoView.setImageResource(R.drawable.placeholder_imagethumb);
                if (imageUrls[position] != null && !imageUrls[position].equalsIgnoreCase("")) {
                    // Uses the loyalty base URL plus the raw name, with no large-image rewrite.
                    requestBuilder = Glide.with(context).load(UtilHttp.getLoyaltyImageUrl()
                          + (imageUrls[position])).apply(new RequestOptions().placeholder(R.drawable.grey)
                            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL));
                } else {
                    return layout;
                }
            } else {
                // A missing name, or one without a dot after its first character, leaves the page
                // empty.
                if (imageUrls[position] == null || imageUrls[position].equalsIgnoreCase("") || imageUrls[position].lastIndexOf('.') <= 0) {
                    return layout;
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    // The bar made visible here is handed to the loader, and the method returns
                    // directly because no request builder is used.
                    UtilFile.loadImagewithProgress(photoView, getLgImage(imageUrls[position]), getApplicationContext(), progressBar);
                    return layout;
                }
            }
            requestBuilder.into(photoView);
            return layout;
        }

        @Override
        public void destroyItem(final ViewGroup container, final int position, final Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(final View view, final Object object) {
            return view == object;
        }
    }
    // Inserts an "/lg" path segment before the file name to address the large image.
    private String getLgImage(final String url) {
        // Null or blank input yields an empty string.
        if (url == null || url.trim().length() <= 0) {
            return "";
        }
        // Splits at the last slash, which stays with the file name: "a/b/c.jpg" becomes "a/b" +
        // "/lg" + "/c.jpg" = "a/b/lg/c.jpg". The url must contain a '/'.
        return url.substring(0, url.lastIndexOf('/')) + "/lg"
                + url.substring(url.lastIndexOf('/'));
    }
}
