/*
 * Listener for an operation that ends with either a success message or an error message.
 */
package com.taldetix.htwettoe.utils;

public interface Callback {

    void onSuccess(String successMsg);
    void onError(String errorMsg);
}
