/*
 * Injects the two BaseActivity fields, the view helper and the event tracker, into a
 * SubmissionTermsActivity from the providers it was given. The activity declares no injected
 * fields of its own.
 */
package com.brisavia.msi.ui.component.carOverview.submissionTerms;

import dagger.MembersInjector;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.base.BaseActivity_MembersInjector;
import com.brisavia.msi.util.ViewUtils;

import javax.inject.Provider;

public final class SubmissionTermsActivity_MembersInjector implements MembersInjector<SubmissionTermsActivity> {
  private final Provider<ViewUtils> viewUtils;

  private final Provider<EventTracker> eventTracker;

  public SubmissionTermsActivity_MembersInjector(Provider<ViewUtils> viewUtils,
      Provider<EventTracker> eventTracker) {
    this.viewUtils = viewUtils;
    this.eventTracker = eventTracker;
  }

  @Override
  public void injectMembers(SubmissionTermsActivity instance) {
    // Throws before touching any provider when given null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are passed through unresolved, so the BaseActivity_MembersInjector helpers decide
    // when to obtain each value.
    BaseActivity_MembersInjector.injectViewHelper(instance, viewUtils);
    BaseActivity_MembersInjector.injectTracker(instance, eventTracker);
  }

  public static MembersInjector<SubmissionTermsActivity> create(Provider<ViewUtils> viewUtils,
      Provider<EventTracker> eventTracker) {
    return new SubmissionTermsActivity_MembersInjector(viewUtils, eventTracker);
  }
}
