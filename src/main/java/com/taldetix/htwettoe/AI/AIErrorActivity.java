/*
 * Shows an error screen whose icon, title, body text and try-again button are chosen by an error
 * code string carried in the launching intent. Callers start it through open, which packs a page
 * title, the code and an optional message under the three public key constants. onCreate reads
 * them back with the same keys, sets the toolbar title, then matches the code against the string
 * forms of six StaticConstants values. Each branch picks its text from an eng_ or myan_ string
 * resource depending on whether UtilFont.getFont returns "eng". Only the first branch keeps the
 * try-again button, which just finishes the activity; every other branch hides it.
 */
package com.taldetix.htwettoe.AI;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.utils.StaticConstants;
import com.taldetix.htwettoe.utils.UtilFont;

public class AIErrorActivity extends AppCompatActivity {


    /**
     * Filled by ButterKnife.bind in onCreate and null until then, so no view may be touched before
     * that call.
     */
    @BindView(R.id.aierror_toolbar)public Toolbar aierrorToolbar;
    @BindView(R.id.aierror_toolbar_title)public TextView AItoolbarTitle;
    @BindView(R.id.img_ai)public ImageView imgAI;
    @BindView(R.id.img_ai_bottom)public ImageView imgAIBottom;
    @BindView(R.id.error_title)public TextView errorTitle;
    @BindView(R.id.error_body)public TextView errorBody;
    @BindView(R.id.txt_tryagain)public TextView txtTryAgain;

    /**
     * Intent extra keys that open writes and onCreate reads; both sides use these same fields, so
     * the two always agree.
     */
    public static String error_code ="error_code";
    public static String error_string = "error_string";
    public static String page_title = "page_title";


    /**
     * Any of the three strings may be null: a null code leaves only the toolbar title set, and a
     * null errorstring makes the branches that read it fall back to their default body text.
     */
    public static void open(Context context , String pageTitle,String errorcode,String errorstring){
        Intent intent = new Intent(context , AIErrorActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(page_title,pageTitle);
        bundle.putString(error_code,errorcode);
        bundle.putString(error_string,errorstring);
        intent.putExtras(bundle);
        // Android refuses startActivity from a non-Activity Context, such as the application
        // context, unless this flag is set, so the flag lets any Context open the screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aierror);
        // Must run before setSupportActionBar and the branches below, since they all read the
        // bound view fields.
        ButterKnife.bind(this);
        setSupportActionBar(aierrorToolbar);
        // The up arrow shown here is handled by the default case of onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent= getIntent();
        intent.getExtras();
        String pageTitle=intent.getStringExtra(page_title);
        UtilFont.setMMText(pageTitle,AItoolbarTitle,AIErrorActivity.this);
        String errorcode=intent.getStringExtra(error_code);
        String errorstring=intent.getStringExtra(error_string);
        // With a null code, or a code matching none of the six values, only the toolbar title is
        // set and the icon, title and body keep their layout defaults.
        if (errorcode!=null){
            //////AI -- 1
            if (errorcode.equals(String.valueOf(StaticConstants.page_error))) {
                imgAI.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_coloured_ai));
                // Any getFont value other than exactly "eng", including a different letter case,
                // selects the myan_ resource; the same rule holds for every text choice below.
                if (UtilFont.getFont(this).equals("eng"))
                    UtilFont.setMMText(getResources().getString(R.string.eng_aierror_noresponse_title),errorTitle, AIErrorActivity.this);
                else
                UtilFont.setMMText(getResources().getString(R.string.myan_aierror_noresponse_title),errorTitle, AIErrorActivity.this);
                if (UtilFont.getFont(this).equals("eng"))
                    UtilFont.setMMText(getResources().getString(R.string.eng_aierror_noresponse_text),errorBody, AIErrorActivity.this);
                else
                UtilFont.setMMText(getResources().getString(R.string.myan_aierror_noresponse_text),errorBody, AIErrorActivity.this);
                if (UtilFont.getFont(this).equals("eng"))
                    UtilFont.setMMText(getResources().getString(R.string.eng_ai_tryagain),txtTryAgain, AIErrorActivity.this);
                else
                UtilFont.setMMText(getResources().getString(R.string.myan_ai_tryagain),txtTryAgain, AIErrorActivity.this);

                // Try again only closes this screen; it starts no new check itself.
                txtTryAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });

            ///AI -- 2
            } else if (errorcode.equals(String.valueOf(StaticConstants.limit_exceed_error))) {
                imgAI.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_coloured_ai));
                if (UtilFont.getFont(this).equals("eng"))
                    UtilFont.setMMText(getResources().getString(R.string.eng_aierror_title),errorTitle, AIErrorActivity.this);
                else
                UtilFont.setMMText(getResources().getString(R.string.myan_aierror_title),errorTitle, AIErrorActivity.this);
                if (UtilFont.getFont(this).equals("eng"))
                    UtilFont.setMMText(getResources().getString(R.string.eng_aierror_text),errorBody, AIErrorActivity.this);
                else
                UtilFont.setMMText(getResources().getString(R.string.myan_aierror_text),errorBody, AIErrorActivity.this);
                // With the button gone, this screen can only be left through back or the toolbar
                // up arrow.
                txtTryAgain.setVisibility(View.GONE);
            //////AI -- 3
            } else if (errorcode.equals(String.valueOf(StaticConstants.data_not_found_error))) {
                imgAI.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_coloured_ai));
                if (UtilFont.getFont(this).equals("eng"))
                    UtilFont.setMMText(getResources().getString(R.string.eng_cannotcheckai_title),errorTitle, AIErrorActivity.this);
                else
                UtilFont.setMMText(getResources().getString(R.string.myan_cannotcheckai_title),errorTitle, AIErrorActivity.this);
                txtTryAgain.setVisibility(View.GONE);
                String bodyText;
                // A caller message is shown as is when it has any non-space character; for example
                // "  " trims to length 0 and gets the default text, while " x " is shown with its
                // spaces kept.
                if (errorstring!=null){
                    if (errorstring.trim().length()>0)
                        bodyText=errorstring;
                    else{
                        if (UtilFont.getFont(this).equals("eng"))
                            bodyText=getResources().getString(R.string.eng_cannotcheckai_text);
                        else
                        bodyText=getResources().getString(R.string.myan_cannotcheckai_text);
                    }
                }else{
                        if (UtilFont.getFont(this).equals("eng"))
                            bodyText=getResources().getString(R.string.eng_cannotcheckai_text);
                        else
                        bodyText=getResources().getString(R.string.myan_cannotcheckai_text);
                }
                UtilFont.setMMText(bodyText,errorBody,AIErrorActivity.this);

            /////Camera Error -- 4
            } else if (errorcode.equals(String.valueOf(StaticConstants.camera_permission_error))) {
                // Camera and gallery branches ignore errorstring; their body always comes from
                // resources.
                imgAI.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_coloured_camera));
                if (UtilFont.getFont(this).equals("eng"))
                    UtilFont.setMMText(getResources().getString(R.string.eng_cameraerror_title),errorTitle, AIErrorActivity.this);
                else
                UtilFont.setMMText(getResources().getString(R.string.myan_cameraerror_title),errorTitle, AIErrorActivity.this);
                if (UtilFont.getFont(this).equals("eng"))
                    UtilFont.setMMText(getResources().getString(R.string.eng_cameraerror_text),errorBody, AIErrorActivity.this);
                else
                UtilFont.setMMText(getResources().getString(R.string.myan_cameraerror_text),errorBody, AIErrorActivity.this);
                txtTryAgain.setVisibility(View.GONE);
            //////Gallery Error -- 5
            } else if (errorcode.equals(String.valueOf(StaticConstants.gallery_permission_error))) {
                imgAI.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_coloured_photo));
                if (UtilFont.getFont(this).equals("eng"))
                    UtilFont.setMMText(getResources().getString(R.string.eng_galleryerror_title),errorTitle, AIErrorActivity.this);
                else
                UtilFont.setMMText(getResources().getString(R.string.myan_galleryerror_title),errorTitle, AIErrorActivity.this);
                if (UtilFont.getFont(this).equals("eng"))
                    UtilFont.setMMText(getResources().getString(R.string.eng_galleryerror_text),errorBody, AIErrorActivity.this);
                else
                UtilFont.setMMText(getResources().getString(R.string.myan_galleryerror_text),errorBody, AIErrorActivity.this);
                txtTryAgain.setVisibility(View.GONE);

            //////No Pest -- 6
            } else if (errorcode.equals(String.valueOf(StaticConstants.no_pest_found_error))) {
                // Unlike the other branches, this sets imgAIBottom rather than imgAI, so imgAI
                // keeps whatever the layout gives it.
                imgAIBottom.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_checked));
                if (UtilFont.getFont(this).equals("eng"))
                    UtilFont.setMMText(getResources().getString(R.string.eng_no_pest),errorTitle, AIErrorActivity.this);
                else
                UtilFont.setMMText(getResources().getString(R.string.myan_no_pest),errorTitle, AIErrorActivity.this);
                txtTryAgain.setVisibility(View.GONE);
                String errorbody;
                // Same fallback rule as the data-not-found branch, with the null check first: null
                // or blank uses the default text, anything else is shown verbatim.
                if (errorstring==null){
                    if (UtilFont.getFont(this).equals("eng"))
                        errorbody = getResources().getString(R.string.eng_no_pest_text);
                    else
                        errorbody = getResources().getString(R.string.myan_no_pest_text);
                }else{
                    if (errorstring.trim().length()>0)
                        errorbody = errorstring;
                    else{
                        if (UtilFont.getFont(this).equals("eng"))
                            errorbody = getResources().getString(R.string.eng_no_pest_text);
                        else
                            errorbody = getResources().getString(R.string.myan_no_pest_text);
                    }
                }
                UtilFont.setMMText(errorbody,errorBody,AIErrorActivity.this);

            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The two icon items are consumed with no action; any other item, including the up arrow,
        // runs onBackPressed and then defers to super.
        switch (item.getItemId()){
            case R.id.noti_icon_ai:
                return true;
            case R.id.setting_icon_ai:
                return true;
            default:
                onBackPressed();
                return super.onOptionsItemSelected(item);
        }
    }
}
