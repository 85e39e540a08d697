/*
 * Presents a bottom sheet with three choices (take a picture, choose from the gallery, view the
 * profile) and passes the tapped choice to an ImagePickerActivity.PickerOptionListener.
 * onCreateDialog applies the sheet theme, and onCreateView inflates the layout and binds views
 * through ButterKnife. It then sets each label to an English or non-English string depending on
 * UtilFont.getFont, and loads the three icons through UtilFile. Each click handler closes the
 * sheet first and then notifies the listener if one was supplied.
 */
package com.taldetix.htwettoe.userprofile;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ImagePickerOptionsForm extends BottomSheetDialogFragment {

 /**
  * Set only by the one-argument constructor; with the empty constructor it stays null, so a tap
  * just closes the sheet.
  */
 public ImagePickerActivity.PickerOptionListener pickerOptionListener;
    @BindView(R.id.txt_set_profile_image)
    public TextView txt_set_profile_image;
    @BindView(R.id.lbl_take_picture)
    public TextView lbl_take_picture;
    @BindView(R.id.lbl_choose_from_gallery)
    public TextView lbl_choose_from_gallery;
    @BindView(R.id.lbl_view_profile)
    public TextView lbl_view_profile;
    @BindView(R.id.img_camera)
    public ImageView img_camera;
    @BindView(R.id.img_gallery)
    public ImageView img_gallery;
    @BindView(R.id.img_view_profile)
    public ImageView img_view_profile;
    @BindView(R.id.take_picture_layout)
    public LinearLayout take_picture_layout;
    @BindView(R.id.choose_from_gallery_layout)
    public LinearLayout choose_from_gallery_layout;
    @BindView(R.id.view_picture_layout)
    public LinearLayout view_picture_layout;

    public Context context;
    /**
     * A public no-argument constructor lets Android re-create the fragment on its own, which is
     * the case the listener null checks cover.
     */
    public ImagePickerOptionsForm() {
    }

    /**
     * When the system recreates the fragment the listener is null, so the click handlers check
     * it before calling.
     */
    public ImagePickerOptionsForm(ImagePickerActivity.PickerOptionListener listener) {
        this.pickerOptionListener = listener;
    }

    @OnClick(R.id.take_picture_layout)
    public void onClickTakePicture() {
        // The sheet is closed before the listener runs, so it is already going away when the
        // listener opens the camera or another screen.
        dismiss();
        if (pickerOptionListener != null)
            pickerOptionListener.onTakeCameraSelected();
    }

    @OnClick(R.id.choose_from_gallery_layout)
    public void onClickChooseGallery() {
        dismiss();
        if (pickerOptionListener != null)
            pickerOptionListener.onChooseGallerySelected();
    }

    @OnClick(R.id.view_picture_layout)
    public void onClickViewProfile() {
        dismiss();
        if (pickerOptionListener != null)
            pickerOptionListener.onViewProfileSelected();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style must be set before super.onCreateDialog builds the dialog, or the bottom sheet
        // theme would not apply to it.
        this.setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.HtwetToeBottomSheetDialogTheme);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.image_pick_options_layout, container, false);
        // Binding must come before the label and icon code below, which reads the bound fields; it
        // also connects the three layouts to the @OnClick methods.
        ButterKnife.bind(this, view);
        setCancelable(true);
        // Kept in a field and reused for every font lookup and drawable call below.
        context = getContext();
        // The same rule is applied to all four labels: a font setting of "eng" in any letter case
        // selects the eng_ string, and any other value selects the mm_ string. Both cases go
        // through UtilFont.setMMText.
        if(UtilFont.getFont(context).equalsIgnoreCase("eng"))
            UtilFont.setMMText(getResources().getString(R.string.eng_set_profile_photo),txt_set_profile_image,context);
        else
            UtilFont.setMMText(getResources().getString(R.string.mm_set_profile_photo),txt_set_profile_image,context);

        if(UtilFont.getFont(context).equalsIgnoreCase("eng"))
            UtilFont.setMMText(getResources().getString(R.string.eng_take_camera_picture),lbl_take_picture,context);
        else
            UtilFont.setMMText(getResources().getString(R.string.mm_take_camera_picture),lbl_take_picture,context);

        if(UtilFont.getFont(context).equalsIgnoreCase("eng"))
            UtilFont.setMMText(getResources().getString(R.string.eng_choose_from_gallery),lbl_choose_from_gallery,context);
        else
            UtilFont.setMMText(getResources().getString(R.string.mm_choose_from_gallery),lbl_choose_from_gallery,context);

        if(UtilFont.getFont(context).equalsIgnoreCase("eng"))
            UtilFont.setMMText(getResources().getString(R.string.eng_view_profile),lbl_view_profile,context);
        else
            UtilFont.setMMText(getResources().getString(R.string.mm_view_profile),lbl_view_profile,context);

        // Icons are set in code from vector resources through UtilFile.setVectorForPreLollipop
        // rather than taken from the layout.
        img_camera.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_icon_camera,context));
        img_gallery.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_icon_gallery,context));
        img_view_profile.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_baseline_zoom_in_24,context));
        return view;
    }


}
