/*
 * Shows one order's summary card: order number, status, get-by date, owner, phone, placed date,
 * division, quarter and a status note. Each constructor inflates order_code_view_design into this
 * LinearLayout. ButterKnife then fills the public fields, either in the one-argument constructor
 * or in onFinishInflate when the view comes from XML. bind must run after that. It picks English
 * or Myanmar labels by whether UtilFont.getFont(context) equals "eng", routes every text through
 * UtilFont.setMMText, and hides optional rows whose input is blank.
 */
package com.taldetix.htwettoe.eshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.utils.UtilCalculate;
import com.taldetix.htwettoe.utils.UtilDateTime;
import com.taldetix.htwettoe.utils.UtilFont;

public class OrderCodeView extends LinearLayout {

    @BindView(R.id.order_placed_date)
    public TextView order_placed_date ;
    @BindView(R.id.order_code)
    public TextView order_code ;
    @BindView(R.id.order_status)
    public TextView order_status ;
    @BindView(R.id.order_get_date)
    public TextView order_get_date ;
    @BindView(R.id.order_owner)
    public TextView order_owner ;
    @BindView(R.id.order_phone)
    public TextView order_phone ;

    @BindView(R.id.order_card)
    public CardView order_card ;
    @BindView(R.id.order_quarter)
    public TextView order_quarter;
    @BindView(R.id.order_division)
    public TextView order_division;
    @BindView(R.id.delivery_icon)
    public ImageView delivery_icon ;

    @BindView(R.id.order_desc)
    public TextView order_desc ;

    /**
     * Kept for the string and font lookups in bind.
     */
    public Context context;
    public OrderCodeView(Context context) {
        super(context);
        this.context = context;
        // The layout is inflated with this view as parent. onFinishInflate does not run for a
        // view created in code, so its fields are assigned here.
        inflate(context, R.layout.order_code_view_design,this);
        ButterKnife.bind(this,this);

    }

    /**
     * Used when the view is declared in XML; the fields stay null until onFinishInflate binds
     * them, so bind must not be called earlier.
     */
    public OrderCodeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflate(context, R.layout.order_code_view_design,this);
    }

    public OrderCodeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflate(context, R.layout.order_code_view_design,this);
    }

    /**
     * The status, owner, phone, division, quarter and note strings are shown as given; only the
     * labels and the order-number digits depend on the font setting. Dates are passed through
     * UtilDateTime.changeHtwetToeDate before display.
     */
    public void bind(final long order_id_code, String order_status_eng, String order_get_date_eng, String owner, String phone,
                     String order_date, String order_division, String order_quarter, String order_status_desc){

        // The card is made visible on every call, whatever state it was in before.
        order_card.setVisibility(VISIBLE);
        // With the English font the number is appended as plain digits, for example 1052 gives the
        // eng_order_no label followed by 1052. Otherwise the digits are first converted by
        // UtilFont.convertUniNumber.
        if(UtilFont.getFont(context).equals("eng")){
            UtilFont.setMMText(context.getString(R.string.eng_order_no)+order_id_code,order_code,context);
        }else {
            UtilFont.setMMText(context.getString(R.string.mm_order_no)+ UtilFont.convertUniNumber(String.valueOf(order_id_code)),order_code,context);
        }
        UtilFont.setMMText(order_status_eng,order_status,context);

        if(UtilFont.getFont(context).equals("eng")){
            // Both branches format the date the same way; only the label resource differs.
            UtilFont.setMMText(context.getString(R.string.eng_order_get)+" "+ UtilDateTime.changeHtwetToeDate(order_get_date_eng),
                    this.order_get_date,context);
        }else {
            UtilFont.setMMText(context.getString(R.string.mm_order_get)+" "+ UtilDateTime.changeHtwetToeDate(order_get_date_eng),
                    this.order_get_date,context);
        }
        UtilFont.setMMText(owner,order_owner,context);
        UtilFont.setMMText(phone,order_phone,context);

        if(UtilFont.getFont(context).equals("eng")){
            UtilFont.setMMText(context.getString(R.string.eng_order_place)+" "+ UtilDateTime.changeHtwetToeDate(order_date),
                    this.order_placed_date,context);
        }else {
            UtilFont.setMMText(context.getString(R.string.mm_order_place)+" "+ UtilDateTime.changeHtwetToeDate(order_date),
                    this.order_placed_date,context);
        }
        UtilFont.setMMText(order_division,this.order_division,context);
        UtilFont.setMMText(order_quarter,this.order_quarter,context);
        UtilFont.setMMText(order_status_desc,this.order_desc,context);

        // Visibility is set after the text, so a blank division or quarter leaves its row hidden
        // rather than showing an empty line.
        this.order_quarter.setVisibility(UtilCalculate.isBlank(order_quarter) ? GONE : VISIBLE);
        this.order_division.setVisibility(UtilCalculate.isBlank(order_division) ? GONE : VISIBLE);

        // The date rows test the raw date input, not the displayed text, because the label prefix
        // alone would never be blank.
        this.order_placed_date.setVisibility(UtilCalculate.isBlank(order_date) ? GONE : VISIBLE);
        this.order_get_date.setVisibility(UtilCalculate.isBlank(order_get_date_eng) ? GONE : VISIBLE);

        this.order_desc.setVisibility(UtilCalculate.isBlank(order_status_desc) ? GONE : VISIBLE);


    }

    /**
     * Binds the fields when the view is inflated from XML. By then the constructor has already
     * inflated the design layout into this view, so every id can be found.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this,this);
    }


}
