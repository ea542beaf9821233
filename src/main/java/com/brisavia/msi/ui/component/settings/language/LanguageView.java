/*
 * Contract through which LanguagePresenter drives the language screen: showing the list, reading
 * and writing the selected index, and closing, in addition to the shared message and error
 * callbacks.
 */
package com.brisavia.msi.ui.component.settings.language;

import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.callback.ErrorDisplay;
import com.brisavia.msi.ui.base.callback.MessageView;

import java.util.List;

public interface LanguageView extends BasePresenter.View2, MessageView, ErrorDisplay {

  void setSelectedPosition(int position);

  int getSelectedPosition();

  void close();

  void showLanguages(List<String> languages);
}
