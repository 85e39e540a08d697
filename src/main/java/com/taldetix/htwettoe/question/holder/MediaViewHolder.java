/*
 * Shows one uploaded attachment in a list row, either as an audio-player row or as an image
 * thumbnail, depending on whether its file name has an mp3 extension. bind(T, int) does the real
 * work, since the one-argument bind is empty. For audio it calls initializedData to fill in the
 * date and time labels; for images it loads a small image into postimages. Taps on the play button
 * and on the image go to the postOnItemClickListener given at construction, along with the views a
 * player needs to update.
 */
package com.taldetix.htwettoe.question.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.news.UploadedPhoto;
import com.taldetix.htwettoe.general.view.RatioImageView;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.utils.UtilDateTime;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.sample.shared.utils.mmfont.FontConverter;
import com.sample.shared.views.holders.BaseViewHolder;

public class MediaViewHolder<T> extends BaseViewHolder<T> {
    @BindView(R.id.post_list_img) public RatioImageView postimages;
    @BindView(R.id.post_txt) public TextView post_txt;
    @BindView(R.id.play) public ImageView play;
    @BindView(R.id.play_record) public ImageView play_record;
    @BindView(R.id.progressbar) public ProgressBar progressbar;
    @BindView(R.id.voice_label) public TextView voice_label;
    @BindView(R.id.currentime) public TextView currentime;
    @BindView(R.id.totaltime) public TextView totaltime;
    @BindView(R.id.seekbar) public SeekBar seekBar;
    @BindView(R.id.audiodetail_layout) public RelativeLayout audiodetail_layout;
    @BindView(R.id.rlayout) public RelativeLayout rlayout;
    @BindView(R.id.voice_layout) public RelativeLayout voice_layout;
    /**
     * Supplied by the owner of the list and called from both click handlers; it may be null, and
     * only the play-button handler checks for that.
     */
    public postOnItemClickListener itemClickListener;
    /**
     * Holds the item from the most recent bind; the play-button handler reads it through
     * getUploadedData, so a tap uses the item the row shows now.
     */
    public UploadedPhoto uploadedData;
    /**
     * Set to the position passed to the most recent successful bind; the click handlers themselves
     * use the captured position parameter.
     */
    public int poistion;

    public MediaViewHolder(View itemView,postOnItemClickListener itemclickListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        itemClickListener = itemclickListener;

    }

    @Override
    public void bind(T itemtype) {

    }

    /**
     * Does nothing unless the item is an UploadedPhoto, so other types leave the row as it was.
     * Both listeners are attached again on every bind, which replaces the previous handlers that
     * captured an older position.
     */
    public void bind(T itemType, final int position) {
        if(itemType instanceof UploadedPhoto){
            uploadedData = (UploadedPhoto)itemType;
            poistion = position;
            // A file named "clip.MP3" also counts as audio, because the comparison ignores case.
            if(UtilFile.getInstance().getFileExtension(uploadedData.getImage_name()).equalsIgnoreCase("mp3")){
                rlayout.setVisibility(View.GONE);
                initializedData(uploadedData.getDate(), uploadedData.getAudio_time());
            }else{
                rlayout.setVisibility(View.VISIBLE);
                // The image branch hides audiodetail_layout, which initializedData made visible,
                // so a recycled audio row does not keep showing audio details.
                audiodetail_layout.setVisibility(View.GONE);
                UtilFile.loadSmallImage(postimages,uploadedData.getImage_name(),itemView.getContext());
            }
            play_record.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(itemClickListener != null)
                        itemClickListener.onItemClick(play_record,getUploadedData(MediaViewHolder.this).getImage_name(),seekBar,progressbar,currentime, StaticConstants.last_index,position);
                }
            });
            postimages.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // No null check here, so this handler needs itemClickListener to be non-null.
                    itemClickListener.onImageClick(position);
                }
            });
        }
    }
    /**
     * Resets the audio row to its idle state: details shown, progress bar and image container
     * hidden, play icon restored, elapsed time back to zero. Text is written in one of two ways,
     * depending on whether the font setting is "eng".
     */
    public void initializedData(String date, String audio_time) {
        voice_layout.setVisibility(View.VISIBLE);
        audiodetail_layout.setVisibility(View.VISIBLE);
        progressbar.setVisibility(View.GONE);
        rlayout.setVisibility(View.GONE);
        // Setting the play drawable on every call stops a recycled row from keeping a pause or
        // other icon left over from earlier playback.
        play_record.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_play_circle_filled_black_24dp, itemView.getContext()));
        if (UtilFont.getFont(itemView.getContext()).equals("eng")) {
            voice_label.setText( UtilDateTime.changeOnlyDatePost(date));
        } else {
            // For the non-English setting, the same formatted date first has its month names
            // converted and then its digits, and is set through setMMText.
            String simple_date = UtilDateTime.changeOnlyDatePost(date);
            String convert_date = FontConverter.convertUniNumber(FontConverter.convertUniMonths(simple_date));
            UtilFont.setMMText(convert_date, voice_label, itemView.getContext());
        }
        if (UtilFont.getFont(itemView.getContext()).equals("eng")) {
            totaltime.setText(audio_time);
            // Elapsed time starts at zero whenever the row is bound, whatever the item's audio
            // length.
            currentime.setText("00: 00");
        } else {
            String times = UtilFont.convertUniNumber(audio_time);
            UtilFont.setMMText(times, totaltime, itemView.getContext());
            // The non-English zero-time text, also set through setMMText.
            UtilFont.setMMText("၀၀ : ၀၀", currentime, itemView.getContext());
        }

    }
    /**
     * Static accessor that the anonymous click listener uses to read the holder's current item.
     */
    public static UploadedPhoto getUploadedData(MediaViewHolder holder) {
        return holder.uploadedData;
    }

    @Override
    public void onClick(View view) {

    }
    /**
     * Callbacks from this row: onItemClick for the play button, with the views needed to show
     * playback; onImageClick for a tap on the thumbnail.
     */
    public interface postOnItemClickListener{
        public void onItemClick(ImageView play_media, String filename, SeekBar record_seekBar, ProgressBar voice_progress, TextView currrent_timer, int lastindex, int position);
        public void onImageClick(int position);
    }
}
