/*
 * Fills a shop screen header with a location row and its change button, an optional four-column
 * grid of common-name filters, and a product-name search box. Each label is picked in English or
 * Myanmar from the font setting. bindData fills all of this from the given query, names and
 * selected index, then wires the listeners. The change button calls the WeatherClickListener
 * passed to the constructor, and search submits and clears go to the ProductNameSearchListener.
 * The searchQuery field holds the last submitted query, which bindData's listeners share. bind and
 * onClick do nothing.
 */
package com.taldetix.htwettoe.eshop.holder;

import android.graphics.Paint;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.drawer.view.Search.MaterialSearchView;
import com.taldetix.htwettoe.eshop.adapter.ZayFilterAdapter;
import com.taldetix.htwettoe.general.entity.eshop.CommonName;
import com.taldetix.htwettoe.home.view.WeatherView;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.sample.shared.views.holders.BaseViewHolder;

import java.util.List;

import me.myatminsoe.mdetect.MDetect;
import me.myatminsoe.mdetect.Rabbit;

public class MainZayFilterHolder<T> extends BaseViewHolder<T>{

    @BindView(R.id.filter_recycler_view)
    public RecyclerView filter_recycler_view;
    @BindView(R.id.zay_search_field)
    public MaterialSearchView zay_search_field;

    public ZayFilterAdapter zayFilterAdapter;
    public GridLayoutManager gridLayoutManager;

    /**
     * Starts empty, is set on a valid submit and reset by clear-text, and is checked by
     * onQueryTextChange to decide when to report a clear.
     */
    public String searchQuery = "";

    @BindView(R.id.loc_change_btn)
    public Button loc_change_btn;
    @BindView(R.id.location_desc)
    public TextView location_desc;
    @BindView(R.id.location_title)
    public TextView location_title;
    @BindView(R.id.loacation)
    public TextView loacation;
    @BindView(R.id.category_title)
    public TextView category_title;
    @BindView(R.id.filter_common_name_layout)
    public LinearLayout filter_common_name_layout;
    @BindView(R.id.location_badge_icon)
    public ImageView location_badge_icon;
    @BindView(R.id.category_badge_icon)
    public ImageView category_badge_icon;
    @BindView(R.id.filtered_category_name)
    public TextView filtered_category_name;

    /**
     * bindData shows engLocation when the font setting is "eng" and mmLocation otherwise.
     */
    public String engLocation, mmLocation;

    /**
     * The change button calls this without a null check, so the constructor argument must not be
     * null if the button can be clicked.
     */
    public WeatherView.WeatherClickListener weatherClickListener = null;

    public MainZayFilterHolder(View itemView, String engLocation, String mmLocation, WeatherView.WeatherClickListener weatherClickListener) {
        super(itemView);
        this.engLocation = engLocation;
        this.mmLocation = mmLocation;
        this.weatherClickListener = weatherClickListener;
    }

    public void bindData(String searchQuery, List<CommonName> commonNames, int currentCategory, ZayCategoryFilterHolder.CommonNameFilterListener commonNameFilterListener, ProductNameSearchListener productNameSearchListener) {

        // Hidden by default and shown only when a non-empty name list arrives, so a rebind with no
        // names hides a grid shown earlier.
        filter_common_name_layout.setVisibility(View.GONE);

        location_badge_icon.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_baseline_location_on_24, itemView.getContext()));
        // Every label below follows the same pattern: getFont returning exactly "eng"
        // (case-sensitive equals) picks the English string, and any other value picks the Myanmar
        // one.
        UtilFont.setMMText(UtilFont.getFont(itemView.getContext()).equals("eng")?engLocation:mmLocation, loacation, itemView.getContext());
        zay_search_field.setHint(UtilFont.setMMHint(UtilFont.getFont(itemView.getContext()).equals("eng")?itemView.getResources().getString(R.string.search_itemname_eng):itemView.getResources().getString(R.string.search_itemname_mm), itemView.getContext()));
        UtilFont.setMMText(UtilFont.getFont(itemView.getContext()).equals("eng")?itemView.getContext().getString(R.string.eshop_en_change):itemView.getContext().getString(R.string.eshop_change), loc_change_btn, itemView.getContext());
        UtilFont.setMMText(UtilFont.getFont(itemView.getContext()).equals("eng")?itemView.getContext().getString(R.string.eshop_loc_eng_label):itemView.getContext().getString(R.string.eshop_loc_label), location_desc, itemView.getContext());
        UtilFont.setMMText(UtilFont.getFont(itemView.getContext()).equals("eng")?itemView.getContext().getString(R.string.eng_current_location):itemView.getContext().getString(R.string.mm_location), location_title, itemView.getContext());

        // The underline flag is ORed in, so the paint flags already on the view are kept.
        location_desc.setPaintFlags(location_desc.getPaintFlags() |  Paint.UNDERLINE_TEXT_FLAG);

        if(commonNames != null && commonNames.size() > 0) {
            filter_common_name_layout.setVisibility(View.VISIBLE);

            UtilFont.setMMText(UtilFont.getFont(itemView.getContext()).equals("eng")?itemView.getContext().getString(R.string.eng_category):itemView.getContext().getString(R.string.category), category_title, itemView.getContext());
            category_badge_icon.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_baseline_format_list_bulleted_24, itemView.getContext()));
            // A new adapter and a new four-column grid manager replace the previous ones on each
            // bind that has names.
            zayFilterAdapter = new ZayFilterAdapter(itemView.getContext(), commonNameFilterListener);
            gridLayoutManager = new GridLayoutManager(itemView.getContext(), 4);
            filter_recycler_view.setLayoutManager(gridLayoutManager);
            filter_recycler_view.setHasFixedSize(true);
            filter_recycler_view.setAdapter(zayFilterAdapter);
            // With nested scrolling off, the grid moves with the enclosing scroll instead of
            // scrolling on its own.
            filter_recycler_view.setNestedScrollingEnabled( false );

            // This overrides the VISIBLE set above. A single name hides the whole filter section:
            // size 1 gives GONE, while size 2 or more gives VISIBLE.
            filter_common_name_layout.setVisibility(commonNames.size() > 1?View.VISIBLE:View.GONE);

            // The adapter gets the selected index together with the list.
            zayFilterAdapter.setCommonNameList(commonNames, currentCategory);

            // A negative index means nothing is selected and hides the chosen name. Otherwise get
            // needs the index to be below the list size. For example, index 2 with three names
            // shows the third name.
            if(currentCategory >= 0 && commonNames.get(currentCategory) != null) {
                filtered_category_name.setVisibility(View.VISIBLE);
                // Case is ignored here, so any casing of "eng" picks getEng_name.
                boolean isEnglish = UtilFont.getFont(itemView.getContext()).equalsIgnoreCase("eng");
                CommonName currentName = commonNames.get(currentCategory);
                String commonName = isEnglish ? currentName.getEng_name() : currentName.getMm_name();
                UtilFont.setMMText(commonName, filtered_category_name, itemView.getContext());
            } else {
                filtered_category_name.setVisibility(View.GONE);
            }
        }

        // The click listener is set again on every bind, replacing the previous one.
        loc_change_btn.setOnClickListener(view -> {
            weatherClickListener.onWeatherLocPreaditionClick();
        });

        zay_search_field.knowAsFromZaySearch();
        zay_search_field.showSearch(false);
        // An empty query skips setQuery. The parameter must not be null, since isEmpty is called
        // on it directly.
        if(!searchQuery.isEmpty() || searchQuery.length() > 0) {
            zay_search_field.setQuery(searchQuery, false);
        }

        zay_search_field.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // A clear is reported only when the field is empty and the last submitted query is
                // also empty. For example, after submitting "rice", erasing the field does nothing
                // until clear-text resets searchQuery. Returning true marks the change as handled.
                if(newText.length() < 1 && MainZayFilterHolder.this.searchQuery.equalsIgnoreCase(newText)) {
                   productNameSearchListener.productNameTyped("", true);
                }
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // A submit is accepted only when the query is non-empty and does not start with a
                // space. For example, " rice" is ignored and searchQuery keeps its old value.
                if(query.length() > 0 && !query.subSequence(0, 1).toString().equalsIgnoreCase(" ")) {
                    MainZayFilterHolder.this.searchQuery = query;
                    // Zawgyi input is converted to Unicode before searching
                    productNameSearchListener.productNameTyped(!MDetect.INSTANCE.isUnicode()?Rabbit.zg2uni(query):query, false);
                }
                return true;
            }
        });

        zay_search_field.setOnSearchViewListener(new MaterialSearchView.SearchViewListener() {
            @Override
            public void onSearchViewShown() {
            }

            @Override
            public void onSearchViewClosed() {
            }

            @Override
            public void onSearchClearText() {
                // The reset happens first, so the next time the field is emptied,
                // onQueryTextChange passes its check.
                MainZayFilterHolder.this.searchQuery = "";
                productNameSearchListener.clearSearchingText();
            }
        });
    }

    @Override
    public void bind(T o) {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * productNameTyped gets the submitted query with isClear false, or "" with isClear true when
     * the field is emptied. clearSearchingText runs on the search view's clear-text callback.
     */
    public interface ProductNameSearchListener {
        void productNameTyped(String productName, boolean isClear);
        void clearSearchingText();
    }
}
