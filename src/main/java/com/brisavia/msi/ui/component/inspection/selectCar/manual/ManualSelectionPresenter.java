/*
 * Walks the user through six picks (make, model, year, body type, variant and trim), where each
 * pick requests the list for the next step. selectItem records a position, and advanceStep stores
 * the chosen pair in selectionState and selectedLabels, sends a request with the ids gathered so
 * far and advances stepIndex. responseCallback later files the reply under the now-current step
 * and draws it. On its first call, onRestoreState reads the order, VIN and flow type and starts
 * step 0; after the trim pick, loadSelectedVehicle fetches the vehicle and loadListener completes
 * it from selectionState.
 */
package com.brisavia.msi.ui.component.inspection.selectCar.manual;

import android.os.Bundle;
import android.support.v4.util.Pair;

import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.fastprice2.InspectionRequester;
import com.brisavia.msi.fastprice2.RemoteFetcher;
import com.brisavia.msi.domain.callback.LoggingCallback;
import com.brisavia.msi.model.CustomerDetails;
import com.brisavia.msi.order.OrderItem;
import com.brisavia.msi.paging.MmvSelectionField;
import com.brisavia.msi.paging.PageRequest;
import com.brisavia.msi.model.vehicle.Vehicle;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.receiver.ConnectionChangeListener;
import com.brisavia.msi.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ManualSelectionPresenter extends BasePresenter<ManualSelectionView> implements ConnectionChangeListener {

  private final InspectionRequester inspectionRepository;
  private final RemoteFetcher vehicleRepository;
  /**
   * Gathers the picks: primary params hold the make, secondary the model, extra the year, base the
   * body type, category the trim id and query the trim label, while context holds the order item
   * from the bundle.
   */
  private final PageRequest selectionState;
  private final List<MmvSelectionField> steps;
  /**
   * Indexed like steps, so slot 0 is the make label and slot 5 the trim label; null marks a step
   * with no pick.
   */
  private final String[] selectedLabels;

  private int flowType;
  /**
   * Position of the last pick made through selectItem; onConnectionChanged reuses it to repeat
   * that pick.
   */
  private int selectedPosition;
  /**
   * Is -1 until the first step starts, afterwards 0 to 5 as an index into steps; it is not
   * advanced past 5 because the trim pick returns early.
   */
  private int stepIndex = -1;

  private String vin;
  private CustomerDetails customerDetails;

  /**
   * One cached list per step, as id and label pairs; each stays null until that step's reply has
   * arrived.
   */
  private List<Pair<String, String>> makeItems;
  private List<Pair<String, String>> modelItems;
  private List<Pair<String, String>> yearItems;
  private List<Pair<String, String>> bodyTypeItems;
  private List<Pair<String, String>> variantItems;
  private List<Pair<String, String>> trimItems;

  /**
   * Receives every list request; replies that arrive while started.get() is false are dropped
   * without touching the view.
   */
  private final InspectionRequester.InspectionCallback responseCallback = new InspectionRequester.InspectionCallback() {
    @Override public void onList(List<Pair<String, String>> items) {
      if (!started.get()) {
        return;
      }
      // Filed by the current stepIndex, which advanceStep has already moved on after sending, so
      // the list lands on the step it was requested for, provided the reply arrives after
      // advanceStep returns.
      storeStepItems(items);

      showCurrentStep();
      proceedAfterSelection();
    }

    @Override public void onResponse(ApiError apiError) {
      handleResponse(apiError, view);
    }
  };

  /**
   * Completes the vehicle requested by loadSelectedVehicle with the picks kept in selectionState,
   * then hands it to the view.
   */
  private final LoggingCallback<Vehicle> loadListener = new LoggingCallback<Vehicle>(ManualSelectionPresenter.class) {
    @Override public void onSuccess(Vehicle carModel) {
      if (!started.get()) {
        return;
      }

      // The year item's id must parse as an int, or Integer.valueOf throws NumberFormatException.
      // The variant is set from the category, which holds the chosen trim id.
      carModel.setBuiltYear(Integer.valueOf(selectionState.getExtraParams().first));
      carModel.setDetails(selectionState.getContext());
      carModel.setVariant(selectionState.getCategory());
      carModel.setLabel(vin);

      applyInspection(carModel);

      view.clearMessage();
      view.scrollToTop();
      view.hideProgress();
    }

    @Override public void onError(ApiError error) {
      // The parent handler runs before the started check, so it runs even when the view updates
      // below are skipped.
      super.onError(error);
      if (!started.get()) {
        return;
      }

      view.clearMessage();
      view.scrollToTop();

      handleResponse(error, view);
    }
  };

  public ManualSelectionPresenter(InspectionRequester inspectionRepository, RemoteFetcher vehicleRepository) {
    this.inspectionRepository = inspectionRepository;
    this.vehicleRepository = vehicleRepository;
    selectionState = new PageRequest();
    steps = Arrays.asList(MmvSelectionField.MAKE, MmvSelectionField.MODEL, MmvSelectionField.YEAR,
        MmvSelectionField.BODY_TYPE, MmvSelectionField.VARIANT, MmvSelectionField.TRIM);
    selectedLabels = new String[steps.size()];
  }

  /**
   * Joins the non-blank labels in step order with a comma and space, then drops the trailing
   * separator; for labels A, B, null the text "A, B, " becomes "A, B". Returns null when no step
   * has a label.
   */
  private String runSelectionOk() {
    String selectedText = "";
    for (String selectedLabel : selectedLabels) {
      if (!StringUtils.isBlank(selectedLabel)) {
        selectedText = selectedText.concat(selectedLabel + ", ");
      }
    }

    if (selectedText.length() > 0) {
      selectedText = selectedText.substring(0, selectedText.length() - 2);
      return selectedText;
    }

    return null;
  }

  private String currentStepLabel() {
    return steps.get(stepIndex).getTitleKey();
  }

  private void showSelection() {
    final String selection = runSelectionOk();
    view.showSelectedText(selection);
  }

  /**
   * Redraws the current step from its cache, which must be non-null or toLabels fails on size().
   * Make, model and variant lists scroll only above four entries, and years never scroll. Body
   * types are shown as pairs, and the trim list is shown from the top.
   */
  private void showCurrentStep() {
    final MmvSelectionField stepType = steps.get(stepIndex);
    switch (stepType) {
      case MAKE:
        final List<String> makeList = toLabels(makeItems);
        view.showItemsWithScroll(makeList, makeList.size() > 4);
        break;
      case MODEL:
        final List<String> modelList = toLabels(modelItems);
        view.showItemsWithScroll(modelList, modelList.size() > 4);
        break;
      case YEAR:
        final List<String> yearList = toLabels(yearItems);
        view.showItemsWithScroll(yearList, false);
        break;
      case BODY_TYPE:
        view.showPairs(bodyTypeItems);
        view.showLoading();
        break;
      case VARIANT:
        final List<String> variantList = toLabels(variantItems);
        view.showItemsWithScroll(variantList, variantList.size() > 4);
        break;
      case TRIM:
        final List<String> trimList = toLabels(trimItems);

        view.showItems(trimList);
        view.scrollToTop();
        view.showLoading();
        break;
    }
  }

  /**
   * Keeps each pair's label in the same order, so a list position maps straight back to the cached
   * pair.
   */
  private List<String> toLabels(List<Pair<String, String>> trimItems) {
    List<String> trimList = new ArrayList<>(trimItems.size());
    for (Pair<String, String> trimPair : trimItems) {
      trimList.add(trimPair.second);
    }
    return trimList;
  }

  /**
   * With no pick so far the empty state is shown. On the trim step the joined labels are shown as
   * the selection; on earlier steps they go to showWarning.
   */
  private void proceedAfterSelection() {
    final String selection = runSelectionOk();
    if (selection != null) {
      if (stepIndex == steps.size() - 1) {
        showSelection();
      } else {
        view.showWarning(selection);
      }
    } else {
      view.showEmptyState();
    }
  }

  @Override
  public void exit() {

    // On the first step, or before any step has started, back leaves the screen.
    if (stepIndex <= 0) {

      view.finish();

    } else {

      // Clears the current step's label and the previous one, since the previous step is shown
      // again for a new pick; from year (index 2), slots 2 and 1 are cleared and model is redrawn
      // from its cache.
      selectedLabels[stepIndex] = null;
      selectedLabels[--stepIndex] = null;

      view.showRetry();
      view.setToolbarTitle(currentStepLabel());

      showCurrentStep();
      proceedAfterSelection();

      // With the query and trimItems cleared, onConnected reloads the step instead of only
      // hiding progress.
      selectionState.setQuery(null);
      trimItems = null;
    }
  }

  /**
   * Requires the trim pick, which set category, and a non-null context, since getQuantity is
   * called on it; the reply goes to loadListener.
   */
  public void loadSelectedVehicle() {
    view.resetList();
    view.showMessage(null);
    vehicleRepository.fetchListAsync(selectionState.getCategory(), selectionState.getContext().getQuantity(),
        loadListener);
  }

  private void storeStepItems(List<Pair<String, String>> items) {
    if (items == null) {
      return;
    }

    final MmvSelectionField stepType = steps.get(stepIndex);
    switch (stepType) {
      case MAKE:
        makeItems = items;
        break;
      case MODEL:
        modelItems = items;
        break;
      case YEAR:
        yearItems = items;
        break;
      case BODY_TYPE:
        bodyTypeItems = items;
        break;
      case VARIANT:
        variantItems = items;
        break;
      case TRIM:
        trimItems = items;
        break;
    }
  }

  @Override
  public void onRestoreState(Bundle savedInstanceState) {
    super.onRestoreState(savedInstanceState);

    // All three keys are required on every restore, not only the first.
    if (savedInstanceState == null ||
        !savedInstanceState.containsKey("location") ||
        !savedInstanceState.containsKey("vinValue") ||
        !savedInstanceState.containsKey("flowType")) {
      throw new IllegalArgumentException("You should pass location, vin and flow type here!");
    }

    // Optional; without this key customerDetails keeps its earlier value, which is null unless a
    // previous restore set it.
    if (savedInstanceState.containsKey("KEY_CUSTOMER_DETAILS_WALKIN")) {
      customerDetails = savedInstanceState.getParcelable("KEY_CUSTOMER_DETAILS_WALKIN");
    }

    final OrderItem orderItem = savedInstanceState.getParcelable("location");
    final String sortOrder;
    // A null order item gives a null sort order and a null context.
    if (orderItem != null) {
      sortOrder = orderItem.getStatus();
    } else {
      sortOrder = null;
    }
    this.flowType = savedInstanceState.getInt("flowType");
    vin = savedInstanceState.getString("vinValue");
    selectionState.setContext(orderItem);
    // The first restore starts step 0 and fetches the make list. Later restores redraw the current
    // step from the cached lists without a request, once that step's list has arrived.
    if (stepIndex == -1) {
      stepIndex = 0;

      inspectionRepository.fetchByIds(null, null, "ASC", sortOrder, responseCallback);

      final MmvSelectionField definition = steps.get(stepIndex);
      view.showStep(definition.getTitleKey(), definition.getScreenName(), false);

      view.setToolbarTitle(currentStepLabel());
    } else if (hasCurrentStepItems()) {

      showCurrentStep();
      proceedAfterSelection();
    }
  }

  /**
   * Tells whether the current step's reply has arrived, so a redraw does not hit a null cache.
   */
  private boolean hasCurrentStepItems() {
    switch (steps.get(stepIndex)) {
      case MAKE:
        return makeItems != null;
      case MODEL:
        return modelItems != null;
      case YEAR:
        return yearItems != null;
      case BODY_TYPE:
        return bodyTypeItems != null;
      case VARIANT:
        return variantItems != null;
      case TRIM:
        return trimItems != null;
    }
    return false;
  }

  @Override public void onConnectionChanged() {
    // on the trim step with items already loaded only the progress is hidden, otherwise the current step is reloaded
    if (steps.get(stepIndex) == MmvSelectionField.TRIM && !StringUtils.isEmpty((Object) trimItems)) {
      if (!StringUtils.isEmpty((Object) selectionState.getQuery())) {
        view.hideProgress();
      }
    } else {
      // Stepping back one and repeating the pick at selectedPosition resends the request for the
      // current step and moves stepIndex back to where it was. From stepIndex 0 it becomes -1, and
      // the make list is requested again.
      stepIndex--;
      advanceStep(false);
    }
  }

  public void selectItem(int position) {
    selectedPosition = position;
    advanceStep(true);
  }

  public void showError(String errorMessage) {
    view.showSearchHint(errorMessage);
  }

  /**
   * animate only controls whether showStep is called for the next step; animateNextStep runs
   * either way on every step before trim. Each non-trim pick sends the next request before
   * stepIndex is incremented and the title updated at the end.
   */
  private void advanceStep(boolean animate) {
    final OrderItem orderItem = selectionState.getContext();
    final String sortOrder;
    if (orderItem != null) {
      sortOrder = orderItem.getStatus();
    } else {
      sortOrder = null;
    }

    if (stepIndex == -1) {
      stepIndex = 0;

      inspectionRepository.fetchByIds(null, null, "ASC", sortOrder, responseCallback);

      final MmvSelectionField definition = steps.get(stepIndex);
      view.showStep(definition.getTitleKey(), definition.getScreenName(), false);

      view.setToolbarTitle(currentStepLabel());

      return;
    }

    final MmvSelectionField stepType = steps.get(stepIndex);
    if (stepIndex <= steps.size() - 2) {
      // for new step
      view.animateNextStep();

      final MmvSelectionField definition = steps.get(stepIndex + 1);
      if (animate) {
        view.showStep(definition.getTitleKey(), definition.getScreenName(), true);
      }
    }

    switch (stepType) {
      case MAKE:
        final Pair<String, String> selectedMake = makeItems.get(selectedPosition);
        final String makeId = selectedMake.first;
        final String makeVal = selectedMake.second;
        selectedLabels[0] = makeVal;
        selectionState.setPrimaryParams(selectedMake);

        inspectionRepository.fetchByCode(makeId, null, null, "ASC", sortOrder, responseCallback);
        break;

      case MODEL:
        final Pair<String, String> selectedModel = modelItems.get(selectedPosition);
        final String modelId = selectedModel.first;
        final String modelVal = selectedModel.second;
        selectedLabels[1] = modelVal;
        selectionState.setSecondaryParams(selectedModel);

        // The year list is requested in DESC order, unlike the other lists.
        inspectionRepository.fetchByKeys(selectionState.getPrimaryParams().first, modelId, "DESC", sortOrder, responseCallback);
        break;

      case YEAR:
        final Pair<String, String> selectedYear = yearItems.get(selectedPosition);
        final String yearId = selectedYear.first;
        final String yearVal = selectedYear.second;
        selectedLabels[2] = yearVal;
        selectionState.setExtraParams(selectedYear);

        inspectionRepository.fetchByKeyAndNumber(selectionState.getPrimaryParams().first, selectionState.getSecondaryParams().first,
            Integer.valueOf(yearId), "ASC", sortOrder, responseCallback);
        break;

      case BODY_TYPE:
        final Pair<String, String> selectedType = bodyTypeItems.get(selectedPosition);
        final String typeId = selectedType.first;
        final String typeVal = selectedType.second;
        selectedLabels[3] = typeVal;
        selectionState.setBaseParams(selectedType);

        // Year and body type ids are sent as ints, so both must be numeric strings; the variant id
        // is sent as text.
        inspectionRepository.fetchByKeyAndRange(selectionState.getPrimaryParams().first, selectionState.getSecondaryParams().first,
            Integer.valueOf(selectionState.getExtraParams().first), Integer.valueOf(typeId), "ASC", sortOrder, responseCallback);
        break;

      case VARIANT:
        final Pair<String, String> selectedVariant = variantItems.get(selectedPosition);
        final String variantId = selectedVariant.first;
        final String variantVal = selectedVariant.second;
        selectedLabels[4] = variantVal;
        selectionState.clearParams(selectedVariant);

        inspectionRepository.fetchByRangeWithKey(selectionState.getPrimaryParams().first, selectionState.getSecondaryParams().first,
            Integer.valueOf(selectionState.getExtraParams().first),
            Integer.valueOf(selectionState.getBaseParams().first),
            variantId, "ASC", sortOrder, responseCallback);
        break;

      case TRIM:
        final Pair<String, String> selectedTrim = trimItems.get(selectedPosition);
        final String trimId = selectedTrim.first;
        final String trimVal = selectedTrim.second;
        selectedLabels[5] = trimVal;
        // Trim makes no further request. Its id and label are kept for loadSelectedVehicle and
        // onConnected.
        selectionState.setCategory(trimId);
        selectionState.setQuery(trimVal);

        view.hideProgress();

        return;
    }

    // move next
    stepIndex++;

    // update the title
    view.setToolbarTitle(currentStepLabel());
  }

  /**
   * flowType 0 shows the plain result, and 1 and 2 also pass the flow and the customer details,
   * which may be null; any other value shows nothing.
   */
  private void applyInspection(Vehicle vehicleFull) {
    switch (flowType) {
      case 0:
        view.showCar(vehicleFull);
        break;
      case 1:
      case 2:
        view.showCarWithFlow(vehicleFull, flowType, customerDetails);
        break;
    }
  }
}
