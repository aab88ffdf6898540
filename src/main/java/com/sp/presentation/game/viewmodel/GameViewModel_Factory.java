/*
 * Builds GameViewModel instances from eighteen dependencies. These cover game configuration and
 * saving, ad configuration and in-house banners, premium activation, round-end data and rating,
 * user statistics, and a group of analytics trackers. The constructor only stores one provider per
 * dependency, and nothing is resolved until get() runs. get() asks every provider for a value and
 * hands the results to newInstance, which calls the GameViewModel constructor. create is a static
 * wrapper around the constructor, and newInstance can be used on its own when the dependencies are
 * already built.
 */
package com.sp.presentation.game.viewmodel;

import com.sp.domain.ads.usecase.GetAdsConfigUseCase;
import com.sp.domain.ads.usecase.GetInHouseBannerUseCase;
import com.sp.domain.ads.usecase.SetAdsLastTimeUseCase;
import com.sp.domain.analytics.usecase.TrackAdImpressionUseCase;
import com.sp.domain.analytics.usecase.TrackAppRateUesCase;
import com.sp.domain.analytics.usecase.TrackGambleInitiatedUseCae;
import com.sp.domain.analytics.usecase.TrackGameStartUseCase;
import com.sp.domain.analytics.usecase.TrackHandCompleteUseCase;
import com.sp.domain.analytics.usecase.TrackHouseBannerClickUseCase;
import com.sp.domain.analytics.usecase.TrackMenuOpenUseCase;
import com.sp.domain.analytics.usecase.TrackRewardedCompleteUseCase;
import com.sp.domain.analytics.usecase.TrackUserDailyRetentionUseCase;
import com.sp.domain.game.usecase.ActivatePremiumUseCase;
import com.sp.domain.game.usecase.GetGameConfigurationUseCase;
import com.sp.domain.game.usecase.GetRoundEndDataUseCase;
import com.sp.domain.game.usecase.SaveDataUseCase;
import com.sp.domain.local.repository.UserStatisticsRepository;
import com.sp.domain.rate.usecase.GameEndRateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameViewModel_Factory implements Factory<GameViewModel> {
  /**
   * Providers are kept unresolved so that each get() call fetches values at that moment. Each
   * field's position must stay the same in the constructor, get(), create and newInstance; a new
   * dependency has to be added to all four plus a field.
   */
  private final Provider<GetGameConfigurationUseCase> getGameConfigurationUseCaseProvider;

  private final Provider<SaveDataUseCase> saveDataUseCaseProvider;

  private final Provider<GetInHouseBannerUseCase> getInHouseBannerUseCaseProvider;

  private final Provider<GetAdsConfigUseCase> getAdsConfigUseCaseProvider;

  private final Provider<ActivatePremiumUseCase> activatePremiumUseCaseProvider;

  /**
   * The field name says round end while its type is GameEndRateUseCase. It fills the sixth
   * argument slot everywhere, where newInstance calls it roundEndRateUseCase.
   */
  private final Provider<GameEndRateUseCase> roundEndRateUseCaseProvider;

  private final Provider<GetRoundEndDataUseCase> getRoundEndDataUseCaseProvider;

  private final Provider<SetAdsLastTimeUseCase> setAdsLastTimeUseCaseProvider;

  /**
   * The only dependency whose type is a repository rather than a use case. It is ninth in every
   * argument list and is passed through to the view model unchanged.
   */
  private final Provider<UserStatisticsRepository> userStatisticsRepositoryProvider;

  /**
   * This provider and the eight after it all supply types from the analytics use-case package.
   * They make up the last nine of the eighteen arguments.
   */
  private final Provider<TrackUserDailyRetentionUseCase> trackUserDailyRetentionUseCaseProvider;

  private final Provider<TrackGameStartUseCase> trackGameStartUseCaseProvider;

  private final Provider<TrackHandCompleteUseCase> trackHandCompleteUseCaseProvider;

  private final Provider<TrackAdImpressionUseCase> trackAdImpressionUseCaseProvider;

  private final Provider<TrackGambleInitiatedUseCae> trackGambleInitiatedUseCaeProvider;

  private final Provider<TrackHouseBannerClickUseCase> trackHouseBannerClickUseCaseProvider;

  private final Provider<TrackAppRateUesCase> trackAppRateUesCaseProvider;

  private final Provider<TrackMenuOpenUseCase> trackMenuOpenUseCaseProvider;

  private final Provider<TrackRewardedCompleteUseCase> trackRewardedCompleteUseCaseProvider;

  /**
   * Stores the eighteen providers without calling any of them, so building the factory creates no
   * dependencies. A null provider is not caught here and only fails later, when get() calls it.
   */
  public GameViewModel_Factory(
      Provider<GetGameConfigurationUseCase> getGameConfigurationUseCaseProvider,
      Provider<SaveDataUseCase> saveDataUseCaseProvider,
      Provider<GetInHouseBannerUseCase> getInHouseBannerUseCaseProvider,
      Provider<GetAdsConfigUseCase> getAdsConfigUseCaseProvider,
      Provider<ActivatePremiumUseCase> activatePremiumUseCaseProvider,
      Provider<GameEndRateUseCase> roundEndRateUseCaseProvider,
      Provider<GetRoundEndDataUseCase> getRoundEndDataUseCaseProvider,
      Provider<SetAdsLastTimeUseCase> setAdsLastTimeUseCaseProvider,
      Provider<UserStatisticsRepository> userStatisticsRepositoryProvider,
      Provider<TrackUserDailyRetentionUseCase> trackUserDailyRetentionUseCaseProvider,
      Provider<TrackGameStartUseCase> trackGameStartUseCaseProvider,
      Provider<TrackHandCompleteUseCase> trackHandCompleteUseCaseProvider,
      Provider<TrackAdImpressionUseCase> trackAdImpressionUseCaseProvider,
      Provider<TrackGambleInitiatedUseCae> trackGambleInitiatedUseCaeProvider,
      Provider<TrackHouseBannerClickUseCase> trackHouseBannerClickUseCaseProvider,
      Provider<TrackAppRateUesCase> trackAppRateUesCaseProvider,
      Provider<TrackMenuOpenUseCase> trackMenuOpenUseCaseProvider,
      Provider<TrackRewardedCompleteUseCase> trackRewardedCompleteUseCaseProvider) {
    this.getGameConfigurationUseCaseProvider = getGameConfigurationUseCaseProvider;
    this.saveDataUseCaseProvider = saveDataUseCaseProvider;
    this.getInHouseBannerUseCaseProvider = getInHouseBannerUseCaseProvider;
    this.getAdsConfigUseCaseProvider = getAdsConfigUseCaseProvider;
    this.activatePremiumUseCaseProvider = activatePremiumUseCaseProvider;
    this.roundEndRateUseCaseProvider = roundEndRateUseCaseProvider;
    this.getRoundEndDataUseCaseProvider = getRoundEndDataUseCaseProvider;
    this.setAdsLastTimeUseCaseProvider = setAdsLastTimeUseCaseProvider;
    this.userStatisticsRepositoryProvider = userStatisticsRepositoryProvider;
    this.trackUserDailyRetentionUseCaseProvider = trackUserDailyRetentionUseCaseProvider;
    this.trackGameStartUseCaseProvider = trackGameStartUseCaseProvider;
    this.trackHandCompleteUseCaseProvider = trackHandCompleteUseCaseProvider;
    this.trackAdImpressionUseCaseProvider = trackAdImpressionUseCaseProvider;
    this.trackGambleInitiatedUseCaeProvider = trackGambleInitiatedUseCaeProvider;
    this.trackHouseBannerClickUseCaseProvider = trackHouseBannerClickUseCaseProvider;
    this.trackAppRateUesCaseProvider = trackAppRateUesCaseProvider;
    this.trackMenuOpenUseCaseProvider = trackMenuOpenUseCaseProvider;
    this.trackRewardedCompleteUseCaseProvider = trackRewardedCompleteUseCaseProvider;
  }

  @Override
  public GameViewModel get() {
    // Every call resolves all eighteen providers in declaration order and then builds a fresh
    // GameViewModel; the factory keeps no instance. For example, calling get() twice yields two
    // distinct view models and makes thirty-six provider calls. Whether those view models share a
    // dependency depends only on what each provider returns.
    return newInstance(getGameConfigurationUseCaseProvider.get(), saveDataUseCaseProvider.get(), getInHouseBannerUseCaseProvider.get(), getAdsConfigUseCaseProvider.get(), activatePremiumUseCaseProvider.get(), roundEndRateUseCaseProvider.get(), getRoundEndDataUseCaseProvider.get(), setAdsLastTimeUseCaseProvider.get(), userStatisticsRepositoryProvider.get(), trackUserDailyRetentionUseCaseProvider.get(), trackGameStartUseCaseProvider.get(), trackHandCompleteUseCaseProvider.get(), trackAdImpressionUseCaseProvider.get(), trackGambleInitiatedUseCaeProvider.get(), trackHouseBannerClickUseCaseProvider.get(), trackAppRateUesCaseProvider.get(), trackMenuOpenUseCaseProvider.get(), trackRewardedCompleteUseCaseProvider.get());
  }

  /**
   * Forwards the eighteen providers to the constructor in the same order. Each call returns a new
   * factory, unlike the single shared factory that SharedGameViewModel_Factory.create hands out.
   */
  public static GameViewModel_Factory create(
      Provider<GetGameConfigurationUseCase> getGameConfigurationUseCaseProvider,
      Provider<SaveDataUseCase> saveDataUseCaseProvider,
      Provider<GetInHouseBannerUseCase> getInHouseBannerUseCaseProvider,
      Provider<GetAdsConfigUseCase> getAdsConfigUseCaseProvider,
      Provider<ActivatePremiumUseCase> activatePremiumUseCaseProvider,
      Provider<GameEndRateUseCase> roundEndRateUseCaseProvider,
      Provider<GetRoundEndDataUseCase> getRoundEndDataUseCaseProvider,
      Provider<SetAdsLastTimeUseCase> setAdsLastTimeUseCaseProvider,
      Provider<UserStatisticsRepository> userStatisticsRepositoryProvider,
      Provider<TrackUserDailyRetentionUseCase> trackUserDailyRetentionUseCaseProvider,
      Provider<TrackGameStartUseCase> trackGameStartUseCaseProvider,
      Provider<TrackHandCompleteUseCase> trackHandCompleteUseCaseProvider,
      Provider<TrackAdImpressionUseCase> trackAdImpressionUseCaseProvider,
      Provider<TrackGambleInitiatedUseCae> trackGambleInitiatedUseCaeProvider,
      Provider<TrackHouseBannerClickUseCase> trackHouseBannerClickUseCaseProvider,
      Provider<TrackAppRateUesCase> trackAppRateUesCaseProvider,
      Provider<TrackMenuOpenUseCase> trackMenuOpenUseCaseProvider,
      Provider<TrackRewardedCompleteUseCase> trackRewardedCompleteUseCaseProvider) {
    return new GameViewModel_Factory(getGameConfigurationUseCaseProvider, saveDataUseCaseProvider, getInHouseBannerUseCaseProvider, getAdsConfigUseCaseProvider, activatePremiumUseCaseProvider, roundEndRateUseCaseProvider, getRoundEndDataUseCaseProvider, setAdsLastTimeUseCaseProvider, userStatisticsRepositoryProvider, trackUserDailyRetentionUseCaseProvider, trackGameStartUseCaseProvider, trackHandCompleteUseCaseProvider, trackAdImpressionUseCaseProvider, trackGambleInitiatedUseCaeProvider, trackHouseBannerClickUseCaseProvider, trackAppRateUesCaseProvider, trackMenuOpenUseCaseProvider, trackRewardedCompleteUseCaseProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies, skipping the providers. It is the
   * only place here that calls the GameViewModel constructor, so a change to that constructor's
   * parameters must be mirrored here, in get() and in the fields.
   */
  public static GameViewModel newInstance(GetGameConfigurationUseCase getGameConfigurationUseCase,
      SaveDataUseCase saveDataUseCase, GetInHouseBannerUseCase getInHouseBannerUseCase,
      GetAdsConfigUseCase getAdsConfigUseCase, ActivatePremiumUseCase activatePremiumUseCase,
      GameEndRateUseCase roundEndRateUseCase, GetRoundEndDataUseCase getRoundEndDataUseCase,
      SetAdsLastTimeUseCase setAdsLastTimeUseCase,
      UserStatisticsRepository userStatisticsRepository,
      TrackUserDailyRetentionUseCase trackUserDailyRetentionUseCase,
      TrackGameStartUseCase trackGameStartUseCase, TrackHandCompleteUseCase trackHandCompleteUseCase,
      TrackAdImpressionUseCase trackAdImpressionUseCase,
      TrackGambleInitiatedUseCae trackGambleInitiatedUseCae,
      TrackHouseBannerClickUseCase trackHouseBannerClickUseCase,
      TrackAppRateUesCase trackAppRateUesCase, TrackMenuOpenUseCase trackMenuOpenUseCase,
      TrackRewardedCompleteUseCase trackRewardedCompleteUseCase) {
    return new GameViewModel(getGameConfigurationUseCase, saveDataUseCase, getInHouseBannerUseCase, getAdsConfigUseCase, activatePremiumUseCase, roundEndRateUseCase, getRoundEndDataUseCase, setAdsLastTimeUseCase, userStatisticsRepository, trackUserDailyRetentionUseCase, trackGameStartUseCase, trackHandCompleteUseCase, trackAdImpressionUseCase, trackGambleInitiatedUseCae, trackHouseBannerClickUseCase, trackAppRateUesCase, trackMenuOpenUseCase, trackRewardedCompleteUseCase);
  }
}
