/*
 * Renders one saved post inside a RelativeLayout. Each constructor inflates the saved_item layout
 * into the view, onFinishInflate binds the child fields, and bind fills them from a SavedData. The
 * description shows the first text part of the post body and the date follows the font setting.
 * The post type decides whether the image or the title is shown and which label appears.
 */
package com.taldetix.htwettoe.saved.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.savedcontent.SavedData;
import com.taldetix.htwettoe.utils.UtilDateTime;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.sample.shared.utils.mmfont.FontConverter;

public class SavedView extends RelativeLayout {
    @BindView(R.id.saved_img)
    public ImageView savedImg;
    @BindView(R.id.savedTitle)
    public TextView savedTitle;

    @BindView(R.id.savedDescription)
    public TextView savedDescription;
    @BindView(R.id.Date)
    public TextView postDate;
    @BindView(R.id.UserName)
    public TextView UserName;
    @BindView(R.id.savedType)
    public TextView savedType;

    public SavedData savedData;
    public SavedClickListener savedClickListener;


    public SavedView(Context context) {
        super(context);
        inflate(getContext(), R.layout.saved_item, this);

    }

    public SavedView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.saved_item, this);
    }

    public SavedView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.saved_item, this);
    }

    public void bind(SavedData save, SavedClickListener savedClickListener) {
        this.savedClickListener = savedClickListener;
        this.savedData = save;
        // The description is hidden only when it is an empty string; a null description stays
        // visible and is split as empty text.
        String imgDesc=save.getPost_desc() != null ? save.getPost_desc() : "";
        savedDescription.setVisibility(
                save.getPost_desc() != null && ((save.getPost_desc().equalsIgnoreCase("") || save.getPost_desc() == "")) ? View.GONE : View.VISIBLE);
        // show the first non-empty text part between image/banner markers
        String[] image_array=imgDesc.split("\\[#img]|\\[#banner]");
        // For example "[#img]Caption[#banner]More" splits into "", "Caption" and "More", and
        // "Caption" is shown. A part that holds only HTML tags counts as empty after
        // Html.fromHtml.
        for (int i = 0; i<image_array.length;i++ ) {

            if (!Html.fromHtml(image_array[i]).toString().equalsIgnoreCase("") && !Html.fromHtml(image_array[i]).toString().equalsIgnoreCase(null)){
                UtilFont.setMMText(save.getPost_desc(), savedDescription, getContext());
                UtilFont.setMMTextHTML(image_array[i], savedDescription, getContext());
                break;
            }
        }
        UtilFont.setMMText(save.getTitle(), savedTitle, getContext());
        UtilFont.setMMText("", UserName, getContext());

        // With the "eng" font setting the date is formatted directly; otherwise FontConverter
        // converts the month names and digits before display.
        if (UtilFont.getFont(getContext()).equals("eng")) {
            postDate.setText(UtilDateTime.changeDateFormat(save.getModified_date(), ""));
        } else {
            UtilFont.setMMText(FontConverter.convertUniNumber(FontConverter.convertUniMonths(UtilDateTime.changeOnlyDatePost(save.getModified_date()))), postDate, getContext());
        }


        // Questions show their image unless the image name is an empty string, hide the title and
        // are labelled Question. Articles are labelled Education, and any other type shows its raw
        // type string with the title and no image.
        if (save.getPost_type().equalsIgnoreCase("question"))
        {
            savedImg.setVisibility(save.getImage_name() != null && (save.getImage_name().equalsIgnoreCase("") || save.getImage_name() == "") ? View.GONE : View.VISIBLE);
            UtilFile.loadSmallImage(savedImg, save.getImage_name(), getContext());
            savedTitle.setVisibility(View.GONE);
            savedType.setText("Question");

        } else if (save.getPost_type().equalsIgnoreCase("article")) {
            // The title is shown for articles.
            savedImg.setVisibility(View.GONE);
            savedTitle.setVisibility(View.VISIBLE);
            savedType.setText("Education");

        }else {
            savedImg.setVisibility(View.GONE);
            savedTitle.setVisibility(View.VISIBLE);
            savedType.setText(save.getPost_type());
        }

    }

    public interface SavedClickListener {
        void onSavedItemClick(SavedData data);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);
    }
}
