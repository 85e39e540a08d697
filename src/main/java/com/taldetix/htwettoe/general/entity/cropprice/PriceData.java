/*
 * Holds one price record as plain values: a long syskey and eight strings. They are filled either
 * all at once through the nine-argument constructor or one by one through setters on an empty
 * instance. No method checks or converts anything, so price, quantity and date stay as text and
 * any parsing is left to callers. The fields are public as well as having accessors, so direct
 * writes and setters change the same state.
 */
package com.taldetix.htwettoe.general.entity.cropprice;

@SuppressWarnings("ALL")
public class PriceData {
    public long syskey;
    public String product_name;
    public String township;
    public String date;
    public String price;
    public String quantity;
    public String unit_type;
    public String message;
    public String groupName;

    /**
     * Leaves every string field null and syskey at 0 until setters or direct field writes fill
     * them in.
     */
    public PriceData() {
    }

    /**
     * Arguments are positional and all but the first are String, so passing township and date in
     * swapped order still compiles. Callers must match the parameter order exactly.
     */
    public PriceData(long syskey, String product_name, String township, String date, String price, String quantity, String unit_type, String message, String groupName){
        this.syskey = syskey;
        this.product_name = product_name;
        this.township = township;
        this.date = date;
        this.price = price;
        this.quantity = quantity;
        this.unit_type = unit_type;
        this.message = message;
        this.groupName = groupName;
    }

    public long getSyskey() {
        return syskey;
    }

    public String getMessage() {
        return message;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getTownship() {
        return township;
    }

    public String getDate() {
        return date;
    }

    public String getPrice() {
        return price;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getUnit_type() {
        return unit_type;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setSyskey(long syskey) {
        this.syskey = syskey;
    }

    public void setTownship(String township) {
        this.township = township;
    }

    public void setUnit_type(String unit_type) {
        this.unit_type = unit_type;
    }
}
