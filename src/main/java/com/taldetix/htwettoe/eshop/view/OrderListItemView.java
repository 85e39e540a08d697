/*
 * Renders one order as a list item. It shows the order id, status, placed and get-by dates, a
 * status note, the net amount and an item count, plus a nested RecyclerView of the order's
 * products filled by OrderProductItemListAdapter. Tapping the card opens OrderDetail for that
 * order id. Unlike the other order views, the constructors inflate no layout, so the child views
 * must come from the XML that declares this view; onFinishInflate then binds them. Each bind
 * builds a new layout manager and adapter but keeps reusing this instance's viewPool.
 */
package com.taldetix.htwettoe.eshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.eshop.OrderDetail;
import com.taldetix.htwettoe.eshop.adapter.OrderProductItemListAdapter;
import com.taldetix.htwettoe.general.entity.eshop.OrderData;
import com.taldetix.htwettoe.utils.UtilCalculate;
import com.taldetix.htwettoe.utils.UtilDateTime;
import com.taldetix.htwettoe.utils.UtilFont;

public class OrderListItemView extends LinearLayout {

    @BindView(R.id.order_id)
    public TextView order_id;
    @BindView(R.id.order_status)
    public TextView order_status;
    @BindView(R.id.order_date)
    public TextView order_date;
    @BindView(R.id.getby_date)
    public TextView getby_date;
    @BindView(R.id.totalprice)
    public TextView totalprice;
    @BindView(R.id.itemcount)
    public TextView itemcount;
    @BindView(R.id.order_cardview)
    public CardView order_cardview;
    @BindView(R.id.orderitemrecyclerview)
    public RecyclerView orderitemrecyclerview;
    @BindView(R.id.order_desc)
    public TextView order_desc ;

    /**
     * Replaced by a new adapter on every bind.
     */
    public OrderProductItemListAdapter productAdapter;
    public Context context;

    /**
     * Owned by this instance and handed to each new layout in bind, so product row views can be
     * recycled from one bound order to the next.
     */
    public RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();

    /**
     * Only stores the context; the bound fields stay null unless the view was inflated from XML
     * and onFinishInflate ran.
     */
    public OrderListItemView(Context context) {
        super(context);
        this.context = context;
    }

    public OrderListItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public OrderListItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * A null data does nothing, so the views keep whatever they last showed. data.getProducts()
     * must be non-null, because its size is read for the count and the prefetch.
     */
    public void bind(final OrderData data, int pos){
        if(data != null){
            // Set with setText and the fixed "Order#" prefix in both languages, with the id as
            // plain digits.
            order_id.setText("Order#"+data.getId());
            // The status text comes from the data field matching the font, English or Myanmar.
            UtilFont.setMMText(UtilFont.getFont(context).equals("eng")?data.getOrder_status_eng():data.getOrder_status_mm(),order_status,context);
            UtilFont.setMMText(UtilFont.getFont(context).equals("eng")?context.getString(R.string.eng_order_place)+" "+UtilDateTime.changeHtwetToeDate(data.getOrder_date()):
                    context.getString(R.string.mm_order_place)+" "+UtilDateTime.changeHtwetToeDate(data.getOrder_date()),order_date,context);

            UtilFont.setMMText(UtilFont.getFont(context).equals("eng")?
                    context.getString(R.string.eng_order_get)+" "+UtilDateTime.changeHtwetToeDate(data.getGet_by_date()):
                    context.getString(R.string.mm_order_get)+" "+UtilDateTime.changeHtwetToeDate(data.getGet_by_date()),getby_date,context);

            UtilFont.setMMText(UtilFont.getFont(context).equals("eng")?data.getOrder_status_desc_eng():data.getOrder_status_desc_mm()
                    , order_desc,context);

            // The get-by row tests the raw date, since the labelled text is never blank. Status
            // and note rows test the same language-chosen string that was displayed. The
            // placed-date row is never hidden here.
            this.getby_date.setVisibility(UtilCalculate.isBlank(data.getGet_by_date()) ? GONE : VISIBLE);
            this.order_status.setVisibility(UtilCalculate.isBlank(UtilFont.getFont(context).equals("eng")?data.getOrder_status_eng():data.getOrder_status_mm()) ? GONE : VISIBLE);
            this.order_desc.setVisibility(UtilCalculate.isBlank(UtilFont.getFont(context).equals("eng")?data.getOrder_status_desc_eng():data.getOrder_status_desc_mm()) ? GONE : VISIBLE);

            // Shows the net amount, not a sum of the product lines.
            UtilFont.setMMText(UtilCalculate.getPriceSeparateDigit(data.getNet_amount(),context),totalprice,context);

            // English gives, for example, "3  items". Otherwise the count's digits are converted
            // by UtilFont.convertUniNumber and followed by a fixed Myanmar suffix.
            UtilFont.setMMText(UtilFont.getFont(context).equals("eng")?
                    data.getProducts().size()+"  items":
                    UtilFont.convertUniNumber(String.valueOf(data.getProducts().size()))+" ခု",itemcount,context);

            // The prefetch count equals the number of products, so when this item is prefetched
            // inside an outer RecyclerView, all its product rows can be prepared at once.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
            layoutManager.setInitialPrefetchItemCount(data.getProducts().size());


            // Fixed size tells the RecyclerView that adapter content changes do not alter its own
            // dimensions.
            orderitemrecyclerview.setHasFixedSize(true);
            orderitemrecyclerview.setLayoutManager(layoutManager);
            orderitemrecyclerview.setRecycledViewPool(viewPool);

            // The adapter also receives the order id, together with the context.
            productAdapter = new OrderProductItemListAdapter(context,data.getId());
            orderitemrecyclerview.setAdapter(productAdapter);
            // Data is supplied after the adapter is attached, so the new rows are laid out through
            // this RecyclerView.
            productAdapter.setNewData(data.getProducts());

            // The listener is replaced on each bind and captures that call's data, so a tap always
            // opens the order from the latest bind.
            order_cardview.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    OrderDetail.open(context,data.getId());
                }
            });

        }
    }


    /**
     * Binds the fields once the XML children declared for this view exist; bind must not be called
     * before this.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this,this);
    }
}
