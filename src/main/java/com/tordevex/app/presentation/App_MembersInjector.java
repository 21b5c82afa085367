/*
 * Fills the App instance's getProfileInteractor field: injectMembers asks the stored provider for
 * a value on each call and passes it to the static setter, which other code can also call with a
 * ready value.
 */
package com.tordevex.app.presentation;

import com.tordevex.app.domain.interactors.profile.GetProfileInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<GetProfileInteractor> getProfileInteractorProvider;

  public App_MembersInjector(Provider<GetProfileInteractor> getProfileInteractorProvider) {
    this.getProfileInteractorProvider = getProfileInteractorProvider;
  }

  public static MembersInjector<App> create(
      Provider<GetProfileInteractor> getProfileInteractorProvider) {
    return new App_MembersInjector(getProfileInteractorProvider);
  }

  @Override
  public void injectMembers(App instance) {
    injectGetProfileInteractor(instance, getProfileInteractorProvider.get());
  }

  /**
   * Assigns the field directly, so that field must stay visible within this package.
   */
  public static void injectGetProfileInteractor(App instance,
      GetProfileInteractor getProfileInteractor) {
    instance.getProfileInteractor = getProfileInteractor;
  }
}
