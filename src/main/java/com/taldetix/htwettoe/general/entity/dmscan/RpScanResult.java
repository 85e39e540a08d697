/*
 * Carries the result of a scan as a serializable holder: product details, dates, token, photo URL,
 * message, point value and extra text fields. The constructor resets most fields to empty strings
 * and point to zero, so readers of those get "" rather than null unless a setter or a direct field
 * write stores null later.
 */
package com.taldetix.htwettoe.general.entity.dmscan;

import java.io.Serializable;

public class RpScanResult implements Serializable {
    public String productCode;
    public String productName;
    public String manufacturedDate;
    public String expiredDate;
    public String token;
    public String photoUrl;
    public String message;
    public int point;

    /**
     * ingredient, howToUse and failMessage, like productCode, have no setter here; they are
     * written only through the public fields.
     */
    public String ingredient;
    public String howToUse;
    public String failMessage;

    /**
     * clearProperties does not touch productCode or failMessage, so on a new instance
     * getProductCode and getFailMessage return null while the other string getters return an empty
     * string.
     */
    public RpScanResult() {
        clearProperties();
    }

    private void clearProperties() {
        productName = "";
        manufacturedDate = "";
        expiredDate = "";
        token = "";
        photoUrl = "";
        message = "";
        point = 0;
        ingredient = "";
        howToUse = "";
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public String getFailMessage() {
        return failMessage;
    }

    public String getHowToUse() {
        return howToUse;
    }

    public String getIngredient() {
        return ingredient;
    }

    public String getManufacturedDate() {
        return manufacturedDate;
    }

    public String getMessage() {
        return message;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public int getPoint() {
        return point;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public String getToken() {
        return token;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public void setManufacturedDate(String manufacturedDate) {
        this.manufacturedDate = manufacturedDate;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
