/*
 * Declares the list-side display calls of the manual selection screen on top of MessageView. Each
 * of its eleven methods also appears, with the same parameter types, in ManualSelectionView.
 */
package com.brisavia.msi.ui.component.inspection.selectCar.manual;

import android.support.v4.util.Pair;

import com.brisavia.msi.ui.base.callback.MessageView;

import java.util.List;

public interface ManualSelectionListView extends MessageView {

  void showLoading();

  void showEmptyState();

  void showItems(List<String> carListItems);

  void showItemsWithScroll(List<String> carListItems, boolean scrollable);

  void showPairs(List<Pair<String,String>> pairs);

  void showSelectedText(String selectedText);

  void showSearchHint(String errorMessage);

  void showWarning(String selectionText);

  void hideProgress();

  void resetList();

  void scrollToTop();
}
