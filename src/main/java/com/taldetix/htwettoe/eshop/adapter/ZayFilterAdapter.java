/*
 * Shows a list of CommonName filter entries, each bound into a ZayCategoryFilterHolder. Each
 * holder receives its own index, the currently selected index and the shared filter listener.
 * setCommonNameList sets the selected index and the list together, so every later bind sees a
 * selection that matches the current data.
 */
package com.taldetix.htwettoe.eshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.eshop.holder.ZayCategoryFilterHolder;
import com.taldetix.htwettoe.general.entity.eshop.CommonName;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

import java.util.List;

public class ZayFilterAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {
    public ZayCategoryFilterHolder.CommonNameFilterListener commonNameFilterListener;
    /**
     * Selected filter index, handed unchanged to every holder alongside that holder's own index.
     */
    public int CMSelectedPosition;

    public ZayFilterAdapter(Context context, ZayCategoryFilterHolder.CommonNameFilterListener commonNameFilterListener) {
        super(context);
        this.commonNameFilterListener = commonNameFilterListener;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull T viewHolder, int i) {
        // The cast is unchecked; it holds only because onCreateViewHolder creates no other holder
        // type.
        ZayCategoryFilterHolder zayCategoryFilterHolder = (ZayCategoryFilterHolder) viewHolder;
        if (zayCategoryFilterHolder != null) {
            zayCategoryFilterHolder.bindData(dataList.get(i), i, CMSelectedPosition, commonNameFilterListener);
        }
    }

    @Override
    @NonNull
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.zay_category_filter_holder, parent, false);
        return (T) new ZayCategoryFilterHolder(mView);
    }

    public void setCommonNameList(List<CommonName> commonNameList, int CMSelectedPosition) {
        // The selection is stored before the data is replaced, so any rebind caused by setNewData
        // already uses the new index.
        this.CMSelectedPosition = CMSelectedPosition;
        setNewData((List<W>) commonNameList);
    }
}
