/*
 * Lets a user write and send either a question or a group post with attached photos and voice
 * clips, or edit an existing one passed in the launching intent. The intent's "from" extra picks
 * the mode. It decides which record is read from the "BIND" extra, which labels the footer buttons
 * show, how the post button validates, and which presenter call sends the data. Attachments live
 * in dataImage: the adapter shows it, the send calls receive it, and Glide callbacks, the audio
 * download task, the pickers and the camera all edit it. The options menu is rebuilt after every
 * edit so the post button follows the content, and presenter LiveData results close the screen
 * after a successful send. One static MediaPlayer plays voice attachments, driving a Chronometer
 * and a progress bar from this class.
 */
package com.taldetix.htwettoe.postQuestion;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.cropDiary.presenter.CropDiaryPresenter;
import com.taldetix.htwettoe.digitalCommunity.dialog.ExitConfirmDialog;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.Result;
import com.taldetix.htwettoe.general.entity.cropDiary.PlotLocation;
import com.taldetix.htwettoe.general.entity.digitalCommunity.Community;
import com.taldetix.htwettoe.general.entity.digitalCommunity.CommunityPost;
import com.taldetix.htwettoe.general.entity.digitalCommunity.CommunityPostUser;
import com.taldetix.htwettoe.general.entity.privateQuestion.PrivateQuestion;
import com.taldetix.htwettoe.general.entity.privateQuestion.PrivateQuestionOffline;
import com.taldetix.htwettoe.general.entity.questions.Questions;
import com.taldetix.htwettoe.general.events.ResultEvent;
import com.taldetix.htwettoe.general.userName.UserNameConfig;
import com.taldetix.htwettoe.postQuestion.adapter.PostImageAdapter;
import com.taldetix.htwettoe.postQuestion.holder.QuestionPostVH;
import com.taldetix.htwettoe.postQuestion.model.QuestionPostModel;
import com.taldetix.htwettoe.postQuestion.presenter.QuestionPostPresenter;
import com.taldetix.htwettoe.utils.GPSTracker;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.utils.UtilDateTime;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.google.android.gms.maps.model.LatLng;
import com.sample.shared.imgPicker.Matisse;
import com.sample.shared.imgPicker.internal.entity.Item;
import com.sample.shared.permission.AndroidPermission;
import com.sample.shared.presenter.ErrorData;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import me.myatminsoe.mdetect.MDetect;
import me.myatminsoe.mdetect.Rabbit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives row callbacks from the attachment list (onChangeUri, onDeletePic, onRecordPreview) and
 * the name typed into the username prompt (sendUserName); the adapter is built with this activity
 * for both of its arguments.
 */
public class QuestionPostActionActivity extends BaseActivity implements QuestionPostVH.PicItemTap, UserNameConfig.NameRequest {

    /**
     * Request code for VoiceRecordingActivity; onActivityResult matches it to add the recorded
     * clip to dataImage.
     */
    public static final int REQUEST_VOICE = 2;
    /**
     * Assigned in the post button handler just before a send, then cancelled by the result and
     * error observers.
     */
    public ProgressDialog progressDialog;

    /**
     * Ordered attachment list shared by the adapter, the send calls and every callback that adds,
     * swaps or removes entries. Entries are tagged "bind" for images loaded from a bound record,
     * "voice" for audio and "gallery" for picker images, and several callbacks find their entry by
     * identity with indexOf rather than by a stored position.
     */
    public ArrayList<ImageData> dataImage = new ArrayList<>();
    @BindView(R.id.user_photo)
    public CircleImageView profilePic;
    @BindView(R.id.usertext)
    public EditText userText;
    @BindView(R.id.item_name)
    public EditText itemName;
    @BindView(R.id.item_count)
    public EditText itemCount;
    @BindView(R.id.item_desc)
    public EditText itemDesc;
    @BindView(R.id.galleryIcon)
    public ImageView galleryIcon;
    @BindView(R.id.group_select)
    public TextView groupSelect;
    @BindView(R.id.group_name)
    public TextView groupName;
    @BindView(R.id.camera)
    public TextView photo;
    @BindView(R.id.gallery)
    public TextView galleryphoto;
    @BindView(R.id.voice)
    public TextView voice;
    @BindView(R.id.cameraIcon)
    public ImageView cameraIcon;
    @BindView(R.id.voiceIcon)
    public ImageView voiceIcon;
    @BindView(R.id.post_gallery_list)
    public RecyclerView postImgList;
    @BindView(R.id.sploc)
    public TextView quesPostLocation;
    @BindView(R.id.from_camera)
    public LinearLayout fromCamera;
    @BindView(R.id.from_gallery)
    public LinearLayout fromGallery;
    @BindView(R.id.from_voice)
    public LinearLayout fromvoice;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.footer)
    public LinearLayout footer;
    @BindView(R.id.sell_buy_layout)
    public LinearLayout sell_buy_layout;

    @BindView(R.id.personal_ph)
    public EditText personalPh;

    @BindView(R.id.img_roll)
    public ImageView badge_image;

    @BindView(R.id.badge_borderlayout)
    public LinearLayout badge_borderlayout;
    @BindView(R.id.textpostname)
    public TextView postUsername;
    @BindView(R.id.group_spinner)
    public Spinner groupSpinner;

    /**
     * Offline question being edited when "from" is "ownquestion". Its uploads seed dataImage and
     * its upload count bounds the DownloadAudioFile swap.
     */
    public PrivateQuestionOffline privateBind;
    /**
     * Question being edited when "from" is "question"; its syskey is sent with the update so the
     * existing record is changed.
     */
    public PrivateQuestion privateQuestion;
    public PostImageAdapter adapter;
    public Handler mHandler = new Handler();
    public Chronometer play_chrometer;
    /**
     * Static, so every instance of this activity shares one player; it is null whenever nothing is
     * loaded, and the progress task, onResume and clearMediaPlayer all test for that.
     */
    public static MediaPlayer mPlayer = null;
    /**
     * Chronometer base minus the current time at the moment of pause, so it is zero or negative;
     * resumePlaying adds it back to keep the elapsed time.
     */
    public long timeWhenStopped = 0;
    /**
     * True once a clip has been started, so the next play tap resumes the player instead of
     * loading the file again; cleared when playback ends or the player is cleared.
     */
    public boolean recorded_voice_control = false;
    /**
     * Play/pause toggle state for the preview button; onRecordPreview flips it on each tap.
     */
    public boolean iscPlaying = false;
    /**
     * Set by pausePlaying and cleared by resumePlaying so onResume restarts only a player the user
     * did not pause.
     */
    public boolean stopPlayingAndResumeStateControl = false;
    /**
     * audio_one_record blocks a second recording from the voice button once a clip is in the list,
     * and onDeletePic clears it when an audio row is removed. pauseresume_control is set after
     * playback ends or is stopped.
     */
    public boolean audio_one_record = false, pauseresume_control = false;
    public QuestionPostPresenter questPostPresenter;
    /**
     * True only when "from" is "ownquestion"; the question result observer uses it to choose which
     * event to post.
     */
    public Boolean type;
    /**
     * Value compared with the is_Audio argument of onDeletePic to tell an audio row from an image
     * row.
     */
    public int is_AUDIO = 1;
    /**
     * Group post being edited; stays null for a new group post.
     */
    public CommunityPost communityPost;
    /**
     * Id of the chosen group; 0 means none, and the post button then opens the group list instead
     * of sending.
     */
    public long selectedID = 0;
    public String selectedGroupName = "";
    /**
     * Kind of group post: "dc" for a plain post, "sell" or "buy" for the item form. It is sent as
     * the post type.
     */
    public String communityPostType = "dc";
    public CropDiaryPresenter cropDiaryPresenter;
    /**
     * Copy of the "from" extra, read by footerUIConfig to pick labels and visibility.
     */
    public String pageFrom = "";

    /**
     * Views of the voice row last tapped, stored by onRecordPreview so the player callbacks and
     * clearMediaPlayer can update that row.
     */
    public ImageView play_record;
    public RoundCornerProgressBar roundCornerProgressBar;
    /**
     * Location label in Myanmar and in English, built by the plot location observer; the font
     * setting picks which one is shown.
     */
    public String mmweatherlocname = null;
    public String engweatherlocname = null;
    /**
     * Id of the group post being edited, copied by editDataBinding. It stays 0 for a new post and
     * is sent as the post id.
     */
    public long postSysKey = 0;
    /**
     * User syskey joined with the current time down to milliseconds, computed once when the screen
     * opens.
     */
    public String questionValidateKey = "";

    /**
     * Binds views, starts the presenters, fills the form from the "from" mode and the "BIND"
     * record, and wires the LiveData observers and click handlers. The order matters: the group
     * name and post type are set before footerUIConfig shows them, and the text watchers are added
     * only after the prefill.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //setting layout
        setContentView(R.layout.activity_post);
        //binding views to layout
        ButterKnife.bind(this);
        //mapping toolbar to layout
        setSupportActionBar(toolbar);

        //showing up navigation
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        questionValidateKey = SessionManager.getObjectInstance(this).getUserDetails().getSyskey() + UtilDateTime.getCurrentDateTimeTillMilli();
        // The presenters must exist before the location request just below and before the
        // observers further down use them.
        initPresenter();

        userText.requestFocus();
        UtilFont.setMMText(SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getName(), postUsername, getApplicationContext());
        // Asks for the place name at the current GPS position. The answer arrives through
        // getPloatLocation, and an error hides the label.
        cropDiaryPresenter.loadUserLocationData(new LatLng(GPSTracker.getObjectInstance().getLatitude(this), GPSTracker.getObjectInstance().getLongitude(this)));
        // Without a connection the label is hidden now; a later location result can still show it
        // again.
        if (!UtilHttp.checkConnection(this)) {
            quesPostLocation.setVisibility(View.GONE);
        }
        cropDiaryPresenter.getPloatLocation().observe(this, new Observer<PlotLocation>() {
            @Override
            public void onChanged(@Nullable PlotLocation plotLocation) {
                if (plotLocation != null) {
                    // The label is hidden when either state name is blank. Otherwise both language
                    // versions are built from state and township with the separators shown, and
                    // the font setting picks which one to display.
                    quesPostLocation.setVisibility(plotLocation.getState_mm().trim().equalsIgnoreCase("")
                            || plotLocation.getState_eng().trim().equalsIgnoreCase("") ? View.GONE : View.VISIBLE);
                    mmweatherlocname = plotLocation.getState_mm() + " \u104a " + plotLocation.getTownship_mm();
                    engweatherlocname = plotLocation.getState_eng() + " , " + plotLocation.getTownship_eng();

                    UtilFont.setMMText(UtilFont.getFont(getApplicationContext()).equals("eng") ? engweatherlocname : mmweatherlocname, quesPostLocation, getApplicationContext());
                } else {
                    quesPostLocation.setVisibility(View.GONE);
                }
            }
        });

        cropDiaryPresenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                quesPostLocation.setVisibility(View.GONE);
            }
        });
        profilePic.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_icon_anonymous, getApplicationContext()));
        UtilFile.setVectorForPreLollipop(groupName, R.drawable.ic_group_grey_24dp, QuestionPostActionActivity.this, "LEFT");
        UtilFile.setVectorForPreLollipop(groupSelect, R.drawable.ic_group_grey_24dp, QuestionPostActionActivity.this, "LEFT");
        UtilFile.setVectorForPreLollipop(groupSelect, R.drawable.ic_arrow_drop_down_black_24dp, QuestionPostActionActivity.this, "RIGHT");

        // Home and questions launches create a new question, so no bound record is kept.
        if (getIntent().getStringExtra("from").equalsIgnoreCase("home") || getIntent().getStringExtra("from").equalsIgnoreCase("questions")) {
            privateBind = null;
            privateQuestion = null;
        }

        Bundle data = getIntent().getExtras();
        // Only "ownquestion" counts as the offline edit case; the question result observer reads
        // this flag.
        type = getIntent().getStringExtra("from").equalsIgnoreCase("ownquestion");
        adapter = new PostImageAdapter(this, this);
        postImgList.setAdapter(adapter);
        // Resets the shared last played row index so that no voice row counts as previously played
        // on this screen.
        StaticConstants.last_index = -1;
        // Group detail and group edit launches arrive with a fixed group, so its key and name come
        // from the intent and the group picker stays hidden.
        if (getIntent().getStringExtra("from").equalsIgnoreCase("communitydetail") || getIntent().getStringExtra("from").equalsIgnoreCase("communtiy_edit")) {
            selectedID = getIntent().getLongExtra("groupkey", 0);
            selectedGroupName = getIntent().getStringExtra("name");
        }
        pageFrom = getIntent().getStringExtra("from");
        // Offline edit: the text and uploads of the PrivateQuestionOffline in "BIND" fill the
        // form.
        if (getIntent().getStringExtra("from").equalsIgnoreCase("ownquestion")) {
            privateBind = (PrivateQuestionOffline) data.getSerializable("BIND");
            // Text is copied into the editor only when it is not blank, and the cursor is placed
            // at its end.
            if (!privateBind.getPrivateQuestion().getPost_desc().equalsIgnoreCase("")) {
                // When MDetect reports that the device does not render Unicode, the stored text is
                // converted with Rabbit.uni2zg before it is shown. The converted text is also
                // written back into the record.
                if (!MDetect.INSTANCE.isUnicode()) {
                    privateBind.getPrivateQuestion().setPost_desc(Rabbit.uni2zg(privateBind.getPrivateQuestion().getPost_desc()));
                }
                userText.setText(privateBind.getPrivateQuestion().getPost_desc());
                userText.setSelection(privateBind.getPrivateQuestion().getPost_desc().length());
            }
            // Each upload becomes one list entry. A name with an mp3 extension becomes a voice
            // entry; anything else, a null name included, is loaded as an image.
            if (privateBind.getUpload().size() > 0) {
                for (int i = 0; i < privateBind.getUpload().size(); i++) {
                    if (privateBind.getUpload().get(i).getImage_name() != null && (UtilFile.getInstance().getFileExtension(privateBind.getUpload().get(i).getImage_name()).equalsIgnoreCase("mp3"))) {
                        // The voice entry first holds the remote name; DownloadAudioFile later
                        // swaps in a local copy. Setting audio_one_record stops the voice button
                        // from adding a second recording.
                        ImageData item = new ImageData("voice", null, privateBind.getUpload().get(i).getImage_name(), privateBind.getUpload().get(i).getDate(), privateBind.getUpload().get(i).getAudio_time(), i);
                        dataImage.add(item);
                        audio_one_record = true;
                        new DownloadAudioFile().execute(item);
                    } else {
                        // Adds a placeholder with no bitmap so the slot for upload i is taken
                        // straight away. Every upload adds exactly one entry, so index i equals
                        // the list size here. The Glide callback later replaces this same entry.
                        final ImageData placeholderItem = new ImageData("bind", null, privateBind.getUpload().get(i).getImage_name(), privateBind.getUpload().get(i).getDate(), "image", i);
                        dataImage.add(i, placeholderItem);
                        // Captured so the callback reads the same upload after the loop has moved
                        // on.
                        final int index = i;
                        Glide.with(this).asBitmap()
                                .load(privateBind.getUpload().get(i).getImage_name())
                                .into(new CustomTarget<Bitmap>() {

                                    @Override
                                    public void onResourceReady(@NonNull final Bitmap resource, @Nullable final com.bumptech.glide.request.transition.Transition<? super Bitmap> _transition) {
                                        // Swaps the placeholder, wherever it now sits, for an
                                        // entry that holds the loaded bitmap. A deleted
                                        // placeholder is not added back. Remove followed by add
                                        // keeps the list order.
                                        int pos = dataImage.indexOf(placeholderItem);
                                        if (pos < 0) {
                                            return;
                                        }
                                        dataImage.remove(pos);
                                        // The new entry keeps the upload's name, date and index;
                                        // only the bitmap is new.
                                        dataImage.add(pos, new ImageData("bind", resource, privateBind.getUpload().get(index).getImage_name(), privateBind.getUpload().get(index).getDate(), "image", index, null));

                                        // Redraws the list and rebuilds the menu now that a real
                                        // bitmap is present.
                                        addToList();
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                    }
                                });
                    }

                }
            }
        } else {
            // Online edit: the PrivateQuestion in "BIND" fills the form in the same way as the
            // offline case above.
            if (getIntent().getStringExtra("from").equalsIgnoreCase("question")) {
                privateQuestion = (PrivateQuestion) data.getSerializable("BIND");
                if (!privateQuestion.getPost_desc().equalsIgnoreCase("")) {
                    if (!MDetect.INSTANCE.isUnicode()) {
                        privateQuestion.setPost_desc(Rabbit.uni2zg(privateQuestion.getPost_desc()));
                    }
                    userText.setText(privateQuestion.getPost_desc());
                    userText.setSelection(privateQuestion.getPost_desc().length());
                }
                if (privateQuestion.getUpload().size() > 0) {
                    for (int i = 0; i < privateQuestion.getUpload().size(); i++) {
                        if (privateQuestion.getUpload().get(i).getImage_name() != null && (UtilFile.getInstance().getFileExtension(privateQuestion.getUpload().get(i).getImage_name()).equalsIgnoreCase("mp3"))) {
                            ImageData item = new ImageData("voice", null, privateQuestion.getUpload().get(i).getImage_name(), privateQuestion.getUpload().get(i).getDate(), privateQuestion.getUpload().get(i).getAudio_time(), i);
                            dataImage.add(item);
                            audio_one_record = true;
                            new DownloadAudioFile().execute(item);
                        } else {
                            // Same placeholder-then-swap scheme as the offline branch, reading
                            // from privateQuestion instead.
                            final ImageData placeholderItem = new ImageData("bind", null, privateQuestion.getUpload().get(i).getImage_name(), privateQuestion.getUpload().get(i).getDate(), "image", i);
                            dataImage.add(i, placeholderItem);
                            final int index = i;
                            Glide.with(this).asBitmap()
                                    .load(privateQuestion.getUpload().get(i).getImage_name())
                                    .into(new CustomTarget<Bitmap>() {

                                        @Override
                                        public void onResourceReady(@NonNull final Bitmap resource, @Nullable final com.bumptech.glide.request.transition.Transition<? super Bitmap> _transition) {
                                            int pos = dataImage.indexOf(placeholderItem);
                                            if (pos < 0) {
                                                return;
                                            }
                                            dataImage.remove(pos);
                                            dataImage.add(pos, new ImageData("bind", resource, privateQuestion.getUpload().get(index).getImage_name(), privateQuestion.getUpload().get(index).getDate(), "image", index, null));

                                            addToList();
                                        }

                                        @Override
                                        public void onLoadCleared(@Nullable Drawable placeholder) {

                                        }
                                    });
                        }

                    }
                }
            } else {
                // Every other mode reads a CommunityPost from "BIND"; when it is null, as for a
                // new post, the form stays empty.
                communityPost = (CommunityPost) data.getSerializable("BIND");
                if (communityPost != null) {
                    // In group modes the gallery button stands for Sell and the voice button for
                    // Buy, so a sell post draws Sell as selected and resets Buy before the item
                    // form is shown.
                    if (communityPost.getPost_type().equals("sell")) {
                        communityPostType = "sell";
                        editDataBinding(communityPost);
                        fromvoice.setBackgroundResource(R.drawable.list_item_select_bg_change);
                        fromGallery.setBackgroundResource(R.drawable.community_post_button_bg);
                        galleryphoto.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                        voice.setTextColor(getResources().getColor(R.color.font_color_2));
                        showBuySellLayout(communityPostType);
                    } else if (communityPost.getPost_type().equals("buy")) {
                        communityPostType = "buy";
                        editDataBinding(communityPost);
                        fromGallery.setBackgroundResource(R.drawable.list_item_select_bg_change);
                        fromvoice.setBackgroundResource(R.drawable.community_post_button_bg);
                        voice.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                        galleryphoto.setTextColor(getResources().getColor(R.color.font_color_2));
                        showBuySellLayout(communityPostType);
                    } else {
                        // Plain group post: the item form is hidden and the description goes into
                        // the main text box, converted first when the device does not render
                        // Unicode.
                        editDataBinding(communityPost);

                        sell_buy_layout.setVisibility(View.GONE);
                        userText.setVisibility(View.VISIBLE);
                        if (!MDetect.INSTANCE.isUnicode()) {
                            communityPost.setDescription(Rabbit.uni2zg(communityPost.getDescription()));
                        }
                        userText.setText(communityPost.getDescription());
                    }
                }
            }
        }

        // Handles the group post send result.
        questPostPresenter.getCommunityCreatedPost().observe(this, new Observer<Result>() {
            @Override
            public void onChanged(@Nullable Result postResult) {

                // A false state is not handled here and leaves the screen open.
                if (postResult.isState()) {
                    // A non-blank message is saved as the contact phone, so footerUIConfig offers
                    // it in the phone field next time.
                    if (postResult.getMsgDesc() != null && !postResult.getMsgDesc().equalsIgnoreCase(""))
                        SessionManager.getObjectInstance(QuestionPostActionActivity.this).setContact_phone(postResult.getMsgDesc());

                    // The temporary image and audio folders are removed once the server has the
                    // post.
                    UtilFile.deleteDirectory(getApplicationContext());
                    UtilFile.deleteAudioDirectory(getApplicationContext());
                    progressDialog.cancel();

                    // An edit posts GroupPostEditEvent. A launch from group detail also sets
                    // result code 141 with the page name, and every non-edit send posts
                    // DataLoadedEvent("community").
                    if (getIntent().getStringExtra("from").equalsIgnoreCase("communtiy_edit")) {
                        EventBus.getDefault().post(new ResultEvent.GroupPostEditEvent("communtiy_edit"));

                    } else {
                        if (getIntent().getStringExtra("from").equalsIgnoreCase("communitydetail")) {
                            Intent returnIntent = new Intent();
                            returnIntent.putExtra("page", getIntent().getStringExtra("from"));
                            setResult(141, returnIntent);
                        }
                        EventBus.getDefault().post(new ResultEvent.DataLoadedEvent("community"));
                    }

                    finish();


                }
            }
        });

        // Handles the question send result; only a post_desc equal to
        // QuestionPostModel.POSTFINISHED counts as done.
        questPostPresenter.getQuestionResponse().observe(this, new Observer<Questions>() {
            @Override
            public void onChanged(@Nullable Questions questions) {
                if (questions.getPost_desc().equalsIgnoreCase(QuestionPostModel.POSTFINISHED)) {
                    UtilFile.deleteDirectory(getApplicationContext());
                    UtilFile.deleteAudioDirectory(getApplicationContext());
                    progressDialog.cancel();
                    // Edits notify through EventBus: DataLoadedEvent("ownquestion") for the
                    // offline edit, UserPostEditEvent("question") for the online one.
                    if (type || getIntent().getStringExtra("from").equalsIgnoreCase("question"))
                        EventBus.getDefault().post(type ? new ResultEvent.DataLoadedEvent("ownquestion") : new ResultEvent.UserPostEditEvent("question"));
                    else {
                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("page", getIntent().getStringExtra("from"));
                        // New questions return the page name in a result intent, with code 333
                        // when launched from "questions" and 111 otherwise.
                        setResult(getIntent().getStringExtra("from").equalsIgnoreCase("questions") ? 333 : 111, returnIntent);
                    }


                    finish();
                }
            }
        });

        // Any send error shows a retry message and closes the progress dialog.
        questPostPresenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                UtilGeneral.showMsg("Please Try Again", getApplicationContext());
                progressDialog.cancel();
                // Rebuilding the menu re-runs onCreateOptionsMenu, which enables the post button
                // again from the current content after the send handler disabled it.
                invalidateOptionsMenu();
            }
        });

        // Result of sendUserName: the new name is shown in a prompt, placed in the name label and
        // saved in the session, so the next post tap passes the blank-name check.
        questPostPresenter.getUserNameUpdateResult().observe(this, new Observer<Result>() {
            @Override
            public void onChanged(@Nullable Result result) {
                PromptBox.getObjInstance().callPromptBox(getApplicationContext(), QuestionPostActionActivity.this, result.getMsgDesc());
                UtilFont.setMMText(result.getMsgDesc(), postUsername, getApplicationContext());
                SessionManager.getObjectInstance(getApplicationContext()).setName(result.getMsgDesc());
            }


        });
        // Runs after the intent handling so that selectedGroupName, which editDataBinding or the
        // intent extras set, is already there to display.
        footerUIConfig();
        // Loads the profile picture and badge, choosing the English or Myanmar badge title from
        // the font setting.
        UtilFile.loadProfileImage(profilePic, SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getUserimagename(), getApplicationContext(),
                UtilFont.getFont(getApplicationContext()).equals("eng") ? SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getEng_bageTitle()
                        : SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getMyan_badgeTitle(),
                SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getColor_code(), badge_image,
                SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getBadge_frame(), 0, badge_borderlayout);
        // Watchers are attached after the prefill, so filling the form above does not trigger menu
        // rebuilds.
        updatePostActionState();
        groupSelect.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Opens the group list with the current choice; the picked group comes back
                // through receivedSelectedGroup.
                startActivity(GroupListActivity.getIntent(QuestionPostActionActivity.this, selectedID));

            }
        });
        fromCamera.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // In the three group modes the camera button offers camera or gallery. In question
                // modes it opens the camera directly when checkPermission returns true.
                if ((getIntent().getStringExtra("from").equalsIgnoreCase("community")) || (getIntent().getStringExtra("from").equalsIgnoreCase("communitydetail")) || getIntent().getStringExtra("from").equalsIgnoreCase("communtiy_edit")) {

                    showImageChooseOption();

                } else {
                    // When the check fails nothing opens here; onRequestPermissionsResult opens
                    // the camera if a camera grant arrives.
                    if (AndroidPermission.checkPermission(QuestionPostActionActivity.this, AndroidPermission.CAMERA_PERMISSION))
                        UtilFile.getInstance().openCamera(QuestionPostActionActivity.this, StaticConstants.REQUEST_CAMERA);
                }
            }
        });
        fromGallery.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // In group modes this button toggles Sell. A sell post goes back to "dc" and hides
                // the item form; a "dc" or buy post becomes sell. Example: dc, tap, sell, tap, dc.
                if ((getIntent().getStringExtra("from").equalsIgnoreCase("community")) || (getIntent().getStringExtra("from").equalsIgnoreCase("communitydetail")) || getIntent().getStringExtra("from").equalsIgnoreCase("communtiy_edit")) {
                    if (communityPostType.equalsIgnoreCase("sell")) {
                        communityPostType = "dc";
                        galleryphoto.setTextColor(getResources().getColor(R.color.font_color_2));
                        fromGallery.setBackgroundResource(R.drawable.list_item_select_bg_change);
                        hideBuySellLayout();
                    } else {
                        communityPostType = "sell";
                        fromvoice.setBackgroundResource(R.drawable.list_item_select_bg_change);
                        fromGallery.setBackgroundResource(R.drawable.community_post_button_bg);
                        galleryphoto.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                        voice.setTextColor(getResources().getColor(R.color.font_color_2));
                        showBuySellLayout(communityPostType);
                    }

                } else {
                    if (AndroidPermission.checkPermission(QuestionPostActionActivity.this, AndroidPermission.EXTERNAL_STORAGE_PERMISSION)) {
                        // Question modes open the picker with the current gallery items passed in,
                        // so earlier picks can be kept or dropped.
                        UtilFile.getInstance().openImagePicker(QuestionPostActionActivity.this, ImageData.getGalleryImageItemList(dataImage));
                    }
                }
            }
        });
        fromvoice.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // In group modes this button toggles Buy in the same way that the gallery button
                // toggles Sell.
                if ((getIntent().getStringExtra("from").equalsIgnoreCase("community")) || (getIntent().getStringExtra("from").equalsIgnoreCase("communitydetail")) || getIntent().getStringExtra("from").equalsIgnoreCase("communtiy_edit"))

                {
                    if (communityPostType.equalsIgnoreCase("buy")) {
                        communityPostType = "dc";
                        voice.setTextColor(getResources().getColor(R.color.font_color_2));
                        fromvoice.setBackgroundResource(R.drawable.list_item_select_bg_change);
                        hideBuySellLayout();

                    } else {
                        communityPostType = "buy";
                        fromGallery.setBackgroundResource(R.drawable.list_item_select_bg_change);
                        fromvoice.setBackgroundResource(R.drawable.community_post_button_bg);
                        voice.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                        galleryphoto.setTextColor(getResources().getColor(R.color.font_color_2));
                        showBuySellLayout(communityPostType);
                    }
                } else {
                    if (AndroidPermission.checkPermission(QuestionPostActionActivity.this, AndroidPermission.RECORD_PERMISSION)) {
                        // Recording opens only while no voice clip is in the list; otherwise a
                        // toast explains the one-recording limit.
                        if (!audio_one_record){
                            Intent intent = new Intent(getApplicationContext(), VoiceRecordingActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivityForResult(intent, REQUEST_VOICE);
                        }else{
                            Toast.makeText(getApplicationContext(),"You can record only one at a time",Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
    }

    /**
     * ViewModelProviders ties both presenters to this activity so they outlive configuration
     * changes; each then receives the activity through initPresenter.
     */
    private void initPresenter() {
        questPostPresenter = ViewModelProviders.of(this).get(QuestionPostPresenter.class);
        questPostPresenter.initPresenter(this);
        cropDiaryPresenter = ViewModelProviders.of(this).get(CropDiaryPresenter.class);
        cropDiaryPresenter.initPresenter(this);
    }

    /**
     * Leaves the item form: any item description moves into the main text box so typed text is
     * kept, and focus goes there.
     */
    private void hideBuySellLayout() {
        sell_buy_layout.setVisibility(View.GONE);
        if (itemDesc.getText().toString().trim().length() > 0) {
            userText.setText(itemDesc.getText());
            itemDesc.setText("");
        }
        userText.requestFocus();
        userText.setVisibility(View.VISIBLE);
    }


    /**
     * Enters the item form: main text moves into the item description, the description hint
     * follows the language and post type, and focus goes to the item name.
     */
    private void showBuySellLayout(String communityPostType) {
        sell_buy_layout.setVisibility(View.VISIBLE);

        // Four hints: English or Myanmar by font setting, times sell or buy by post type.
        itemDesc.setHint(UtilFont.setMMHint((UtilFont.getFont(getApplicationContext()).equals("eng")) ? (communityPostType.equalsIgnoreCase("sell") ? getResources().getString(R.string.eng_item_desc) : getResources().getString(R.string.eng_buy_item_desc))
                : (communityPostType.equalsIgnoreCase("sell") ? getResources().getString(R.string.mm_item_desc) : getResources().getString(R.string.mm_buy_item_desc)), getApplicationContext()));
        if (userText.getText().toString().trim().length() > 0) {
            itemDesc.setText(userText.getText());
            userText.setText("");
        }
        itemName.requestFocus();
        userText.setVisibility(View.GONE);
    }

    /**
     * Fills the group, item fields, post id, contact phone and image list from the post being
     * edited.
     */
    private void editDataBinding(CommunityPost communityPost) {
        selectedGroupName = communityPost.getCommunity().getCommunity_name();
        selectedID = communityPost.getCommunity().getCommunity_id();
        itemName.setText(communityPost.getTitle());
        itemCount.setText(communityPost.getQuantity());
        itemDesc.setText(communityPost.getDescription());
        postSysKey = communityPost.getPost_id();
        personalPh.setText(communityPost.getUser().getContact_phone());
        if (communityPost.getMedia().size() > 0) {
            for (int i = 0; i < communityPost.getMedia().size(); i++) {
                // mp3 media are skipped, so a group post brings back only its images.
                if (!(communityPost.getMedia().get(i).getImage_url() != null && (UtilFile.getInstance().getFileExtension(communityPost.getMedia().get(i).getImage_url()).equalsIgnoreCase("mp3")))) {
                    final ImageData placeholderItem = new ImageData("bind", null, communityPost.getMedia().get(i).getImage_url(), communityPost.getCreateddate(), "image", i);
                    // Appended rather than inserted at i, because skipped mp3 items make the list
                    // position differ from the media index.
                    dataImage.add(placeholderItem);
                    final int index = i;
                    Glide.with(this).asBitmap()
                            .load(communityPost.getMedia().get(i).getImage_url())
                            .into(new CustomTarget<Bitmap>() {

                                @Override
                                public void onResourceReady(@NonNull final Bitmap resource, @Nullable final com.bumptech.glide.request.transition.Transition<? super Bitmap> _transition) {
                                    int pos = dataImage.indexOf(placeholderItem);
                                    if (pos < 0) {
                                        return;
                                    }
                                    dataImage.remove(pos);
                                    dataImage.add(pos, new ImageData("bind", resource, communityPost.getMedia().get(index).getImage_url(), communityPost.getCreateddate(), "image", index, null));

                                    addToList();
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                }

            }

        }

    }

    /**
     * Dialog used by the group modes' photo button; choice 0 opens the camera and choice 1 the
     * image picker, each after a permission check.
     */
    private void showImageChooseOption() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Photo");
        builder.setItems(new String[]{getString(R.string.eng_take_camera_picture), getString(R.string.eng_choose_from_gallery)}, (dialog, which) -> {
            switch (which) {
                case 0:
                    if (AndroidPermission.checkPermission(this, AndroidPermission.CAMERA_PERMISSION))
                        UtilFile.getInstance().openCamera(this, StaticConstants.REQUEST_CAMERA);
                    break;
                case 1:
                    if (AndroidPermission.checkPermission(this, AndroidPermission.EXTERNAL_STORAGE_PERMISSION))
                        UtilFile.getInstance().openImagePicker(this, ImageData.getGalleryImageItemList(dataImage));
                    break;

            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Sets footer labels, icons, hints, the toolbar title and visibility of the location and group
     * views. The branch is picked first by font setting and then by group versus question mode,
     * giving four layouts.
     */
    private void footerUIConfig() {

        if (UtilFont.getFont(getApplicationContext()).equals("eng")) {
            String toolbarTextStr = "";
            // Group layout: the three buttons read Photo, Sell and Buy.
            if ((pageFrom.equalsIgnoreCase("communitydetail") || pageFrom.equalsIgnoreCase("community") || (pageFrom.equalsIgnoreCase("communtiy_edit")))) {
                //layout eng
                photo.setText("Photo");
                galleryphoto.setText("Sell");
                voice.setText("Buy");
                cameraIcon.setImageResource(R.drawable.ht_photo_gallery_icon);
                galleryIcon.setImageResource(R.drawable.ht_sell);
                voiceIcon.setImageResource(R.drawable.ht_cart);

                quesPostLocation.setVisibility(View.VISIBLE);
                // A fixed group, from detail or edit, is shown as a name; a new group post from
                // "community" shows the picker instead.
                groupName.setVisibility((pageFrom.equalsIgnoreCase("communitydetail") || (pageFrom.equalsIgnoreCase("communtiy_edit"))) ? View.VISIBLE : View.GONE);
                groupSelect.setVisibility(pageFrom.equalsIgnoreCase("community") ? View.VISIBLE : View.GONE);
                itemName.setHint(UtilFont.setMMHint(getResources().getString(R.string.eng_item_name), getApplicationContext()));
                personalPh.setHint(UtilFont.setMMHint(getResources().getString(R.string.eng_pin_input_pno), getApplicationContext()));
                // Phone prefill order: the saved contact phone first, else the account phone
                // unless it contains ".com".
                if (SessionManager.getObjectInstance(getApplicationContext()).getContact_phone() != null && !SessionManager.getObjectInstance(getApplicationContext()).getContact_phone().equalsIgnoreCase("")) {
                    personalPh.setText(SessionManager.getObjectInstance(getApplicationContext()).getContact_phone());
                } else {
                    if (SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getPhone() != null && !SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getPhone().equalsIgnoreCase("") && !SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getPhone().contains(".com"))
                        personalPh.setText(SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getPhone());
                }
                itemCount.setHint(UtilFont.setMMHint(getResources().getString(R.string.eng_item_count), getApplicationContext()));
                userText.setHint(UtilFont.setMMHint(getResources().getString(R.string.eng_what_do_you_want_to_say), getApplicationContext()));
                UtilFont.setMMText(selectedGroupName, groupName, getApplicationContext());

                toolbarTextStr = UtilFont.getFont(getApplicationContext()).equals("eng") ? getResources().getString(R.string.write_post_in_group)
                        : getResources().getString(R.string.mm_write_post_in_group);

            } else {
                //ques eng
                photo.setText("Photo");
                // Question layout: the buttons read Photo, Gallery and Voice.
                galleryphoto.setText("Gallery");
                voice.setText("Voice");
                cameraIcon.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_icon_camera, this));
                galleryIcon.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_icon_gallery, this));

                userText.setHint(UtilFont.setMMHint(getResources().getString(R.string.question_post), getApplicationContext()));
                toolbarTextStr = UtilFont.getFont(getApplicationContext()).equals("eng") ?
                        getResources().getString(R.string.engquestion) :
                        getResources().getString(R.string.myanquestion);
            }
            UtilFont.setMMText(toolbarTextStr, toolbarTitle, getApplicationContext());

        } else {
            String toolbarTextStr = "";
            // Myanmar group layout: the same visibility and prefill rules as the English branch,
            // with Myanmar labels and hints.
            if (pageFrom.equalsIgnoreCase("communitydetail") || pageFrom.equalsIgnoreCase("community") || (pageFrom.equalsIgnoreCase("communtiy_edit"))) {
                //layout myanmar
                UtilFont.setMMText(selectedGroupName, groupName, getApplicationContext());
                UtilFont.setMMText(getResources().getString(R.string.mm_in_a_group), groupSelect, getApplicationContext());

                quesPostLocation.setVisibility(View.VISIBLE);
                groupName.setVisibility((pageFrom.equalsIgnoreCase("communitydetail") || (pageFrom.equalsIgnoreCase("communtiy_edit"))) ? View.VISIBLE : View.GONE);
                groupSelect.setVisibility(pageFrom.equalsIgnoreCase("community") ? View.VISIBLE : View.GONE);
                cameraIcon.setImageResource(R.drawable.ht_photo_gallery_icon);
                galleryIcon.setImageResource(R.drawable.ht_sell);
                voiceIcon.setImageResource(R.drawable.ht_cart);
                UtilFont.setMMText("\u1013\u102b\u1010\u103a\u1015\u102f\u1036", photo, getApplicationContext());
                UtilFont.setMMText("\u101b\u1031\u102c\u1004\u103a\u1038\u101b\u1014\u103a", galleryphoto, getApplicationContext());
                UtilFont.setMMText("\u101d\u101a\u103a\u101b\u1014\u103a", voice, getApplicationContext());

                itemName.setHint(UtilFont.setMMHint(getResources().getString(R.string.mm_item_name), getApplicationContext()));
                personalPh.setHint(UtilFont.setMMHint(getResources().getString(R.string.mm_contact_pno), getApplicationContext()));
                if (SessionManager.getObjectInstance(getApplicationContext()).getContact_phone() != null && !SessionManager.getObjectInstance(getApplicationContext()).getContact_phone().equalsIgnoreCase("")) {
                    personalPh.setText(SessionManager.getObjectInstance(getApplicationContext()).getContact_phone());
                } else {
                    if (SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getPhone() != null && !SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getPhone().equalsIgnoreCase("") && !SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getPhone().contains(".com"))
                        personalPh.setText(SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getPhone());
                }
                itemCount.setHint(UtilFont.setMMHint(getResources().getString(R.string.mm_item_count), getApplicationContext()));
                userText.setHint(UtilFont.setMMHint(getResources().getString(R.string.what_do_you_want_to_say), getApplicationContext()));
                toolbarTextStr = UtilFont.getFont(getApplicationContext()).equals("eng") ? getResources().getString(R.string.write_post_in_group)
                        : getResources().getString(R.string.mm_write_post_in_group);
            } else {
                //ques myan
                cameraIcon.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_icon_camera, this));
                // Myanmar question layout.
                galleryIcon.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_icon_gallery, this));
                UtilFont.setMMText("\u1000\u1004\u103a\u1019\u101b\u102c", photo, getApplicationContext());
                UtilFont.setMMText("\u1013\u102c\u1010\u103a\u1015\u102f\u1036", galleryphoto, getApplicationContext());
                UtilFont.setMMText("\u1021\u101e\u1036\u1016\u1019\u103a\u1038", voice, getApplicationContext());
                userText.setHint(UtilFont.setMMHint(getResources().getString(R.string.question_post), getApplicationContext()));
                toolbarTextStr = UtilFont.getFont(getApplicationContext()).equals("eng") ?
                        getResources().getString(R.string.engquestion) :
                        getResources().getString(R.string.myanquestion);
            }

            UtilFont.setMMText(toolbarTextStr, toolbarTitle, getApplicationContext());
        }


    }

    /**
     * Called after every change to dataImage: the adapter gets the list and the menu is rebuilt so
     * the post button follows the attachments.
     */
    public void addToList() {
        adapter.setNewData(dataImage);

        invalidateOptionsMenu();
    }


    /**
     * Rebuilt on every invalidateOptionsMenu. It sets the post label, enables or disables the post
     * button from the current content, and attaches the send logic to the button's action view.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.post_menu_layout, menu);
        // The first menu item carries a custom FrameLayout action view, so taps reach its own
        // click listener below.
        FrameLayout postLayout = (FrameLayout) menu.getItem(0).getActionView();

        TextView postText = postLayout.findViewById(R.id.opt_menu_post);
        // Group modes: the post button is disabled only while the main text, item name, count,
        // description and image list are all empty.
        if ((getIntent().getStringExtra("from").equalsIgnoreCase("community")) || (getIntent().getStringExtra("from").equalsIgnoreCase("communitydetail")) || getIntent().getStringExtra("from").equalsIgnoreCase("communtiy_edit")) {
            UtilFont.setMMText((UtilFont.getFont(getApplicationContext()).equals("eng")) ? getResources().getString(R.string.eng_post_text) : getResources().getString(R.string.myan_dc_post_text), postText, getApplicationContext());
            if (((selectedID == 0 || (selectedID != 0 && selectedID != 0)) && userText.getText().toString().trim().length() == 0 && itemName.getText().toString().trim().length() == 0 && itemCount.getText().toString().trim().length() == 0 &&
                    itemDesc.getText().toString().trim().length() == 0 && dataImage.size() == 0)) {
                menu.getItem(0).setEnabled(false);
                postLayout.setEnabled(false);
                postText.setEnabled(false);
                postText.setTextColor(getResources().getColor(R.color.post_disable_color));

            } else {
                menu.getItem(0).setEnabled(true);
                postLayout.setEnabled(true);
                postText.setEnabled(true);
            }
        } else {
            // Editing an online question labels the button save or OK; other question modes label
            // it post.
            if (getIntent().getStringExtra("from").equalsIgnoreCase("question")) {
                String toolbarTextStr = UtilFont.getFont(getApplicationContext()).equals("eng") ? getResources().getString(R.string.eng_save) : getResources().getString(R.string.myan_ok);
                UtilFont.setMMText(toolbarTextStr, postText, getApplicationContext());
            } else {
                String toolbarTextStr = (UtilFont.getFont(getApplicationContext()).equals("eng")) ? getResources().getString(R.string.eng_post_text) : getResources().getString(R.string.myan_post_text);
                UtilFont.setMMText(toolbarTextStr, postText, getApplicationContext());
            }

            // Question modes enable the button when there is text or at least one attachment.
            doMenuValidate(menu, postLayout, postText);
        }
        // Send handler. A blank user name first opens the name prompt, and the send is not retried
        // automatically after the name is saved.
        postLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getName().trim().equals("") || SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getName().equals(" ")) {
                    UserNameConfig.getObjInstance().usernameRequestAction(getApplicationContext(), QuestionPostActionActivity.this, QuestionPostActionActivity.this);
                } else {
                    if ((getIntent().getStringExtra("from").equalsIgnoreCase("community")) || (getIntent().getStringExtra("from").equalsIgnoreCase("communitydetail")) || getIntent().getStringExtra("from").equalsIgnoreCase("communtiy_edit")) {
                        // With no group chosen the tap opens the group list instead of sending.
                        if (selectedID == 0) {
                            startActivity(GroupListActivity.getIntent(QuestionPostActionActivity.this, selectedID));
                        } else if (!communityPostType.equalsIgnoreCase("dc")) {
                            if (itemName.getText().toString().trim().length() == 0) {
                                itemName.setError(UtilFont.setMMHint((UtilFont.getFont(getApplicationContext()).equals("eng")) ? getResources().getString(R.string.eng_item_name) : getResources().getString(R.string.mm_item_name), getApplicationContext()));
                            } else if (itemCount.getText().toString().trim().length() == 0) {
                                itemCount.setError(UtilFont.setMMHint(UtilFont.getFont(getApplicationContext()).equals("eng") ? getResources().getString(R.string.eng_item_count) : getResources().getString(R.string.mm_item_count), getApplicationContext()));
                            } else if (itemDesc.getText().toString().trim().length() == 0) {
                                itemDesc.setError(UtilFont.setMMHint(UtilFont.getFont(getApplicationContext()).equals("eng") ? (communityPostType.equalsIgnoreCase("sell") ? getResources().getString(R.string.eng_item_desc) : getResources().getString(R.string.eng_buy_item_desc))
                                        : (communityPostType.equalsIgnoreCase("sell") ? getResources().getString(R.string.mm_item_desc) : getResources().getString(R.string.mm_buy_item_desc)), getApplicationContext()));
                            } else if (personalPh.getText().toString().trim().length() == 0) {
                                personalPh.setError(UtilFont.setMMHint((UtilFont.getFont(getApplicationContext()).equals("eng")) ? getResources().getString(R.string.eng_phone_input) :
                                        getResources().getString(R.string.mm_contact_pno), getApplicationContext()));
                            } else {
                                // The button is disabled before the request so that a second tap
                                // cannot send again while it runs; the error observer turns it
                                // back on.
                                menu.getItem(0).setEnabled(false);
                                postLayout.setEnabled(false);
                                postText.setEnabled(false);
                                progressDialog = new ProgressDialog(QuestionPostActionActivity.this);
                                progressDialog.setMessage((MDetect.INSTANCE.isUnicode()) ? getResources().getString(R.string.progress_text) : Rabbit.uni2zg(getResources().getString(R.string.progress_text)));
                                progressDialog.setTitle("");
                                progressDialog.setCancelable(false);
                                progressDialog.show();
                                CommunityPost cpost = new CommunityPost();
                                // postSysKey is 0 for a new post and the existing id when editing.
                                cpost.setPost_id(postSysKey);
                                cpost.setPost_type(communityPostType);
                                Community community = new Community();
                                community.setCommunity_id(selectedID);
                                cpost.setCommunity(community);
                                cpost.setTitle(itemName.getText().toString());
                                cpost.setDescription(itemDesc.getText().toString());
                                cpost.setQuantity(itemCount.getText().toString());
                                CommunityPostUser communityPostUser = new CommunityPostUser();
                                communityPostUser.setUsersyskey(SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getSyskey());
                                communityPostUser.setContact_phone(personalPh.getText().toString());
                                cpost.setUser(communityPostUser);
                                // The whole attachment list and the user details go with the post;
                                // the result comes back through getCommunityCreatedPost.
                                questPostPresenter.postGroupQuestion(QuestionPostActionActivity.this, cpost, dataImage, SessionManager.getObjectInstance(QuestionPostActionActivity.this.getApplicationContext()).getUserDetails());
                            }
                        } else {
                            // Plain group post: title, quantity and contact phone are sent empty,
                            // and the description comes from the main text box.
                            menu.getItem(0).setEnabled(false);
                            postLayout.setEnabled(false);
                            postText.setEnabled(false);
                            progressDialog = new ProgressDialog(QuestionPostActionActivity.this);
                            progressDialog.setMessage((MDetect.INSTANCE.isUnicode()) ? getResources().getString(R.string.progress_text) : Rabbit.uni2zg(getResources().getString(R.string.progress_text)));
                            progressDialog.setTitle("");
                            progressDialog.setCancelable(false);
                            progressDialog.show();
                            CommunityPost cpost = new CommunityPost();
                            cpost.setPost_id(postSysKey);
                            cpost.setPost_type(communityPostType);
                            Community community = new Community();
                            community.setCommunity_id(selectedID);
                            cpost.setCommunity(community);
                            cpost.setTitle("");
                            cpost.setDescription(userText.getText().toString());
                            cpost.setQuantity("");
                            CommunityPostUser communityPostUser = new CommunityPostUser();
                            communityPostUser.setContact_phone("");
                            communityPostUser.setUsersyskey(SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getSyskey());
                            cpost.setUser(communityPostUser);
                            questPostPresenter.postGroupQuestion(QuestionPostActionActivity.this, cpost, dataImage, SessionManager.getObjectInstance(QuestionPostActionActivity.this.getApplicationContext()).getUserDetails());

                        }

                    } else {

                        // Question send; the result returns through getQuestionResponse.
                        menu.getItem(0).setEnabled(false);
                        postLayout.setEnabled(false);
                        postText.setEnabled(false);
                        progressDialog = new ProgressDialog(QuestionPostActionActivity.this);
                        progressDialog.setMessage((MDetect.INSTANCE.isUnicode()) ? getResources().getString(R.string.progress_text) : Rabbit.uni2zg(getResources().getString(R.string.progress_text)));
                        progressDialog.setTitle("");
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                        Questions questions = new Questions();
                        // Edits carry the syskey of the bound question so the existing record is
                        // updated; a new question leaves it unset.
                        if (getIntent().getStringExtra("from").equalsIgnoreCase("ownquestion")) {
                            questions.setSyskey(privateBind.getPrivateQuestion().getSyskey());
                        } else if (getIntent().getStringExtra("from").equalsIgnoreCase("question")) {
                            questions.setSyskey(privateQuestion.getSyskey());
                        }
                        questions.setPost_desc(userText.getText().toString());
                        questions.setPost_type("question");
                        questions.setUser_syskey(SessionManager.getObjectInstance(QuestionPostActionActivity.this.getApplicationContext()).getUserDetails().getSyskey());

                        // Records whether the text was typed in Unicode or Zawgyi, matching the
                        // MDetect check used when the form was filled.
                        questions.setFont((MDetect.INSTANCE.isUnicode()) ? "uni" : "zawgyi");
                        questPostPresenter.questionPost(QuestionPostActionActivity.this, questions, dataImage, SessionManager.getObjectInstance(QuestionPostActionActivity.this.getApplicationContext()).getUserDetails());

                    }
                }
            }
        });
        // Returning true makes the menu show.
        return true;
    }

    /**
     * Leaves at once only when the main text, attachments and item name are all empty, releasing
     * the player first. Any other content opens ExitConfirmDialog.
     */
    @Override
    public void onBackPressed() {
        if (userText.getText().toString().trim().length() == 0 && dataImage.size() == 0 && itemName.getText().toString().trim().length() == 0) {
            super.onBackPressed();
            clearMediaPlayer();
            finish();
        } else {
            ExitConfirmDialog.getInstance().show(getSupportFragmentManager(), "exit");
        }
    }

    /**
     * Adds attachments coming back from the image picker, the camera and the voice recorder, then
     * redraws.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == UtilFile.IMAGE_PICKER_REQUEST && resultCode == RESULT_OK && data != null) {
            List<Item> images = Matisse.obtainResultItem(data);
            // Loops over a copy because entries are removed from dataImage inside the loop.
            List<ImageData> copyImageTemp = new ArrayList<>();
            copyImageTemp.addAll(dataImage);
            for (ImageData image : copyImageTemp) {
                // Gallery entries the user unticked in the picker are dropped; bound, camera and
                // voice entries stay.
                if (image.getStatus().equalsIgnoreCase("gallery") && !images.contains(image.getItem())) {
                    dataImage.remove(image);
                }

            }
            for (Item item : images) {
                // Picks already in the list are skipped so that reselecting one adds no duplicate.
                if (ImageData.isOldSelectedImage(item, dataImage)) {
                    continue;
                }
                dataImage.add(UtilFile.getInstance().getImageDataFromImageChooser(item, resultCode, item.uri, this));

            }

            addToList();

        } else if (requestCode == StaticConstants.REQUEST_CAMERA && resultCode == RESULT_OK) {
            // A camera result adds one image built from the returned data.
            dataImage.add(UtilFile.getInstance().getImageDataFromCamera(resultCode, data, this));
            addToList();

        } else if (requestCode == REQUEST_VOICE && resultCode == RESULT_OK) {
            // The recorder returns the file path and two labels; the clip is added as a voice
            // entry at position 0.
            dataImage.add(new ImageData("voice", Uri.fromFile(new File(data.getStringExtra("file_path"))), data.getStringExtra("file_path"), data.getStringExtra("voice_label"), data.getStringExtra("time_label"), 0));
            addToList();
            // Blocks a second recording until this clip is deleted.
            audio_one_record = true;


        }
    }

    /**
     * Replaces the entry at the given position with a "bind" image for the new uri; positions past
     * the end are ignored.
     */
    @Override
    public void onChangeUri(Uri _uri, int position, String _path) {
        if (position < dataImage.size()) {
            dataImage.remove(position);
            dataImage.add(position, new ImageData("bind", _uri, _path, "", "image", 0));

        }

    }

    /**
     * Removes the row, redraws, and when the row was audio allows a new recording again.
     */
    @Override
    public void onDeletePic(ImageData item, int position, int is_Audio) {
        dataImage.remove(position);
        addToList();
        if (is_Audio == is_AUDIO) {
            audio_one_record = false;

        }
    }

    /**
     * Releases the shared player when the screen goes away.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        clearMediaPlayer();
    }

    /**
     * Question mode rule: the button is disabled only while the text is empty and there are no
     * attachments.
     */
    private void doMenuValidate(Menu menu, FrameLayout postLayout, TextView postText) {
        if (userText.getText().toString().trim().length() == 0 && dataImage.size() == 0) {
            menu.getItem(0).setEnabled(false);
            postLayout.setEnabled(false);
            postText.setEnabled(false);
            postText.setTextColor(getResources().getColor(R.color.post_disable_color));
        } else {
            menu.getItem(0).setEnabled(true);
            postLayout.setEnabled(true);
            postText.setEnabled(true);

        }
    }

    /**
     * Each watcher rebuilds the menu after every edit so the post button's enabled state follows
     * the fields.
     */
    private void updatePostActionState() {
        userText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence _s, int _start, int _count, int _after) {
            }

            @Override
            public void onTextChanged(CharSequence _s, int _start, int _before, int _count) {
            }

            @Override
            public void afterTextChanged(Editable _s) {
                invalidateOptionsMenu();
            }
        });
        personalPh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence _s, int _start, int _count, int _after) {
            }

            @Override
            public void onTextChanged(CharSequence _s, int _start, int _before, int _count) {
            }

            @Override
            public void afterTextChanged(Editable _s) {
                invalidateOptionsMenu();
            }
        });

        itemName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence _s, int _start, int _count, int _after) {
            }

            @Override
            public void onTextChanged(CharSequence _s, int _start, int _before, int _count) {
            }

            @Override
            public void afterTextChanged(Editable _s) {
                invalidateOptionsMenu();
            }
        });
        itemDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence _s, int _start, int _count, int _after) {
            }

            @Override
            public void onTextChanged(CharSequence _s, int _start, int _before, int _count) {
            }

            @Override
            public void afterTextChanged(Editable _s) {
                invalidateOptionsMenu();
            }
        });
        itemCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence _s, int _start, int _count, int _after) {
            }

            @Override
            public void onTextChanged(CharSequence _s, int _start, int _before, int _count) {
            }

            @Override
            public void afterTextChanged(Editable _s) {
                invalidateOptionsMenu();
            }
        });
    }


    /**
     * Play/pause toggle for a voice row. The row's views are stored for the player callbacks.
     * Tapping a row other than the last one refreshes it and clears the player, so the new clip
     * starts from the beginning.
     */
    @Override
    public void onRecordPreview(final ImageView _play_record, String _path, RoundCornerProgressBar _roundCornerProgressBar, Chronometer _play_chrometer, int
            _position, int _last_index) {
        roundCornerProgressBar = _roundCornerProgressBar;
        play_chrometer = _play_chrometer;
        play_record = _play_record;
        // A changed row index releases the old player and clears recorded_voice_control, which
        // sends the tap into startPlaying below.
        if (_position != _last_index) {
            StaticConstants.last_index = _last_index;
            adapter.notifyItemChanged(_position);
            clearMediaPlayer();
        }
        // Pauses only when a player exists; a stale playing flag with a null player falls through
        // to the start branch.
        if (iscPlaying && (mPlayer != null)) {
            iscPlaying = false;
            pausePlaying();

            _play_record.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_play_circle_filled_black_24dp, getApplicationContext()));
        } else {
            iscPlaying = true;

            // The first tap loads and starts the file, and later taps resume the paused player.
            if (!recorded_voice_control) {
                startPlaying(_path);
                // startPlaying leaves mPlayer null when the file cannot be opened, so the toggle
                // is undone and the pause icon is not shown.
                if (mPlayer == null) {
                    iscPlaying = false;
                    return;
                }
                recorded_voice_control = true;
            } else {
                resumePlaying();
            }

            _play_record.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_pause_circle_filled_black_24dp, getApplicationContext()));
        }
    }

    /**
     * Pauses the player, stops the chronometer and records how far it had run, so resumePlaying
     * and onResume can continue from there.
     */
    private void pausePlaying() {
        stopPlayingAndResumeStateControl = true;
        try {
            mPlayer.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Example: base 10,000 ms, paused at 25,000 ms, so timeWhenStopped is -15,000.
        timeWhenStopped = play_chrometer.getBase() - SystemClock.elapsedRealtime();
        play_chrometer.stop();


    }

    /**
     * Restarts the paused player and chronometer.
     */
    private void resumePlaying() {
        stopPlayingAndResumeStateControl = false;
        try {
            mPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Continuing the example: resumed at 40,000 ms the base becomes 25,000, so the chronometer
        // still shows 15 s and counts on from there.
        play_chrometer.setBase(SystemClock.elapsedRealtime() + timeWhenStopped);
        play_chrometer.start();

    }

    /**
     * Releases a player that is still playing before a new one is made; a paused player is not
     * touched here.
     */
    private void stopCurrentPlayAudio() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * Loads the file at _path into a new player, starts it together with the chronometer, then
     * starts the progress updates and sets the completion handling.
     */
    private void startPlaying(String _path) {
        stopCurrentPlayAudio();
        play_chrometer.setVisibility(View.VISIBLE);
        play_chrometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer _play_chrometer) {

                // Tick text: whole hours are dropped and minutes and seconds are zero-padded.
                // Example: 3,725,000 ms gives 1 hour, leaving 125,000 ms, which gives 2 minutes
                // and 5 seconds, shown as "02 : 05".
                long elapsedMillis = (SystemClock.elapsedRealtime() - _play_chrometer.getBase());
                long hours = (elapsedMillis / 3600000);
                elapsedMillis = elapsedMillis - hours * 3600000;
                int minutes = ((int) elapsedMillis) / 60000;
                int seconds = (int) (elapsedMillis - (60000 * minutes)) / 1000;
                String timeTxt = ((minutes < 10) ? "0" + minutes : minutes) + " : " + ((seconds < 10) ? "0" + seconds : seconds);
                if (UtilFont.getFont(getApplicationContext()).equals("eng")) {
                    play_chrometer.setText(timeTxt);
                } else {
                    // Non-English fonts pass the text through UtilFont.convertUniNumber before the
                    // Myanmar text setter.
                    UtilFont.setMMText(UtilFont.convertUniNumber(timeTxt), play_chrometer, getApplicationContext());
                }

            }
        });


        mPlayer = new MediaPlayer();
        FileInputStream fis = null;
        try {
            mPlayer.setLooping(false);
            // The player reads from the stream's file descriptor, so the stream can be closed in
            // finally once prepare has run.
            fis = new FileInputStream(_path);
            mPlayer.setDataSource(fis.getFD());
            mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mPlayer.prepare();
            mPlayer.start();


            play_chrometer.setBase(SystemClock.elapsedRealtime());
            play_chrometer.start();

        } catch (IOException e) {
            // On a read failure the player is released and set to null, which onRecordPreview
            // checks to undo its toggle.
            e.printStackTrace();
            mPlayer.release();
            mPlayer = null;
            play_chrometer.setVisibility(View.GONE);
            UtilGeneral.showMsg("Please Try Again", getApplicationContext());
            // Returns before the progress task and completion listener are set, so nothing refers
            // to the released player.
            return;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                }
            }
        }
        // Starts the 100 ms progress loop, which ends on its own once mPlayer becomes null.
        updateProgressBar();

        // When the song gets over.
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            // Shows the play icon and the final time using the same formatting as the tick
            // handler, then resets the chronometer, flags and progress bar and releases the
            // player.
            @Override
            public void onCompletion(MediaPlayer _mPlayer) {
                play_record.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_play_circle_filled_black_24dp, getApplicationContext()));

                long elapsedMillis = (SystemClock.elapsedRealtime() - play_chrometer.getBase());
                long hours = (elapsedMillis / 3600000);
                elapsedMillis = elapsedMillis - hours * 3600000;
                int minutes = ((int) elapsedMillis) / 60000;
                int seconds = (int) (elapsedMillis - (60000 * minutes)) / 1000;
                String timeTxt = ((minutes < 10) ? "0" + minutes : minutes) + " : " + ((seconds < 10) ? "0" + seconds : seconds);
                if (UtilFont.getFont(getApplicationContext()).equals("eng")) {
                    play_chrometer.setText(timeTxt);
                } else {
                    UtilFont.setMMText(UtilFont.convertUniNumber(timeTxt), play_chrometer, getApplicationContext());
                }
                play_chrometer.stop();
                timeWhenStopped = 0;
                pauseresume_control = true;
                recorded_voice_control = false;
                roundCornerProgressBar.setProgress(0);
                // stopPlaying sets mPlayer to null, which also ends the progress loop.
                stopPlaying();
            }
        });
    }


    /**
     * Queues the first progress update; the runnable reschedules itself.
     */
    public void updateProgressBar() {
        mHandler.postDelayed(mUpdateTimeTask, 100);
    }

    /**
     * Updates the playback progress bar every 100 milliseconds
     */
    public Runnable mUpdateTimeTask = new Runnable() {
        // Runs on mHandler, updating the bar and queuing itself again 100 ms later while a player
        // exists.
        public void run() {


            long totalDuration;
            long currentDuration;

            if (mPlayer != null) {


                totalDuration = mPlayer.getDuration();
                currentDuration = mPlayer.getCurrentPosition();
                // Percent played. Example: position 15,000 ms of 60,000 ms gives 25.
                float progress = (((float) currentDuration / (float) totalDuration) * 100);
                roundCornerProgressBar.setProgress((int) progress);

                // Running this again after 100 milliseconds
                mHandler.postDelayed(this, 100);
            }
        }
    };

    /**
     * Releases the player and resets the chronometer, flags and progress, so the next play tap
     * loads the file again.
     */
    private void stopPlaying() {
        try {
            mPlayer.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mPlayer = null;
        timeWhenStopped = 0;
        play_chrometer.stop();
        pauseresume_control = true;
        recorded_voice_control = false;

        roundCornerProgressBar.setProgress(0);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Restarts a player that was not paused by the user, continuing the chronometer from
        // timeWhenStopped.
        if (mPlayer != null && !stopPlayingAndResumeStateControl) {
            mPlayer.start();
            play_chrometer.setBase(SystemClock.elapsedRealtime() + timeWhenStopped);
            play_chrometer.start();
        }
    }

    /**
     * Playback is released whenever the screen leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        clearMediaPlayer();
    }

    /**
     * Full reset for a loaded player: stops and releases it, hides and rewinds the chronometer,
     * restores the play icon and clears recorded_voice_control. It does nothing when no player is
     * loaded. onRecordPreview stores the row views before startPlaying creates the player.
     */
    private void clearMediaPlayer() {
        if (mPlayer != null) {

            roundCornerProgressBar.setProgress(0);
            mPlayer.stop();
            mPlayer.reset();
            mPlayer.release();
            play_chrometer.stop();
            play_chrometer.setBase(SystemClock.elapsedRealtime());
            play_chrometer.setVisibility(View.GONE);
            UtilFont.setMMText("\u1040\u1040 : \u1040\u1040", play_chrometer, getApplicationContext());
            mPlayer = null;
            recorded_voice_control = false;


            play_record.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_play_circle_filled_black_24dp, getApplicationContext()));

        }
    }


    /**
     * Fetches a bound voice attachment from its remote name into a new local audio file, so
     * playback can read it with FileInputStream.
     */
    public class DownloadAudioFile extends AsyncTask<ImageData, String, ImageData> {

        public String filePath;
        public ImageData param_data;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Copies the remote stream into the file in 1024-byte chunks until read returns -1, then
         * returns a voice entry pointing at the local file with the same labels and position.
         */
        @Override
        public ImageData doInBackground(ImageData... param) {

            InputStream input = null;
            OutputStream output = null;
            try {
                param_data = param[0];
                URL url = new URL(param[0].getImg_url());
                URLConnection connection = url.openConnection();
                connection.connect();
                input = new BufferedInputStream(url.openStream());
                filePath = UtilFile.getOutputAudioFile(getApplicationContext()).getAbsolutePath();
                output = new FileOutputStream(filePath);

                byte data[] = new byte[1024];

                int count;
                while ((count = input.read(data)) != -1) {
                    // Write data to file
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();

                // closing streams
                output.close();
                input.close();

            } catch (Exception e) {

                // On any failure the input entry itself is returned, so onPostExecute puts the
                // same entry back in place.
                return param_data;
            } finally {
                try {
                    if (output != null) output.close();
                } catch (IOException e) {
                }
                try {
                    if (input != null) input.close();
                } catch (IOException e) {
                }
            }
            return new ImageData("voice", Uri.fromFile(new File(filePath)), filePath, param_data.getVoice_label(), param_data.getTime_label(), param_data.getPosition());
        }

        @Override
        public void onProgressUpdate(String... progress) {

        }

        @Override
        public void onPostExecute(ImageData result) {


            // Upload count of the bound question: privateQuestion for the "question" mode,
            // privateBind otherwise.
            int sType = getIntent().getStringExtra("from").equalsIgnoreCase("question") ? privateQuestion.getUpload().size() : privateBind.getUpload().size();
            // Replaces the entry the download was started for, wherever it now sits. An entry
            // deleted meanwhile is not added back.
            int pos = dataImage.indexOf(param_data);
            // Swaps only when the result's position is within that count and the entry is still in
            // the list.
            if (result.getPosition() < sType && pos >= 0) {
                dataImage.remove(pos);
                dataImage.add(pos, result);
                addToList();
            }


        }
    }

    /**
     * Sends the name typed in the prompt with the user's syskey; the result arrives through the
     * getUserNameUpdateResult observer.
     */
    @Override
    public void sendUserName(String _message) {
        questPostPresenter.updateUserName(getApplicationContext(), SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getSyskey(), _message);
    }

    /**
     * Receives the group picked in GroupListActivity on the main thread, showing its name and
     * storing its id for the send.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivedSelectedGroup(ResultEvent.GroupSelectEvent pagination) {
        if (pagination.getCommunityData() != null) {
            UtilFont.setMMText(pagination.getCommunityData().getCommunity_name(), groupSelect, getApplicationContext());
            selectedID = pagination.getCommunityData().getCommunity_id();
        }

    }

    /**
     * After a grant, resumes the action the first permission belongs to: camera, voice recording
     * or image picker.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (AndroidPermission.isSuccessRequestPermission(requestCode, permissions, grantResults)) {
            // Guards the permissions[0] read below against an empty result.
            if (permissions.length == 0) return;
            if (permissions[0].equals("android.permission.CAMERA")) {
                UtilFile.getInstance().openCamera(QuestionPostActionActivity.this, StaticConstants.REQUEST_CAMERA);
            } else if (permissions[0].equals("android.permission.RECORD_AUDIO")) {
                Intent intent = new Intent(getApplicationContext(), VoiceRecordingActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivityForResult(intent, REQUEST_VOICE);
            } else if (permissions[0].equals("android.permission.READ_EXTERNAL_STORAGE")) {
                UtilFile.getInstance().openImagePicker(QuestionPostActionActivity.this, ImageData.getGalleryImageItemList(dataImage));
            }
        }
    }

    /**
     * Every selected item, including the up arrow enabled in onCreate, goes through onBackPressed
     * so that the discard check applies.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
