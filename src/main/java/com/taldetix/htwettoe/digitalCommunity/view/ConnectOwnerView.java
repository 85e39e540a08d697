/*
 * Shows an item's name, its quantity, a sell-or-buy caption and a contact button, and hands the
 * owner's phone to a listener when the button is tapped. The child views are attached to the
 * fields in onFinishInflate. bind() then fills them and stores the phone and listener that
 * buttonConnectClick reads, so bind() has to run after inflation and before any tap. Caption and
 * button text follow the saved font setting: English when it is exactly "eng", otherwise the
 * Myanmar strings.
 */
package com.taldetix.htwettoe.digitalCommunity.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.utils.UtilFont;

public class ConnectOwnerView extends LinearLayout {

    @BindView(R.id.connect_owner_layout)
    public ConnectOwnerView connectOwnerView;
    @BindView(R.id.sell_title)
    public TextView sell_title;
    @BindView(R.id.quantity)
    public TextView sellQuantity;
    @BindView(R.id.connect_to_ask)
    public TextView connect_to_ask;
    @BindView(R.id.btn_connect)
    public Button btnConnect;

    /**
     * Phone passed to the most recent bind() and handed unchanged to the listener on a tap.
     */
    public String ownerPhone;
    public Context context;
    public ConnectOwnerListener listener;

    public ConnectOwnerView(Context context) {
        super(context);
    }

    public ConnectOwnerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ConnectOwnerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Views are looked up only once the inflated children exist, so every bound field stays
        // null until this runs.
        ButterKnife.bind(this,this);
    }

    /**
     * askType is compared with "sell" ignoring case, so "SELL" or "Sell" both get the sell
     * caption. Any other value, such as "buy" or an empty string, falls to the buy caption, and a
     * null askType throws a NullPointerException. Both branches give the button the same contact
     * text, so only the caption depends on askType. Calling bind() again replaces the stored phone
     * and listener.
     */
    public void bind(String itemName, String quantity, String askType, String ownerPhone, ConnectOwnerListener listener) {
        this.context = getContext();
        this.ownerPhone = ownerPhone;
        this.listener = listener;
        String connect_text;

        if(askType.equalsIgnoreCase("sell")) {
            UtilFont.setMMText(UtilFont.getFont(context).equals("eng")? context.getResources().getString(R.string.eng_sell) : context.getResources().getString(R.string.mm_sell), connect_to_ask, context);
            connect_text = !UtilFont.getFont(context).equals("eng")? context.getResources().getString(R.string.mm_contact) : context.getResources().getString(R.string.eng_contact);
        }
        else {
            UtilFont.setMMText(UtilFont.getFont(context).equals("eng")? context.getResources().getString(R.string.eng_buy) : context.getResources().getString(R.string.mm_buy), connect_to_ask, context);
            connect_text = !UtilFont.getFont(context).equals("eng")? context.getResources().getString(R.string.mm_contact) : context.getResources().getString(R.string.eng_contact);
        }

        UtilFont.setMMText(connect_text,btnConnect,context);
        UtilFont.setMMText(quantity,sellQuantity,context);
        UtilFont.setMMText(itemName,sell_title,context);

    }



    /**
     * listener and ownerPhone are set only by bind(), so a click before bind() throws a
     * NullPointerException.
     */
    @OnClick(R.id.btn_connect)
    public void buttonConnectClick() {
        listener.btnConnectClick(ownerPhone);
    }

    /**
     * Receives the phone stored by the last bind() when the connect button is tapped.
     */
    public interface ConnectOwnerListener {
        void btnConnectClick(String ownerPhone);
    }
}
