/*
 * Finds each widget of the registration screen under a root view and stores it in the matching
 * field of a RegistrationDetail, then clears those fields again through the ButterKnife Unbinder
 * contract. The one-argument constructor takes the window's decor view as the root and hands off
 * to the two-argument constructor, which does every lookup in a fixed order. Each lookup goes
 * through Utils.findRequiredViewAsType, which throws an IllegalStateException if the id is absent
 * under the root or the view has another type. The binding must be built before unbind is called,
 * and unbind may run only once per binding.
 */
package com.taldetix.htwettoe.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

/**
 * Make one instance per bound screen and keep it until the views should be released. The only
 * state is the target reference, which serves both as the object to clear and as the marker of
 * whether unbinding has already happened.
 */
public class RegistrationDetail_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards. That null is how unbind tells a
   * first call from a repeated one.
   */
  public RegistrationDetail target;

  /**
   * Suited to binding an activity. The whole window hierarchy is searched, so the layout holding
   * these ids must already be attached to the window, or the first lookup throws.
   */
  @UiThread
  public RegistrationDetail_ViewBinding(RegistrationDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source may be any view whose subtree holds every id below. If a lookup throws partway, the
   * fields assigned before it keep their views, later ones keep their old values, and no binding
   * object is returned.
   */
  @UiThread
  public RegistrationDetail_ViewBinding(RegistrationDetail target, View source) {
    this.target = target;

    // Each call pairs a field with a layout id and an expected class. The quoted description is
    // used only to build the exception message, so it must name the field on the left for an error
    // to point at the right place.
    target.gender_spinner = Utils.findRequiredViewAsType(source, R.id.gender_spinner, "field 'gender_spinner'", Spinner.class);
    // Views are matched by id and not by field name. Here the field spinner is filled from
    // R.id.occuspinner, so renaming the field means changing only the left side and the
    // description.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.occuspinner, "field 'spinner'", Spinner.class);
    target.txthint = Utils.findRequiredViewAsType(source, R.id.txthint, "field 'txthint'", TextView.class);
    target.txt_state = Utils.findRequiredViewAsType(source, R.id.txtstate, "field 'txt_state'", TextView.class);
    target.txt_township = Utils.findRequiredViewAsType(source, R.id.txttownship, "field 'txt_township'", TextView.class);
    target.txt_maincrop = Utils.findRequiredViewAsType(source, R.id.txtmaincrop, "field 'txt_maincrop'", TextView.class);
    target.txt_secondcrop = Utils.findRequiredViewAsType(source, R.id.txtsecondcrop, "field 'txt_secondcrop'", TextView.class);
    // The radio group and its buttons are looked up separately from the same root, not from inside
    // the group. Moving a button out of the group in the layout would still bind without error.
    target.extension_worker_radio = Utils.findRequiredViewAsType(source, R.id.extension_worker_radio, "field 'extension_worker_radio'", RadioGroup.class);
    target.extension_yes = Utils.findRequiredViewAsType(source, R.id.extension_yes, "field 'extension_yes'", RadioButton.class);
    target.extension_no = Utils.findRequiredViewAsType(source, R.id.extension_no, "field 'extension_no'", RadioButton.class);
    target.extension_yes_editText = Utils.findRequiredViewAsType(source, R.id.extension_yes_editText, "field 'extension_yes_editText'", EditText.class);
    target.layout_state = Utils.findRequiredViewAsType(source, R.id.layout_state, "field 'layout_state'", RelativeLayout.class);
    target.layout_township = Utils.findRequiredViewAsType(source, R.id.layout_township, "field 'layout_township'", RelativeLayout.class);
    target.lbl_agrochemical = Utils.findRequiredViewAsType(source, R.id.lbl_agrochemical, "field 'lbl_agrochemical'", TextView.class);
    target.lbl_fertilizer = Utils.findRequiredViewAsType(source, R.id.lbl_fertilizer, "field 'lbl_fertilizer'", TextView.class);
    target.lbl_onboardphno = Utils.findRequiredViewAsType(source, R.id.lbl_onboardphno, "field 'lbl_onboardphno'", TextView.class);
    target.onboardphno = Utils.findRequiredViewAsType(source, R.id.onboardphno, "field 'onboardphno'", EditText.class);
    target.moonsoon_acres_layout = Utils.findRequiredViewAsType(source, R.id.moonsoon_acres_layout, "field 'moonsoon_acres_layout'", LinearLayout.class);
    target.winter_acres_layout = Utils.findRequiredViewAsType(source, R.id.winter_acres_layout, "field 'winter_acres_layout'", LinearLayout.class);
    target.layout_maincrop = Utils.findRequiredViewAsType(source, R.id.layout_maincrop, "field 'layout_maincrop'", RelativeLayout.class);
    // The id is used exactly as it is declared in R.id, so it must keep matching the layout
    // even though it differs from the field name.
    target.layout_secondcrop = Utils.findRequiredViewAsType(source, R.id.layour_secondcrop, "field 'layout_secondcrop'", RelativeLayout.class);
    // Field and id are spelled differently on this line: the field layout_argochemical is filled
    // from R.id.layout_agrochemical. Renaming either side needs an edit here.
    target.layout_argochemical = Utils.findRequiredViewAsType(source, R.id.layout_agrochemical, "field 'layout_argochemical'", RelativeLayout.class);
    target.layout_fertilizer = Utils.findRequiredViewAsType(source, R.id.layout_fertilizer, "field 'layout_fertilizer'", RelativeLayout.class);
    target.sell = Utils.findRequiredViewAsType(source, R.id.sell, "field 'sell'", TextView.class);
    target.lbl_sellagrochemical = Utils.findRequiredViewAsType(source, R.id.lbl_sellagrochemical, "field 'lbl_sellagrochemical'", TextView.class);
    target.lbl_sellfertilizer = Utils.findRequiredViewAsType(source, R.id.lbl_sellfertilizer, "field 'lbl_sellfertilizer'", TextView.class);
    target.buycrop_title = Utils.findRequiredViewAsType(source, R.id.buycrop_title, "field 'buycrop_title'", TextView.class);
    target.textgrowcrop = Utils.findRequiredViewAsType(source, R.id.textgrowcrop, "field 'textgrowcrop'", TextView.class);
    target.layout_sell = Utils.findRequiredViewAsType(source, R.id.layout_sell, "field 'layout_sell'", RelativeLayout.class);
    target.layout_sellagrochemical = Utils.findRequiredViewAsType(source, R.id.layout_sellagrochemical, "field 'layout_sellagrochemical'", RelativeLayout.class);
    target.layout_sellfertilizer = Utils.findRequiredViewAsType(source, R.id.layout_sellfertilizer, "field 'layout_sellfertilizer'", RelativeLayout.class);
    target.layout_buy = Utils.findRequiredViewAsType(source, R.id.layout_buy, "field 'layout_buy'", RelativeLayout.class);
    target.layout_grow = Utils.findRequiredViewAsType(source, R.id.layout_grow, "field 'layout_grow'", RelativeLayout.class);
    target.layout_company = Utils.findRequiredViewAsType(source, R.id.layout_company, "field 'layout_company'", RelativeLayout.class);
    // The id and the field share the spelling layout_pcomany, so it must match the layout exactly
    // as written.
    target.layout_pcomany = Utils.findRequiredViewAsType(source, R.id.layout_pcomany, "field 'layout_pcomany'", RelativeLayout.class);
    target.layout_ngo = Utils.findRequiredViewAsType(source, R.id.layout_ngo, "field 'layout_ngo'", RelativeLayout.class);
    target.crop_radio = Utils.findRequiredViewAsType(source, R.id.crop_radio, "field 'crop_radio'", RadioGroup.class);
    target.crop_yes = Utils.findRequiredViewAsType(source, R.id.crop_yes, "field 'crop_yes'", RadioButton.class);
    target.crop_no = Utils.findRequiredViewAsType(source, R.id.crop_no, "field 'crop_no'", RadioButton.class);
    target.lbl_onboardsearch = Utils.findRequiredViewAsType(source, R.id.lbl_onboardsearch, "field 'lbl_onboardsearch'", TextView.class);
    target.et_onboardsearch = Utils.findRequiredViewAsType(source, R.id.et_onboardsearch, "field 'et_onboardsearch'", EditText.class);
    // The view with id onboardsearch must be an ImageView or a subclass of it, even though the
    // field is named like a button. Any other widget type makes this lookup throw.
    target.btn_onboardsearch = Utils.findRequiredViewAsType(source, R.id.onboardsearch, "field 'btn_onboardsearch'", ImageView.class);
    target.img_buy = Utils.findRequiredViewAsType(source, R.id.img_buy, "field 'img_buy'", ImageView.class);
    target.img_grow = Utils.findRequiredViewAsType(source, R.id.img_grow, "field 'img_grow'", ImageView.class);
    target.img_spanner = Utils.findRequiredViewAsType(source, R.id.img_spanner, "field 'img_spanner'", ImageView.class);
    target.img_township = Utils.findRequiredViewAsType(source, R.id.img_township, "field 'img_township'", ImageView.class);
    target.img_maincrop = Utils.findRequiredViewAsType(source, R.id.img_maincrop, "field 'img_maincrop'", ImageView.class);
    target.img_secondcrop = Utils.findRequiredViewAsType(source, R.id.img_secondcrop, "field 'img_secondcrop'", ImageView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", EditText.class);
    target.lbl_name = Utils.findRequiredViewAsType(source, R.id.lbl_name, "field 'lbl_name'", TextView.class);
    // The mobile number label and input come from R.id.lbl_phno and R.id.phno, not from ids
    // matching the field names lblmobno and mobileno.
    target.lblmobno = Utils.findRequiredViewAsType(source, R.id.lbl_phno, "field 'lblmobno'", TextView.class);
    target.mobileno = Utils.findRequiredViewAsType(source, R.id.phno, "field 'mobileno'", EditText.class);
    // The field gender holds the TextView R.id.textgender. The gender RadioGroup itself comes from
    // R.id.gender and is stored in radioGroupId further down.
    target.gender = Utils.findRequiredViewAsType(source, R.id.textgender, "field 'gender'", TextView.class);
    // Male and Female start with capitals and are bound from the lowercase ids male and female.
    target.Male = Utils.findRequiredViewAsType(source, R.id.male, "field 'Male'", RadioButton.class);
    target.Female = Utils.findRequiredViewAsType(source, R.id.female, "field 'Female'", RadioButton.class);
    target.occupation = Utils.findRequiredViewAsType(source, R.id.occupation, "field 'occupation'", TextView.class);
    target.village = Utils.findRequiredViewAsType(source, R.id.village, "field 'village'", EditText.class);
    target.lblvillage = Utils.findRequiredViewAsType(source, R.id.lbl_village, "field 'lblvillage'", TextView.class);
    // The RadioGroup with id gender lands in radioGroupId, which is not the field named gender.
    // Code that reads the checked button must use this field.
    target.radioGroupId = Utils.findRequiredViewAsType(source, R.id.gender, "field 'radioGroupId'", RadioGroup.class);
    target.crop_title = Utils.findRequiredViewAsType(source, R.id.crop_title, "field 'crop_title'", TextView.class);
    target.scrop_title = Utils.findRequiredViewAsType(source, R.id.scrop_title, "field 'scrop_title'", TextView.class);
    target.lblmoonacres = Utils.findRequiredViewAsType(source, R.id.lbl_moonacres, "field 'lblmoonacres'", TextView.class);
    target.lblwinacres = Utils.findRequiredViewAsType(source, R.id.lbl_winteracres, "field 'lblwinacres'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TextView.class);
    target.moonacres = Utils.findRequiredViewAsType(source, R.id.moonsoon_acres, "field 'moonacres'", EditText.class);
    target.winacres = Utils.findRequiredViewAsType(source, R.id.winter_acres, "field 'winacres'", EditText.class);
    target.txtbuy = Utils.findRequiredViewAsType(source, R.id.txtbuy, "field 'txtbuy'", TextView.class);
    target.txtgrow = Utils.findRequiredViewAsType(source, R.id.txtgrow, "field 'txtgrow'", TextView.class);
    // The lookup expects Spinner, despite the txt prefix on txt_agrochemical and txt_fertilizer. A
    // TextView at these ids would make it throw.
    target.txt_agrochemical = Utils.findRequiredViewAsType(source, R.id.txt_agrochemical, "field 'txt_agrochemical'", Spinner.class);
    target.txt_fertilizer = Utils.findRequiredViewAsType(source, R.id.txt_fertilizer, "field 'txt_fertilizer'", Spinner.class);
    // Both cards must be androidx CardView or a subclass. They are found by the ids firstFrag and
    // secondFrag and stored in the fields first and second.
    target.first = Utils.findRequiredViewAsType(source, R.id.firstFrag, "field 'first'", CardView.class);
    target.second = Utils.findRequiredViewAsType(source, R.id.secondFrag, "field 'second'", CardView.class);
    // The next and previous controls are typed as TextView. Any subclass of TextView in the layout
    // satisfies the lookup, and other widget types do not.
    target.button = Utils.findRequiredViewAsType(source, R.id.next, "field 'button'", TextView.class);
    target.prevButton = Utils.findRequiredViewAsType(source, R.id.previous, "field 'prevButton'", TextView.class);
    target.onsearch_register = Utils.findRequiredViewAsType(source, R.id.onsearch_register, "field 'onsearch_register'", TextView.class);
    target.onsearch_guest = Utils.findRequiredViewAsType(source, R.id.onsearch_guest, "field 'onsearch_guest'", TextView.class);
    target.onsearch_total = Utils.findRequiredViewAsType(source, R.id.onsearch_total, "field 'onsearch_total'", TextView.class);
    target.lbl_project = Utils.findRequiredViewAsType(source, R.id.lbl_project, "field 'lbl_project'", TextView.class);
    target.txt_project = Utils.findRequiredViewAsType(source, R.id.txt_project, "field 'txt_project'", EditText.class);
    target.confirm_project = Utils.findRequiredViewAsType(source, R.id.confirm_project, "field 'confirm_project'", TextView.class);
    target.email_address = Utils.findRequiredViewAsType(source, R.id.email_address, "field 'email_address'", EditText.class);
    target.lbl_email = Utils.findRequiredViewAsType(source, R.id.lbl_email, "field 'lbl_email'", TextView.class);
    target.email_form = Utils.findRequiredViewAsType(source, R.id.email_form, "field 'email_form'", LinearLayout.class);
    // Once this line is reached, every field listed here holds a view. Adding a binding means
    // adding a line here and a matching null assignment in unbind.
    target.phone_form = Utils.findRequiredViewAsType(source, R.id.phone_form, "field 'phone_form'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call super.unbind(), or the fields below keep their views.
   * A second call on the same binding throws instead of doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the shared field can be cleared before the views are released, while
    // the clearing below still reaches the same object.
    RegistrationDetail target = this.target;
    // Reaching here with a null target means unbind already ran. The exception makes a double
    // release visible instead of silently ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call sees null and throws at the check
    // above.
    this.target = null;

    // Fields are released in the same order they were assigned, one for one. After this point code
    // in the target must not use them without first rebinding.
    target.gender_spinner = null;
    target.spinner = null;
    target.txthint = null;
    target.txt_state = null;
    target.txt_township = null;
    target.txt_maincrop = null;
    target.txt_secondcrop = null;
    target.extension_worker_radio = null;
    target.extension_yes = null;
    target.extension_no = null;
    target.extension_yes_editText = null;
    target.layout_state = null;
    target.layout_township = null;
    target.lbl_agrochemical = null;
    target.lbl_fertilizer = null;
    target.lbl_onboardphno = null;
    target.onboardphno = null;
    target.moonsoon_acres_layout = null;
    target.winter_acres_layout = null;
    target.layout_maincrop = null;
    target.layout_secondcrop = null;
    target.layout_argochemical = null;
    target.layout_fertilizer = null;
    target.sell = null;
    target.lbl_sellagrochemical = null;
    target.lbl_sellfertilizer = null;
    target.buycrop_title = null;
    target.textgrowcrop = null;
    target.layout_sell = null;
    target.layout_sellagrochemical = null;
    target.layout_sellfertilizer = null;
    target.layout_buy = null;
    target.layout_grow = null;
    target.layout_company = null;
    target.layout_pcomany = null;
    target.layout_ngo = null;
    target.crop_radio = null;
    target.crop_yes = null;
    target.crop_no = null;
    target.lbl_onboardsearch = null;
    target.et_onboardsearch = null;
    target.btn_onboardsearch = null;
    target.img_buy = null;
    target.img_grow = null;
    target.img_spanner = null;
    target.img_township = null;
    target.img_maincrop = null;
    target.img_secondcrop = null;
    target.txt_name = null;
    target.lbl_name = null;
    target.lblmobno = null;
    target.mobileno = null;
    target.gender = null;
    target.Male = null;
    target.Female = null;
    target.occupation = null;
    target.village = null;
    target.lblvillage = null;
    target.radioGroupId = null;
    target.crop_title = null;
    target.scrop_title = null;
    target.lblmoonacres = null;
    target.lblwinacres = null;
    target.header = null;
    target.moonacres = null;
    target.winacres = null;
    target.txtbuy = null;
    target.txtgrow = null;
    target.txt_agrochemical = null;
    target.txt_fertilizer = null;
    target.first = null;
    target.second = null;
    target.button = null;
    target.prevButton = null;
    target.onsearch_register = null;
    target.onsearch_guest = null;
    target.onsearch_total = null;
    target.lbl_project = null;
    target.txt_project = null;
    target.confirm_project = null;
    target.email_address = null;
    target.lbl_email = null;
    target.email_form = null;
    // After this last assignment the target still exists but holds none of the views found by the
    // constructor. This binding cannot be reused and has to be built again to rebind.
    target.phone_form = null;
  }
}
