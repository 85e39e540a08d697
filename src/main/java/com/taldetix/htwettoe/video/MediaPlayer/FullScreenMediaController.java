/*
 * Adds a full-screen toggle button to the top-right corner of the platform MediaController. The
 * button is created in setAnchorView, so it exists only after the controller is anchored. Its
 * icon, and each tap, read and flip the static StaticConstants.fullscreen, which is shared with
 * ExoPlayerDetailActivity. Each tap reports to the FullClickListener given at construction,
 * passing 0 when entering full screen and 1 when leaving it, and then swaps the icon.
 */
package com.taldetix.htwettoe.video.MediaPlayer;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.MediaController;

import androidx.fragment.app.FragmentManager;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.utils.UtilFile;

public class FullScreenMediaController extends MediaController {
    public ImageButton fullScreen;
    public static FragmentManager fragmentManager;
    public String isFullScreen;
    public FullClickListener clickListener;
    /**
     * clickListener must be non-null, because every tap calls it without a check.
     */
    public FullScreenMediaController(Activity context, FullClickListener clickListener){
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    public void setAnchorView(View view) {
        super.setAnchorView(view);
       // Each call adds another ImageButton to the controller and points fullScreen at the newest
       // one.
       fullScreen = new ImageButton(super.getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // The margins are raw pixels, not density-independent units, so the gap looks different on
        // screens of different density.
        params.gravity = Gravity.TOP | Gravity.RIGHT;
        params.rightMargin = 10;
        params.topMargin = 14;
        params.bottomMargin = 12;
        params.leftMargin = 12;
        addView(fullScreen, params);
        // When not in full screen the button shows ic_fullscreen_exit, and in full screen it shows
        // ic_fullscreen. The tap handler keeps this same pairing after it flips the flag.
        if (!StaticConstants.fullscreen) {
            fullScreen.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_fullscreen_exit, getContext()));
        }else {
            fullScreen.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_fullscreen, getContext()));
        }
        fullScreen.setBackground(null);
        this.fullScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            // The listener runs before the flag flips, so a listener that reads
            // StaticConstants.fullscreen still sees the old value.
            if (!StaticConstants.fullscreen) {
                clickListener.fullscreen(0);
                getFullScreenButton(FullScreenMediaController.this).setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_fullscreen, getContext()));
                getFullScreenButton(FullScreenMediaController.this).setBackground(null);
                StaticConstants.fullscreen = true;
            }else {
                clickListener.fullscreen(1);
                getFullScreenButton(FullScreenMediaController.this).setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_fullscreen_exit, getContext()));
                getFullScreenButton(FullScreenMediaController.this).setBackground(null);
                StaticConstants.fullscreen = false;
            }
            }
        });

    }
    public interface FullClickListener{
        void fullscreen(int orientation);
    }
    /**
     * Returns the newest button, which is null until setAnchorView has run.
     */
    public static ImageButton getFullScreenButton(FullScreenMediaController mediaController) {
        return mediaController.fullScreen;
    }
}
