/*
 * Fills the product detail row: bindData loads the image, picks the name by the current font
 * setting, shows either a plain price or a struck-out original price with a discount label, and
 * builds a chip row of sibling SKUs. Tapping the image opens ZoomActivity with the same image
 * path. Selecting a chip for a different product hands that EShopChild to the
 * RelatedItemClickListener given at construction. The constructor saves the discount label's
 * original background and padding so that later binds can restore them.
 */
package com.taldetix.htwettoe.eshop.holder;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.eshop.chip.ChipCloud;
import com.taldetix.htwettoe.eshop.chip.ChipListener;
import com.taldetix.htwettoe.eshop.listener.RelatedItemClickListener;
import com.taldetix.htwettoe.general.entity.eshop.EShopChild;
import com.taldetix.htwettoe.general.view.RatioImageView;
import com.taldetix.htwettoe.utils.UtilCalculate;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.zoom.ZoomActivity;
import com.sample.shared.views.holders.BaseViewHolder;

import java.util.ArrayList;

public class ProductDetailVH<T> extends BaseViewHolder<T> {

    @BindView(R.id.product_image)
    public RatioImageView productImage;

    @BindView(R.id.product_name)
    public TextView product_name;

    @BindView(R.id.product_price)
    public TextView product_price;

    @BindView(R.id.product_sku)
    public TextView product_sku;

    @BindView(R.id.delivery_fee_lbl)
    public TextView delivery_fee_lbl;

    @BindView(R.id.delivery_fee)
    public TextView delivery_fee;

    @BindView(R.id.delivery_layout)
    public LinearLayout delivery_layout;

    @BindView(R.id.chip_cloud)
    public ChipCloud chip_cloud;

    @BindView(R.id.relatedProductss_title)
    public TextView relatedProducts_title;

    @BindView(R.id.item_holder)
    public LinearLayout item_holder;

    @BindView(R.id.discount_price)
    public TextView discount_price;

    @BindView(R.id.discount_percent)
    public TextView discount_percent;

    /**
     * Receives the EShopChild of a selected chip whose product id differs from the product being
     * shown.
     */
    public RelatedItemClickListener relatedItemListener;

    private Drawable discountPercentBg;

    /**
     * Left, top, right and bottom padding of discount_percent as laid out, kept in setPadding
     * order.
     */
    private int[] discountPercentPadding;

    public Context context;

    public ProductDetailVH(View itemView, RelatedItemClickListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        relatedItemListener=listener;
        context=itemView.getContext();
        // Captured once here because the non-percentage branch of bindData replaces the background
        // with white and the padding with zeros. Without these copies, a holder bound again later
        // with a percentage discount would keep that plain look.
        discountPercentBg=discount_percent.getBackground();
        discountPercentPadding=new int[]{discount_percent.getPaddingLeft(),discount_percent.getPaddingTop(),discount_percent.getPaddingRight(),discount_percent.getPaddingBottom()};
    }

    @Override public void bind(T t) {

    }
	
	 @Override
    public void onClick(View view) {

    }

    /**
     * If discount_text is not blank, both product_price_text and discount_value_text must parse as
     * long values, or Long.valueOf throws.
     */
    public void bindData(String discount_value_text,String discount_text,String product_sku_text,String product_price_text,String product_unit_text,
                         String product_name_text_en,String product_name_text_mm,String delivery_fee_text,final String product_image_text,ArrayList<EShopChild> relatedItems, final long currentProductId){
        UtilFile.loadSmallImage(productImage,product_image_text,context);

        // Any font setting other than "eng" shows the _mm name.
        String nameStr=UtilFont.getFont(context).equals("eng") ? product_name_text_en : product_name_text_mm;
        UtilFont.setMMText(nameStr,product_name,context);

        // A blank discount_text hides both discount views. Otherwise both are set visible again,
        // since an earlier bind of the same holder may have hidden them.
        if(UtilCalculate.isBlank(discount_text)){
            discount_price.setVisibility(View.GONE);
            discount_percent.setVisibility(View.GONE);
        }else{
            discount_price.setVisibility(View.VISIBLE);
            discount_percent.setVisibility(View.VISIBLE);

            // discount_price holds the full product price, struck through: with price 5000 it
            // shows the formatted 5000 crossed out beside the reduced price.
            discount_price.setPaintFlags(discount_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            UtilFont.setMMText(UtilCalculate.getPriceSeparateDigit(Long.valueOf(product_price_text),context),discount_price,context);
            // A percentage is shown with a leading minus, so "10%" becomes "-10%". Any other value
            // shows discount_value_text after a fixed label, on a plain white background with no
            // padding.
            if(discount_text.contains("%")) {
                discount_percent.setBackgroundDrawable(discountPercentBg);
                discount_percent.setPadding(discountPercentPadding[0],discountPercentPadding[1],discountPercentPadding[2],discountPercentPadding[3]);
                discount_percent.setText("-" + discount_text);
            }else{
                discount_percent.setBackgroundResource(android.R.color.white);
                discount_percent.setPadding(0,0,0,0);
                UtilFont.setMMText("\u101c\u103b\u103e\u1031\u102c\u1037\u1008\u1031\u1038" +" -"+ UtilCalculate.getPriceSeparateDigit(Long.valueOf(discount_value_text),context),discount_percent,context);
            }
        }

        // With a discount, the shown price is product price minus discount_value_text, so 5000 -
        // 500 = 4500. Without one, the full price is shown. The subtraction also applies when
        // discount_text is a percentage.
        UtilFont.setMMText(UtilCalculate.getPriceSeparateDigit((UtilCalculate.isBlank(discount_text))?Long.valueOf(product_price_text):(Long.valueOf(product_price_text)-Long.valueOf(discount_value_text)),context),product_price,context);
        UtilFont.setMMText(product_sku_text,product_sku,context);

        //**sku blank
        product_sku.setVisibility((UtilCalculate.isBlank(product_sku_text))?View.GONE:View.VISIBLE);

        // The listener captures product_image_text, and each bind replaces the previous listener,
        // so the zoom always opens the image of the latest bind.
        productImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ZoomActivity.open(context,product_image_text);
            }
        });

        // The chip row needs both related items and a SKU to match against; otherwise the chips
        // and their holder are hidden.
        if(relatedItems == null || relatedItems.size() <= 0 || UtilCalculate.isBlank(product_sku_text)){
            chip_cloud.setVisibility(View.GONE);
            item_holder.setVisibility(View.GONE);
        }else {
            item_holder.setVisibility(View.VISIBLE);
            chip_cloud.setVisibility(View.VISIBLE);
            UtilFont.setMMText( (UtilFont.getFont(context).equals("eng")) ? "Others you may choose":"\u1021\u1001\u103c\u102c\u1038\u101b\u103d\u1031\u1038\u1001\u103b\u101a\u103a\u1005\u101b\u102c \u1015\u1019\u102c\u100f\u1019\u103b\u102c\u1038", relatedProducts_title,context);
            relatedProducts_title.setPaintFlags(relatedProducts_title.getPaintFlags()| Paint.UNDERLINE_TEXT_FLAG);

            String[] relatedSkuArr=new String[relatedItems.size()];
            // Index of the chip to preselect: the last related item whose SKU matches
            // product_sku_text ignoring case and whose product id equals currentProductId, or 0 if
            // none match. For example, SKUs A, B, C with the current product being B gives 1.
            int defaultCheck=0;
            for (int i = 0; i < relatedItems.size(); i++) {
                relatedSkuArr[i]=relatedItems.get(i).getSku();
                if(relatedItems.get(i).getSku().equalsIgnoreCase(product_sku_text) && relatedItems.get(i).getE_shop_product_id()==currentProductId){
                    defaultCheck=i;
                }
            }

            // Cleared first so that rebinding does not append a second set of chips after the old
            // ones.
            chip_cloud.removeAllViews();
            chip_cloud.addChips(relatedSkuArr);

            // Chip index i lines up with relatedItems index i because the SKU array was filled in
            // list order.
            chip_cloud.setSelectedChip(defaultCheck);
            chip_cloud.setChipListener(new ChipListener() {
                @Override
                public void chipSelected(int index) {
                    // A selection whose product id equals currentProductId does nothing; only
                    // another product reaches the listener.
                    if(relatedItems.get(index).getE_shop_product_id() != currentProductId){
                        relatedItemListener.onRelatedItemClick(relatedItems.get(index));

                    }
                }

                @Override
                public void chipDeselected(int index) {

                }
            });
        }



    }


}
