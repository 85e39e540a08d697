/*
 * Connects AI_Activity's toolbar and text fields to views in its layout, and routes the photo and
 * camera layout clicks to the activity's handlers. The two clickable views are kept in fields so
 * unbind can remove their listeners. Clicks pass through DebouncingOnClickListener, which drops
 * rapid repeated clicks. unbind clears the fields and listeners, and throws if it is called a
 * second time.
 */
package com.taldetix.htwettoe.AI;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class AI_Activity_ViewBinding implements Unbinder {
   public AI_Activity target;

   /**
    * These are kept only so unbind can detach the listeners and drop the views.
    */
   public View photoLayoutView;
   public View cameraLayoutView;

   @UiThread
   public AI_Activity_ViewBinding(AI_Activity target) {
      this(target, target.getWindow().getDecorView());
   }

   @UiThread
   public AI_Activity_ViewBinding(final AI_Activity target, View source) {
      this.target = target;

      View view;
      target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
      target.name_textview = Utils.findRequiredViewAsType(source, R.id.name_textview, "field 'name_textview'", TextView.class);
      target.ai_noti_textview = Utils.findRequiredViewAsType(source, R.id.ai_noti_textview, "field 'ai_noti_textview'", TextView.class);
      target.welcome_ai_textview = Utils.findRequiredViewAsType(source, R.id.welcome_ai_textview, "field 'welcome_ai_textview'", TextView.class);
      target.choose_photo_ai_textview = Utils.findRequiredViewAsType(source, R.id.choose_photo_ai_textview, "field 'choose_photo_ai_textview'", TextView.class);
      target.choose_camera_ai_textview = Utils.findRequiredViewAsType(source, R.id.choose_camera_ai_textview, "field 'choose_camera_ai_textview'", TextView.class);
      // The "method" description names the handler in the error thrown when the photo_layout id is
      // missing.
      view = Utils.findRequiredView(source, R.id.photo_layout, "method 'onPhotoLayoutClick'");
      photoLayoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onPhotoLayoutClick();
         }
      });
      view = Utils.findRequiredView(source, R.id.camera_layout, "method 'onCameraLayoutClick'");
      cameraLayoutView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onCameraLayoutClick();
         }
      });
   }

   @Override
   @CallSuper
   public void unbind() {
      AI_Activity target = this.target;
      // A cleared target means unbind already ran, so a repeated call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.toolbar = null;
      target.toolbar_title = null;
      target.name_textview = null;
      target.ai_noti_textview = null;
      target.welcome_ai_textview = null;
      target.choose_photo_ai_textview = null;
      target.choose_camera_ai_textview = null;

      // Removing the listeners breaks the views' references to the activity through the anonymous
      // listeners, so the views no longer keep it alive.
      photoLayoutView.setOnClickListener(null);
      photoLayoutView = null;
      cameraLayoutView.setOnClickListener(null);
      cameraLayoutView = null;
   }
}
