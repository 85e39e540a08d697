/*
 * Shows one ordered product as a row in an order list and opens that order's detail screen when
 * the row is tapped. The view is inflated from XML, and onFinishInflate then fills the public
 * child-view fields through ButterKnife. After that, bind copies a product's shop, name, prices,
 * quantity and SKU into those fields. bind can only work after inflation has finished, and it may
 * be called again on the same view to show another product.
 */
package com.taldetix.htwettoe.eshop.holder;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.eshop.OrderDetail;
import com.taldetix.htwettoe.general.entity.eshop.EShopProduct;
import com.taldetix.htwettoe.general.view.RatioImageView;
import com.taldetix.htwettoe.utils.UtilCalculate;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;

import de.hdodenhof.circleimageview.CircleImageView;

public class SubOrderItemView extends LinearLayout {
    @BindView(R.id.txt_quantity)
    public TextView txt_quantity;
    @BindView(R.id.shop_image)
    public CircleImageView shop_image;
    @BindView(R.id.shop_name)
    public TextView shop_name;
    @BindView(R.id.company_name)
    public TextView company_name;
    @BindView(R.id.product_name)
    public TextView product_name;
    @BindView(R.id.unit_price)
    public TextView unit_price;
    @BindView(R.id.product_count)
    public TextView product_count;
    @BindView(R.id.order_total)
    public TextView order_total;
    @BindView(R.id.product_icon)
    public RatioImageView product_icon;
    @BindView(R.id.price)
    public TextView prodcut_sku;

    @BindView(R.id.sub_order_layout)
    public LinearLayout sub_order_layout;
    @BindView(R.id.discount_price)
    public TextView discount_price;
    @BindView(R.id.delivery_charge)
    public TextView delivery_charge;


    /**
     * Set by whichever constructor ran, and used by bind for string lookups, the font helpers,
     * image loading and opening the order detail.
     */
    public Context context;
    public RecyclerView.RecycledViewPool viewPool =
            new RecyclerView.RecycledViewPool();

    public SubOrderItemView(Context context) {
        super(context);
        this.context = context;
    }

    public SubOrderItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public SubOrderItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Target and source are both this view, so each @BindView field is looked up among this
        // view's own inflated children; until this runs, all of those fields are null.
        ButterKnife.bind(this, this);
    }

    public void bind(EShopProduct product, final int position, final long orderId) {
        if (product != null) {
            UtilFont.setMMText(product.getE_shop_name(), shop_name, context);
            UtilFont.setMMText(product.getCompany_name(), company_name, context);
            UtilFont.setMMText((UtilFont.getFont(getContext()).equals("eng")) ? context.getString(R.string.quantity) :
                    context.getString(R.string.quantity_mm), txt_quantity, context);
            UtilFont.setMMText(UtilFont.getFont(context).equals("eng") ? product.getProduct_name_eng() : product.getProduct_name_mm(), product_name, context);
            UtilFont.setMMText(product.getSku(), unit_price, context);


            UtilFile.loadCircularImage(shop_image, product.getE_shop_img(), context);
            UtilFile.loadEshopThumbnailImage(product_icon, product.getProduct_img(), context);

            long item_price = 0;

            // With a blank discount, the full price is the unit price and the struck-through price
            // view is hidden. Otherwise the original price is shown struck through and the unit
            // price is price minus discount_value. For example, price 5000 and discount_value 500
            // show 5000 crossed out and 4500 as the unit price.
            if (UtilCalculate.isBlank(product.getDiscount())) {
                discount_price.setVisibility(GONE);
                item_price = Long.valueOf(product.getPrice());
            } else {
                discount_price.setVisibility(VISIBLE);
                // OR-ing keeps the view's existing paint flags and only adds strike-through.
                discount_price.setPaintFlags(discount_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                UtilFont.setMMText(UtilCalculate.getPriceSeparateDigit(Long.valueOf(product.getPrice()), context), discount_price, context);
                item_price = Long.valueOf(product.getPrice()) - Long.valueOf(product.getDiscount_value());
            }
            UtilFont.setMMText(UtilCalculate.getPriceSeparateDigit(item_price, context), unit_price, context);

            // The row total is the product's net amount as supplied; it is not computed here from
            // unit price and quantity.
            UtilFont.setMMText(UtilCalculate.getPriceSeparateDigit(product.getNet_amount(), context), order_total, context);

            // Unless the font setting is "eng", the quantity text is passed through
            // UtilFont.convertUniNumber.
            UtilFont.setMMText(UtilFont.getFont(context).equals("eng") ? ("" + product.getQuantity()) :
                    UtilFont.convertUniNumber("" + product.getQuantity()), product_count, context);

            UtilFont.setMMText(product.getSku(), prodcut_sku, context);

            // A blank SKU hides its text view entirely instead of showing an empty line.
            prodcut_sku.setVisibility(UtilCalculate.isBlank(product.getSku()) ? View.GONE : View.VISIBLE);

            // The listener captures orderId, so rebinding a reused view for another order replaces
            // the listener with the new id.
            sub_order_layout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    OrderDetail.open(context, orderId);
                }
            });

        }
    }

}
