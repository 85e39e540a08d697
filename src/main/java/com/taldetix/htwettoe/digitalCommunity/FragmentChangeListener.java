/*
 * Callback through which a fragment asks its host to swap in another fragment.
 */
package com.taldetix.htwettoe.digitalCommunity;

import androidx.fragment.app.Fragment;

public interface FragmentChangeListener {

    public void replaceFragment(Fragment fragment);
}
