/*
 * Supplies a ReviewManager from CommonModule.INSTANCE.provideReviewManagerInstance, which takes no
 * arguments, so the factory holds no providers.
 */
package com.sp.common;

import com.sp.common.util.review.ReviewManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class CommonModule_ProvideReviewManagerInstanceFactory implements Factory<ReviewManager> {
    @Override
    public ReviewManager get() {
        return provideReviewManagerInstance();
    }

    public static CommonModule_ProvideReviewManagerInstanceFactory create() {
        // Returns the one shared factory from InstanceHolder instead of allocating a new one per
        // call.
        return InstanceHolder.INSTANCE;
    }

    public static ReviewManager provideReviewManagerInstance() {
        return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideReviewManagerInstance());
    }

    // Java class initialization creates INSTANCE once, the first time create() touches this
    // holder.
    private static final class InstanceHolder {
        private static final CommonModule_ProvideReviewManagerInstanceFactory INSTANCE = new CommonModule_ProvideReviewManagerInstanceFactory();
    }
}
