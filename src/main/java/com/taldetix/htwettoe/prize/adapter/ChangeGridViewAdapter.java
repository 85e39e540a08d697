/*
 * Shows exchangeable prizes as grid cells and runs the exchange flow when a cell's change label is
 * tapped. The tap disables the label and asks the loyalty service whether the user has enough
 * points. A confirm popup follows, then a location check and the exchange request, and finally a
 * success popup that opens PrizeActivity with the prize and the exchange result. Tapping any other
 * part of the cell opens PrizeActivity directly. Both popups are stored in the one popWindow
 * field, so each button's dismiss acts on the popup shown most recently.
 */
package com.taldetix.htwettoe.prize.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.api.LoyaltyService;
import com.taldetix.htwettoe.general.entity.luckydraw.ChangedItem;
import com.taldetix.htwettoe.general.entity.luckydraw.ExchangeItem;
import com.taldetix.htwettoe.general.entity.luckydraw.ExchangeMessage;
import com.taldetix.htwettoe.general.entity.luckydraw.Mobile;
import com.taldetix.htwettoe.general.entity.luckydraw.PointCheck;
import com.taldetix.htwettoe.general.entity.luckydraw.UserexchangeItem;
import com.taldetix.htwettoe.general.entity.user.RegisterData;
import com.taldetix.htwettoe.general.events.ResultEvent;
import com.taldetix.htwettoe.general.model.GeneralModel;
import com.taldetix.htwettoe.general.view.GPSSettingPopUp;
import com.taldetix.htwettoe.prize.PrizeActivity;
import com.taldetix.htwettoe.utils.GPSTracker;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.ArrayList;

import me.myatminsoe.mdetect.MMToast;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangeGridViewAdapter extends RecyclerView.Adapter<ChangeGridViewAdapter.GridViewHolder> {

    /**
     * mContext serves resources, inflation, toasts and starting PrizeActivity; activity is used
     * only as the parent of the GPS settings alert.
     */
    public Context mContext;
    public Activity activity;
    public ArrayList<ExchangeItem> mStringList = new ArrayList<>();
    public LoyaltyService loyaltyService;
    public PopupWindow popWindow;

    public ChangeGridViewAdapter(Context mContext, ArrayList<ExchangeItem> mStringList, Activity activity) {
        this.mContext = mContext;
        this.activity = activity;
        // The caller's list is held by reference, so later changes to it reach the grid once the
        // adapter is notified.
        this.mStringList = mStringList;

    }

    /**
     * anchorView is the change label that GridViewHolder.onClick disabled. Every outcome here
     * except a TYPE of 1 re-enables it; with TYPE 1 the confirm popup's buttons do that instead.
     */
    public void checkEnoughPoint(final ExchangeItem item, final View anchorView) {
        final Mobile point = new Mobile();
        point.setPhNo(SessionManager.getObjectInstance(mContext).getUserDetails().getPhone());
        point.setPrizeSyskey(item.getSyskey());

        if (UtilHttp.isNetworkAvailable(mContext)) {

            // A new service instance is created for each request and kept in loyaltyService.
            loyaltyService = UtilHttp.getLoyaltyRetrofitBuilder().create(LoyaltyService.class);

            loyaltyService.isEnoughPoint(point).enqueue(new Callback<PointCheck>() {
                @Override
                public void onResponse(Call<PointCheck> call, Response<PointCheck> response) {
                    try {

                        if (response.isSuccessful()) {
                            // Only a TYPE of 1 leads on to the confirm popup; any other value
                            // shows the body's message as a long toast.
                            if(response.body().getTYPE() == 1){
                            showphonenopopup(item, anchorView);
                            }else{
                                anchorView.setClickable(true);
                                MMToast.INSTANCE.showLongToast(mContext, response.body().getMessage());
                            }

                        } else {
                            anchorView.setClickable(true);
                        }
                    } catch (Exception e) {
                        anchorView.setClickable(true);
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call<PointCheck> call, Throwable t) {
                    anchorView.setClickable(true);
                    t.printStackTrace();
                }
            });
        }else {
            // Without a network no request is made and the label is simply re-enabled.
            anchorView.setClickable(true);
        }
    }

    /**
     * Both buttons dismiss the popup and re-enable the change label first, so the label works
     * again even when the location check below stops the exchange.
     */
    private void showphonenopopup(final ExchangeItem item, final View anchorView) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.confirm_change, null, false);

            TextView positive = layout.findViewById(R.id.positive);
            TextView confirmtext = layout.findViewById(R.id.confirmtext);
            TextView negative = layout.findViewById(R.id.negative);

            UtilFont.setMMText(mContext.getResources().getString(R.string.change), positive, mContext);
            UtilFont.setMMText(mContext.getResources().getString(R.string.notchange), negative, mContext);
            // The text is the company name, the getprize string, a line break, then the point cost
            // joined to the tochangeprize string with no space.
            UtilFont.setMMText(item.getCompanyName() + " " + mContext.getResources()
                    .getString(R.string.getprize) + " \n " + item.getPoint() +
                    mContext.getResources().getString(R.string.tochangeprize), confirmtext, mContext);

            positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popWindow.dismiss();
                    anchorView.setClickable(true);
                    GPSTracker trackerInstance = GPSTracker.getObjectInstance();
                    // When getCurrentLocation reports false, the settings alert is shown on the
                    // activity and no exchange is attempted; cancelling it does nothing more.
                    if (trackerInstance.getCurrentLocation(mContext)) {
                        // The int casts truncate, so a latitude of 0.7 counts as 0 and is
                        // rejected, while 16.8 becomes 16 and passes; both coordinates must pass.
                        if (((int) trackerInstance.getLatitude(mContext)) != 0 && ((int) trackerInstance.getLongitude(mContext)) != 0) {
                            // Phone, location, push token and registration type are sent to the
                            // location refresh before the exchange request is made.
                            RegisterData updateLocationData = new RegisterData();
                            updateLocationData.setPhone_no(SessionManager.getObjectInstance(mContext).getUserDetails().getPhone());
                            // Location is sent as "latitude,longitude", for example "16.8,96.1".
                            updateLocationData.setLocation(trackerInstance.getLatitude(mContext) + "," + trackerInstance.getLongitude(mContext));
                            updateLocationData.setToken_id(FirebaseInstanceId.getInstance().getToken());
                            updateLocationData.setReg_type(SessionManager.getObjectInstance(mContext).getUserDetails().getType());
                            GeneralModel.getInstance(mContext).locationRefresh(updateLocationData);
                            // The grid cell's change button, not the dismissed confirm button,
                            // becomes the anchor for the success popup.
                            changePrize(item, anchorView);
                        } else {
                            UtilGeneral.showMsg("Invalid Location", mContext);

                        }
                    } else {
                        trackerInstance.showSettingsAlert(activity, new GPSSettingPopUp
                                .GPSSettingClickListener() {
                            @Override
                            public void onCancel() {
                                return;
                            }
                        });
                    }
                }
            });

            // Declining only closes the popup and frees the label; no request is sent.
            negative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popWindow.dismiss();
                    anchorView.setClickable(true);
                }
            });

            // The popup is created focusable and shown centred vertically on the anchor's window,
            // moved 100 pixels down.
            popWindow = new PopupWindow(layout, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
            popWindow.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.popup_bg));
            popWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            popWindow.setAnimationStyle(R.style.PopupAnimation);
            popWindow.showAtLocation(anchorView, Gravity.CENTER_VERTICAL, 0, 100);
            popWindow.setOutsideTouchable(false);
            popWindow.setFocusable(false);
    }

    /**
     * Builds the exchange request from the prize, the user's phone and the tracker's coordinates
     * and posts it. The request is only sent when a network is available.
     */
    public void changePrize(final ExchangeItem item,final View anchorView) {
        UserexchangeItem changeItem = new UserexchangeItem();
        changeItem.setUserId("admin");
        changeItem.setUserName("admin");
        changeItem.setCompanySyskey(item.getCompanySyskey());
        changeItem.setExchangePrizeSyskey(item.getSyskey());
        changeItem.setPhNo(SessionManager.getObjectInstance(mContext).getUserDetails().getPhone());
        // The top-up flag and point cost are sent as strings, for example 1 becomes "1".
        changeItem.setIsTopUp(String.valueOf(item.getIsTopUp()));
        changeItem.setPoint(String.valueOf(item.getPoint()));
        // Coordinates are read again from the shared tracker rather than passed in.
        changeItem.setLatitude(String.valueOf(GPSTracker.getObjectInstance().getLatitude(mContext)));
        changeItem.setLongitude(String.valueOf(GPSTracker.getObjectInstance().getLongitude(mContext)));


        if (UtilHttp.isNetworkAvailable(mContext)) {

            loyaltyService = UtilHttp.getLoyaltyRetrofitBuilder().create(LoyaltyService.class);

            loyaltyService.changePrize(changeItem).enqueue(new Callback<ExchangeMessage>() {
                @Override
                public void onResponse(Call<ExchangeMessage> call, Response<ExchangeMessage> response) {
                    try {
                        if (response.isSuccessful()) {
                            // Only a message equal to SUCCESS, in any letter case, counts as done:
                            // the result is posted on the default EventBus for its subscribers and
                            // the success popup opens. Any other message is shown as a toast.
                            if(response.body().getMessage().equalsIgnoreCase("SUCCESS")){
                                EventBus.getDefault().post(new ResultEvent.PointLoadedEvent(response.body()));

                                // An isTopUp of 1 selects "topup"; any other value selects
                                // "nottopup".
                                showexchangedPopup(item, anchorView, item.getIsTopUp() == 1 ? "topup" : "nottopup",response.body());
                            }else{
                                MMToast.INSTANCE.showLongToast(mContext, response.body().getMessage());
                            }
                        } else {
                            UtilGeneral.showMsg("Exchange failed. Please try again.", mContext);
                        }
                    } catch (Exception e) {
                        UtilGeneral.showMsg("Exchange failed. Please try again.", mContext);
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call<ExchangeMessage> call, Throwable t) {
                    UtilGeneral.showMsg("Exchange failed. Please try again.", mContext);
                    t.printStackTrace();
                }
            });
        }

    }

    /**
     * Replaces popWindow with a full-width success popup whose only button opens PrizeActivity
     * with the prize, the exchange result and two claim flags.
     */
    private void showexchangedPopup(final ExchangeItem item,
                                    View anchorView, final String topup, final ExchangeMessage obj) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.exchange_confirm_layout, null, false);

        TextView positive = layout.findViewById(R.id.positive);
        TextView confirmText = layout.findViewById(R.id.confirmtext);

        UtilFont.setMMText(mContext.getResources().getString(R.string.okexchange), positive, mContext);
        UtilFont.setMMText(item.getCompanyName() + " " + mContext.getResources()
                .getString(R.string.getprize) + " \n " + item.getPoint() +
                mContext.getResources().getString(R.string.confrimexchange), confirmText, mContext);


        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
                Bundle bundle = new Bundle();
                bundle.putSerializable("prizeobj", item);
                bundle.putSerializable("exchangeobj", obj);
                bundle.putString("notclaim","false");
                // "claimed" is "false" for a top-up prize and "true" otherwise, for example
                // "nottopup" gives "true".
                bundle.putString("claimed",!topup.equalsIgnoreCase("topup") ? "true" : "false");
                Intent intent = new Intent(mContext, PrizeActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });

        popWindow = new PopupWindow(layout, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popWindow.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.popup_bg));
        popWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popWindow.setAnimationStyle(R.style.PopupAnimation);
        popWindow.showAtLocation(anchorView, Gravity.CENTER_VERTICAL, 0, 100);
        popWindow.setOutsideTouchable(false);
        popWindow.setFocusable(false);
    }

    /**
     * The cell is inflated against the parent without being attached, so RecyclerView can size it
     * from the parent's layout params.
     */
    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.change_grid_item, parent, false);
        return new GridViewHolder(v);
    }

    /**
     * Fills the cell from the item at position: logo, description, company name, and the point
     * cost followed by a space and the point label. Click listeners are set once in the holder
     * rather than here, so rebinding adds none.
     */
    @Override
    public void onBindViewHolder(final GridViewHolder holder, final int position) {

        // The change label text is written again on every bind.
        UtilFont.setMMText(mContext.getResources().getString(R.string.change), holder.change_txt, mContext);

        UtilFile.loadLoyaltyCompany(holder.token_image, mStringList.get(position).getLogo(), mContext);
        UtilFont.setMMText(mStringList.get(position).getDescription(), holder.discount_txt, mContext);
        UtilFont.setMMText(mStringList.get(position).getCompanyName(), holder.brand_text, mContext);
        UtilFont.setMMText(mStringList.get(position).getPoint() + " " + mContext.getResources().
                getString(R.string.point), holder.change_marks, mContext);

    }

    @Override
    public int getItemCount() {
        return this.mStringList.size();
    }

    /**
     * The holder is an inner class, so its clicks read the adapter's list and call
     * checkEnoughPoint directly.
     */
    public class GridViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.change_token_card)
        public CardView mCardView;
        @BindView(R.id.brand_text)
        public TextView brand_text;
        @BindView(R.id.discount_txt)
        public TextView discount_txt;
        @BindView(R.id.change_marks)
        public TextView change_marks;
        @BindView(R.id.change_txt)
        public TextView change_txt;
        @BindView(R.id.token_image)
        public ImageView token_image;


        public GridViewHolder(View itemView) {
            super(itemView);
            // Binding must come first, because the fields are null until ButterKnife fills them.
            ButterKnife.bind(this, itemView);
            // Every cell part shares this holder as its listener; onClick tells them apart by view
            // id.
            change_txt.setClickable(true);
            change_txt.setOnClickListener(this);
            mCardView.setOnClickListener(this);
            token_image.setOnClickListener(this);
            brand_text.setOnClickListener(this);
            discount_txt.setOnClickListener(this);
            change_marks.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Disabling the label blocks repeated exchange requests while the point check runs;
            // checkEnoughPoint or the confirm popup re-enables it.
            if (view.getId() == R.id.change_txt) {
                change_txt.setClickable(false);
                checkEnoughPoint(mStringList.get(getAdapterPosition()), view);
            }

            // The ids are distinct, so a single click takes at most one of the two branches.
            if (view.getId() == R.id.change_token_card || view.getId() == R.id.token_image
                    || view.getId() == R.id.brand_text || view.getId() == R.id.discount_txt || view.getId()
                    == R.id.change_marks) {
                // A tap elsewhere on the cell re-enables the change label.
                change_txt.setClickable(true);
                // The exchange object sent here is built from a ChangedItem whose numbers are zero
                // and whose text fields are empty, together with an empty message.
                ChangedItem exchangeitem = new ChangedItem(Long.parseLong(String.valueOf(0)), "",
                        Long.parseLong(String.valueOf(0)), "", "", Long.parseLong(String.valueOf(0)), "", 0, 0, 0);

                Bundle bundle = new Bundle();
                bundle.putSerializable("prizeobj", mStringList.get(getAdapterPosition()));
                bundle.putString("claimed", "false");
                // notclaim "true" and claimed "false" mark this as a view of the prize rather than
                // the result of an exchange.
                bundle.putString("notclaim","true");
                bundle.putSerializable("exchangeobj", new ExchangeMessage(exchangeitem,""));
                Intent intent = new Intent(mContext, PrizeActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        }
    }
}
