/*
 * Opens the Facebook share dialog for a link as soon as the screen is created, then closes itself
 * once the user shares, cancels or hits an error. Callers build the launch Intent with newIntent,
 * which packs the post key, user key, type, deep link and post type as extras that onCreate reads
 * when it builds and reports the share. The dialog result comes back through onActivityResult,
 * which hands it to the CallbackManager so the registered callback runs.
 */
package com.taldetix.htwettoe.general.facebookShare;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.model.GeneralModel;
import com.taldetix.htwettoe.utils.UtilCustomEvent;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

public class FacebookShareActivity extends BaseActivity{

    public GeneralModel model;
    /**
     * Request code given to registerCallback; the share result returns to onActivityResult with
     * this value.
     */
    public int REQUESTCODE=1111;
    public ShareDialog shareDialog;
    public CallbackManager callbackManager;

    public static GeneralModel getModel(FacebookShareActivity activity){
        return activity.model;
    }

    public static Intent newIntent(Context context,String postsysKey,String usersysKey,String type,String deeplinkName,String postType){
        Intent intent=new Intent(context,FacebookShareActivity.class);
        intent.putExtra("postsys",postsysKey);
        intent.putExtra("usersys",usersysKey);
        intent.putExtra("deeplink_name",deeplinkName);
        intent.putExtra("type",type);
        intent.putExtra("post_type",postType);
        // FLAG_ACTIVITY_NEW_TASK lets this Intent be started from a Context that is not an
        // Activity, such as the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public void onActivityResult(int requestcode, int resultcode, Intent data) {
        super.onActivityResult(requestcode, resultcode, data);
        // This forwarding triggers onSuccess, onCancel or onError below; without it the dialog
        // result would be dropped and the activity would stay open.
        callbackManager.onActivityResult(requestcode,resultcode,data);
        if(REQUESTCODE==requestcode){

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FacebookSdk.sdkInitialize(this.getApplicationContext());
        callbackManager=CallbackManager.Factory.create();
        shareDialog=new ShareDialog(this);
        model=GeneralModel.getInstance(this);
        String dplName=getIntent().getStringExtra("deeplink_name");
        // If the dialog cannot show link content, no dialog opens and the activity stays open,
        // because finish is called only from the callbacks.
        if(ShareDialog.canShow(ShareLinkContent.class)){
           // A null or empty deeplink_name falls back to a fixed default URL for the shared link.
           ShareLinkContent content=new ShareLinkContent.Builder()
                   .setContentTitle("Welcome to our Example app Facebook page")
                   .setImageUrl(Uri.parse("https://www.numetriclabz.com/wp-content/uploads/2015/11/114.png"))
                   .setContentDescription("simple LinkedIn integration")
                   .setContentUrl(Uri.parse(dplName==null||dplName.equalsIgnoreCase("")?"http://www.exampleapp.example":dplName))
                   .build();
            shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
                        @Override
                        public void onSuccess(Sharer.Result result) {
                            result.getPostId();
                            UtilCustomEvent.getInstance().ClickShareEvent(getApplicationContext(),getIntent().getStringExtra("deeplink_name"),getIntent().getStringExtra("type"));
                            // Both key extras go through Long.parseLong, which throws
                            // NumberFormatException if either is missing or is not a decimal
                            // number. The last argument tags the action as a share.
                            getModel(FacebookShareActivity.this).shareClick(
                                    getIntent().getStringExtra("type"),
                                    Long.parseLong(getIntent().getStringExtra("postsys")),
                                    Long.parseLong(getIntent().getStringExtra("usersys")),
                                    "share");
                            finish();

                        }
                        @Override
                        public void onCancel() {
                            finish();

                        }

                        @Override
                        public void onError(FacebookException e) {
                            finish();

                        }
                    },REQUESTCODE);
        shareDialog.show(content);

        }
    }

}
