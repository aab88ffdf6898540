package com.sp.presentation.moregames.ui.fragment;

/**
 * A generated class used by Hilt to inject dependencies in {@link MoreGamesFragment}.
 */
public interface MoreGamesFragment_GeneratedInjector {
  /**
   * The fragment's component implements this to fill the given fragment's injected fields in
   * place.
   */
  void injectMoreGamesFragment(MoreGamesFragment moreGamesFragment);
}
