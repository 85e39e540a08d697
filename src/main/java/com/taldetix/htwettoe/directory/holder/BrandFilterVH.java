/*
 * Shows one selected brand filter as a label with a cancel icon, and reports a cancel tap together
 * with the row's position. The one-argument bind does nothing. Callers must use bind(data,
 * position), which sets the label from the font setting and wires the cancel icon to
 * listener.filtercancel.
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

public class BrandFilterVH<T> extends BaseViewHolder<T> {


    @BindView(R.id.brand_tv)
    public TextView brandFilters;
    @BindView(R.id.cancel_img)
    public ImageView cancelFilter;

    public FilterItemtap listener;

    public BrandFilterVH(View itemView,FilterItemtap listener) {
        super(itemView);
        this.listener=listener;
    }

    @Override
    public void bind(T data) {

    }
    /**
     * The font check here ignores case, so "ENG" also picks English names. The cancel listener is
     * set even when data is not FilterBrandData, and it reports the position given here rather
     * than one looked up at tap time.
     */
    public void bind(T data,int position) {
        if (data instanceof FilterBrandData) {
            FilterBrandData modeData = (FilterBrandData) data;
            UtilFont.setMMText((UtilFont.getFont(itemView.getContext()).equalsIgnoreCase("eng")? modeData.getEng_name():modeData.getMyan_name()),brandFilters,itemView.getContext());
        }

        cancelFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.filtercancel(position);

            }
        });


    }




    @Override
    public void onClick(View v) {

    }
    /**
     * Callback for the cancel icon; it receives the position that was passed to bind.
     */
    public interface FilterItemtap {
        public  void filtercancel(int position);
    }
}
