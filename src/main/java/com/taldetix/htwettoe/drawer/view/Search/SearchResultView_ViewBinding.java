/*
 * Links SearchResultView's four annotated fields to their child views by id and sends see-all taps
 * to onSeeAllClick through a debouncing click listener. unbind undoes all of this and may run only
 * once.
 */
package com.taldetix.htwettoe.drawer.view.Search;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldetix.htwettoe.R;

public class SearchResultView_ViewBinding implements Unbinder {
  public SearchResultView target;

  public View seeAllView;

  @UiThread
  public SearchResultView_ViewBinding(SearchResultView target) {
    // Uses the view as its own lookup root, which matches ButterKnife.bind(this, this).
    this(target, target);
  }

  @UiThread
  public SearchResultView_ViewBinding(final SearchResultView target, View source) {
    this.target = target;

    View view;
    target.groupTitle = Utils.findRequiredViewAsType(source, R.id.group_title, "field 'groupTitle'", TextView.class);
    // Throws if the id is absent; the description names the field and the method for that error
    // message.
    view = Utils.findRequiredView(source, R.id.seeall, "field 'seeAll' and method 'onSeeAllClick'");
    target.seeAll = Utils.castView(view, R.id.seeall, "field 'seeAll'", TextView.class);
    // Kept so unbind can detach the listener after the target's fields are cleared.
    seeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeeAllClick();
      }
    });
    target.resultRecycler = Utils.findRequiredViewAsType(source, R.id.result_recycler, "field 'resultRecycler'", RecyclerView.class);
    target.searchItemLayout = Utils.findRequiredViewAsType(source, R.id.search_item_layout, "field 'searchItemLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultView target = this.target;
    // A null target means unbind already ran, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupTitle = null;
    target.seeAll = null;
    target.resultRecycler = null;
    target.searchItemLayout = null;

    // Removing the listener stops later taps from calling back into the released target.
    seeAllView.setOnClickListener(null);
    seeAllView = null;
  }
}
