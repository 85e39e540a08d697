/*
 * Plays one video URL in an ExoPlayer screen that has a title header and an orientation toggle.
 * open() puts the URL and title into an Intent under the two static keys. onCreate reads them
 * back, binds the views and wires the header and toggle, then calls initializedPlayer, which
 * builds a SimpleExoPlayer, attaches it to the PlayerView and prepares a source for the URL.
 * onPause and onResume only switch playWhenReady; onBackPressed and onDestroy release the player
 * and null the field, so lifecycle methods check for null first. The full-screen state lives in
 * the static StaticConstants.fullscreen, which FullScreenMediaController also reads and flips.
 */
package com.taldetix.htwettoe.video.MediaPlayer;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.utils.UtilFile;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

public class ExoPlayerDetailActivity extends AppCompatActivity {
    /**
     * Null until initializedPlayer runs, and null again after clearExoplayer or releasePlayer.
     */
    public SimpleExoPlayer player = null;
    /**
     * Intent extra key for the video URL; open writes it and onCreate reads it. postValueKey below
     * carries the header title, not a URL.
     */
    public static String videoUrlKey = "exoplayer_video_url";
    public static String postValueKey = "PARM_VIDEO_POSTVALUE";
    public String videoUrl = "";
    public String headerTitle = "";
    /**
     * Snapshot of the play flag, window index and position, written by releasePlayer just before
     * the player is released.
     */
    public boolean playWhenReady = true;
    public int currentWindow = 0;
    public long playbackPosition = 0;
    @BindView(R.id.headertv)
    public AppCompatTextView headertv;
    @BindView(R.id.cross_im)
    public AppCompatImageView cross_im;
    /**
     * Resume position in milliseconds. initializedPlayer seeks to it only when it is nonzero, and
     * clearExoplayer resets it to 0.
     */
    public long mCurrentMillis;
    @BindView(R.id.video_view)
    public PlayerView playerview;
    @BindView(R.id.video_progressbar)
    public ProgressBar progressBar;


    /**
     * Starts this activity with the URL and title as extras. If either argument is null, onCreate
     * reads null back for it.
     */
    public static void open(Context context, String url, String headerTitle) {
        Intent intent = new Intent(context, ExoPlayerDetailActivity.class);
        intent.putExtra(videoUrlKey, url);
        intent.putExtra(postValueKey, headerTitle);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exo_player_detail);
        // Must follow setContentView, because the bindings look the ids up in the inflated layout;
        // every @BindView field is null before this call.
        ButterKnife.bind(this);



        videoUrl = getIntent().getStringExtra(videoUrlKey);
        headerTitle = getIntent().getStringExtra(postValueKey);
        headertv.setText(headerTitle);
        // A tap on the header acts as back, which also releases the player through onBackPressed.
        headertv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        cross_im.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Window flag 1024 is set on every tap. The portrait branch clears it again, so it
                // stays set only after a switch to landscape.
                getWindow().setFlags(1024, 1024);
                // The icon becomes the rotation drawable on every tap, whichever way the screen
                // turns.
                cross_im.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_baseline_screen_rotation_24, ExoPlayerDetailActivity.this));
                // The flag is a shared static, so its starting value can come from another screen.
                // If it is already true when this screen opens, the first tap requests portrait.
                if (!StaticConstants.fullscreen) {
                    StaticConstants.fullscreen = true;
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    getWindow().clearFlags(1024);
                    StaticConstants.fullscreen = false;
                }
            }
        });
        // Runs last because it calls playerview.setPlayer, and its listener uses progressBar; both
        // exist only after binding.
        initializedPlayer();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed has begun finishing the activity. When onDestroy later
        // calls releasePlayer, it finds player null and does nothing.
        clearExoplayer();
    }

    /**
     * Releases the player and zeroes mCurrentMillis, so the next initializedPlayer starts from the
     * beginning. The null check makes a second call a no-op.
     */
    public void clearExoplayer() {
        if (player == null) {
            return;
        }
        if (player != null) {
            mCurrentMillis = 0;
            player.release();
            player = null;
        }

    }
    /**
     * Any existing player is stopped and released first, so only one instance is ever attached to
     * the view.
     */
    public void initializedPlayer() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(this);
        DefaultTrackSelector trackSelector = new DefaultTrackSelector();
        player = ExoPlayerFactory.newSimpleInstance(renderersFactory, trackSelector);
        playerview.setPlayer(player);
        // Only STATE_READY has an effect: it hides the progress bar. Later buffering leaves the
        // bar as it is, so after the first ready state the bar stays hidden.
        player.addListener(new Player.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

                switch (playbackState) {

                    case Player.STATE_READY:
                        progressBar.setVisibility(View.GONE);
                        break;
                    case Player.STATE_BUFFERING:

                        break;
                }
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {

            }

            @Override
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onSeekProcessed() {

            }
        });
        // DefaultDataSourceFactory reads network and local URIs. Util.getUserAgent builds the user
        // agent from the app name and "player".
        DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "player"));
        // This is the MediaSource representing the media to be played.
        ExtractorMediaSource videoSource = new ExtractorMediaSource.Factory(defaultDataSourceFactory).createMediaSource(Uri.parse(videoUrl));
        // Prepare the player with the source.
        boolean havePosition = mCurrentMillis != 0;
        // havePosition is passed as resetPosition. For example, mCurrentMillis 15000 gives
        // prepare(source, true, false) and then seekTo(15000); a value of 0 gives no reset and no
        // seek.
        player.prepare(videoSource, havePosition, false);
        // Playback starts as soon as enough data is buffered.
        player.setPlayWhenReady(true);
        if (havePosition){
            player.seekTo(mCurrentMillis);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        // Pause and resume only flip playWhenReady. The player keeps its position and is released
        // only on back press or when the activity is destroyed.
        super.onPause();
        if (player != null) {
            player.setPlayWhenReady(false);
            player.getPlaybackState();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The player is released before super.onDestroy, while the player fields are still usable.
        releasePlayer();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume after onCreate, playWhenReady is already true, so this call changes
        // nothing.
        if (player != null) {
            player.setPlayWhenReady(true);
            player.getPlaybackState();
        }
    }

    /**
     * Unlike clearExoplayer, this records position, window index and play flag before releasing,
     * and leaves mCurrentMillis untouched.
     */
    public void releasePlayer() {
        if (player != null) {
            playbackPosition = player.getCurrentPosition();
            currentWindow = player.getCurrentWindowIndex();
            playWhenReady = player.getPlayWhenReady();
            player.release();
            player = null;
        }
    }
}
