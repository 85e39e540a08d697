/*
 * Shows a three-column grid of crop entries with pull-to-refresh and top and bottom ad slots.
 * onCreateView binds the views, obtains the presenter and registers observers on its crop list and
 * error LiveData. Loading is started by onShowingScreen or by a pull-to-refresh, and both reach
 * loadCrops and the presenter's getCrops. Results come back only through those observers, which
 * fill the adapter and stop the refresh spinner that onShowingScreen starts. When opened from a
 * shortcut, the fragment calls onShowingScreen itself at the end of view creation.
 */
package com.taldetix.htwettoe.education;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.education.adapter.CropAdapter;
import com.taldetix.htwettoe.education.presenter.EducationPresenter;
import com.taldetix.htwettoe.general.ads.AdsHandler;
import com.taldetix.htwettoe.general.ads.FanCallback;
import com.taldetix.htwettoe.general.entity.education.CropsOffline;
import com.taldetix.htwettoe.general.view.AdsBannerView;
import com.taldetix.htwettoe.utils.FragmentLifeCycle;
import com.taldetix.htwettoe.utils.UtilCustomEvent;
import com.taldetix.htwettoe.utils.UtilFont;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.sample.shared.fragments.BaseFragment;
import com.sample.shared.presenter.ErrorData;
import com.sample.shared.rvset.GridSpacingItemDecoration;

import java.util.List;

@SuppressLint("ValidFragment")
public class EducationFragment extends BaseFragment implements FanCallback, FragmentLifeCycle {

    @BindView(R.id.eduGridView)
    public RecyclerView eduCropList;
    @BindView(R.id.pullToRefresh)
    public SwipeRefreshLayout pullToRefresh;
    @BindView(R.id.adsEduTop)
    public AdsBannerView adsEduTop;
    @BindView(R.id.adsEduBottom)
    public AdsBannerView adsEduBottom;
    @BindView(R.id.eduText)
    public TextView eduText;
    @BindView(R.id.top_edu_fan)
    public LinearLayout top_edu_fan;

    @BindView(R.id.bottom_edu_fan)
    public LinearLayout bottom_edu_fan;

    public AdView adView;
    public EducationPresenter educationPresenter;
    public GridLayoutManager gridLayoutManager;
    public CropAdapter cropAdapter;

    /**
     * Argument key under which getInstance stores the shortcut flag that onCreateView reads back
     * into fromShortcut.
     */
    public static final String FROM_SHORTCUT = "FROM_SHORTCUT";
    public boolean fromShortcut;

    public EducationFragment() {
        // Required empty public constructor
    }


    /**
     * Build the fragment here, because onCreateView reads the flag from getArguments() and the
     * bare constructor sets no arguments.
     */
    public static EducationFragment getInstance(boolean boolData) {
        Bundle args = new Bundle();
        args.putBoolean(FROM_SHORTCUT,boolData);
        EducationFragment fragment = new EducationFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Only starts the request; the crops or an error arrive later through the observers registered
     * in onCreateView.
     */
    private void loadCrops() {
        educationPresenter.getCrops(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.education, container,
                false);
        ButterKnife.bind(this, view);

        // Requires arguments set by getInstance; with none, getArguments() returns null and this
        // line throws.
        fromShortcut = getArguments().getBoolean(FROM_SHORTCUT);

        // Chooses eng_edu_title when the stored font setting equals "eng", otherwise
        // myan_edu_title, and hands it to UtilFont for rendering.
        UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng") ? getResources().getString(R.string.eng_edu_title) : getResources().getString(R.string.myan_edu_title), eduText, getContext());

        // The presenter is scoped to this fragment, so the same instance is returned when the view
        // is recreated.
        educationPresenter = ViewModelProviders.of(this).get(EducationPresenter.class);
        educationPresenter.initPresenter(getContext());

        cropAdapter = new CropAdapter(getContext(), getActivity());

        eduCropList.setAdapter(cropAdapter);
        // Three spans, matching the span count given to the spacing decoration below.
        gridLayoutManager = new GridLayoutManager(getContext(), 3);
        eduCropList.setLayoutManager(gridLayoutManager);
        eduCropList.addItemDecoration(new GridSpacingItemDecoration(3, 8, true));

        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed and a
        // new one is registered on the next onCreateView.
        educationPresenter.getCropLists().observe(getViewLifecycleOwner(), new Observer<List<CropsOffline>>() {
            @Override
            public void onChanged(final @Nullable List<CropsOffline> crops) {
                // A null or empty list leaves the grid in its current state and only stops the
                // refresh spinner.
                if (crops == null || crops.size() == 0) {
                    pullToRefresh.setRefreshing(false);
                }
                if (crops != null && crops.size() > 0) {
                    // The adapter update and the spinner stop are posted to the list's queue, so
                    // they run after the current callback rather than inside it.
                    eduCropList.post(new Runnable() {
                        @Override
                        public void run() {
                            cropAdapter.setNewData(crops);
                            pullToRefresh.setRefreshing(false);
                            eduCropList.setScrollContainer(true);
                            eduCropList.computeVerticalScrollExtent();
                        }
                    });
                }
            }
        });

        // Any error stops the spinner at once; the adapter cleanup runs later in a posted task.
        educationPresenter.getErrorLD().observe(getViewLifecycleOwner(), new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                pullToRefresh.setRefreshing(false);
                eduCropList.post(new Runnable() {
                    @Override
                    public void run() {
                        cropAdapter.removeData(null);
                        eduCropList.setScrollContainer(true);
                        eduCropList.computeVerticalScrollExtent();
                    }
                });
            }
        });

        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Goes through the static helper with the enclosing instance and ends in the same
                // loadCrops that onShowingScreen uses.
                refreshCrops(EducationFragment.this);
            }
        });

        // The parent's result is ignored; the view inflated above is what gets returned.
        super.onCreateView(inflater, container, savedInstanceState);

        // Without the shortcut flag, ads and crop loading wait until onShowingScreen is called
        // from outside.
        if(fromShortcut) {
            onShowingScreen();
        }
        return view;
    }

    public static CropAdapter getCropAdapter(EducationFragment educationFragment) {
        return educationFragment.cropAdapter;
    }

    public static void refreshCrops(EducationFragment educationFragment) {
        educationFragment.loadCrops();
    }

    @Override
    public void onDestroy() {
        // adView is set only after showAds has run, so it can still be null here.
        if (adView != null) adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPauseFragment() {
    }

    @Override
    public void onResumeFragment() {
    }

    @Override
    public void onShowingScreen() {

        // This fragment is passed as the FanCallback, which is how showAds can be reached.
        AdsHandler.getObjInstance().ShowOrHideAds(getContext(), getActivity(), 4, adsEduTop, adsEduBottom, adsEduTop.getBannerImage(), adsEduBottom.getBannerImage(), top_edu_fan, bottom_edu_fan,this);

        // The spinner starts before the request; both observers switch it off, the list observer
        // once data or an empty result arrives.
        pullToRefresh.setRefreshing(true);
        loadCrops();

        UtilCustomEvent.getInstance().ViewContentListEvent(getContext(), UtilCustomEvent.getInstance().getPage()[2].getPageName());
    }

    @Override
    public void showAds(LinearLayout fanLayout, String fanId) {
        // adView holds the banner from the most recent call; that is the instance onDestroy
        // destroys.
        adView = new AdView(this.getContext(), fanId, AdSize.BANNER_HEIGHT_50);
        fanLayout.addView(adView);
        adView.loadAd();
    }
}
