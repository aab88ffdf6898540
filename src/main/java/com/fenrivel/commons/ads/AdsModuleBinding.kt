/*
 * Hilt binding that makes the singleton IronSourceAdsModule the app-wide AdsModule, so anything
 * that injects AdsModule gets the IronSource implementation.
 */
package com.fenrivel.commons.ads

import com.fenrivel.commons.ads.core.AdsModule
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class AdsModuleBinding {

    @Binds
    @Singleton
    abstract fun bindAdsModule(adsModule: IronSourceAdsModule): AdsModule
}
