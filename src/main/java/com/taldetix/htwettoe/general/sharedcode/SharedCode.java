/*
 * Plain holder for one row of counts: a guest count and type, a register count and type, and a
 * total. Each is a public field with a matching getter and setter. Nothing here derives total from
 * the two counts, so it holds only what a caller sets.
 */
package com.taldetix.htwettoe.general.sharedcode;

public class SharedCode {
    public long guest_count;
    public String guest_type;
    public long register_count;
    public String register_type;
    public long total;

    public long getGuest_count() {
        return guest_count;
    }

    public void setGuest_count(long guest_count) {
        this.guest_count = guest_count;
    }

    public String getGuest_type() {
        return guest_type;
    }

    public void setGuest_type(String guest_type) {
        this.guest_type = guest_type;
    }

    public long getRegister_count() {
        return register_count;
    }

    public void setRegister_count(long register_count) {
        this.register_count = register_count;
    }

    public String getRegister_type() {
        return register_type;
    }

    public void setRegister_type(String register_type) {
        this.register_type = register_type;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

}
