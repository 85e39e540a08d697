/*
 * Shows one suggested Product in a list row and opens its shop page on tap. bind fills the
 * picture, name and company text, in English or through the Myanmar text helper depending on the
 * font setting. It shows the arrow image only when the product has a non-empty e-commerce URL.
 * onClick reads the product kept by the last bind, so bind must run before a click is handled.
 */
package com.taldetix.htwettoe.AI.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.ecommerce.EcommerceProductDetail;
import com.taldetix.htwettoe.general.entity.ai.Product;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.sample.shared.views.holders.BaseViewHolder;

public class AISuggestProductHolder extends BaseViewHolder<Product> {

    @BindView(R.id.product_pic)
    public ImageView productPic;
    @BindView(R.id.product_name)
    public TextView productName;
    @BindView(R.id.product_type)
    public TextView productType;
    @BindView(R.id.product_detail_img)
    public ImageView productDetailImg;

    public Product product;

    public Context context;

    /**
     * The context is kept for image loading, font lookup and opening the detail page.
     * ButterKnife.bind fills the four annotated view fields from itemView.
     */
    public AISuggestProductHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(Product product) {
        // Kept so that onClick acts on the product this row shows now, even after the holder has
        // been reused for another item.
        this.product = product;
        productDetailImg.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_right_arrow,context));

        UtilFile.loadSmallImage(productPic,product.getProduct_image(),context);

        // Any font value other than "eng" takes the Myanmar path.
        if(UtilFont.getFont(context).equals("eng")){
            productName.setText(product.getEng_name());
            productType.setText(product.getCompany_eng());
        }else{
            UtilFont.setMMText(product.getMyan_name(),productName,context);
            UtilFont.setMMText(product.getCompany_myan(),productType,context);

        }
        // A null or empty URL hides the arrow with GONE, so the arrow also takes no layout space.
        if(product.getEcommerce_url()!= null && !product.getEcommerce_url().equalsIgnoreCase("")){
            productDetailImg.setVisibility(View.VISIBLE);
        }else{
            productDetailImg.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // This is the same test as in bind, so a row without an arrow does nothing when tapped.
        if(product.getEcommerce_url() != null && !product.getEcommerce_url().equalsIgnoreCase("")) {
            EcommerceProductDetail.open(product.getEcommerce_url(), context);

        }
    }
}
