/*
 * Drives a paged inspection list. start loads the user profile, and its success loads page zero
 * through the subclass's loadPage. loadNextPage then asks for page + 1 while more may remain. Each
 * result is processed on the executor, where items take their completion percent and fast-price
 * flag from the locally stored inspection. The result then goes back through the handler to
 * onPageLoaded. The loading, refreshing and hasMore flags gate requests, and positionById lets
 * repeated items in later pages replace existing rows instead of being appended.
 */
package com.brisavia.msi.ui.component.home.tabs;

import android.os.Bundle;
import android.os.Handler;

import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.fastprice2.UserProfileService;
import com.brisavia.msi.k.inspection.InspectionRepository2;
import com.brisavia.msi.k.inspection.InspectionRepository2.InspectionResultCallback;
import com.brisavia.msi.domain.callback.LoggingCallback;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.inspection.model.ListingPage;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.callback.ErrorDisplay;
import com.brisavia.msi.ui.base.receiver.ConnectionChangeListener;
import com.brisavia.msi.user.UserProfile;
import com.brisavia.msi.util.ScoreCalculator;

import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.Executor;

public abstract class InspectionListPresenter<T extends InspectionListView>
        extends BasePresenter<T> implements ConnectionChangeListener {

    protected final InspectionRepository2 loader;
    private final Executor executor;
    private final Handler handler;
    private final UserProfileService userProfileService;
    private final ScoreCalculator scoreCalculator;
    /**
     * Maps each shown item's getColor value to its index in inspections; it is cleared on every
     * first-page load and rebuilt after each page.
     */
    private final Map<String, Integer> positionById = new HashMap<>();

    /**
     * Null until a replacing page arrives and again after invalidate; onPageLoaded adopts the
     * page's own list object rather than a copy.
     */
    private List<CarCard> inspections;
    private ListingPage currentPage;
    /**
     * True while the first load is pending; only updateEmptyState clears it. onResume restarts the
     * load while it is still set.
     */
    private boolean refreshing;
    /**
     * Set for each request and cleared when its result is handled, so loadNextPage and onResume do
     * nothing while a request is out.
     */
    private boolean loading;
    /**
     * Stays false until a non-empty replacing page sets it, so no next page is requested before
     * that.
     */
    private boolean hasMore;
    /**
     * Index of the last page applied; it only grows when an appended page is handled.
     */
    private int page = 0;

    public InspectionListPresenter(
            UserProfileService userProfileService,
            InspectionRepository2 loader,
            ScoreCalculator scoreCalculator,
            Executor executor,
            Handler handler
    ) {
        this.scoreCalculator = scoreCalculator;
        this.userProfileService = userProfileService;
        this.loader = loader;
        this.executor = executor;
        this.handler = handler;
    }

    /**
     * Subclasses fetch the given page, 0 being the first, and report to callback; until the
     * callback runs, loading stays true and loadNextPage is blocked.
     */
    protected abstract void loadPage(int page, InspectionResultCallback callback);

    /**
     * Hides the list, resets state and reloads from page zero; restoreInspection uses this when it
     * has no usable inspection to apply.
     */
    private void restart() {
        view.setupViews();
        view.hideInspectionsList();
        invalidate();
        loadFirstPage();
    }

    private void invalidate() {
        refreshing = true;
        loading = true;
        inspections = null;
    }

    private void loadFirstPage() {
        page = 0;
        // Dropping the old id-to-index entries keeps a stale index from matching items of the new
        // first page.
        positionById.clear();
        loadPage(page, loadCallback);
        loading = true;
    }

    private void updateViews() {
        view.stopRefreshing();
        view.hideListProgress();
    }

    public void refresh() {
        loadFirstPage();
    }

    public void onResume() {
        // While a request is out nothing happens, because its callback updates the views itself.
        if (loading) {
            // do nothing
        } else {
            updateViews();
            // A first load that never finished is started again.
            if (refreshing) {
                loadFirstPage();
            }
        }
    }

    public void loadNextPage() {
        // Also returns before any non-empty first page has arrived, since hasMore starts false.
        if (loading || !hasMore) {
            return;
        }

        loading = true;
        view.showListProgress();
        // page only advances in onPageLoaded, so after a failed request the same page is asked for
        // again.
        loadPage(page + 1, loadCallback);
    }

    /**
     * Back online, the list starts over from the first page.
     */
    @Override
    public void onConnectionChanged() {
        loadFirstPage();
    }

    public void reloadIfEmpty() {
        if (inspections == null || inspections.isEmpty()) {
            loadFirstPage();
        }
    }

    public void restoreInspection(Bundle extras) {
        updateViews();

        // Missing extras, or extras without the "inspection" key, reset and reload the whole list.
        if (extras == null || !extras.containsKey("inspection")) {
            restart();
            return;
        }

        CarCard car = extras.getParcelable("inspection");
        if (car == null) {
            // A present key holding a null parcel ends here after the progress views are stopped.
            return;
        }

        // Scans inspections directly rather than positionById; this returns -1 when no list is
        // loaded.
        int position = findPositionById(car.getColor());
        if (position == -1) {
            // Not in the loaded list, reload it
            restart();
            return;
        }

        // The score is recomputed from the returned card, the same way page loads derive it; only
        // the fields below are copied onto the existing item.
        int newScore = scoreCalculator.calculateOverallScore(car);
        inspections.get(position).setCompletionPercent(newScore);
        inspections.get(position).setStatus(car.getStatus());
        inspections.get(position).setOfferPrice(car.getOfferPrice());
        inspections.get(position).setBuyoutPrice(car.getBuyoutPrice());
        inspections.get(position).setNotes(car.getNotes());
        inspections.get(position).setPreviousOwners(car.getPreviousOwners());
        inspections.get(position).setAccidentCount(car.getAccidentCount());
        inspections.get(position).setFastPriceConfirmed(car.getFastPriceConfirmed());
        inspections.get(position).setFinished(car.getFinished());
        inspections.get(position).setActiveOffers(car.getActiveOffers());

        view.refreshInspection(position);
    }

    @Override
    public void onRestoreState(final Bundle savedInstanceState) {
        super.onRestoreState(savedInstanceState);
        view.showLoader();
        view.initAdapter();
        view.setupViews();
        // With no list or page held in memory, the list is hidden and a first-page load starts;
        // otherwise the held list is shown again without a request.
        if (inspections == null || currentPage == null) {
            view.hideInspectionsList();
            loadFirstPage();
            refreshing = true;
            loading = true;
        } else {
            view.showInspections(inspections);
        }
    }

    @Override
    public void start() {
        super.start();
        // The first page is requested only after the profile loads.
        userProfileService.loadProfile(profileCallback);
    }

    private final InspectionResultCallback loadCallback = new InspectionResultCallback() {
        @Override
        public void onSuccess(ListingPage listingPage) {
            // Stored right away on the callback thread; onPageLoaded later reads its limit and
            // offset to set hasMore.
            currentPage = listingPage;
            // Per-item lookups run on the executor; an item with no local inspection keeps the
            // values it came with.
            Runnable job = () -> {
                final List<CarCard> items = listingPage.getItems();
                for (CarCard item : items) {
                    CarCard inspection = loader.getInspection(item.getColor());
                    if (inspection == null) {
                        continue;
                    }
                    item.setCompletionPercent(scoreCalculator.calculateOverallScore(inspection));
                    item.setFastPriceConfirmed(inspection.getFastPriceConfirmed());
                }
                handler.post(() -> {
                    // The started check stops a stopped presenter from touching the view, and
                    // loading is cleared either way so later loads are not blocked.
                    if (started.get()) {
                        // A page whose getLimit() is 0 replaces the list; any other limit appends
                        // to it.
                        onPageLoaded(items, listingPage.getLimit() == 0);
                        view.stopRefreshing();
                    }
                    loading = false;
                });
            };
            executor.execute(job);
        }

        @Override
        public void onError(final ApiError error) {
            // Cleared before the started check, so a late error does not block later loads.
            loading = false;
            if (!started.get()) {
                return;
            }

            updateViews();

            // Error code 3 during the first load is shown as the empty view; other errors go to
            // handleResponse.
            if (refreshing && error.getCode() == 3) {
                updateEmptyState(false);
            } else {
                handleResponse(error, (ErrorDisplay) view);
            }
        }
    };

    public void openInspection(int position) {
        // Editable cards open the overview and others the checkout; the position must index the
        // loaded list.
        CarCard inspection = inspections.get(position);
        if (inspection != null) {
            if (inspection.isEditableStatus()) {
                view.openCarOverview(inspection);
            } else {
                view.openCheckout(inspection);
            }
        }
    }

    /**
     * Both branches hide the loader and end the refreshing phase, then switch between the empty
     * view and the list container.
     */
    private void updateEmptyState(boolean displayItems) {
        view.hideLoader();
        refreshing = false;

        if (displayItems) {
            view.hideEmptyView();
            view.showInspectionsContainer();
        } else {
            view.showEmptyView();
            view.hideInspectionsContainer();
        }
    }

    private void indexPositions(List<CarCard> items) {
        // Indexes are computed against the whole list passed in, and a later duplicate key
        // overwrites an earlier one.
        for (int i = 0; i < items.size(); i++) {
            positionById.put(items.get(i).getColor(), i);
        }
    }

    private void onPageLoaded(List<CarCard> items, boolean initial) {
        // An empty replacing page shows the empty view and leaves hasMore as it was.
        if (initial) {
            inspections = items;
            if (inspections.isEmpty()) {
                updateEmptyState(false);
            } else {
                updateEmptyState(true);
                indexPositions(inspections);
                view.showInspections(inspections);
                // hasMore turns false only when limit equals offset - 1; for example, limit 9 with
                // offset 10 stops further next-page loads.
                hasMore = currentPage.getLimit() != currentPage.getOffset() - 1;
            }
        } else {
            page++;
            // Repeated items are first put into their existing rows and removed from items, so
            // only new ones are appended and passed to addInspections.
            replaceExisting(items);
            inspections.addAll(items);
            // Re-indexes the whole list so that appended items map to their new positions.
            indexPositions(inspections);
            view.addInspections(items);
            view.hideListProgress();
            hasMore = currentPage.getLimit() != currentPage.getOffset() - 1;
        }
    }

    private void replaceExisting(List<CarCard> newItems) {
        // The iterator's remove shrinks newItems while it is walked, so newItems must be
        // modifiable.
        for (ListIterator<CarCard> it = newItems.listIterator(); it.hasNext(); ) {
            CarCard item = it.next();
            // Only items already indexed from earlier pages can match.
            int pos = indexOfItem(item);

            if (pos == -1) {
                continue;
            }

            view.updateInspection(pos, item);
            inspections.set(pos, item);
            it.remove();
        }
    }

    private int findPositionById(String color) {
        if (inspections == null) {
            return -1;
        }
        for (int i = 0; i < inspections.size(); i++) {
            String inspectionId = inspections.get(i).getColor();
            if (inspectionId != null && inspectionId.equals(color)) {
                return i;
            }
        }
        return -1;
    }

    private int indexOfItem(CarCard item) {
        String itemId = item.getColor();
        return positionById.containsKey(itemId) ? positionById.get(itemId) : -1;
    }

    /**
     * A profile result reloads from page zero only while started; an error is also passed to the
     * logging super call before handleResponse shows it.
     */
    private final LoggingCallback<UserProfile> profileCallback = new LoggingCallback<UserProfile>(getClass()) {
        @Override
        public void onSuccess(final UserProfile result) {
            if (!started.get()) {
                return;
            }
            loadFirstPage();
        }
        @Override
        public void onError(ApiError error) {
            super.onError(error);
            if (!started.get()) {
                return;
            }
            handleResponse(error, (ErrorDisplay) view);
        }
    };
}
