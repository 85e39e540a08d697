/*
 * Shows a bottom sheet that lists three ordering steps and lets the user go back or continue to
 * product selection. getInstance stores the product in the arguments of a single shared form.
 * onCreateView builds the step list and button labels in English or in the other language,
 * depending on UtilFont.getFont, then reads the product back from the arguments. Continue closes
 * this sheet and opens ChooseProductFragment for the same product.
 */
package com.taldetix.htwettoe.eshop;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldetix.htwettoe.R;
import com.taldetix.htwettoe.eshop.adapter.BuyingStepsAdapter;
import com.taldetix.htwettoe.eshop.entity.Steps;
import com.taldetix.htwettoe.general.entity.eshop.EShopProduct;
import com.taldetix.htwettoe.utils.UtilFont;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

public class BuyingStepsForm extends BottomSheetDialogFragment {


    @BindView(R.id.back)
    public Button back;
    @BindView(R.id.btn_continue)
    public Button btnContinue;


    @BindView(R.id.buying_steps_recycler)
    public RecyclerView buying_steps_recycler;
    @BindView(R.id.howwork)
    public TextView howwork;

    public Context context;
    /**
     * Cached form handed out by getInstance; it lives until its own onDestroy clears it.
     */
    public static BuyingStepsForm objInstance;
    public BuyingStepsAdapter adapter;
    /**
     * Rows shown by the adapter, refilled on each onCreateView.
     */
    public ArrayList<Steps> stepItems = new ArrayList<>();

    public EShopProduct eShopProduct;
    /**
     * Bundle key under which getInstance stores the product and onCreateView reads it back.
     */
    public static final String NEW_ZAY_ITEM = "NEW_ZAY_ITEM";

    public BuyingStepsForm() {

    }

    /**
     * Reuses one static instance until that instance is destroyed. Each call replaces its arguments
     * with the new product, so callers share a single form.
     */
    public static BuyingStepsForm getInstance(EShopProduct new_zay_item) {

        if (objInstance == null) {
            objInstance = new BuyingStepsForm();
        }
        Bundle args = new Bundle();

        args.putSerializable(NEW_ZAY_ITEM, new_zay_item);

        objInstance.setArguments(args);

        return objInstance;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the cached form clears the static field, so destroying some other instance leaves a
        // newer cached one in place.
        if (objInstance == this) {
            objInstance = null;
        }
    }

    @OnClick(R.id.back)
    public void onBackClick() {
        dismiss();
    }

    @OnClick(R.id.btn_continue)
    public void onClickedContinue() {
        // eShopProduct is set at the end of onCreateView, so the product passed on is the one from
        // the last getInstance call made before the view was built.
        dismiss();
        ChooseProductFragment.getInstance(eShopProduct).show(getFragmentManager(), "choseProduct");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style is set before super.onCreateDialog so the dialog is built with the app's
        // bottom-sheet theme.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.HtwetToeBottomSheetDialogTheme);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.buying_step_form_fragment, container, false);
        ButterKnife.bind(this, view);
        setCancelable(true);
        context = getContext();
        // The same form object can be shown again, so the list is emptied first; otherwise each
        // new view would add three more steps.
        stepItems.clear();

        // A font setting of exactly "eng" selects English text; any other value selects the
        // other-language strings.
        if (UtilFont.getFont(getContext()).equals("eng")) {
            stepItems.add(new Steps("Place an order", "Ordering is simple just need to add quantities that you want."));
            stepItems.add(new Steps("Receive phone call", "Our customer service will contact you to identify products and delivery location."));
            stepItems.add(new Steps("Receive the order", "Check and confirm the delivered items, if something goes wrong you can contact to customer service."));
        } else {

            stepItems.add(new Steps("ပစ္စည်းမှာယူခြင်း", "ဝယ်ယူလိုသော ပစ္စည်းများကို ရွေးချယ်ပါ။"));
            stepItems.add(new Steps("ဖုန်းလက်ခံဖြေကြားပါ (သို့) ခေါ်ပါ", "နမူနာဆိုင်မှ မှာယူထားသော ပစ္စည်းအရေအတွက်၊ ပို့ဆောင်ရမည့်နေရာနှင့် ပို့ဆောင်မည့်အချိန်တို့ကို အတည်ပြုရန်ဖုန်းခေါ်လာပါမည်။ သို့မဟုတ် နမူနာဆိုင်သို့ ဖုန်းခေါ်လိုပါက ၀၉၁၂၃ ၄၅၆၇၈ ကိုဆက်ပါ။"));
            stepItems.add(new Steps("ကုန်ပစ္စည်းလက်ခံခြင်း", "ပစ္စည်းများကိုစစ်ဆေး၍ လက်ခံရန်နှင့် လက်ငင်းငွေပေးချေပါ။"));
        }
        adapter = new BuyingStepsAdapter(context, stepItems);
        RecyclerView.LayoutManager recyle = new LinearLayoutManager(context);
        buying_steps_recycler.setLayoutManager(recyle);
        buying_steps_recycler.setHasFixedSize(true);
        buying_steps_recycler.setAdapter(adapter);

        // Each label uses the same "eng" test as the step list, so the steps and buttons stay in
        // one language.
        UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng") ? "Continue" : "ဆက်လုပ်",
                btnContinue, context);


        UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng") ? "Back" : "နောက်သို့",
                back, context);

        UtilFont.setMMText(UtilFont.getFont(getContext()).equals("eng") ? "How it Works" : "ဘယ်လိုဝယ်ရတာလဲ?",
                howwork, context);
        // Reads the product stored by getInstance under NEW_ZAY_ITEM; onClickedContinue passes it
        // on.
        eShopProduct = (EShopProduct) getArguments().getSerializable(NEW_ZAY_ITEM);

        return view;
    }
}
