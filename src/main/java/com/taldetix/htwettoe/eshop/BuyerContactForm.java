/*
 * Collects a buyer's name and phone number in a bottom sheet that opens fully expanded.
 * getInstance stores a ShippingAddressData in the arguments, and onCreateView reads it back to
 * fill the phone field and, when present, the name field. Labels and hints show English text when
 * UtilFont.getFont returns "eng" and fixed alternative strings otherwise. Done validates both
 * fields, builds a new ShippingAddressData from the entries and the current GPS position, passes
 * it to the listener and dismisses; Back only hides the keyboard and dismisses.
 */
package com.taldetix.htwettoe.eshop;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.eshop.ShippingAddressData;
import com.taldetix.htwettoe.utils.GPSTracker;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import me.myatminsoe.mdetect.MDetect;
import me.myatminsoe.mdetect.Rabbit;

/**
 * Bottom sheet for the buyer's name and phone. The result goes to listener, which is set by the
 * three-argument show(), or, when the sheet is re-created, taken from the activity that implements
 * it.
 */
public class BuyerContactForm extends BottomSheetDialogFragment {
    @BindView(R.id.clear_name)
    public TextView clear_name;
    @BindView(R.id.txt_name)
    public EditText txt_name;
    @BindView(R.id.clear_phone)
    public TextView clear_phone;
    @BindView(R.id.txt_phone)
    public EditText txt_phone;
    @BindView(R.id.continue_confirm)
    public Button continue_confirm;
    @BindView(R.id.lbl_name)
    public TextView lbl_name;
    @BindView(R.id.lbl_phone)
    public TextView lbl_phone;
    @BindView(R.id.back)
    public Button back;
    /**
     * Arguments key under which getInstance stores the address that onCreateView reads back.
     */
    public static final String SHIPPING_ADDRESS = "SHIPPING_ADDRESS";
    public ShippingAddressData shippingAddress;

    public BuyerConatctFormListener listener;
    public Context context;


    /**
     * Instances should come from here: onCreateView reads shippingAddress from the arguments and
     * calls getContact_number on it, so a missing bundle or a null address fails there.
     */
    public static BuyerContactForm getInstance(ShippingAddressData shippingAddress) {
        Bundle bundle = new Bundle();
        BuyerContactForm fragment = new BuyerContactForm();
        bundle.putSerializable(SHIPPING_ADDRESS, shippingAddress);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_buyer_contact_form, container, false);
        ButterKnife.bind(this, view);
        // Set Cancelable True to handle touch outside
        setCancelable(true);

        context = getContext();
        if (listener == null && getActivity() instanceof BuyerConatctFormListener) {
            listener = (BuyerConatctFormListener) getActivity();
        }
        shippingAddress = (ShippingAddressData) getArguments().getSerializable(SHIPPING_ADDRESS);

        UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng") ? "Name" : "\u1021\u1019\u100a\u103a", lbl_name, getContext());
        UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng") ? "Phone number" : "\u1006\u1000\u103a\u101e\u103d\u101a\u103a\u101b\u1019\u100a\u1037\u103a\u1016\u102f\u1014\u103a\u1038", lbl_phone, getContext());
        UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng") ? "Done" : "\u1021\u1010\u100a\u103a\u1015\u103c\u102f", continue_confirm, getContext());
        UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng") ? "Back" : "\u1014\u1031\u102c\u1000\u103a\u101e\u102d\u102f\u1037", back, getContext());
        txt_name.setHint(UtilFont.setMMHint(UtilFont.getFont(getContext()).equals("eng") ? "Enter Name" : "\u1021\u1019\u100a\u103a\u101b\u1031\u1038\u1015\u102b", getContext()));
        txt_phone.setHint(UtilFont.setMMHint(UtilFont.getFont(getContext()).equals("eng") ? "Enter Phone Number" : "\u1016\u102f\u1014\u103a\u1038\u1014\u1036\u1015\u102b\u1010\u103a\u101b\u1031\u1038\u1015\u102b", getContext()));

        // The phone is always copied in; the name only when non-empty, so an empty contact_person
        // leaves the name hint visible.
        UtilFont.setMMText(shippingAddress.getContact_number(), txt_phone, getContext());

        if (shippingAddress.getContact_person() != null && !shippingAddress.getContact_person().isEmpty()) {
            // When MDetect reports the device is not Unicode, the stored name is converted with
            // Rabbit.uni2zg for display, and onClickedContinue applies the reverse zg2uni.
            txt_name.setText(!MDetect.INSTANCE.isUnicode() ? Rabbit.uni2zg(shippingAddress.getContact_person()) : shippingAddress.getContact_person());
        }

        // getDialog is already non-null here because the dialog is created before the view.
        // Setting STATE_EXPANDED on show opens the sheet at full height instead of its peek
        // height.
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;

                FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);

                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        return view;
    }

    /**
     * Checks both fields without stopping at the first failure, so both errors can show at once.
     * An empty field after trimming gets an inline error; a non-empty phone that fails
     * UtilGeneral.checkPhoneNumber after UtilFont.convertEngNumber gets a message through
     * UtilFont.showMsg instead.
     */
    private boolean isValidate() {
        String name = txt_name.getText().toString().trim();
        String phone = txt_phone.getText().toString().trim();
        boolean nameValid = true, phoneValid = true;
        if (name.length() < 1) {
            txt_name.setError("Please fill out this field!");
            nameValid = false;
        }
        if (phone.length() < 1) {
            txt_phone.setError("Please fill out this field!");
            phoneValid = false;
        } else if (!UtilGeneral.checkPhoneNumber(UtilFont.convertEngNumber(phone))) {
            String message = UtilFont.getFont(getContext()).equalsIgnoreCase("eng") ? "Invalid Phone Number!!" : "\u1016\u102f\u1014\u103a\u1038\u1014\u1036\u1015\u102b\u1010\u103a\u1019\u1019\u103e\u1014\u103a\u1000\u1014\u103a\u1015\u102b";
            UtilFont.showMsg(message, getContext());
            phoneValid = false;
        }
        return nameValid && phoneValid;
    }

    @OnClick(R.id.clear_name)
    public void clickedClearName() {
        txt_name.setText("");
    }

    @OnClick(R.id.clear_phone)
    public void clickedClearPhone() {
        txt_phone.setText("");
    }

    @OnClick(R.id.continue_confirm)
    public void onClickedContinue() {
        if (isValidate()) {
            // Builds a new address with id 0L, the trimmed phone, the name in Unicode form,
            // latitude and longitude from GPSTracker, and empty strings for the last three fields.
            // Only what is in the two fields is carried over from the shippingAddress passed in.
            ShippingAddressData data = new ShippingAddressData(0L,
                    txt_phone.getText().toString().trim()
                    , !MDetect.INSTANCE.isUnicode() ?
                    Rabbit.zg2uni(txt_name.getText().toString())
                    : txt_name.getText().toString(), GPSTracker.getObjectInstance().getLatitude(context),
                    GPSTracker.getObjectInstance().getLongitude(context), "", "", "");
            // listener must be non-null here, set either by the three-argument show or from the
            // hosting activity.
            listener.changedShippingAddress(data);
            // The keyboard is hidden for both fields before dismiss so it does not stay open over
            // the screen underneath.
            UtilGeneral.hideSoftKeyboard(txt_name, getContext());
            UtilGeneral.hideSoftKeyboard(txt_phone, getContext());
            dismiss();
        }
    }


    /**
     * Stores the listener before showing, so onCreateView keeps it and does not look at the
     * activity.
     */
    public void show(FragmentManager fragmentManager, String tag, BuyerConatctFormListener listener) {
        this.listener = listener;
        super.show(fragmentManager, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // setStyle must be applied before super.onCreateDialog builds the dialog, because the
        // style is read when the dialog is created.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.DynamicCornerRoundBottomSheetStyle);
        return super.onCreateDialog(savedInstanceState);
    }

    @OnClick(R.id.back)
    public void onBackClick() {
        UtilGeneral.hideSoftKeyboard(txt_name, getContext());
        UtilGeneral.hideSoftKeyboard(txt_phone, getContext());
        dismiss();
    }

    public interface BuyerConatctFormListener {
        void changedShippingAddress(ShippingAddressData shippingAddress);
    }
}
