/*
 * Plays short UI sound effects through a single SoundPool, gated on the stored soundsEnabled
 * setting. The init block loads each clip once and keeps the returned sound IDs in fields. Each
 * play method then suspends to read the settings from the repository and plays its clip only when
 * sounds are enabled. Because SoundPool.load is asynchronous, a play call made before its clip has
 * finished loading may produce no sound.
 */
package com.sp.common.util.sounds

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import com.sp.common.R
import com.sp.domain.local.repository.AppSettingsRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SoundManagerImpl @Inject constructor(
    private val appSettingsRepository: AppSettingsRepository,
    @param:ApplicationContext private val context: Context
): SoundManager {

    /**
     * With maxStreams set to 1 and the same priority passed to every play call, starting a sound
     * stops whichever one is still playing.
     */
    private var soundPool: SoundPool

    /**
     * These hold the sound IDs returned by SoundPool.load and stay 0 until init assigns them.
     */
    private var soundSelect = 0
    private var soundRemoveAds = 0
    private var soundActiveToggle = 0
    private var soundDeactivateToggle= 0
    private var soundClosePopup = 0

    init {
        val audioAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .setUsage(AudioAttributes.USAGE_MEDIA).build()

        soundPool = SoundPool.Builder()
            .setMaxStreams(1)
            .setAudioAttributes(audioAttributes)
            .build()

        soundSelect = soundPool.load(context, R.raw.select, 1)
        soundRemoveAds = soundPool.load(context, R.raw.removed_ads, 1)
        soundActiveToggle = soundPool.load(context, R.raw.activate_toggle, 1)
        soundDeactivateToggle = soundPool.load(context, R.raw.deactivate_toggle, 1)
        soundClosePopup = soundPool.load(context, R.raw.close_popup, 1)
    }

    override suspend fun select() {
        val settings = appSettingsRepository.getSettings()
        if (settings.soundsEnabled) {
            // The arguments are full left and right volume, priority 1, loop 0 so the clip plays
            // once, and a rate of 1.0 for normal speed.
            soundPool.play(soundSelect, 1.0f, 1.0f, 1, 0, 1.0f)
        }
    }

    override suspend fun removeAds() {
        val settings = appSettingsRepository.getSettings()
        if (settings.soundsEnabled) {
            soundPool.play(soundRemoveAds, 1.0f, 1.0f, 1, 0, 1.0f)
        }
    }

    override suspend fun gameWin() {

    }

    override suspend fun gameLose() {

    }

    override suspend fun activateToggle() {
        val settings = appSettingsRepository.getSettings()
        if (settings.soundsEnabled) {
            soundPool.play(soundActiveToggle, 1.0f, 1.0f, 1, 0, 1.0f)
        }
    }

    override suspend fun deactivateToggle() {
        val settings = appSettingsRepository.getSettings()
        if (settings.soundsEnabled) {
            soundPool.play(soundDeactivateToggle, 1.0f, 1.0f, 1, 0, 1.0f)
        }
    }

    override suspend fun closePopup() {
        val settings = appSettingsRepository.getSettings()
        if (settings.soundsEnabled) {
            soundPool.play(soundClosePopup, 1.0f, 1.0f, 1, 0, 1.0f)
        }
    }
}
