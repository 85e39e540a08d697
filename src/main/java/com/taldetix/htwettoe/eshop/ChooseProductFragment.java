/*
 * Shows one e-shop product in a bottom sheet where the user picks a quantity, then either buys it
 * at once or adds it to the stored shopping cart. onCreateView reads the product from the
 * arguments set by getInstance and works out the per-unit net price after any discount. It fills
 * the labels in English or the other mode that UtilFont.getFont reports, and loads the cart from
 * SessionManager. The plus and minus handlers keep the quantity in cost_box, the product's
 * quantity and the total in step. The buy and put handlers then pass that same product object on
 * and dismiss the sheet.
 */
package com.taldetix.htwettoe.eshop;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.eshop.EShopProduct;
import com.taldetix.htwettoe.general.events.ResultEvent;
import com.taldetix.htwettoe.general.view.RatioImageView;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilCalculate;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ChooseProductFragment extends BottomSheetDialogFragment {
    /**
     * getInstance reuses this one instance until it is destroyed and only replaces its arguments,
     * so each open shows the product most recently passed in.
     */
    public static ChooseProductFragment objInstance = null;
    /**
     * Bundle key under which getInstance stores the product and onCreateView reads it back.
     */
    public static final String NEW_ESHOP_ITEM = "ESHOP_ITEM";
    @BindView(R.id.product_icon)
    public RatioImageView product_icon;
    @BindView(R.id.product_name)
    public TextView product_name;
    @BindView(R.id.product_price)
    public TextView product_price;
    @BindView(R.id.minus)
    public ImageView minus;
    @BindView(R.id.plus)
    public ImageView plus;
    @BindView(R.id.cost_box)
    public TextView cost_box;
    @BindView(R.id.buy)
    public Button buy;
    @BindView(R.id.put)
    public Button put;
    @BindView(R.id.total_cost)
    public TextView total_cost;
    @BindView(R.id.quantity_label)
    public TextView quantity_label;
    @BindView(R.id.company_icon)
    public CircleImageView company_icon;
    @BindView(R.id.company_name)
    public TextView company_name;
    @BindView(R.id.discount_price)
    public TextView discount_price;
    @BindView(R.id.discount_percent)
    public TextView discount_percent;
    @BindView(R.id.eshop_name)
    public TextView eshop_name;

    /**
     * The quantity on this object is updated by the plus, minus and restore steps, and the object
     * itself is what gets added to the cart or handed to SaleForm.
     */
    public EShopProduct eShopProduct;
    public Context context;

    /**
     * Cart grouped by shop: each inner list holds products whose e-shop id matches that of its
     * first element. It is loaded in onCreateView and written back in onPutClick.
     */
    public ArrayList<ArrayList<EShopProduct>> cartItems = new ArrayList<>();

    /**
     * Per-unit price after discount; the total shown is this times the chosen quantity. For
     * example, price 5000 and discount value 500 give 4500.
     */
    public long netPrice = 0;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style must be set before super builds the dialog, or the custom bottom-sheet theme
        // would not apply to it.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.HtwetToeBottomSheetDialogTheme);
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * Creates the shared instance on first use; every call overwrites its arguments with a fresh
     * bundle that holds only the given product.
     */
    public static ChooseProductFragment getInstance(EShopProduct eShopProduct) {
        if (objInstance == null) objInstance = new ChooseProductFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(NEW_ESHOP_ITEM, eShopProduct);
        objInstance.setArguments(bundle);
        return objInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_product, container, false);
        ButterKnife.bind(this, view);

        setCancelable(true);
        context = getContext();
        assert getArguments() != null;
        // Re-read on every view creation, so the product comes from the latest getInstance call.
        eShopProduct = (EShopProduct) getArguments().getSerializable(NEW_ESHOP_ITEM);

        UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng") ? eShopProduct.getProduct_name_eng() : eShopProduct.getProduct_name_mm(),
                product_name,
                getContext());
        // Starts as the full price and is overwritten below when a discount is present; the price
        // string must parse as a long.
        netPrice = Long.valueOf(eShopProduct.getPrice());

        // With no discount only the struck-through price view is hidden and the net price stays
        // equal to the full price.
        if (UtilCalculate.isBlank(eShopProduct.getDiscount())) {
            discount_price.setVisibility(View.GONE);

        } else {
            discount_price.setVisibility(View.VISIBLE);
            discount_percent.setVisibility(View.VISIBLE);

            // Adds strike-through to whatever flags the view already has, so the original price
            // shows crossed out next to the discounted one.
            discount_price.setPaintFlags(discount_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            UtilFont.setMMText(UtilCalculate.getPriceSeparateDigit(Long.valueOf(eShopProduct.getPrice()), context), discount_price, context);

            // A discount containing "%" is shown as a negative percentage, so "10%" appears as
            // "-10%". Otherwise the discount is parsed as a whole amount, digit-formatted and
            // shown after a fixed label on a plain white background.
            if (eShopProduct.getDiscount().contains("%")) {
                discount_percent.setText("-" + eShopProduct.getDiscount());
            } else {
                discount_percent.setBackgroundResource(android.R.color.white);
                discount_percent.setPadding(0, 0, 0, 0);
                UtilFont.setMMText("\u101c\u103b\u103e\u1031\u102c\u1037\u1008\u1031\u1038 -" + UtilCalculate.getPriceSeparateDigit(Long.valueOf(eShopProduct.getDiscount()), context), discount_percent, context);
            }
            // The amount subtracted comes from the discount value field, not from the displayed
            // discount text. For example, price 5000 and discount value 500 give netPrice 4500.
            netPrice = Long.valueOf(eShopProduct.getPrice()) - Long.valueOf(eShopProduct.getDiscount_value());
        }
        UtilFont.setMMText(UtilCalculate.getPriceSeparateDigit(netPrice, context), product_price, context);
        UtilFont.setMMText(UtilCalculate.getPriceSeparateDigit(netPrice, context), total_cost, context);
        UtilFont.setMMText(getString(UtilFont.getFont(getContext()).equals("eng") ? R.string.quantity : R.string.quantity_mm), quantity_label, getContext());
        UtilFont.setMMText(getString(UtilFont.getFont(getContext()).equals("eng") ? R.string.buy_now : R.string.buy_now_mm), buy, getContext());
        UtilFont.setMMText(getString(UtilFont.getFont(getContext()).equals("eng") ? R.string.add_to_cart : R.string.add_to_cart_mm), put, getContext());
        minus.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.minus_white_24dp, getContext()));
        plus.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.plus_white_24dp, getContext()));

        UtilFile.loadEshopThumbnailImage(product_icon, eShopProduct.getProduct_img(), context);
        UtilFile.loadCircularImage(company_icon, eShopProduct.getE_shop_img(), context);

        UtilFont.setMMText(eShopProduct.getE_shop_name(), company_name, context);
        UtilFont.setMMText(eShopProduct.getCompany_name(), eshop_name, context);
        cartItems = SessionManager.getObjectInstance(getContext()).getShoppingCartItems();
        // The quantity always starts at one, written in the digit form of the current font mode so
        // that later parsing can convert it back.
        cost_box.setText(UtilFont.getFont(context).equals("eng") ? "1" : "\u1041");
        bindButtonState();
        return view;
    }

    private void bindButtonState() {
        // cost_box must hold a parsable number; in non-English mode its digits are converted to
        // English ones before parsing. At quantity one the minus button gets the white background,
        // otherwise the grey one.
        int count = Integer.parseInt(UtilFont.getFont(getContext()).equals("eng") ? cost_box.getText().toString() : UtilFont.convertEngNumber(cost_box.getText().toString()));
        if (count == 1) {
            minus.setBackgroundResource(R.drawable.circle_background_white);
        } else {
            minus.setBackgroundResource(R.drawable.bg_circle_grey_button);
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        // Resets quantity, its text and the total to one unit each time view state is restored, so
        // a quantity from an earlier showing of this reused instance does not carry over.
        eShopProduct.setQuantity(1);
        cost_box.setText(UtilFont.getFont(context).equals("eng") ? "1" : "\u1041");
        UtilFont.setMMText(UtilCalculate.getPriceSeparateDigit(netPrice, context), total_cost, context);
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Clears the shared reference only if it still points to this instance, so a newer one
        // created after it stays in place.
        if (objInstance == this) objInstance = null;
        super.onDestroy();
    }

    @OnClick(R.id.buy)
    public void onBuyClick() {
        ChooseProductFragment.this.dismiss();
        // SaleForm receives the product with the quantity chosen through the plus and minus
        // buttons.
        SaleForm.open(getContext(), true, eShopProduct);
    }

    @OnClick(R.id.put)
    public void onPutClick() {
        boolean alreadyInserted = false;

        // Finds the group for this product's shop by comparing against the first product's shop
        // id. Inside that group a product with the same product id has its quantity increased, for
        // example 2 stored plus 3 chosen gives 5. If none matches, the product is inserted at the
        // front of the group.
        for (int i = 0; i < cartItems.size(); i++) {
            if (cartItems.get(i).get(0).getE_shop_id() == eShopProduct.getE_shop_id()) {
                for (int j = 0; j < cartItems.get(i).size(); j++) {
                    if (cartItems.get(i).get(j).getE_shop_product_id() == eShopProduct.getE_shop_product_id()) {
                        cartItems.get(i).get(j).setQuantity(cartItems.get(i).get(j).getQuantity() + eShopProduct.getQuantity());
                        alreadyInserted = true;
                        break;
                    }
                }
                if (!alreadyInserted) {
                    cartItems.get(i).add(0, eShopProduct);
                    alreadyInserted = true;
                    break;
                }
            }
        }

        // No group for this shop exists yet, so a new one holding just this product is appended.
        if (!alreadyInserted) {
            ArrayList<EShopProduct> newList = new ArrayList<>();
            newList.add(eShopProduct);
            cartItems.add(newList);
        }
        // Persists the whole updated cart, then posts the new item count computed by SaleForm so
        // EventBus subscribers can update, before showing the toast and closing the sheet.
        SessionManager.getObjectInstance(getContext()).setShoppingCartItems(cartItems);
        EventBus.getDefault().post(new ResultEvent.ChangedShoppingItemCount(SaleForm.calculateShoppingItemCount(cartItems)));
        showAddedToCartToast();
        this.dismiss();
    }

    private void showAddedToCartToast() {
        // Inflates a custom toast layout with no parent, stretches its text to the full screen
        // width and shows it near the top, offset 100 pixels down.
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.custom_toast_layout, null);
        int width = this.context.getResources().getDisplayMetrics().widthPixels;
        TextView text = layout.findViewById(R.id.text);
        text.setWidth(width);
        UtilFont.setMMText(getString(UtilFont.getFont(getContext()).equals("eng") ? R.string.successfully_inserted_to_cart_eng : R.string.successfully_inserted_to_cart_mm), text, getContext());

        Toast toast = new Toast(getContext());
        toast.setView(layout);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP, 0, 100);
        toast.show();
    }

    @OnClick(R.id.plus)
    public void onPlusClick() {
        // Empty text counts as zero, so plus then yields one. The new count is written back in the
        // current font's digit form, and the total becomes netPrice times the count, for example
        // 4500 × 3 = 13500.
        int count = 1 + Integer.parseInt(cost_box.getText().toString().length() == 0 ? "0" : UtilFont.getFont(getContext()).equals("eng") ? cost_box.getText().toString() : UtilFont.convertEngNumber(cost_box.getText().toString()));
        cost_box.setText(UtilFont.getFont(context).equals("eng") ? String.valueOf(count) : UtilFont.convertUniNumber(String.valueOf(count)));
        total_cost.setText(UtilCalculate.getPriceSeparateDigit(netPrice * count, context));
        eShopProduct.setQuantity(count);
        bindButtonState();
    }

    @OnClick(R.id.minus)
    public void onMinusClick() {
        int count = Integer.parseInt(UtilFont.getFont(getContext()).equals("eng") ? cost_box.getText().toString() : UtilFont.convertEngNumber(cost_box.getText().toString()));
        // Decrements only above one, so the minus button never takes the quantity below one; the
        // button background is refreshed either way.
        if (count > 1) {
            count -= 1;
            cost_box.setText(UtilFont.getFont(context).equals("eng") ? String.valueOf(count < 1 ? "1" : count) : count < 1 ? "\u1041" : UtilFont.convertUniNumber(String.valueOf(count)));
            total_cost.setText(UtilCalculate.getPriceSeparateDigit(count < 1 ? netPrice : netPrice * count, context));
            eShopProduct.setQuantity(count);
        }
        bindButtonState();
    }

}
