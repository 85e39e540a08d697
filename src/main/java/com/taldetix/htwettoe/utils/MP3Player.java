/*
 * Streams one audio URL through a shared MediaPlayer and drives a play/pause ImageView, a loading
 * ProgressBar, a SeekBar and a time TextView. Each playAudio call rebinds the views and calls
 * audioStreamingFromURL, which flips playPause, so successive calls alternate between playing and
 * pausing. On the first play the source is prepared on a background AsyncTask; later plays resume
 * the paused player. While playing, a runnable on a new thread moves the SeekBar once a second,
 * and the SeekBar listener turns the position into "mm : ss" text and seeks when the user drags.
 * clearMediaPlayer releases the player and resets every flag, so the next playAudio starts over.
 */
package com.taldetix.htwettoe.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.taldetix.htwettoe.R;

public class MP3Player {
    /**
     * Shared instance from getInstance; the view fields below hold whatever the latest playAudio
     * call passed in.
     */
    public static MP3Player objInstance;
    public MediaPlayer mediaPlayer;
    public Activity context;
    public ProgressBar progressBar;
    /**
     * True while the data source still has to be set and prepared; onPostExecute sets it false
     * after a successful prepare, and completion or clearMediaPlayer sets it true again.
     */
    public boolean initialStage = true;
    /**
     * True while playback is running or being prepared; audioStreamingFromURL flips it, so
     * consecutive playAudio calls alternate between play and pause.
     */
    public boolean playPause;
    /**
     * Marks that a MediaPlayer exists for the current session; clearMediaPlayer clears it so the
     * next playAudio builds a new player and shows the loading bar.
     */
    public boolean control = false;
    public SeekBar seekBar;
    public ImageView imageView;
    public TextView textView;
    /**
     * Rebuilt on every playAudio call and started on a fresh thread each time playback starts.
     */
    public Runnable progressRunnable;

    public MP3Player(Activity context) {
        this.context = context;
    }


    /**
     * The instance is created on the first call; every call updates it to hold the given
     * activity.
     */
    public static MP3Player getInstance(Activity context) {
        if (objInstance == null) {
            objInstance = new MP3Player(context);
        }
        objInstance.context = context;
        return objInstance;
    }

    /**
     * Binds the given views, toggles playback for url and installs the SeekBar listener; the first
     * call in a session also creates the MediaPlayer and swaps the icon for the progress bar until
     * preparation ends.
     */
    public void playAudio(final ImageView imageView, String url, SeekBar seekBar, ProgressBar progressBar, TextView textView, int topTitle, int titleCount) {
        this.seekBar = seekBar;
        this.progressBar = progressBar;
        this.imageView = imageView;
        this.textView = textView;

        progressRunnable = new Runnable() {
            @Override
            public void run() {
                if (mediaPlayer != null) {
                    int position = mediaPlayer.getCurrentPosition();
                    int duration = mediaPlayer.getDuration();

                    // Reads the position once a second while playing, so the bar can trail the
                    // player by up to a second; an exception from sleep or getCurrentPosition ends
                    // the thread.
                    while (mediaPlayer != null && mediaPlayer.isPlaying() && position < duration) {
                        try {
                            Thread.sleep(1000);
                            position = mediaPlayer.getCurrentPosition();
                        } catch (Exception e) {
                            return;
                        }
                        MP3Player.this.seekBar.setProgress(position);
                    }
                    // At the very end the bar is set to 10 ms, the same value clearMediaPlayer and
                    // the completion listener use.
                    if (mediaPlayer != null && mediaPlayer.getCurrentPosition() == mediaPlayer.getDuration()) {
                        MP3Player.this.seekBar.setProgress(10);
                    }
                }
            }
        };

        if (!control) {
            progressBar.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            control = true;
            mediaPlayer = new MediaPlayer();
        }

        if (mediaPlayer != null) {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            audioStreamingFromURL(url);
        }

        this.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                MP3Player.this.textView.setVisibility(View.VISIBLE);
                // Progress is in milliseconds and is rounded up to whole seconds, e.g. 1500 ms
                // gives 2.
                int sec = (int) Math.ceil(progress / (float) 1000);
                // Under 10 seconds the value is zero-padded, e.g. 7 gives "00 : 07" while playing;
                // when stopped at the end or with no player the text shows "00 : 00", and
                // otherwise it is left unchanged.
                if (sec < 10) {
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        if (UtilFont.getFont(context).equals("eng")) {
                            MP3Player.this.textView.setText("00 : 0" + sec);
                        } else {
                            String str = UtilFont.convertUniNumber("00 : 0" + sec);
                            UtilFont.setMMText(str, MP3Player.this.textView, context);
                        }
                    } else if ((mediaPlayer != null && mediaPlayer.getCurrentPosition() == mediaPlayer.getDuration()) || mediaPlayer == null) {
                        if (UtilFont.getFont(context).equals("eng")) {
                            MP3Player.this.textView.setText("00 : 00");
                        } else {
                            String str = UtilFont.convertUniNumber("00 : 00");
                            UtilFont.setMMText(str, MP3Player.this.textView, context);
                        }
                    }
                } else if (sec > 59) {
                    int second = sec % 60;
                    int minute = sec / 60;
                    if (UtilFont.getFont(context).equals("eng")) {
                        MP3Player.this.textView.setText(second < 10 ? (minute < 10 ? "0" : "") + minute + " : 0" + second : (minute < 10 ? "0" : "") + minute + " : " + second);
                    } else {
                        String str = UtilFont.convertUniTime(second < 10 ? (minute < 10 ? "0" : "") + minute + " : 0" + second : (minute < 10 ? "0" : "") + minute + " : " + second);
                        str = UtilFont.convertUniNumber(str);
                        UtilFont.setMMText(str, MP3Player.this.textView, context);
                    }
                } else {
                    // Here sec is 10 to 59, so no padding is needed, e.g. 42 shows "00 : 42".
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        if (UtilFont.getFont(context).equals("eng")) {
                            MP3Player.this.textView.setText("00 : " + sec);
                        } else {
                            String str = UtilFont.convertUniNumber("00 : " + sec);
                            UtilFont.setMMText(str, MP3Player.this.textView, context);
                        }
                    } else if ((mediaPlayer != null && mediaPlayer.getCurrentPosition() == mediaPlayer.getDuration()) || mediaPlayer == null) {
                        if (UtilFont.getFont(context).equals("eng")) {
                            MP3Player.this.textView.setText("00 : 00");
                        } else {
                            String str = UtilFont.convertUniNumber("00 : 00");
                            UtilFont.setMMText(str, MP3Player.this.textView, context);
                        }
                    }
                }
                seekBar.getMax();
                // Any nonzero position while not playing shows the play icon.
                if (progress > 0 && mediaPlayer != null && !mediaPlayer.isPlaying()) {
                    MP3Player.this.imageView.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_play_circle_filled_black_24dp, context));
                }
                // b is the from-user flag, so only drags seek; setProgress calls from the poller
                // do not feed back into seekTo.
                if (mediaPlayer != null && b) {
                    mediaPlayer.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                MP3Player.this.textView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks once more to the final thumb position when the drag ends, but only while
                // playing.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.seekTo(seekBar.getProgress());
                }
            }
        });

    }

    /**
     * Stops and releases the player and restores the initial flags and play icon; with no player
     * nothing happens.
     */
    public void clearMediaPlayer() {
        if (mediaPlayer != null) {
            seekBar.setEnabled(false);
            seekBar.setProgress(10);
            control = false;
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            control = false;
            initialStage = true;
            playPause = false;
            imageView.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_play_circle_filled_black_24dp, context));
        }
    }

    /**
     * Play branch: the first play prepares asynchronously, later ones resume a paused player.
     * Pause branch: pauses and puts the bar at the current position.
     */
    private void audioStreamingFromURL(String path) {
        if (!playPause) {
            imageView.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_pause_circle_filled_black_24dp, context));
            if (initialStage) {
                new Player().execute(path);
            } else {
                if (!mediaPlayer.isPlaying()) {
                    mediaPlayer.setVolume(0.5f, 0.5f);
                    mediaPlayer.setLooping(false);
                    // Duration is cut to whole seconds, e.g. 83456 ms gives a bar maximum of
                    // 83000.
                    int max = mediaPlayer.getDuration() / 1000 * 1000;
                    seekBar.setMax(max);
                    mediaPlayer.start();
                    new Thread(progressRunnable).start();
                }
            }
            seekBar.setClickable(true);
            playPause = true;
        } else {
            imageView.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_play_circle_filled_black_24dp, context));

            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
            playPause = false;
            seekBar.setClickable(false);
            seekBar.setProgress(mediaPlayer.getCurrentPosition());
        }
    }

    /**
     * Sets the source and prepares it off the main thread, then starts playback in onPostExecute.
     */
    public class Player extends AsyncTask<String, Void, Boolean> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @SuppressLint("WrongThread")
        @Override
        public Boolean doInBackground(String... strings) {
            Boolean prepared = false;

            try {
                mediaPlayer.setDataSource(strings[0]);
                // On completion the flags and player go back to the unprepared state, so the next
                // playAudio prepares the URL again; the MediaPlayer object is kept, so control
                // stays true.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                        initialStage = true;
                        playPause = false;
                        imageView.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_play_circle_filled_black_24dp, context));
                        mp.stop();
                        mp.reset();
                        seekBar.setEnabled(false);
                        seekBar.setProgress(10);
                    }
                });
                // prepare blocks until the stream is ready, which is why it runs here; any
                // exception leaves prepared false.
                mediaPlayer.prepare();
                prepared = true;
            } catch (Exception e) {
            }
            return prepared;
        }

        @Override
        public void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            seekBar.setEnabled(true);
            progressBar.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_pause_circle_filled_black_24dp, context));
            // After a failed prepare the player is reset so a later call can set a data source
            // again, and the play icon is shown; initialStage stays true.
            if (!aBoolean) {
                if (mediaPlayer != null) {
                    mediaPlayer.reset();
                }
                playPause = false;
                imageView.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_play_circle_filled_black_24dp, context));
                return;
            }

            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
            // threadShow sets volume and bar maximum and starts the poller; clearing initialStage
            // sends the next play to the resume path.
            threadShow();
            initialStage = false;
        }
    }

    /**
     * Same setup as the resume branch of audioStreamingFromURL: half volume, no looping, bar
     * maximum in whole seconds, then a new polling thread.
     */
    private void threadShow() {
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(0.5f, 0.5f);
            mediaPlayer.setLooping(false);
            int max = mediaPlayer.getDuration() / 1000 * 1000;
            seekBar.setMax(max);
            mediaPlayer.start();
            new Thread(progressRunnable).start();
        }
    }
}
