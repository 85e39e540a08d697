/*
 * Shows the signed-in user's profile from the details held by SessionManager and lets the user
 * replace the profile picture. onCreate binds the views, subscribes to the ProfilePresenter's
 * LiveData, loads the picture with Glide, and fills labels and values in one of two languages
 * chosen by UtilFont.getFont. The edit button checks camera permission and then opens
 * ImagePickerOptionsForm, whose choices start ImagePickerActivity under REQUEST_IMAGE.
 * onActivityResult hands the returned Uri to profilePresenter.saveImage while a timed spinner
 * runs. A saved image name from the presenter is written back into the session; presenter errors
 * appear as toasts.
 */
package com.taldetix.htwettoe.userprofile;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.user.User;
import com.taldetix.htwettoe.userprofile.presenter.ProfilePresenter;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.zoom.ZoomActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.sample.shared.presenter.ErrorData;

public class UserProfileActivity extends BaseActivity {


    /**
     * Request code for the runtime CAMERA permission; onRequestPermissionsResult acts only on this
     * code.
     */
    public static final int REQUEST_CAMERA = 120;
    /**
     * Shared request code for both camera and gallery launches; onActivityResult reacts only to
     * this code together with RESULT_OK.
     */
    public static final int REQUEST_IMAGE = 100;
    /**
     * ButterKnife.bind in onCreate fills these views, and unbind sets them back to null.
     */
    @BindView(R.id.profile)
    public ImageView profile;

    @BindView(R.id.user_name)
    public TextView user_name;
    @BindView(R.id.user_phone)
    public TextView user_phone;
    @BindView(R.id.user_job)
    public TextView user_job;
    @BindView(R.id.user_gender)
    public TextView user_gender;
    @BindView(R.id.user_address)
    public TextView user_address;
    @BindView(R.id.user_onboard)
    public TextView user_onboard;
    @BindView(R.id.backtohome)
    public ImageView backtohome;

    /**
     * Label views whose text is picked by language in onCreate, beside the matching user_* value
     * views.
     */
    @BindView(R.id.phoneReg)
    public TextView phoneReg;
    @BindView(R.id.onboardReg)
    public TextView onboardReg;
    @BindView(R.id.jobReg)
    public TextView jobReg;
    @BindView(R.id.genderReg)
    public TextView genderReg;
    @BindView(R.id.addReg)
    public TextView addReg;

    /**
     * onCreate makes onboardLinear visible only when an onboard phone exists, and sets
     * addressLinear to VISIBLE or GONE from the address parts.
     */
    @BindView(R.id.addressLinear)
    public LinearLayout addressLinear;
    @BindView(R.id.onboardLinear)
    public LinearLayout onboardLinear;



    /**
     * Set to the newest instance in onCreate and cleared in onDestroy.
     */
    public static Activity userActivity;
    /**
     * Obtained through ViewModelProviders scoped to this activity, then handed the activity
     * through initPresenter.
     */
    public ProfilePresenter profilePresenter;
    /**
     * Snapshot of the session user taken in onCreate, which onActivityResult saves against; most
     * other code re-reads SessionManager on each use.
     */
    public User currentUser;
    /**
     * Built by createProgressDialog; showProgressDialog's posted runnables read it, so it must
     * exist before that timer starts.
     */
    public ProgressDialog progressDialog;
    /**
     * Created with no Looper argument while the activity is constructed, so runnables posted from
     * the worker thread run on that thread's Looper.
     */
    public Handler progressHandler = new Handler();

    /**
     * Raised from 0 to 100 in steps of 5 by showProgressDialog's worker thread; the posted
     * runnables dismiss the dialog once they read 100.
     */
    public int progress = 0;
    /**
     * Static entry points the picker listener uses to reach the private launch methods.
     */
    public static  void launchCameraFor(UserProfileActivity userProfileActivity)
    {
        userProfileActivity.launchCameraIntent();
    }

    public static  void launchGalleryFor(UserProfileActivity userProfileActivity)
    {
        userProfileActivity.launchGalleryIntent();
    }
    /**
     * Returns false at the first permission not granted. Below API 23, or with a null context or
     * array, it returns true without checking anything.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }
    /**
     * Option 0 asks the picker for the camera, with a locked 1:1 crop and a 1000 by 1000 bitmap
     * cap; the result returns under REQUEST_IMAGE.
     */
    private void launchCameraIntent() {
        Intent intent = new Intent(UserProfileActivity.this, ImagePickerActivity.class);
        // Lets the picker activity read and write URIs passed with this intent.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("image_picker_option", 0);

        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);

        // setting maximum bitmap width and height
        intent.putExtra("set_bitmap_max_width_height", true);
        intent.putExtra("max_width", 1000);
        intent.putExtra("max_height", 1000);

        startActivityForResult(intent, REQUEST_IMAGE);
    }

    /**
     * Option 1 asks the picker for the gallery, with the same 1:1 lock but no max width or height
     * extras.
     */
    private void launchGalleryIntent() {
        Intent intent = new Intent(UserProfileActivity.this, ImagePickerActivity.class);
        intent.putExtra("image_picker_option", 1);

        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        startActivityForResult(intent, REQUEST_IMAGE);
    }
    /**
     * A null Uri is ignored; otherwise the image is saved against a fresh session user read, not
     * the currentUser snapshot.
     */
    private void onCaptureImageResult(Uri uri) {
        if (uri!=null) {
            profilePresenter.saveImage(uri, SessionManager.getObjectInstance(this).getUserDetails(),profile,"profile",0L);

        }
    }
    /**
     * Starts this activity from any Context.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, UserProfileActivity.class));
    }

    /**
     * The form's gallery and camera choices launch the picker. Its view-profile choice opens
     * ZoomActivity only when the session user has a non-null image name.
     */
    private void showImagePickerOptions() {
        ImagePickerOptionsForm imageDock = new ImagePickerOptionsForm(new ImagePickerActivity.PickerOptionListener() {
            @Override
            public void onChooseGallerySelected() {
                launchGalleryFor(UserProfileActivity.this);
            }

            @Override
            public void onTakeCameraSelected() {
                launchCameraFor(UserProfileActivity.this);
            }
            @Override
            public void onViewProfileSelected() {
                if(SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getUserimagename()!=null ||SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getUserimagename()!=null)

                    goZoomActivity();

            }
        });
        // Shown through the support fragment manager with an empty tag.
        imageDock.show(getSupportFragmentManager(), "");
    }
    /**
     * Each call builds a fresh dialog into the field. It is not cancelable, so only
     * showProgressDialog's timer, or onDestroy, dismisses it.
     */
    public void createProgressDialog(){
        progressDialog = new ProgressDialog(this);
        progressDialog.setIndeterminate(false);
        progressDialog.setMessage("Loading.....");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }
    /**
     * On API 23 and above, the options appear right away only if CAMERA is already granted.
     * Otherwise a permission request is made, and onRequestPermissionsResult opens the options
     * after a grant. Older versions skip the check.
     */
    @OnClick(R.id.edit_btn)
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void editImage() {
        if(Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {

            String [] PERMISSIONS = {android.Manifest.permission.CAMERA};
             if(!  hasPermissions(getApplicationContext(), PERMISSIONS)){
                ActivityCompat.requestPermissions(this,PERMISSIONS, UserProfileActivity.REQUEST_CAMERA);
            }else{
                showImagePickerOptions();
            }
        }else{
            showImagePickerOptions();
        }


    }

    /**
     * Sends the session image name as a one-element "UploadUrl" array, selected index 0, and the
     * string "true" under "userprofile".
     */
    public void goZoomActivity()
    {
        Bundle bundle =new Bundle();
        bundle.putStringArray("UploadUrl",new String[]{SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getUserimagename()});
        bundle.putInt("selectPhotoIndex",0);
        bundle.putString("userprofile","true");

        Intent intent=new Intent(getApplicationContext(), ZoomActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }
    /**
     * With an image name, Glide loads it at original size and uses fmr_profile as both placeholder
     * and error image; with no name, fmr_profile is set directly.
     */
    public void loadProfile(){

        if(SessionManager.getObjectInstance(this).getUserDetails().getUserimagename()!=null)
            Glide.with(getApplicationContext())
                    .load(SessionManager.getObjectInstance(this).getUserDetails().getUserimagename())
                    .apply(new RequestOptions().placeholder(R.mipmap.fmr_profile)
                            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
                    .error(R.mipmap.fmr_profile)
                    .into(profile);

        else
            profile.setImageResource(R.mipmap.fmr_profile);

    }
    /**
     * Only a successful REQUEST_IMAGE result is handled. The Uri comes from the "path" extra, and
     * the dialog is created before showProgressDialog starts its timer, because the timer's
     * runnables dereference progressDialog.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {
            Uri uri = data.getParcelableExtra("path");
            createProgressDialog();
            showProgressDialog();
            profilePresenter.saveImage(uri, currentUser,profile,"profile",0L);
        }
    }

    /**
     * Adds nothing to the default back behaviour.
     */
    @Override
    public void onBackPressed() {


        super.onBackPressed();
    }

    /**
     * Dismisses a dialog still on screen before the window goes. It clears the static reference
     * only when that reference still points at this instance, so a newer instance keeps its own.
     */
    @Override
    public void onDestroy() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        if (userActivity == this)
            userActivity = null;
        super.onDestroy();
    }

    /**
     * Order matters: setContentView must come before ButterKnife.bind, and bind before any use of
     * the bound views.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userActivity=this;
        setContentView(R.layout.user_profile_image);
        ButterKnife.bind(this);


        // Replaces the process-wide StrictMode VM policy with one built from an empty builder,
        // which enables no detections.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        currentUser = SessionManager.getObjectInstance(getApplicationContext()).getUserDetails();
          // Clears the picker's cache each time the screen opens.
          ImagePickerActivity.clearCache(this);
        backtohome.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_arrow_back_black_24dp, UserProfileActivity.this));
        backtohome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserProfileActivity.this.finish();
            }
        });

        // Shows the anonymous icon first; loadProfile below then replaces it with the stored
        // picture or fmr_profile.
        profile.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_icon_anonymous,UserProfileActivity.this));
         profilePresenter = ViewModelProviders.of(this).get(ProfilePresenter.class);
         profilePresenter.initPresenter(this);
        // A saved image name is stored in the session and the picker cache is cleared again; the
        // displayed picture is not reloaded here.
        profilePresenter.getImgSavedResponse().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String iname) {
                SessionManager.getObjectInstance(UserProfileActivity.this).setUserImageName(iname);
                ImagePickerActivity.clearCache(UserProfileActivity.this);
            }
        });
        // Every ErrorData the presenter posts becomes a short toast of its error string.
        profilePresenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData s) {
                Toast.makeText(getApplicationContext(), s.getErrorString(), Toast.LENGTH_SHORT).show();

            }
        });
        loadProfile();

        // For "eng", English labels are set; for any other font value, the literal labels in the
        // else branch are used. The first label depends on the user type: "phone" gives a phone
        // label, and any other type gives an email label.
        if(UtilFont.getFont(this).equals("eng"))
        {
            UtilFont.setMMText(SessionManager.getObjectInstance(this).getUserDetails().getType().equals("phone")?"Phone Number":"Email Address",phoneReg,getApplicationContext());
            UtilFont.setMMText("Onboard Phone Number",onboardReg,getApplicationContext());
            UtilFont.setMMText("Occupation",jobReg,getApplicationContext());
            UtilFont.setMMText("Gender",genderReg,getApplicationContext());
            UtilFont.setMMText("Address ",addReg,getApplicationContext());


            }
        else{
            UtilFont.setMMText(SessionManager.getObjectInstance(this).getUserDetails().getType().equals("phone")?"ဖုန်းနံပါတ်":getResources().getString(R.string.emailtxt),phoneReg,getApplicationContext());
            UtilFont.setMMText("အပလီကေးရှင်းမိတ်ဆက်ပေးသူဖုန်း",onboardReg,getApplicationContext());
            UtilFont.setMMText("အလုပ်အကိုင်",jobReg,getApplicationContext());
            UtilFont.setMMText("လိင်",genderReg,getApplicationContext());
            UtilFont.setMMText("နေရပ်လိပ်စာ",addReg,getApplicationContext());

            }
        // The name view is made visible only for a non-null, non-empty name.
        if(SessionManager.getObjectInstance(this).getUserDetails().getName()!=null && !SessionManager.getObjectInstance(this).getUserDetails().getName().isEmpty()) {
            user_name.setVisibility(View.VISIBLE);
            UtilFont.setMMText(SessionManager.getObjectInstance(this).getUserDetails().getName(), user_name, getApplicationContext());
        }
        UtilFont.setMMText(SessionManager.getObjectInstance(this).getUserDetails().getPhone(),user_phone,getApplicationContext());
        // The onboard row appears only when the trimmed onboard phone is non-empty; for example, "
        // " leaves it hidden.
        if(!( SessionManager.getObjectInstance(this).getUserDetails().getOnboardph()==null || //if string is null
                SessionManager.getObjectInstance(this).getUserDetails().getOnboardph().trim().equalsIgnoreCase("") //else is empty
        )) {
            onboardLinear.setVisibility(View.VISIBLE);
            UtilFont.setMMText(SessionManager.getObjectInstance(this).getUserDetails().getOnboardph(), user_onboard, getApplicationContext());
        }
        // Uses getOccupation for "eng" and getMyanoccupation for any other font.
        UtilFont.setMMText(UtilFont.getFont(this).equals("eng")?SessionManager.getObjectInstance(this).getUserDetails().getOccupation():SessionManager.getObjectInstance(this).getUserDetails().getMyanoccupation(),user_job,getApplicationContext());
        // A gender of "0", in any case, gives the male label; any other value, such as "1", gives
        // the female label.
        UtilFont.setMMText(UtilFont.getFont(this).equals("eng")?(SessionManager.getObjectInstance(this).getUserDetails().getGender().equalsIgnoreCase("0")?"Male":"Female"):(SessionManager.getObjectInstance(this).getUserDetails().getGender().equalsIgnoreCase("0")?"ကျား":"မ"),user_gender,getApplicationContext());
        // show the address row when any of state, township or village is filled in
        if((SessionManager.getObjectInstance(this).getUserDetails().getMstate()!=null &&
                !SessionManager.getObjectInstance(this).getUserDetails().getMstate().trim().equalsIgnoreCase("")
        )||(
                SessionManager.getObjectInstance(this).getUserDetails().getMtownship()!=null &&
                        !SessionManager.getObjectInstance(this).getUserDetails().getMtownship().trim().equalsIgnoreCase("")
        )||(
                SessionManager.getObjectInstance(this).getUserDetails().getMvillage()!=null &&
                        !SessionManager.getObjectInstance(this).getUserDetails().getMvillage().trim().equalsIgnoreCase(""))){
            if((SessionManager.getObjectInstance(this).getUserDetails().getMstate()!=null &&
                    !SessionManager.getObjectInstance(this).getUserDetails().getMstate().trim().equalsIgnoreCase("")
            )||(
                    SessionManager.getObjectInstance(this).getUserDetails().getMtownship()!=null &&
                            !SessionManager.getObjectInstance(this).getUserDetails().getMtownship().trim().equalsIgnoreCase("")
            )||(
                    SessionManager.getObjectInstance(this).getUserDetails().getMvillage()!=null &&
                            !SessionManager.getObjectInstance(this).getUserDetails().getMvillage().trim().equalsIgnoreCase(""))){
                addressLinear.setVisibility(View.VISIBLE);
                // In English the text is getState, then "," plus the township if it is non-blank
                // (else " "), then "," plus the address if it is non-blank (else " "). For
                // example, state "A", township "B" and a blank address give "A,B ". The other
                // branch starts from getMstate, uses a different separator and appends
                // getMtownship, gated on getTownship being non-blank.
                UtilFont.setMMText(

                        UtilFont.getFont(this).equals("eng")?(
                                        SessionManager.getObjectInstance(this).getUserDetails().getState()+

                                        (SessionManager.getObjectInstance(this).getUserDetails().getTownship()==null || SessionManager.getObjectInstance(this).getUserDetails().getTownship().trim().equalsIgnoreCase("")?" ":
                                                ","+SessionManager.getObjectInstance(this).getUserDetails().getTownship()) +

                                        (SessionManager.getObjectInstance(this).getUserDetails().getAddress()==null || SessionManager.getObjectInstance(this).getUserDetails().getAddress().trim().equalsIgnoreCase("")?" ":
                                                ","+SessionManager.getObjectInstance(this).getUserDetails().getAddress())
                        ):(
                                        SessionManager.getObjectInstance(this).getUserDetails().getMstate()+


                                        (SessionManager.getObjectInstance(this).getUserDetails().getTownship()==null || SessionManager.getObjectInstance(this).getUserDetails().getTownship().trim().equalsIgnoreCase("")?" ":
                                                "၊"+SessionManager.getObjectInstance(this).getUserDetails().getMtownship()) +

                                        (SessionManager.getObjectInstance(this).getUserDetails().getAddress()==null || SessionManager.getObjectInstance(this).getUserDetails().getAddress().trim().equalsIgnoreCase("")?" ":
                                                "၊"+SessionManager.getObjectInstance(this).getUserDetails().getAddress())
                        )

                        ,user_address,getApplicationContext());
            }
        }
        else
        {
            // Hidden when state, township and village are all null or blank after trimming.
            addressLinear.setVisibility(View.GONE);
        }

        // Tapping the picture opens ZoomActivity only when the session user has a non-null image
        // name.
        profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getUserimagename()!=null ||SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getUserimagename()!=null)

                    goZoomActivity();

            }
        });

    }
    /**
     * Every menu item, not just home, triggers back and then the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Picker options open only for REQUEST_CAMERA with a granted first result. A denial or an
     * empty result array does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == UserProfileActivity.REQUEST_CAMERA) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                showImagePickerOptions();
            }
        }

    }
    /**
     * Resets progress, then a worker thread adds 5 every 100 ms. After 20 steps, about two
     * seconds, it reaches 100 and stops. Each step posts a runnable to progressHandler.
     */
    public void showProgressDialog() {
        progress = 0;
// Start lengthy operation in a background thread
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (progress < 100) {
                    progress += 5;
                    // Sleep for 100 milliseconds to show the progress slowly.
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    // Prints to standard error whether post queued the runnable.
                    System.err.println (progressHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The runnable reads progress when it runs, not when it was posted.
                            // The last post always follows the final increment, so at least one
                            // run sees 100 and dismisses a showing dialog.
                            if(progress==100 && progressDialog.isShowing())
                                progressDialog.dismiss();
                        }
                    }));

                }
            }

        }).start();
    }


}
