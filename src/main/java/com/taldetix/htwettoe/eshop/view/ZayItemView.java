/*
 * Fills one product row from an EShopProduct: the shop logo and names, a product name chosen by
 * the current font setting, the price with an optional struck-through original and discounted
 * total, and a chip row of sibling SKUs. The layout's child views are attached to the public
 * fields in onFinishInflate, so bind can only work after inflation has finished. Taps on the row
 * open the product detail screen. Chip taps go to the supplied eShopListSkuChangeListener, either
 * to expand the full SKU list or to switch to another child product.
 */
package com.taldetix.htwettoe.eshop.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.eshop.ProductDetailActivity;
import com.taldetix.htwettoe.eshop.chip.ChipCloud;
import com.taldetix.htwettoe.eshop.chip.ChipListener;
import com.taldetix.htwettoe.eshop.listener.eShopListSkuChangeListener;
import com.taldetix.htwettoe.general.entity.eshop.EShopChild;
import com.taldetix.htwettoe.general.entity.eshop.EShopProduct;
import com.taldetix.htwettoe.utils.UtilCalculate;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;

import de.hdodenhof.circleimageview.CircleImageView;

public class ZayItemView extends LinearLayout {
    @BindView(R.id.pricevalue)
    public TextView pricevalue;
    @BindView(R.id.discount_value)
    public TextView discountvalue;
    @BindView(R.id.item_holder)
    public LinearLayout item_holder;
    @BindView(R.id.productname)
    public TextView productname;
    @BindView(R.id.eshop_name)
    public TextView eshop_name;
    @BindView(R.id.eshop_logo)
    public CircleImageView eshop_logo;
    @BindView(R.id.owner_name)
    public TextView owner_name;
    @BindView(R.id.discountprice)
    public TextView discountprice;
    @BindView(R.id.productimage)
    public ImageView productimage;
    @BindView(R.id.product_sku)
    public TextView product_sku;

    @BindView(R.id.chip_cloud)
    public ChipCloud chip_cloud;
    @BindView(R.id.sku_choice)
    public TextView sku_choice;
    /**
     * Kept from the constructor and used for image loading, font lookups, string resources and
     * opening the detail screen.
     */
    public Context context;

    public ZayItemView(Context context) {
        super(context);
        this.context = context;
    }

    public ZayItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ZayItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * position is handed back to the listener unchanged. productId names the child product
     * currently shown, and only a child whose SKU matches product's SKU (ignoring case) and whose
     * id equals productId is preselected; otherwise chip 0 is.
     */
    public void bind(final EShopProduct product, int position, long productId, final eShopListSkuChangeListener skuListener) {

        // Cleared first so chips from an earlier bind on this same view do not stay alongside the
        // new ones.
        chip_cloud.removeAllViews();

        UtilFile.loadCircularImage(eshop_logo, product.getE_shop_img(), this.context);
        UtilFont.setMMText(product.getCompany_name(), owner_name, context);
        UtilFont.setMMText(product.getE_shop_name(), eshop_name, context);

        // Any font setting other than exactly "eng" shows the _mm name.
        if (UtilFont.getFont(context).equals("eng"))
            UtilFont.setMMText(product.getProduct_name_eng(), productname, context);
        else
            UtilFont.setMMText(product.getProduct_name_mm(), productname, context);
        // A null, empty or whitespace-only SKU hides the SKU label; otherwise the label is shown
        // and filled a few lines below.
        if (product.getSku() != null && !product.getSku().trim().isEmpty()) {
            if (product.getSku() != null && product.getSku().length() > 0) {
                product_sku.setVisibility(VISIBLE);
            }

        } else {
            product_sku.setVisibility(GONE);
        }

        // getPrice is a string, so a non-numeric price makes Long.valueOf throw
        // NumberFormatException.
        UtilFont.setMMText(UtilCalculate.getPriceSeparateDigit(Long.valueOf(product.getPrice()), context), pricevalue, context);
        UtilFile.loadSmallImage(productimage, product.getProduct_img(), this.context);
        UtilFont.setMMText(product.getSku(), product_sku, context);


        item_holder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ProductDetailActivity.open(context, product.getE_shop_product_id());
            }
        });


        // Both are hidden first and only shown again by the discount and child branches below, so
        // a view that is bound again never keeps an earlier product's state.
        sku_choice.setVisibility(GONE);
        discountvalue.setVisibility(GONE);
        // A non-empty discount string marks the product as discounted, but the amount subtracted
        // comes from getDiscount_value. Example: price "5000" with discount value "500" gives a
        // total of 4500, which goes in discountprice while pricevalue is struck through.
        if (product.getDiscount() != null && product.getDiscount().length() > 0) {
            pricevalue.setPaintFlags(pricevalue.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            String pricingmain = product.getPrice();
            String discount = product.getDiscount_value();
            long totalprice = Long.parseLong(pricingmain) - Long.parseLong(discount);
            discountvalue.setVisibility(VISIBLE);
            discountprice.setVisibility(VISIBLE);

            // Fixed prefix for amount discounts; the formatted amount is appended after the dash.
            String dst = "\u101c\u103b\u103e\u1031\u102c\u1037\u1008\u1031\u1038 -";
            // A discount containing "%" replaces the prefix with the discount text itself, passed
            // through convertUniNumber when the font is not "eng". Otherwise the formatted
            // discount value is appended to the prefix.
            if (product.getDiscount().contains("%"))
                if (UtilFont.getFont(context).equalsIgnoreCase("eng")) {
                    dst = "" + product.getDiscount();
                } else {
                    dst = UtilFont.convertUniNumber("" + product.getDiscount());
                }
            else {
                dst += UtilCalculate.getPriceSeparateDigit(Long.valueOf(product.getDiscount_value()), context);
            }

            UtilFont.setMMText(dst, discountvalue, context);
            UtilFont.setMMText(UtilCalculate.getPriceSeparateDigit(totalprice, context), discountprice, context);
        } else {
            // The strike-through flag has to be cleared here because it stays on the TextView
            // after an earlier discounted bind.
            pricevalue.setPaintFlags(pricevalue.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            discountprice.setVisibility(GONE);
        }

        String[] arr = null;
        int selIndex = 0;

        // The chip row appears only when the product has at least one child and a non-blank SKU.
        if (product.getChild() != null && product.getChild().size() > 0 && !UtilCalculate.isBlank(product.getSku())) {
            sku_choice.setVisibility(VISIBLE);
            if (UtilFont.getFont(context).equals("eng"))
                UtilFont.setMMText(context.getString(R.string.choose_eng), sku_choice, context);
            else
                UtilFont.setMMText(context.getString(R.string.choose_mm), sku_choice, context);

            sku_choice.setPaintFlags(sku_choice.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            chip_cloud.setVisibility(VISIBLE);
            // When expanded, every child's SKU becomes a chip, so chip indices equal child
            // indices.
            if (product.isExpand()) {
                arr = new String[product.getChild().size()];
                for (int i = 0; i < product.getChild().size(); i++) {
                    arr[i] = product.getChild().get(i).getSku();

                    if (product.getChild().get(i).getSku().equalsIgnoreCase(product.getSku())) {
                        if (product.getChild().get(i).getE_shop_product_id() == productId)
                            selIndex = i;
                    }

                }

            } else {
                if (product.getChild().size() > 3) {
                    // collapsed: show the first three SKUs and a "+" chip to expand
                    arr = new String[4];
                    // Example: five children give an array of length four. Only indices 0 to 2 can
                    // be preselected, so if the shown child is the fourth or fifth, chip 0 is
                    // selected.
                    for (int i = 0; i < 3; i++) {
                        arr[i] = product.getChild().get(i).getSku();
                        if (product.getChild().get(i).getSku().equalsIgnoreCase(product.getSku())) {
                            if (product.getChild().get(i).getE_shop_product_id() == productId)
                                selIndex = i;
                        }
                    }
                    arr[3] = "+";
                } else {
                    arr = new String[product.getChild().size()];
                    for (int i = 0; i < product.getChild().size(); i++) {
                        arr[i] = product.getChild().get(i).getSku();
                        if (product.getChild().get(i).getSku().equalsIgnoreCase(product.getSku())) {
                            if (product.getChild().get(i).getE_shop_product_id() == productId)
                                selIndex = i;
                        }
                    }

                }
            }
            chip_cloud.removeAllViews();
            chip_cloud.addChips(arr);
            chip_cloud.setSelectedChip(selIndex);
            // Copied to a final local so the anonymous listener can capture it.
            final String[] finalArr = arr;
            chip_cloud.setChipListener(new ChipListener() {
                @Override
                public void chipSelected(int index) {
                    // The "+" chip asks the listener to expand the list for this row instead of
                    // changing SKU.
                    if (finalArr[index].equalsIgnoreCase("+")) {
                        skuListener.showFullSku(product, position);
                        return;
                    }
                    // For every chip except "+", which returns above, the chip index is also the
                    // child index. Picking the child that is already shown does nothing.
                    if (product.getChild().get(index).getE_shop_product_id() != productId) {
                        skuListener.onSkuChange(position, product, product.getChild().get(index));
                    }
                }

                @Override
                public void chipDeselected(int i) {

                }
            });

        } else {
            chip_cloud.setVisibility(GONE);
            sku_choice.setVisibility(GONE);
        }

    }

    /**
     * Binds the annotated fields once the layout's children exist; until then every view field is
     * null and bind would fail.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);
    }


}
