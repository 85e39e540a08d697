/*
 * Shows a full-screen, cancelable dialog in one of two modes, chosen by the source argument: a
 * location confirmation for "weather", or a points notice for the daily_point, quiz and survey
 * popup types. getInstance packs every display value into the fragment arguments and keeps the
 * LocationDialog listener on the instance. onCreateView reads those arguments back, binds the
 * views, and then fills, shows or hides them by mode and by the UtilFont language setting. onStart
 * sizes the window once the dialog exists, and each click handler dismisses first and then may
 * open the point history or call the listener.
 */
package com.taldetix.htwettoe.general.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.profile.PointHistoryActivity;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;

@SuppressLint("ValidFragment")
public class GenericPopUp extends DialogFragment {


    /**
     * Callback for the weather mode: the no button calls open and the yes button calls saveLoc,
     * each after the dialog has been dismissed.
     */
    public interface LocationDialog{
        void open();

        void saveLoc();
    }

    /**
     * Argument keys written by getInstance and read back under the same names in onCreateView;
     * renaming only one side leaves the matching field null or zero.
     */
    public static final String MY_POINTS = "MY_POINTS";
    public static final String POIONT_VALUE = "POIONT_VALUE";
    public static final String POPUP_TYPE = "POPUP_TYPE";
    public static final String TITLE = "TITLE";
    public static final String DESCRIPTION = "DESCRIPTION";
    public static final String BACKGROUND_IMAGE = "BACKGROUND_IMAGE";
    public static final String IMAGE_ICON = "IMAGE_ICON";
    public static final String BOTTON_TEXT = "BOTTON_TEXT";
    public static final String SOURCE = "source";

    public String source;
    /**
     * my_points fills the header count; the sign of point_value picks the value colour, the plus
     * prefix, whether OK shows and whether claim opens the point history.
     */
    public long my_points = 0, point_value = 0;
    /**
     * In weather mode the English prompt text is read from popup_type and description, and the
     * other language's text from title and background_image.
     */
    public String popup_type;
    public  String title;
    public  String description;
    public  String background_image;
    public String image_icon;
    public String button_text;
    /**
     * Held by this instance only and not restored from the arguments, so a recreated popup has
     * none.
     */
    public LocationDialog locationDialog;

    @BindView(R.id.top_layout_title)
    public TextView top_layout_title;
    @BindView(R.id.top_layout_image)
    public ImageView top_layout_image;
    @BindView(R.id.top_layout_value)
    public TextView top_layout_value;
    @BindView(R.id.close_popup)
    public ImageView close_popup;

    @BindView(R.id.background_image_view)
    public ImageView background_image_view;
    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.title)
    public TextView popup_title;
    @BindView(R.id.value)
    public TextView value;
    @BindView(R.id.desc)
    public TextView desc;

    @BindView(R.id.btn_claim)
    public Button btn_claim;
    @BindView(R.id.btn_ok)
    public Button btn_ok;

    @BindView(R.id.no)
    public Button no;
    @BindView(R.id.point_layout)
    public LinearLayout point_layout;
    @BindView(R.id.weather_layout)
    public LinearLayout weather_layout;
    @BindView(R.id.div)
    public TextView div;
    @BindView(R.id.tsp)
    public TextView tsp;
    @BindView(R.id.is_this)
    public TextView is_this;
    @BindView(R.id.btn_layout)
    public LinearLayout btn_layout;
    @BindView(R.id.yes)
    public Button yes;
    @BindView(R.id.top_layout)
    public LinearLayout top_layout;

    /**
     * Only the listener is set directly on the instance; every other value goes through the
     * arguments Bundle, which the system keeps when it recreates the fragment.
     */
    public static GenericPopUp getInstance(String source, long my_points, long point_value, String popup_type, String title, String description, String background_image, String image_icon, String button_text, LocationDialog locationDialoglistner){
        GenericPopUp generic_popup = new GenericPopUp();
        generic_popup.locationDialog = locationDialoglistner;

        Bundle data = new Bundle();
        data.putString(SOURCE, source);
        data.putLong(MY_POINTS, my_points);
        data.putLong(POIONT_VALUE, point_value);
        data.putString(POPUP_TYPE, popup_type);
        data.putString(TITLE, title);
        data.putString(DESCRIPTION, description);
        data.putString(BACKGROUND_IMAGE, background_image);
        data.putString(IMAGE_ICON, image_icon);
        data.putString(BOTTON_TEXT, button_text);

        generic_popup.setArguments(data);
        return generic_popup;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Applies the PauseDialog theme before the superclass builds the Dialog, because setStyle
        // has no effect on a dialog that already exists.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.PauseDialog);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.generic_popup_fragment, container, false);
        // Binds the annotated fields and click handlers to rootView; every view field below is
        // used only after this call.
        ButterKnife.bind(this, rootView);

        setCancelable(true);

        Bundle data = getArguments();

        // Without arguments the fields keep their defaults: zero points and null strings.
        if (data != null) {
            source = data.getString(SOURCE);
            my_points = data.getLong(MY_POINTS);
            point_value = data.getLong(POIONT_VALUE);
            popup_type = data.getString(POPUP_TYPE);
            title = data.getString(TITLE);
            description = data.getString(DESCRIPTION);
            background_image = data.getString(BACKGROUND_IMAGE);
            image_icon = data.getString(IMAGE_ICON);
            button_text = data.getString(BOTTON_TEXT);
        }
        close_popup.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.filter_cancel));

        // Weather mode hides the header, the points block and the background, and shows the
        // weather block and the yes/no row with the claim button hidden.
        if(source.equalsIgnoreCase("weather")){
            top_layout.setVisibility(View.GONE);
            weather_layout.setVisibility(View.VISIBLE);
            point_layout.setVisibility(View.GONE);
            background_image_view.setVisibility(View.GONE);

            no.setVisibility(View.VISIBLE);
            btn_claim.setVisibility(View.GONE);
            btn_layout.setVisibility(View.VISIBLE);

            // Each label is picked per language: the English resource when UtilFont reports "eng",
            // the _mm resource otherwise.
            String no_change = UtilFont.getFont(getContext()).equalsIgnoreCase("eng") ? getResources().getString(R.string.no_change_location) : getResources().getString(R.string.no_change_location_mm);
            UtilFont.setMMText(no_change, no, getContext());
            String is_this = UtilFont.getFont(getContext()).equalsIgnoreCase("eng") ? getResources().getString(R.string.isthis_location) : getResources().getString(R.string.isthis_location_mm);
            UtilFont.setMMText(is_this, this.is_this, getContext());
            String yes = UtilFont.getFont(getContext()).equalsIgnoreCase("eng") ? getResources().getString(R.string.eng_out_positive_btn_text) : getResources().getString(R.string.mm_okbtn);
            UtilFont.setMMText(yes, this.yes, getContext());

            // These locals shadow the description and title fields for the rest of this block
            // only.
            String description = UtilFont.getFont(getContext()).equalsIgnoreCase("eng") ? this.description : this.background_image;
            UtilFont.setMMText(description, tsp, getContext());

            String title = UtilFont.getFont(getContext()).equalsIgnoreCase("eng") ? this.popup_type : this.title;
            UtilFont.setMMText(title, div, getContext());

            image.setImageResource(R.drawable.map_red);
        }

        // OK is shown for every daily_point popup and for any popup with a positive point value,
        // for example a quiz with point_value 5.
        if(popup_type.equalsIgnoreCase("daily_point") || point_value > 0){
            btn_ok.setVisibility(View.VISIBLE);
            String btn_oktxt = UtilFont.getFont(getContext()).equals("eng") ? "OK" : "အိုကေ";
            UtilFont.setMMText(btn_oktxt, btn_ok, getContext());
        }

        // Points mode: fills the header with my_points and the body with the title, the signed
        // value, the description and the claim text.
        if(popup_type.equalsIgnoreCase("daily_point") || popup_type.equalsIgnoreCase("quiz")  || popup_type.equalsIgnoreCase("survey")) {
            String my_point = UtilFont.getFont(getContext()).equalsIgnoreCase("eng") ? getResources().getString(R.string.my_point_eng) : getResources().getString(R.string.my_point_mm);
            UtilFont.setMMText(my_point, top_layout_title, getContext());
            top_layout_image.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_baseline_star_rate_24));
            // Non-English readers get the digits through UtilFont.convertUniNumber.
            UtilFont.setMMText(UtilFont.getFont(getContext()).equalsIgnoreCase("eng") ?  String.valueOf(my_points) : UtilFont.convertUniNumber(String.valueOf(my_points)), top_layout_value, getContext());

            UtilFile.loadGenericPopUpBackgroundImage(background_image_view, background_image, getContext());
            UtilFile.loadSmallImage(image, image_icon, getContext());

            // The icon view is hidden when image_icon is null or empty; the load call above has
            // already run either way.
            image.setVisibility(image_icon != null && !image_icon.isEmpty() ? View.VISIBLE : View.GONE);

            UtilFont.setMMText(title, popup_title, getContext());

            // Example: point_value 10 gives the first colour and "+10"; 0 or -5 gives the second
            // colour and "0" or "-5", since any minus sign comes from String.valueOf.
            value.setTextColor(Color.parseColor(point_value > 0 ? "#0E63EF" : "#FF3A35"));
            UtilFont.setMMText((point_value > 0 ? "+" : "")+(UtilFont.getFont(getContext()).equalsIgnoreCase("eng") ?  String.valueOf(point_value) : UtilFont.convertUniNumber(String.valueOf(point_value))), value, getContext());
            UtilFont.setMMText(description, desc, getContext());
            UtilFont.setMMText(button_text, btn_claim, getContext());
        }

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (null != dialog) {
            // Done in onStart, after the dialog and its window exist; MATCH_PARENT in both
            // directions fills the screen, and the transparent background leaves only the inflated
            // layout visible.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        }
    }

    @OnClick(R.id.close_popup)
    public void clickedClose(){
        dismiss();
    }

    @OnClick(R.id.btn_ok)
    public void clicledBtnOk(){
        dismiss();
    }

    @OnClick(R.id.btn_claim)
    public void clicledBtnClaim(){
        // Claim always closes the popup; the point history opens only for a positive point_value.
        dismiss();
        if(point_value > 0) {
            PointHistoryActivity.open(getContext());
        }
    }

    @OnClick(R.id.no)
    public void onNoClick() {
        dismiss();
        // Nothing is called when no locationDialog is set.
        if (locationDialog != null) {
            locationDialog.open();
        }
    }

    @OnClick(R.id.yes)
    public void yesClick() {
        dismiss();
        // With no listener set, yes only closes the popup.
        if (locationDialog != null) {
            locationDialog.saveLoc();
        }
    }
}
