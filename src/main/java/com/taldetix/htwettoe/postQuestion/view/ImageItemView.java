/*
 * Compound view for one attached image in the post composer, showing the bitmap with a delete
 * button. Its fields are bound in onFinishInflate, so bind works only on an inflated instance.
 * bind shows the item's bitmap and routes the delete tap to the PicItemTap callback with type 0.
 */
package com.taldetix.htwettoe.postQuestion.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.postQuestion.ImageData;
import com.taldetix.htwettoe.postQuestion.holder.QuestionPostVH;
import com.taldetix.htwettoe.utils.UtilFile;
import com.sample.shared.utils.ResizableImageView;

public class ImageItemView extends RelativeLayout {
    public Context context;


    @BindView(R.id.image)
    public ResizableImageView imagePost;

    @BindView(R.id.cancel)
    public ImageView cancel;


    public ImageItemView(Context context) {
        super(context);
        this.context = context;

    }


    public ImageItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

    }

    public ImageItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this,this);

    }

    public void bind(ImageData data, final int position , QuestionPostVH.PicItemTap picItemTap)
    {

        cancel.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.cancel_btn,context));
        // Shows the in-memory bitmap, not a file URI; the presenter writes the file only when
        // posting.
        imagePost.setImageBitmap(data.getImgBitmap());

        // The listener captures data and position at bind time, so rebinding the row replaces it
        // with one holding the new values.
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0 marks an image item
                picItemTap.onDeletePic(data,position,0);
            }
        });
    }
}
