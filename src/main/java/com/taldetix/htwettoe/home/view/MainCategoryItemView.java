/*
 * A shortcut menu tile: once its child views are bound, bind shows a menu's name in the app's
 * chosen language, loads the menu's icon as a circle and reports the menu's type to a listener
 * when the tile is tapped.
 */
package com.taldetix.htwettoe.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.home.ShortcutMenu;
import com.taldetix.htwettoe.home.MainCategorySelectListener;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;

import me.myatminsoe.mdetect.MMTextView;

public class MainCategoryItemView extends LinearLayout {

    @BindView(R.id.title)
    public MMTextView title;
    @BindView(R.id.image)
    public ImageView image;
    @BindView(R.id.itemview)
    public LinearLayout itemview;

    public MainCategoryItemView(Context context) {
        super(context);
    }

    public MainCategoryItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MainCategoryItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Must run after onFinishInflate has bound the fields, otherwise title, image and itemview are
     * still null. Calling it again on a reused view replaces the click listener, so a tap reports
     * only the latest menu's type.
     */
    public void bind(ShortcutMenu shortcutMenu, MainCategorySelectListener listener) {

        // The English name is used only when the stored font setting is exactly "eng"; any other
        // value shows the Myanmar name.
        UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng")?shortcutMenu.getEng_name():shortcutMenu.getMyan_name(), title, getContext());
        UtilFile.loadCircularImage(image, shortcutMenu.getImage(), getContext());
        itemview.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMainCategorySelect(shortcutMenu.getType());
            }
        });
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Views are looked up here rather than in the constructors, because the children exist
        // only once inflation has finished.
        ButterKnife.bind(this, this);
    }
}
