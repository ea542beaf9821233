package com.brisavia.msi;

import android.app.Application;
import android.os.Build;

import com.brisavia.msi.di.AppComponent;
import com.brisavia.msi.di.AppModule;
import com.brisavia.msi.di.ApplicationComponent;
import com.brisavia.msi.di.ViewComponent;
import com.brisavia.msi.di.ViewInjector;
import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.ui.base.network.NetworkConnectivityMonitor;
import com.brisavia.msi.ui.base.network.ReceiverConnectivityMonitor;
import com.brisavia.msi.util.LanguageResolver;

import translation.TranslationStore;

/**
 * Holds the object graph for the life of the process. Activities, fragments, services and
 * receivers inject themselves through getAppComponent(), the custom views through
 * getDataComponent(), so the manifest must name this class as the application.
 */
public class MsiApplication extends Application {

    /**
     * Both are set by MsiApplication_MembersInjector during onCreate.
     */
    TranslationStore translator;
    InspectionRepository dataManager;

    private AppComponent appComponent;
    private ViewInjector dataComponent;

    /**
     * Builds the component from AppModule and the view component on top of it, injects this
     * application, registers the connectivity monitor and starts loading the texts of the
     * selected language (the device language while none has been selected yet).
     */
    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = ApplicationComponent.builder()
                .appModule(new AppModule(this))
                .build();
        dataComponent = ViewComponent.builder()
                .component(appComponent)
                .build();
        appComponent.inject(this);
        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                ? new NetworkConnectivityMonitor() : new ReceiverConnectivityMonitor()).register(this);

        translator.clearTranslation(dataManager.getSelectedTranslation(LanguageResolver.getCurrentLanguage()));
    }

    /**
     * Null until onCreate has run.
     */
    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * Injects the custom views declared in ViewInjector. Null until onCreate has run.
     */
    public ViewInjector getDataComponent() {
        return dataComponent;
    }
}
