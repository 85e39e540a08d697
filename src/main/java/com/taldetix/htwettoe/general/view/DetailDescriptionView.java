/*
 * Lays out an article body inside mainBody as alternating HTML text blocks and inline pictures or
 * ads. bind splits the body at [#img] and [#banner] markers and adds one HtmlTextView per text
 * piece. After every piece except the last, it adds an image view for the photo with the same
 * index, if the list has one. Photos with status 0 load an image that opens a zoom gallery or a
 * link. Entries with status 1 request an ad through AdsHandler and fill the view when it arrives.
 * Tables in the HTML show as a tap link that opens the table's HTML in WebClientActivity.
 */
package com.taldetix.htwettoe.general.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.ads.AdsHandler;
import com.taldetix.htwettoe.general.ads.WebClientActivity;
import com.taldetix.htwettoe.general.entity.news.UploadedPhoto;
import com.taldetix.htwettoe.general.view.HTMLTextView.ClickableTableSpan;
import com.taldetix.htwettoe.general.view.HTMLTextView.DrawTableLinkSpan;
import com.taldetix.htwettoe.general.view.HTMLTextView.HtmlHttpImageGetter;
import com.taldetix.htwettoe.general.view.HTMLTextView.HtmlTextView;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.taldetix.htwettoe.zoom.ZoomActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sample.shared.Adbulter.Placement;

import java.util.ArrayList;
import java.util.List;

public class DetailDescriptionView extends LinearLayout {

    public Context context;
    @BindView(R.id.main_body)
    public LinearLayout mainBody;

    public DetailDescriptionView(Context context) {
        super(context);
        this.context = context;
        LinearLayout.inflate(context, R.layout.detail_description_view, this);
    }

    public DetailDescriptionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LinearLayout.inflate(context, R.layout.detail_description_view, this);
    }

    public DetailDescriptionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LinearLayout.inflate(context, R.layout.detail_description_view, this);
    }

    /**
     * photos must be non-null, and marker k pairs with photos[k] by position only. For example,
     * "A[#img]B[#banner]C" with two photos gives text A, photo 0, text B, photo 1, text C. With
     * one photo, the second image is skipped. String.split drops trailing empty pieces, so a
     * marker at the very end ("A[#img]") yields one piece and no image.
     */
    public void bind(String body, final List<UploadedPhoto> photos) {

        // Clears the views from an earlier bind so repeated calls do not stack content.
        mainBody.removeAllViews();
        // Converts dp to pixels with rounding. At density 2.0, 10dp gives (int)(20 + 0.5) = 20 px
        // and 3dp gives 6 px.
        float density = getResources().getDisplayMetrics().density;

        String[] imageTypeArrays = body.split("\\[#img]|\\[#banner]");

        // Collects the zoom gallery: status 0 photos with a non-empty image_name and a width that
        // is non-null and empty. Photos whose width holds text are left out, because their taps
        // open a link instead.
        final List<String> imageUrlArray = new ArrayList<String>();
        if (photos.size() > 0) {
            for (int i = 0; i < photos.size(); i++) {
                if (photos.get(i).getStatus() == 0 && photos.get(i).getImage_name() != null && !photos.get(i).getImage_name().equalsIgnoreCase("") && photos.get(i).getWidth() != null && photos.get(i).getWidth().equalsIgnoreCase("")) {
                    imageUrlArray.add(photos.get(i).getImage_name());
                }
            }
        }

        final String[] uploadedImage = imageUrlArray.toArray(new String[imageUrlArray.size()]);

        for (int i = 0; i < imageTypeArrays.length; i++) {

            // Text View
            final HtmlTextView bodyViews = new HtmlTextView(context);
            // Tables render as a "[tap for table]" link that is handled by ClickableTableSpanImpl.
            bodyViews.setClickableTableSpan(new ClickableTableSpanImpl());
            DrawTableLinkSpan drawTableLinkSpan = new DrawTableLinkSpan();
            drawTableLinkSpan.setTableLinkText("[tap for table]");
            bodyViews.setDrawTableLinkSpan(drawTableLinkSpan);
            bodyViews.setHtml(context, imageTypeArrays[i], new HtmlHttpImageGetter(bodyViews));
            UtilGeneral.makelink(bodyViews, context);
            bodyViews.setPadding(0, (int) ((10 * density) + 0.5f), 0, 0);
            bodyViews.setLineSpacing(1.2f, 1.0f);
            mainBody.addView(bodyViews);

            // Skips the image after the last piece, so a body with no marker (one piece) gets no
            // images.
            if (imageTypeArrays.length > 1 && i != imageTypeArrays.length - 1) {
                // Markers beyond the end of the photo list get no image view.
                if(photos.size() > i) {
                    // img view
                    final RatioImageView imageView = new RatioImageView(context);
                    imageView.setAdjustViewBounds(true);
                    imageView.setPadding(0, (int) ((3 * density) + 0.5f), 0, 0);
                    imageView.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                    imageView.getLayoutParams().width = LayoutParams.MATCH_PARENT;
                    imageView.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    mainBody.addView(imageView);
                    // Copies i into a final local so the click listener can read it.
                    final int index = i;
                    // Any status other than 0 or 1 leaves an empty image view in the layout.
                    if (photos.get(i).getStatus() == 0) {
                        UtilFile.loadSmallImage(imageView, photos.get(i).getImage_name(), context);
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A width that is non-null and empty marks a gallery photo. A tap
                                // then opens ZoomActivity at this photo's position in
                                // uploadedImage, found by case-insensitive name match and left at
                                // 0 if absent. Otherwise width and video_name are passed to
                                // UtilGeneral.openLink, and a null width also takes this path.
                                if(photos.get(index).getWidth() != null && photos.get(index).getWidth().equalsIgnoreCase("")) {
                                    Bundle bundle = new Bundle();
                                    int selectedIndex = 0;
                                    for (int j = 0; j < uploadedImage.length; j++) {
                                        if (uploadedImage[j].equalsIgnoreCase(photos.get(index).getImage_name())) {
                                            selectedIndex = j;
                                            break;
                                        }
                                    }
                                    bundle.putStringArray("UploadUrl", uploadedImage);
                                    bundle.putInt("selectPhotoIndex", selectedIndex);
                                    bundle.putString("userprofile", "false");
                                    Intent intent = new Intent(v.getContext(), ZoomActivity.class);
                                    intent.putExtras(bundle);
                                    v.getContext().startActivity(intent);
                                }else{
                                    UtilGeneral.openLink(photos.get(index).getWidth(), photos.get(index).getVideo_name(), context);
                                }
                            }
                        });

                    } else if (photos.get(i).getStatus() == 1) {

                        // Account, zone, width and height are turned to text and parsed as int, so
                        // a non-integer value throws NumberFormatException while bind runs. The
                        // view stays empty until onAdReceived fills it.
                        AdsHandler.getObjInstance().articleadvertisment(Integer.parseInt(photos.get(i).getAcc_id() + ""), Integer.parseInt(photos.get(i).getZone_id() + ""), Integer.parseInt(photos.get(i).getWidth() + ""), Integer.parseInt(photos.get(i).getHeight() + ""), new AdsHandler.AdHandlerListener() {
                            @Override
                            public void onAdReceived(final Placement placement) {
                                if (imageView != null) {
                                    imageView.setVisibility(VISIBLE);
                                    imageView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Ad taps open the placement's redirect URL in
                                            // WebClientActivity.
                                            getContext().startActivity(WebClientActivity.newIntent(placement.getRedirectUrl(), getContext()));
                                        }
                                    });
                                    // Loads with the application context at the placement's own
                                    // size, after replacing each ';' in the image URL with '?'.
                                    // The impression is recorded right after the load is started,
                                    // not when it completes.
                                    Glide.with(getContext().getApplicationContext())
                                            .load(placement.getImageUrl().replace(";", "?"))
                                            .apply(new RequestOptions().override(placement.getWidth(), placement.getHeight()))
                                            .into(imageView);
                                    placement.recordImpression();
                                }
                            }
                        });
                    }
                }
            }
        }

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Fills mainBody, which bind needs.
        ButterKnife.bind(this, this);
    }

    /**
     * Table link handler. newInstance returns a fresh copy of this class, and onClick opens the
     * table's HTML in WebClientActivity using the context saved by the constructors.
     */
    public class ClickableTableSpanImpl extends ClickableTableSpan {

        @Override
        public ClickableTableSpan newInstance() {
            return new ClickableTableSpanImpl();
        }

        @Override
        public void onClick(View widget) {
            getViewContext(DetailDescriptionView.this).startActivity(WebClientActivity.newIntent(getTableHtml(), getViewContext(DetailDescriptionView.this)));
        }
    }

    /**
     * Returns the context field set in the constructors, not getContext().
     */
    public static Context getViewContext(DetailDescriptionView textView) {
        return textView.context;
    }
}
