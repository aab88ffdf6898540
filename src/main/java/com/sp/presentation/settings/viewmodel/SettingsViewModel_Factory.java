/*
 * Builds SettingsViewModel instances from eight dependencies: four settings use cases, three
 * billing use cases and the user repository. The object keeps one Provider per dependency; get()
 * pulls a value from every provider and forwards them to newInstance, which calls the
 * SettingsViewModel constructor. create is a static wrapper over the constructor, and newInstance
 * can be used alone when the dependencies are already built. Argument order is the same in the
 * constructor, create, get and newInstance, and matches the SettingsViewModel constructor.
 */
package com.sp.presentation.settings.viewmodel;

import com.sp.common.domain.usecase.billing.GetBillingStateUseCase;
import com.sp.common.domain.usecase.billing.InitBillingUseCase;
import com.sp.common.domain.usecase.billing.RestorePurchasesUseCase;
import com.sp.domain.local.repository.UserRepository;
import com.sp.domain.settings.usecase.ClearGameSettingsUseCase;
import com.sp.domain.settings.usecase.GetScreenSettingsUseCase;
import com.sp.domain.settings.usecase.UpdateAppSettingUseCase;
import com.sp.domain.settings.usecase.UpdateGameSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * Providers are held rather than values so that each get() asks them again; the eight fields
   * follow the constructor's parameter order.
   */
  private final Provider<GetScreenSettingsUseCase> getScreenSettingsUseCaseProvider;

  private final Provider<UpdateGameSettingsUseCase> updateGameSettingsUseCaseProvider;

  private final Provider<ClearGameSettingsUseCase> clearGameSettingsUseCaseProvider;

  private final Provider<UpdateAppSettingUseCase> updateAppSettingsUseCaseProvider;

  /**
   * The three billing providers sit between the settings use cases and the user repository,
   * matching their position in the SettingsViewModel constructor.
   */
  private final Provider<InitBillingUseCase> initBillingUseCaseProvider;

  private final Provider<GetBillingStateUseCase> getBillingStateUseCaseProvider;

  private final Provider<RestorePurchasesUseCase> restorePurchasesUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until get() runs.
   */
  public SettingsViewModel_Factory(
      Provider<GetScreenSettingsUseCase> getScreenSettingsUseCaseProvider,
      Provider<UpdateGameSettingsUseCase> updateGameSettingsUseCaseProvider,
      Provider<ClearGameSettingsUseCase> clearGameSettingsUseCaseProvider,
      Provider<UpdateAppSettingUseCase> updateAppSettingsUseCaseProvider,
      Provider<InitBillingUseCase> initBillingUseCaseProvider,
      Provider<GetBillingStateUseCase> getBillingStateUseCaseProvider,
      Provider<RestorePurchasesUseCase> restorePurchasesUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.getScreenSettingsUseCaseProvider = getScreenSettingsUseCaseProvider;
    this.updateGameSettingsUseCaseProvider = updateGameSettingsUseCaseProvider;
    this.clearGameSettingsUseCaseProvider = clearGameSettingsUseCaseProvider;
    this.updateAppSettingsUseCaseProvider = updateAppSettingsUseCaseProvider;
    this.initBillingUseCaseProvider = initBillingUseCaseProvider;
    this.getBillingStateUseCaseProvider = getBillingStateUseCaseProvider;
    this.restorePurchasesUseCaseProvider = restorePurchasesUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    return newInstance(getScreenSettingsUseCaseProvider.get(), updateGameSettingsUseCaseProvider.get(), clearGameSettingsUseCaseProvider.get(), updateAppSettingsUseCaseProvider.get(), initBillingUseCaseProvider.get(), getBillingStateUseCaseProvider.get(), restorePurchasesUseCaseProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static entry point that forwards its eight providers unchanged to the constructor.
   */
  public static SettingsViewModel_Factory create(
      Provider<GetScreenSettingsUseCase> getScreenSettingsUseCaseProvider,
      Provider<UpdateGameSettingsUseCase> updateGameSettingsUseCaseProvider,
      Provider<ClearGameSettingsUseCase> clearGameSettingsUseCaseProvider,
      Provider<UpdateAppSettingUseCase> updateAppSettingsUseCaseProvider,
      Provider<InitBillingUseCase> initBillingUseCaseProvider,
      Provider<GetBillingStateUseCase> getBillingStateUseCaseProvider,
      Provider<RestorePurchasesUseCase> restorePurchasesUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SettingsViewModel_Factory(getScreenSettingsUseCaseProvider, updateGameSettingsUseCaseProvider, clearGameSettingsUseCaseProvider, updateAppSettingsUseCaseProvider, initBillingUseCaseProvider, getBillingStateUseCaseProvider, restorePurchasesUseCaseProvider, userRepositoryProvider);
  }

  /**
   * Takes ready dependencies instead of providers, so it can be called without any Provider, and
   * passes them in the same order to the SettingsViewModel constructor.
   */
  public static SettingsViewModel newInstance(GetScreenSettingsUseCase getScreenSettingsUseCase,
      UpdateGameSettingsUseCase updateGameSettingsUseCase,
      ClearGameSettingsUseCase clearGameSettingsUseCase,
      UpdateAppSettingUseCase updateAppSettingsUseCase,
      InitBillingUseCase initBillingUseCase, GetBillingStateUseCase getBillingStateUseCase,
      RestorePurchasesUseCase restorePurchasesUseCase, UserRepository userRepository) {
    // Each of the eight parameters has a distinct type, so a reordering against the
    // SettingsViewModel constructor fails to compile rather than passing silently.
    return new SettingsViewModel(getScreenSettingsUseCase, updateGameSettingsUseCase, clearGameSettingsUseCase, updateAppSettingsUseCase, initBillingUseCase, getBillingStateUseCase, restorePurchasesUseCase, userRepository);
  }
}
