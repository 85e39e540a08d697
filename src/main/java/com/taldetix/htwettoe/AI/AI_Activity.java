/*
 * Shows a screen where the user picks a photo from the gallery or takes one with the camera, then
 * has it checked by the AI service. A click handler checks permission and opens the picker.
 * onActivityResult stores the picked uri, shows a blocking dialog and asks the presenter to check
 * the user's remaining count. The presenter answers through LiveData: an allowed count starts the
 * image test, a suggestion opens AIResultDetail, and errors open either AIResultDetail or
 * AIErrorActivity depending on the code. The uri field is shared between the result handler and
 * the observers, and the static errornum records which picker was last requested.
 */
package com.taldetix.htwettoe.AI;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.AI.presenter.AIPresenter;
import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.ai.AICountResponse;
import com.taldetix.htwettoe.general.entity.ai.AIErrorData;
import com.taldetix.htwettoe.general.entity.ai.AISuggest;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilGeneral;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.leo.simplearcloader.ArcConfiguration;
import com.leo.simplearcloader.SimpleArcDialog;
import com.leo.simplearcloader.SimpleArcLoader;
import com.sample.shared.permission.AndroidPermission;
import com.sample.shared.presenter.ErrorData;

public class AI_Activity extends BaseActivity {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    public TextView toolbar_title;
    @BindView(R.id.name_textview)
    public TextView name_textview;
    @BindView(R.id.ai_noti_textview)
    public TextView ai_noti_textview;
    @BindView(R.id.welcome_ai_textview)
    public TextView welcome_ai_textview;
    @BindView(R.id.choose_photo_ai_textview)
    public TextView choose_photo_ai_textview;
    @BindView(R.id.choose_camera_ai_textview)
    public TextView choose_camera_ai_textview;
    public AIPresenter aiPresenter;
    public SimpleArcDialog mDialog;
    public Uri uri;
    /**
     * Static, so it is shared by every instance. It is set on each click, whether or not
     * permission was already held, and is read only when a permission request is denied.
     */
    public static int errornum;
    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a context that is not an
     * activity.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, AI_Activity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    /**
     * The dialog cannot be cancelled, so it stays up until an observer dismisses it. It must be
     * built before the observers are registered, because every observer except the count-allowed
     * path calls mDialog.dismiss().
     */
    private void setUpDialog() {
        mDialog = new SimpleArcDialog(this);
        mDialog.setCancelable(false);
        ArcConfiguration configuration = new ArcConfiguration(getApplicationContext());
        configuration.setLoaderStyle(SimpleArcLoader.STYLE.SIMPLE_ARC);
        configuration.setText("Please Wait...");
        configuration.setColors(getApplicationContext().getResources().getIntArray(R.array.colors_2));
        mDialog.setConfiguration(configuration);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ai_layout);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A font setting of "eng" selects the English toolbar label; any other value selects the
        // other label.
        if (UtilFont.getFont(getApplicationContext()).equals("eng")){
            UtilFont.setMMText(getResources().getString(R.string.ai_label_eng),toolbar_title, getApplicationContext());
        }else{
            UtilFont.setMMText(getResources().getString(R.string.ai_label),toolbar_title, getApplicationContext());
        }
        UtilFont.setMMText(getResources().getString(R.string.choose_camera_ai),choose_camera_ai_textview, getApplicationContext());
        UtilFont.setMMText(getResources().getString(R.string.choose_photo_ai),choose_photo_ai_textview, getApplicationContext());
        UtilFont.setMMText(getResources().getString(R.string.welcome_ai),welcome_ai_textview, getApplicationContext());
        UtilFont.setMMText(getResources().getString(R.string.ai_noti),ai_noti_textview, getApplicationContext());
        // Appends the logged-in user's name from the session to the greeting, with a space
        // between.
        UtilFont.setMMText(getResources().getString(R.string.ai_title)+" "+ SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getName(),name_textview, getApplicationContext());
        setUpDialog();

        // Runs UtilFile.deleteDirectory every time the screen is created, before any new image is
        // picked.
        UtilFile.deleteDirectory(getApplicationContext());
        // ViewModelProviders.of(this) returns the same AIPresenter across configuration changes;
        // initPresenter hands it this activity.
        aiPresenter = ViewModelProviders.of(this).get(AIPresenter.class);
        aiPresenter.initPresenter(this);
        aiPresenter.getAISuggest().observe(this, new Observer<AISuggest>() {
            @Override
            public void onChanged(@Nullable AISuggest aiSuggest) {
                // Passes the stored uri with empty description, crop-sign and percentage strings,
                // because a successful suggestion carries its own data.
                AIResultDetail.open(AI_Activity.this,aiSuggest,uri,"","","");
                mDialog.dismiss();
            }
        });
        aiPresenter.getAICount().observe(this, new Observer<AICountResponse>() {
            @Override
            public void onChanged(@Nullable AICountResponse aiCountResponse) {
                // When isState() is true, the dialog stays up while the image is tested, using the
                // uri carried in the response. When it is false, the dialog closes and the
                // limit-exceeded error screen opens.
                if (aiCountResponse.isState()) {
                    aiPresenter.testImageWithAI(aiCountResponse.getImgUri());
                }  else {
                    mDialog.dismiss();
                    AIErrorActivity.open(getApplicationContext(),getResources().getString(R.string.ai_label),String.valueOf(StaticConstants.limit_exceed_error),"");
                }
            }
        });
        aiPresenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData errorData) {
                mDialog.dismiss();
                // Only APINOTREACH errors open an error screen; any other error type just hides
                // the dialog.
                if (errorData.getErrorType().equals(AIPresenter.APINOTREACH)){
                    AIErrorActivity.open(getApplicationContext(),getResources().getString(R.string.ai_label),String.valueOf(StaticConstants.page_error),"");
                }
            }
        });
        aiPresenter.getAIErrorLD().observe(this, new Observer<AIErrorData>() {
            @Override
            public void onChanged(@Nullable AIErrorData aiErrorData) {
                mDialog.dismiss();
                // Code 402 opens the result screen with no suggestion, showing a description, crop
                // signs and a percentage in the chosen language. Code 404 shows the not-found
                // error with its description, and 502 shows the page error. Any other code only
                // closes the dialog.
                if (aiErrorData.getAiError()!=null){
                    if (aiErrorData.getAiError().getError_code()==402){
                        AIResultDetail.open(AI_Activity.this,null,uri,UtilFont.getFont(getApplicationContext()).equals("eng")? aiErrorData.getAiError().getEng_description() : aiErrorData.getAiError().getMm_description()
                                ,UtilFont.getFont(getApplicationContext()).equals("eng")? aiErrorData.getAiError().getCrop_signs_eng() : aiErrorData.getAiError().getCrop_signs_mm()
                                ,aiErrorData.getAiError().getPercentage());
                    } else if (aiErrorData.getAiError().getError_code()==404){
                        AIErrorActivity.open(getApplicationContext(),getResources().getString(R.string.ai_label),String.valueOf(StaticConstants.data_not_found_error),UtilFont.getFont(getApplicationContext()).equals("eng")? aiErrorData.getAiError().getEng_description() : aiErrorData.getAiError().getMm_description());
                    } else if (aiErrorData.getAiError().getError_code()==502){
                        AIErrorActivity.open(getApplicationContext(),getResources().getString(R.string.ai_label),String.valueOf(StaticConstants.page_error),"");
                    }
                }

            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The gallery result is used only when data is present. The camera branch below passes
        // data to getUriFromCamera without checking it.
        if (requestCode == StaticConstants.SELECT_FILE && resultCode == RESULT_OK && data != null) {
            uri = UtilFile.getInstance().getUriFromGallery(resultCode, data, AI_Activity.this);
            // An image that couldn't be saved is dropped, as a cancelled pick.
            if (uri == null)
                return;
            if (UtilHttp.checkConnection(getApplicationContext())) {
                mDialog.show();
                // The second argument marks the source: 1 for the gallery here, 0 for the camera
                // below.
                aiPresenter.checkAICount(SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getSyskey(), 1, uri);
            }else {
                // When offline, no dialog is shown and no request is sent, but the uri stays
                // stored.
                UtilGeneral.showMsg("Offline Mode", getApplicationContext());
            }


        } else if (requestCode == StaticConstants.REQUEST_CAMERA && resultCode == RESULT_OK) {
            uri = UtilFile.getInstance().getUriFromCamera(resultCode, data, AI_Activity.this);
            if (uri == null)
                return;
            if (UtilHttp.checkConnection(getApplicationContext())) {
                mDialog.show();
                aiPresenter.checkAICount(SessionManager.getObjectInstance(getApplicationContext()).getUserDetails().getSyskey(), 0, uri);
            }else {
                UtilGeneral.showMsg("Offline Mode", getApplicationContext());
            }

        }

    }

    @OnClick(R.id.photo_layout)
    public void onPhotoLayoutClick() {
        if (AndroidPermission.checkPermission(AI_Activity.this, AndroidPermission.EXTERNAL_STORAGE_PERMISSION)) {
            UtilFile.getInstance().openGallery(AI_Activity.this, StaticConstants.SELECT_FILE);
        }
        // When permission is not held, nothing opens here; onRequestPermissionsResult opens the
        // gallery once a grant comes back. errornum is recorded for the case where the request is
        // denied.
        errornum=StaticConstants.gallery_permission_error;
    }

    @OnClick(R.id.camera_layout)
    public void onCameraLayoutClick() {
        if (AndroidPermission.checkPermission(AI_Activity.this, AndroidPermission.CAMERA_PERMISSION)) {
            UtilFile.getInstance().openCamera(AI_Activity.this, StaticConstants.REQUEST_CAMERA);
        }
        // Records that the camera was requested, so a denial shows the camera permission error.
        errornum=StaticConstants.camera_permission_error;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The switch has only a default case, so every menu item, including the Up arrow, goes
        // back; the super call still runs afterwards.
        switch (item.getItemId()) {
            default:
                onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (AndroidPermission.isSuccessRequestPermission(requestCode,permissions,grantResults)){
            // Only the first permission in the result decides whether the camera or the gallery
            // opens.
            if(permissions[0].equals(Manifest.permission.CAMERA)){
                UtilFile.getInstance().openCamera(AI_Activity.this,StaticConstants.REQUEST_CAMERA);
            }else if(permissions[0].equals(Manifest.permission.READ_EXTERNAL_STORAGE)){
                UtilFile.getInstance().openGallery(AI_Activity.this,StaticConstants.SELECT_FILE);
            }
        }else{
            // On denial, the error code comes from errornum: the camera error if it matches,
            // otherwise the gallery error.
            AIErrorActivity.open(getApplicationContext(),getResources().getString(R.string.ai_label),errornum==StaticConstants.camera_permission_error?String.valueOf(StaticConstants.camera_permission_error):String.valueOf(StaticConstants.gallery_permission_error),"");
        }
    }

}
