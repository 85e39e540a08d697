/*
 * Callback for a chosen main category title and for a sign-up tap.
 */
package com.taldetix.htwettoe.home;

public interface MainCategorySelectListener {
    void onMainCategorySelect(String selectedItemTitle);
    void onSignUpClick();
}
