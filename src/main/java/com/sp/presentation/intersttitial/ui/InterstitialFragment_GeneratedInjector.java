package com.sp.presentation.intersttitial.ui;

/**
 * A generated class used by Hilt to inject dependencies in {@link InterstitialFragment}.
 */
public interface InterstitialFragment_GeneratedInjector {
  /**
   * The fragment's component implements this to fill the given fragment's injected fields in
   * place.
   */
  void injectInterstitialFragment(InterstitialFragment interstitialFragment);
}
