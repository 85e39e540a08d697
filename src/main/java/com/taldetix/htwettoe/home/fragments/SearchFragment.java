/*
 * Supplies the search screen as a fragment whose whole view comes from one inflated layout, with
 * no state, arguments or event handling of its own.
 */
package com.taldetix.htwettoe.home.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.taldetix.htwettoe.R;

public class SearchFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_search, container, false);
    }

}
