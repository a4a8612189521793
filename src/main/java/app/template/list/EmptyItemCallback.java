/*
 * Holds a ThemePresenter but ignores every item child click, so wiring it in makes child taps do
 * nothing.
 */
package app.template.list;

import android.view.View;

import app.util.listener.ItemChildClickListener;

public class EmptyItemCallback implements ItemChildClickListener {
  public final ThemePresenter presenter;

  public EmptyItemCallback(ThemePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onItemChildClick(Object o, View view) {}
}
