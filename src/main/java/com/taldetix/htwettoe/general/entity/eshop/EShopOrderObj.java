/*
 * Bundles one order: status, payment type and deliverer ids, a list of per-shop EShopOrderItem
 * groups and one ShippingAddressData. There is only one constructor, so every instance starts with
 * all five values supplied.
 */
package com.taldetix.htwettoe.general.entity.eshop;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Every type reachable from its fields (EShopOrderItem, EShopProduct, EShopChild,
 * ShippingAddressData) also implements Serializable, which Java serialization of the whole object
 * requires.
 */
public class EShopOrderObj implements Serializable {
    public long order_status_id, payment_type_id, deliverer_id;
    public ArrayList<EShopOrderItem> orders;
    public ShippingAddressData shipping_address;

    /**
     * The list and the address are stored by reference, so the caller keeps sharing them.
     */
    public EShopOrderObj(long order_status_id, long payment_type_id, long deliverer_id, ArrayList<EShopOrderItem> orders, ShippingAddressData shipping_address) {
        this.order_status_id = order_status_id;
        this.payment_type_id = payment_type_id;
        this.deliverer_id = deliverer_id;
        this.orders = orders;
        this.shipping_address = shipping_address;
    }

    public long getDeliverer_id() {
        return deliverer_id;
    }

    public long getOrder_status_id() {
        return order_status_id;
    }

    public ArrayList<EShopOrderItem> getOrders() {
        return orders;
    }

    public long getPayment_type_id() {
        return payment_type_id;
    }

    public ShippingAddressData getShipping_address() {
        return shipping_address;
    }

    public void setDeliverer_id(long deliverer_id) {
        this.deliverer_id = deliverer_id;
    }

    public void setOrder_status_id(long order_status_id) {
        this.order_status_id = order_status_id;
    }

    public void setOrders(ArrayList<EShopOrderItem> orders) {
        this.orders = orders;
    }

    public void setPayment_type_id(long payment_type_id) {
        this.payment_type_id = payment_type_id;
    }

    public void setShipping_address(ShippingAddressData shipping_address) {
        this.shipping_address = shipping_address;
    }
}
