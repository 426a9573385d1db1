/*
 * Butter Knife binding for CapitalTypeFragment. The constructor looks up each required view in
 * source, writes it into the fragment's fields and wires the tv_drawmoney view to onViewClicked.
 * unbind later clears those fields and the listener. The fields are assigned directly, so they
 * must stay visible to this class in the same package, and every id must exist in the layout.
 */
package com.dd2007.app.banglifeshop.MVP.fragment.capital_page;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dd2007.app.banglifeshop.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class CapitalTypeFragment_ViewBinding<T extends CapitalTypeFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener from the same view after the fragment's
   * field has been cleared.
   */
  private View viewTvDrawmoney;

  public CapitalTypeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Required lookups throw IllegalStateException, naming the field, when the id is missing from
    // the layout.
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.tv_drawmoney, "field 'tvDrawmoney' and method 'onViewClicked'");
    target.tvDrawmoney = finder.castView(view, R.id.tv_drawmoney, "field 'tvDrawmoney'", TextView.class);
    viewTvDrawmoney = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run once after
    // the first, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitlevalue1 = finder.findRequiredViewAsType(source, R.id.tv_titlevalue1, "field 'tvTitlevalue1'", TextView.class);
    target.tvTitlevalue2 = finder.findRequiredViewAsType(source, R.id.tv_titlevalue2, "field 'tvTitlevalue2'", TextView.class);
    target.tvMoneytitle1 = finder.findRequiredViewAsType(source, R.id.tv_moneytitle1, "field 'tvMoneytitle1'", TextView.class);
    target.tvMoneytitle2 = finder.findRequiredViewAsType(source, R.id.tv_moneytitle2, "field 'tvMoneytitle2'", TextView.class);
    target.llMoneytitle2 = finder.findRequiredViewAsType(source, R.id.ll_moneytitle2, "field 'llMoneytitle2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.tvDrawmoney = null;
    target.tvTitlevalue1 = null;
    target.tvTitlevalue2 = null;
    target.tvMoneytitle1 = null;
    target.tvMoneytitle2 = null;
    target.llMoneytitle2 = null;

    viewTvDrawmoney.setOnClickListener(null);
    viewTvDrawmoney = null;

    this.target = null;
  }
}
