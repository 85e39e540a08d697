package com.taldetix.htwettoe.video.MediaPlayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The VideoView of fragment_video_view (id surface). VideoViewFragment plays MediaPlayer.url in it
 * through the VideoView methods alone; the layout inflates it with its attributes.
 */
public class FitVideoView extends VideoView {

    public FitVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
