/*
 * Shows evaluations as a scrollable, pull-to-refresh list of CarCard rows and passes user actions
 * to AllEvaluationsPresenter. The presenter is injected through the application component, copied
 * into the base fragment and attached in initViews. From then on the presenter drives the screen
 * through the view methods here: it replaces or extends the list, updates single rows, toggles the
 * loader, empty view and list progress, and opens checkout or the car overview. Scrolling down to
 * the end of a list of at least ten rows asks the presenter for the next page, and a pull gesture
 * asks it to refresh.
 */
package com.brisavia.msi.ui.component.home.tabs.allEvaluations;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.BaseActivity;
import com.brisavia.msi.ui.base.SessionExpiredFragment;
import com.brisavia.msi.ui.base.callback.ErrorDisplay;
import com.brisavia.msi.ui.component.carOverview.CarOverviewActivity;
import com.brisavia.msi.ui.component.checkout.CheckoutActivity;
import com.brisavia.msi.ui.component.home.tabs.InspectionListAdapter;

import java.util.Collection;
import java.util.List;

public class AllEvaluationsListFragment extends SessionExpiredFragment implements AllEvaluationsView {

    /**
     * Set by the members injector and null until injectDependencies has run, which is why onReload
     * and restoreState check it.
     */
    AllEvaluationsPresenter presenter;
    RecyclerView rvInspectionsList;
    SwipeRefreshLayout refreshInspectionsList;
    RelativeLayout rlInspectionsContainer;
    ProgressBar listProgress;
    View viewHomeEmpty;
    View viewHomeLoader;

    private LinearLayoutManager layoutManager;
    private InspectionListAdapter adapter;
    /**
     * Registered in setupViews only after layoutManager is assigned, so onScrolled never reads a
     * null manager.
     */
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // onScrolled fires many times per gesture, so loadNextPage can be requested again on each
            // callback while the conditions below still hold.
            int firstVisibleItem = layoutManager.getChildCount();
            int totalItem = layoutManager.getItemCount();
            // firstVisibleItem receives the count of attached child views and lastVisibleItem the
            // adapter position of the first visible row. When their sum reaches totalItem, the
            // last row is on screen.
            int lastVisibleItem = layoutManager.findFirstVisibleItemPosition();

            // Request the next page once the end of the list is reached while scrolling down
            if (firstVisibleItem + lastVisibleItem >= totalItem) {
                // Example: with 50 rows, 8 children attached and the first visible row at position
                // 42, 8 + 42 = 50 >= 50, so a downward scroll (dy > 0) loads the next page.
                // Nothing loads when the position is -1 (no rows laid out), when the list has
                // fewer than 10 rows, or when the scroll is upward or only horizontal.
                if (lastVisibleItem >= 0 && totalItem >= 10 && dy > 0) {
                    presenter.loadNextPage();
                }
            }
        }
    };

    @Override
    public int getLayoutResId() {
        // This layout must contain every id the view binding looks up, or binding throws when the
        // view is created.
        return R.layout.fragment_my_decisions;
    }

    /**
     * Copies the injected presenter into the base fragment's presenter field and attaches this
     * fragment as its view. The presenter must already be injected, or attachView throws
     * NullPointerException.
     */
    @Override
    protected void initViews() {
        (super.presenter = presenter).attachView(this);
    }

    /**
     * Fills presenter and the base tracker through the application's component. getActivity() must
     * be non-null and its application an MsiApplication, or this throws.
     */
    @Override
    protected void injectDependencies() {
        ((MsiApplication) getActivity().getApplication()).getAppComponent().inject(this);
    }

    /**
     * The hosting activity must implement ErrorDisplay; any other host causes a
     * ClassCastException.
     */
    @Override
    public void showError(String message) {
        ((ErrorDisplay) getActivity()).showError(message);
    }

    @Override
    public void finish() {
        //Do Nothing
    }

    /**
     * Hides the swipe-refresh layout; showInspections makes it visible again.
     */
    @Override
    public void hideInspectionsList() {
        refreshInspectionsList.setVisibility(View.GONE);
    }

    @Override
    public void showInspectionsContainer() {
        rlInspectionsContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideInspectionsContainer() {
        rlInspectionsContainer.setVisibility(View.GONE);
    }

    /**
     * adapter is read here, so initAdapter has to run first; otherwise the RecyclerView is given a
     * null adapter and shows no rows.
     */
    @Override
    public void setupViews() {
        refreshInspectionsList.setColorSchemeResources(R.color.dusty_orange, R.color.dark_sky_blue);
        // A pull gesture asks the presenter to reload; stopRefreshing later ends the spinner.
        refreshInspectionsList.setOnRefreshListener(() -> presenter.refresh());
        layoutManager = new LinearLayoutManager(getContext());
        rvInspectionsList.setLayoutManager(layoutManager);
        rvInspectionsList.addOnScrollListener(scrollListener);
        // Declares that the RecyclerView's own size does not depend on its adapter contents, so
        // item changes don't force a relayout of the list's bounds.
        rvInspectionsList.setHasFixedSize(true);
        rvInspectionsList.setAdapter(adapter);
    }

    @Override
    public void initAdapter() {

        // Row taps hand the tapped adapter position to presenter.openInspection.
        adapter = new InspectionListAdapter(position -> presenter.openInspection(position));
    }

    @Override
    public void showInspections(List<CarCard> carCards) {
        // Replaces the whole data set and redraws every row, and shows the list again after
        // hideInspectionsList.
        refreshInspectionsList.setVisibility(View.VISIBLE);
        adapter.setItems((Collection) carCards);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateInspection(int position, CarCard carCard) {
        // updateItem also notifies the change, so the row is redrawn at once.
        adapter.updateItem(position, carCard);
    }

    @Override
    public void refreshInspection(int position) {
        // Rebinds one row from the item the adapter already holds, without replacing its CarCard.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void addInspections(List<CarCard> carCards) {
        // Appends a page after the existing rows, whereas showInspections replaces them.
        adapter.addItems(carCards);
    }

    @Override
    public void openCheckout(CarCard card) {
        // CheckoutActivity.start takes a BaseActivity, so the host must be one or this cast
        // throws.
        CheckoutActivity.start((BaseActivity) getActivity(), card);
    }

    @Override
    public void openCarOverview(CarCard card) {
        CarOverviewActivity.start(getActivity(), card, false);
    }

    @Override
    public void stopRefreshing() {
        // Ends the pull-to-refresh spinner started by the gesture wired in setupViews.
        refreshInspectionsList.setRefreshing(false);
    }

    @Override
    public void showLoader() {
        viewHomeLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoader() {
        viewHomeLoader.setVisibility(View.GONE);
    }

    @Override
    public ScreenName getScreenName() {
        return null;
    }

    @Override
    public void onResume() {
        // The base lifecycle runs first, then the presenter's resume work.
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void showEmptyView() {
        viewHomeEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyView() {
        viewHomeEmpty.setVisibility(View.GONE);
    }

    @Override
    public void onReload() {
        // onReload and restoreState can arrive before injection; with no presenter, the request is
        // dropped.
        if (presenter == null) {
            return;
        }
        presenter.reloadIfEmpty();
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        if (presenter == null) {
            return;
        }
        presenter.restoreInspection(savedInstanceState);
    }

    @Override
    public void showListProgress() {
        listProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideListProgress() {
        // INVISIBLE rather than GONE keeps the bar's space in the layout, so the views around it
        // do not move when it hides.
        listProgress.setVisibility(View.INVISIBLE);
    }
}
