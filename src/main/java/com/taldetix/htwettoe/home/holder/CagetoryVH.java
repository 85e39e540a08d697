/*
 * Holds a list row that shows a category shortcut menu. The constructor binds the container and
 * keeps a selection listener, and bind fills the container with one freshly inflated item view.
 * The listener is passed on to that item view, so selections go from it straight to the caller.
 */
package com.taldetix.htwettoe.home.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.home.ShortcutMenu;
import com.taldetix.htwettoe.home.MainCategorySelectListener;
import com.taldetix.htwettoe.home.view.MainCategoryItemView;
import com.sample.shared.views.holders.BaseViewHolder;

public class CagetoryVH<T> extends BaseViewHolder<T> {

    @BindView(R.id.main_category_holder)
    public LinearLayout list;

    public MainCategorySelectListener categorySelectListener;

    public CagetoryVH(View itemView, MainCategorySelectListener categorySelectListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.categorySelectListener = categorySelectListener;
    }

    @Override
    public void bind(T data) {

        // Data of any other type leaves the container untouched, including whatever an earlier
        // bind added.
        if (data instanceof ShortcutMenu) {
            ShortcutMenu menu = (ShortcutMenu) data;
            // Clearing first means a recycled holder never keeps an earlier row, so the container
            // has exactly one child after each bind.
            list.removeAllViews();
            View row = LayoutInflater.from(itemView.getContext())
                    .inflate(R.layout.home_category_item_view_design, this.list, false);
            ((MainCategoryItemView) row).bind(menu, categorySelectListener);
            list.addView(row);

        }
    }

    @Override
    public void onClick(View v) {
    }
}
