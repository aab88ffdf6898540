/*
 * Holds the analytics event names as compile-time string constants, so every caller that logs an
 * event uses the same spelling.
 */
package com.fenrivel.commons.analytics.core

object AnalyticsTrackingEvents {
    const val AD_IMPRESSION = "custom_ad_impression"
    const val APP_RATE = "user_rated"
    const val GAME_RULES_OPENED = "game_rules_opened"
    const val STATISTICS_OPENED = "statistics_opened"
    const val GAME_COMPLETE = "game_complete"
    const val GAME_STARTED = "game_started"

    const val IAP_OFFER_OPENED = "iap_offer_opened"
    const val HOUSE_BANNER_CLICKED = "house_banner_clicked"
    const val HOUSE_INTERSTITIAL_CLICKED = "house_interstitial_clicked"
    const val IAP_PURCHASE_CANCEL = "iap_purchase_cancel"

    const val FB_IAP_PURCHASE_COMPLETE = "fb_mobile_purchase"
    const val TABLE_CUSTOMIZED = "table_customized"

    const val REWARDED_VIDEO_COMPLETED = "rv_completed"
    const val GAMBLE_INITIATED = "gamble_initiated"
    const val ROUND_COMPLETE = "round_complete"
    const val HAND_COMPLETE = "hand_complete"
    const val FB_APP_RATE = "fb_mobile_rate"
    const val MENU_OPENED = "menu_opened"
    const val NEW_USER_FIRST_OPEN = "new_user_first_open"
    const val NEW_USER_GAMES_PLAYED = "new_user_games_played"
    /**
     * Unlike the other values, this one ends in an underscore, so appending a suffix such as the
     * Int passed to dailyRetention gives names like retention_day_3.
     */
    const val RETENTION_DAY = "retention_day_"
}
