/*
 * Shows the order-confirmation screen. open() starts it, and onCreate binds the views before
 * filling the header, description and button text, using the English strings when UtilFont.getFont
 * returns "eng" and the Myanmar (_mm) strings otherwise. The continue button and the back key both
 * go to HtwetToeZayActivity with "previous_loc" and FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.taldetix.htwettoe.eshop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.utils.UtilFont;

public class OrderSuccessActivity extends BaseActivity {
    @BindView(R.id.txt_header)
    public TextView txt_header;
    @BindView(R.id.txt_desc)
    public TextView txt_desc;

    @BindView(R.id.btn_continue)
    public Button btn_continue;

    public static void open(Context context){
        Intent intent = new Intent(context,OrderSuccessActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a non-Activity
        // context, so this flag lets any Context call open().
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_success);
        // Must run after setContentView, because the views are looked up in the window's decor
        // view; before this the view fields are null.
        ButterKnife.bind(this,this);

        // Only the exact value "eng" selects English; any other font value, including an unknown
        // one, falls through to the Myanmar string.
        UtilFont.setMMText(getString(UtilFont.getFont(this).equals("eng")
                ? R.string.thanks_for_purchase : R.string.thanks_for_purchase_mm),txt_header,this);
        UtilFont.setMMText(getString(UtilFont.getFont(this).equals("eng")
                ? R.string.thanks_for_purchase_desc : R.string.thanks_for_purchase_desc_mm),txt_desc,this);
        UtilFont.setMMText(getString(UtilFont.getFont(this).equals("eng")
                ? R.string.back_to_shop : R.string.back_to_shop_mm),btn_continue,this);
    }

    @OnClick(R.id.btn_continue)
    public void onClickedContinue(){
        HtwetToeZayActivity.open(this,"previous_loc",Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not just finish this screen; it takes the same route
        // as the continue button.
        HtwetToeZayActivity.open(this,"previous_loc",Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
}
