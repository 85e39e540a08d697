/*
 * Fills an AdapterView list with one row per UploadedPhoto. An entry whose name has the mp3
 * extension becomes an audio row with its date and duration, and any other entry becomes an image
 * thumbnail. Each row's image name is copied into uri_new as the row is drawn. The play button
 * hands that name and the row's seek bar, progress bar and current-time text to the listener from
 * the constructor. A thumbnail tap opens ZoomActivity with every name and the tapped index.
 */
package com.taldetix.htwettoe.question.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.entity.news.UploadedPhoto;
import com.taldetix.htwettoe.general.view.RatioImageView;
import com.taldetix.htwettoe.utils.UtilDateTime;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.zoom.ZoomActivity;
import com.sample.shared.utils.mmfont.FontConverter;

import java.util.List;

public class PostDetailAdapter extends ArrayAdapter {

    public final Context context;
    public List<UploadedPhoto> photos;
    public long syskey;
    public int page;
    public String title;
    /**
     * Holds each photo's image name by index; its length is fixed at construction, so photos must
     * not grow afterwards or addUri would index past its end.
     */
    public String[] uri_new;
    public postOnItemClickListener postOnItemClickListener;
    public static boolean control = false;

    public PostDetailAdapter(List<UploadedPhoto> photos, Context context, postOnItemClickListener listener) {
        super(context, R.layout.detail_post_order, photos);
        this.context = context;
        this.photos = photos;
        postOnItemClickListener = listener;

        // One slot per photo, sized once from the list length. A slot is filled when its row is
        // drawn, and every slot is filled when an image is tapped.
        uri_new = new String[this.photos.size()];
    }

    /**
     * Implemented by the caller; the adapter itself starts no playback and only hands over the
     * row's views and the name of the audio entry.
     */
    public interface postOnItemClickListener {
        public void onItemClick(ImageView playButton, String uri, SeekBar seekBar, ProgressBar progressBar, TextView currentText);
    }


    /**
     * Copies the photo's image name into its slot; calling it again for the same index just writes
     * the same name.
     */
    private void addUri(int index) {
        uri_new[index] = photos.get(index).getImage_name();
    }

    public static postOnItemClickListener getPostOnItemClickListener(PostDetailAdapter adapter) {
        return adapter.postOnItemClickListener;
    }

    public static String[] getUriNew(PostDetailAdapter adapter) {
        return adapter.uri_new;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public int getPosition(Object item) {
        return photos.indexOf(item);
    }


    public static class ViewHolder {
        public TextView postText;
        public RatioImageView postListImage;

        public RelativeLayout audioDetailLayout;
        public RelativeLayout rootLayout;
        public TextView voiceLabel;
        public ProgressBar progressBar;
        public SeekBar seekBar;
        public ImageView playButton;
        public ImageView playRecordButton;
        public TextView totalTime;
        public TextView currentTime;
        public RelativeLayout voiceLayout;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.detail_post_order, null);

            // well set up the ViewHolder
            viewHolder = new ViewHolder();
            // store the holder with the view.
            convertView.setTag(viewHolder);

        } else {
            // reuse the holder stored with the recycled view
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // These lookups run on every call, for new and recycled rows alike, so the holder always
        // points at the children of the view being returned.
        viewHolder.rootLayout = convertView.findViewById(R.id.rlayout);
        viewHolder.audioDetailLayout = convertView.findViewById(R.id.audiodetail_layout);
        viewHolder.seekBar = convertView.findViewById(R.id.seekbar);
        viewHolder.totalTime = convertView.findViewById(R.id.totaltime);
        viewHolder.currentTime = convertView.findViewById(R.id.currentime);
        viewHolder.voiceLabel =  convertView.findViewById(R.id.voice_label);
        viewHolder.progressBar = convertView.findViewById(R.id.progressbar);
        viewHolder.rootLayout = convertView.findViewById(R.id.rlayout);
        viewHolder.playRecordButton = convertView.findViewById(R.id.play_record);
        viewHolder.playButton = convertView.findViewById(R.id.play);
        viewHolder.postText = convertView.findViewById(R.id.post_txt);
        viewHolder.postListImage = convertView.findViewById(R.id.post_list_img);
        viewHolder.voiceLayout = convertView.findViewById(R.id.voice_layout);

        // The slot is filled before it is read. An entry counts as audio when the extension
        // UtilFile reports for its name equals mp3 in any letter case, so a name ending in .MP3
        // also takes this branch.
        addUri(position);
        if (UtilFile.getInstance().getFileExtension(uri_new[position]).equalsIgnoreCase("mp3")) {
            viewHolder.rootLayout.setVisibility(View.GONE);
            initializedData(viewHolder, photos.get(position).getDate(), photos.get(position).getAudio_time());
        } else {
            // Both branches set rootLayout and audioDetailLayout, because a recycled row may have
            // shown the other kind of entry.
            viewHolder.rootLayout.setVisibility(View.VISIBLE);
            viewHolder.audioDetailLayout.setVisibility(View.GONE);
            UtilFile.loadSmallImage(viewHolder.postListImage, photos.get(position).getImage_name(), context);
        }



        // The handler captures this call's position and holder and reads the listener only at
        // click time; when no listener is set, the click does nothing.
        viewHolder.playRecordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (getPostOnItemClickListener(PostDetailAdapter.this) != null) {
                    getPostOnItemClickListener(PostDetailAdapter.this).onItemClick(viewHolder.playRecordButton, getUriNew(PostDetailAdapter.this)[position], viewHolder.seekBar, viewHolder.progressBar, viewHolder.currentTime);
                }

            }
        });
        viewHolder.postListImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                // Every slot is filled first; otherwise rows not yet drawn would pass null entries
                // to the zoom screen.
                for (int i = 0; i < uri_new.length; i++) {
                    addUri(i);
                }
                b.putStringArray("UploadUrl", getUriNew(PostDetailAdapter.this));
                // The zoom screen receives all names and the tapped index; userprofile is sent as
                // the string false, not as a boolean.
                b.putInt("selectPhotoIndex", position);
                b.putString("userprofile", "false");
                Intent intent = new Intent(v.getContext(), ZoomActivity.class);
                intent.putExtras(b);
                v.getContext().startActivity(intent);

            }
        });

        return convertView;
    }

    /**
     * Puts an audio row in its idle state: seek bar disabled, progress bar hidden, play icon
     * shown, date label and total duration filled, elapsed time at zero.
     */
    public void initializedData(ViewHolder holder, String date, String audio_time) {
        holder.seekBar.setEnabled(false);
        holder.voiceLayout.setVisibility(View.VISIBLE);
        holder.audioDetailLayout.setVisibility(View.VISIBLE);
        holder.progressBar.setVisibility(View.GONE);
        holder.rootLayout.setVisibility(View.GONE);

        holder.playRecordButton.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_play_circle_filled_black_24dp, getContext()));

        // When the chosen font is eng, the date text is shown as it is; otherwise its month names
        // and digits are converted and set through UtilFont.setMMText.
        if (UtilFont.getFont(context).equals("eng")) {
            holder.voiceLabel.setText(UtilDateTime.changeOnlyDatePost(date));
        } else {
            UtilFont.setMMText(FontConverter.convertUniNumber(FontConverter.convertUniMonths(UtilDateTime.changeOnlyDatePost(date))), holder.voiceLabel, context);
        }
        if (UtilFont.getFont(context).equals("eng")) {
            holder.totalTime.setText(audio_time);
            holder.currentTime.setText("00: 00");
        } else {
            UtilFont.setMMText(UtilFont.convertUniNumber(audio_time), holder.totalTime, context);
            UtilFont.setMMText("၀၀ : ၀၀", holder.currentTime, getContext());
        }

    }


}
