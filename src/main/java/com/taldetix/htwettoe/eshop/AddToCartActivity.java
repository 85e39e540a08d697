/*
 * Shows the shopping cart stored in SessionManager as groups of products, with a subtotal,
 * delivery charge, an inclusive tax label and a grand total. initView reloads shoppingCartItems
 * from the session and hands it to AddToCartAdapter. When the cart has items, it also calls
 * bindValues to work out and show the totals; initView runs from both onCreate and onResume. The
 * adapter calls back into deleteItem and plusOrMinusClicked, which edit shoppingCartItems in
 * place, write it back to the session, post a ResultEvent.ChangedShoppingItemCount on EventBus,
 * refresh the adapter and recompute the totals. The check-out button opens SaleForm while the cart
 * has items and returns to HtwetToeZayActivity when it is empty.
 */
package com.taldetix.htwettoe.eshop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.eshop.adapter.AddToCartAdapter;
import com.taldetix.htwettoe.eshop.view.ShoppingCartItemView;
import com.taldetix.htwettoe.general.entity.eshop.EShopProduct;
import com.taldetix.htwettoe.general.events.ResultEvent;
import com.taldetix.htwettoe.utils.LinearLayoutManagerWrapper;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilCalculate;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class AddToCartActivity extends AppCompatActivity implements ShoppingCartItemView.ShoppingCartItemListener {

    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.txt_cart)
    public TextView txt_cart;
    @BindView(R.id.data_layout)
    public LinearLayout data_layout;
    @BindView(R.id.shopping_cart_recycler)
    public RecyclerView shopping_cart_recycler;
    @BindView(R.id.lbl_total)
    public TextView lbl_total;
    @BindView(R.id.total_price)
    public TextView total_price;
    @BindView(R.id.lbl_delivery_charge)
    public TextView lbl_delivery_charge;
    @BindView(R.id.delivery_charge)
    public TextView delivery_charge;
    @BindView(R.id.lbl_commercial_tax)
    public TextView lbl_commercial_tax;
    @BindView(R.id.commercial_tax)
    public TextView commercial_tax;
    @BindView(R.id.lbl_grand_total)
    public TextView lbl_grand_total;
    @BindView(R.id.grand_total)
    public TextView grand_total;
    @BindView(R.id.empty_layout)
    public LinearLayout empty_layout;
    @BindView(R.id.txt_empty)
    public TextView txt_empty;
    @BindView(R.id.txt_empty_description)
    public TextView txt_empty_description;
    @BindView(R.id.btn_check_out)
    public Button btn_check_out;
    public AddToCartAdapter cartAdapter;
    /**
     * Cart contents as a list of groups, each group a list of products addressed by the position
     * the adapter passes to the callbacks. initView replaces it with the session copy, and the
     * callbacks edit it in place and then store it back through SessionManager.
     */
    public ArrayList<ArrayList<EShopProduct>> shoppingCartItems = new ArrayList();
    /**
     * Sum of getQuantity over every product in every group; only plusOrMinusClicked sets it,
     * counting from zero each time.
     */
    public int totalQuantity = 0;

    public static void open(Context context) {
        Intent intent = new Intent(context, AddToCartActivity.class);
        // NEW_TASK lets a context that is not an Activity, such as the application context, start
        // this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @OnClick(R.id.back)
    public void clickedBack() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_to_cart);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onResume() {
        // Rebuilds the adapter, list and totals from the session copy on every resume, so changes
        // stored by other screens appear here; on first start this follows the call in onCreate,
        // so initView runs twice.
        initView();
        super.onResume();
    }

    private void initView() {
        back.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_arrow_back_white_24dp, this));

        // Each label takes the English string when UtilFont.getFont returns "eng" and the other
        // resource variant otherwise.
        UtilFont.setMMText(UtilFont.getFont(this).equals("eng") ? getString(R.string.eng_cart) : getString(R.string.mm_cart), txt_cart, this);
        UtilFont.setMMText(UtilFont.getFont(this).equals("eng") ? getString(R.string.eng_empty) : getString(R.string.mm_empty), txt_empty, this);
        UtilFont.setMMText(UtilFont.getFont(this).equals("eng") ? getString(R.string.eng_empty_desc) : getString(R.string.mm_empty_desc), txt_empty_description, this);

        // A new adapter is created on each call, so whatever the previous adapter held is replaced
        // when onResume runs.
        cartAdapter = new AddToCartAdapter(this, "addToCart", this);
        shopping_cart_recycler.setAdapter(cartAdapter);
        LinearLayoutManagerWrapper mLayoutManager = new LinearLayoutManagerWrapper(
                this, RecyclerView.VERTICAL, false);
        shopping_cart_recycler.setLayoutManager(mLayoutManager);

        // Replaces the in-memory cart, so every callback below must write the list back to the
        // session after changing it, or the next resume would undo the change.
        shoppingCartItems = SessionManager.getObjectInstance(this).getShoppingCartItems();

        UtilFont.setMMText(UtilFont.getFont(this).equals("eng") ? getString(R.string.total) : getString(R.string.total_mm), lbl_total, this);
        UtilFont.setMMText(UtilFont.getFont(this).equals("eng") ? getString(R.string.delivery_charges) : getString(R.string.delivery_charges_mm), lbl_delivery_charge, this);
        UtilFont.setMMText(UtilFont.getFont(this).equals("eng") ? getString(R.string.commercial_tax) : getString(R.string.commercial_tax_mm), lbl_commercial_tax, this);
        UtilFont.setMMText(UtilFont.getFont(this).equals("eng") ? getString(R.string.grand_total) : getString(R.string.grand_total_mm), lbl_grand_total, this);

        // An empty cart hides the totals section and skips bindValues, so the total views keep
        // whatever text they last had.
        if (shoppingCartItems.size() > 0) {
            data_layout.setVisibility(View.VISIBLE);
            empty_layout.setVisibility(View.GONE);
            // Update Adapter Item List
            cartAdapter.setAddToCartData(shoppingCartItems);
            // Refresh the list again once the RecyclerView is laid out
            shopping_cart_recycler.post(new Runnable() {
                @Override
                public void run() {
                    cartAdapter.setAddToCartData(shoppingCartItems);
                    shopping_cart_recycler.computeVerticalScrollExtent();
                    shopping_cart_recycler.setScrollContainer(true);
                }
            });
            bindValues();
        } else {
            data_layout.setVisibility(View.GONE);
            empty_layout.setVisibility(View.VISIBLE);
        }

        // The button text follows the same emptiness test as clickedCheckOut: the checkout label
        // with items, the back-to-shop label when empty.
        UtilFont.setMMText(shoppingCartItems.size() > 0 ? UtilFont.getFont(this).equals("eng") ? getString(R.string.eng_checkout) : getString(R.string.myan_checkout) : UtilFont.getFont(this).equals("eng") ? getString(R.string.back_to_shop) : getString(R.string.back_to_shop_mm), btn_check_out, this);
    }

    /**
     * Adds each product's discounted unit price times quantity into deliveryFees, which is the
     * subtotal shown in total_price, and each product's delivery charge into totalDeliveryFees. It
     * then shows the grand total as subtotal plus a zero tax plus delivery.
     */
    private void bindValues() {
        int eachTotal, totalDeliveryFees;
        long eachPrice;
        int deliveryFees = 0;
        totalDeliveryFees = 0;
        for (ArrayList<EShopProduct> items : shoppingCartItems) {
            long total = 0;
            for (EShopProduct item : items) {
                eachTotal = item.getQuantity();
                // Blank discount means full price, a value containing "%" is a percentage off, and
                // anything else is an amount taken off the unit price. Example: price "1000" with
                // "10%" and quantity 2 gives 1000 * 90 / 100 = 900 per unit and adds 1800; with
                // discount "50" it gives 950 per unit. Non-numeric strings make Long.valueOf throw
                // NumberFormatException.
                if (UtilCalculate.isBlank(item.getDiscount())) {
                    eachPrice = Long.valueOf(item.getPrice());
                } else if (item.getDiscount().contains("%")) {
                    long percentage = Long.valueOf(item.getDiscount().replace("%", ""));
                    eachPrice = Long.valueOf(item.getPrice());
                    // Integer division rounds down: price 999 at 15% gives 999 * 85 / 100 = 849.
                    eachPrice = (eachPrice * (100 - percentage)) / 100;
                } else {
                    eachPrice = Long.valueOf(item.getPrice());
                    eachPrice = eachPrice - Long.valueOf(item.getDiscount());
                }
                total += eachPrice * eachTotal;

                // Delivery is charged per product entry, not per unit: quantity 1 adds
                // delivery_fees_1 and any larger quantity adds delivery_fees_more once. Entries
                // with a blank delivery_fees_1 add nothing, and delivery_fees_more is parsed only
                // when quantity exceeds 1.
                if (!UtilCalculate.isBlank(item.getDelivery_fees_1()))
                    totalDeliveryFees += eachTotal > 1 ?
                            Integer.valueOf(item.getDelivery_fees_more()) :
                            Integer.valueOf(item.getDelivery_fees_1());
            }
            // The compound assignment adds the long group total to an int, narrowing it to int
            // without a cast.
            deliveryFees += total;

        }
        int totalCommercialTax = 0;
        // totalCommercialTax stays 0 and the tax row only shows the inclusive label, so the grand
        // total is subtotal plus delivery.
        int grandTotal = deliveryFees + totalCommercialTax + totalDeliveryFees;
        UtilFont.setMMText(UtilCalculate.getPriceSeparateDigit(deliveryFees, this), total_price, this);
        // A delivery sum of exactly 0 shows the free label instead of a number.
        UtilFont.setMMText(totalDeliveryFees == 0 ? UtilFont.getFont(this).equals("eng") ? getString(R.string.free) : getString(R.string.free_mm) : UtilCalculate.getPriceSeparateDigit(totalDeliveryFees, this), delivery_charge, this);
        UtilFont.setMMText(UtilFont.getFont(this).equals("eng") ? getString(R.string.inclusive) : getString(R.string.inclusive_mm), commercial_tax, this);
        UtilFont.setMMText(UtilCalculate.getPriceSeparateDigit(grandTotal, this), grand_total, this);
    }


    @OnClick(R.id.btn_check_out)
    public void clickedCheckOut() {
        // SaleForm is reached only when at least one group exists. An empty cart returns to
        // HtwetToeZayActivity with CLEAR_TOP and the "previous_loc" value.
        if (shoppingCartItems.size() > 0) {
            SaleForm.open(this, false, null);
        } else
            HtwetToeZayActivity.open(this, "previous_loc", Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    /**
     * childpos indexes an entry within shoppingItem, and position indexes the group. A
     * group with several entries loses only that entry. A group with one entry is removed whole.
     * Both removals match by equals().
     */
    @Override
    public void deleteItem(ArrayList<EShopProduct> shoppingItem, int childpos, int position) {
        if (shoppingItem.size() > 1)
            shoppingCartItems.get(position).remove(shoppingItem.get(childpos));
        else shoppingCartItems.remove(shoppingItem);
        // Posted after the removal, so listeners get the new count: 0 for an empty cart, otherwise
        // SaleForm.calculateShoppingItemCount over the remaining groups.
        EventBus.getDefault().post(new ResultEvent.ChangedShoppingItemCount(shoppingCartItems.size() < 1 ? 0 : SaleForm.calculateShoppingItemCount(shoppingCartItems)));

        // When the last group is gone, the empty list is stored and the adapter is told about the
        // removed position before the session is removed below. Totals are not recomputed in that
        // case because the totals section is hidden.
        if (shoppingCartItems.size() < 1) {
            SessionManager.getObjectInstance(this).setShoppingCartItems(shoppingCartItems);
            cartAdapter.changedShoppingItem(position, shoppingItem);
        }

        if (shoppingCartItems.size() < 1) {
            SessionManager.getObjectInstance(this).removeShoppingSession();
            data_layout.setVisibility(View.GONE);
            empty_layout.setVisibility(View.VISIBLE);
        } else {
            cartAdapter.changedShoppingItem(position, shoppingItem);
            bindValues();
            SessionManager.getObjectInstance(this).setShoppingCartItems(shoppingCartItems);
        }
        UtilFont.setMMText(shoppingCartItems.size() > 0 ? UtilFont.getFont(this).equals("eng") ? getString(R.string.eng_checkout) : getString(R.string.myan_checkout) : UtilFont.getFont(this).equals("eng") ? getString(R.string.back_to_shop) : getString(R.string.back_to_shop_mm), btn_check_out, this);
    }

    @Override
    public void plusOrMinusClicked(ArrayList<EShopProduct> shoppingItem, int childpos, int position) {
        // Copies the edited product from the adapter's list into the same group and index of the
        // cart; both indexes must be valid for shoppingCartItems, or get and set throw
        // IndexOutOfBoundsException.
        shoppingCartItems.get(position).set(childpos, shoppingItem.get(childpos));

        SessionManager.getObjectInstance(this).setShoppingCartItems(shoppingCartItems);

        // Recounts from zero over all groups. Example: groups [[qty 2, qty 1], [qty 3]] give
        // totalQuantity 6, which is the count posted below.
        totalQuantity = 0;
        for (int i = 0; i < shoppingCartItems.size(); i++) {
            for (int j = 0; j < shoppingCartItems.get(i).size(); j++) {
                totalQuantity += shoppingCartItems.get(i).get(j).getQuantity();
            }
        }

        // Update Shopping Cart Item Count
        EventBus.getDefault().post(new ResultEvent.ChangedShoppingItemCount(totalQuantity));

        cartAdapter.changedShoppingItem(position, shoppingItem);

        bindValues();
    }
}
