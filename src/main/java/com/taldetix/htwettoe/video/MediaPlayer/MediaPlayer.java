/*
 * Hosts a VideoViewFragment for a URL and title passed in the Intent, under a toolbar with a back
 * icon that stays hidden until the video is touched. onCreate stores the URL in a static field,
 * shortens the title and shows it through UtilFont, then looks up the fragment from the layout.
 * onPause and onResume forward to the fragment's pauseVideo and playVideo. touchevent, the
 * fragment's click callback, shows the toolbar for about five seconds.
 */
package com.taldetix.htwettoe.video.MediaPlayer;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;

public class MediaPlayer extends AppCompatActivity implements VideoViewFragment.FragmentClickListener {
    @BindView(R.id.back_icon)
    public ImageView back;
    @BindView(R.id.video_viewlabel)
    public TextView label;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    public static boolean applyFix = true;
    /**
     * Stays true while the toolbar timer runs, so touches during that time do not start a second
     * timer.
     */
    public static boolean controltoolbar = false;

    public VideoViewFragment videoPlayerFragment;
    /**
     * Static, so each new launch overwrites the URL for every reader.
     */
    public static String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videoview_fullscreen);
        // Binding must follow setContentView; the toolbar and back fields are null before it.
        ButterKnife.bind(this, this);
        setSupportActionBar(toolbar);
        back.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_arrow_back_white_24dp, this));


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // get intent data
        Intent i = getIntent();

        url = i.getStringExtra("url");
        String title = i.getStringExtra("title");


        // Titles over 35 characters are cut to their first 34 plus "...". For example, a
        // 40-character title becomes 37 characters, while a title of exactly 35 is kept whole.
        if (title.length() > 35) {
            title = title.substring(0, 34);
            title += "...";
        }

        // With the "eng" font setting the title is set directly; any other setting goes through
        // UtilFont.setMMText.
        if (UtilFont.getFont(getApplicationContext()).equals("eng")) {
            label.setText(title);
        } else {
            UtilFont.setMMText(title, label, getApplicationContext());
        }
        toolbar.setVisibility(View.GONE);
        // The fragment in use is the one declared in the layout and found by id below. onPause and
        // onResume call it without a null check, so the layout must contain fragment_video_player.
        VideoViewFragment.newInstance(this::touchevent);
        videoPlayerFragment = (VideoViewFragment)
                getSupportFragmentManager().findFragmentById(R.id.fragment_video_player);
    }


    @Override
    public void onPause() {
        super.onPause();
        videoPlayerFragment.pauseVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayerFragment.playVideo();
    }

    @Override
    public void touchevent(){

            if (!controltoolbar) {
                // Runs 5000 ms in total with 1000 ms ticks. The first onTick fires right at start,
                // so the toolbar appears at once and hides when onFinish fires about five seconds
                // later.
                new CountDownTimer(5000, 1000) {
                    @Override
                    public void onTick(long l) {
                        toolbar.setVisibility(View.VISIBLE);
                        controltoolbar = true;

                    }

                    @Override
                    public void onFinish() {

                        toolbar.setVisibility(View.GONE);
                        controltoolbar = false;
                    }
                }.start();

            }
        }

}
