/*
 * Builds GameModeViewModel instances for Dagger. The three use-case providers are stored once at
 * construction; each get() call pulls one value from every provider and passes them to
 * newInstance, which forwards them to the view model constructor in the same order. create is the
 * static entry the component uses to wire the providers, and newInstance serves callers that
 * already hold the three use cases.
 */
package com.sp.presentation.gamemodes.viewmodel;

import com.sp.domain.gamemodes.usecase.GetGameModesUseCase;
import com.sp.domain.gamemodes.usecase.GetSelectedModeUseCase;
import com.sp.domain.gamemodes.usecase.SetSelectedModeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameModeViewModel_Factory implements Factory<GameModeViewModel> {
  private final Provider<GetGameModesUseCase> getGameModesUseCaseProvider;

  private final Provider<GetSelectedModeUseCase> getSelectedModeUseCaseProvider;

  private final Provider<SetSelectedModeUseCase> setSelectedModeUseCaseProvider;

  public GameModeViewModel_Factory(Provider<GetGameModesUseCase> getGameModesUseCaseProvider,
      Provider<GetSelectedModeUseCase> getSelectedModeUseCaseProvider,
      Provider<SetSelectedModeUseCase> setSelectedModeUseCaseProvider) {
    this.getGameModesUseCaseProvider = getGameModesUseCaseProvider;
    this.getSelectedModeUseCaseProvider = getSelectedModeUseCaseProvider;
    this.setSelectedModeUseCaseProvider = setSelectedModeUseCaseProvider;
  }

  @Override
  public GameModeViewModel get() {
    // Every call asks each provider again, so whether view models share the use cases depends on
    // how those providers are scoped, not on this factory.
    return newInstance(getGameModesUseCaseProvider.get(), getSelectedModeUseCaseProvider.get(), setSelectedModeUseCaseProvider.get());
  }

  public static GameModeViewModel_Factory create(
      Provider<GetGameModesUseCase> getGameModesUseCaseProvider,
      Provider<GetSelectedModeUseCase> getSelectedModeUseCaseProvider,
      Provider<SetSelectedModeUseCase> setSelectedModeUseCaseProvider) {
    return new GameModeViewModel_Factory(getGameModesUseCaseProvider, getSelectedModeUseCaseProvider, setSelectedModeUseCaseProvider);
  }

  public static GameModeViewModel newInstance(GetGameModesUseCase getGameModesUseCase,
      GetSelectedModeUseCase getSelectedModeUseCase,
      SetSelectedModeUseCase setSelectedModeUseCase) {
    return new GameModeViewModel(getGameModesUseCase, getSelectedModeUseCase, setSelectedModeUseCase);
  }
}
