/*
 * Builds MoreGamesViewModel instances for Dagger from one use-case provider: get() pulls a value
 * from that provider on every call and hands it to newInstance, which invokes the constructor.
 * create wraps a given provider in a new factory.
 */
package com.sp.presentation.moregames.viewmodel;

import com.sp.domain.moregames.usecase.GetMoreGamesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreGamesViewModel_Factory implements Factory<MoreGamesViewModel> {
  private final Provider<GetMoreGamesUseCase> getMoreGamesUseCaseProvider;

  public MoreGamesViewModel_Factory(Provider<GetMoreGamesUseCase> getMoreGamesUseCaseProvider) {
    this.getMoreGamesUseCaseProvider = getMoreGamesUseCaseProvider;
  }

  @Override
  public MoreGamesViewModel get() {
    return newInstance(getMoreGamesUseCaseProvider.get());
  }

  public static MoreGamesViewModel_Factory create(
      Provider<GetMoreGamesUseCase> getMoreGamesUseCaseProvider) {
    return new MoreGamesViewModel_Factory(getMoreGamesUseCaseProvider);
  }

  public static MoreGamesViewModel newInstance(GetMoreGamesUseCase getMoreGamesUseCase) {
    return new MoreGamesViewModel(getMoreGamesUseCase);
  }
}
