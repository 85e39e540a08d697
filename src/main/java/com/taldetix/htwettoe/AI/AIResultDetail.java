/*
 * Shows the result for a picked image: the image itself plus either a plain message or a breakdown
 * of a matched disease and pest. open puts an AISuggest, the image Uri and three strings into the
 * intent; onCreate reads them back and picks the layout by whether the AISuggest is null. With an
 * AISuggest it shows the crop signs text and, for each disease or pest entry that exists, a title
 * and percentage plus an AIResultItemView appended to resultLayout through bindDetailItemView.
 * Texts come from the _eng or _mm getters depending on whether UtilFont.getFont returns "eng".
 */
package com.taldetix.htwettoe.AI;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldetix.htwettoe.AI.view.AIResultItemView;
import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.general.base.BaseActivity;
import com.taldetix.htwettoe.general.entity.ai.AISuggest;
import com.taldetix.htwettoe.general.entity.ai.SuggestDetail;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;

public class AIResultDetail extends BaseActivity {
    /**
     * Intent extra keys shared by open and onCreate; AI_TYPE, AI_DESCRIPTION and PERCENT only
     * reach the screen when no AISuggest is passed.
     */
    public static String IMG_PATH = "IMG_PATH";
    public static String AI_OBJ = "AI_OBJ";
    public AISuggest aiSuggest;
    public Uri uri;

    public static String AI_TYPE = "TYPE";
    public static String AI_DESCRIPTION = "DESCRIPTION";
    public static String PERCENT = "PERCENT";

    /**
     * Passed as the type argument to AIResultItemView.bind to tell a disease entry from a pest
     * entry.
     */
    public static String PEST_TYPE = "PEST_TYPE";
    public static String DISEASE_TYPE = "DISEASE_TYPE";

    @BindView(R.id.toolbar)public Toolbar toolbar;
    @BindView(R.id.toolbar_title)public TextView toolbarTitle;
    @BindView(R.id.ai_result_image) public ImageView aiResultImage;
    @BindView(R.id.result_layout)public LinearLayout resultLayout;
    @BindView(R.id.result_desc)public TextView resultDesc;
    @BindView(R.id.disease)public TextView disease;
    @BindView(R.id.disease_percentage)public TextView diseasePercentage;
    @BindView(R.id.disease_layout)public LinearLayout diseaseLayout;


    @BindView(R.id.pest)public TextView pest;
    @BindView(R.id.pest_percentage)public TextView pestPercentage;
    @BindView(R.id.pest_layout)public LinearLayout pestLayout;

    @BindView(R.id.read_more_icon)public ImageView readMoreIcon;
    @BindView(R.id.txt_read_more)public TextView txtReadMore;

    @BindView(R.id.read_more_layout)public RelativeLayout readMoreLayout;
    @BindView(R.id.ai_relative_layout)public RelativeLayout ai_relative_layout;

    @BindView(R.id.ai_linear_layout)public LinearLayout ai_linear_layout;
    @BindView(R.id.imag_checked)public ImageView imagechecked;
    @BindView(R.id.ai_detail_scroll_view)
    public ScrollView aiDetailScrollView;

    @BindView(R.id.ai_message_title)
    public TextView ai_message_title;
    @BindView(R.id.ai_message_description)public TextView ai_message_description;
    @BindView(R.id.ai_message_percentage)public TextView ai_message_percentage;

    /**
     * Copies of the three intent strings, read in onCreate and used only by the message layout
     * shown when aiSuggest is null.
     */
    public String AITYPE;
    public String AiDescription;
    public String AiPercent;

    /**
     * A null ai_suggest selects the message layout. AISuggest must be Serializable, since onCreate
     * reads it with getSerializableExtra and casts. Unlike AIErrorActivity.open, no new-task flag
     * is added, so context should be an Activity.
     */
    public static void open(Context context,AISuggest ai_suggest,Uri uri,String ai_description,String ai_type,String ai_percent){
        Intent intent = new Intent(context,AIResultDetail.class);
        intent.putExtra(AI_OBJ,ai_suggest);
        intent.putExtra(IMG_PATH,uri);
        intent.putExtra(AI_DESCRIPTION,ai_description);
        intent.putExtra(PERCENT,ai_percent);
        intent.putExtra(AI_TYPE,ai_type);
        context.startActivity(intent);

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_result_detail);
        // Binds this activity's fields against its own views; it must run before any bound field
        // is used below.
        ButterKnife.bind(this,this);
        aiSuggest = (AISuggest) getIntent().getSerializableExtra(AI_OBJ);
        uri =  getIntent().getParcelableExtra(IMG_PATH);
        AiDescription = getIntent().getStringExtra(AI_DESCRIPTION);
        AiPercent=getIntent().getStringExtra(PERCENT);
        AITYPE=getIntent().getStringExtra(AI_TYPE);
        setSupportActionBar(toolbar);
        String ai_label;
        if (UtilFont.getFont(getApplicationContext()).equals("eng"))
            ai_label=getResources().getString(R.string.ai_label_eng);
        else
            ai_label=getResources().getString(R.string.ai_label);
        UtilFont.setMMText(ai_label, toolbarTitle, getApplicationContext());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        readMoreIcon.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_arrow_downward,this));
        UtilFont.setMMText(getResources().getString(R.string.ai_read_more),txtReadMore,AIResultDetail.this);
        aiResultImage.setImageURI(uri);

        // Cleared before any item view or divider is appended, so only rows from this pass appear.
        resultLayout.removeAllViews();
        // Message layout: each of the three strings shows as empty text when null. The eng path
        // sets them directly, while the other path goes through setMMText and passes the percent
        // through convertUniNumber first.
        if (this.aiSuggest == null){
            ai_relative_layout.setVisibility(View.GONE);
            ai_linear_layout.setVisibility(View.VISIBLE);
            imagechecked.setVisibility(View.VISIBLE);
            readMoreLayout.setVisibility(View.GONE);
            if (UtilFont.getFont(this).equals("eng")){
                ai_message_title.setText(AITYPE != null ? AITYPE : "");
                ai_message_description.setText(AiDescription != null ? AiDescription : "");
                ai_message_percentage.setText(AiPercent != null ? AiPercent : "");
            }else{
                UtilFont.setMMText(AITYPE != null ? AITYPE : "",ai_message_title,getApplicationContext());
                UtilFont.setMMText(AiDescription != null ? AiDescription : "",ai_message_description,getApplicationContext());
                UtilFont.setMMText(AiPercent != null ? UtilFont.convertUniNumber(AiPercent) : "",ai_message_percentage,getApplicationContext());
            }

        }else{
            // Detail layout; the message views are hidden so only one of the two layouts is ever
            // visible.
            ai_relative_layout.setVisibility(View.VISIBLE);
            readMoreLayout.setVisibility(View.VISIBLE);
            ai_linear_layout.setVisibility(View.GONE);
            imagechecked.setVisibility(View.GONE);
            if (UtilFont.getFont(this).equals("eng")){
                resultDesc.setText(this.aiSuggest.getCrop_signs_eng());
                // Crop signs stay visible only when the text is non-null and non-empty; the same
                // test hides empty disease and pest titles.
                resultDesc.setVisibility(this.aiSuggest.getCrop_signs_eng() != null && !this.aiSuggest.getCrop_signs_eng().equalsIgnoreCase("")?  View.VISIBLE : View.GONE);
                if (this.aiSuggest.getDisease() != null){
                    disease.setText(this.aiSuggest.getDisease().getTitle_eng());
                    // The eng percentage reads as the number plus " %", for example 85 gives "85
                    // %"; a percentage of exactly 0 is hidden by the line after next.
                    diseasePercentage.setText(this.aiSuggest.getDisease().getPercentage()+" %");
                    disease.setVisibility(this.aiSuggest.getDisease().getTitle_eng() != null && !this.aiSuggest.getDisease().getTitle_eng().equalsIgnoreCase("")? View.VISIBLE :View.GONE);
                    diseasePercentage.setVisibility(this.aiSuggest.getDisease().getPercentage() == 0 ? View.GONE : View.VISIBLE);
                    // Reads the crop's syskey without a null check, so aiSuggest.getCrop() must be
                    // non-null whenever a disease or pest entry is present.
                    bindDetailItemView(DISEASE_TYPE,this.aiSuggest.getDisease(), this.aiSuggest.getCrop().getSyskey());


                    // A grey divider 2 pixels high (LayoutParams heights are in pixels, so it does
                    // not scale with density). It is added after the disease item whenever a
                    // disease exists, even if no pest follows.
                    View view = new View(getApplicationContext());
                    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                    view.getLayoutParams().height = 2;
                    view.setBackgroundColor(getResources().getColor(R.color.grey));
                    resultLayout.addView(view);
                }

                // Appended after the divider, so resultLayout always holds disease item, divider,
                // pest item in that order, minus any entry that is null.
                if (this.aiSuggest.getPest() != null){
                    pest.setText(this.aiSuggest.getPest().getTitle_eng());
                    pestPercentage.setText(this.aiSuggest.getPest().getPercentage()+" %");
                    pest.setVisibility((this.aiSuggest.getPest().getTitle_eng() != null && !this.aiSuggest.getPest().getTitle_eng().equalsIgnoreCase("")) ? View.VISIBLE :View.GONE);
                    pestPercentage.setVisibility(this.aiSuggest.getPest().getPercentage() == 0 ? View.GONE : View.VISIBLE);
                    bindDetailItemView(PEST_TYPE,this.aiSuggest.getPest(), this.aiSuggest.getCrop().getSyskey());
                }
            }else{
                UtilFont.setMMText(this.aiSuggest.getCrop_signs_mm(),resultDesc,AIResultDetail.this);
                resultDesc.setVisibility(this.aiSuggest.getCrop_signs_mm() != null && !this.aiSuggest.getCrop_signs_mm().equalsIgnoreCase("")?  View.VISIBLE : View.GONE);
                if (this.aiSuggest.getDisease() != null){
                    disease.setVisibility(this.aiSuggest.getDisease().getTitle_mm() != null && !this.aiSuggest.getDisease().getTitle_mm().equalsIgnoreCase("")? View.VISIBLE :View.GONE);
                    diseasePercentage.setVisibility(this.aiSuggest.getDisease().getPercentage() == 0 ? View.GONE : View.VISIBLE);
                    UtilFont.setMMText(this.aiSuggest.getDisease().getTitle_mm(),disease,AIResultDetail.this);
                    // The percentage digits go through convertUniNumber, " %" is appended, and the
                    // result fills the ai_percentage format string; for 85 the format receives
                    // convertUniNumber("85") + " %".
                    UtilFont.setMMText(String.format(getResources().getString(R.string.ai_percentage),UtilFont.convertUniNumber(String.valueOf(this.aiSuggest.getDisease().getPercentage()))+" %"),diseasePercentage,AIResultDetail.this);
                    bindDetailItemView(DISEASE_TYPE,this.aiSuggest.getDisease(), this.aiSuggest.getCrop().getSyskey());


                    View view = new View(getApplicationContext());
                    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                    view.getLayoutParams().height = 2;
                    view.setBackgroundColor(getResources().getColor(R.color.grey));
                    resultLayout.addView(view);
                }

                if (this.aiSuggest.getPest() != null){
                    pest.setVisibility((this.aiSuggest.getPest().getTitle_mm() != null && !this.aiSuggest.getPest().getTitle_mm().equalsIgnoreCase("")) ? View.VISIBLE :View.GONE);
                    pestPercentage.setVisibility(this.aiSuggest.getPest().getPercentage() == 0 ? View.GONE : View.VISIBLE);
                    UtilFont.setMMText(this.aiSuggest.getPest().getTitle_mm(),pest,AIResultDetail.this);
                    UtilFont.setMMText(String.format(getResources().getString(R.string.ai_percentage),UtilFont.convertUniNumber(String.valueOf(this.aiSuggest.getPest().getPercentage()))+" %"),pestPercentage,AIResultDetail.this);
                    bindDetailItemView(PEST_TYPE,this.aiSuggest.getPest(), this.aiSuggest.getCrop().getSyskey());
                }
            }
            // The listener is set only in the detail layout; in message mode readMoreLayout is
            // hidden, so it is never tapped.
            readMoreLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Posted so the scroll runs after pending layout. It scrolls to the end of
                    // the scroll view's content.
                    aiDetailScrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            aiDetailScrollView.fullScroll(View.FOCUS_DOWN);
                        }
                    });
                }
            });
        }


    }

    /**
     * Inflates with resultLayout as parent but attachToRoot false, so the item gets that parent's
     * layout params yet is bound before being added. The root of ai_result_item_view must be an
     * AIResultItemView or the cast throws. Each call appends one item at the end.
     */
    private void bindDetailItemView(String type,SuggestDetail suggestDetail,long crop_sk)
    {
        AIResultItemView aiResultItemView = (AIResultItemView) LayoutInflater.from(this).inflate(R.layout.ai_result_item_view, resultLayout, false);
        aiResultItemView.bind(type,crop_sk, suggestDetail);
        resultLayout.addView(aiResultItemView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the toolbar up arrow, runs onBackPressed before deferring to
        // super.
        switch (item.getItemId()){
            default:
                onBackPressed();
                return super.onOptionsItemSelected(item);
        }
    }
}
