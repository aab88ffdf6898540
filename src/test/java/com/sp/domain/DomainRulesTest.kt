/*
 * Checks the domain use cases against real repositories over the Robolectric data store: when ads
 * are allowed, premium, the rate prompt, bet and mode saving, daily retention, first launch and
 * the settings screen lists. restart() rebuilds every repository from the same store, so a value
 * read after it must have been written to storage, not just kept in memory. Use cases are built
 * per call with the repositories and dispatchers they need, and each test runs inside runBlocking.
 */
package com.sp.domain

import android.content.Context
import com.fenrivel.commons.analytics.core.AnalyticsTrackingModule
import com.sp.data.repository.analytics.repository.AnalyticsRepositoryImpl
import com.sp.di.AppModule
import com.sp.di.DataModule
import com.sp.domain.ads.model.AdType
import com.sp.domain.ads.usecase.GetAdsConfigUseCase
import com.sp.domain.ads.usecase.SetAdsLastTimeUseCase
import com.sp.domain.analytics.usecase.TrackUserDailyRetentionUseCase
import com.sp.domain.game.model.GameMode
import com.sp.domain.game.usecase.ActivatePremiumUseCase
import com.sp.domain.game.usecase.SaveDataUseCase
import com.sp.domain.gamemodes.usecase.GetSelectedModeUseCase
import com.sp.domain.gamemodes.usecase.SetSelectedModeUseCase
import com.sp.domain.rate.usecase.GameEndRateUseCase
import com.sp.domain.settings.model.Setting
import com.sp.domain.settings.usecase.ClearGameSettingsUseCase
import com.sp.domain.settings.usecase.FirstAppLaunchUseCase
import com.sp.domain.settings.usecase.GetScreenSettingsUseCase
import com.sp.domain.settings.usecase.UpdateGameSettingsUseCase
import com.sp.domain.utils.TaskResult
import com.sp.domain.utils.getCurrentDateString
import java.lang.reflect.Proxy
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DomainRulesTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val store = AppModule.provideDataStoreManagerInstance(context)
    private val dispatchers = AppModule.provideCoroutineDispatcher()

    // The repositories as DataModule builds them; a new set reads the store again, as after a restart.
    private var gameSettings = DataModule.provideGameSettingsRepository(store, context)
    private var appSettings = DataModule.provideAppSettingsRepository(store, context)
    private var users = DataModule.provideUserRepository(store)
    private var stats = DataModule.provideUserStatisticsRepository(store)

    /**
     * Replaces all four repositories with new ones over the same store, as the app would after a
     * restart.
     */
    private fun restart() {
        gameSettings = DataModule.provideGameSettingsRepository(store, context)
        appSettings = DataModule.provideAppSettingsRepository(store, context)
        users = DataModule.provideUserRepository(store)
        stats = DataModule.provideUserStatisticsRepository(store)
    }

    /**
     * Builds the use case from the current fields, so after restart() it reads the new
     * repositories.
     */
    private fun adsConfig(type: AdType) = runBlocking {
        GetAdsConfigUseCase(users, dispatchers, appSettings, gameSettings)(type).enabled
    }

    @Test
    fun newGameInterstitialFirstInSessionThenAfterFortySeconds() = runBlocking {
        gameSettings.getSettings()
        // With no ad shown yet in the session, the new-game interstitial is allowed, and the
        // banner too.
        assertTrue(adsConfig(AdType.NEW_GAME_INTERSTITIAL))
        assertTrue(adsConfig(AdType.BANNER))

        // Stores now as the last ad time, so the interstitial is refused at once.
        SetAdsLastTimeUseCase(appSettings, gameSettings, dispatchers)()
        assertFalse(adsConfig(AdType.NEW_GAME_INTERSTITIAL))

        // Moves the last ad 41 s back, one second past the forty-second gap, and the interstitial
        // is allowed again.
        appSettings.setSettings(appSettings.getSettings().apply { lastAdShownTime = Date(System.currentTimeMillis() - 41_000) })
        assertTrue(adsConfig(AdType.NEW_GAME_INTERSTITIAL))
    }

    @Test
    fun premiumIsStoredAndTurnsAdsOff() = runBlocking {
        gameSettings.getSettings()
        ActivatePremiumUseCase(users, dispatchers)()
        // Read after a restart, so premium must have been stored.
        restart()

        assertTrue(users.getUser().wallet.isPremium)
        // Premium turns off all three ad types checked here.
        assertFalse(adsConfig(AdType.BANNER))
        assertFalse(adsConfig(AdType.ROUND_END_INTERSTITIAL))
        assertFalse(adsConfig(AdType.NEW_GAME_INTERSTITIAL))
    }

    @Test
    fun rateOnTenthGameWithHigherBet() = runBlocking {
        val start = gameSettings.getSettings().bet
        // Stores a bet 50 above the starting one, the higher bet the rate rule needs.
        SaveDataUseCase(gameSettings, dispatchers)(start + 50)
        val rate = GameEndRateUseCase(gameSettings, dispatchers)
        // Each call stands for one game end and collects what it emits; eleven games also show the
        // prompt is not repeated on game 11.
        val answers = (1..11).map { rate(null).toList() }

        // Only index 9, the tenth game, emits a single Success(true); every other game emits
        // nothing.
        answers.forEachIndexed { index, emitted ->
            if (index == 9) assertEquals(true, (emitted.single() as TaskResult.Success).data)
            else assertTrue("game ${index + 1}", emitted.isEmpty())
        }
    }

    @Test
    fun saveDataWritesTheBetAndTempCopyFollowsUpdateAndClear() = runBlocking {
        SaveDataUseCase(gameSettings, dispatchers)(777)
        // The bet 777 is read back after restart, so it was stored.
        restart()
        assertEquals(777, gameSettings.getSettings().bet)

        SetSelectedModeUseCase(gameSettings, dispatchers)(GameMode.JOKER_POKER.id)
        assertEquals(GameMode.JOKER_POKER.id, GetSelectedModeUseCase(gameSettings, dispatchers)())
        // Selecting a mode does not touch the stored settings: they still hold Jacks or Better's
        // modeId.
        assertEquals(GameMode.JACK_OR_BETTER.modeId, gameSettings.getSettings().mode)

        // Clearing drops the selection, which falls back to Jacks or Better.
        ClearGameSettingsUseCase(gameSettings, dispatchers)()
        assertEquals(GameMode.JACK_OR_BETTER.id, GetSelectedModeUseCase(gameSettings, dispatchers)())

        SetSelectedModeUseCase(gameSettings, dispatchers)(GameMode.DOUBLE_JOKER.id)
        // Update copies the selection into the stored settings; after restart the mode is Double
        // Joker and the bet is still 777.
        UpdateGameSettingsUseCase(gameSettings, dispatchers)()
        restart()
        assertEquals(GameMode.DOUBLE_JOKER.modeId, gameSettings.getSettings().mode)
        assertEquals(777, gameSettings.getSettings().bet)
    }

    @Test
    fun retentionDayTrackedOnceADay() = runBlocking {
        val days = mutableListOf<Any?>()
        // Records only dailyRetention's first argument, the day number.
        val module = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTrackingModule::class.java)) { _, method, args ->
            if (method.name == "dailyRetention") days += args[0]
            null
        } as AnalyticsTrackingModule
        // First launch set three days ago in the store's dd/M/yyyy form, and a last-sent date long
        // past, so today's retention is still due.
        val format = SimpleDateFormat("dd/M/yyyy", Locale.ENGLISH)
        stats.setStats(stats.getStats().apply {
            firstLaunchDate = format.format(Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(3)))
            retentionSentDate = "01/1/2000"
        })
        val track = TrackUserDailyRetentionUseCase(stats, dispatchers, AnalyticsRepositoryImpl(module))

        track()
        // A second call on the same day sends nothing: only one day, 3, is recorded.
        track()

        assertEquals(listOf<Any?>(3), days)
        restart()
        // The sent date is stored as today, which is what blocks the second call.
        assertEquals(getCurrentDateString(), stats.getStats().retentionSentDate)
    }

    @Test
    fun firstAppLaunchMarksTheStatisticsOnce() = runBlocking {
        // A fresh store starts marked as first launch.
        assertTrue(stats.getStats().isFirstLaunch)
        FirstAppLaunchUseCase(stats, dispatchers)()
        restart()
        assertFalse(stats.getStats().isFirstLaunch)
        // The first launch date becomes today's date string.
        assertEquals(getCurrentDateString(), stats.getStats().firstLaunchDate)
    }

    @Test
    fun screenSettingsWithoutRestoreForPremium() = runBlocking {
        // The screen use case emits one Success holding a pair of setting groups.
        val screen = GetScreenSettingsUseCase(DataModule.provideSettingsRepository(), gameSettings, appSettings, users, dispatchers)
        val restore = Setting.RESTORE_PURCHASE.id

        val before = (screen().toList().single() as TaskResult.Success).data.first
        // For a non-premium user the first group offers restore purchase, and the single game
        // setting shows the mode name.
        assertTrue(before.others.any { it.id == restore })
        assertEquals(GameMode.JACK_OR_BETTER.modeName, before.gameSettings.single().currentValue)

        ActivatePremiumUseCase(users, dispatchers)()
        val after = (screen().toList().single() as TaskResult.Success).data
        // After premium neither group offers restore purchase.
        assertFalse(after.first.others.any { it.id == restore })
        assertFalse(after.second.others.any { it.id == restore })
    }
}
