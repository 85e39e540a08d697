/*
 * Shows a shimmer placeholder from inflation until setCropDiaryList arrives, then either an
 * empty-list message or a heading above a nested RecyclerView with one OuterAdapter row per
 * crop-diary category. Selection events from the inner lists come back through cropDiaryItemSelect
 * and cropDiaryItemUnselect. These refresh the outer adapter and pass the chosen crop, or an empty
 * choice, on to the ContinueButtonClickListener given in bind. bind must run before a list is set
 * or an item is clicked: context and the listener are assigned only there, and the layout manager
 * and text calls read context.
 */
package com.taldetix.htwettoe.cropDiary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.cropDiary.adapter.InnerAdapter;
import com.taldetix.htwettoe.cropDiary.adapter.OuterAdapter;
import com.taldetix.htwettoe.cropDiary.model.Outer;
import com.taldetix.htwettoe.general.entity.cropDiary.CropdiaryList;
import com.taldetix.htwettoe.utils.UtilFont;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;

public class CropFormView extends LinearLayout implements InnerAdapter.CropDiaryClickListener {

    /**
     * Null until bind runs; the constructors do not set it.
     */
    public Context context;

    @BindView(R.id.nested_crop_recyclerview)
    public RecyclerView nested_crop_recyclerview;

    @BindView(R.id.cftextview)
    public TextView cftextview;

    @BindView(R.id.myShimmer_view_container)
    public ShimmerFrameLayout mShimmerViewContainer;

    public OuterAdapter outerAdapter;
    /**
     * setCropDiaryList replaces this reference with the caller's list rather than copying its
     * entries.
     */
    public ArrayList<CropdiaryList> cropDiaryList = new ArrayList<>();

    public ContinueButtonClickListener continueButtonListener;

    public void bind(Context context, ContinueButtonClickListener continueButtonListener) {
        this.continueButtonListener = continueButtonListener;
        this.context = context;
    }

    public CropFormView(Context context) {
        super(context);
    }

    public CropFormView(Context context,
            @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CropFormView(Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Must come before showOrHideShimmer, which uses mShimmerViewContainer; the view serves as
        // both the target and the tree searched for the bound ids.
        ButterKnife.bind(this, this);
        showOrHideShimmer(true);
    }


    /**
     * Builds a new OuterAdapter on every call and installs it, so rows added to an earlier adapter
     * stop being shown when a second list is set.
     */
    private void setupRv() {
        nested_crop_recyclerview.setHasFixedSize(true);
        nested_crop_recyclerview.setLayoutManager(new LinearLayoutManager(context));
        outerAdapter = new OuterAdapter(this);
        nested_crop_recyclerview.setAdapter(outerAdapter);
    }

    /**
     * The adapter is set up before the size check so outerAdapter exists when showList adds rows;
     * a null list throws at size().
     */
    public void setCropDiaryList(ArrayList<CropdiaryList> cropDiaryList) {
        this.cropDiaryList = cropDiaryList;
        setupRv();

        if (this.cropDiaryList.size() == 0) {
            showEmptyCropMsg();
        } else {
            showList();
        }
    }

    public void showEmptyCropMsg() {
        showOrHideShimmer(false);
        // Any font setting other than exactly "eng" selects the mm_ string.
        if(UtilFont.getFont(getContext()).equals("eng")){
            UtilFont.setMMText(getResources().getString(R.string.eng_empty_croplist), cftextview, context);
        }else{
            UtilFont.setMMText(getResources().getString(R.string.mm_empty_croplist), cftextview, context);
        }
        // Centred here, while showList sets LEFT, so the gravity follows whichever of the two ran
        // last.
        cftextview.setGravity(Gravity.CENTER);
    }

    private void showList() {
        showOrHideShimmer(false);
        cftextview.setGravity(Gravity.LEFT);
        if(UtilFont.getFont(getContext()).equals("eng")){
            UtilFont.setMMText(getResources().getString(R.string.eng_cropfarmview_label), cftextview, context);
        }else{
            UtilFont.setMMText(getResources().getString(R.string.mm_cropfarmview_label), cftextview, context);
        }
        // Each category becomes one Outer holding its name and its crops, in list order; a list of
        // three categories gives three addOuter calls.
        for (int i = 0; i < cropDiaryList.size(); i++) {
            outerAdapter.addOuter(new Outer(cropDiaryList.get(i).getCategory_name(), cropDiaryList.get(i).getCrops()));
        }
    }

    /**
     * Takes a boxed Boolean, so passing null throws when it is unboxed in the if.
     */
    public void showOrHideShimmer(Boolean visible) {
        if (visible) {
            mShimmerViewContainer.setVisibility(VISIBLE);
            mShimmerViewContainer.startShimmer();

        } else {
            mShimmerViewContainer.stopShimmer();
            mShimmerViewContainer.setVisibility(GONE);

        }
    }

    @Override
    public void cropDiaryItemSelect(long croid, String engCropName, String mmCropName, boolean isVisible) {
        // Redraws every outer row before telling the listener about the chosen crop.
        outerAdapter.notifyDataSetChanged();
        continueButtonListener.showhideButton(croid, engCropName, mmCropName, isVisible);
    }

    @Override
    public void cropDiaryItemUnselect(boolean isVisible) {
        outerAdapter.notifyDataSetChanged();
        // An unselect sends 0 and empty names as the crop fields, with only isVisible carrying
        // information.
        continueButtonListener.showhideButton(0, "", "", isVisible);
    }

    public interface ContinueButtonClickListener {
        void showhideButton(long croid, String engCropName, String mmCropName, boolean isVisible);
    }
}
