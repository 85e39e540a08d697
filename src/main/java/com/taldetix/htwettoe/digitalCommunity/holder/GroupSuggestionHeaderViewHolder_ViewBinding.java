/*
 * Assigns the header holder's three TextView fields from the row view by id and nulls them again
 * in unbind. Each lookup throws if its id is absent or the view is not a TextView, so the layout
 * must contain all three.
 */
package com.taldetix.htwettoe.digitalCommunity.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class GroupSuggestionHeaderViewHolder_ViewBinding implements Unbinder {
  public GroupSuggestionHeaderViewHolder target;

  @UiThread
  public GroupSuggestionHeaderViewHolder_ViewBinding(GroupSuggestionHeaderViewHolder target,
      View source) {
    this.target = target;

    target.communitiesText = Utils.findRequiredViewAsType(source, R.id.communities_text, "field 'communitiesText'", TextView.class);
    target.suggestionText = Utils.findRequiredViewAsType(source, R.id.communities_suggestion_text, "field 'suggestionText'", TextView.class);
    target.bodyText = Utils.findRequiredViewAsType(source, R.id.communities_body_text,
        "field 'bodyText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupSuggestionHeaderViewHolder target = this.target;
    // Calling unbind twice on the same binding throws, because target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.communitiesText = null;
    target.suggestionText = null;
    target.bodyText = null;
  }
}
