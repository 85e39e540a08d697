/*
 * Fetches e-shop products, orders, prices, filter names and checkout results through the
 * apiService inherited from the base model, subscribing on an IO thread and delivering on the
 * Android main thread. Each call routes a usable response into the MutableLiveData the caller
 * passes in. Anything else, including a null, rejected or failed response, goes into errorLD as an
 * ErrorData keyed by one of EShopPresenter's error constants. One shared instance from
 * getObjInstance keeps the product paging state between calls, so resetPager is needed before the
 * first page of a new listing to make that page replace the old list and record the total.
 */
package com.taldetix.htwettoe.eshop.model;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.taldetix.htwettoe.eshop.presenter.EShopPresenter;
import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.entity.eshop.CheckoutItemResponse;
import com.taldetix.htwettoe.general.entity.eshop.CommonName;
import com.taldetix.htwettoe.general.entity.eshop.CommonNameDataSet;
import com.taldetix.htwettoe.general.entity.eshop.EShopOrderObj;
import com.taldetix.htwettoe.general.entity.eshop.EShopProduct;
import com.taldetix.htwettoe.general.entity.eshop.EShopProductDataSet;
import com.taldetix.htwettoe.general.entity.eshop.EShopRequestObj;
import com.taldetix.htwettoe.general.entity.eshop.OrderData;
import com.taldetix.htwettoe.general.entity.eshop.OrderDataDetail;
import com.taldetix.htwettoe.general.entity.eshop.OrderDataSet;
import com.taldetix.htwettoe.general.model.base.HtwettoeBaseModel;
import com.sample.shared.presenter.ErrorData;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Every request method returns void; results come back only through the LiveData arguments.
 */
public class EShopModel extends HtwettoeBaseModel {

    /**
     * Created lazily by getObjInstance and then reused, so the paging fields below are shared by
     * every caller.
     */
    public static EShopModel objInstance;
    public Context context;

    /**
     * Last 1-based item position already requested; each page request moves it forward by ten
     * before the response arrives.
     */
    public int endCount = 0;
    /**
     * Total item count reported by the server; 0 means not yet known, which turns off both the
     * end-of-list check and the shortening of the last page.
     */
    public long totalCount = 0;
    /**
     * Set by resetPager; the next successful page clears it after recording totalCount and
     * starting a fresh list instead of appending.
     */
    public boolean reload = false;
    /**
     * Working list of loaded products; it is replaced by the LiveData's current list on each
     * response, so the LiveData value is what actually accumulates pages.
     */
    public ArrayList<EShopProduct> productList = new ArrayList<>();


    public EShopModel(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Only the first call constructs the instance; contexts passed on later calls are ignored and
     * the first one stays in use.
     */
    public static EShopModel getObjInstance(Context context) {
        if (objInstance == null) {
            objInstance = new EShopModel(context);
        }
        return objInstance;
    }

    /**
     * Returns paging to the first page: endCount 0 makes the next request ask for items 1 to 10,
     * and reload makes its response replace the shown list.
     */
    public void resetPager() {
        reload = true;
        totalCount = 0;
        endCount = 0;
        productList = new ArrayList<>();
    }

    // load products for e-shop
    public void loadProductList(Long shop_id, EShopRequestObj obj, MutableLiveData<ArrayList<EShopProduct>> ld, MutableLiveData<ErrorData> errorLD) {

        // Stops once the known total has been requested, e.g. totalCount 25 with endCount 30,
        // reporting an error instead of sending a request; with totalCount 0 this never triggers.
        if(totalCount != 0 && totalCount <= endCount){
            errorLD.setValue(new ErrorData(EShopPresenter.LOADING_PRODUCT_LIST_ERROR, ""));
            return;
        }

        // The requested range is 1-based and inclusive: endCount 0 gives items 1 to 10, and
        // endCount 10 gives 11 to 20.
        int startCount = endCount + 1;
        int end = endCount + 10;

        // Shortens the last page to the total: with endCount 20 and totalCount 25, the range 21 to
        // 30 becomes 21 to 25.
        if(end >= totalCount && totalCount > 0 ){
            end = (int) totalCount;
        }

        // Advanced by ten as soon as the request is sent, and stepped back if it fails. After the 21
        // to 25 example endCount is 30, so the next call hits the check above and reports
        // LOADING_PRODUCT_LIST_ERROR without making a request.
        endCount = endCount + 10;

        apiService.getEShopProductList(shop_id, obj, startCount,  end)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EShopProductDataSet>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(EShopProductDataSet response) {
                        if (response != null) {
                            // Appends to the list the LiveData already holds, so pages accumulate
                            // in what observers see rather than only in this field.
                            productList = ld.getValue();

                            // On the first response after resetPager, the total is taken only
                            // here, and the previous items are dropped so the new query's page
                            // starts the list.
                            if(reload) {
                                totalCount = response.getTotal_count();
                                productList = new ArrayList<>();
                                reload = false;
                            }

                            // The LiveData has no value before its first page arrives, so an empty
                            // list is started.
                            if(productList == null) productList = new ArrayList<>();

                            for (int i = 0; i < response.getData().size(); i++) {
                                productList.add(response.getData().get(i));
                            }

                            // Setting the same mutated list back is what notifies observers, since
                            // LiveData dispatches on every setValue.
                            ld.setValue(productList);

                        } else {
                            // Unlike onError, this path leaves endCount advanced, so the next call
                            // asks for the following range.
                            errorLD.setValue(new ErrorData(EShopPresenter.LOADING_PRODUCT_LIST_ERROR, ""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Rolls the counter back only while it still equals startCount plus 9, so
                        // a retry requests the same range: startCount 11 means endCount 20 is
                        // reset to 10. If another page was requested in the meantime, endCount is
                        // left alone.
                        if (endCount == startCount + 9) endCount = startCount - 1;
                        errorLD.setValue(new ErrorData(EShopPresenter.LOADING_PRODUCT_LIST_ERROR, ""));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    // load product detail
    public void loadProductDetail(long id, MutableLiveData<EShopProduct> ld, MutableLiveData<ErrorData> errorLD) {
        // A product counts as found only when its e_shop_product_id is positive; a zero or
        // negative id is reported as PRODUCT_DETAIL_ERROR.
        apiService.getProductDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EShopProduct>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(EShopProduct response) {
                        if (response != null) {
                            if(response.getE_shop_product_id() > 0) {
                                ld.setValue(response);
                            } else {
                                errorLD.setValue(new ErrorData(EShopPresenter.PRODUCT_DETAIL_ERROR, ""));
                            }
                        } else {
                            errorLD.setValue(new ErrorData(EShopPresenter.PRODUCT_DETAIL_ERROR, ""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorLD.setValue(new ErrorData(EShopPresenter.PRODUCT_DETAIL_ERROR, ""));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Only a missing response or a missing data list is an error; an empty order list is delivered
     * as it is.
     */
    public void loadOrderedList(long id, MutableLiveData<ArrayList<OrderData>> ld, MutableLiveData<ErrorData> errorLD) {
        apiService.getOrderedList(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderDataSet>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(OrderDataSet response) {
                        if (response != null && response.getData() != null) {
                            ld.setValue(response.getData());
                        } else {
                            errorLD.setValue(new ErrorData(EShopPresenter.ORDER_LIST_ERROR, ""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorLD.setValue(new ErrorData(EShopPresenter.ORDER_LIST_ERROR, ""));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The server's state flag decides the outcome: a Result with isState false goes to errorLD,
     * not to ld.
     */
    public void orderChosenProducts(long id, EShopOrderObj orderObj, MutableLiveData<Result> ld, MutableLiveData<ErrorData> errorLD) {
        apiService.orderProductList(id, orderObj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Result>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Result response) {
                        if (response != null) {
                            if(response.isState()) {
                                ld.setValue(response);
                            } else {
                                errorLD.setValue(new ErrorData(EShopPresenter.ORDER_RESULT_ERROR, ""));
                            }

                        } else {
                            errorLD.setValue(new ErrorData(EShopPresenter.ORDER_RESULT_ERROR, ""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorLD.setValue(new ErrorData(EShopPresenter.ORDER_RESULT_ERROR, ""));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * getOrderDetail takes orderID first and id second, the reverse of this method's parameter
     * order; a returned detail whose id is not positive is treated as not found.
     */
    public void loadOrderDetail(long id, Long orderID, MutableLiveData<OrderDataDetail> ld, MutableLiveData<ErrorData> errorLD) {
        apiService.getOrderDetail(orderID, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderDataDetail>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(OrderDataDetail response) {
                        if (response != null) {
                            if(response.getId() > 0){
                                ld.setValue(response);
                            } else {
                                errorLD.setValue(new ErrorData(EShopPresenter.ORDER_DETAIL_ERROR, ""));
                            }
                        } else {
                            errorLD.setValue(new ErrorData(EShopPresenter.ORDER_DETAIL_ERROR, ""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorLD.setValue(new ErrorData(EShopPresenter.ORDER_DETAIL_ERROR, ""));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * An empty outer list from the server is reported as PRICE_UPDATE_ERROR, the same as a
     * failure, so ld is set only when at least one group comes back.
     */
    public void loadproductPrice(long shop_id, ArrayList<ArrayList<EShopProduct>> products, MutableLiveData<ArrayList<ArrayList<EShopProduct>>> ld, MutableLiveData<ErrorData> errorLD){
        apiService.getproductPrice(shop_id, products)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<ArrayList<EShopProduct>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ArrayList<ArrayList<EShopProduct>> response) {
                        if (response != null && response.size() > 0) {
                            ld.setValue(response);
                        } else {
                            errorLD.setValue(new ErrorData(EShopPresenter.PRICE_UPDATE_ERROR, ""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorLD.setValue(new ErrorData(EShopPresenter.PRICE_UPDATE_ERROR, ""));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * A null data list is an error, but an empty one is delivered.
     */
    public void loadFilterCommonNameList(MutableLiveData<ArrayList<CommonName>> ld, MutableLiveData<ErrorData> errorLD) {
        apiService.getCommonNameList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonNameDataSet>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CommonNameDataSet response) {
                        if (response != null && response.getData() != null) {
                            ld.setValue(response.getData());
                        } else {
                            errorLD.setValue(new ErrorData(EShopPresenter.COMMON_NAME_LIST_ERROR, ""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorLD.setValue(new ErrorData(EShopPresenter.COMMON_NAME_LIST_ERROR, ""));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    // check out products
    public void checkoutProducts(long id, ArrayList<ArrayList<EShopProduct>> products, MutableLiveData<CheckoutItemResponse> ld, MutableLiveData<ErrorData> errorLD) {
        apiService.checkoutProducts(id, products)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CheckoutItemResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull CheckoutItemResponse response) {
                        if (response != null) {
                            ld.setValue(response);
                        } else {
                            errorLD.setValue(new ErrorData(EShopPresenter.CHECKOUT_PRODUCT_ERROR, ""));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        errorLD.setValue(new ErrorData(EShopPresenter.CHECKOUT_PRODUCT_ERROR, ""));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
