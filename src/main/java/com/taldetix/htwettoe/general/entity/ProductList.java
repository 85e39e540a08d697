/*
 * Serializable wrapper around a list of ProductCatalog; product is null until setProduct is
 * called, and getProduct returns that same list.
 */
package com.taldetix.htwettoe.general.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductList implements Serializable {

    public ArrayList<ProductCatalog> product;

    public ArrayList<ProductCatalog> getProduct() {
        return product;
    }

    public void setProduct(ArrayList<ProductCatalog> product) {
        this.product = product;
    }

}
