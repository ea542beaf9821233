/*
 * Screen that lists the available languages and lets the user pick one, serving as the
 * LanguageView for LanguagePresenter. The presenter pushes the names through showLanguages and the
 * current choice through setSelectedPosition. Row taps then update selectedPosition through the
 * adapter callback. Apply asks the presenter to act on that value, and Cancel asks it to close the
 * screen.
 */
package com.brisavia.msi.ui.component.settings.language;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.SessionExpiredActivity;
import com.brisavia.msi.ui.views.SnackbarBuilder;
import translation.TranslationStore;

import java.util.List;

public class LanguageActivity extends SessionExpiredActivity implements LanguageView {

  CoordinatorLayout coordinatorLayout;
  RecyclerView listLanguages;
  LanguagePresenter presenter;
  TranslationStore translationStore;
  private LanguageAdapter adapter;
  /**
   * Index of the last chosen row, written both by the presenter and by row taps; applySelection
   * compares it with the language already in use.
   */
  private int selectedPosition;
  private Dialog loadingDialog;

  public static void start(Context context) {
    Intent intent = new Intent(context, LanguageActivity.class);
    context.startActivity(intent);
  }

  @Override
  public void setSelectedPosition(int position) {
    // Needs showLanguages to have run first, because adapter is only created there; onRestoreState
    // calls the two in that order.
    adapter.setSelectedPosition(position);
    adapter.notifyDataSetChanged();
    selectedPosition = position;
  }

  @Override
  public int getSelectedPosition() {
    return selectedPosition;
  }

  @Override
  public int getLayoutResId() {
    return R.layout.activity_language;
  }

  /**
   * Fills presenter and translationStore. initData depends on presenter being set here.
   */
  @Override
  protected void initViews() {
    ((MsiApplication) getApplication()).getAppComponent().inject(this);
  }

  @Override
  protected void initData() {
    // The base activity keeps its own reference to the attached presenter
    super.presenter = presenter;
    presenter.attachView(this);
  }

  @Override
  protected void setupToolbar() {
    super.setupToolbar();
    setHomeAsUpEnabled(true);
    setToolbarTitle("MSI_Settings_Language");
  }

  @Override
  public void close() {
    finish();
  }

  @Override
  public void showMessage(String message) {
    // Keeps the progress dialog so that clearMessage can dismiss it; the message argument is not
    // displayed.
    loadingDialog = getViewHelper().showProgressDialog(this);
  }

  @Override
  public ScreenName getScreenName() {
    return ScreenName.LANGUAGE_SETTINGS;
  }

  @Override
  public void clearMessage() {
    if (this.loadingDialog != null) {
      loadingDialog.dismiss();
    }
  }

  @Override
  public void showLanguages(List<String> languages) {
    listLanguages.setHasFixedSize(true);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    listLanguages.setLayoutManager(layoutManager);
    // Each call replaces any earlier adapter, and its callback copies every tapped row index into
    // selectedPosition, so Apply reads the latest tap.
    adapter = new LanguageAdapter(languages, position -> selectedPosition = position);
    listLanguages.setAdapter(adapter);
  }

  @Override
  public void onClick(View view) {
    // Views with any other id fall through and do nothing.
    switch (view.getId()) {
      case R.id.btn_Search_Apply:
        presenter.applySelection();
        break;
      case R.id.btn_Search_Cancel:
        presenter.cancel();
        break;
    }
  }

  @Override
  public void showError(String errorMessage) {
    SnackbarBuilder snackbarBuilder = new SnackbarBuilder();
    snackbarBuilder.setCoordinatorLayout(coordinatorLayout);
    // errorMessage is used as a key looked up in translationStore, not shown as is.
    snackbarBuilder.setMessage(translationStore.readTranslation(errorMessage));
    snackbarBuilder.setDuration(0);
    snackbarBuilder.build().show();
  }
}
