/*
 * RecyclerView adapter that shows one coloured button per AppUpdateSource and reports the tapped
 * source's action string to an UpdateActionListener. onCreateViewHolder inflates the same layout
 * for every view type and gives each new holder the adapter's listener. onBindViewHolder hands the
 * item at that position to the holder. The holder sets the label from the font setting, tints a
 * rounded background with the source's colour, and keeps the source so that a later tap can
 * forward its action.
 */
package com.taldetix.htwettoe.profile.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.profiles.AppUpdateSource;
import com.taldetix.htwettoe.utils.UtilFont;
import com.sample.shared.adapters.BaseRecyclerAdapter;
import com.sample.shared.views.holders.BaseViewHolder;

public class UpdateButtonListAdapter<T extends BaseViewHolder, W> extends BaseRecyclerAdapter<T, W> {

    /**
     * Each holder copies this listener when it is created, so replacing it afterwards does not
     * reach holders that already exist.
     */
    public UpdateActionListener updateListener;

    public interface UpdateActionListener {
        void clickedUpdate(String sourceUrl);
    }

    public UpdateButtonListAdapter(Context context, UpdateActionListener listener) {
        super(context);
        inflater = LayoutInflater.from(context);
        updateListener = listener;
    }


    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {

        // Holders of any other type are left unbound.
        if (holder instanceof UpdateButtonListViewHolder) {
            ((UpdateButtonListViewHolder) holder).bind(dataList.get(position));
        }
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.update_button_list_holder, parent, false);

        // Every view type gets this holder, and the cast to T is unchecked.
        return (T) new UpdateButtonListViewHolder<AppUpdateSource>(view, updateListener);
    }


    public class UpdateButtonListViewHolder<T> extends BaseViewHolder<T> {

        @BindView(R.id.btn_source)
        public Button btn_source;
        public Context context;
        public UpdateActionListener updateListener;
        /**
         * bind sets this field and a tap reads it, so it stays null until the holder has been
         * bound to an AppUpdateSource.
         */
        public AppUpdateSource appUpdateSource;

        public UpdateButtonListViewHolder(@NonNull View itemView, UpdateActionListener listener) {
            super(itemView);
            context = itemView.getContext();
            updateListener = listener;
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(T data) {

            // Data of any other type leaves the button's text and background as they were.
            if (data instanceof AppUpdateSource) {
                appUpdateSource = ((AppUpdateSource) data);
                boolean isEng = UtilFont.getFont(context).equalsIgnoreCase("eng");
                UtilFont.setMMText(isEng ? appUpdateSource.getEng_name() : appUpdateSource.getMyan_name(), btn_source, context);

                Drawable unwrappedDrawable = ContextCompat.getDrawable(context, R.drawable.bg_rounded_coner_blue);
                if (unwrappedDrawable != null) {
                    // mutate gives this drawable its own state, so the colour set below does not
                    // tint other buttons that load the same resource.
                    unwrappedDrawable = unwrappedDrawable.mutate();
                }
                // Only a GradientDrawable is recoloured, and any other drawable is set as the
                // background unchanged.
                if (unwrappedDrawable instanceof GradientDrawable) {
                    ((GradientDrawable) unwrappedDrawable).setColor(Color.parseColor(appUpdateSource.getColor()));
                }
                btn_source.setBackground(unwrappedDrawable);
            }
        }

        @Override
        public void onClick(View v) {

        }

        @OnClick(R.id.btn_source)
        public void onClickButton() {
            // Forwards the action of the most recently bound source, which the listener receives
            // as sourceUrl.
            updateListener.clickedUpdate(appUpdateSource.getAction());
        }
    }
}
