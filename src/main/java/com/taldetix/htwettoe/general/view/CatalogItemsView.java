/*
 * One product card in a catalog list. Each constructor inflates catalog_item_view, and bind fills
 * the card from a ProductCatalog. The name, company and category rows are each shown only when
 * both their Myanmar and English values are present. The font setting from SessionManager then
 * picks which value to show, with "eng" selecting English. Tapping the card opens
 * ProductDetailActivity for the product's syskey and the page menu given to bind; with no network
 * connection the tap does nothing.
 */
package com.taldetix.htwettoe.general.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.ProductCatalog;
import com.taldetix.htwettoe.question.ProductDetailActivity;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilHttp;

import me.myatminsoe.mdetect.MMTextView;

public class CatalogItemsView extends LinearLayout {

    @BindView(R.id.catalog_section)
    public LinearLayout catalogview;
    @BindView(R.id.product_pic)
    public RatioImageView productImage;
    @BindView(R.id.product_name)
    public MMTextView productname;
    @BindView(R.id.spaceview)
    public View space;
    @BindView(R.id.product_type)
    public TextView producttype;
    @BindView(R.id.company_name)
    public TextView companyname;
    /**
     * Read by the click listener at tap time, so the listener uses the value from the latest bind.
     */
    public String pagemenu;
    public ProductCatalog product;

    public CatalogItemsView(Context context) {
        super(context);
        inflate(context, R.layout.catalog_item_view, this);
    }

    public CatalogItemsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.catalog_item_view, this);
    }

    public CatalogItemsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.catalog_item_view, this);
    }

    public void bind(ProductCatalog productCatalog, String pagemenu) {
        this.product = productCatalog;
        this.pagemenu = pagemenu;

        UtilFile.loadSmallImage(productImage, product.getProduct_image(), getContext());

        // A value counts as missing when it is empty or the text "null" in any letter case. If
        // either language is missing, the row is hidden: English "Rice" with Myanmar "NULL" hides
        // the name.
        if (product.getMyan_name().equalsIgnoreCase("") || product.getMyan_name().equalsIgnoreCase("null") ||
                product.getEng_name().equalsIgnoreCase("") || product.getEng_name().equalsIgnoreCase("null")) {
            productname.setVisibility(GONE);
        } else {
            productname.setVisibility(VISIBLE);
            // Any font setting other than "eng", in any case, shows the Myanmar text.
            String name = SessionManager.getObjectInstance(getContext()).getFont().equalsIgnoreCase("eng")
                    ? product.getEng_name() : product.getMyan_name();

            // productname is an MMTextView, so it sets its own text instead of going through
            // UtilFont.setMMText.
            productname.setMMText(name);

        }

        // Uses the same missing-value rule as the name row, applied to the company pair.
        if (product.getCompany_myan().equalsIgnoreCase("") || product.getCompany_myan().equalsIgnoreCase("null")
                || product.getCompany_eng().equalsIgnoreCase("") || product.getCompany_eng().equalsIgnoreCase("null")) {
            companyname.setVisibility(View.GONE);
        } else {
            companyname.setVisibility(View.VISIBLE);
            String name = SessionManager.getObjectInstance(getContext()).getFont().equalsIgnoreCase("eng")
                    ? product.getCompany_eng() : product.getCompany_myan();
            UtilFont.setMMText(name, companyname, getContext());
        }

        // Uses the same rule again for the category pair, which fills the producttype view.
        if (product.getCategory_myan().equalsIgnoreCase("") || product.getCategory_myan().equalsIgnoreCase("null")
                || product.getCategory_eng().equalsIgnoreCase("") || product.getCategory_eng().equalsIgnoreCase("null")) {
            producttype.setVisibility(View.GONE);
        } else {
            producttype.setVisibility(View.VISIBLE);

            String name = SessionManager.getObjectInstance(getContext()).getFont().equalsIgnoreCase("eng")
                    ? product.getCategory_eng() : product.getCategory_myan();
            UtilFont.setMMText(name, producttype, getContext());
        }

        // Each bind sets a new listener in place of the old one, so a reused card opens the
        // product it was last bound to.
        catalogview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UtilHttp.isNetworkAvailable(getContext())) {
                    ProductDetailActivity.open(getContext(), product.getSyskey(), CatalogItemsView.this.pagemenu);
                }

            }
        });
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);
    }
}
