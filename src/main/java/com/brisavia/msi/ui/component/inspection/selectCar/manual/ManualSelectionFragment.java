/*
 * Shows one step of the manual car selection: a search box, summary texts, a list of strings or
 * body-type pairs, and an optional submit button. The activity creates it with newInstance and
 * sets the item, search and submit listeners. It then calls the list methods, each of which builds
 * a fresh adapter and hands it to setupList. Typed text goes out through searchListener, and
 * filtering happens only when showSearchHint passes a query to the current ManualSelectionAdapter.
 * Several views may be absent from the layout, which is why most methods check for null first.
 */
package com.brisavia.msi.ui.component.inspection.selectCar.manual;

import android.os.Bundle;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.BaseFragment;
import com.brisavia.msi.ui.base.receiver.PositionListener;
import com.brisavia.msi.ui.base.receiver.ValueListener;
import com.brisavia.msi.ui.views.CustomButton;
import com.brisavia.msi.ui.views.CustomEditText;
import com.brisavia.msi.ui.views.CustomTextView;
import com.brisavia.msi.ui.views.RecyclerViewFastScroller;
import com.brisavia.msi.util.StringUtils;

import translation.TranslationStore;

import java.util.List;

import javax.inject.Inject;

public class ManualSelectionFragment extends BaseFragment implements ManualSelectionListView {

    /**
     * Found with plain findViewById, so it is null when the layout lacks it.
     */
    View editSearchContainer;

    CustomEditText editSearch;

    CustomTextView txtCarInfoSummary;

    View separator;

    RecyclerView listManualCarInfo;

    RecyclerViewFastScroller fastScroller;

    RelativeLayout contentContainer;

    LinearLayout emptyContainer;

    RelativeLayout submitButtonWrapper;

    CustomButton submitButton;

    ProgressBar progressBar;

    CustomTextView carTrimInfoSummary;

    private PositionListener itemListener;

    private ValueListener searchListener;

    private View.OnClickListener submitClickListener;

    @Inject
    TranslationStore translationStore;

    /**
     * The screen name travels in the arguments bundle. onCreateView reads it back under the same
     * "screenName" key.
     */
    public static ManualSelectionFragment newInstance(ScreenName screenName) {
        ManualSelectionFragment fragment = new ManualSelectionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("screenName", screenName);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Hides only the search container and changes nothing else.
     */
    @Override
    public void showLoading() {
        if (editSearchContainer != null) {
            editSearchContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEmptyState() {
        if (txtCarInfoSummary != null) {
            txtCarInfoSummary.setVisibility(View.GONE);
            separator.setVisibility(View.GONE);
        }
    }

    @Override
    public void finish() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        if (editSearch != null) {
            addSearchWatcher(editSearch);
        }

        // getArguments() is null for an instance not made through newInstance, and this line then
        // throws.
        screenName = (ScreenName) getArguments().getSerializable("screenName");

        return view;
    }

    @Override
    protected void initViews() {
    }

    @Override
    public void showMessage(String message) {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_manual_selection;
    }

    @Override
    public void clearMessage() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void injectDependencies() {
        ((MsiApplication) getActivity().getApplication()).getAppComponent()
                .inject(this);
    }

    @Override
    public ScreenName getScreenName() {
        return screenName;
    }

    @Override
    public void showPairs(List<Pair<String, String>> items) {
        // The adapter keeps the itemListener current at this moment, so setItemListener must run
        // first; a later change does not reach this adapter.
        final BodyTypeAdapter adapter = new BodyTypeAdapter(items, itemListener, translationStore);
        fastScroller.setVisibility(View.GONE);
        setupList(adapter);
    }

    @Override
    public void showItemsWithScroll(List<String> items, boolean canScroll) {
        final ManualSelectionAdapter adapter = new ManualSelectionAdapter(items, itemListener);
        // Hiding is one-way. A true canScroll leaves the scroller as earlier calls left it.
        if (!canScroll) {
            fastScroller.setVisibility(View.GONE);
        }
        setupList(adapter);
    }

    @Override
    public void scrollToTop() {
        // Reveals the submit button in a disabled state and attaches submitClickListener when one
        // is set. hideProgress enables it later.
        if (submitButtonWrapper != null) {
            submitButtonWrapper.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.VISIBLE);
            submitButton.setEnabled(false);

            if (submitClickListener != null) {
                submitButton.setOnClickListener(submitClickListener);
            }
        }
    }

    @Override
    public void showItems(List<String> items) {
        // This row layout carries a radio button, so the rows show the selection state.
        final ManualSelectionAdapter adapter = new ManualSelectionAdapter(items,
                itemListener, R.layout.list_manual_selection_item_with_radio_button);
        fastScroller.setVisibility(View.GONE);
        setupList(adapter);
    }

    @Override
    public void showSelectedText(String text) {
        if (carTrimInfoSummary != null) {
            carTrimInfoSummary.setVisibility(View.VISIBLE);
            carTrimInfoSummary.setText(text);
            separator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void resetList() {
        submitButton.setVisibility(View.GONE);
    }

    @Override
    public void showSearchHint(String hint) {
        // The cast requires the last list call to have been showItems or showItemsWithScroll.
        // After showPairs, or before any list exists, it throws. The filtering itself then runs
        // asynchronously in ItemFilter.
        if (listManualCarInfo != null) {
            ((ManualSelectionAdapter) listManualCarInfo.getAdapter()).getFilter().filter(hint);
        }
    }

    @Override
    public void showWarning(String message) {
        if (txtCarInfoSummary != null) {
            txtCarInfoSummary.setText(message);
            txtCarInfoSummary.setVisibility(View.VISIBLE);
            separator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * searchListener is read on each keystroke, so it can be set before or after the view exists.
     */
    public void setSearchListener(ValueListener searchListener) {
        this.searchListener = searchListener;
    }

    public void setItemListener(final PositionListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setSubmitClickListener(View.OnClickListener submitClickListener) {
        this.submitClickListener = submitClickListener;
    }

    @Override
    public void hideProgress() {
        if (submitButton != null) {
            submitButton.setEnabled(true);
        }
    }

    private void addSearchWatcher(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change forwards the whole current text, not the delta; typing "a" then "u"
                // sends "a" and then "au".
                if (!StringUtils.isNull(searchListener)) {
                    searchListener.onValue(s.toString());
                }
                // Text is centred while the box is empty and left-aligned once the user types.
                if (s.length() > 0) {
                    editText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                } else {
                    editText.setGravity(Gravity.CENTER);
                }
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });
    }

    private void setupList(final RecyclerView.Adapter adapter) {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        final RecyclerView.LayoutManager layoutManager = linearLayoutManager;
        listManualCarInfo.setLayoutManager(layoutManager);
        listManualCarInfo.setAdapter(adapter);

        // The fast scroller is attached to the list again for every new adapter.
        fastScroller.setRecyclerView(listManualCarInfo);
        fastScroller.setViewIds(R.layout.recycler_view_fast_scroller,
                R.id.fastscroller_bubble,
                R.id.fastscroller_handle);

        if (editSearch != null) {
            // Resends text that is already typed, so the listener also receives the current query
            // when a new list arrives, not only on the next keystroke.
            final String value = editSearch.getText().toString();
            if (!StringUtils.isEmpty(value) && !StringUtils.isNull(searchListener)) {
                searchListener.onValue(value);
            }
        }

        // Switches from the empty container to the content as soon as any list is set.
        emptyContainer.setVisibility(View.GONE);
        contentContainer.setVisibility(View.VISIBLE);
    }
}
