/*
 * Shows an order's cost card: subtotal, delivery charge, a tax row, grand total and an optional
 * discount. The view is built the same way as OrderCodeView: each constructor inflates
 * order_cost_layout into this LinearLayout, and the fields are bound either in the one-argument
 * constructor or in onFinishInflate. bind takes the amounts as longs and formats them with
 * UtilCalculate.getPriceSeparateDigit. It picks English or Myanmar labels by comparing
 * UtilFont.getFont with "eng". No amount is derived here; each value is shown as passed in.
 */
package com.taldetix.htwettoe.eshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.utils.UtilCalculate;
import com.taldetix.htwettoe.utils.UtilFont;

public class OrderCostLayout extends LinearLayout {

    @BindView(R.id.lbl_total)
    public TextView lbl_total ;
    @BindView(R.id.total_price)
    public TextView total_price ;
    @BindView(R.id.lbl_delivery_charge)
    public TextView lbl_delivery_charge ;
    @BindView(R.id.delivery_charge)
    public TextView delivery_charge ;
    @BindView(R.id.lbl_commercial_tax)
    public TextView lbl_commercial_tax ;
    @BindView(R.id.commercial_tax)
    public TextView commercial_tax ;
    @BindView(R.id.lbl_grand_total)
    public TextView lbl_grand_total ;
    @BindView(R.id.grand_total)
    public TextView grand_total ;
    @BindView(R.id.charges_breakdown)
    public TextView charges_breakdown ;

    @BindView(R.id.order_cost_card)
    public CardView order_cost_card;
    @BindView(R.id.discount_layout)
    public RelativeLayout discount_layout ;
    @BindView(R.id.lbl_discount)
    public TextView lbl_discount ;
    @BindView(R.id.total_discount)
    public TextView total_discount ;


    /**
     * getContext() returns this same Context, so bind mixing it with this field changes nothing.
     */
    public Context context ;
    public OrderCostLayout(Context context) {
        super(context);
        this.context = context;
        inflate(context, R.layout.order_cost_layout,this);
        ButterKnife.bind(this,this);
    }

    /**
     * Used for XML inflation; binding is left to onFinishInflate.
     */
    public OrderCostLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflate(context, R.layout.order_cost_layout,this);
    }

    public OrderCostLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflate(context, R.layout.order_cost_layout,this);
    }

    /**
     * The amounts are not checked against each other: grandTotalPrice is displayed as given, not
     * summed from totalPrice, delivery and the discount.
     */
    public void bind(long totalPrice,long grandTotalPrice,long delivery,long _totalDiscount){

        order_cost_card.setVisibility(VISIBLE);

        // Each label is chosen the same way, English resource when the font is "eng", otherwise
        // its Myanmar counterpart.
        UtilFont.setMMText(
                UtilFont.getFont(context).equals("eng")?
                        context.getString(R.string.eng_charges_breakdown):
                        context.getString(R.string.mm_charges_breakdown),charges_breakdown,context);

        UtilFont.setMMText(
                UtilFont.getFont(context).equals("eng")?
                        context.getString(R.string.total):
                        context.getString(R.string.total_mm),lbl_total,context);

        UtilFont.setMMText(
                UtilFont.getFont(context).equals("eng")?
                        context.getString(R.string.delivery_charges):
                        context.getString(R.string.delivery_charges_mm),lbl_delivery_charge,context);
        UtilFont.setMMText(
                UtilFont.getFont(context).equals("eng")?
                        context.getString(R.string.commercial_tax):
                        context.getString(R.string.commercial_tax_mm),lbl_commercial_tax,context);
        UtilFont.setMMText(
                UtilFont.getFont(context).equals("eng")?
                        context.getString(R.string.grand_total):
                        context.getString(R.string.grand_total_mm),lbl_grand_total,context);


        UtilFont.setMMText(UtilCalculate.getPriceSeparateDigit(totalPrice,context),total_price,context);


        // A delivery charge of exactly 0 shows the free label instead of a formatted zero. For
        // example, 0 gives the free text, while 1500 is formatted by getPriceSeparateDigit.
        if(delivery == 0)
            UtilFont.setMMText(
                    UtilFont.getFont(context).equals("eng")?
                            context.getString(R.string.free):
                            context.getString(R.string.free_mm),delivery_charge,context);
        else
            UtilFont.setMMText(UtilCalculate.getPriceSeparateDigit(delivery,getContext()),delivery_charge,getContext());


        // The tax row always shows the inclusive label, never an amount.
        UtilFont.setMMText(
                UtilFont.getFont(context).equals("eng")?
                        context.getString(R.string.inclusive):
                        context.getString(R.string.inclusive_mm),commercial_tax,context);
        UtilFont.setMMText(UtilCalculate.getPriceSeparateDigit(grandTotalPrice,context),grand_total,context);

        // Only a discount of exactly 0 hides the discount row.
        discount_layout.setVisibility(_totalDiscount == 0? GONE:VISIBLE);
        // The label is an inline literal rather than a string resource: an English text for the
        // eng font, a fixed Unicode string otherwise.
        UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng")? "Total Discount":"\u1005\u102f\u1005\u102f\u1015\u1031\u102b\u1004\u103a\u1038\u101c\u103b\u103e\u1031\u102c\u1037\u1008\u1031\u1038",lbl_discount,getContext());
        // The amount is written even when the row is hidden, so the text is current if a later
        // bind shows it.
        UtilFont.setMMText(UtilCalculate.getPriceSeparateDigit(_totalDiscount,getContext()),total_discount,getContext());

    }

    /**
     * When the view is inflated from XML, the constructor has already added the cost layout's
     * children, so every id can be bound here.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this,this);
    }
}
