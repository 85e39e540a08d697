/*
 * Compound view showing one attached audio recording in the post composer, with delete and play
 * buttons, a date label, a duration label, a progress bar and a chronometer. Its child views are
 * looked up in onFinishInflate, so it must be created by inflating its layout, and bind may be
 * called only after that. bind fills the labels through init and forwards taps to the holder's
 * PicItemTap callback, which handles deletion and playback.
 */
package com.taldetix.htwettoe.postQuestion.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.postQuestion.ImageData;
import com.taldetix.htwettoe.postQuestion.holder.QuestionPostVH;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.utils.UtilDateTime;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.sample.shared.utils.mmfont.FontConverter;

public class AudioItemView extends RelativeLayout {

    public Context context;

    @BindView(R.id.cancel)
    public ImageView cancel;

    @BindView(R.id.play_record)
    public ImageView play_record;

    @BindView(R.id.voice_label)
    public TextView voice_label;

    @BindView(R.id.time_label)
    public TextView time_label;

    @BindView(R.id.roundedcornerprogressbar)
    public RoundCornerProgressBar roundCornerProgressBar;

    @BindView(R.id.play_chrometer)
    public Chronometer play_chrometer;


    public AudioItemView(Context context) {
        super(context);
        this.context = context;
    }


    public AudioItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
       this.context = context;
    }

    public AudioItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Binds the annotated fields to children of this view; before this runs they are null and
        // bind would fail on them.
        ButterKnife.bind(this,this);
    }

    /**
     * The listeners capture data and position as they are at this call, so a row bound again gets
     * fresh listeners with the new values.
     */
    public void bind(ImageData data, final int position , QuestionPostVH.PicItemTap picItemTap) {
        init(data);
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1 marks an audio item
                picItemTap.onDeletePic(data,position,1);
            }
        });

        play_record.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback gets the play button, progress bar and chronometer so it can drive
                // playback feedback in this row. The audio source is the item's img_url, and
                // StaticConstants.last_index is passed along with this row's position.
                picItemTap.onRecordPreview(play_record, data.getImg_url(),roundCornerProgressBar,play_chrometer, StaticConstants.last_index,position);
            }
        });
    }

    public void init(ImageData data)
    {
        cancel.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.cancel_btn,context));
        play_record.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_play_circle_filled_black_24dp,context));
        // An "eng" font setting shows an English label with the date formatted by
        // changeOnlyDatePost. Any other setting uses the escaped prefix, converts the month names
        // and digits of that same date, and renders the result with setMMText.
        if(UtilFont.getFont(context).equals("eng")){
            voice_label.setText("Audio File - "+ UtilDateTime.changeOnlyDatePost(data.getVoice_label()));
        }else {
            String s = "\u1021\u101e\u1036\u1016\u102d\u102f\u1004\u103a - "+FontConverter.convertUniNumber(FontConverter.convertUniMonths(UtilDateTime.changeOnlyDatePost(data.getVoice_label())));
            UtilFont.setMMText(s,voice_label,context);
        }
        if(UtilFont.getFont(context).equals("eng")){
            // The duration text is used as stored; only the non-English branch converts its digits
            // and appends the escaped unit.
            time_label.setText(data.getTime_label() + " Minutes");
        }else {
            String time = UtilFont.convertUniNumber(data.getTime_label())+ "  \u1019\u102d\u1014\u1005\u103a";
            UtilFont.setMMText(time,time_label,context);
        }
        // Resetting to 0 of 100 means a reused row starts with an empty bar rather than one left
        // from earlier playback.
        roundCornerProgressBar.setProgress(0);
        roundCornerProgressBar.setMax(100);

    }

}
