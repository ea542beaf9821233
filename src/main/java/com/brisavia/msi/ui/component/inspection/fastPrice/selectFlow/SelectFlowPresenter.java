/*
 * Presenter for the flow-choice screen. onRestoreState requires a location and a RankedItem list,
 * then walks the list and uses each item's PricingMode to tell the view whether to show the full,
 * fast-price or walk-in option. A walk-in item also gets its button text from a translation in
 * which "%name%" is replaced by the item title. The fast-price, full-inspection and walk-in clicks
 * open the next screen for the stored location and then send a "UserEvent" analytics event. The
 * tooltip click opens the same list and sends no event.
 */
package com.brisavia.msi.ui.component.inspection.fastPrice.selectFlow;

import android.os.Bundle;

import com.brisavia.msi.data.remote.dto.AnalyticsEvent;
import com.brisavia.msi.inspection.model.PricingMode;
import com.brisavia.msi.inspection.model.RankedItem;
import com.brisavia.msi.order.OrderItem;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.util.CrashLogger;

import translation.TranslationStore;

import java.util.ArrayList;

public class SelectFlowPresenter extends BasePresenter<SelectFlowView> {

    private final TranslationStore stringResolver;
    private OrderItem location;
    private ArrayList<RankedItem> inspectionTypes;

    SelectFlowPresenter(TranslationStore stringResolver) {
        this.stringResolver = stringResolver;
    }

    /**
     * eventTracker is a base presenter field, filled by SelectFlowPresenter_MembersInjector.
     */
    private void trackEvent(String actionName) {
        AnalyticsEvent event = new AnalyticsEvent();
        event.setAction(actionName);
        event.setCategory("UserEvent");
        eventTracker.sendEvent(event);
    }

    @Override
    public void onRestoreState(Bundle savedState) {
        super.onRestoreState(savedState);
        if (savedState == null || !savedState.containsKey("location")) {
            throw new IllegalArgumentException("You should pass location here!");
        }
        location = savedState.getParcelable("location");
        inspectionTypes = savedState.getParcelableArrayList("KEY_INSPECTION_METHODS_LIST");

        // A missing location fails earlier; a missing list fails here with its own message.
        if (inspectionTypes == null) {
            throw new NullPointerException("You should pass list of inspection types");
        }

        for (RankedItem rankedItem : inspectionTypes) {
            boolean isSelected = rankedItem.isSelected();
            PricingMode typeEnum = rankedItem.getPriority();
            // A null mode logs an error and ends the whole method, so items after it are not
            // applied to the view.
            if (typeEnum == null) {
                CrashLogger.logThrowable(new Throwable("Type is not handled or not defined"));
                return;
            }
            switch (typeEnum) {
                case FULL: {
                    view.setFullInspectionVisible(isSelected);
                    break;
                }
                case FAST_PRICE: {
                    view.setFastPriceVisible(isSelected);
                    break;
                }
                case WALK_IN: {
                    view.setWalkinVisible(isSelected);
                    String translate = getWalkinButtonText(rankedItem.getTitle());
                    view.setWalkinButtonText(translate);
                    break;
                }
                default:
                    // Any other PricingMode value aborts restoration with an exception.
                    throw new IllegalArgumentException("Type not handled.");
            }
        }
    }

    void onFastPriceClicked() {
        // Type code 0 selects fast price; onFullInspectionClicked passes 1.
        view.openVinTypeSelection(location, 0);
        trackEvent("FastPrice");
    }

    void onFullInspectionClicked() {
        view.openVinTypeSelection(location, 1);
        trackEvent("FullInspection");
    }

    void onHomeClicked() {
        trackEvent("HomeFromFastPriceDecision");
    }

    void onTooltipClicked() {
        view.openInspectionTypeTooltip(inspectionTypes);
    }

    void onWalkinClicked() {
        view.openCustomerDetails(location);
        trackEvent("WalkInInspection");
    }

    private String getWalkinButtonText(String lastName) {
        String text = stringResolver.readTranslation("MSI_WalkIn_Walkin_Button");
        // A null title leaves the placeholder untouched. Otherwise every occurrence is replaced:
        // "Start %name%" with the title "walk-in" becomes "Start walk-in".
        if (lastName == null) {
            return text;
        }
        text = text.replace("%name%", lastName);
        return text;
    }
}
