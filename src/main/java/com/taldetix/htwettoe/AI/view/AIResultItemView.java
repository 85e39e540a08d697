/*
 * Renders one AI suggestion card with a title, a description, a protect row, a shop row and a
 * product list. ButterKnife fills the view fields in onFinishInflate, so bind may run only after
 * inflation. The click handlers may run only after bind, since they read type, cropSk and
 * suggestDetail stored there. bind sets each part's visibility from the SuggestDetail and picks
 * the English or _mm text by the font setting. The protect row opens SearchWithAIResultActivity
 * for the suggestion's key, and the shop row opens BranchActivity with its categories.
 */
package com.taldetix.htwettoe.AI.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.AI.AIResultDetail;
import com.taldetix.htwettoe.AI.SearchWithAIResultActivity;
import com.taldetix.htwettoe.AI.adapter.AISuggestProductAdapter;
import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.directory.activity.BranchActivity;
import com.taldetix.htwettoe.general.entity.ai.SuggestDetail;
import com.taldetix.htwettoe.utils.UtilFile;
import com.taldetix.htwettoe.utils.UtilFont;

public class AIResultItemView extends LinearLayout {

    @BindView(R.id.advice_title)
    public TextView productTitle;
    @BindView(R.id.advice_desc)
    public TextView productDesc;
    @BindView(R.id.shop_img)
    public ImageView shopImg;
    @BindView(R.id.protect_img)
    public ImageView protectImg;
    @BindView(R.id.shop_layout)
    public RelativeLayout shopLayout;
    @BindView(R.id.protect_layout)
    public RelativeLayout protectLayout;
    @BindView(R.id.product_recycler)
    public RecyclerView productRecycler;
    @BindView(R.id.protect_text)
    public TextView protectText;
    @BindView(R.id.shop_text)
    public TextView shopText;

    /**
     * Replaced by a fresh adapter on every bind, so a reused view never shows the previous
     * suggestion's products.
     */
    public AISuggestProductAdapter aiSuggestProductAdapter;

    public SuggestDetail suggestDetail;

    /**
     * Compared with AIResultDetail.DISEASE_TYPE and PEST_TYPE on a protect tap to decide which
     * argument slot the syskey fills.
     */
    public String type;

    public long cropSk;

    public AIResultItemView(Context context) {
        super(context);
    }

    public AIResultItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AIResultItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bind(String type, long crop_sk, SuggestDetail suggestDetail) {
        this.suggestDetail = suggestDetail;
        this.type = type;
        this.cropSk = crop_sk;
        // The shop row needs at least one category and the product list at least one product; a
        // null or an empty list hides either one.
        shopLayout.setVisibility(suggestDetail.getCategories() != null && suggestDetail.getCategories().size() > 0 ? VISIBLE : GONE);
        productRecycler.setVisibility(suggestDetail.getProduct() != null && suggestDetail.getProduct().size() > 0 ? VISIBLE : GONE);
        // The protect row needs all four texts non-null in both languages, even though only one
        // language is displayed; an empty string still counts as present here.
        if (suggestDetail.getEng_description() != null &&
                suggestDetail.getMm_description() != null &&
                suggestDetail.getAi_title_eng() != null &&
                suggestDetail.getAi_title_mm() != null) {
            protectLayout.setVisibility(VISIBLE);
        } else {
            protectLayout.setVisibility(GONE);
        }
        // Any setting other than exactly "eng" takes the _mm branch, which writes text through
        // UtilFont.setMMText instead of setText.
        if (UtilFont.getFont(getContext()).equals("eng")) {
            // Title and description each hide on null or empty text, independently of the protect
            // row check above.
            productDesc.setVisibility(suggestDetail.getEng_description() != null && !suggestDetail.getEng_description().equalsIgnoreCase("") ? VISIBLE : GONE);
            productTitle.setVisibility(suggestDetail.getAi_title_eng() != null && !suggestDetail.getAi_title_eng().equalsIgnoreCase("") ? VISIBLE : GONE);
            productTitle.setText(suggestDetail.getAi_title_eng());
            productDesc.setText(suggestDetail.getEng_description());
        } else {
            productDesc.setVisibility(suggestDetail.getMm_description() != null && !suggestDetail.getMm_description().equalsIgnoreCase("") ? VISIBLE : GONE);
            productTitle.setVisibility(suggestDetail.getAi_title_mm() != null && !suggestDetail.getAi_title_mm().equalsIgnoreCase("") ? VISIBLE : GONE);
            UtilFont.setMMText(suggestDetail.getAi_title_mm(), productTitle, getContext());
            UtilFont.setMMText(suggestDetail.getMm_description(), productDesc, getContext());
        }
        protectImg.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_right_arrow, getContext()));
        shopImg.setImageDrawable(UtilFile.setVectorForPreLollipop(R.drawable.ic_right_arrow, getContext()));
        UtilFont.setMMText(getResources().getString(R.string.ai_protect_text), protectText, getContext());
        UtilFont.setMMText(getResources().getString(R.string.ai_shop_text), shopText, getContext());
        aiSuggestProductAdapter = new AISuggestProductAdapter(getContext());
        productRecycler.setHasFixedSize(true);
        productRecycler.setAdapter(aiSuggestProductAdapter);
        // With no product list the adapter stays empty, which matches the hidden recycler.
        if (suggestDetail.getProduct() != null) {
            aiSuggestProductAdapter.setNewData(suggestDetail.getProduct());
        }

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Binding after the children are inflated lets ButterKnife run the
        // AIResultItemView_ViewBinding constructor, which fills every field above; before this
        // those fields are null.
        ButterKnife.bind(this, this);
    }

    @OnClick(R.id.protect_layout)
    public void onProtectLayoutClick() {
        // type is dereferenced directly, so a tap before bind throws. For a disease the syskey
        // goes in the third argument with 0 in the second, for a pest the other way round, and any
        // other type does nothing.
        if (type.equalsIgnoreCase(AIResultDetail.DISEASE_TYPE)) {
            SearchWithAIResultActivity.open(getContext(), 0L, suggestDetail.getSyskey(),cropSk, getResources().getString(R.string.ai_protect_text));
        }else if(type.equalsIgnoreCase(AIResultDetail.PEST_TYPE)){
            SearchWithAIResultActivity.open(getContext(), suggestDetail.getSyskey(), 0L,cropSk, getResources().getString(R.string.ai_protect_text));
        }
    }

    @OnClick(R.id.shop_layout)
    public void onShopLayoutClick() {
        // Passes the current suggestion's category list; bind shows this row only when that list
        // is non-empty.
        BranchActivity.open(getContext(), 0L, "", "", "category", suggestDetail.getCategories(), false);

    }
}
