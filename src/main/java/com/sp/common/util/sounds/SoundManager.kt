/*
 * Suspending calls that play short sound effects for UI events and game results.
 */
package com.sp.common.util.sounds

interface SoundManager {
    suspend fun select()
    suspend fun removeAds()
    suspend fun gameWin()
    suspend fun gameLose()

    suspend fun activateToggle()
    suspend fun deactivateToggle()

    suspend fun closePopup()
}
