/*
 * Plays one video through the androidyoutubeplayer library's YouTubePlayerView, with a back icon
 * and a label bound by ButterKnife. onCreate hides the player's menu, title and YouTube buttons,
 * then registers a listener. Its onReady loads the video named by the "url" extra from 0 seconds,
 * and adds a full-screen listener that turns the screen landscape on entering full screen and
 * portrait on leaving it. The player view is released on back press and again in onDestroy.
 */
package com.taldetix.htwettoe.video;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.utils.UtilFile;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerViews;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.PlayerUiController;

public class YouTubePlayerActivity extends AppCompatActivity {
    @BindView(R.id.youtube_view)
    public YouTubePlayerView youTubePlayerView;
    @BindView(R.id.video_viewlabel)
    public TextView label;
    @BindView(R.id.back_icon)
    public ImageView back;

    @Override
    public void onBackPressed() {
        // The view field is not cleared after release, so onDestroy later calls release again on
        // the same view.
        super.onBackPressed();
        if (youTubePlayerView != null) {
            youTubePlayerView.release();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_video_layout);
        // Fills the three @BindView fields from the window's content; it must come after
        // setContentView.
        ButterKnife.bind(this, this);
        back.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_arrow_back_white_24dp, this));


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Only the menu, title and YouTube buttons are hidden; the other built-in controls are
        // left as they are.
        PlayerUiController playerUiController = YouTubePlayerViews.getPlayerUiController(youTubePlayerView);
        playerUiController.showMenuButton(false);
        playerUiController.showVideoTitle(false);
        playerUiController.showYouTubeButton(false);

        youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                // The extra is read when the player becomes ready, not at onCreate. The second
                // argument is the start time in seconds, so playback begins at the start of the
                // video.
                youTubePlayer.loadVideo(getIntent().getStringExtra("url"),  0);
                // The full-screen listener is added only inside onReady, so orientation follows
                // full-screen changes only once the player is ready.
                youTubePlayerView.addFullScreenListener(new YouTubePlayerFullScreenListener() {
                    @Override
                    public void onYouTubePlayerEnterFullScreen() {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    }

                    @Override
                    public void onYouTubePlayerExitFullScreen() {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                });

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (youTubePlayerView != null) {
            youTubePlayerView.release();
        }
    }

    /**
     * Pause and resume make no player calls here; only onBackPressed and onDestroy touch the
     * player view.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
