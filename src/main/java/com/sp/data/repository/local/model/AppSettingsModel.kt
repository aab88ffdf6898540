package com.sp.data.repository.local.model

import android.content.Context
import com.sp.data.R
import com.sp.domain.local.model.AppSettingsEntity
import java.util.Calendar

class AppSettingsModel {

    companion object {

        /**
         * lastAdShownTime is stamped with the current time at the moment the defaults are built.
         */
        fun createDefaultEntity(applicationContext: Context) = AppSettingsEntity(
            isFirstLaunch = true,
            soundsEnabled = true,
            tableId = applicationContext.resources.getInteger(R.integer.initialBackgroundId).toLong(),
            forceCanvas = false,
            lastAdShownTime = Calendar.getInstance().time
        )
    }
}
