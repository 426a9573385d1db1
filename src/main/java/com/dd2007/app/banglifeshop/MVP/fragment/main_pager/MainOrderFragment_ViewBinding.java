/*
 * Butter Knife binding for MainOrderFragment. The constructor fills the fragment's two lists, its
 * swipe-refresh layout and its ll_jd_home container from required views, and routes clicks on
 * iv_jd_click to onViewClicked. unbind nulls those fields and detaches the listener, and may run
 * only once.
 */
package com.dd2007.app.banglifeshop.MVP.fragment.main_pager;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dd2007.app.banglifeshop.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class MainOrderFragment_ViewBinding<T extends MainOrderFragment> implements Unbinder {
  protected T target;

  /**
   * Held so that unbind can detach the listener after target.ivJdClick has been cleared.
   */
  private View viewIvJdClick;

  public MainOrderFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.jdRecyclerView = finder.findRequiredViewAsType(source, R.id.jd_recycler_view, "field 'jdRecyclerView'", RecyclerView.class);
    // One lookup serves both the field and the click wiring; the description string names both, so
    // a missing id reports both uses.
    view = finder.findRequiredView(source, R.id.iv_jd_click, "field 'ivJdClick' and method 'onViewClicked'");
    target.ivJdClick = finder.castView(view, R.id.iv_jd_click, "field 'ivJdClick'", ImageView.class);
    viewIvJdClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llJdHome = finder.findRequiredViewAsType(source, R.id.ll_jd_home, "field 'llJdHome'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag. It is set to null last, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.jdRecyclerView = null;
    target.ivJdClick = null;
    target.llJdHome = null;

    viewIvJdClick.setOnClickListener(null);
    viewIvJdClick = null;

    this.target = null;
  }
}
