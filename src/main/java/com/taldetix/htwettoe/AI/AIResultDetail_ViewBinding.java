/*
 * Connects the view fields of an AIResultDetail screen to views in its layout, and later
 * disconnects them. The constructor searches a root view for each id, checks that the view found
 * has the expected class, and stores it in the matching field of the target. unbind sets every one
 * of those fields back to null. Each binding can be unbound only once, because a second call finds
 * no target and throws.
 */
package com.taldetix.htwettoe.AI;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class AIResultDetail_ViewBinding implements Unbinder {
   public AIResultDetail target;

   @UiThread
   public AIResultDetail_ViewBinding(AIResultDetail target) {
      // Uses the window's decor view as the search root, so every view in the activity's content
      // can be found; the activity's content view must already be set, or the lookups below fail.
      this(target, target.getWindow().getDecorView());
   }

   @UiThread
   public AIResultDetail_ViewBinding(AIResultDetail target, View source) {
      this.target = target;

      // findRequiredViewAsType throws if the id is absent under source or the view is not of the
      // given class; the quoted text names the field in that error. Every lookup below follows the
      // same pattern.
      target.aiResultImage = Utils.findRequiredViewAsType(source, R.id.ai_result_image, "field 'aiResultImage'", ImageView.class);
      target.resultDesc = Utils.findRequiredViewAsType(source, R.id.result_desc, "field 'resultDesc'", TextView.class);
      target.diseaseLayout = Utils.findRequiredViewAsType(source, R.id.disease_layout, "field 'diseaseLayout'", LinearLayout.class);
      target.disease = Utils.findRequiredViewAsType(source, R.id.disease, "field 'disease'", TextView.class);
      target.diseasePercentage = Utils.findRequiredViewAsType(source, R.id.disease_percentage, "field 'diseasePercentage'", TextView.class);
      target.pest = Utils.findRequiredViewAsType(source, R.id.pest, "field 'pest'", TextView.class);
      target.pestLayout = Utils.findRequiredViewAsType(source, R.id.pest_layout, "field 'pestLayout'", LinearLayout.class);
      target.pestPercentage = Utils.findRequiredViewAsType(source, R.id.pest_percentage, "field 'pestPercentage'", TextView.class);
      target.resultLayout = Utils.findRequiredViewAsType(source, R.id.result_layout, "field 'resultLayout'", LinearLayout.class);
      target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
      target.txtReadMore = Utils.findRequiredViewAsType(source, R.id.txt_read_more, "field 'txtReadMore'", TextView.class);
      target.readMoreLayout = Utils.findRequiredViewAsType(source, R.id.read_more_layout, "field 'readMoreLayout'", RelativeLayout.class);
      target.aiDetailScrollView = Utils.findRequiredViewAsType(source, R.id.ai_detail_scroll_view, "field 'aiDetailScrollView'", ScrollView.class);
      target.readMoreIcon = Utils.findRequiredViewAsType(source, R.id.read_more_icon, "field 'readMoreIcon'", ImageView.class);
      // The lookup id is R.id.imag_checked while the field is imagechecked, so renaming either one
      // means updating this line.
      target.imagechecked = Utils.findRequiredViewAsType(source, R.id.imag_checked, "field 'imagechecked'", ImageView.class);
      target.ai_relative_layout = Utils.findRequiredViewAsType(source, R.id.ai_relative_layout, "field 'ai_relative_layout'", RelativeLayout.class);
      target.ai_linear_layout = Utils.findRequiredViewAsType(source, R.id.ai_linear_layout, "field 'ai_linear_layout'", LinearLayout.class);
      target.ai_message_title = Utils.findRequiredViewAsType(source, R.id.ai_message_title, "field 'ai_message_title'", TextView.class);
      target.ai_message_description = Utils.findRequiredViewAsType(source, R.id.ai_message_description, "field 'ai_message_description'", TextView.class);
      target.ai_message_percentage = Utils.findRequiredViewAsType(source, R.id.ai_message_percentage, "field 'ai_message_percentage'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      // The target is copied to a local before this.target is cleared, so the fields can still be
      // reset after the binding drops its own reference.
      AIResultDetail target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      // Clearing the fields releases the target's hold on the view tree; any code that reads these
      // fields after unbind gets null.
      target.aiResultImage = null;
      target.resultDesc = null;
      target.diseaseLayout = null;
      target.disease = null;
      target.diseasePercentage = null;
      target.pest = null;
      target.pestLayout = null;
      target.pestPercentage = null;
      target.resultLayout = null;
      target.toolbar = null;
      target.toolbarTitle = null;
      target.txtReadMore = null;
      target.readMoreLayout = null;
      target.aiDetailScrollView = null;
      target.readMoreIcon = null;
      target.imagechecked = null;
      target.ai_relative_layout = null;
      target.ai_linear_layout = null;
      target.ai_message_title = null;
      target.ai_message_description = null;
      target.ai_message_percentage = null;
   }
}
