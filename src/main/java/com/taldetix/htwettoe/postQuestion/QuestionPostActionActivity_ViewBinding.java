/*
 * Binds the views of the question-posting screen's layout into the public fields of a
 * QuestionPostActionActivity, and clears them again on unbind. Both constructors end in the second
 * one, which looks up each view by id under a root view and assigns it to the matching activity
 * field. unbind() nulls the same fields and may run only once per binding. The lookups need the
 * activity's layout to be inflated first, so a binding must be created after the content view is
 * set.
 */
package com.taldetix.htwettoe.postQuestion;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the activity it filled in, and that activity is the only state it keeps.
 */
public class QuestionPostActionActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind() sets it to null and uses that to detect a second call.
     */
    public QuestionPostActionActivity target;

    @UiThread
    public QuestionPostActionActivity_ViewBinding(QuestionPostActionActivity target) {
        // Searches from the window's decor view, so every id must exist in the layout already set
        // on the activity. A binding created before setContentView fails on the first lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuestionPostActionActivity_ViewBinding(QuestionPostActionActivity target, View source) {
        // Target is stored before the lookups so that unbind() can find it later.
        this.target = target;

        // Each lookup fails with an exception if the id is missing under source or the view is not
        // of the given class. The quoted string names the field in that error. Each class must
        // match the type of the activity field it is assigned to.
        target.profilePic = Utils.findRequiredViewAsType(source, R.id.user_photo, "field 'profilePic'", CircleImageView.class);
        target.badge_image = Utils.findRequiredViewAsType(source, R.id.img_roll, "field 'badge_image'", ImageView.class);
        target.postUsername = Utils.findRequiredViewAsType(source, R.id.textpostname, "field 'postUsername'", TextView.class);
        target.quesPostLocation = Utils.findRequiredViewAsType(source, R.id.sploc, "field 'quesPostLocation'", TextView.class);
        target.userText = Utils.findRequiredViewAsType(source, R.id.usertext, "field 'userText'", EditText.class);
        target.postImgList = Utils.findRequiredViewAsType(source, R.id.post_gallery_list, "field 'postImgList'", RecyclerView.class);
        target.fromCamera = Utils.findRequiredViewAsType(source, R.id.from_camera, "field 'fromCamera'", LinearLayout.class);
        target.fromGallery = Utils.findRequiredViewAsType(source, R.id.from_gallery, "field 'fromGallery'", LinearLayout.class);
        target.photo = Utils.findRequiredViewAsType(source, R.id.camera, "field 'photo'", TextView.class);
        target.galleryphoto = Utils.findRequiredViewAsType(source, R.id.gallery, "field 'galleryphoto'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.cameraIcon = Utils.findRequiredViewAsType(source, R.id.cameraIcon, "field 'cameraIcon'", ImageView.class);
        target.galleryIcon = Utils.findRequiredViewAsType(source, R.id.galleryIcon, "field 'galleryIcon'", ImageView.class);
        target.voiceIcon = Utils.findRequiredViewAsType(source, R.id.voiceIcon, "field 'voiceIcon'", ImageView.class);
        target.voice = Utils.findRequiredViewAsType(source, R.id.voice, "field 'voice'", TextView.class);
        target.fromvoice = Utils.findRequiredViewAsType(source, R.id.from_voice, "field 'fromvoice'", LinearLayout.class);
        target.badge_borderlayout = Utils.findRequiredViewAsType(source, R.id.badge_borderlayout, "field 'badge_borderlayout'", LinearLayout.class);
        target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", LinearLayout.class);
        target.sell_buy_layout = Utils.findRequiredViewAsType(source, R.id.sell_buy_layout, "field 'sell_buy_layout'", LinearLayout.class);
        target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", EditText.class);
        target.itemCount = Utils.findRequiredViewAsType(source, R.id.item_count, "field 'itemCount'", EditText.class);
        target.itemDesc = Utils.findRequiredViewAsType(source, R.id.item_desc, "field 'itemDesc'", EditText.class);
        target.personalPh = Utils.findRequiredViewAsType(source, R.id.personal_ph, "field 'personalPh'", EditText.class);
        target.groupSpinner = Utils.findRequiredViewAsType(source, R.id.group_spinner, "field 'groupSpinner'", Spinner.class);
        target.groupSelect = Utils.findRequiredViewAsType(source, R.id.group_select, "field 'groupSelect'", TextView.class);
        target.groupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionPostActionActivity target = this.target;
        // A second unbind on the same binding throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the binding is already marked as unbound
        // when the views are released.
        this.target = null;

        // Nulling every bound field removes the activity's references to the views, so they are
        // not held after unbinding.
        target.profilePic = null;
        target.badge_image = null;
        target.postUsername = null;
        target.quesPostLocation = null;
        target.userText = null;
        target.postImgList = null;
        target.fromCamera = null;
        target.fromGallery = null;
        target.photo = null;
        target.galleryphoto = null;
        target.toolbar = null;
        target.toolbarTitle = null;
        target.cameraIcon = null;
        target.galleryIcon = null;
        target.voiceIcon = null;
        target.voice = null;
        target.fromvoice = null;
        target.badge_borderlayout = null;
        target.footer = null;
        target.sell_buy_layout = null;
        target.itemName = null;
        target.itemCount = null;
        target.itemDesc = null;
        target.personalPh = null;
        target.groupSpinner = null;
        target.groupSelect = null;
        target.groupName = null;
    }
}
