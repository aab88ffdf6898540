/*
 * Declares one public static int constant, _all, with the value 0.
 */
package com.sp.common;

public class BR {
  public static final int _all = 0;
}
