/*
 * Base fragment that injects dependencies and sets up views in onCreate, and binds the inflated
 * layout with ButterKnife in onCreateView. Presenter restore from the arguments happens in
 * onCreateView. The fragment drives presenter start and stop with its own lifecycle and reports
 * the screen on resume. Subclasses must assign presenter during injectDependencies or initViews
 * for it to see onRestoreState.
 */
package com.brisavia.msi.ui.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brisavia.msi.data.remote.dto.AnalyticsEvent;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.screen.ScreenName;

public abstract class BaseFragment extends Fragment implements BasePresenter.View2 {

    protected BasePresenter presenter;
    protected FragmentManager fragmentManager;
    protected ScreenName screenName;
    /**
     * Assigned through BaseFragment_MembersInjector.injectTracker; onResume needs it set whenever
     * a screen name is returned.
     */
    EventTracker tracker;
    /**
     * Kept so onDestroyView can release the bindings made in onCreateView.
     */
    private Unbinder unbinder;

    protected abstract void injectDependencies();

    protected abstract void initViews();

    /**
     * Assumes the host is a BaseActivity and delegates the view refresh to it.
     */
    @Override
    public void refreshViews() {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).refreshViews();
        }
    }

    protected abstract int getLayoutResId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final FragmentActivity activity = getActivity();
        // A fragment with no host activity skips injection and initViews, leaving presenter and
        // tracker unset.
        if (activity == null) {
            return;
        }
        fragmentManager = activity.getSupportFragmentManager();
        injectDependencies();
        initViews();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager adds the view to the container itself.
        final View v = inflater.inflate(getLayoutResId(), container, false);
        unbinder = ButterKnife.bind(this, v);
        if (presenter != null) {
            // Runs on every view creation, so restore can happen again after the view is rebuilt.
            presenter.onRestoreState(getArguments());
        }
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when onCreateView never ran, so there are no bindings to release.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Reports only when attached and getScreenName() is non-null; tracker must be injected.
     */
    @Override
    public void onResume() {
        super.onResume();
        ScreenName screenName = getScreenName();
        final FragmentActivity activity = getActivity();
        if (activity != null && screenName != null) {
            AnalyticsEvent event = new AnalyticsEvent();
            event.setAction(screenName.getScreenName());
            event.setCategory("ScreenEvent");

            tracker.sendEventFromActivity(activity, event);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Mirrors onStart and onStop, so the presenter runs only while the fragment is visible.
        if (presenter != null) {
            presenter.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (presenter != null) {
            presenter.stop();
        }
    }

}
