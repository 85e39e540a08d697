/*
 * Displays one notification row and reports taps on it. bind stores the item, shows its title as
 * plain text with HTML removed, picks an icon from the item's type, shows how long ago it arrived
 * and marks the row selected by its status; onClick later sends the stored item's fields to the
 * listener given at construction.
 */
package com.taldetix.htwettoe.notification.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.notification.NotificationData;
import com.taldetix.htwettoe.utils.UtilDateTime;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.sample.shared.roundedimageview.RoundedImageView;
import com.sample.shared.views.holders.BaseViewHolder;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class NotiViewHolder extends BaseViewHolder<NotificationData> {


    @BindView(R.id.noti_icon)
    public RoundedImageView notiIcon;
    @BindView(R.id.noti_title)
    public TextView notiTitle;
    @BindView(R.id.noti_type)
    public TextView notiType;
    @BindView(R.id.noti_time)
    public TextView notiTime;
    @BindView(R.id.container)
    public LinearLayout container;


    /**
     * In NotiAdapter every holder gets the adapter's listener.
     */
    public NotiViewHolder.onNotiListener listener;
    /**
     * Item last passed to bind and read by onClick; null until the first bind.
     */
    public NotificationData data;


    public NotiViewHolder(View itemView, NotiViewHolder.onNotiListener listener) {
        super(itemView);
        this.listener = listener;
    }


    @Override
    public void bind(NotificationData item) {
        data = item;
        // The title may carry HTML; Jsoup parses it and text() keeps only the visible text, so
        // "<b>Rain</b> alert" becomes "Rain alert".
        Document doc = Jsoup.parse(item.getTitle());
        String title = doc.text();
        UtilFont.setMMText(title,notiTitle,itemView.getContext());

        notiIcon.setBorderWidth(R.dimen.feed_item_border_width);

        // Types compare case-insensitively, so "Video" and "VIDEO" both get the video icon; a type
        // matching none of these branches leaves whatever drawable the view already shows.
        if (item.getType().equalsIgnoreCase("question")) {
            notiIcon.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_icon_qa, itemView.getContext()));
        } else if (item.getType().equalsIgnoreCase("news & media")) {
            notiIcon.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_icon_news, itemView.getContext()));
        } else if (item.getType().equalsIgnoreCase("education")) {
            notiIcon.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_icon_agri, itemView.getContext()));
        } else if (item.getType().equalsIgnoreCase("video")) {
            notiIcon.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_icon_videos, itemView.getContext()));
        } else if (item.getType().equalsIgnoreCase("Self Learning") || item.getType().equalsIgnoreCase("ecommerce")) {
            notiIcon.setImageResource(R.drawable.icon_learn);
        } else if (item.getType().equalsIgnoreCase("advisory") || item.getType().equalsIgnoreCase("badge")) {
            notiIcon.setImageResource(R.drawable.icon_alert);
        } else if(item.getType().equalsIgnoreCase("ai") || item.getType().equalsIgnoreCase("ai_remove")){
            notiIcon.setImageResource( R.drawable.icon_ai_grey);
        } else if(item.getType().equalsIgnoreCase("group")){
            notiIcon.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_group_darker_grey_24dp, itemView.getContext()));
        } else if(item.getType().equalsIgnoreCase("point")){
            notiIcon.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_add_black_24dp, itemView.getContext()));
        } else if(item.getType().equalsIgnoreCase("weather")){
            notiIcon.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_icon_weather, itemView.getContext()));
        } else if(item.getType().equalsIgnoreCase("order")){
            notiIcon.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_shopping_cart_black_24dp, itemView.getContext()));
        }

        // The relative time is worked out from the item's stored date and the current date-time.
        String date = item.getDate();
        String time = UtilDateTime.getCurrentDateTime();
        String cAgo = UtilDateTime.CalculateTimestamp(itemView.getContext(), date, time);

        // Only the "eng" font setting gets the text set directly; any other setting goes through
        // setMMText.
        if (UtilFont.getFont(itemView.getContext()).equals("eng")) {
            notiTime.setText(cAgo);
        } else {
            UtilFont.setMMText(cAgo, notiTime, itemView.getContext());
        }
        // Status 0 shows the row unselected; any other value, for example 1, selects the
        // container.
        if (item.getCstatus() == 0) {
            container.setSelected(false);
        } else {
            container.setSelected(true);
        }
    }

    @Override
    public void onClick(View view) {
        // Sends the fields of data, the item from the most recent bind, so a tap reports what the
        // row currently shows.
        listener.onNotiClick(data.getKey(), data.getType(),data.getTitle(),data.getContent(),data.getBody(),data.getImage_url(),data.getColor_code(),data.getGroup_id());
    }

    /**
     * Implemented by the screen that handles notification taps; it receives the raw title,
     * including any HTML.
     */
    public interface onNotiListener {
        void onNotiClick(String key, String type,String title, String content, String body, String imageUrl,String colorCode,String groupId);
    }

}
