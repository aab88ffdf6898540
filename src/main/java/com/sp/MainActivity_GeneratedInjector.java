/*
 * Declares the method ActivityC implements to inject a MainActivity.
 */
package com.sp;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
