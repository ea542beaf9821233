/*
 * Presenter for the language screen. On state restore it turns the Language enum into display
 * names, marks the one whose code matches the current locale, and subscribes to the translation
 * store's refresh signal. applySelection either closes when nothing changed or records the new
 * code and clears translations for it. When the refresh signal emits, the subscriber stores the
 * code in LocaleManager, posts a Marker on the event bus and closes the screen.
 */
package com.brisavia.msi.ui.component.settings.language;

import android.os.Bundle;

import com.brisavia.msi.bus.Marker;
import com.brisavia.msi.config.Language;
import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.fastprice2.LocaleManager;
import com.brisavia.msi.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LanguagePresenter extends BasePresenter<LanguageView> {

  private final LocaleManager localeManager;
  /**
   * Fixed in enum order, so list position i in the view stands for languageCodes[i].
   */
  private final Language[] languageCodes;
  private int selectedIndex = -1;
  private String selectedLanguageCode;

  public LanguagePresenter(LocaleManager localeManager) {
    languageCodes = Language.values();
    this.localeManager = localeManager;
  }

  // Stores the chosen language once the change has gone through, or shows the error
  private void saveSelectedLanguage() {
    subscriptions.add(getTranslationStore().observeShouldRefresh()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(result -> {
          // The started check keeps results that arrive after the presenter has stopped from
          // touching the view.
          if (!started.get()) return;
          localeManager.setLanguage(selectedLanguageCode);
          eventBus.post(new Marker());
          view.clearMessage();
          view.close();
        }, throwable -> {
          if (!started.get()) return;
          view.clearMessage();
          // The failure is wrapped in an ApiError with code 404 and its localized message, then
          // handed to the shared handleResponse.
          handleResponse(new ApiError(throwable.getLocalizedMessage(), 404), view);
        }));
  }

  @Override public void onRestoreState(Bundle savedState) {
    super.onRestoreState(savedState);
    String language = localeManager.getLanguage();
    List<String> languages = new ArrayList<>();
    for (int i = 0; i < languageCodes.length; i++) {
      Language languageCode = languageCodes[i];
      languages.add(languageCode.getName());
      // selectedIndex stays -1 when no code matches; an Apply with no tap then compares -1 with -1
      // and just closes.
      if (languageCode.getCode().equals(language)) selectedIndex = i;
    }
    view.showLanguages(languages);
    view.setSelectedPosition(selectedIndex);
    saveSelectedLanguage();
  }

  void applySelection() {
    int position = view.getSelectedPosition();
    if (position == selectedIndex) {
      view.close();
    } else {
      view.showMessage(null);
      // Must be set before the refresh signal emits, because the subscriber reads it at that
      // point.
      selectedLanguageCode = languageCodes[position].getCode();
      getTranslationStore().clearTranslation(selectedLanguageCode);
    }
  }

  void cancel() {
    view.close();
  }
}
