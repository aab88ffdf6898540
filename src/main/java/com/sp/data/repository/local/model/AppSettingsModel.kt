package com.sp.data.repository.local.model

import android.content.Context
import com.sp.data.R
import com.sp.domain.local.model.AppSettingsEntity
import java.util.Calendar

class AppSettingsModel {

    companion object {

        /**
         * firstPlayDate is stamped with the current time at the moment the defaults are built, so
         * calling this later records a later first-play date.
         */
        fun createDefaultEntity(applicationContext: Context) = AppSettingsEntity(
            isSoundEnabled = true,
            isMusicEnabled = true,
            selectedBackgroundId = applicationContext.resources.getInteger(R.integer.initialBackgroundId).toLong(),
            isOfferClaimed = false,
            firstPlayDate = Calendar.getInstance().time
        )
    }
}
