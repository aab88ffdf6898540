/*
 * Gives Dagger one shared factory that needs no dependencies and builds a new ReviewManagerImpl on
 * each get() call.
 */
package com.sp.common.util.review;

import dagger.internal.Factory;

public final class ReviewManagerImpl_Factory implements Factory<ReviewManagerImpl> {
  @Override
  public ReviewManagerImpl get() {
    return newInstance();
  }

  public static ReviewManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReviewManagerImpl newInstance() {
    return new ReviewManagerImpl();
  }

  /**
   * Initialized on the first create() call, so exactly one factory exists.
   */
  private static final class InstanceHolder {
    private static final ReviewManagerImpl_Factory INSTANCE = new ReviewManagerImpl_Factory();
  }
}
