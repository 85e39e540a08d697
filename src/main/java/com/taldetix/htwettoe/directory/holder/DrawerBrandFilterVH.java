/*
 * Shows one brand in the filter drawer with its name in the chosen font and an icon marking
 * whether it is selected. bind keeps the brand and its syskey; onClick reports them through
 * DrawerFilterVH.catFilterClick with the last argument false. onClick reads brandData, so it needs
 * bind to have run.
 */
package com.taldetix.htwettoe.directory.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.directory.FilterBrandData;
import com.taldetix.htwettoe.utils.UtilFont;
import com.sample.shared.views.holders.BaseViewHolder;

public class DrawerBrandFilterVH<T> extends BaseViewHolder<T> {

    public DrawerFilterVH.catFilterClick catFilterClick;

    @BindView(R.id.filter_parent)
    public TextView filterParent;

    @BindView(R.id.filterimg)
    public ImageView filterimg;

    public long product_syskey;
    public FilterBrandData brandData;

    public DrawerBrandFilterVH(View itemView, DrawerFilterVH.catFilterClick filterClick) {
        super(itemView);

        this.catFilterClick = filterClick;
    }

    @Override
    public void bind(T item) {
        // Items that are not FilterBrandData change nothing, leaving the previous brand's values.
        if(item instanceof FilterBrandData) {
            this.brandData = (FilterBrandData) item;
            product_syskey = brandData.getSyskey();
            if (UtilFont.getFont(itemView.getContext()).equals("eng")){
                filterParent.setText(brandData.getEng_name());
            }else {
                UtilFont.setMMText(brandData.getMyan_name(), filterParent, itemView.getContext());
            }

            // Selected brands get the check icon, others the add icon, set as the view's
            // background.
            filterimg.setBackgroundResource(brandData.isSelected() ? R.drawable.filter_check : R.drawable.filter_add);
        }
    }

    @Override
    public void onClick(View v) {
        catFilterClick.onCategoryClick(product_syskey,brandData.getEng_name(),brandData.getMyan_name(),false);
    }
}
