/*
 * Row holder for one attached item. bind(data, position) empties the row's container and fills it
 * with an audio view when the item's status equals "voice" in any letter case, or with an image
 * view otherwise. Either view is handed the item, its position and the PicItemTap callbacks.
 * Through PicItemTap those views report uri changes, deletions and recording previews to whoever
 * supplied it.
 */
package com.taldetix.htwettoe.postQuestion.holder;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.postQuestion.ImageData;
import com.taldetix.htwettoe.postQuestion.view.AudioItemView;
import com.taldetix.htwettoe.postQuestion.view.ImageItemView;
import com.sample.shared.views.holders.BaseViewHolder;

public class QuestionPostVH<T> extends BaseViewHolder<T> {

    /**
     * The last item bound to this row.
     */
    public ImageData imageData;

    @BindView(R.id.post_list)
    public LinearLayout post_list;

    public PicItemTap picItemTap;

    public QuestionPostVH(View itemView, Context context, PicItemTap picTap) {

        super(itemView);
        this.picItemTap = picTap;
        // The callback is stored before ButterKnife fills post_list, and bind needs both.
        ButterKnife.bind(this, itemView);
    }


    /**
     * Callbacks through which the item views report back; each call carries the item's position.
     */
    public interface PicItemTap {

        void onChangeUri(Uri uri, int position, String mSource);

        void onDeletePic(ImageData imageData, int position, int status);

        void onRecordPreview(ImageView mPreviewPlay, String mRemotePath, RoundCornerProgressBar mPreviewProgress, Chronometer mPreviewTime, int mPosition, int status);

    }

    public void bind(T data, int position) {

        if (data instanceof ImageData) {

            // A recycled row would otherwise keep the previous item's view and stack the new one
            // beside it.
            post_list.removeAllViews();

            RelativeLayout layout;

            imageData = (ImageData) data;

            // getStatus is called on directly, so an item's status must not be null.
            if (imageData.getStatus().equalsIgnoreCase("voice")) {

                // The inflated root is cast to AudioItemView, so the audio_post layout's root must
                // be that view. It is inflated without attaching so it can be bound before
                // addView.
                AudioItemView audioItemView = (AudioItemView) LayoutInflater.from(itemView.getContext())
                        .inflate(R.layout.audio_post, post_list, false);

                layout = audioItemView;
                audioItemView.bind(imageData, position, picItemTap);

            } else {


                // Same pattern for images: question_post's root must be an ImageItemView.
                ImageItemView imageItemView = (ImageItemView) LayoutInflater.from(itemView.getContext())
                        .inflate(R.layout.question_post, post_list, false);

                layout = imageItemView;
                imageItemView.bind(imageData, position, picItemTap);

            }

            // Exactly one child view ends up in the container for each bind.
            post_list.addView(layout);
        }
    }

    @Override
    public void bind(T data) {

        //Not Needed
    }

    @Override
    public void onClick(View view) {

        //Not Needed
    }

}
