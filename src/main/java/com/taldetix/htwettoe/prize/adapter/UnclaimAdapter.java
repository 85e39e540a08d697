/*
 * Lists unclaimed prizes in a RecyclerView and runs the claim flow for each row. onBindViewHolder
 * fills a row and shows its claim link only for certain prizeType and type pairs. Tapping the link
 * either opens CouponActivity or, for prizeType 0, shows a phone-number prompt. The prompt's OK
 * button stores a progress dialog in the shared dialog field and calls gotoComfirmClaim. That
 * method sends the claim through LoyaltyService, and every one of its callback paths cancels both
 * the progress dialog and the prompt. A successful claim removes the row and posts a ResultEvent.
 */
package com.taldetix.htwettoe.prize.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.coupon.CouponActivity;
import com.taldetix.htwettoe.general.api.LoyaltyService;
import com.taldetix.htwettoe.general.entity.luckydraw.Claimtopup;
import com.taldetix.htwettoe.general.entity.luckydraw.Message;
import com.taldetix.htwettoe.general.entity.luckydraw.winPrize;
import com.taldetix.htwettoe.general.events.ResultEvent;
import com.taldetix.htwettoe.utils.UtilDateTime;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.sample.shared.utils.mmfont.FontConverter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UnclaimAdapter extends RecyclerView.Adapter<UnclaimAdapter.MyViewHolder> {

    /**
     * Backing list for the rows. The constructor keeps the caller's list itself, while
     * setUnclaimData swaps in a new copy. A successful claim removes its entry from this list in
     * place.
     */
    public ArrayList<winPrize> prizes = new ArrayList<>();
    public Context context;
    /**
     * Progress dialog for the claim in flight. The OK handler assigns it before the request is
     * sent, and gotoComfirmClaim's callbacks cancel it.
     */
    public ProgressDialog dialog;

    /**
     * Stores a reference to chatMessageItems, not a copy, so changes the caller makes to that list
     * show up here after the next notify call.
     */
    public UnclaimAdapter(Context context, ArrayList<winPrize> chatMessageItems) {
        this.context = context;
        this.prizes = chatMessageItems;
    }


    /**
     * Row holder whose only clickable view is the claim link. The handler reads the prize at the
     * holder's current adapter position, so it follows rows that shifted after a removal.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        public TextView dateText, prizeNameText, goClaimText;

        public MyViewHolder(View view) {
            super(view);
            dateText = view.findViewById(R.id.txt_prizedate);
            prizeNameText = view.findViewById(R.id.txt_prize_name);
            goClaimText = view.findViewById(R.id.txt_goclaim);
            goClaimText.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // prizeType 0 goes to the phone prompt. Every other value opens CouponActivity with
            // the prize's token, an empty second argument and the prize description.
            if (prizes.get(getAdapterPosition()).getPrizeType() == 0) {
                showphonenopopup(prizes.get(getAdapterPosition()), getAdapterPosition(), view);
            } else {
                context.startActivity(CouponActivity.newIntent(context, prizes.get(getAdapterPosition()).getToken(), "", prizes.get(getAdapterPosition()).getPrizeDescription()));

            }
        }
    }

    /**
     * Builds a full-screen prompt for a phone number and a carrier that cannot be dismissed by
     * back or outside taps. Its views are created from the tapped view's root context. The OK
     * button's listener is replaced after show(), so an empty number only shows a toast and leaves
     * the prompt open.
     */
    private void showphonenopopup(final winPrize prize, final int position, final View view) {
        LayoutInflater li = LayoutInflater.from(view.getRootView().getContext());
        View promptsView = li.inflate(R.layout.phone_no_prompts, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(view.getRootView().getContext(), R.style.full_screen_dialog);
        builder.setView(promptsView);

        final EditText phoneEditText = promptsView.findViewById(R.id.editTextDialogUserInput);
        // None of the three overrides calls super, so only the logic here shapes the text. Calling
        // setText from afterTextChanged fires the watcher again; editedFlag makes that nested call
        // just clear the flag instead of rewriting the text a second time.
        phoneEditText.addTextChangedListener(new PhoneNumberFormattingTextWatcher() {
            public boolean backspacingFlag = false;
            public boolean editedFlag = false;
            public int cursorComplement;

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                String phone = string.replaceAll("[^\\d]", "");
                // Local form "09..." is read as "959..." so no real digit is lost below.
                if (phone.length() > 2 && phone.startsWith("09")) phone = "95" + phone.substring(1);
                // Rewriting happens only on the outer call and never during a deletion, so deleted
                // text is left as the user edited it. Worked example: typing "0912345" gives the
                // digits "0912345", which the line above turns into "95912345"; the first branch
                // then produces "+959" + "123" + "45" = "+95912345".
                if (!editedFlag) {
                    if (phone.length() >= 6 && !backspacingFlag) {
                        editedFlag = true;
                        // The two substrings join back into phone.substring(3). This branch and
                        // the next therefore give the same shape: "+959" followed by every digit
                        // after the first three, which are taken to be the prefix.
                        String ans = "+959" + phone.substring(3, 6) + phone.substring(6);
                        phoneEditText.setText(ans);
                    } else if (phone.length() >= 3 && !backspacingFlag) {
                        editedFlag = true;
                        String ans = "+959" + phone.substring(3);
                        phoneEditText.setText(ans);
                    } else if (phone.length() == 2 && phoneEditText.getText().toString().equals("09") && !backspacingFlag) {
                        editedFlag = true;
                        String ans = "+959";
                        phoneEditText.setText(ans);
                    } else if (phone.length() == 2 && phoneEditText.getText().toString().equals("+95") && !backspacingFlag) {
                        editedFlag = true;
                    } else if (phone.length() == 2 && phoneEditText.getText().toString().equals("95") && !backspacingFlag) {
                        editedFlag = true;
                        String ans = "+95";
                        phoneEditText.setText(ans);
                    } else {
                        // With fewer than two digits, or during a deletion, the text and the
                        // cursor are left alone. Any other two-digit text, such as "12", becomes
                        // "+95912".
                        if (phone.length() < 2 || backspacingFlag) {
                            return;
                        }
                        editedFlag = true;
                        String ans = "+959" + phoneEditText.getText().toString();
                        phoneEditText.setText(ans);
                    }
                    // Puts the cursor cursorComplement characters before the end of the rewritten
                    // text.
                    phoneEditText.setSelection(phoneEditText.getText().length()
                            - cursorComplement);
                } else {
                    editedFlag = false;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                // Records the number of characters between the cursor and the end before the
                // change, for afterTextChanged to use when it places the cursor. A change that
                // removes more characters than it inserts counts as a deletion.
                cursorComplement = s.length() - phoneEditText.getSelectionStart();
                // characters are being deleted
                if (count > after) {
                    backspacingFlag = true;
                } else {
                    backspacingFlag = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {


            }
        });


        final RadioButton mptradio = promptsView.findViewById(R.id.rad_mpt);
        final RadioButton telenorradio = promptsView.findViewById(R.id.rad_telenor);
        final RadioButton ooredooradio = promptsView.findViewById(R.id.rad_ooredoo);
        final RadioButton mytelradio = promptsView.findViewById(R.id.rad_mytel);


        builder.setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // handled by the listener set after show()
                    }
                })
                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

        // create alert dialog
        final AlertDialog alertDialog = builder.create();

        // show it
        alertDialog.show();
        // getButton returns the button only after show(). Setting a plain click listener here
        // replaces the dialog's default handler, which would dismiss the dialog on every press.
        Button okButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View button) {
                if (phoneEditText.getText().length() > 0) {
                    // Every claim outcome closes this dialog, so one request per dialog is enough.
                    button.setEnabled(false);
                    // The progress dialog goes into the shared field so that gotoComfirmClaim's
                    // callbacks can cancel it.
                    dialog = ProgressDialog.show(view.getRootView().getContext(), "",
                            "Loading ...", true);
                    // The carrier string passed here is sent in the request as billerCode.
                    if (mptradio.isChecked()) {
                        gotoComfirmClaim(prize, position, "MPT", phoneEditText.getText().toString(), alertDialog);
                    }
                    if (telenorradio.isChecked()) {
                        gotoComfirmClaim(prize, position, "Telenor", phoneEditText.getText().toString(), alertDialog);
                    }
                    if (ooredooradio.isChecked()) {
                        gotoComfirmClaim(prize, position, "Ooredoo", phoneEditText.getText().toString(), alertDialog);
                    }
                    if (mytelradio.isChecked()) {
                        gotoComfirmClaim(prize, position, "MyTel", phoneEditText.getText().toString(), alertDialog);
                    }
                } else {

                    Toast.makeText(context, "Please enter phone number", Toast.LENGTH_LONG).show();
                }


            }
        });

    }

    /**
     * Sends a Claimtopup built from the prize's date, type and token plus the chosen carrier and
     * number. The number's "+959" prefix is turned back into the local "09" form, for example
     * "+95912345" becomes "0912345". Retrofit runs these callbacks on the Android main thread, so
     * the views and the list can be changed here.
     */
    private void gotoComfirmClaim(final winPrize prize, final int position, String billerCode, String phone, final AlertDialog alertDialog) {

        Claimtopup claimtopup=new Claimtopup();
        claimtopup.setDate(prize.getDate());
        claimtopup.setType(prize.getType());
        claimtopup.setToken(prize.getToken());
        claimtopup.setBillerCode(billerCode);
        claimtopup.setMobileNo(phone.replace("+959", "09"));

        LoyaltyService loyaltyService = UtilHttp.getLoyaltyRetrofitBuilder().create(LoyaltyService.class);
        Call<Message> messageCall = loyaltyService.claimByFarmer(claimtopup);
        messageCall.enqueue(new Callback<Message>() {
            @Override
            public void onResponse(Call<Message> call, Response<Message> response) {
                // The try also covers a null body or a null MESSAGE. The NullPointerException that
                // follows lands in the catch, which only closes the dialogs.
                try {
                    if (response.isSuccessful()) {
                        // Only the exact, case-sensitive text SUCCESS counts as a claim; any other
                        // message is shown to the user as is.
                        if (response.body().getMESSAGE().equals("SUCCESS")) {
                            UtilGeneral.showMsg("Claimed Successfully", context);
                            // Tells subscribers that a TOPUP prize changed. The row is then
                            // removed using the position captured when the prompt opened, and
                            // every row is redrawn.
                            EventBus.getDefault().post(new ResultEvent.PrizeLoadedEvent("TOPUP"));


                            prizes.remove(position);
                            notifyDataSetChanged();
                            dialog.cancel();
                            alertDialog.cancel();
                        } else {
                            UtilGeneral.showMsg(response.body().getMESSAGE(), context);

                            dialog.cancel();
                            alertDialog.cancel();
                        }


                    } else {

                        // A non-2xx response closes both dialogs and shows no message.
                        dialog.cancel();
                        alertDialog.cancel();
                    }
                } catch (Exception e) {
                    dialog.cancel();
                    alertDialog.cancel();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<Message> call, Throwable t) {
                // A network or conversion failure closes both dialogs silently.
                dialog.cancel();
                alertDialog.cancel();

            }
        });
    }


    /**
     * Both view types inflate the same row layout. The split from getItemViewType only separates
     * the recycling pools; rows look the same.
     */
    @Override
    public UnclaimAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate the item Layout
        View itemView;
        switch (viewType) {
            case 0:
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.unclaim_list_item, parent, false);
                return new MyViewHolder(itemView);
            default:
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.unclaim_list_item, parent, false);
                return new MyViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // A non-empty date is read as the first eight characters plus characters 8 to 14, so it
        // must be at least 14 characters long or substring throws StringIndexOutOfBoundsException.
        // The first eight characters go through changeOnlyDatePost, then FontConverter converts
        // the months and the digits.
        if (!prizes.get(position).getDate().equalsIgnoreCase("")) {
            String date = prizes.get(position).getDate().substring(0, 8);
            UtilDateTime.changeTimeFormat(prizes.get(position).getDate().substring(8, 14));
            UtilFont.setMMText(FontConverter.convertUniNumber(FontConverter.convertUniMonths(UtilDateTime.changeOnlyDatePost(date))), holder.dateText, context);
        }
        UtilFont.setMMText(prizes.get(position).getPrize(), holder.prizeNameText, context);
        // The link is hidden first because holders are reused. It is shown again only for
        // prizeType 0 with type "1" or for prizeType 1 with type "0".
        holder.goClaimText.setVisibility(View.GONE);
        if (prizes.get(position).getPrizeType()==0){
            if (prizes.get(position).getType().equalsIgnoreCase("1")) {
                holder.goClaimText.setVisibility(View.VISIBLE);
                UtilFont.setMMText(context.getResources().getString(R.string.goclaim), holder.goClaimText, context);
            }
        }else if (prizes.get(position).getPrizeType()==1){
            if (prizes.get(position).getType().equalsIgnoreCase("0")) {
                holder.goClaimText.setVisibility(View.VISIBLE);
                UtilFont.setMMText(context.getResources().getString(R.string.goclaim), holder.goClaimText, context);
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        // The first row is type 0; every other row is type 1.
        switch (position) {
            case 0:
                return 0;
            default:
                return 1;
        }
    }

    @Override
    public int getItemCount() {
        return prizes.size();
    }

    /**
     * Copies news into a new list, so later changes to the caller's list do not reach the adapter,
     * then redraws every row.
     */
    public void setUnclaimData(ArrayList<winPrize> news) {
        prizes = new ArrayList<>();
        prizes.addAll(news);
        notifyDataSetChanged();
    }
}
