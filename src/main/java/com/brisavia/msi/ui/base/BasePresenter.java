/*
 * Base for presenters that drive a view of type T and share an event bus, an event tracker, a
 * translation store and a set of Rx disposables. attachView must come first, because start and the
 * bus handlers both call the view. start registers a bus subscriber and refreshes the view; stop
 * unregisters it and disposes every subscription. handleError and handleResponse send each failure
 * to a no-internet view, a session-expired dialog or a plain error message.
 */
package com.brisavia.msi.ui.base;

import android.os.Bundle;

import com.brisavia.msi.bus.Flag;
import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.bus.Marker;
import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.data.remote.ResponseException;
import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.base.callback.ErrorDisplay;
import com.brisavia.msi.ui.base.receiver.ConnectionChangeListener;
import com.squareup.otto.Subscribe;
import io.reactivex.disposables.CompositeDisposable;
import translation.TranslationStore;

import java.util.concurrent.atomic.AtomicBoolean;

import static java.net.HttpURLConnection.HTTP_UNAUTHORIZED;

public abstract class BasePresenter<T extends BasePresenter.View2> {
    protected MainThreadBus eventBus;

    protected EventTracker eventTracker;

    TranslationStore translationStore;
    protected T view;
    protected AtomicBoolean started = new AtomicBoolean();

    /**
     * Disposed by stop; start replaces it, since a disposed CompositeDisposable disposes anything
     * added to it later.
     */
    protected CompositeDisposable subscriptions = new CompositeDisposable();

    /**
     * Registered on the bus only between start and stop, so events posted while stopped never
     * reach the presenter.
     */
    private Object eventSubscriber = new Object(){
        @Subscribe
        public void onConnectivityChangedEvent(Flag flag) {
            // Only a true Flag reaches onConnectionChanged, and only for presenters that also
            // implement ConnectionChangeListener.
            if (flag.getValue() && (BasePresenter.this instanceof ConnectionChangeListener)) {
                ((ConnectionChangeListener)BasePresenter.this).onConnectionChanged();
            }
        }

        @Subscribe
        public void onLanguageChangedEvent(Marker marker) {
            view.refreshViews();
        }
    };

    public void attachView(T view) {
        this.view = view;
    }

    public void stop() {
        started.set(false);
        eventBus.unregister(eventSubscriber);
        if (!subscriptions.isDisposed()) {
            subscriptions.dispose();
        }
    }

    protected TranslationStore getTranslationStore() {
        return translationStore;
    }

    public void exit() {
        view.finish();
    }

    /**
     * goBack and openSettings need the attached view to be a BaseActivityView, or the cast throws
     * ClassCastException.
     */
    public void goBack() {
        ((BaseActivityView)view).openHome(null);
    }

    public void openSettings() {
        ((BaseActivityView)view).openSettings();
    }

    public interface View2 {
        void refreshViews();
        ScreenName getScreenName();
        void finish();
    }

    public void start() {
        started.set(true);
        eventBus.register(eventSubscriber);
        view.refreshViews();
        if (subscriptions.isDisposed()) subscriptions = new CompositeDisposable();
    }

    /**
     * A null error shows the fixed key MSI_Global_ServerError. The checks run in order: code 3
     * with a NoInternetView, then 401 with a SessionExpiredView, then the error's message. For
     * example, a 401 on a view without SessionExpiredView still falls through to showError.
     */
    protected void handleResponse(ApiError error, ErrorDisplay errorDisplay) {
        if (error == null) {
            errorDisplay.showError("MSI_Global_ServerError");
            return;
        }
        boolean ok = error.getCode() != HTTP_UNAUTHORIZED;
        boolean needsInternet = error.getCode() == 3;
        if (needsInternet && errorDisplay instanceof NoInternetView) {
            ((NoInternetView)errorDisplay).showNoInternet();
        }
        else if (!ok && errorDisplay instanceof SessionExpiredView) {
            ((SessionExpiredView)errorDisplay).showSessionExpiredDialog();
        }
        else {
            errorDisplay.showError(error.getMessage());
        }
    }

    protected void handleError(Throwable e, ErrorDisplay errorDisplay) {
        if (e instanceof ResponseException) {
            handleResponse(((ResponseException) e).getError(), errorDisplay);
        } else {
            // Any other throwable is wrapped in an ApiError built from its localized message and
            // the throwable itself.
            handleResponse(new ApiError(e.getLocalizedMessage(), e), errorDisplay);
        }
    }

    /**
     * Does nothing by default; subclasses override it to read back saved state.
     */
    public void onRestoreState(Bundle state) {
        // Extend this method
    }
}
