/*
 * Fills the seller information row of a product page from one EShopProduct. Each label is chosen
 * between an _en and an _mm string resource by the current font setting, and each value comes from
 * the product. The shop address likewise switches between its two product fields, and the
 * closing-day line gets a left icon and is hidden when empty. The plain bind and onClick overrides
 * do nothing, so bindData is the only way to fill the row.
 */
package com.taldetix.htwettoe.eshop.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.eshop.EShopProduct;
import com.taldetix.htwettoe.utils.UtilCalculate;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.sample.shared.views.holders.BaseViewHolder;

public class ProductSellerVH<T> extends BaseViewHolder<T> {

    @BindView(R.id.info)
    public TextView info;

    @BindView(R.id.seller_name_lbl)
    public TextView seller_name_lbl;
    @BindView(R.id.seller_name)
    public TextView seller_name;

    @BindView(R.id.shop_lbl)
    public TextView shop_lbl;
    @BindView(R.id.shop)
    public TextView shop;

    @BindView(R.id.shop_address_lbl)
    public TextView shop_address_lbl;
    @BindView(R.id.shop_address)
    public TextView shop_address;

    @BindView(R.id.contact_lbl)
    public TextView contact_lbl;
    @BindView(R.id.contact)
    public TextView contact;

    @BindView(R.id.delivery_lbl)
    public TextView delivery_lbl;
    @BindView(R.id.delivery)
    public TextView delivery;

    @BindView(R.id.close_day)
    public TextView close_day;

    /**
     * Taken from the item view in the constructor and used for string lookups, fonts and
     * drawables.
     */
    public Context context;

    public ProductSellerVH(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context=itemView.getContext();
    }

    @Override public void bind(T t) {

    }

    @Override
    public void onClick(View view) {

    }

    public void bindData(EShopProduct product){


        // UtilFont.getFont is read again for every label, so all labels follow the setting current
        // at bind time: "eng" selects the _en resources and any other value the _mm ones.
        UtilFont.setMMText((UtilFont.getFont(context).equals("eng"))?context.getString(R.string.information_en):context.getString(R.string.information_mm),info,context);


        UtilFont.setMMText((UtilFont.getFont(context).equals("eng"))?context.getString(R.string.seller_en):context.getString(R.string.seller_mm),seller_name_lbl,context);
        UtilFont.setMMText((UtilFont.getFont(context).equals("eng"))?context.getString(R.string.shop_en):context.getString(R.string.shop_mm),shop_lbl,context);
        UtilFont.setMMText((UtilFont.getFont(context).equals("eng"))?context.getString(R.string.shop_address_en):context.getString(R.string.shop_address_mm),shop_address_lbl,context);
        UtilFont.setMMText((UtilFont.getFont(context).equals("eng"))?context.getString(R.string.contact_en):context.getString(R.string.contact_mm),contact_lbl,context);
        UtilFont.setMMText((UtilFont.getFont(context).equals("eng"))?context.getString(R.string.delivery_en):context.getString(R.string.delivery_mm),delivery_lbl,context);

        // Seller name, shop, contact, delivery and closing day are shown as the product gives
        // them, whichever font is set.
        UtilFont.setMMText(product.getCompany_name(),seller_name,context);
        UtilFont.setMMText(product.getE_shop_name(),shop,context);
        UtilFont.setMMText((UtilFont.getFont(context).equals("eng"))? product.getEshop_address() : product.getEshop_address_mm(),shop_address,context);
        UtilFont.setMMText(product.getContent_number(),contact,context);
        UtilFont.setMMText(product.getDelivery(),delivery,context);
        UtilFont.setMMText(product.getClose_day(),close_day,context);

        UtilFile.setVectorForPreLollipop(close_day,R.drawable.ic_info_outline_black_24dp, context,"LEFT");

        // The icon is set before the visibility check, so a blank closing day still gets it while
        // the whole view is GONE. A later bind with a value shows it again.
        close_day.setVisibility(UtilCalculate.isBlank(product.getClose_day())?View.GONE:View.VISIBLE);
    }



}
