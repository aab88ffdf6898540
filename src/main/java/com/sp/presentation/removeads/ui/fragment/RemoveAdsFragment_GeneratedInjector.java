/*
 * Declares one method through which a RemoveAdsFragment is handed over for field injection.
 */
package com.sp.presentation.removeads.ui.fragment;

public interface RemoveAdsFragment_GeneratedInjector {
  void injectRemoveAdsFragment(RemoveAdsFragment removeAdsFragment);
}
