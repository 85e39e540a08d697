/*
 * Lays out a product list behind a filter header at adapter position 0, with an optional progress
 * footer at the end. With n products, position 0 is the header, 1 to n are products, and n+1 is
 * the footer when mWithFooter is set. getItemViewType maps each position to a type and
 * onCreateViewHolder inflates the matching holder. onBindViewHolder then fills either a product
 * row, using selectedId, or the header, using the search query, the filter list and the
 * highlighted index. SKU change and expand calls record the product id and rebind only that row.
 */
package com.taldetix.htwettoe.eshop.adapter;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.eshop.holder.MainZayFilterHolder;
import com.taldetix.htwettoe.eshop.holder.ZayCategoryFilterHolder;
import com.taldetix.htwettoe.eshop.holder.ZayProductItemViewHolder;
import com.taldetix.htwettoe.eshop.listener.eShopListSkuChangeListener;
import com.taldetix.htwettoe.general.entity.eshop.CommonName;
import com.taldetix.htwettoe.general.entity.eshop.EShopProduct;
import com.taldetix.htwettoe.home.holder.ProgressViewHolder;
import com.taldetix.htwettoe.home.view.WeatherView;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

import java.util.List;

/**
 * A simple adapter implementation for the product list with a filter header.
 *
 * @param <T> The ViewHolder inherited from BaseViewHolder
 * @param <W> Any Object
 */
public class ZayListAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    public final int TYPE_DATA = 0, TYPE_PROGRESS = 1, TYPE_FILTER = 2;
    public String engLocation, mmLocation, searchQuery;
    public boolean mWithFooter = false;
    /**
     * Id of the product from the most recent SKU change or expand call, passed to every product
     * row when it binds.
     */
    public long selectedId;
    public List<CommonName> filterTypeList;
    public Context mContext;
    /**
     * Starts at -1 until highlightSelectedCM sets it, and is passed to the header on every bind.
     */
    public int choosenCommonNamePosition = -1;
    public WeatherView.WeatherClickListener weatherClickListener;
    public ZayCategoryFilterHolder.CommonNameFilterListener commonNameFilterListener;
    public MainZayFilterHolder.ProductNameSearchListener productNameSearchListener;
    public eShopListSkuChangeListener eShopListSkuChangeListener;

    public ZayListAdapter(Context context, String searchQuery, String engLocation, String mmLocation, WeatherView.WeatherClickListener weatherClickListener,
                          ZayCategoryFilterHolder.CommonNameFilterListener commonNameFilterListener,
                          MainZayFilterHolder.ProductNameSearchListener productNameSearchListener,
                          eShopListSkuChangeListener eShopListSkuChangeListener) {
        super(context);
        this.mContext = context;
        this.engLocation = engLocation;
        this.mmLocation = mmLocation;
        this.searchQuery = searchQuery;
        this.weatherClickListener = weatherClickListener;
        this.commonNameFilterListener = commonNameFilterListener;
        this.productNameSearchListener = productNameSearchListener;
        this.eShopListSkuChangeListener = eShopListSkuChangeListener;
    }

    public void setFilterTypeData(List<CommonName> typData) {
        this.filterTypeList = typData;
        // Rebinds every row, including the header that shows this list.
        notifyDataSetChanged();
    }

    public void setWithFooter(boolean show) {
        // No notification is sent here, yet getItemCount changes by one, so the caller has to tell
        // RecyclerView about the inserted or removed footer.
        mWithFooter = show;
    }

    public void highlightSelectedCM(int selectedPo) {
        this.choosenCommonNamePosition = selectedPo;
        // Only the header row is rebound to show the new highlight.
        notifyItemChanged(0); //filter item should have position = 0
    }

    public void setChangeSKUValues(int position, EShopProduct product) {
        // The position is an adapter position, so the product at dataList index 2 is refreshed
        // with position 3.
        selectedId = product.getE_shop_product_id();
        notifyItemChanged(position, product);
    }

    public void expandSKU(int position, EShopProduct product) {
        selectedId = product.getE_shop_product_id();
        notifyItemChanged(position, product);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public int getItemViewType(int position) {
        // The footer check runs first. With 3 products and a footer the count is 5: position 0
        // gives TYPE_FILTER, 1 to 3 give TYPE_DATA and 4 gives TYPE_PROGRESS. With no products and
        // a footer, position 1 is the footer.
        return mWithFooter && isPositionFooter(position) ? TYPE_PROGRESS : isPositionHeader(position) ? TYPE_FILTER : TYPE_DATA;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public boolean isPositionFooter(int position) {
        return position == getItemCount() - 1 && mWithFooter;
    }

    public boolean isPositionHeader(int position) {
        return position == 0;
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the header, so an empty dataList still yields a count of 1 and shows
        // the filter.
        int temp = dataList.size() + 1;
        return mWithFooter ? temp + 1 : temp;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        if (holder instanceof ZayProductItemViewHolder) {
            ZayProductItemViewHolder zayProductItemViewHolder = (ZayProductItemViewHolder) holder;
            // Adapter position 1 reads dataList index 0. The unshifted adapter position is still
            // what the holder receives.
            zayProductItemViewHolder.bindData(dataList.get(position - 1), position, selectedId); // position-1 => filter item exists at index 0
        } else if (holder instanceof MainZayFilterHolder) {
            MainZayFilterHolder filterHolder = (MainZayFilterHolder) holder;
            // The header is rebound from adapter fields, so changes to searchQuery or
            // filterTypeList show only after this row is notified.
            filterHolder.bindData(searchQuery, filterTypeList, choosenCommonNamePosition, commonNameFilterListener, productNameSearchListener);
        }
    }

    @Override
    @NonNull
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_DATA) {
            View mView = inflater.inflate(R.layout.zayi_item_view_holder, parent, false);
            return (T) new ZayProductItemViewHolder(mView, eShopListSkuChangeListener);
        } else if (viewType == TYPE_FILTER) {
            View mView = inflater.inflate(R.layout.main_zay_filter_holder_layout, parent, false);
            return (T) new MainZayFilterHolder(mView, engLocation, mmLocation, weatherClickListener);
        } else {
            View viewProgress = inflater.inflate(R.layout.list_progress_view, parent, false);
            return (T) new ProgressViewHolder(viewProgress);
        }
    }
}
