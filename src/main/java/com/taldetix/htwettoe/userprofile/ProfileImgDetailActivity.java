/*
 * Shows a selected image full screen and, on the toolbar "use" action, saves it as the user's
 * profile image through ProfilePresenter. onCreate reads a URI string from the "imgDetail" extra,
 * displays it, gets the presenter and observes two LiveData streams. When a saved path arrives, it
 * clears a directory through UtilFile, stores the path in SessionManager, starts
 * UserProfileActivity and finishes this screen and any remembered earlier profile screen. Errors
 * appear as a short toast.
 */
package com.taldetix.htwettoe.userprofile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.user.User;
import com.taldetix.htwettoe.userprofile.presenter.ProfilePresenter;
import com.taldetix.htwettoe.utils.SessionManager;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;
import com.taldetix.htwettoe.utils.UtilHttp;
import com.sample.shared.presenter.ErrorData;

public class ProfileImgDetailActivity extends BaseActivity {

    @BindView(R.id.img_detail_view)
    public ImageView imgdetailview;
    @BindView(R.id.toolbar_title)
    public TextView toolbar_title;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    /**
     * Obtained through ViewModelProviders in onCreate, so it is the ViewModel scoped to this
     * activity.
     */
    public ProfilePresenter profilePresenter;
    /**
     * Read from SessionManager in onCreate and passed to saveImage along with the image.
     */
    public User user;
    public Uri imageUri;

    /**
     * A null URI is skipped; otherwise saveImage receives the image, user, image view, the
     * "profile" tag and 0L.
     */
    private void onSelectFromGalleryResult(Uri img) {
        if (img != null) {
            profilePresenter.saveImage(img,user,imgdetailview,"profile",0L);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_img_detail);
        ButterKnife.bind(this);

        // Unlike the bottom sheet, this check is case-sensitive: only exactly "eng" selects
        // app_name, and any other value selects myanappname.
        if(UtilFont.getFont(getApplicationContext()).equals("eng"))
            UtilFont.setMMText(getResources().getString(R.string.app_name),toolbar_title,getApplicationContext());
        else
            UtilFont.setMMText(getResources().getString(R.string.myanappname),toolbar_title,getApplicationContext());

        setSupportActionBar(toolbar);
        // The toolbar must be made the support action bar first; the home-up button it enables is
        // handled by the else branch of onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        user = SessionManager.getObjectInstance(getApplicationContext()).getUserDetails();
        imageUri = Uri.parse(getIntent().getStringExtra("imgDetail"));
        if(imageUri!=null){
            imgdetailview.setImageURI(imageUri);
        }

        // initPresenter runs before the observers are registered, which have the presenter deliver
        // results to this activity.
        profilePresenter = ViewModelProviders.of(this).get(ProfilePresenter.class);
        profilePresenter.initPresenter(this);

        profilePresenter.getImgSavedResponse().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String path) {
                // The steps run in order: clear the directory, store the path, open a new
                // UserProfileActivity, finish this one, then finish the earlier profile screen if
                // it is still referenced, so the new screen replaces the old one.
                UtilFile.deleteDirectory(getApplicationContext());
                SessionManager.getObjectInstance(getApplicationContext()).setUserImageName(path);
                Intent intent = new Intent(ProfileImgDetailActivity.this, UserProfileActivity.class);
                startActivity(intent);
                finish();
                if (UserProfileActivity.userActivity != null)
                    UserProfileActivity.userActivity.finish();
            }
        });

        profilePresenter.getErrorLD().observe(this, new Observer<ErrorData>() {
            @Override
            public void onChanged(@Nullable ErrorData data) {
                Toast.makeText(getApplicationContext(),data.getErrorString(),Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.profile_detail,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
            // action_use saves only when UtilHttp reports a network and a URI exists; otherwise
            // nothing happens and no message is shown. Any other item, including home-up, goes
            // back.
            if(item.getItemId()== R.id.action_use){
                if(UtilHttp.isNetworkAvailable(getApplicationContext())){
                    if(imageUri!=null) {
                        onSelectFromGalleryResult(imageUri);
                    }
                }
            }else{
                onBackPressed();
            }
        // Both branches return the superclass result.
        return super.onOptionsItemSelected(item);
    }
}
