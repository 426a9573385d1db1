/*
 * Connects the fragment to its view binding: bind returns a CapitalTypeFragment_ViewBinding built
 * from the target, finder and source, and that object serves as the Unbinder.
 */
package com.dd2007.app.banglifeshop.MVP.fragment.capital_page;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CapitalTypeFragment_ViewBinder
    implements ViewBinder<CapitalTypeFragment> {
  @Override
  public Unbinder bind(Finder finder, CapitalTypeFragment target, Object source) {
    return new CapitalTypeFragment_ViewBinding<>(target, finder, source);
  }
}
