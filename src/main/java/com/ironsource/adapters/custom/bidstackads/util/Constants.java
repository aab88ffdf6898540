/*
 * Supplies the name string passed as the last argument of the adapter's BMALog calls.
 */
package com.ironsource.adapters.custom.bidstackads.util;

public final class Constants {
  public static final String ADAPTER_NAME = "IronSource Adapter";
}
