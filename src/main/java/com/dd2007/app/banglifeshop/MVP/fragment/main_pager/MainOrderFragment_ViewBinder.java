/*
 * Gives ButterKnife a binder for MainOrderFragment by building a MainOrderFragment_ViewBinding
 * over the target, finder and source.
 */
package com.dd2007.app.banglifeshop.MVP.fragment.main_pager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainOrderFragment_ViewBinder implements ViewBinder<MainOrderFragment> {
  @Override
  public Unbinder bind(Finder finder, MainOrderFragment target, Object source) {
    return new MainOrderFragment_ViewBinding<>(target, finder, source);
  }
}
