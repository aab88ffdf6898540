/*
 * Holds shared string constants in one object. DATE_FORMAT is the pattern that DateExt uses both
 * to format and to parse, so changing it affects both directions.
 */
package com.sp.domain.utils

object Constants {

    const val OLD_CREDITS = "MONEY_VALUE"

    const val PLAYER_ME = "me"
    const val IN_APP_PREMIUM_ID = "videopoker_offline_remove_ads"

    const val DEFAULT_ADD_CREDITS = "CreditsRewardedVideo"
    const val DEFAULT_INTERSTITIAL = "DefaultInterstitial"


    const val LOCAL_STATS = "localStats"
    const val LOCAL_USER = "localUser"
    const val LOCAL_GAME_CONFIGURATION = "localGameConfiguration"
    const val LOCAL_APP_SETTINGS = "localAppSettings"
    const val SETTINGS = "userAppSettings"

    //notification
    const val NOTIFICATION_CHANNEL_ID = "VIDEO_POKER_CHANNEL_ID"
    const val NOTIFICATION_ID = "NOTIFICATION_ID"
    const val NOTIFICATION_TITLE = "NOTIFICATION_TITLE"
    const val NOTIFICATION_BODY = "NOTIFICATION_BODY"


    /**
     * Two-digit day, month without a leading zero, four-digit year. Strings saved under an earlier
     * pattern may fail to parse after a change.
     */
    const val DATE_FORMAT = "dd/M/yyyy"

}
