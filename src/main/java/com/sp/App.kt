/*
 * Application class that, once Hilt has injected it, starts analytics with an ID from string
 * resources and the debug flag.
 */
package com.sp

import com.fenrivel.commons.analytics.core.AnalyticsTrackingModule
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class App : Hilt_App() {

    @Inject
    lateinit var analyticsTrackingModule: AnalyticsTrackingModule

    override fun onCreate() {
        super.onCreate()
        // super.onCreate runs Hilt injection first; reading the lateinit field before that call
        // would throw.
        analyticsTrackingModule.init(getString(R.string.appsflyer_id), BuildConfig.DEBUG)
    }
}
