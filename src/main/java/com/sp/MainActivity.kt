/*
 * Single activity that inflates the main layout and passes resume and pause on to the injected
 * AdsModule.
 */
package com.sp

import android.os.Bundle
import com.fenrivel.commons.ads.core.AdsModule
import com.sp.databinding.ActivityMainBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Reading this before super.onCreate has run injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var adsModule: AdsModule

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityMainBinding.inflate(layoutInflater).root)
    }

    override fun onResume() {
        super.onResume()
        adsModule.onResume(this)
    }

    override fun onPause() {
        // This is called before super.onPause, the reverse of onResume, which calls after
        // super.onResume.
        adsModule.onPause(this)
        super.onPause()
    }
}
