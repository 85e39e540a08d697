/*
 * Hosts a video view with a fullscreen-capable media controller and a loading panel, and plays
 * whatever address the static MediaPlayer.url holds. onCreateView finds the views and must run
 * before onActivityCreated attaches the controller to the video view. playVideo either loads a new
 * address or seeks back to the position pauseVideo saved, then hides the loading panel once
 * playback is prepared and starts playing. Touches on the root view go to a static listener, and
 * fullscreen toggles from the controller change the host activity's orientation and window flags.
 */
package com.taldetix.htwettoe.video.MediaPlayer;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.utils.StaticConstants;

public class VideoViewFragment extends Fragment implements FullScreenMediaController.FullClickListener {

    public static final String TAG = "VideoPlayer";
    /**
     * Static, so every instance shares it and each newInstance call replaces it; the touch
     * listener calls it without a null check.
     */
    public static FragmentClickListener fragmentClickListeners;
    public FitVideoView videoView;
    public MediaController mediaController;
    public RelativeLayout loadingPanel;
    private String loadedUrl;
    private int pausedPosition;

    public interface FragmentClickListener {
        public void touchevent();
    }

    public static VideoViewFragment newInstance(FragmentClickListener fragmentClickListener) {
        VideoViewFragment videoViewFragment = new VideoViewFragment();
        VideoViewFragment.fragmentClickListeners = fragmentClickListener;
        return videoViewFragment;
    }

    //Set the path of video
    private void setVideoLocation(Uri path) {
        try {
            videoView.setVideoURI(path);

        } catch (Exception e) {

        }

    }

    @Override
    public void fullscreen(int val) {

        // A value of 0 enters fullscreen in landscape; any other value returns to portrait and
        // clears the fullscreen flag.
        if (val == 0) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // The fullscreen window flag is set when entering fullscreen and cleared when leaving it.
        if (val == 0) {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        StaticConstants.fullscreen = false;

        // The controller receives this fragment's fullscreen method as its callback and is
        // anchored to the video view, so onCreateView must already have set videoView.
        mediaController = new FullScreenMediaController(getActivity(),
                VideoViewFragment.this::fullscreen);
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_view, container, false);
        videoView = view.findViewById(R.id.surface);
        // Cleared so that the first playVideo on a new view always sets the video source.
        loadedUrl = null;
        loadingPanel = view.findViewById(R.id.loadingPanel);
        loadingPanel.setVisibility(View.VISIBLE);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                event.getAction();
                //notify the listener of the touch
                fragmentClickListeners.touchevent();
                // Returning true consumes every touch on the root view.
                return true;
            }
        });
        return view;
    }

    public void pauseVideo() {
        // Saved for playVideo, which seeks to this position when the same address is played again.
        pausedPosition = videoView.getCurrentPosition();
        videoView.pause();
    }


    //Set the video path and start playing
    public void playVideo() {
        // url must be non-null, because equals is called on it; it is compared with the last
        // loaded address, which is null on a fresh view.
        if (!MediaPlayer.url.equals(loadedUrl)) {
            setVideoLocation(Uri.parse(MediaPlayer.url));
            loadedUrl = MediaPlayer.url;
        } else {
            // In the background the surface goes and the VideoView drops its player, so the
            // position saved at pause is sought again.
            videoView.seekTo(pausedPosition);
        }
        videoView.setOnPreparedListener(new android.media.MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(android.media.MediaPlayer mediaPlayer) {
                loadingPanel.setVisibility(View.GONE);
            }
        });
        if (!videoView.isPlaying()) {
            videoView.start();
        }
    }
}
