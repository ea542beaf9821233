/*
 * Fills a DocumentActivity's injected fields. The ViewUtils and EventTracker providers go to
 * BaseActivity_MembersInjector, and then the presenter field is set directly from its provider. It
 * sets no translation store.
 */
package com.brisavia.msi.ui.component.settings.document;

import com.brisavia.msi.ui.base.BaseActivity_MembersInjector;
import com.brisavia.msi.util.ViewUtils;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DocumentActivity_MembersInjector implements MembersInjector<DocumentActivity> {
  /**
   * Supplies the ViewUtils that is passed to injectViewHelper.
   */
  private final Provider<ViewUtils> appContextProvider;
  private final Provider<com.brisavia.msi.screen.EventTracker> analyticsProvider;
  private final Provider<DocumentPresenter> presenterProvider;
  
  public DocumentActivity_MembersInjector(Provider<ViewUtils> appContextProvider, Provider<com.brisavia.msi.screen.EventTracker> analyticsProvider, Provider<DocumentPresenter> presenterProvider) {  
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DocumentActivity> create(Provider<ViewUtils> appContextProvider, Provider<com.brisavia.msi.screen.EventTracker> analyticsProvider, Provider<DocumentPresenter> presenterProvider) {
    return new DocumentActivity_MembersInjector(appContextProvider, analyticsProvider, presenterProvider);
  }
  
  @Override
  public void injectMembers(DocumentActivity instance) {
    
    // Fails before any provider is read when the target is null.
    if (instance == null) { 
      throw new NullPointerException("Cannot inject members into a null reference"); 
    }
    
    BaseActivity_MembersInjector.injectViewHelper(instance, appContextProvider);
    
    BaseActivity_MembersInjector.injectTracker(instance, analyticsProvider);
    
    // get() is called again on each injection. The presenter is not attached here; initData does
    // that.
    instance.presenter = presenterProvider.get();
  }
}
