/*
 * Renders one product row of a shopping cart or order and reports quantity and removal clicks to a
 * listener. After inflation, onFinishInflate binds the child views; bind then stores the product,
 * its list and its two indexes, fills names, images, price and count, and picks the price layout
 * and the visible controls from the from string. The minus, plus and remove handlers change or
 * report the stored product through ShoppingCartItemListener, passing back the same list and
 * indexes, and do not redraw the row themselves.
 */
package com.taldetix.htwettoe.eshop.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.eshop.EShopProduct;
import com.taldetix.htwettoe.general.view.RatioImageView;
import com.taldetix.htwettoe.utils.UtilCalculate;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ShoppingCartItemView extends LinearLayout {
    public Context context;
    @BindView(R.id.shop_image)
    public CircleImageView shop_image;
    @BindView(R.id.shop_name)
    public TextView shop_name;
    @BindView(R.id.txt_quantity)
    public TextView txt_quantity;
    @BindView(R.id.product_icon)
    public RatioImageView product_icon;
    @BindView(R.id.company_name)
    public TextView company_name;
    @BindView(R.id.product_name)
    public TextView product_name;
    @BindView(R.id.unit_price)
    public TextView unit_price;
    @BindView(R.id.product_count)
    public TextView product_count;
    @BindView(R.id.minus)
    public ImageView minus;
    @BindView(R.id.plus)
    public ImageView plus;
    @BindView(R.id.delivery_fee)
    public TextView delivery_fee;
    @BindView(R.id.cart_product_total_price)
    public TextView cart_product_total_price;
    @BindView(R.id.divider_view)
    public View divider_view;
    @BindView(R.id.count_event_layout)
    public LinearLayout count_event_layout;
    @BindView(R.id.product_purchase_cost_layout)
    public LinearLayout product_purchase_cost_layout;
    @BindView(R.id.remove_product_layout)
    public LinearLayout remove_product_layout;
    @BindView(R.id.remove_icon)
    public ImageView remove_icon;
    @BindView(R.id.txt_remove)
    public TextView txt_remove;
    @BindView(R.id.order_total_price)
    public TextView order_total_price;
    @BindView(R.id.bottom_layout)
    public RelativeLayout bottom_layout;
    @BindView(R.id.product_sku)
    public TextView product_sku;
    @BindView(R.id.discount_price)
    public TextView discount_price;
    @BindView(R.id.discount_percent)
    public TextView discount_percent;
    @BindView(R.id.delivery_charge)
    public TextView delivery_charge;

    /**
     * Row indexes set by bind and handed back unchanged to the listener; position 0 also hides the
     * divider.
     */
    public int position;
    public int subPosition;
    public ArrayList<EShopProduct> products;
    public EShopProduct product;
    /**
     * Receives every click callback; the click handlers call it without a null check, so bind must
     * have run before the row can be clicked.
     */
    public ShoppingCartItemListener listener;

    /**
     * Both callbacks get the list and the two indexes stored by the last bind call, so the
     * receiver can find the product that changed.
     */
    public interface ShoppingCartItemListener {
        void plusOrMinusClicked(ArrayList<EShopProduct> products, int position, int subPosition);

        void deleteItem(ArrayList<EShopProduct> products, int position, int subPosition);
    }

    public ShoppingCartItemView(Context context) {
        super(context);
        this.context = context;
    }

    public ShoppingCartItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ShoppingCartItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }


    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Fills the @BindView fields from this view's own children; until this runs every one of
        // them is null, so bind must not be called on an uninflated view.
        ButterKnife.bind(this, this);
    }

    private void bindButtonState() {
        // Gives the minus button a grey circle while the quantity is above 1 and a white one at 1
        // or less, matching onMinusClick, which does not go below 1.
        minus.setBackgroundResource(product.getQuantity() > 1 ? R.drawable.bg_circle_grey_button : R.drawable.circle_background_white);
    }

    public void bind(EShopProduct product, ArrayList<EShopProduct> products, int position, int subPosition, String from, ShoppingCartItemListener listener) {
        this.product = product;
        this.products = products;
        this.position = position;
        this.subPosition = subPosition;
        this.listener = listener;

        // Only rows after the first show the divider, so the row at position 0 has none above it.
        divider_view.setVisibility(position > 0 ? VISIBLE : GONE);

        // UtilFont.getFont returns the chosen text setting; "eng" selects the English strings and
        // any other value selects the alternate ones.
        UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng") ? context.getString(R.string.quantity) : context.getString(R.string.quantity_mm), txt_quantity, context);

        UtilFile.loadCircularImage(shop_image, product.getE_shop_img(), context);
        UtilFont.setMMText(product.getE_shop_name(), shop_name, context);
        UtilFile.loadEshopThumbnailImage(product_icon, product.getProduct_img(), context);
        UtilFont.setMMText(product.getCompany_name(), company_name, context);
        UtilFont.setMMText(UtilFont.getFont(getContext()).equalsIgnoreCase("eng")
                ? product.getProduct_name_eng() : product.getProduct_name_mm(), product_name, context);
        // A blank SKU is written as empty text, and the next line hides its view.
        UtilFont.setMMText((UtilCalculate.isBlank(product.getSku())) ? "" : product.getSku()
                , product_sku, context);
        product_sku.setVisibility((UtilCalculate.isBlank(product.getSku())) ? GONE : VISIBLE);
        // The count is shown as plain digits for "eng" and is otherwise passed through
        // UtilFont.convertUniNumber first.
        UtilFont.setMMText(UtilFont.getFont(context).equalsIgnoreCase("eng") ? String.valueOf(product.getQuantity())
                : UtilFont.convertUniNumber(String.valueOf(product.getQuantity())), product_count, context);

        minus.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.minus_white_24dp, context));
        plus.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.plus_white_24dp, context));
        String priceText;
        long remainCost =0,totalcost = 0;
        // In the addToCart layout the unit price is price less discount_value and the row total is
        // that times the quantity: price 5000, discount_value 500 and quantity 3 give 4500 and
        // 13500. Long.valueOf throws NumberFormatException if price or discount_value is not a
        // whole number.
        if (from.equalsIgnoreCase("addToCart")
        ) {

            if(UtilCalculate.isBlank(product.getDiscount())){
                discount_price.setVisibility(GONE);
                UtilFont.setMMText(UtilCalculate.getPriceSeparateDigit(Long.valueOf(product.getPrice()), context), unit_price, context);
                remainCost = Long.valueOf(product.getPrice());
            }else {
                discount_price.setVisibility(VISIBLE);
                discount_percent.setVisibility(VISIBLE);
                // OR-ing in the strike-through flag keeps the existing paint flags while crossing
                // out the original price.
                discount_price.setPaintFlags(discount_price.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
                UtilFont.setMMText(UtilCalculate.getPriceSeparateDigit(Long.valueOf(product.getPrice()), context), discount_price, context);
                remainCost = Long.valueOf(product.getPrice()) - Long.valueOf(product.getDiscount_value());
                // A discount containing "%" is shown as is with a leading minus, so "10%" becomes
                // "-10%"; any other discount shows a fixed label followed by the formatted
                // discount_value, on a white background with no padding.
                if (product.getDiscount().contains("%")) {
                    discount_percent.setText("-" + product.getDiscount());
                } else {
                    discount_percent.setBackgroundResource(android.R.color.white);
                    discount_percent.setPadding(0, 0, 0,0);
                    UtilFont.setMMText("\u101c\u103b\u103e\u1031\u102c\u1037\u1008\u1031\u1038"+" -" + UtilCalculate.getPriceSeparateDigit(Long.valueOf(product.getDiscount_value()), context), discount_percent, context);
                }
                UtilFont.setMMText(UtilCalculate.getPriceSeparateDigit(remainCost, context), unit_price, context);
            }

            totalcost = remainCost * product.getQuantity();
            priceText = UtilCalculate.getPriceSeparateDigit(totalcost, context);

        } else {



            // In every other layout the unit price is still price less discount_value, but the
            // total shown is the product's net amount rather than unit price times quantity.
            if(UtilCalculate.isBlank(product.getDiscount())){
                discount_price.setVisibility(GONE);
                totalcost = Long.valueOf(product.getPrice());
            }else {
                discount_price.setVisibility(VISIBLE);
                discount_percent.setVisibility(VISIBLE);
                discount_price.setPaintFlags(discount_price.getPaintFlags()|Paint.STRIKE_THRU_TEXT_FLAG);
                UtilFont.setMMText(UtilCalculate.getPriceSeparateDigit(Long.valueOf(product.getPrice()), context), discount_price, context);
                if (product.getDiscount().contains("%")) {
                    discount_percent.setText("-" + product.getDiscount());
                } else {
                    discount_percent.setBackgroundResource(android.R.color.white);
                    discount_percent.setPadding(0, 0, 0,0);
                    UtilFont.setMMText("\u101c\u103b\u103e\u1031\u102c\u1037\u1008\u1031\u1038"+" -" + UtilCalculate.getPriceSeparateDigit(Long.valueOf(product.getDiscount_value()), context), discount_percent, context);
                }
                totalcost = Long.valueOf(product.getPrice())- Long.valueOf(product.getDiscount_value());
            }

            UtilFont.setMMText(UtilCalculate.getPriceSeparateDigit(totalcost, context), unit_price, context);
            priceText = UtilCalculate.getPriceSeparateDigit(product.getNet_amount(), context);
        }
        UtilFont.setMMText(priceText, cart_product_total_price, context);

        // The remove control is made visible for every source except directBuy.
        if (!from.equalsIgnoreCase("directBuy")) {
            remove_product_layout.setVisibility(VISIBLE);
            remove_icon.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_remove_black_20dp, context));
            UtilFont.setMMText(UtilFont.getFont(getContext()).equalsIgnoreCase("eng") ? "Remove" : "\u1016\u101a\u103a\u101b\u103e\u102c\u1038", txt_remove, context);
        }


        // Order detail rows drop the quantity controls and the bottom area and show the net amount
        // in order_total_price instead.
        if (from.equalsIgnoreCase("order_detail")) {
            bottom_layout.setVisibility(GONE);
            count_event_layout.setVisibility(GONE);
            order_total_price.setVisibility(VISIBLE);
            UtilFont.setMMText(UtilCalculate.getPriceSeparateDigit(product.getNet_amount(), context), order_total_price, context);
        }
        // Runs after product has been stored, since it reads the quantity from it.
        bindButtonState();


        // order and directBuy rows are read-only: both step buttons and the bottom area are
        // hidden.
        if (from.equalsIgnoreCase("order")
                || from.equalsIgnoreCase("directBuy")) {
            minus.setVisibility(GONE);
            plus.setVisibility(GONE);
            bottom_layout.setVisibility(GONE);
        }
    }

    @OnClick(R.id.minus)
    public void onMinusClick() {

        // Decrements but never below 1: 3 becomes 2, 1 stays 1, and 0 stays 0. The listener is
        // called either way, even when the quantity did not change.
        product.setQuantity(product.getQuantity() > 1 ? product.getQuantity() - 1 : product.getQuantity());

        listener.plusOrMinusClicked(products, position, subPosition);
    }

    @OnClick(R.id.plus)
    public void onPlusClick() {
        // No upper limit is applied here; the new count reaches the screen only if the listener
        // leads to bind being called again.
        product.setQuantity(product.getQuantity() + 1);

        listener.plusOrMinusClicked(products, position, subPosition);
    }

    @OnClick(R.id.remove_product_layout)
    public void clickedDelete() {
        // Reports the row without touching the product or the list; any removal is left to the
        // listener.
        listener.deleteItem(products, position, subPosition);
    }

}
