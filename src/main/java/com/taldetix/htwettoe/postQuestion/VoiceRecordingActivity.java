/*
 * Records up to one minute of microphone audio to an MPEG-4/AAC file, lets the user play it back
 * with pause and resume, and returns the file path, a date string and the duration to the calling
 * activity. onCreate binds the views, calls init() to show the recording layout, and wires the
 * buttons. The first tap on the record button starts the recorder, the progress ring and a
 * chronometer. A second tap, or the recorder's duration limit, calls _finish(), which stops
 * recording and switches to the playback layout. The flags recording, playing, playStarted and
 * paused, together with pausedOffset, are shared between the click handlers, the pause/resume
 * helpers and the lifecycle callbacks.
 */
package com.taldetix.htwettoe.postQuestion;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.utils.UtilDateTime;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.sample.shared.utils.mmfont.FontConverter;

import io.github.krtkush.lineartimer.LinearTimer;
import io.github.krtkush.lineartimer.LinearTimerView;

import java.io.FileInputStream;
import java.io.IOException;

public class VoiceRecordingActivity extends BaseActivity {

    /**
     * recording becomes true after the first record tap, so the next tap finishes. playing starts
     * true, but the play tap checks it together with mPlayer != null, so the first tap still
     * starts playback. playStarted separates a fresh start from a resume. paused marks a pause
     * made by the user, so onPause/onResume leave that pause alone.
     */
    public boolean recording =false,playing=true,playStarted =false,paused=false,recordingStarted,playbackFinished;
    public MediaRecorder mRecorder = null;
    public MediaPlayer mPlayer;

    /**
     * Chronometer base minus the current time, taken at a pause, which is minus the elapsed
     * milliseconds. For example, pausing 5 s into playback gives -5000, and resuming sets the base
     * to now - 5000, so the display continues at 00 : 05.
     */
    public long pausedOffset =0;
    /**
     * fileName is the absolute path of the recording. It stays null until recording starts and is
     * reset to null if the recorder fails to stop, which makes BackIntent return RESULT_CANCELED.
     * time_string holds the duration as plain "mm : ss" whatever the font. voice_string holds the
     * raw current date.
     */
    public String fileName = null,time_string="",voice_string = "";
    public LinearTimer linearTimer;

    @BindView(R.id.play_chrometer)
    public Chronometer play_chrometer;
    @BindView(R.id.time_label)
    public TextView time_label;
    @BindView(R.id.voice_notice)
    public TextView voice_notice;
    @BindView(R.id.voice_label)
    public TextView voice_label;
    @BindView(R.id.timer)
    public Chronometer chronometer;
    @BindView(R.id.first_layout)
    public LinearLayout first_layout;
    @BindView(R.id.second_layout)
    public LinearLayout second_layout;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    public TextView toolbar_title;
    @BindView(R.id.btn_record)
    public Button voice_record_button;
    @BindView(R.id.done_button)
    public Button done_button;
    @BindView(R.id.restart_button)
    public Button restart_button;
    @BindView(R.id.play_record)
    public ImageView play_record;
    @BindView(R.id.linearTimer)
    public LinearTimerView linearTimerView;

    /**
     * Pauses the player and freezes the playback chronometer, keeping the elapsed time in
     * pausedOffset for resumePlaying. A failing pause is printed and ignored.
     */
    private void pausePlaying() {

        paused = true;
        try {
            mPlayer.pause();
        }catch (Exception e){e.printStackTrace();}
        pausedOffset = play_chrometer.getBase() - SystemClock.elapsedRealtime();
        play_chrometer.stop();

    }

    /**
     * Reverses pausePlaying: it restarts the player and sets the chronometer base back by the
     * saved offset, so the shown time continues where it stopped.
     */
    private void resumePlaying() {

        paused = false;
        try {
            mPlayer.start();
        }catch (Exception e){e.printStackTrace();}
        play_chrometer.setBase(SystemClock.elapsedRealtime()+pausedOffset);
        play_chrometer.start();


    }

    /**
     * Shows the playback chronometer with a tick listener, then opens fileName, prepares the
     * player synchronously and starts it, with the chronometer base set to now. Any failure
     * releases the player through stopPlaying and returns before the completion listener is
     * attached. mPlayer is then null, which the play click uses to keep the play icon.
     */
    private void startPlaying() {

        play_chrometer.setVisibility(View.VISIBLE);
        play_chrometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // Splits the elapsed milliseconds into hours, minutes and seconds, but shows only
                // minutes and seconds. For example, 75,000 ms gives h 0, m 1, s 15, which displays
                // as "01 : 15".
                long time = SystemClock.elapsedRealtime() - chronometer.getBase();
                int h   = (int)(time /3600000);
                int m = (int)(time - h*3600000)/60000;
                int s= (int)(time - h*3600000- m*60000)/1000 ;
                String mm = m < 10 ? "0"+m: m+"";
                String ss = s < 10 ? "0"+s: s+"";
                String remTime = mm+" : " + ss;
                // With the "eng" font the text is set as is. Otherwise the digits are converted
                // with UtilFont.convertUniNumber and set through setMMText.
                if(UtilFont.getFont(getApplicationContext()).equals("eng")){
                    play_chrometer.setText(remTime);
                }else{
                    String temp= UtilFont.convertUniNumber(remTime);
                    UtilFont.setMMText(temp,play_chrometer,getApplicationContext());
                }


            }
        });

        mPlayer = new MediaPlayer();
        FileInputStream fis =null;
        try {
            mPlayer.setLooping(false);

            // A null fileName makes this constructor throw, which sends control to the catch path.
            fis = new FileInputStream(fileName);
            mPlayer.setDataSource(fis.getFD());
            mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mPlayer.prepare();
            mPlayer.start();
            play_chrometer.setBase(SystemClock.elapsedRealtime());
            play_chrometer.start();

        } catch (Exception e) {
            e.printStackTrace();
            stopPlaying();
            return;
        } finally {
            // The finally block runs before the return in the catch, so the stream is closed on
            // both the success and the failure path.
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    // Error while closing file, Nothing we can do now.
                }
            }
        }

        // At the end of playback, shows the play icon and the final elapsed time, clears the
        // offset and playStarted, and releases the player. Because mPlayer becomes null, the next
        // play tap starts over from the beginning.
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                play_record.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_play_circle_filled_black_24dp, getApplicationContext()));

                long time = SystemClock.elapsedRealtime() - play_chrometer.getBase();
                int h   = (int)(time /3600000);
                int m = (int)(time - h*3600000)/60000;
                int s= (int)(time - h*3600000- m*60000)/1000 ;
                String mm = m < 10 ? "0"+m: m+"";
                String ss = s < 10 ? "0"+s: s+"";
                String remTime = mm+" : " + ss;
                if(UtilFont.getFont(getApplicationContext()).equals("eng")){
                    play_chrometer.setText(remTime);
                }else{
                    String temp= UtilFont.convertUniNumber(remTime);
                    UtilFont.setMMText(temp,play_chrometer,getApplicationContext());
                }

                play_chrometer.stop();
                pausedOffset=0;
                playbackFinished = true;
                playStarted =false;
                stopPlaying();
            }
        });
    }

    /**
     * The setters run in the order the recorder requires: audio source, output format, output
     * file, then encoder. Only after that come the duration limit, prepare() and start(). fileName
     * is assigned before prepare(), so a failed prepare still leaves a path in it.
     */
    private void startRecording() {

        mRecorder = new MediaRecorder();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        fileName = UtilFile.getOutputAudioFile(getApplicationContext()).getAbsolutePath();
        mRecorder.setOutputFile(fileName);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        try {
            // The 60000 ms limit matches the LinearTimer duration set in init(), so the ring and
            // the recorder end together.
            mRecorder.setMaxDuration(60000);
            mRecorder.prepare();
            // Hitting the limit ends recording through _finish(), the same path as the user's stop
            // tap.
            mRecorder.setOnInfoListener(new MediaRecorder.OnInfoListener() {
                @Override
                public void onInfo(MediaRecorder mediaRecorder, int what, int extra) {
                    // maximum duration reached
                    if(what ==800){
                        _finish();
                    }

                }
            });
            mRecorder.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Accepts a null player, which lets restart, done and onDestroy call it without checking.
     * Resetting pausedOffset and playStarted makes the next play tap start from the beginning.
     */
    private void stopPlaying() {
        try {
            if (mPlayer !=null) {
                mPlayer.release();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        mPlayer = null;
        pausedOffset=0;

        play_chrometer.stop();
        playStarted = false;
    }

    /**
     * Requires a non-null mRecorder. onBackPressed checks this, and _finish runs only after
     * startRecording. A failing stop() clears fileName so no broken file is returned. release()
     * runs even after that failure.
     */
    private void stopRecording() {
        linearTimer.pauseTimer();
        try {
            mRecorder.stop();
        }catch (Exception e){
            e.printStackTrace();
            fileName = null;
        }
        try {
            mRecorder.release();
        }catch (Exception e){
            e.printStackTrace();
        }

        mRecorder = null;

        // The recording length is taken from the chronometer started with the recorder. For
        // example, 42,300 ms gives "00 : 42".
        long time = SystemClock.elapsedRealtime() - chronometer.getBase();
        int h   = (int)(time /3600000);
        int m = (int)(time - h*3600000)/60000;
        int s= (int)(time - h*3600000- m*60000)/1000 ;
        String mm = m < 10 ? "0"+m: m+"";
        String ss = s < 10 ? "0"+s: s+"";
        String remTime = mm+" : " +ss;
        if(UtilFont.getFont(getApplicationContext()).equals("eng")){
            time_label.setText(remTime +" Minutes");
        }else{
            String temp= com.taldetix.htwettoe.utils.UtilFont.convertUniNumber(remTime);
            UtilFont.setMMText(temp+"  မိနစ်",time_label,getApplicationContext());
        }

        time_string = remTime;
        chronometer.stop();
        // Resetting the base after stopping leaves the chronometer ready for another recording
        // after a restart.
        chronometer.setBase(SystemClock.elapsedRealtime());
    }

    /**
     * Returns voice_label, time_label and file_path to the caller. Without a usable recording
     * (fileName null) the result is RESULT_CANCELED, so the caller attaches nothing.
     */
    public void BackIntent(){
        Intent resultIntent = new Intent();

        resultIntent.putExtra("voice_label",voice_string);
        resultIntent.putExtra("time_label",time_string);
        resultIntent.putExtra("file_path",fileName);

        setResult(fileName != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED,resultIntent);
        finish();
    }

    /**
     * Resets the progress ring and disables it, stops the recorder, then switches to the playback
     * layout. The file label shows the formatted current date.
     */
    public void _finish(){
        linearTimer.restartTimer();
        linearTimerView.setEnabled(false);
        stopRecording();
        pausedOffset =0;

        second_layout.setVisibility(View.VISIBLE);
        first_layout.setVisibility(View.GONE);

        if (UtilFont.getFont(getApplicationContext()).equals("eng")) {
            voice_label.setText("Audio File - " + UtilDateTime.changeOnlyDatePost(UtilDateTime.getCurrentDate()));
        } else {
            String temp1 = FontConverter.convertUniMonths(UtilDateTime.changeOnlyDatePost(UtilDateTime.getCurrentDate()));
            String temp = FontConverter.convertUniNumber(temp1);
            UtilFont.setMMText("အသံဖိုင် - " + temp, voice_label, getApplicationContext());
        }

        // voice_string keeps the unformatted date, while the label above shows the converted form.
        voice_string  = UtilDateTime.getCurrentDate();

        chronometer.stop();
        chronometer.setText("");
    }

    /**
     * Returns the screen to its pre-recording state: button texts by font, the notice, the first
     * layout, a new 60-second LinearTimer and the play icon. It is called from onCreate and from
     * restart, and each call builds a fresh timer for the ring.
     */
    public void init(){

        if(UtilFont.getFont(getApplicationContext()).equals("eng")) {
            voice_record_button.setText("Start Recording");
            chronometer.setText("1:00 Minutes");
            restart_button.setText("RESTART");
            done_button.setText("USE");
        }else{
            UtilFont.setMMText(getResources().getString(R.string.start_voice),voice_record_button,getApplicationContext());
            UtilFont.setMMText(getResources().getString(R.string.voice_timer),chronometer,getApplicationContext());
            UtilFont.setMMText(getResources().getString(R.string.restart_voice),restart_button,getApplicationContext());
            UtilFont.setMMText(getResources().getString(R.string.use_voice),done_button,getApplicationContext());
        }

        voice_notice.setVisibility(View.VISIBLE);
        String temp ="";
        if(UtilFont.getFont(this).equals("eng")){
            temp= "You can ask a question within one minutes.";
        }else{
            temp = getResources().getString(R.string.voice_text);
        }
        UtilFont.setMMText(temp,voice_notice,getApplicationContext());


        voice_record_button.setBackgroundResource(R.drawable.ripple_effect);
        first_layout.setVisibility(View.VISIBLE);
        second_layout.setVisibility(View.GONE);

        linearTimerView.setStrokeWidthInDp(3);
        linearTimerView.setCircleRadiusInDp(60);
        linearTimerView.setInitialColor(Color.parseColor("#4bece0e0"));
        linearTimerView.setProgressColor(Color.parseColor("#05d9f7"));
        linearTimer =new LinearTimer.Builder()
                .linearTimerView(linearTimerView)
                .duration(60000)
                .build();
        play_record.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_play_circle_filled_black_24dp, this));
        play_chrometer.setVisibility(View.GONE);
        linearTimerView.setEnabled(true);
        // Clearing recording makes the next record tap start a new recording rather than finish
        // one.
        recording=false;
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity without calling setResult, so the caller receives no file
        // path. The active recorder is still stopped afterwards.
        super.onBackPressed();
        if(mRecorder!=null) {
            stopRecording();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.voice_recording_layout);
        ButterKnife.bind(this);


        setSupportActionBar(toolbar);
        // This is non-null because setSupportActionBar was just called with the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if(UtilFont.getFont(getApplicationContext()).equals("eng")){
            UtilFont.setMMText(getResources().getString(R.string.engvoicetitle),toolbar_title,getApplicationContext());
        }else{
            UtilFont.setMMText(getResources().getString(R.string.voicetitle),toolbar_title,getApplicationContext());
        }

        init();
        // The first tap starts the timer, the recorder and the chronometer. The next tap, when
        // recording is true, finishes. Both branches switch the button to its stop look and set
        // recording to true.
        voice_record_button.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onClick(View view) {
                voice_notice.setVisibility(View.INVISIBLE);

                if (recording) {
                    _finish();
                } else {
                    recordingStarted =true;
                    linearTimer.startTimer();
                    startRecording();

                    // Formats the elapsed recording time on each tick, the same way the playback
                    // chronometer does.
                    chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                        @Override
                        public void onChronometerTick(Chronometer chronometer) {
                            long time = SystemClock.elapsedRealtime() - chronometer.getBase();
                            int h   = (int)(time /3600000);
                            int m = (int)(time - h*3600000)/60000;
                            int s= (int)(time - h*3600000- m*60000)/1000 ;
                            String mm = m < 10 ? "0"+m: m+"";
                            String ss = s < 10 ? "0"+s: s+"";
                            String remTime = mm+" : " +ss;
                            if(UtilFont.getFont(getApplicationContext()).equals("eng")){
                                chronometer.setText(remTime);
                            }else{
                                String temp= UtilFont.convertUniNumber(remTime);
                                UtilFont.setMMText(temp,chronometer,getApplicationContext());
                            }

                        }
                    });
                    // The base is set just before start(), so the shown time counts from the
                    // moment recording began.
                    chronometer.setBase(SystemClock.elapsedRealtime());
                    chronometer.start();
                }
                voice_record_button.setBackgroundResource(R.drawable.ripple_effect_black);
                if(UtilFont.getFont(getApplicationContext()).equals("eng")){
                    voice_record_button.setText("Stop Recording");
                }else{
                    String language = getResources().getString(R.string.stop_voice);
                    UtilFont.setMMText(language,voice_record_button,getApplicationContext());
                }
                recording = true;
            }
        });

        // Calls init() to reset the recording UI, then releases any player. paused is cleared so
        // onResume no longer treats playback as user-paused.
        restart_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                init();
                stopPlaying();
                paused = false;

            }
        });

        // Clears the recording chronometer text, then either pauses existing playback or starts or
        // resumes it, depending on playing and playStarted.
        play_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chronometer.setText("");
                if (playing &&mPlayer!=null) {
                    // pausing -> change icon to play
                    playing = false;
                    pausePlaying();
                    play_record.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_play_circle_filled_black_24dp,getApplicationContext()));
                } else {
                    // playing -> change icon to pause
                    playing = true;
                    if (!playStarted) {
                        playStarted = true;
                        startPlaying();
                    } else {
                        resumePlaying();
                    }
                    // The pause icon appears only if a player now exists, so a failed startPlaying
                    // keeps the play icon.
                    play_record.setImageDrawable(UtilFile.setVectorForPreLollipop(mPlayer != null ? R.drawable.ic_pause_circle_filled_black_24dp : R.drawable.ic_play_circle_filled_black_24dp,getApplicationContext()));
                }
            }
        });

        // Playback is released before the result is returned and the activity finishes.
        done_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stopPlaying();
                BackIntent();
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the toolbar's up arrow, is treated as a back press.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }


    /**
     * Pauses any player when the activity leaves the foreground. The offset is saved only if the
     * user had not already paused, so the offset from the user's pause is kept. paused stays false
     * here, so onResume restarts playback.
     */
    @Override
    public void onPause() {
        super.onPause();
        if(mPlayer!=null) {
            mPlayer.pause();
            if (!paused) {
                pausedOffset = play_chrometer.getBase() - SystemClock.elapsedRealtime();

                play_chrometer.stop();
            }
        } }
    @Override
    public void onDestroy() {
        // Releases the player before the activity is destroyed.
        stopPlaying();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts playback only when a player exists and the user had not paused it, restoring
        // the chronometer from the offset saved in onPause.
        if(mPlayer!=null ){
            if(!paused) {
                mPlayer.start();
                play_chrometer.setBase(SystemClock.elapsedRealtime() + pausedOffset);
                play_chrometer.start();
            }
        }
    }


}
