/*
 * Gives the UI one entry point for e-shop requests: each load method hands the shared EShopModel
 * one of this presenter's MutableLiveData holders plus the inherited errorLD, and a matching
 * getter returns that holder for observing. initPresenter has to run before any load, because it
 * stores the context used to fetch the model singleton and creates every holder. Failures from all
 * operations share the single errorLD and are told apart by the string keys declared below.
 */
package com.taldetix.htwettoe.eshop.presenter;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.eshop.model.EShopModel;
import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.entity.eshop.CheckoutItemResponse;
import com.taldetix.htwettoe.general.entity.eshop.CommonName;
import com.taldetix.htwettoe.general.entity.eshop.EShopOrderObj;
import com.taldetix.htwettoe.general.entity.eshop.EShopProduct;
import com.taldetix.htwettoe.general.entity.eshop.EShopRequestObj;
import com.taldetix.htwettoe.general.entity.eshop.OrderData;
import com.taldetix.htwettoe.general.entity.eshop.OrderDataDetail;
import com.sample.shared.presenter.BasePresenter;

import java.util.ArrayList;

import me.myatminsoe.mdetect.MDetect;
import me.myatminsoe.mdetect.Rabbit;

public class EShopPresenter extends BasePresenter {

    /**
     * Keys that EShopModel puts into ErrorData; observers of errorLD compare against these to see
     * which request failed.
     */
    public static final String LOADING_PRODUCT_LIST_ERROR = "LOADING_PRODUCT_LIST_ERROR";
    public static final String ORDER_LIST_ERROR = "ORDER_LIST_ERROR";
    public static final String ORDER_RESULT_ERROR = "ORDER_RESULT_ERROR";
    public static final String ORDER_DETAIL_ERROR = "ORDER_DETAIL_ERROR";
    public static final String PRICE_UPDATE_ERROR = "PRICE_UPDATE_ERROR";
    public static final String PRODUCT_DETAIL_ERROR = "PRODUCT_DETAIL_ERROR";
    public static final String COMMON_NAME_LIST_ERROR = "COMMON_NAME_LIST_ERROR";
    public static final String CHECKOUT_PRODUCT_ERROR = "CHECKOUT_PRODUCT_ERROR";

    public Context context;
    public MutableLiveData<Result> resultMutableLiveData;
    public MutableLiveData<ArrayList<ArrayList<EShopProduct>>> productPriceLD;
    public MutableLiveData<OrderDataDetail> orderDetailLD;
    public MutableLiveData<ArrayList<EShopProduct>> eshopProductLD;
    public MutableLiveData<ArrayList<OrderData>> ordersLD;
    public MutableLiveData<EShopProduct> productLD;
    public MutableLiveData<ArrayList<CommonName>> commonNameListLD;
    public MutableLiveData<CheckoutItemResponse> checkoutItemResponseLD;

    /**
     * Calling this again swaps in new holders, so anything observing the old ones stops receiving
     * updates.
     */
    @Override
    public void initPresenter(Context context) {
        super.initPresenter(context);
        this.context = context;

        eshopProductLD = new MutableLiveData<>();
        resultMutableLiveData = new MutableLiveData<>();
        ordersLD = new MutableLiveData<>();
        orderDetailLD = new MutableLiveData<>();
        productPriceLD = new MutableLiveData<>();
        productLD = new MutableLiveData<>();
        commonNameListLD = new MutableLiveData<>();
        checkoutItemResponseLD = new MutableLiveData<>();

    }

    public LiveData<ArrayList<EShopProduct>> getProductList() {
        return eshopProductLD;
    }

    /**
     * Call before loading the first page of a new category, search or sort, so that its page
     * replaces the current list.
     */
    public void resetPager() {
        EShopModel.getObjInstance(context).resetPager();
    }

    public void loadProductList(Long shop_id, Long cat_id, String search_keyword, String order_by_field, String order_by_order) {
        EShopRequestObj obj;

        // When MDetect reports the device is not rendering Unicode, the keyword is converted with
        // Rabbit.zg2uni before being sent; otherwise it goes as typed.
        if(!MDetect.INSTANCE.isUnicode()) {
            String uniValue = Rabbit.zg2uni(search_keyword);
            obj = new EShopRequestObj(order_by_field, order_by_order, uniValue, cat_id);
        } else {
            obj = new EShopRequestObj(order_by_field, order_by_order, search_keyword, cat_id);
        }


        // Each call fetches the next page of ten and appends it to eshopProductLD, or reports the
        // end of the list on errorLD.
        EShopModel.getObjInstance(context).loadProductList(shop_id, obj, eshopProductLD, errorLD);
    }

    public void orderChosenProducts(long shop_id, EShopOrderObj orderObj){
        EShopModel.getObjInstance(context).orderChosenProducts(shop_id, orderObj, resultMutableLiveData, errorLD);
    }

    // result after order chosen products
    public LiveData<Result> getOrderResult() {
        return resultMutableLiveData;
    }

    public void loadOrdersList(long shop_id) {
        EShopModel.getObjInstance(context).loadOrderedList(shop_id, ordersLD, errorLD);
    }

    public LiveData<ArrayList<OrderData>> getOrdersList() {
        return ordersLD;
    }

    /**
     * The model sends orderID ahead of shop_id to the API.
     */
    public void loadOrderDetail(long shop_id, Long orderID) {
        EShopModel.getObjInstance(context).loadOrderDetail(shop_id, orderID, orderDetailLD, errorLD);
    }

    public LiveData<OrderDataDetail> getOrderDetail() {
        return orderDetailLD;
    }

    public void loadproductPrice(long shop_id, ArrayList<ArrayList<EShopProduct>> products) {
        EShopModel.getObjInstance(context).loadproductPrice(shop_id, products, productPriceLD, errorLD);
    }

    /**
     * Unlike the other getters, this returns the mutable holder, so callers can also set values on
     * it.
     */
    public MutableLiveData<ArrayList<ArrayList<EShopProduct>>> getProductPrice() {
        return productPriceLD;
    }

    /**
     * The value given as shop_id is what the model sends to getProductDetail as the product to
     * look up.
     */
    public void loadProductDetail(long shop_id) {
        EShopModel.getObjInstance(context).loadProductDetail(shop_id, productLD, errorLD);
    }

    public LiveData<EShopProduct> getEShopProduct() {
        return productLD;
    }

    public void loadCommonNameList(){
        EShopModel.getObjInstance(context).loadFilterCommonNameList(commonNameListLD, errorLD);
    }

    public LiveData<ArrayList<CommonName>> getFilterCommonNameList() {
        return commonNameListLD;
    }

    /**
     * Products are grouped as a list of lists, the same shape that loadproductPrice sends.
     */
    public void checkoutProducts(long shop_id, ArrayList<ArrayList<EShopProduct>> products){
        EShopModel.getObjInstance(context).checkoutProducts(shop_id, products, checkoutItemResponseLD, errorLD);
    }

    public LiveData<CheckoutItemResponse> getCheckoutProducts(){
        return checkoutItemResponseLD;
    }


}
