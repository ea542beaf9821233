/*
 * Dagger factory producing PushNotificationPresenter in two steps. The presenter is built through
 * its constructor with an InspectionUploader, then the members injector sets its BasePresenter
 * fields. Every get() call creates a new presenter.
 */
package com.brisavia.msi.pushNotification;

import dagger.MembersInjector;
import dagger.internal.Factory;
import com.brisavia.msi.fastprice2.InspectionUploader;
import javax.inject.Provider;

public final class PushHandler_Factory implements Factory<PushNotificationPresenter> {
  private final MembersInjector<PushNotificationPresenter> membersInjector;

  private final Provider<InspectionUploader> inspectionUploaderProvider;

  public PushHandler_Factory(
      MembersInjector<PushNotificationPresenter> membersInjector,
      Provider<InspectionUploader> inspectionUploaderProvider) {
    this.membersInjector = membersInjector;
    this.inspectionUploaderProvider = inspectionUploaderProvider;
  }

  @Override
  public PushNotificationPresenter get() {
    // The uploader comes from its provider at creation time, not when the factory is built.
    PushNotificationPresenter instance = new PushNotificationPresenter(inspectionUploaderProvider.get());
    // Members injection runs after construction, so base presenter fields are still unset inside
    // the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PushNotificationPresenter> create(
      MembersInjector<PushNotificationPresenter> membersInjector,
      Provider<InspectionUploader> inspectionUploaderProvider) {
    return new PushHandler_Factory(membersInjector, inspectionUploaderProvider);
  }
}
