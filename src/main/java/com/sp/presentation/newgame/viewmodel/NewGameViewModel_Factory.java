/*
 * Builds NewGameViewModel objects from four use-case providers. The constructor, or the equivalent
 * static create, only stores the providers, and nothing is resolved until get() runs. get() asks
 * each provider for a value and passes the four results to newInstance, which calls the view
 * model's constructor. Each get() therefore yields a new view model.
 */
package com.sp.presentation.newgame.viewmodel;

import com.sp.domain.settings.usecase.ClearGameSettingsUseCase;
import com.sp.domain.settings.usecase.GetGameSettingsUseCase;
import com.sp.domain.settings.usecase.ProvideTempSettingsFlowUseCase;
import com.sp.domain.settings.usecase.UpdateGameSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewGameViewModel_Factory implements Factory<NewGameViewModel> {
  private final Provider<ClearGameSettingsUseCase> clearGameSettingUseCaseProvider;

  private final Provider<UpdateGameSettingsUseCase> updateGameSettingsUseCaseProvider;

  private final Provider<GetGameSettingsUseCase> getGameSettingsUseCaseProvider;

  private final Provider<ProvideTempSettingsFlowUseCase> sharedTempSettingsProvider;

  public NewGameViewModel_Factory(
      Provider<ClearGameSettingsUseCase> clearGameSettingUseCaseProvider,
      Provider<UpdateGameSettingsUseCase> updateGameSettingsUseCaseProvider,
      Provider<GetGameSettingsUseCase> getGameSettingsUseCaseProvider,
      Provider<ProvideTempSettingsFlowUseCase> sharedTempSettingsProvider) {
    this.clearGameSettingUseCaseProvider = clearGameSettingUseCaseProvider;
    this.updateGameSettingsUseCaseProvider = updateGameSettingsUseCaseProvider;
    this.getGameSettingsUseCaseProvider = getGameSettingsUseCaseProvider;
    this.sharedTempSettingsProvider = sharedTempSettingsProvider;
  }

  @Override
  public NewGameViewModel get() {
    // Arguments go in the order newInstance takes them and are evaluated left to right. If any
    // provider throws, the exception leaves get() before newInstance is reached, so no view model
    // is built.
    return newInstance(clearGameSettingUseCaseProvider.get(), updateGameSettingsUseCaseProvider.get(), getGameSettingsUseCaseProvider.get(), sharedTempSettingsProvider.get());
  }

  public static NewGameViewModel_Factory create(
      Provider<ClearGameSettingsUseCase> clearGameSettingUseCaseProvider,
      Provider<UpdateGameSettingsUseCase> updateGameSettingsUseCaseProvider,
      Provider<GetGameSettingsUseCase> getGameSettingsUseCaseProvider,
      Provider<ProvideTempSettingsFlowUseCase> sharedTempSettingsProvider) {
    return new NewGameViewModel_Factory(clearGameSettingUseCaseProvider, updateGameSettingsUseCaseProvider, getGameSettingsUseCaseProvider, sharedTempSettingsProvider);
  }

  /**
   * Static and provider-free, so code that already holds the four use cases can build the view
   * model without a factory instance.
   */
  public static NewGameViewModel newInstance(ClearGameSettingsUseCase clearGameSettingUseCase,
      UpdateGameSettingsUseCase updateGameSettingsUseCase,
      GetGameSettingsUseCase getGameSettingsUseCase,
      ProvideTempSettingsFlowUseCase sharedTempSettings) {
    return new NewGameViewModel(clearGameSettingUseCase, updateGameSettingsUseCase, getGameSettingsUseCase, sharedTempSettings);
  }
}
