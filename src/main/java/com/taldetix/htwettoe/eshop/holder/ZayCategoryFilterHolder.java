/*
 * Binds a CommonName category to a filter row. The selected row is enlarged and coloured, and the
 * other rows whose id is above zero are dimmed. The constructor records the layout's default text
 * colour, text size and image size, so a recycled row that is no longer selected can be restored
 * exactly. The adapter calls bindData with its current selected position and a listener, and a tap
 * reports the category id and row position back through that listener.
 */
package com.taldetix.htwettoe.eshop.holder;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.eshop.CommonName;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.sample.shared.views.holders.BaseViewHolder;

import me.myatminsoe.mdetect.MMTextView;

public class ZayCategoryFilterHolder<T> extends BaseViewHolder<T> {

    @BindView(R.id.category_layout)
    public LinearLayout category_layout;
    @BindView(R.id.title)
    public MMTextView title;
    @BindView(R.id.image)
    public ImageView image;

    /**
     * Captured once from the inflated layout, before bindData can change anything; the text size
     * is kept in pixels, as getTextSize returns it.
     */
    private final int defaultTextColor;
    private final float defaultTextSizePx;
    private final int defaultImageWidth;
    private final int defaultImageHeight;


    public ZayCategoryFilterHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        defaultTextColor = title.getCurrentTextColor();
        defaultTextSizePx = title.getTextSize();
        defaultImageWidth = image.getLayoutParams().width;
        defaultImageHeight = image.getLayoutParams().height;

    }

    @Override
    public void bind(final T item) {

    }

    public void bindData(final T item, final int adapter_position, final int selectedPosition, final CommonNameFilterListener listener) {
        if (item instanceof CommonName) {
            final CommonName commonName = (CommonName) item;
            if (adapter_position == selectedPosition) {
                title.setTextColor(itemView.getResources().getColor(R.color.green));
                // The one-argument setTextSize takes scaled pixels, so the selected title is 14sp.
                title.setTextSize(14);
                int dp = 60;
                // Converts 60dp to pixels: on a screen with density 2.0, the image becomes 120 by
                // 120 pixels.
                final float scale = itemView.getResources().getDisplayMetrics().density;
                int width = (int) (dp * scale);
                int height = (int) (dp * scale);
                image.getLayoutParams().width = width;
                image.getLayoutParams().height = height;
                // Changing the layout params in place does not re-measure the view, so
                // requestLayout is needed for the new size to take effect.
                image.requestLayout();
            } else {
                title.setTextColor(defaultTextColor);
                // The unit must be pixels here because defaultTextSizePx came from getTextSize;
                // the plain overload would read it as sp and grow the text on dense screens.
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSizePx);
                image.getLayoutParams().width = defaultImageWidth;
                image.getLayoutParams().height = defaultImageHeight;
                image.requestLayout();
            }
            // Only non-selected items with an id above zero are dimmed. Items with id zero or less
            // and the selected item are shown at full alpha.
            if (commonName.getId() > 0 && adapter_position != selectedPosition) {
                image.setAlpha((float) 0.5);
            } else {
                image.setAlpha((float) 1.0);
            }
            UtilFont.setMMText(UtilFont.getFont(itemView.getContext()).equals("eng") ? commonName.getEng_name() : commonName.getMm_name(), title, itemView.getContext());
            UtilFile.loadCoverImage(image, commonName.getImage(), itemView.getContext());

            // The listener is called without a null check, so bindData needs a non-null listener
            // for any row that can be tapped.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.ClickedFilterShortcut(commonName.getId(), adapter_position);
                }
            });

        }
    }

    @Override
    public void onClick(View view) {

    }

    public interface CommonNameFilterListener {
        void ClickedFilterShortcut(long category_id, int position);
    }
}
