/*
 * Renders one crop-plot card. bind fills the card with a crop's name, image, progress and season
 * state, and wires clicks that open the crop diary detail, end a season or start one. ButterKnife
 * injects the child views in onFinishInflate, so the view must come from layout inflation and bind
 * may only run after that. season_status decides which of two sub-views shows and what the action
 * button does, and start-season taps are reported through CropItemDetailListener.
 */
package com.taldetix.htwettoe.profile.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.cropDiary.CropDiaryDetailActivity;
import com.taldetix.htwettoe.cropDiary.SeasonEndAlert;
import com.taldetix.htwettoe.general.entity.user.crop;
import com.taldetix.htwettoe.general.view.RatioImageView;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.bumptech.glide.Glide;

public class CropItemView extends LinearLayout {
    public Context context;
    /**
     * Bound from the inflated layout like the fields below; bind sets its layout params and click
     * listener.
     */
    @BindView(R.id.cropItemLayout)
    public CropItemView cropItemLayout;
    @BindView(R.id.crop_item_name_textview)
    public TextView crop_item_name_textview;
    @BindView(R.id.crop_item_check_textview)
    public TextView crop_item_check_textview;
    @BindView(R.id.crop_item_ratio_imageview)
    public RatioImageView crop_item_ratio_imageview;
    @BindView(R.id.crop_item_progressbar)
    public RoundCornerProgressBar crop_item_progressbar;
    @BindView(R.id.season_action)
    public Button season_action;
    @BindView(R.id.crop_item_cardview)
    public CardView crop_item_cardview;
    @BindView(R.id.season_end_view)
    public RelativeLayout season_end_view;
    @BindView(R.id.regular_view)
    public LinearLayout regular_view;
    @BindView(R.id.crop_name)
    public TextView crop_name;
    @BindView(R.id.season_end_state)
    public TextView season_end_state_text;
    @BindView(R.id.done_status)
    public TextView done_status;

    public CropItemView(Context context) {
        super(context);
    }

    public CropItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CropItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Fills the row from cropData. When cropData is null, only the layout params, the info icon
     * and a click listener that ignores taps are set. When cropData is present, its getCrop() must
     * be non-null. plotDetail only affects season_status 2.
     */
    public void bind(crop cropData, int position, CropItemDetailListener cropItemDetailListener, long plotId, String cropDiaryDetail, String plotDetail) {
        context = getContext();

        LayoutParams cardParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        cropItemLayout.setLayoutParams(cardParams);

        UtilFile.setVectorForPreLollipop(crop_item_check_textview, R.drawable.ic_info_black_24dp, context, "RIGHT");

        if (cropData != null) {

            UtilFont.setMMText(UtilFont.getFont(context).equals("eng") ? cropData.getCrop().getCrop_eng() : cropData.getCrop().getCrop_mm(), crop_item_name_textview, context);
            UtilFont.setMMText(UtilFont.getFont(context).equalsIgnoreCase("eng") ? context.getResources().getString(R.string.checkagain_eng) : context.getResources().getString(R.string.checkagain_mm), crop_item_check_textview, context);

            Glide.with(context)
                    .load(cropData.getCrop().getCrop_img())
                    .placeholder(R.drawable.placeholder_rounded)
                    .error(R.drawable.placeholder_rounded).into(crop_item_ratio_imageview);
            // A two-layer bar: finish_percent is the primary part and current_percent the
            // secondary part, on the 0 to 100 scale set below. For example, 40 and 65 fill the
            // primary color to 40 and the secondary color to 65.
            crop_item_progressbar.setProgress(cropData.getFinish_percent());
            crop_item_progressbar.setSecondaryProgress(cropData.getCurrent_percent());

            crop_item_progressbar.setProgressColor(Color.parseColor("#2196F3"));
            crop_item_progressbar.setSecondaryProgressColor(Color.parseColor("#AAAAAA"));
            crop_item_progressbar.setMax(100);
            // activity_status 1 hides the check-again hint; any other value shows it.
            if (cropData.getActivity_status() == 1) {
                crop_item_check_textview.setVisibility(GONE);
            } else crop_item_check_textview.setVisibility(VISIBLE);

            // The counts are converted to strings first, so the line is hidden only when both
            // string forms are blank. Otherwise, finish 3 and total 5 read "3/5 " followed by the
            // complete label, and in the non-eng case the digits go through convertUniNumber.
            if (UtilFile.isBlank(String.valueOf(cropData.getFinish_count())) && UtilFile.isBlank(String.valueOf(cropData.getTotal_count())))
                done_status.setVisibility(GONE);
            else {
                done_status.setVisibility(VISIBLE);
                if (UtilFont.getFont(context).equals("eng"))
                    done_status.setText(cropData.getFinish_count() + "/" + cropData.getTotal_count() + " " + context.getString(R.string.complete_eng));
                else
                    UtilFont.setMMText(UtilFont.convertUniNumber("" + cropData.getFinish_count()) + "/" + UtilFont.convertUniNumber(cropData.getTotal_count() + "") + " " + context.getString(R.string.complete_mm), done_status, context);

            }


            // Status 1 shows regular_view. Any other value switches to season_end_view with the
            // action button visible, and the branches below then set the button's text and
            // background or hide it.
            if (cropData.getSeason_status() == 1) {

                regular_view.setVisibility(VISIBLE);
                season_end_view.setVisibility(GONE);

            } else {
                regular_view.setVisibility(GONE);
                season_end_view.setVisibility(VISIBLE);
                season_action.setVisibility(VISIBLE);
                if (cropData.getSeason_status() == 2) {
                    // For status 2, the end-season button appears only when plotDetail matches
                    // "plotDetail", ignoring case; anywhere else the card falls back to the
                    // regular view.
                    if (plotDetail != null && plotDetail.equalsIgnoreCase("plotDetail")) {
                        season_action.setBackgroundResource(R.drawable.eshop_grey_button);
                        UtilFont.setMMText(UtilFont.getFont(context).equalsIgnoreCase("eng") ? context.getResources().getString(R.string.end_season_eng) : context.getResources().getString(R.string.end_season_mm), season_action, context);
                        UtilFont.setMMText(UtilFont.getFont(context).equals("eng") ? context.getString(R.string.harvest_over_eng) : context.getString(R.string.harvest_over_mm), season_end_state_text, context);

                    } else {
                        regular_view.setVisibility(VISIBLE);
                        season_end_view.setVisibility(GONE);
                    }

                } else if (cropData.getSeason_status() == 3) {
                    season_action.setBackgroundResource(R.drawable.bg_rounded_coner_blue);
                    UtilFont.setMMText(UtilFont.getFont(context).equalsIgnoreCase("eng") ? context.getResources().getString(R.string.start_season_eng) : context.getResources().getString(R.string.start_season_mm), season_action, context);
                    UtilFont.setMMText(UtilFont.getFont(context).equals("eng") ? context.getString(R.string.season_complete_eng) : context.getString(R.string.season_complete_mm), season_end_state_text, context);

                } else if (cropData.getSeason_status() == 4) {
                    // Status 4 has no action, so the button is hidden and only the state label
                    // shows.
                    season_action.setVisibility(GONE);
                    UtilFont.setMMText(UtilFont.getFont(context).equals("eng") ? context.getString(R.string.old_season_crop_eng) : context.getString(R.string.old_season_crop_mm), season_end_state_text, context);

                }
                // The name is also written into the season-end view because regular_view, which
                // holds the other name label, may be hidden.
                UtilFont.setMMText(UtilFont.getFont(context).equals("eng") ? cropData.getCrop().getCrop_eng() : cropData.getCrop().getCrop_mm(), crop_name, context);
            }

            // Tap handling follows the branches above: status 2 opens SeasonEndAlert and status 3
            // calls the listener, which must therefore be non-null for status 3 rows.
            season_action.setOnClickListener(v -> {
                if (cropData.getSeason_status() == 2) {
                    SeasonEndAlert.open(context, cropData.getCrop_plot_id(), cropData.getCrop().getCrop_img());

                } else if (cropData.getSeason_status() == 3) {
                    cropItemDetailListener.onStartSeasonClick(cropData.getCrop_plot_id());

                }

            });

        }

        // Opening the diary is blocked only for status 3, where the start-season button is the
        // intended action; a null cropData also ignores the tap.
        cropItemLayout.setOnClickListener(v -> {
            if (cropData != null && cropData.getSeason_status() != 3) {
                CropDiaryDetailActivity.open(context, cropData.getCrop_plot_id(), cropDiaryDetail, plotId, cropData.getCrop().getCrop_id(), cropData.getSeason_status());

            }
        });

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The @BindView fields stay null until this injection runs after the children are
        // inflated.
        ButterKnife.bind(this, this);
    }

    /**
     * The owner implements this to start a season for the given crop_plot_id when the button on a
     * status 3 card is tapped.
     */
    public interface CropItemDetailListener {
        void onStartSeasonClick(long crop_plot_id);
    }


}
