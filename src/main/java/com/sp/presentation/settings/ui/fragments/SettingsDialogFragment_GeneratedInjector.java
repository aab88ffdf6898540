/*
 * Declares one method that takes a SettingsDialogFragment whose injected fields are to be filled.
 */
package com.sp.presentation.settings.ui.fragments;

public interface SettingsDialogFragment_GeneratedInjector {
  void injectSettingsDialogFragment(SettingsDialogFragment settingsDialogFragment);
}
