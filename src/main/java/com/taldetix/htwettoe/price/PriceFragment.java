/*
 * Shows crop prices for one state and date, with a state spinner, a date row, a pull-to-refresh
 * list and ad slots. Loading begins in onShowingScreen, which onCreateView calls itself for
 * shortcut launches. It leads to fetchPriceData, which picks the state, resets the date to today,
 * and then either asks the presenter for the state list or redraws cached data; offline it reads
 * both from PriceOfflineDataFile. The state LiveData fills the spinner through addToStateCombo,
 * whose selection listener calls refreshData to request prices, and the price LiveData then feeds
 * addPriceData. SessionManager holds the state name and selected date that date picking and price
 * requests share.
 */
package com.taldetix.htwettoe.price;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.drawer.view.DatePickerFragment;
import com.taldetix.htwettoe.general.ads.AdsHandler;
import com.taldetix.htwettoe.general.ads.FanCallback;
import com.taldetix.htwettoe.general.entity.ComboDataSet;
import com.taldetix.htwettoe.general.entity.cropprice.PriceListData;
import com.taldetix.htwettoe.general.entity.cropprice.PriceListDataSet;
import com.taldetix.htwettoe.general.view.AdsBannerView;
import com.taldetix.htwettoe.price.adapter.PriceAdapter;
import com.taldetix.htwettoe.price.adapter.StateAdapter;
import com.taldetix.htwettoe.price.presenter.PricePresenter;
import com.taldetix.htwettoe.utils.FragmentLifeCycle;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilCustomEvent;
import com.taldetix.htwettoe.utils.UtilDateTime;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.sample.shared.fragments.BaseFragment;
import com.sample.shared.presenter.ErrorData;
import com.sample.shared.utils.mmfont.FontConverter;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@SuppressLint("ValidFragment")
public class PriceFragment extends BaseFragment implements DatePickerFragment.onDateChanged,
        FanCallback, FragmentLifeCycle {


    /**
     * Bound by ButterKnife.bind in onCreateView, so these view fields are null before that call
     * and after the binding is cleared.
     */
    @BindView(R.id.list_crop_by_loc)
    public RecyclerView listcrop;
    @BindView(R.id.selectdate)
    public RelativeLayout selectdate;
    @BindView(R.id.pricepullToRefresh)
    public SwipeRefreshLayout pullToRefresh;
    @BindView(R.id.priceinfo)
    public LinearLayout pricealert;
    @BindView(R.id.datepicker)
    public TextView datepick;
    public PriceAdapter priceadapter;
    public PricePresenter pricePresenter;
    /**
     * Last price result drawn. It is null until the first one arrives, and together with
     * StateDataset it decides whether a reload must go through the presenter or can redraw from
     * memory.
     */
    public PriceListDataSet pricelistCrop = null;
    public ComboDataSet StateDataset = null;
    public SimpleDateFormat dateFormatter;
    /**
     * Cleared by the first spinner selection; until then loadDateData only updates the label,
     * because that first selection already requests prices.
     */
    public boolean firstTime = true;
    public static final String FROM_SHORTCUT = "FROM_SHORTCUT";
    public boolean fromShortcut;
    /**
     * Sent with every price request; it is "first" until addPriceData has run once, then
     * "firstnot".
     */
    public String firstornot = "first";
    @BindView(R.id.state)
    public Spinner state;
    public StateAdapter stateAdapter;
    /**
     * State name compared case-insensitively with each item's getMyan_name() to find the spinner
     * position, and sent with each price request.
     */
    public String StateChecked = null;
    /**
     * Spinner index for StateChecked; when no item matches it keeps its earlier value, 0 at first.
     */
    public int statePosition;
    /**
     * Shows the first price item's message inside the alert banner.
     */
    @BindView(R.id.alertpricedate)
    public TextView pricedate;
    @BindView(R.id.tv_choose)
    public TextView tv_choose;
    @BindView(R.id.tv_choosedate)
    public TextView tv_choosedate;
    public String seleteddate;
    // Ads
    @BindView(R.id.upperpriceads)
    public AdsBannerView upperpriceads;
    @BindView(R.id.adspricebottom)
    public AdsBannerView adspriceBottom;

    @BindView(R.id.top_price_fan)
    public LinearLayout top_price_fan;
    @BindView(R.id.bottom_price_fan)
    public LinearLayout bottom_price_fan;
    /**
     * Banner made by showAds, kept so onDestroy can release it; only the latest one is held.
     */
    public AdView adView;


    @BindView(R.id.down_arrow_black)
    public ImageView down_arrow_black;

    @BindView(R.id.down_arrow_black2)
    public ImageView down_arrow_black2;

    @BindView(R.id.noprice)
    public RelativeLayout noprice;

    @BindView(R.id.nopricetext)
    public TextView nopricetext;


    /**
     * Draws a price result or the empty state. For a non-empty set, the first entry's first item
     * supplies the session price date and the alert message; a null or empty set clears the list
     * and shows a fixed no-price text instead. Either way, later requests are then sent as not
     * first.
     */
    private void addPriceData(PriceListDataSet pricelistCrop2) {

        firstornot = "firstnot";
        pricelistCrop = pricelistCrop2;
        if (pricelistCrop != null && pricelistCrop.getData().length > 0) {

            noprice.setVisibility(View.GONE);
            listcrop.setVisibility(View.VISIBLE);
            SessionManager.getObjectInstance(getContext()).setPriceDate(pricelistCrop.getData()[0].getData()[0].getDate());
            // The alert appears only when that first message is non-null and not empty.
            if (pricelistCrop.getData()[0].getData()[0].getMessage() != null &&
                    !(pricelistCrop.getData()[0].getData()[0].getMessage().equalsIgnoreCase(""))) {
                pricealert.setVisibility(View.VISIBLE);
                UtilFont.setMMText(pricelistCrop.getData()[0].getData()[0].getMessage(), pricedate, getContext());
            } else {
                pricealert.setVisibility(View.GONE);
            }

            priceadapter.setNewData(Arrays.asList(pricelistCrop.getData()));
        } else {
            pricealert.setVisibility(View.GONE);
            // Clearing with an empty array stops rows from an earlier state or date staying
            // visible behind the no-price view.
            priceadapter.setNewData(Arrays.asList(new PriceListData[0]));
            listcrop.setVisibility(View.GONE);
            noprice.setVisibility(View.VISIBLE);
            UtilFont.setMMText("ယနေ့အတွက် သီးနှံပေါက်ဈေး မရရှိနိုင်သေးပါ။", nopricetext, getContext());
        }
    }

    /**
     * Fills the spinner with the given states and selects the one named by StateChecked. The
     * position is found before the adapter is set, so that the final setSelection lands on the
     * saved state. If several items match, the last one wins; for example, matches at 2 and 5 give
     * position 5.
     */
    private void addToStateCombo(final ComboDataSet dataSet) {

        for (int i = 0; i < dataSet.getData().length; i++) {
            if (dataSet.getData()[i].getMyan_name() != null) {
                if (dataSet.getData()[i].getMyan_name().equalsIgnoreCase(StateChecked)) {
                    statePosition = i;
                }
            }
        }

        stateAdapter = new StateAdapter(getContext(), R.layout.spinnerlayout, R.id.item, Arrays.asList(dataSet.getData()));
        state.setAdapter(stateAdapter);
        // Each selection, including the one made by setSelection below, stores the new state and
        // requests its prices.
        state.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                statePosition = position;
                StateChecked = dataSet.getData()[position].getMyan_name();
                // Stops the spinner left running by the state request; refreshData turns it on
                // again at once.
                pullToRefresh.setRefreshing(false);
                if (firstTime) {
                    firstTime = false;
                }
                refreshData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Called after the listener is attached, so the chosen position reaches onItemSelected.
        state.setSelection(statePosition);
    }

    /**
     * State comes from the saved price state; failing that, from the profile state unless it is a
     * single space; failing that, from a fixed default. It is saved back, so later calls take the
     * first branch. Online, with either dataset missing, it requests the state list and lets that
     * observer lead on to the price request. Otherwise it redraws from memory.
     */
    private void fetchPriceData() {

        if (!"".equals(SessionManager.getObjectInstance(getContext()).getPriceState()) && SessionManager.getObjectInstance(getContext()).getPriceState() != null) {
            StateChecked = SessionManager.getObjectInstance(getContext()).getPriceState();
        } else {
            if (!SessionManager.getObjectInstance(getContext()).getUserDetails().getMstate().equals(" ") &&
                    SessionManager.getObjectInstance(getContext()).getUserDetails().getMstate() != " ") {
                StateChecked = SessionManager.getObjectInstance(getContext()).getUserDetails().getMstate();
            } else {
                StateChecked = "ရန်ကုန်";
            }
            SessionManager.getObjectInstance(getContext()).setPriceState(StateChecked);
        }

        // Fixed to yyyy-MM-dd in an English locale, so digits and layout do not follow the device
        // language; loadDateData reuses this formatter, so it must be set before a date is picked.
        dateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH); //Date Formatter
        Calendar calobj = Calendar.getInstance();
        Date d = calobj.getTime();
        seleteddate = UtilDateTime.getCurrentDate();
        SessionManager.getObjectInstance(getContext()).setSelectedDate(seleteddate);

        if (UtilHttp.isNetworkAvailable(getContext())) {
            // English font shows the formatted date as is; otherwise the session date goes through
            // UtilDateTime and FontConverter's month and number conversion before UtilFont sets
            // it.
            if (UtilFont.getFont(getContext()).equals("eng")) {
                datepick.setText(dateFormatter.format(d));
            } else {
                if (SessionManager.getObjectInstance(getContext()).getSelectedDate() != null || !SessionManager.getObjectInstance(getContext()).getSelectedDate().equals(null)) {
                    UtilFont.setMMText(FontConverter.convertUniNumber(FontConverter.convertUniMonths(
                            UtilDateTime.changeOnlyDatePost(SessionManager.getObjectInstance(getContext()).getSelectedDate()))), datepick, getContext());
                }
            }

            // Either dataset missing means a full reload starting from the state list.
            if ((StateDataset == null) || (pricelistCrop == null)) {
                pullToRefresh.setRefreshing(true);
                pricePresenter.getStateTypeList();
            } else {
                addToStateCombo(StateDataset);
                addPriceData(pricelistCrop);
            }
        } else {
            // Offline, nothing is drawn unless both the state file and the price file hold data;
            // each file is read anew for each use.
            if (PriceOfflineDataFile.readStateFromFile(getActivity()).getData() != null) {
                if (PriceOfflineDataFile.readPriceFromFile(getActivity()).getData() != null) {
                    addToStateCombo(PriceOfflineDataFile.readStateFromFile(getActivity()));
                    UtilFont.setMMText(FontConverter.convertUniNumber(FontConverter.convertUniMonths(
                            UtilDateTime.changeOnlyDatePost(SessionManager.getObjectInstance(getContext()).getSelectedDate()))), datepick, getContext());
                    addPriceData(PriceOfflineDataFile.readPriceFromFile(getActivity()));
                }

            }

        }
    }

    /**
     * Stores the shortcut flag in the arguments that onCreateView reads; a true flag makes the
     * fragment start loading itself.
     */
    public static PriceFragment getInstance(boolean fromShortcut) {

        PriceFragment  pf = new PriceFragment();
        Bundle args = new Bundle();
        args.putBoolean(FROM_SHORTCUT, fromShortcut);
        pf.setArguments(args);

        return pf;
    }

    /**
     * Requests prices for StateChecked and the session date; the result comes back through the
     * price observer, which stops the spinner. Without a connection it only stops the spinner and
     * leaves the list as it is.
     */
    private void refreshData() {
        pullToRefresh.setRefreshing(true);
        if (UtilHttp.checkConnection(getContext())) {
            pricePresenter.savePriceList(StateChecked, SessionManager.getObjectInstance(getContext()).getSelectedDate(), firstornot);
        } else {
            pullToRefresh.setRefreshing(false);
        }

    }

    /**
     * Called back by DatePickerFragment. The picked day is formatted as yyyy-MM-dd, converted by
     * UtilDateTime.convertYYYYMMDD and saved as the session date that refreshData sends. Prices
     * are requested only after the spinner's first selection.
     */
    @Override
    public void loadDateData(Calendar dateTime) {

        seleteddate = UtilDateTime.getCurrentDate(dateFormatter.format(dateTime.getTime()));
        SessionManager.getObjectInstance(getContext()).setSelectedDate(UtilDateTime.convertYYYYMMDD(dateFormatter.format(dateTime.getTime())));

        if (SessionManager.getObjectInstance(getContext()).getFont().equals("eng")) {
            datepick.setText(dateFormatter.format(dateTime.getTime()));
        } else {
            UtilFont.setMMText(FontConverter.convertUniNumber(FontConverter.convertUniMonths(
                    UtilDateTime.changeOnlyDatePost(SessionManager.getObjectInstance(getContext()).getSelectedDate()))), datepick, getContext());
        }
        if (!firstTime) {
            refreshData();
        }
    }

    /**
     * Binds views, creates the presenter and its observers, and wires the date row,
     * pull-to-refresh and list. Observers use the view lifecycle owner, so they are dropped with
     * the view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.currency_by_location, container, false);

        ButterKnife.bind(this, rootView);

        assert getArguments() != null;
        fromShortcut = getArguments().getBoolean(FROM_SHORTCUT);


        down_arrow_black.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_keyboard_arrow_down_black_24dp, getContext()));
        down_arrow_black2.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_keyboard_arrow_down_black_24dp, getContext()));

        // Scoped to this fragment, so the presenter outlives view recreation; a new view's
        // observers receive the last state and price values again.
        pricePresenter = ViewModelProviders.of(this).get(PricePresenter.class);
        pricePresenter.initPresenter(getContext());

        if (UtilFont.getFont(getContext()).equals("eng")) {
            tv_choose.setText("Choose State/Division");
            tv_choosedate.setText("Choose Date");
        } else {
            UtilFont.setMMText(getString(R.string.choosestate), tv_choose, getContext());
            UtilFont.setMMText(getString(R.string.choosedate), tv_choosedate, getContext());
        }

        // A list with at least one item replaces StateDataset and refills the spinner, and an
        // empty list is ignored. Any exception, such as one from a null list, is only printed.
        pricePresenter.getStateListResponse().observe(getViewLifecycleOwner(), new Observer<ComboDataSet>() {
            @Override
            public void onChanged(@Nullable ComboDataSet stateList) {

                try {
                    if (stateList.getData().length > 0) {
                        StateDataset = stateList;
                        addToStateCombo(StateDataset);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        // The owner is the fragment's view, so this observer stays registered only for the view's
        // lifetime.
        pricePresenter.getPriceListResponse().observe(getViewLifecycleOwner(), new Observer<PriceListDataSet>() {
            @Override
            public void onChanged(@Nullable PriceListDataSet priceList) {
                // The spinner is stopped first in every case. Null data leaves the current list,
                // while an accepted result also saves StateChecked as the session price state.
                try {
                    pullToRefresh.setRefreshing(false);
                    if (priceList.getData() != null) {
                        pricelistCrop = priceList;
                        SessionManager.getObjectInstance(getContext()).setPriceState(StateChecked);
                        addPriceData(pricelistCrop);
                    }
                } catch (Exception e) {
                    pullToRefresh.setRefreshing(false);
                    e.printStackTrace();
                }
            }
        });

        // Only a price-request error changes the view, by stopping the spinner; a state-list error
        // is matched but gets no action.
        pricePresenter.getErrorLD().observe(getViewLifecycleOwner(), new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                if (pricePresenter.CheckStateListError.equalsIgnoreCase(errorData.getErrorType())) {

                } else if (pricePresenter.CheckGetPriceError.equalsIgnoreCase(errorData.getErrorType())) {
                    pullToRefresh.setRefreshing(false);

                }

            }
        });

        selectdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes this fragment as the onDateChanged listener, so the picked date returns
                // through loadDateData; it uses the activity's platform FragmentManager, not the
                // support one.
                DatePickerFragment date = new DatePickerFragment(getContext(), PriceFragment.this, 0);
                android.app.FragmentManager fragmentManager = getActivity().getFragmentManager();
                date.show(fragmentManager, "Select date");
            }
        });

        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // With a connection, a swipe reloads everything if either dataset is missing;
                // otherwise it only re-requests prices for the current state and date.
                if (UtilHttp.checkConnection(getContext())) {
                    pullToRefresh.setRefreshing(true);
                    if ((StateDataset == null) || (pricelistCrop == null)) {
                        fetchPriceData();
                    } else {
                        refreshData();
                    }
                } else {
                    pullToRefresh.setRefreshing(false);
                }


            }
        });

        listcrop.setLayoutManager(new LinearLayoutManager(getContext()));
        listcrop.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Starts false, so a list with no children turns pull-to-refresh off until the
                // next scroll.
                boolean enable = false;
                if (listcrop != null && listcrop.getChildCount() > 0) {
                    // check that the first child is the first item of the list
                    boolean firstItemVisible = listcrop.getChildAdapterPosition(listcrop.getChildAt(0)) == 0;
                    // check if the top of the first child is at the top of the list
                    boolean topOfFirstItemVisible = listcrop.getChildAt(0).getTop() == 0;
                    // enabling or disabling the refresh layout
                    enable = firstItemVisible && topOfFirstItemVisible;
                }
                pullToRefresh.setEnabled(enable);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }
        });
        // The date label takes no typed input; it is changed only through the picker.
        datepick.setInputType(InputType.TYPE_NULL);
        priceadapter = new PriceAdapter(getActivity(), datepick);
        listcrop.setAdapter(priceadapter);
        super.onCreateView(inflater, container, savedInstanceState);
        // Shortcut launches load at once; otherwise loading waits for onShowingScreen.
        if (fromShortcut) onShowingScreen();

        return rootView;

    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPauseFragment() {
    }

    @Override
    public void onResumeFragment() {
    }

    /**
     * Shows or hides the ad slots through AdsHandler with this fragment as the FanCallback, logs a
     * view event for entry 3 of UtilCustomEvent's page list, then fetches data, which resets the
     * date to today on every call.
     */
    @Override
    public void onShowingScreen() {
        AdsHandler.getObjInstance().ShowOrHideAds(getContext(), getActivity(), 3, upperpriceads,
                adspriceBottom, upperpriceads.getBannerImage(), adspriceBottom.getBannerImage(), top_price_fan, bottom_price_fan, this);
        UtilCustomEvent.getInstance().ViewContentListEvent(getContext(), UtilCustomEvent.getInstance().getPage()[3].getPageName());

        fetchPriceData();
    }

    /**
     * FanCallback hook that builds a BANNER_HEIGHT_50 AdView for the given id, adds it to the
     * given container and starts loading it; the reference is kept for onDestroy.
     */
    @Override
    public void showAds(LinearLayout ads, String fanId) {

        adView = new AdView(getContext(), fanId, AdSize.BANNER_HEIGHT_50);
        ads.addView(adView);
        adView.loadAd();

    }
}
