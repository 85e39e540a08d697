/*
 * Exercises the e-shop screens against the server's store. It covers the product list and its
 * filters, a product's detail page putting items into the session cart, checkout through SaleForm
 * and BuyerContactForm to a stored order, and the list and detail of past orders. Every test
 * starts signed in as a "completed" user with the font set to "eng", and the expected English
 * strings rely on that setting. Screens load asynchronously, so each step waits with
 * TestSupport.waitUntil for a visible result, then idles the main looper to flush posted UI work
 * before reading views. The cart lives in SessionManager, which links the product page, the cart
 * screen and checkout.
 */
package com.taldetix.htwettoe.eshop;

import static com.taldetix.htwettoe.dmscan.Farmer.started;
import static com.taldetix.htwettoe.directory.DirectoryTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.TestSupport;
import com.taldetix.htwettoe.general.entity.eshop.EShopProduct;
import com.taldetix.htwettoe.utils.SessionManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.ShopRoutes;
import standin.Store;

/** HtwetToeZay e-shop: products, product detail and cart, checkout, my orders. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    private SessionManager session;
    /**
     * The syskey of the signed-in user; the order tests look up orders and place them under it.
     */
    private long user;

    @Before
    public void signIn() {
        session = TestSupport.signIn("completed");
        user = session.getUserDetails().getSyskey();
        // The expected texts such as "Choose", "Quantity" and "You have no orders yet." are the
        // English ones this setting selects.
        session.setFont("eng");
    }

    private static void idle() {
        // Runs every pending main-looper task, so posted adapter updates and fragment transactions
        // take effect before views are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static HtwetToeZayActivity shop() {
        // FROMPAGE "previous_loc" is the extra the shop screen is opened with here.
        HtwetToeZayActivity z = Robolectric.buildActivity(HtwetToeZayActivity.class, new Intent(TestSupport.app(), HtwetToeZayActivity.class)
                .putExtra(HtwetToeZayActivity.FROMPAGE, "previous_loc")).setup().get();
        // More than one child is required because child 0 holds the filter row and product rows
        // start at child 1.
        TestSupport.waitUntil(() -> z.listAdapter.getItems().size() > 0 && z.zay_recyclerview.getChildCount() > 1);
        idle();
        return z;
    }

    private ProductDetailActivity detail(long product) {
        ProductDetailActivity p = Robolectric.buildActivity(ProductDetailActivity.class, new Intent(TestSupport.app(), ProductDetailActivity.class)
                .putExtra(ProductDetailActivity.PRODUCT_OBJECT, product)).setup().get();
        // Waits for either outcome: a loaded product, or the message view shown when no product
        // comes back, as for id 424242 below.
        TestSupport.waitUntil(() -> p.product != null || p.showMessageViewPod.getVisibility() == View.VISIBLE);
        idle();
        return p;
    }

    @Test
    public void productsFilteredByCommonNameWithTheirSkus() {
        HtwetToeZayActivity z = shop();
        RecyclerView filters = z.zay_recyclerview.getChildAt(0).findViewById(R.id.filter_recycler_view);
        // Three filter chips appear in this order, each text followed by a '|' separator.
        assertEquals("Fertilizer|Seeds|Pesticide|", texts(filters));
        assertEquals("Urea fertilizer|25 kg|30,000 Ks|Choose|25 kg|50 kg|Green Farm Shop|Green Farm Co.|",
                texts(z.zay_recyclerview.getChildAt(1)));

        // the 50 kg SKU chosen in the row shows its own price
        ((ViewGroup) z.zay_recyclerview.getChildAt(1).findViewById(R.id.chip_cloud)).getChildAt(1).performClick();
        idle();
        String row = texts(z.zay_recyclerview.getChildAt(1));
        // Only the start of the row is compared: choosing the second chip switches the weight to
        // "50 kg" and the price to 55,000 Ks.
        assertTrue(row, row.startsWith("Urea fertilizer|50 kg|55,000 Ks|"));

        // The second filter, Seeds, leaves one product, so the wait below expects one item and two
        // children, the filter row plus that product.
        filters.getChildAt(1).performClick();
        TestSupport.waitUntil(() -> z.listAdapter.getItems().size() == 1 && z.zay_recyclerview.getChildCount() == 2);
        idle();
        row = texts(z.zay_recyclerview.getChildAt(1));
        // The row shows the list price, the discounted price and the discount: 12,000 less 10% is
        // 10,800.
        assertTrue(row, row.startsWith("Paw San rice seed|12,000 Ks|10,800 Ks|10%|"));
    }

    @Test
    public void productDetailPutInTheCartKeptInTheSession() {
        ProductDetailActivity p = detail(9601);
        // Product 9601 opens with its 25 kg SKU selected and both SKUs offered below.
        assertEquals("Urea fertilizer|25 kg|30,000 Ks|||Others you may choose|25 kg|50 kg|", texts(p.recyclerView.getChildAt(0)));

        // the first purchase shows how buying works, then the quantity form
        p.btn_buy.performClick();
        idle();
        ((BuyingStepsForm) p.getSupportFragmentManager().findFragmentByTag("showBuyingSteps")).btnContinue.performClick();
        idle();
        // The tag is spelt "choseProduct", as the fragment is added under that name.
        ChooseProductFragment choose = (ChooseProductFragment) p.getSupportFragmentManager().findFragmentByTag("choseProduct");
        // One tap of plus makes the quantity 2, so the total is 2 × 30,000 = 60,000 Ks.
        choose.plus.performClick();
        idle();
        assertEquals("60,000 Ks", choose.total_cost.getText().toString());
        choose.put.performClick();
        idle();

        // The cart is a list of lists: the product is the first entry of the first inner list,
        // with the chosen quantity.
        assertEquals(2, session.getShoppingCartItems().get(0).get(0).getQuantity());
        assertEquals(9601, session.getShoppingCartItems().get(0).get(0).getE_shop_product_id());
        assertEquals("2", p.shopping_item_count.getText().toString());
        // After this purchase the session records that the user has bought before.
        assertTrue(session.isAlreadyBuy());

        // An id with no product shows the message view and hides the buy button, so nothing can be
        // added.
        ProductDetailActivity unknown = detail(424242);
        assertEquals(View.VISIBLE, unknown.showMessageViewPod.getVisibility());
        assertEquals(View.GONE, unknown.btn_buy.getVisibility());
    }

    @Test
    public void checkoutRefusesABlankNameThenPlacesTheOrder() {
        // the products as the product page put them in the cart
        Store store = TestSupport.fresh().store();
        // Builds the cart straight from store records parsed into EShopProduct with Gson, the same
        // shape the product page stores.
        ArrayList<EShopProduct> shop = new ArrayList<>();
        for (long id : new long[] {9602, 9604}) {
            shop.add(new Gson().fromJson(store.find(ShopRoutes.PRODUCTS, id), EShopProduct.class));
        }
        // Only 9604 gets quantity 3; 9602 keeps the quantity its record parsed with.
        shop.get(1).setQuantity(3);
        ArrayList<ArrayList<EShopProduct>> cart = new ArrayList<>();
        cart.add(shop);
        session.setShoppingCartItems(cart);
        // Checkout starts SaleForm, and the sale screen is then built from that started intent.
        Robolectric.buildActivity(AddToCartActivity.class).setup().get().btn_check_out.performClick();
        SaleForm sale = Robolectric.buildActivity(SaleForm.class, started(SaleForm.class)).setup().get();
        // main becomes visible once the server's price calculation has arrived.
        TestSupport.waitUntil(() -> sale.main.getVisibility() == View.VISIBLE);
        idle();
        // server prices: 55,000 + 3 x 8,000, less 5,000, with delivery 3,000 + 1,500
        assertEquals("79,000 Ks", sale.total_price.getText().toString());
        assertEquals("5,000 Ks", sale.total_discount.getText().toString());
        // 79,000 − 5,000 + 3,000 + 1,500 = 78,500 Ks.
        assertEquals("78,500 Ks", sale.grand_total.getText().toString());

        sale.edit_shipping.performClick();
        idle();
        BuyerContactForm form = (BuyerContactForm) sale.getSupportFragmentManager().findFragmentByTag("showBuyerContactForm");
        // A single space counts as blank, so confirming leaves the form open and sets an error on
        // the name field.
        form.txt_name.setText(" ");
        form.txt_phone.setText("09451234567");
        form.continue_confirm.performClick();
        assertEquals("Please fill out this field!", form.txt_name.getError().toString());
        form.txt_name.setText("Daw Mya");
        idle();
        form.continue_confirm.performClick();
        idle();
        // The confirmed name is copied onto the sale screen.
        assertEquals("Daw Mya", sale.shipping_name.getText().toString());

        sale.btn_place_order.performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        started(OrderSuccessActivity.class);

        // Exactly one order is stored for this user, holding the entered contact, the grand total
        // and quantity 3 for the second product.
        List<JsonObject> orders = store.findAll(ShopRoutes.ORDERS, "user_id", user);
        assertEquals(1, orders.size());
        assertEquals("Daw Mya", Store.stringOf(orders.get(0), "user_name"));
        assertEquals("09451234567", Store.stringOf(orders.get(0), "phone"));
        assertEquals(78500, Store.longOf(orders.get(0), "net_amount"));
        assertEquals(3, Store.longOf(orders.get(0).getAsJsonArray("products").get(1).getAsJsonObject(), "quantity"));
        // Placing the order empties the session cart and keeps the buyer's name in the session.
        assertEquals(0, session.getShoppingCartItems().size());
        assertEquals("Daw Mya", session.getOrderedContactName());
    }

    @Test
    public void contactFormOpenWhenTheSaleScreenIsRebuiltStillSetsTheBuyer() {
        ArrayList<EShopProduct> shop = new ArrayList<>();
        shop.add(new Gson().fromJson(TestSupport.fresh().store().find(ShopRoutes.PRODUCTS, 9602), EShopProduct.class));
        ArrayList<ArrayList<EShopProduct>> cart = new ArrayList<>();
        cart.add(shop);
        session.setShoppingCartItems(cart);
        // The controller is kept so the same activity can be recreated while the contact form is
        // open.
        ActivityController<SaleForm> screen = Robolectric.buildActivity(SaleForm.class).setup();
        TestSupport.waitUntil(() -> screen.get().main.getVisibility() == View.VISIBLE);
        screen.get().edit_shipping.performClick();
        idle();

        // e.g. the phone turned while the form is open
        SaleForm sale = screen.recreate().get();
        idle();
        // The form is found in the rebuilt activity's fragment manager, and its confirmed name
        // must still reach the new SaleForm.
        BuyerContactForm form = (BuyerContactForm) sale.getSupportFragmentManager().findFragmentByTag("showBuyerContactForm");
        form.txt_name.setText("Daw Mya");
        form.txt_phone.setText("09451234567");
        form.continue_confirm.performClick();
        idle();
        assertEquals("Daw Mya", sale.shipping_name.getText().toString());
    }

    @Test
    public void myOrdersAndTheDetailOfOne() {
        OrderListActivity empty = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        // Before any order is placed, the list shows only its empty message.
        TestSupport.waitUntil(() -> empty.showMessageViewPod.getVisibility() == View.VISIBLE);
        assertEquals("You have no orders yet.", empty.showMessageViewPod.textView.getText().toString());

        // Gson's JsonParser reads this JSON leniently, so unquoted names and single-quoted strings
        // are accepted.
        JsonObject order = JsonParser.parseString("{orders:[{e_shop_id:82,product:[{e_shop_product_id:9603,quantity:2}]}],"
                + "shipping_address:{contact_person:'U Hla',contact_number:'09457654321',quarter:'Ward 3',village:'Thazi'}}").getAsJsonObject();
        // placeOrder writes the order into the store for this user without going through checkout,
        // and returns an object whose "id" is the order number.
        long id = ShopRoutes.placeOrder(TestSupport.fresh().store(), user, order).getAsJsonObject().get("id").getAsLong();

        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        TestSupport.waitUntil(() -> list.order_list_recyclerview.getChildCount() == 1);
        idle();
        String row = texts(list.order_list_recyclerview);
        assertTrue(row, row.startsWith("Order#" + id + "|Ordered|"));
        // 2 × 10,800 = 21,600 Ks, the discounted unit price times the quantity, repeated as the
        // order total.
        assertTrue(row, row.endsWith("|Paw San rice seed|10,800 Ks|12,000 Ks|Quantity|2||21,600 Ks|1  items|21,600 Ks|"));

        list.order_list_recyclerview.findViewById(R.id.order_cardview).performClick();
        OrderDetail detail = Robolectric.buildActivity(OrderDetail.class, started(OrderDetail.class)).setup().get();
        TestSupport.waitUntil(() -> detail.item_list.getChildCount() == 1);
        String item = texts(detail.item_list);
        assertTrue(item, item.contains("|Quantity|2|"));
        String code = texts(detail.orderCodeView);
        // The code view ends with the contact person, number, village and quarter, in that order.
        assertTrue(code, code.endsWith("|U Hla|09457654321|Thazi|Ward 3|"));
        assertEquals("21,600 Ks|", texts(detail.orderCostView.findViewById(R.id.grand_total)));

        // an order number of nobody's order: the retry message
        OrderDetail none = Robolectric.buildActivity(OrderDetail.class, new Intent(TestSupport.app(), OrderDetail.class)
                .putExtra(OrderDetail.ORDERID, id + 1000)).setup().get();
        // No rows can load for this id, so the wait is on the message view.
        TestSupport.waitUntil(() -> none.showMessageViewPod.getVisibility() == View.VISIBLE);
    }
}
