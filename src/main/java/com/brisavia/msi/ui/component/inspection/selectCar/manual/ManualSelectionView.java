/*
 * Lists the calls ManualSelectionPresenter makes on its screen, adding step, retry and result
 * methods to the list-display calls. Item lists arrive as display labels only, except in
 * showPairs, which gets id and label pairs. The presenter picks showCar or showCarWithFlow from
 * its flow type.
 */
package com.brisavia.msi.ui.component.inspection.selectCar.manual;

import android.support.v4.util.Pair;

import com.brisavia.msi.model.CustomerDetails;
import com.brisavia.msi.model.vehicle.Vehicle;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.BaseActivityView;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.SessionExpiredView;
import com.brisavia.msi.ui.base.callback.MessageView;

import java.util.List;

public interface ManualSelectionView extends BasePresenter.View2, SessionExpiredView, BaseActivityView, MessageView {

  /**
   * shouldPlayAnimation is false when the first step is opened and true only for steps reached
   * through a user pick.
   */
  void showStep(String title, ScreenName currentStepScreen, boolean shouldPlayAnimation);

  void showRetry();

  void showCar(Vehicle vehicleFull);

  void showCarWithFlow(Vehicle vehicleFull, int type, CustomerDetails customerDetails);

  void showItems(List<String> items);

  void showSelectedText(String text);

  void animateNextStep();

  void showItemsWithScroll(List<String> items, boolean scroll);

  void showLoading();

  void showEmptyState();

  void showPairs(List<Pair<String, String>> pairs);

  void showSearchHint(String errorMessage);

  void showWarning(String selectionText);

  void hideProgress();

  void resetList();

  void scrollToTop();
}
