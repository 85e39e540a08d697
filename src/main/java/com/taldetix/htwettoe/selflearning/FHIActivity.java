package com.taldetix.htwettoe.selflearning;

import android.content.Context;

import com.taldetix.htwettoe.ecommerce.EcommercePilotActivity;

/**
 * The self-learning web app: the same web page screen as the marketplace's, on the address the
 * caller passes under "url".
 */
public class FHIActivity extends EcommercePilotActivity {

    public static void open(String url, Context context) {
        open(FHIActivity.class, url, context);
    }
}
