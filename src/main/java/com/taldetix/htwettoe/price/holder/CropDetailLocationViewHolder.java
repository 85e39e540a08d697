/*
 * Binds one PriceData row into three text views for product or location, quantity and price,
 * writing each through UtilFont.setMMText with the holder's context. The row at adapter position 0
 * gets black text, because PriceViewHolder always puts its header row at index 0.
 */
package com.taldetix.htwettoe.price.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.cropprice.PriceData;
import com.taldetix.htwettoe.utils.UtilFont;
import com.sample.shared.views.holders.BaseViewHolder;

public class CropDetailLocationViewHolder extends BaseViewHolder<PriceData> {

    @BindView(R.id.crop_or_loc)
    public TextView cropOrLoc;

    @BindView(R.id.quantity)
    public TextView quantity;

    @BindView(R.id.price)
    public TextView cropPrice;

    public Context pcontext;
    public LayoutInflater mLayoutInflater;
    public PriceData priceData;

    public CropDetailLocationViewHolder(View itemView, Context ctx) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.pcontext = ctx;
        mLayoutInflater = LayoutInflater.from(pcontext);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void bind(PriceData data) {
        priceData = data;

        // the first row is the header row
        if (getAdapterPosition() == 0){
            cropOrLoc.setTextColor(Color.BLACK);
            cropPrice.setTextColor(Color.BLACK);
            quantity.setTextColor(Color.BLACK);
        }

        // The header row's getQuantity and getPrice return the label strings set by
        // PriceViewHolder. That is how the same code draws both the header and the price entries.
        UtilFont.setMMText(priceData.getProduct_name(), cropOrLoc, pcontext);
        UtilFont.setMMText(priceData.getPrice(), cropPrice, pcontext);
        UtilFont.setMMText(priceData.getQuantity(), quantity, pcontext);

    }
}
