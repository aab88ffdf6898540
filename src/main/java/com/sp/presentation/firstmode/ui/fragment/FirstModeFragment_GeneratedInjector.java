/*
 * Declares one method that injects dependencies into a given FirstModeFragment.
 */
package com.sp.presentation.firstmode.ui.fragment;

public interface FirstModeFragment_GeneratedInjector {
  void injectFirstModeFragment(FirstModeFragment firstModeFragment);
}
