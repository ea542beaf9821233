package com.brisavia.msi.ui.base;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavia.msi.R;

/**
 * ButterKnife binding for BaseActivity's toolbar, home icon and settings icon. The constructor
 * attaches debouncing click listeners that route to target.onClick. unbind clears the fields and
 * listeners so the views no longer reference the activity.
 */
public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  private View homeView;

  private View settingsView;

  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.ic_toolbar_home);
    target.icHome = Utils.castView(view, R.id.ic_toolbar_home, "field 'icHome'", ImageView.class);
    // When the home icon is absent, no listener is set and homeView stays null, which unbind
    // checks.
    if (view != null) {
      homeView = view;
      // The debouncing listener drops extra taps that arrive before the current click has been
      // handled.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0){
          target.onClick(p0);
        }
      });
    }
    // Optional lookup: layouts without a toolbar leave the field null.
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = source.findViewById(R.id.ic_toolbar_settings);
    target.icSettings = Utils.castView(view, R.id.ic_toolbar_settings, "field 'icSettings'", ImageView.class);
    if (view != null) {
      settingsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0){
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    // A second unbind fails fast, because the target was set to null on the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.icHome = null;
    target.toolbar = null;
    target.icSettings = null;

    if (homeView != null) {
      homeView.setOnClickListener(null);
      homeView = null;
    }
    if (settingsView != null) {
      settingsView.setOnClickListener(null);
      settingsView = null;
    }
  }
}
