/*
 * Builds RemoveAdsViewModel objects from eight providers: a user use case, four billing use cases
 * and three purchase-tracking use cases. The constructor, or the equivalent static create, only
 * stores the providers. Each get() resolves all eight and passes them to newInstance, which calls
 * the view model's constructor. Every get() therefore produces a new view model holding whatever
 * the providers return at that moment.
 */
package com.sp.presentation.removeads.viewmodel;

import com.sp.common.domain.usecase.billing.BuyPremiumUseCase;
import com.sp.common.domain.usecase.billing.ConsumeAllPurchasesUseCase;
import com.sp.common.domain.usecase.billing.GetBillingStateUseCase;
import com.sp.common.domain.usecase.billing.InitBillingUseCase;
import com.sp.domain.analytics.usecase.TrackIapOfferOpenUseCase;
import com.sp.domain.analytics.usecase.TrackIapPurchaseCancelUseCase;
import com.sp.domain.analytics.usecase.TrackIapPurchaseSuccessUseCase;
import com.sp.domain.local.usecase.GetUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveAdsViewModel_Factory implements Factory<RemoveAdsViewModel> {
  /**
   * Each field holds a provider rather than a use case, so resolution is deferred to get() and
   * repeated on every call.
   */
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetBillingStateUseCase> getBillingStateUseCaseProvider;

  private final Provider<BuyPremiumUseCase> buyPremiumUseCaseProvider;

  private final Provider<InitBillingUseCase> initBillingUseCaseProvider;

  private final Provider<ConsumeAllPurchasesUseCase> consumeAllPurchasesUseCaseProvider;

  /**
   * The three tracking providers come after the four billing ones in every argument list below.
   */
  private final Provider<TrackIapOfferOpenUseCase> trackIapOfferOpenUseCaseProvider;

  private final Provider<TrackIapPurchaseSuccessUseCase> trackIapPurchaseSuccessUseCaseProvider;

  private final Provider<TrackIapPurchaseCancelUseCase> trackIapPurchaseCancelUseCaseProvider;

  /**
   * Parameter order matches the order in which newInstance passes values to the view model's
   * constructor: user, billing state, buy, init, consume, then offer open, purchase success and
   * purchase cancel tracking.
   */
  public RemoveAdsViewModel_Factory(Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetBillingStateUseCase> getBillingStateUseCaseProvider,
      Provider<BuyPremiumUseCase> buyPremiumUseCaseProvider,
      Provider<InitBillingUseCase> initBillingUseCaseProvider,
      Provider<ConsumeAllPurchasesUseCase> consumeAllPurchasesUseCaseProvider,
      Provider<TrackIapOfferOpenUseCase> trackIapOfferOpenUseCaseProvider,
      Provider<TrackIapPurchaseSuccessUseCase> trackIapPurchaseSuccessUseCaseProvider,
      Provider<TrackIapPurchaseCancelUseCase> trackIapPurchaseCancelUseCaseProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getBillingStateUseCaseProvider = getBillingStateUseCaseProvider;
    this.buyPremiumUseCaseProvider = buyPremiumUseCaseProvider;
    this.initBillingUseCaseProvider = initBillingUseCaseProvider;
    this.consumeAllPurchasesUseCaseProvider = consumeAllPurchasesUseCaseProvider;
    this.trackIapOfferOpenUseCaseProvider = trackIapOfferOpenUseCaseProvider;
    this.trackIapPurchaseSuccessUseCaseProvider = trackIapPurchaseSuccessUseCaseProvider;
    this.trackIapPurchaseCancelUseCaseProvider = trackIapPurchaseCancelUseCaseProvider;
  }

  @Override
  public RemoveAdsViewModel get() {
    // Arguments are evaluated left to right in field order. If any provider throws, get() exits
    // before newInstance runs, so no view model is built and any values already resolved are
    // dropped.
    return newInstance(getUserUseCaseProvider.get(), getBillingStateUseCaseProvider.get(), buyPremiumUseCaseProvider.get(), initBillingUseCaseProvider.get(), consumeAllPurchasesUseCaseProvider.get(), trackIapOfferOpenUseCaseProvider.get(), trackIapPurchaseSuccessUseCaseProvider.get(), trackIapPurchaseCancelUseCaseProvider.get());
  }

  /**
   * Gives the same result as calling the constructor, offered as a static entry point typed to
   * this factory.
   */
  public static RemoveAdsViewModel_Factory create(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetBillingStateUseCase> getBillingStateUseCaseProvider,
      Provider<BuyPremiumUseCase> buyPremiumUseCaseProvider,
      Provider<InitBillingUseCase> initBillingUseCaseProvider,
      Provider<ConsumeAllPurchasesUseCase> consumeAllPurchasesUseCaseProvider,
      Provider<TrackIapOfferOpenUseCase> trackIapOfferOpenUseCaseProvider,
      Provider<TrackIapPurchaseSuccessUseCase> trackIapPurchaseSuccessUseCaseProvider,
      Provider<TrackIapPurchaseCancelUseCase> trackIapPurchaseCancelUseCaseProvider) {
    return new RemoveAdsViewModel_Factory(getUserUseCaseProvider, getBillingStateUseCaseProvider, buyPremiumUseCaseProvider, initBillingUseCaseProvider, consumeAllPurchasesUseCaseProvider, trackIapOfferOpenUseCaseProvider, trackIapPurchaseSuccessUseCaseProvider, trackIapPurchaseCancelUseCaseProvider);
  }

  /**
   * Static and provider-free, so a caller that already has the eight use cases can build the view
   * model directly, with no factory instance or provider calls.
   */
  public static RemoveAdsViewModel newInstance(GetUserUseCase getUserUseCase,
      GetBillingStateUseCase getBillingStateUseCase, BuyPremiumUseCase buyPremiumUseCase,
      InitBillingUseCase initBillingUseCase,
      ConsumeAllPurchasesUseCase consumeAllPurchasesUseCase,
      TrackIapOfferOpenUseCase trackIapOfferOpenUseCase,
      TrackIapPurchaseSuccessUseCase trackIapPurchaseSuccessUseCase,
      TrackIapPurchaseCancelUseCase trackIapPurchaseCancelUseCase) {
    return new RemoveAdsViewModel(getUserUseCase, getBillingStateUseCase, buyPremiumUseCase, initBillingUseCase, consumeAllPurchasesUseCase, trackIapOfferOpenUseCase, trackIapPurchaseSuccessUseCase, trackIapPurchaseCancelUseCase);
  }
}
