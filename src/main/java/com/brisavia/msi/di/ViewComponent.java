/*
 * Injects the app's custom views using objects borrowed from an AppComponent. Builder.component
 * must be set before build(), and the constructor then wires one MembersInjector per view type in
 * initialize. The nested providers call the AppComponent getter each time their get() runs and
 * reject nulls, so nothing is cached here. Each inject method forwards its view to the matching
 * injector.
 */
package com.brisavia.msi.di;

import android.content.Context;

import com.brisavia.msi.screen.EventTracker;
import com.brisavia.msi.ui.views.CustomAutoCompleteTextView;
import com.brisavia.msi.ui.views.CustomAutoCompleteTextView_MembersInjector;
import com.brisavia.msi.ui.views.CustomButton;
import com.brisavia.msi.ui.views.CustomButton_MembersInjector;
import com.brisavia.msi.ui.views.CustomCheckBox;
import com.brisavia.msi.ui.views.CustomCheckBox_MembersInjector;
import com.brisavia.msi.ui.views.CustomEditText;
import com.brisavia.msi.ui.views.CustomEditText_MembersInjector;
import com.brisavia.msi.ui.views.CustomRadioButton;
import com.brisavia.msi.ui.views.CustomRadioButtonInjector;
import com.brisavia.msi.ui.views.CustomSectionTitleLayout;
import com.brisavia.msi.ui.views.CustomSectionTitleLayoutInjector;
import com.brisavia.msi.ui.views.CustomSignEditText;
import com.brisavia.msi.ui.views.CustomSignEditTextInjector;
import com.brisavia.msi.ui.views.CustomTextView;
import com.brisavia.msi.ui.views.CustomTextViewInjector;
import com.brisavia.msi.ui.views.InspectionProgressView;
import com.brisavia.msi.ui.views.InspectionProgressViewInjector;
import com.brisavia.msi.ui.views.customConditionView.CustomConditionView_MembersInjector;
import com.brisavia.msi.ui.views.datePicker.CustomDatePicker;
import com.brisavia.msi.ui.views.datePicker.CustomDatePicker_MembersInjector;
import com.brisavia.msi.util.PriceFormatter;
import com.brisavia.msi.util.SingletonFactory;
import com.brisavia.msi.util.ViewUtilsFactory;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import translation.TranslationStore;

public final class ViewComponent implements ViewInjector {
  /**
   * Takes three inputs: a PriceFormatter, a TranslationStore and the SingletonFactory.create()
   * provider.
   */
  private MembersInjector<CustomSignEditText> signEditTextInjector;

  private MembersInjector<CustomSectionTitleLayout> sectionTitleLayoutInjector;

  private MembersInjector<CustomTextView> textViewInjector;

  private MembersInjector<CustomRadioButton> radioButtonInjector;

  private MembersInjector<CustomEditText> editTextInjector;

  private MembersInjector<CustomCheckBox> checkBoxInjector;

  private MembersInjector<CustomButton> buttonInjector;

  private MembersInjector<CustomAutoCompleteTextView> autoCompleteTextViewInjector;

  private MembersInjector<InspectionProgressView> progressViewInjector;

  private MembersInjector<CustomDatePicker> datePickerInjector;

  /**
   * Used only by the CustomSignEditText injector.
   */
  private Provider<PriceFormatter> localDataProvider;

  private Provider<TranslationStore> apiServiceProvider;

  /**
   * Used only by the CustomSectionTitleLayout injector.
   */
  private Provider<EventTracker> repositoryProvider;




  /**
   * Used only by the CustomDatePicker injector, together with ViewUtilsFactory.create().
   */
  private Provider<Context> contextProvider;

  /**
   * Only Builder.build calls this, and only after it has checked that the component is set.
   */
  private ViewComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider field is assigned before the first injector that takes it. For example,
   * apiServiceProvider is set before the sign edit text injector uses it; if that order were
   * reversed, the injector would receive null.
   */
  private void initialize(final Builder builder) {
    this.localDataProvider = new LocalDataProvider(builder.component);
    this.apiServiceProvider = new ApiServiceComponentProvider(builder.component);
    this.signEditTextInjector = CustomSignEditTextInjector.create(
        localDataProvider, apiServiceProvider, SingletonFactory.create());
    // This is the nested RepositoryProvider, which takes an AppComponent. It shadows the
    // package-level RepositoryProvider, which takes an AppModule.
    this.repositoryProvider = new RepositoryProvider(builder.component);
    this.sectionTitleLayoutInjector = CustomSectionTitleLayoutInjector.create(repositoryProvider);
    this.textViewInjector = CustomTextViewInjector.create(apiServiceProvider);
    this.radioButtonInjector = CustomRadioButtonInjector.create(apiServiceProvider);
    this.editTextInjector = CustomEditText_MembersInjector.create(apiServiceProvider);
    this.checkBoxInjector = CustomCheckBox_MembersInjector.create(apiServiceProvider);
    this.buttonInjector = CustomButton_MembersInjector.create(apiServiceProvider);
    this.autoCompleteTextViewInjector =
        CustomAutoCompleteTextView_MembersInjector.create(apiServiceProvider);
    // The condition view injector is created but not kept; this component has no inject method for it
    CustomConditionView_MembersInjector.create(apiServiceProvider);
    this.progressViewInjector =
        InspectionProgressViewInjector.create(apiServiceProvider);
    // This is the nested ContextProvider, which reads AppComponent.getContext. It shadows the
    // package-level ContextProvider, which is built from an AppModule.
    this.contextProvider = new ContextProvider(builder.component);
    this.datePickerInjector = CustomDatePicker_MembersInjector.create(
        contextProvider, ViewUtilsFactory.create());
  }

  /**
   * The inject methods only forward the view, and the view receives whatever the providers return
   * at that moment.
   */
  @Override
  public void inject(CustomSignEditText signEditText) {
    signEditTextInjector.injectMembers(signEditText);
  }

  @Override
  public void inject(CustomSectionTitleLayout sectionTitleLayout) {
    sectionTitleLayoutInjector.injectMembers(sectionTitleLayout);
  }

  @Override
  public void inject(CustomTextView customTextView) {
    textViewInjector.injectMembers(customTextView);
  }

  @Override
  public void inject(CustomRadioButton radioButton) {
    radioButtonInjector.injectMembers(radioButton);
  }

  @Override
  public void inject(CustomEditText customEditText) {
    editTextInjector.injectMembers(customEditText);
  }

  @Override
  public void inject(CustomCheckBox customCheckBox) {
    checkBoxInjector.injectMembers(customCheckBox);
  }

  @Override
  public void inject(CustomButton customButton) {
    buttonInjector.injectMembers(customButton);
  }

  @Override
  public void inject(CustomAutoCompleteTextView customAutoCompleteTextView) {
    autoCompleteTextViewInjector.injectMembers(customAutoCompleteTextView);
  }

  @Override
  public void inject(InspectionProgressView inspectionProgressView) {
    progressViewInjector.injectMembers(inspectionProgressView);
  }

  @Override
  public void inject(CustomDatePicker customDatePicker) {
    datePickerInjector.injectMembers(customDatePicker);
  }

  /**
   * Calls getApiService on every get(). A null makes checkNotNull throw NullPointerException with
   * the component-method message.
   */
  private static class ApiServiceComponentProvider implements Provider<TranslationStore> {
    private final AppComponent component;

    ApiServiceComponentProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public TranslationStore get() {
      TranslationStore instance = component.getApiService();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final AppComponent component;

    ContextProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Context get() {
      Context instance = component.getContext();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Calls getLocalData on each get() and rejects null the same way.
   */
  private static class LocalDataProvider implements Provider<PriceFormatter> {
    private final AppComponent component;

    LocalDataProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public PriceFormatter get() {
      PriceFormatter instance = component.getLocalData();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }

  /**
   * Holds the single required AppComponent.
   */
  public static final class Builder {
    private AppComponent component;

    private Builder() {
    }

    /**
     * Returns the interface type. One Builder can build several components that share the same
     * AppComponent.
     */
    public ViewInjector build() {
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ViewComponent(this);
    }

    public Builder component(AppComponent component) {
      // Null is rejected here at once, so build's null check only catches a builder whose
      // component was never set.
      Preconditions.checkNotNull(component);
      this.component = component;
      return this;
    }
  }

  /**
   * Calls getRepository on each get() and rejects null.
   */
  private static class RepositoryProvider implements Provider<EventTracker> {
    private final AppComponent component;

    RepositoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public EventTracker get() {
      EventTracker instance = component.getRepository();
      Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
      return instance;
    }
  }
}
