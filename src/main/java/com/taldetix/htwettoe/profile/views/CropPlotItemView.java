/*
 * Renders one plot card. After inflation the child views are bound, and bind fills them from a
 * plot_info: it picks English or Myanmar strings by the font setting, lists the plot's crops
 * through a CropItemListAdapter, and wires three click actions. The delete listener is stored in a
 * field and read back through getListener when the icon is tapped, so the latest bind decides who
 * receives the plot id. The add-crop and view-season buttons open other screens with the plot id.
 * bind must run after onFinishInflate, because it uses the bound fields.
 */
package com.taldetix.htwettoe.profile.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.cropDiary.CreatePlotActivity;
import com.taldetix.htwettoe.cropDiary.PlotDetail;
import com.taldetix.htwettoe.general.entity.user.crop;
import com.taldetix.htwettoe.general.entity.user.plot_info;
import com.taldetix.htwettoe.profile.adapter.CropItemListAdapter;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.sample.shared.adapters.BaseRecyclerAdapter;

import java.util.ArrayList;

public class CropPlotItemView extends LinearLayout {

    @BindView(R.id.view_cropdashboard)
    public View view_cropdashboard;
    /**
     * Bound by id to a CropPlotItemView, so the layout's element with this id must be of this
     * class.
     */
    @BindView(R.id.cropDashboardLayout)
    public CropPlotItemView cropDashboardLayout;
    @BindView(R.id.crop_header_label)
    public TextView crop_header_label;
    @BindView(R.id.cropdashboard_recyclerview)
    public RecyclerView cropdashboard_recyclerview;
    @BindView(R.id.crop_input_button)
    public Button crop_input_button;
    @BindView(R.id.dashbardcard)
    public CardView dashbardcard;
    @BindView(R.id.croplist_layout)
    public LinearLayout croplist_layout;
    @BindView(R.id.delete)
    public ImageView delete;
    @BindView(R.id.view_season)
    public Button view_season;
    @BindView(R.id.crop_header_label_desc)
    public TextView crop_header_label_desc;


    /**
     * Kept from the constructor for the resource, font and screen-opening calls in bind.
     */
    public Context context;
    /**
     * Replaced on every bind and read by the delete click handler.
     */
    public PlotDeleleListener listener;

    public CropPlotItemView(Context context) {
        super(context);
        this.context = context;
    }

    public CropPlotItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public CropPlotItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }


    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Binds the annotated fields against this view's own children; they stay null until
        // inflation finishes.
        ButterKnife.bind(this, this);
    }

    /**
     * Shows or hides the divider, the crop list and its container together.
     */
    private void showHideView(boolean b) {
        view_cropdashboard.setVisibility(b ? VISIBLE : GONE);
        cropdashboard_recyclerview.setVisibility(b ? VISIBLE : GONE);
        croplist_layout.setVisibility(b ? VISIBLE : GONE);
    }


    public void bind(plot_info plotInfo, int plotfirstCount, PlotDeleleListener listener, CropItemView.CropItemDetailListener adapterListener, CreatePlotActivity.PlotFinishedListener finishedListener, String touchChangeString) {

        this.listener = listener;

        delete.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_remove_circle_outline_red_24dp,context));


        // Only the font value "eng", in any letter case, selects the English label; any other
        // value selects the Myanmar one.
        int detail_title = UtilFont.getFont(context).equalsIgnoreCase("eng") ? R.string.eng_crop_btn : R.string.mm_crop_btn;
        UtilFont.setMMText(context.getResources().getString(detail_title), crop_input_button, context);


        UtilFont.getFont(context).equalsIgnoreCase("eng");

        UtilFont.setMMText(plotInfo.getPlot_name(), crop_header_label, context);


        // Resets the root's layout params on every bind, so the card fills the parent's width and
        // wraps its height.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        cropDashboardLayout.setLayoutParams(layoutParams);

        // A null or empty plot name hides the crop list. No adapter is set in that case, so a card
        // that was bound before keeps its earlier adapter, though hidden.
        if (plotInfo.getPlot_name() == null || plotInfo.getPlot_name().equalsIgnoreCase("")) {
            showHideView(false);
        } else {

            showHideView(true);
            // Builds a new adapter on each bind, passing the plot id and name so that crop items
            // can refer back to this plot.
            BaseRecyclerAdapter adapter = new CropItemListAdapter(context, adapterListener, plotInfo.getPlot_id(), plotInfo.getPlot_name(),touchChangeString);
            cropdashboard_recyclerview.setAdapter(adapter);
            ArrayList<crop> cropArrayList = plotInfo.getCropDataArrayList();

            // Made visible only in this branch; the empty-name branch leaves its visibility as it
            // was.
            view_season.setVisibility(View.VISIBLE);

            adapter.setNewData(cropArrayList);

        }


        // The handler captures plotInfo and finishedListener from this call, so each bind replaces
        // it.
        crop_input_button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                CreatePlotActivity.open(context, plotInfo.getPlot_id(), finishedListener);
            }
        });

        delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through the listener field rather than the parameter, so the listener from
                // the most recent bind is the one called.
                getListener(CropPlotItemView.this).plotDeleteClick(plotInfo.getPlot_id());
            }
        });


        UtilFile.setVectorForPreLollipop(crop_input_button, R.drawable.ic_add_circle_black_24dp, context, "LEFT");

        int view_crop_season = UtilFont.getFont(context).equalsIgnoreCase("eng") ? R.string.view_season_eng : R.string.view_season_mm;
        UtilFont.setMMText(context.getResources().getString(view_crop_season), view_season, context);


        UtilFile.setVectorForPreLollipop(view_season, R.drawable.ic_schedule_black_24dp, context, "LEFT");

        String township = plotInfo.getTownship();
        String state = plotInfo.getState();
        // When both township and state are non-blank, joins them with the Myanmar comma and a
        // space. With only one present it shows that one, and with neither it shows an empty
        // string. For example, township "A" with a blank state gives "A".
        String location = UtilFile.isBlank(township) ? (UtilFile.isBlank(state) ? "" : state) : (UtilFile.isBlank(state) ? township : township + "၊ " + state);
        UtilFont.setMMText(location, crop_header_label_desc, context);

        // Hidden exactly when both parts are blank, which is when the text built above is empty.
        crop_header_label_desc.setVisibility(UtilFile.isBlank(plotInfo.getTownship()) && UtilFile.isBlank(plotInfo.getState()) ? View.GONE : View.VISIBLE);


        view_season.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                PlotDetail.open(context, plotInfo.getPlot_id(), plotInfo.getPlot_name());
            }
        });


    }

    /**
     * Returns the stored listener, which is null if bind has not run yet.
     */
    public static PlotDeleleListener getListener(CropPlotItemView cropPlotItemView) {
        return cropPlotItemView.listener;
    }


    /**
     * Receives the plot id when the delete icon is tapped.
     */
    public interface PlotDeleleListener {
        void plotDeleteClick(long raw_id);
    }

}
