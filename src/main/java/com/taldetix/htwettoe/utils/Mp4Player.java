/*
 * Plays video through one shared instance: MP4 URLs with ExoPlayer bound to a PlayerView, and
 * YouTube ids through a YouTubePlayerView. startPlayer releases any earlier ExoPlayer, builds a
 * new one, hides the progress bar once it is ready, prepares an extractor source for the URL and
 * autoplays, seeking to mCurrentMillis when it is nonzero. onPauseMediaPlayer saves position,
 * window and play state and releases the ExoPlayer; clearAllMediaPlayer releases both the
 * ExoPlayer and the YouTube view. getCurrentPlayer exposes the current ExoPlayer, or null.
 */
package com.taldetix.htwettoe.utils;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerViews;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.PlayerUiController;

public class Mp4Player {
    /**
     * getInstance keeps the context from its first call; contexts passed later are ignored.
     */
    public static Mp4Player objInstance;
    public SimpleExoPlayer player;
    public Context context;
    /**
     * Saved by onPauseMediaPlayer just before the player is released.
     */
    public long playbackPosition;
    public int currentWindow;
    public boolean playWhenReady = true;
    public YouTubePlayerView mPlayerView;
    /**
     * Start offset in milliseconds for startPlayer; 0 means play from the default position.
     */
    public long mCurrentMillis;
    /**
     * Listener added by the last onPlayYoutubePlayer call, kept so the next call can remove it.
     */
    private AbstractYouTubePlayerListener mYouTubeListener;


    public Mp4Player(Context context) {
        player = null;
        playbackPosition = 0;
        currentWindow = 0;
        this.context = context;
    }

    public static Mp4Player getInstance(Context context) {
        if (objInstance == null) {
            objInstance = new Mp4Player(context);
        }
        return objInstance;
    }

    // YouTube Player Function
    public void onPlayYoutubePlayer(YouTubePlayerView youTubePlayerView, String videoId) {
        // Hides the fullscreen and YouTube buttons and loads the video from 0 once the player is
        // ready. Each call replaces the listener added by the previous call.
        final PlayerUiController playerUiController = YouTubePlayerViews.getPlayerUiController(youTubePlayerView);
        playerUiController.showFullscreenButton(false);
        playerUiController.showYouTubeButton(false);
        if (mYouTubeListener != null) {
            youTubePlayerView.removeYouTubePlayerListener(mYouTubeListener);
        }
        mYouTubeListener = new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                // Runs once the view's player is ready and starts the video at second 0.
                youTubePlayer.loadVideo(videoId, 0);
            }
        };
        youTubePlayerView.addYouTubePlayerListener(mYouTubeListener);
        // Kept so clearAllMediaPlayer can release this view.
        mPlayerView = youTubePlayerView;
    }

    public void startPlayer(final PlayerView playerView, String url, final ProgressBar progressBar) {
        // The previous player is stopped and released first, so at most one ExoPlayer is held.
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }

        player = ExoPlayerFactory.newSimpleInstance(
                new DefaultRenderersFactory(context),
                new DefaultTrackSelector());
        playerView.setPlayer(player);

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
                    case Player.STATE_BUFFERING:
                        break;
                    case Player.STATE_IDLE:
                        break;
                    case Player.STATE_READY:
                        // The progress bar is hidden once playback can start; other states leave
                        // it as it is.
                        progressBar.setVisibility(View.GONE);
                        break;
                    case Player.STATE_ENDED:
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

        // Builds a data source for the URL with a user agent derived from "player".
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, "player"));
        ExtractorMediaSource videoSource = new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(url));
        // With a saved offset, e.g. 45000 ms, prepare resets the position and the player then
        // seeks to 45000; with 0 it is prepared without a reset and no seek is made.
        boolean haveStartPosition = mCurrentMillis != 0;
        player.prepare(videoSource, haveStartPosition, false);
        player.setPlayWhenReady(true);
        if (haveStartPosition) {
            player.seekTo(mCurrentMillis);
        }

    }

    /**
     * After this, getCurrentPlayer returns null until startPlayer runs again.
     */
    public void onPauseMediaPlayer() {
        if (player != null) {
            playbackPosition = player.getCurrentPosition();
            currentWindow = player.getCurrentWindowIndex();
            playWhenReady = player.getPlayWhenReady();
            player.release();
            player = null;
        }
    }

    public void clearAllMediaPlayer() {
        // The YouTube view is released even when no ExoPlayer exists.
        if (player != null) {
            // Resetting the offset makes the next startPlayer begin from the start.
            mCurrentMillis = 0;
            player.release();
            player = null;
        }
        if (mPlayerView != null) {
            mPlayerView.release();
            mPlayerView = null;
        }
    }

    /**
     * Null before the first startPlayer and after either release method.
     */
    public SimpleExoPlayer getCurrentPlayer() {
        return player;
    }
}
