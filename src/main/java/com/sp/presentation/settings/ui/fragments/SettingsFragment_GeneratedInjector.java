/*
 * Declares one method that takes a SettingsFragment whose injected fields are to be filled.
 */
package com.sp.presentation.settings.ui.fragments;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
