/*
 * Builds SettingsSharedViewModel instances from a ClearGameSettingsUseCase. The factory object
 * keeps a Provider and, on each get(), pulls the use case from it and passes it to newInstance;
 * create only wraps the constructor, and newInstance skips providers by taking the use case
 * itself.
 */
package com.sp.presentation.settings.viewmodel;

import com.sp.domain.settings.usecase.ClearGameSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsSharedViewModel_Factory implements Factory<SettingsSharedViewModel> {
  private final Provider<ClearGameSettingsUseCase> clearGameSettingsUseCaseProvider;

  public SettingsSharedViewModel_Factory(
      Provider<ClearGameSettingsUseCase> clearGameSettingsUseCaseProvider) {
    this.clearGameSettingsUseCaseProvider = clearGameSettingsUseCaseProvider;
  }

  @Override
  public SettingsSharedViewModel get() {
    return newInstance(clearGameSettingsUseCaseProvider.get());
  }

  public static SettingsSharedViewModel_Factory create(
      Provider<ClearGameSettingsUseCase> clearGameSettingsUseCaseProvider) {
    return new SettingsSharedViewModel_Factory(clearGameSettingsUseCaseProvider);
  }

  public static SettingsSharedViewModel newInstance(
      ClearGameSettingsUseCase clearGameSettingsUseCase) {
    return new SettingsSharedViewModel(clearGameSettingsUseCase);
  }
}
