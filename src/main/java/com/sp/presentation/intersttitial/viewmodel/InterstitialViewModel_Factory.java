/*
 * Builds InterstitialViewModel instances for Dagger. The three providers are stored at
 * construction; each get() call pulls one value from every provider and passes them to
 * newInstance, which forwards them to the view model constructor in the same order. create is the
 * static entry the component uses to wire providers, and newInstance serves callers that already
 * hold the use cases.
 */
package com.sp.presentation.intersttitial.viewmodel;

import com.sp.domain.ads.usecase.GetInHouseInterstitialUseCase;
import com.sp.domain.ads.usecase.SetAdsLastTimeUseCase;
import com.sp.domain.analytics.usecase.TrackHouseInterstitialClickUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterstitialViewModel_Factory implements Factory<InterstitialViewModel> {
  private final Provider<GetInHouseInterstitialUseCase> getInHouseInterstitialUseCaseProvider;

  private final Provider<TrackHouseInterstitialClickUseCase> houseInterstitialClickUseCaseProvider;

  private final Provider<SetAdsLastTimeUseCase> setAdsLastTimeUseCaseProvider;

  public InterstitialViewModel_Factory(
      Provider<GetInHouseInterstitialUseCase> getInHouseInterstitialUseCaseProvider,
      Provider<TrackHouseInterstitialClickUseCase> houseInterstitialClickUseCaseProvider,
      Provider<SetAdsLastTimeUseCase> setAdsLastTimeUseCaseProvider) {
    this.getInHouseInterstitialUseCaseProvider = getInHouseInterstitialUseCaseProvider;
    this.houseInterstitialClickUseCaseProvider = houseInterstitialClickUseCaseProvider;
    this.setAdsLastTimeUseCaseProvider = setAdsLastTimeUseCaseProvider;
  }

  @Override
  public InterstitialViewModel get() {
    // Providers are queried on each call, so whether two view models share a use case depends on
    // how each provider is scoped.
    return newInstance(getInHouseInterstitialUseCaseProvider.get(), houseInterstitialClickUseCaseProvider.get(), setAdsLastTimeUseCaseProvider.get());
  }

  public static InterstitialViewModel_Factory create(
      Provider<GetInHouseInterstitialUseCase> getInHouseInterstitialUseCaseProvider,
      Provider<TrackHouseInterstitialClickUseCase> houseInterstitialClickUseCaseProvider,
      Provider<SetAdsLastTimeUseCase> setAdsLastTimeUseCaseProvider) {
    return new InterstitialViewModel_Factory(getInHouseInterstitialUseCaseProvider, houseInterstitialClickUseCaseProvider, setAdsLastTimeUseCaseProvider);
  }

  /**
   * Parameter order mirrors the constructor; because the three types differ, a swapped order fails
   * to compile rather than silently misassigning.
   */
  public static InterstitialViewModel newInstance(
      GetInHouseInterstitialUseCase getInHouseInterstitialUseCase,
      TrackHouseInterstitialClickUseCase houseInterstitialClickUseCase,
      SetAdsLastTimeUseCase setAdsLastTimeUseCase) {
    return new InterstitialViewModel(getInHouseInterstitialUseCase, houseInterstitialClickUseCase, setAdsLastTimeUseCase);
  }
}
