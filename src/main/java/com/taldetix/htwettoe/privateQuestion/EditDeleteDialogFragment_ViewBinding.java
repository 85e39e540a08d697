/*
 * Binds and clears the six views of EditDeleteDialogFragment for ButterKnife.bind. The constructor
 * looks up each id in the inflated layout and assigns the view to the matching public field.
 * unbind nulls those fields and the stored target, and a second call throws IllegalStateException.
 */
package com.taldetix.htwettoe.privateQuestion;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class EditDeleteDialogFragment_ViewBinding implements Unbinder {
  public EditDeleteDialogFragment target;

  @UiThread
  public EditDeleteDialogFragment_ViewBinding(EditDeleteDialogFragment target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws, naming the quoted field, when the id is absent or the
    // view has a different type. Layout ids and field types must therefore stay in step with the
    // fragment's @BindView annotations.
    target.postEdit = Utils.findRequiredViewAsType(source, R.id.post_edit, "field 'postEdit'", LinearLayout.class);
    target.postDelete = Utils.findRequiredViewAsType(source, R.id.post_delete, "field 'postDelete'", LinearLayout.class);
    target.txt_post_edit = Utils.findRequiredViewAsType(source, R.id.txt_post_edit, "field 'txt_post_edit'", TextView.class);
    target.txt_post_delete = Utils.findRequiredViewAsType(source, R.id.txt_post_delete, "field 'txt_post_delete'", TextView.class);
    target.deleteIcon = Utils.findRequiredViewAsType(source, R.id.deleteIcon, "field 'deleteIcon'", ImageView.class);
    target.editIcon = Utils.findRequiredViewAsType(source, R.id.editIcon, "field 'editIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditDeleteDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postEdit = null;
    target.postDelete = null;
    target.txt_post_edit = null;
    target.txt_post_delete = null;
    target.deleteIcon = null;
    target.editIcon = null;
  }
}
