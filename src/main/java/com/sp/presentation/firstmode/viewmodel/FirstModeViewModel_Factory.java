/*
 * Builds FirstModeViewModel instances for Dagger from six providers: three use cases for game
 * modes and settings, a user-statistics repository, a first-launch use case and a game-settings
 * repository. create wraps the providers in a factory. get pulls one value from each provider at
 * call time and hands them to newInstance, which calls the view model constructor directly.
 */
package com.sp.presentation.firstmode.viewmodel;

import com.sp.domain.firstgamemode.usecase.GetFirstModesUseCase;
import com.sp.domain.gamemodes.usecase.SetSelectedModeUseCase;
import com.sp.domain.local.repository.GameSettingsRepository;
import com.sp.domain.local.repository.UserStatisticsRepository;
import com.sp.domain.settings.usecase.FirstAppLaunchUseCase;
import com.sp.domain.settings.usecase.UpdateGameSettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirstModeViewModel_Factory implements Factory<FirstModeViewModel> {
  /**
   * The factory stores providers rather than their values, so dependencies are resolved on each
   * get call instead of when the factory is built.
   */
  private final Provider<GetFirstModesUseCase> getFirstModesUseCaseProvider;

  private final Provider<SetSelectedModeUseCase> setSelectedModeUseCaseProvider;

  private final Provider<UpdateGameSettingsUseCase> updateGameSettingsUseCaseProvider;

  private final Provider<UserStatisticsRepository> userStatisticsRepositoryProvider;

  private final Provider<FirstAppLaunchUseCase> firstAppLaunchUseCaseProvider;

  private final Provider<GameSettingsRepository> gameSettingsRepositoryProvider;

  public FirstModeViewModel_Factory(
      Provider<GetFirstModesUseCase> getFirstModesUseCaseProvider,
      Provider<SetSelectedModeUseCase> setSelectedModeUseCaseProvider,
      Provider<UpdateGameSettingsUseCase> updateGameSettingsUseCaseProvider,
      Provider<UserStatisticsRepository> userStatisticsRepositoryProvider,
      Provider<FirstAppLaunchUseCase> firstAppLaunchUseCaseProvider,
      Provider<GameSettingsRepository> gameSettingsRepositoryProvider) {
    this.getFirstModesUseCaseProvider = getFirstModesUseCaseProvider;
    this.setSelectedModeUseCaseProvider = setSelectedModeUseCaseProvider;
    this.updateGameSettingsUseCaseProvider = updateGameSettingsUseCaseProvider;
    this.userStatisticsRepositoryProvider = userStatisticsRepositoryProvider;
    this.firstAppLaunchUseCaseProvider = firstAppLaunchUseCaseProvider;
    this.gameSettingsRepositoryProvider = gameSettingsRepositoryProvider;
  }

  @Override
  public FirstModeViewModel get() {
    // Each call constructs a new view model and calls the six providers in field order. Whether
    // those providers return shared or fresh objects depends on their own bindings.
    return newInstance(getFirstModesUseCaseProvider.get(), setSelectedModeUseCaseProvider.get(), updateGameSettingsUseCaseProvider.get(), userStatisticsRepositoryProvider.get(), firstAppLaunchUseCaseProvider.get(), gameSettingsRepositoryProvider.get());
  }

  /**
   * Static counterpart to the constructor, taking the same providers in the same order.
   */
  public static FirstModeViewModel_Factory create(
      Provider<GetFirstModesUseCase> getFirstModesUseCaseProvider,
      Provider<SetSelectedModeUseCase> setSelectedModeUseCaseProvider,
      Provider<UpdateGameSettingsUseCase> updateGameSettingsUseCaseProvider,
      Provider<UserStatisticsRepository> userStatisticsRepositoryProvider,
      Provider<FirstAppLaunchUseCase> firstAppLaunchUseCaseProvider,
      Provider<GameSettingsRepository> gameSettingsRepositoryProvider) {
    return new FirstModeViewModel_Factory(getFirstModesUseCaseProvider, setSelectedModeUseCaseProvider, updateGameSettingsUseCaseProvider, userStatisticsRepositoryProvider, firstAppLaunchUseCaseProvider, gameSettingsRepositoryProvider);
  }

  /**
   * Takes already-resolved dependencies, so callers that hold them can build the view model
   * without providers.
   */
  public static FirstModeViewModel newInstance(GetFirstModesUseCase getFirstModesUseCase,
      SetSelectedModeUseCase setSelectedModeUseCase,
      UpdateGameSettingsUseCase updateGameSettingsUseCase,
      UserStatisticsRepository userStatisticsRepository,
      FirstAppLaunchUseCase firstAppLaunchUseCase,
      GameSettingsRepository gameSettingsRepository) {
    // The argument order follows FirstModeViewModel's constructor parameters and must stay aligned
    // with them.
    return new FirstModeViewModel(getFirstModesUseCase, setSelectedModeUseCase, updateGameSettingsUseCase, userStatisticsRepository, firstAppLaunchUseCase, gameSettingsRepository);
  }
}
