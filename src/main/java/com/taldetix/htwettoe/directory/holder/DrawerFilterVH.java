/*
 * Shows one filter category as a list row whose label and check/add icon come from a
 * FilterCategoryData, and builds one clickable sub-row per child category under it. bind fills the
 * views and keeps the category and its syskey in fields, and onClick later reads those fields.
 * Every tap, on the parent row or on a child row, goes to the catFilterClick callback given to the
 * constructor. The label text is English or Myanmar depending on the font setting that UtilFont
 * reports.
 */
package com.taldetix.htwettoe.directory.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.directory.FilterCategoryData;
import com.taldetix.htwettoe.general.entity.directory.child;
import com.taldetix.htwettoe.utils.UtilFont;
import com.sample.shared.views.holders.BaseViewHolder;

public class DrawerFilterVH<T> extends BaseViewHolder<T> {
    @BindView(R.id.filter_parent)
    public TextView filterParent;
    /**
     * Container for the child rows; bind empties it and then adds one RelativeLayout per child.
     */
    @BindView(R.id.filter_child_linear)
    public LinearLayout filterChildLinear;
    @BindView(R.id.filterimg)
    public ImageView filterimg;
    /**
     * Bound to R.id.filter_parent_linear, while the TextView filterParent is bound to
     * R.id.filter_parent; onClick tells them apart by view id, not by field name.
     */
    @BindView(R.id.filter_parent_linear)
    public RelativeLayout filter_parent;
    /**
     * Category from the most recent bind, read by onClick and by the child listeners; it stays
     * null until bind gets a FilterCategoryData.
     */
    public FilterCategoryData category;
    public long product_syskey;
    public catFilterClick catFilterClick;


    /**
     * Receiver for taps on the parent row and on the child rows; every call made in this holder
     * passes false for status.
     */
    public interface catFilterClick {
        void onCategoryClick(long category_id, String category_name_eng, String category_name_mm, boolean status);
    }

    public DrawerFilterVH(View itemView, catFilterClick catFilterClick) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.catFilterClick = catFilterClick;
    }

    @Override
    public void bind(T data) {
        // Data of any other type leaves every view and field as it was.
        if (data instanceof FilterCategoryData) {
            category = ((FilterCategoryData) data);

            product_syskey = ((FilterCategoryData) data).getSyskey();
            boolean isEng = true;
            String font = UtilFont.getFont(itemView.getContext());
            // Only the value "eng" picks the English names; any other font value picks the Myanmar
            // names, and both are set through UtilFont.setMMText.
            if (font.equals("eng")) {
                isEng = true;
            } else {
                isEng = false;
            }

            if (isEng) {
                UtilFont.setMMText(((FilterCategoryData) data).getEng_name(), filterParent, itemView.getContext());
            } else {
                UtilFont.setMMText(((FilterCategoryData) data).getMyan_name(), filterParent, itemView.getContext());
            }

                // The same listener goes on the row and on its label, so a tap on either ends up
                // in onClick.
                filter_parent.setOnClickListener(this);

                if(category.isSelected()){
                    filterimg.setBackgroundResource(R.drawable.filter_check);
                }else{
                    filterimg.setBackgroundResource(R.drawable.filter_add);
                }
                filterParent.setOnClickListener(this);

                    // bind can run many times on the same holder, and without this the child rows
                    // of an earlier category would stay and the new ones would be added after
                    // them.
                    filterChildLinear.removeAllViews();
                    for(int i=0; i<((FilterCategoryData) data).getChild().size(); i++){

                        // Visibility is set only inside the loop, so a category with no children
                        // leaves the container as it was before.
                        filterChildLinear.setVisibility(View.VISIBLE);

            RelativeLayout linearLayout = new RelativeLayout(itemView.getContext());
            linearLayout.setLayoutParams(
                    new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            filterChildLinear.addView(linearLayout);

            TextView title = new TextView(itemView.getContext());
                        boolean isChildEng = true;
                            String childFont = UtilFont.getFont(itemView.getContext());
                            if (childFont.equals("eng")) {
                                isChildEng = true;
                            } else {
                                isChildEng = false;
                            }

                            if (isChildEng) {
                                UtilFont.setMMText(((FilterCategoryData) data).getChild().get(i).getEng_name(), title, itemView.getContext());
                            } else {
                                UtilFont.setMMText(((FilterCategoryData) data).getChild().get(i).getMyan_name(), title, itemView.getContext());
                            }
            // Padding is in pixels: 5 on top and 10 below the child label.
            title.setPadding(0, 5, 0, 10);
            linearLayout.addView(title);

            ImageView icon = new ImageView(itemView.getContext());
                            // Each child icon shows its own selected flag, separate from the
                            // parent's.
                            if(category.getChild().get(i).isSelected()){
                                icon.setBackgroundResource(R.drawable.filter_check);
                            }else{
                                icon.setBackgroundResource(R.drawable.filter_add);
                            }
            linearLayout.addView(icon);

                        ((RelativeLayout.LayoutParams) icon.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        // After addView the icon holds RelativeLayout.LayoutParams, so the cast on
                        // the line above works and the rule pins the icon to the right edge;
                        // requestLayout makes the changed params take effect.
                        icon.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        icon.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        icon.requestLayout();
                            // The anonymous listener can capture only an effectively final copy of
                            // the loop counter.
                            final int index = i;
                        linearLayout.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                // Sends the child's own syskey and names, not the parent's; for
                                // example a tap on the third child reads getChild().get(2).
                                catFilterClick.onCategoryClick(category.getChild().get(index).getSyskey(),category.getChild().get(index).getEng_name(),category.getChild().get(index).getMyan_name(),false);
                            }
                        });
                    }

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // A tap on the label (TextView filterParent) and a tap on the whole row send the same
            // parent values, and a view with any other id is ignored.
            case R.id.filter_parent:
                catFilterClick.onCategoryClick(product_syskey,category.getEng_name(),category.getMyan_name(),false);
                break;
            case R.id.filter_parent_linear:
                catFilterClick.onCategoryClick(product_syskey,category.getEng_name(),category.getMyan_name(),false);
                break;
        }
    }

}
