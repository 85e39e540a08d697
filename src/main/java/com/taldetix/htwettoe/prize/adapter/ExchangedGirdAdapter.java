/*
 * Shows exchanged prize items as cards with a logo, company, description and points, plus a "use"
 * button that appears only while the item's status is 0. Tapping "use" on a top-up item opens a
 * dialog that takes a phone number and an operator. Tapping "use" on any other item opens
 * DetailActivity with the item under "prizeobj". The dialog's OK sends the claim through
 * LoyaltyService. On a "SUCCESS" reply the row's status becomes 1, the row is rebound and the
 * detail screen opens. The ProgressDialog field is shared between the OK handler, which shows it,
 * and claimTopUpByFarmer, which cancels it on each outcome.
 */
package com.taldetix.htwettoe.prize.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.api.LoyaltyService;
import com.taldetix.htwettoe.general.entity.luckydraw.ChangedItem;
import com.taldetix.htwettoe.general.entity.luckydraw.Message;
import com.taldetix.htwettoe.general.entity.luckydraw.TopupToPoint;
import com.taldetix.htwettoe.prize.DetailActivity;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilHttp;

import java.util.ArrayList;

import me.myatminsoe.mdetect.MMToast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExchangedGirdAdapter extends RecyclerView.Adapter<ExchangedGirdAdapter.GridViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list object, so changes made
     * here, such as setStatus, are visible to the caller.
     */
    public ArrayList<ChangedItem> mStringList = new ArrayList<>();
    public Context mContext;
    public LoyaltyService loyaltyService;
    /**
     * Holds only the latest progress dialog; it is assigned on each OK tap before the request
     * starts, so the callbacks cancel that one.
     */
    public ProgressDialog dialog;

    public ExchangedGirdAdapter(Context context, ArrayList<ChangedItem> list) {
        mContext = context;
        this.mStringList = list;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list shows no rows.
        return mStringList.size();
    }

    @Override
    public ExchangedGirdAdapter.GridViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.exchange_grid_item, viewGroup, false);
        return new ExchangedGirdAdapter.GridViewHolder(view);
    }


    /**
     * Non-static, so click handling reads the adapter's mStringList and mContext directly.
     */
    public class GridViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.extoken_image)
        public ImageView token_image;

        @BindView(R.id.exbrand_text)
        public TextView brand_text;

        @BindView(R.id.exdiscount_txt)
        public TextView discount_txt;

        @BindView(R.id.exchange_marks)
        public TextView change_marks;

        @BindView(R.id.exchange_txt)
        public TextView change_txt;

        @BindView(R.id.exchange_token_card)
        public CardView mCardView;

        public GridViewHolder(View itemView) {
            super(itemView);
            // Binding must come before the listeners below, otherwise change_txt and mCardView are
            // still null.
            ButterKnife.bind(this, itemView);
            change_txt.setOnClickListener(this);
            mCardView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is read at click time, so it reflects the row's current place in
            // the list rather than its place when bound.
            if (v.getId() == R.id.exchange_txt) {
                // Top-up items (isTopUp 1) go to the phone dialog, with the position passed along
                // so a successful claim can update that row.
                if (mStringList.get(getAdapterPosition()).getIsTopUp() == 1) {
                    getPhoneNoPopup(mStringList.get(getAdapterPosition()),getAdapterPosition());
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("prizeobj", mStringList.get(getAdapterPosition()));
                    Intent in = new Intent(mContext, DetailActivity.class);
                    in.putExtras(bundle);
                    mContext.startActivity(in);
                }
            }
            // The card opens details only for unused (status 0) non-top-up items; taps on used or
            // top-up cards do nothing.
            if (v.getId() == R.id.exchange_token_card) {
                if (mStringList.get(getAdapterPosition()).getStatus() == 0 && mStringList.get(getAdapterPosition()).getIsTopUp() == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("prizeobj", mStringList.get(getAdapterPosition()));
                    Intent in = new Intent(mContext, DetailActivity.class);
                    in.putExtras(bundle);
                    mContext.startActivity(in);
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(GridViewHolder viewHolder, int i) {
        if (viewHolder instanceof ExchangedGirdAdapter.GridViewHolder) {
            // GONE hides the button without keeping its space; after a successful claim sets
            // status 1, the rebind hides it.
            viewHolder.change_txt.setVisibility(mStringList.get(i).getStatus() == 0 ? View.VISIBLE : View.GONE);
            UtilFont.setMMText(mContext.getResources().getString(R.string.use), viewHolder.change_txt, mContext);
            UtilFile.loadLoyaltyCompany(viewHolder.token_image, mStringList.get(i).getLogo(), mContext);
            UtilFont.setMMText(mStringList.get(i).getPrizeDescription(), viewHolder.discount_txt, mContext);
            UtilFont.setMMText(mStringList.get(i).getCompanyName(), viewHolder.brand_text, mContext);
            // For example, point 50 is shown as "50 " followed by the localized point string.
            UtilFont.setMMText(mStringList.get(i).getPoint() + " " + mContext.getResources().getString(R.string.point), viewHolder.change_marks, mContext);
        }
    }
    /**
     * Builds, shows and wires the top-up dialog for one item; the claim itself runs in
     * claimTopUpByFarmer.
     */
    private void getPhoneNoPopup(ChangedItem item, int position) {
        LayoutInflater li = LayoutInflater.from(mContext);
        //Inflate the layout
        View dialogView = li.inflate(R.layout.phone_no_prompts, null);

        //We instantiate a dialog
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext,R.style.full_screen_dialog);
        alertDialogBuilder.setView(dialogView);

        EditText editText = dialogView.findViewById(R.id.editTextDialogUserInput);
        // Rewrites the typed number into the +959 prefixed form
        editText.addTextChangedListener(new PhoneNumberFormattingTextWatcher() {

            // backspacingFlag comes from beforeTextChanged (fewer chars inserted than replaced).
            // editedFlag marks that this watcher just called setText, whose own callback must be
            // skipped. cursorComplement is the count of characters after the cursor. None of the
            // three overrides calls super, so the base class's own formatting does not run.
            private boolean backspacingFlag = false;
            private boolean editedFlag = false;
            private int cursorComplement;

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                // Keeps digits only, e.g. "+959 12" becomes "95912".
                String phone = string.replaceAll("[^\\d]", "");
                // Local form "09..." is read as "959..." so no real digit is lost below.
                if (phone.length() > 2 && phone.startsWith("09")) phone = "95" + phone.substring(1);

                if (!editedFlag) {

                    // The first three digits are dropped and "+959" is put in their place. For
                    // example, typing "1" after "+959" gives digits "9591", which becomes "+959" +
                    // "1" = "+9591". Local "091" becomes "9591" above and yields the same result.
                    if (phone.length() >= 6 && !backspacingFlag) {
                        editedFlag = true;

                        String ans = "+959" + phone.substring(3, 6) + phone.substring(6);;
                        editText.setText(ans);

                    } else if (phone.length() >= 3 && !backspacingFlag) {
                        editedFlag = true;
                        String ans = "+959" + phone.substring(3);
                        editText.setText(ans);
                    } else if (phone.length() == 2 && editText.getText().toString().equals("09") && !backspacingFlag) {
                        editedFlag = true;
                        String ans = "+959";
                        editText.setText(ans);
                    }else if (phone.length() == 2 && editText.getText().toString().equals("+95") && !backspacingFlag) {
                        editedFlag = true;
                    }else if (phone.length() == 2 && editText.getText().toString().equals("95") && !backspacingFlag) {
                        editedFlag = true;
                        String ans = "+95";
                        editText.setText(ans);
                    } else if (phone.length() >= 2 && !backspacingFlag) {
                        editedFlag = true;
                        String ans = "+959"+editText.getText().toString();
                        editText.setText(ans);
                    } else {
                        return;
                    }
                    // Places the cursor cursorComplement characters before the end. setText above
                    // also fires beforeTextChanged, which updates that value first.
                    editText.setSelection(editText.getText().length() - cursorComplement);
                } else {
                    // This callback came from the watcher's own setText; resetting lets the next
                    // user edit be formatted.
                    editedFlag = false;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                cursorComplement = s.length() - editText.getSelectionStart();
                backspacingFlag = count > after;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // The operator whose radio button is checked decides the biller code that is sent.
        RadioButton rbMpt = dialogView.findViewById(R.id.rad_mpt);
        RadioButton rbTelenor = dialogView.findViewById(R.id.rad_telenor);
        RadioButton rbOoredoo = dialogView.findViewById(R.id.rad_ooredoo);
        RadioButton rbMytel = dialogView.findViewById(R.id.rad_mytel);


        alertDialogBuilder
                .setCancelable(false)
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        })
                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

        // getButton returns the button only after show(), so this wiring must follow it; this
        // listener keeps the dialog open until the claim finishes.
        Button theButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        theButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty number only shows a toast, and the dialog stays up for another try.
                if(editText.getText().length() > 0) {
                    // Assigned to the shared field before the claim so every callback path can
                    // cancel it.
                    dialog = ProgressDialog.show(mContext, "", "Loading ...", true);
                    if(rbMpt.isChecked()){
                        claimTopUpByFarmer(item,"MPT",editText.getText().toString(),alertDialog,position);
                    }
                    if(rbTelenor.isChecked()){
                        claimTopUpByFarmer(item,"Telenor",editText.getText().toString(),alertDialog,position);
                    }
                    if(rbOoredoo.isChecked()){
                        claimTopUpByFarmer(item,"Ooredoo",editText.getText().toString(),alertDialog,position);
                    }
                    if(rbMytel.isChecked()){
                        claimTopUpByFarmer(item,"MyTel",editText.getText().toString(),alertDialog,position);
                    }
                }else{
                    Toast.makeText(mContext,"Please enter phone number",Toast.LENGTH_LONG).show();
                }
            }
        });
    }
    /**
     * Sends one top-up claim built from the item's syskeys, the operator name and the typed phone.
     * Every outcome, including no network, closes both the input dialog and the progress dialog.
     * Only a "SUCCESS" message changes data.
     */
    public void claimTopUpByFarmer(ChangedItem item, String type, String phone, AlertDialog alertDialog, int position){
        TopupToPoint topupToPoint = new TopupToPoint();
        topupToPoint.setSyskey(item.getSyskey());
        topupToPoint.setExchangePrizeSyskey(item.getExchangePrizeSyskey());
        topupToPoint.setBillerCode(type);
        topupToPoint.setPhNo(phone);
        if (UtilHttp.isNetworkAvailable(mContext)) {
            // A fresh Retrofit service is created for each claim.
            loyaltyService = UtilHttp.getLoyaltyRetrofitBuilder().create(LoyaltyService.class);
            // enqueue runs the call in the background; Retrofit on Android delivers these
            // callbacks on the main thread, so the dialogs and adapter can be touched here.
            loyaltyService.claimTopUpByFarmer(topupToPoint).enqueue(new Callback<Message>() {
                @Override
                public void onResponse(Call<Message> call, Response<Message> response) {
                    try {
                        if(response.isSuccessful()) {
                            alertDialog.dismiss();
                            dialog.cancel();
                            // Compared ignoring case; a null body or message throws and lands in
                            // the catch below, which just closes the dialogs.
                            if(response.body().getMESSAGE().equalsIgnoreCase("SUCCESS")) {
                                // Uses the position captured when the dialog opened; status 1
                                // hides the "use" button on rebind and blocks card taps.
                                mStringList.get(position).setStatus(1);
                                notifyItemChanged(position);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("prizeobj", item);
                                Intent in = new Intent(mContext, DetailActivity.class);
                                in.putExtras(bundle);
                                mContext.startActivity(in);
                            }else{
                                // Any other server message is shown to the user as a long toast.
                                MMToast.INSTANCE.showLongToast(mContext,response.body().getMESSAGE());
                            }
                        }else{
                            // A non-2xx reply closes the dialogs without any message.
                            alertDialog.dismiss();
                            dialog.cancel();
                        }
                    } catch (Exception e) {
                        alertDialog.dismiss();
                        dialog.cancel();
                        e.printStackTrace();
                    }
                }
                @Override
                public void onFailure(Call<Message> call, Throwable t) {
                    // Network or conversion failure: dialogs close and the error is only printed.
                    alertDialog.dismiss();
                    dialog.cancel();
                    t.printStackTrace();
                }
            });
        }else{
            alertDialog.dismiss();
            dialog.cancel();
        }
    }

}
