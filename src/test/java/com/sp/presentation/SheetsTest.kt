/*
 * Drives the app's menu sheets end to end under Robolectric. Each test launches MainActivity over
 * a data store prepared by start, navigates the NavHostFragment to a sheet and taps its views. It
 * then checks the navigation destination, the game WebView's loads, reloads and evaluated scripts,
 * toasts, started intents and the data store file. Helpers that reach views read the host field,
 * which start sets, so start or openSettings runs first in every test. Time moves only through
 * pass and await, which step the paused main looper in 50 ms slices with short real sleeps between
 * them. Taps on one screen are spaced a second apart because rows take at most one click a second.
 */
package com.sp.presentation

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.datastore.preferences.PreferencesProto
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.sp.App
import com.sp.MainActivity
import com.sp.domain.game.model.GameMode
import com.sp.domain.local.model.AppSettingsEntity
import com.sp.domain.local.model.GameSettingsEntity
import com.sp.domain.local.model.UserEntity
import com.sp.domain.local.model.UserStatisticEntity
import com.sp.domain.local.model.Wallet
import com.sp.domain.settings.model.NavigationSettingEntity
import com.sp.domain.settings.model.Setting
import com.sp.domain.settings.model.SettingEntity
import com.sp.domain.settings.model.SettingNavigationPage
import com.sp.domain.settings.model.SettingType
import com.sp.domain.settings.model.StepperSettingEntity
import com.sp.domain.settings.model.ToggleSettingEntity
import com.sp.presentation.firstmode.ui.fragment.FirstModeFragment
import com.sp.presentation.game.model.bridge.WebJSInterface
import com.sp.presentation.game.ui.fragment.GameFragment
import com.sp.presentation.gamemodes.ui.fragments.GameModeFragment
import com.sp.presentation.intersttitial.ui.InterstitialFragment
import com.sp.presentation.moregames.ui.fragment.MoreGamesFragment
import com.sp.presentation.newgame.ui.NewGameFragment
import com.sp.presentation.removeads.ui.fragment.RemoveAdsFragment
import com.sp.presentation.settings.ui.adapters.SettingsAdapter
import com.sp.presentation.settings.ui.fragments.SettingsDialogFragment
import com.sp.presentation.settings.ui.fragments.SettingsFragment
import com.sp.recordAnalytics
import com.sp.tapText
import com.sp.texts
import com.sp.writeStore
import java.time.Duration
import org.json.JSONObject
import org.json.JSONTokener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import androidx.lifecycle.ViewModelProvider
import com.sp.common.PaidStore
import com.sp.common.domain.repository.BillingRepository
import com.sp.common.domain.usecase.billing.BuyPremiumUseCase
import com.sp.presentation.removeads.viewmodel.RemoveAdsViewModel

/** The menu sheets, each opened from the game screen as the program opens it. */
@RunWith(RobolectricTestRunner::class)
class SheetsTest {

    /**
     * The Robolectric application, used for the data store file, system services, the package
     * manager and the queue of started activities.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Set by start; any helper that reaches the navigation controller or a sheet throws
     * UninitializedPropertyAccessException if it runs before start.
     */
    private lateinit var host: NavHostFragment

    // ---------------------------------------------------------------- harness

    /** Starts the program: a later launch unless [firstLaunch], the user premium if [premium]. */
    private fun start(firstLaunch: Boolean = false, premium: Boolean = false) {
        // Key and value pairs are collected first so that one writeStore call writes them
        // together; the keys are the same ones that stored reads back later.
        val stored = mutableListOf<Pair<String, Any>>()
        // A later launch is simulated by saving default statistics with isFirstLaunch off. With
        // firstLaunch set, nothing is written here, and the default statistics send the app to the
        // first-mode sheet.
        if (!firstLaunch) stored += "localStats" to UserStatisticEntity.createDefault().apply { isFirstLaunch = false }
        if (premium) stored += "localUser" to UserEntity(Wallet(isPremium = true))
        // The store is only written when there is something to write: firstLaunch set and premium
        // unset leaves it untouched.
        if (stored.isNotEmpty()) writeStore(app, *stored.toTypedArray())
        // setup runs create, start and resume, and it comes after the store is written so that the
        // app reads the prepared values on launch.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Every navigation and every sheet lookup in these tests goes through this host's
        // controller and child fragment manager.
        host = activity.supportFragmentManager.findFragmentById(com.sp.R.id.mainFragmentContainer) as NavHostFragment
        // Lets the start destination attach and its first loading settle before the test begins.
        pass(500)
    }

    /**
     * Lets [ms] of main-looper time pass in small steps, with real time for the use cases' IO threads.
     * Taps on rows are safe clicks (one a second): pass a second between two taps on one screen.
     */
    private fun pass(ms: Long) = repeat((ms / 50).toInt().coerceAtLeast(1)) {
        // idleFor moves the paused looper clock and runs what falls due. The step count is ms /
        // 50, so pass(600) makes 12 steps, and pass(30) makes 0, which is coerced to 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // The real sleep lets background threads post their results before the next slice runs;
        // pass(1_000) sleeps about 100 ms of real time in all (20 × 5).
        Thread.sleep(5)
    }

    /** Runs the main looper ([step]; by default its clock moving) until [done] holds, or fails naming [what]. */
    private fun await(what: String, ms: Long = 5_000, step: () -> Unit = { pass(50) }, done: () -> Boolean) {
        // The deadline is wall-clock time, not looper time, so ms bounds how long the test really
        // waits, whatever step does to the clock.
        val end = System.currentTimeMillis() + ms
        // done is checked before any step, so a condition that already holds returns without
        // moving time at all.
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for: $what")
            step()
        }
    }

    /** Opens a sheet by its global action, as the game screen does. */
    private fun open(actionId: Int) {
        // The action id is not a destination id: the later asserts compare destination with the
        // destination ids, such as moreGamesFragment.
        host.navController.navigate(actionId)
        // 600 ms of looper time lets the sheet attach and create its view before sheet() looks for
        // it.
        pass(600)
    }

    /**
     * Null while the controller has no current destination.
     */
    private val destination get() = host.navController.currentDestination?.id

    /**
     * singleOrNull gives null both when the sheet is absent and when two instances exist; the
     * tests read null as "closed".
     */
    private inline fun <reified T : Fragment> sheet(): T? = host.childFragmentManager.fragments.filterIsInstance<T>().singleOrNull()

    /**
     * single() throws unless exactly one GameFragment is attached, and the cast throws if the
     * first child of the game container is not the WebView.
     */
    private fun gameWebView() = host.childFragmentManager.fragments.filterIsInstance<GameFragment>().single()
        .requireView().findViewById<ViewGroup>(R.id.mainGame).getChildAt(0) as WebView

    /** The detail of the last event the game view sent to the page, if it was [event]. */
    private fun lastGameEvent(event: String): JSONObject? {
        // The shadow keeps only the latest evaluated script, so an event sent after the one sought
        // hides it and this returns null.
        val script = shadowOf(gameWebView()).lastEvaluatedJavascript ?: return null
        // The trimmed script must end with the dispatch of a CustomEvent. Group 1 is the event
        // name and group 2 the detail expression, both read up to the final closing parentheses.
        val match = Regex("""CustomEvent\('(\w+)', \{detail: (.*)\}\)\)$""").find(script.trim()) ?: return null
        // The detail is a JSON string literal that wraps JSON, so the tokener first yields that
        // String and JSONObject parses its content. For example, the literal "{\"sound\":false}"
        // becomes the object {"sound":false}. The cast throws if the detail is not a string
        // literal.
        return if (match.groupValues[1] == event) JSONObject(JSONTokener(match.groupValues[2]).nextValue() as String) else null
    }

    /**
     * isShown requires the view and all its ancestors to be visible and attached; alpha is checked
     * too because a faded-out view can still be VISIBLE.
     */
    private fun shown(view: View) = view.isShown && view.alpha > 0f

    /** Shown and inside its window (a hidden sheet button waits below the sheet's bottom edge). */
    private fun onScreen(view: View): Boolean {
        // Fills the array with the view's x and y in window coordinates; only y is used below.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // Requires vertical overlap with the root: with a root 800 px tall, a button at y 820
        // counts as not on screen even though it is shown.
        return shown(view) && at[1] < view.rootView.height && at[1] + view.height > 0
    }

    /**
     * Reads the title inside the sheet's own view, so each sheet's title is checked separately
     * from the others.
     */
    private fun title(sheet: Fragment) = sheet.requireView().findViewById<TextView>(R.id.title).text.toString()

    /** The rows a list shows now. */
    private fun rows(list: RecyclerView): List<View> =
        (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }

    /** Every row of a list, each scrolled into view. */
    private fun allRows(list: RecyclerView): List<View> = (0 until (list.adapter?.itemCount ?: 0)).map {
        // Scrolling and then passing time lets the layout bind that position; the !! fails if the
        // holder is still unbound.
        list.scrollToPosition(it)
        pass(100)
        list.findViewHolderForAdapterPosition(it)!!.itemView
    }

    /**
     * Taps the Compose button showing [text] with a finger (the button reads pointer input, not clicks);
     * with [dragOff] the finger moves far off the button before it lifts.
     */
    private fun tap(view: ComposeView, text: String, dragOff: Boolean = false) {
        // ComposeView hosts its content in a child that implements ViewRootForTest; single()
        // requires exactly one such child.
        val root = (0 until view.childCount).map { view.getChildAt(it) }.filterIsInstance<ViewRootForTest>().single()
        // tapText gets a callback that lets 100 ms pass between the pointer events it sends.
        tapText(root, text, dragOff) { pass(100) }
        pass(100)
    }

    /** What the program wrote to its data store, read from the store's file (the program keeps its store open). */
    private inline fun <reified T> stored(key: String): T? =
        app.preferencesDataStoreFile("video_poker_data_store").inputStream()
            .use { PreferencesProto.PreferenceMap.parseFrom(it) }.preferencesMap[key]
            ?.let { Gson().fromJson(it.string, T::class.java) }

    /** No active network when off (how the screens check: ConnectivityManager's active network and its transports). */
    private fun online(on: Boolean) = shadowOf(app.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(on)

    /**
     * Registers a default handler for viewing web links so that those intents resolve; the
     * more-games and interstitial tests then expect this handler's package on the started intent.
     */
    private fun withBrowser() = shadowOf(app.packageManager).addResolveInfoForIntent(
        Intent(Intent.ACTION_VIEW, Uri.parse("https://")),
        ResolveInfo().apply {
            // Marked default so that resolving the intent picks this entry without a chooser.
            isDefault = true
            activityInfo = ActivityInfo().apply { packageName = "com.example.browser"; name = "Browser" }
        }
    )

    /**
     * Each call removes and returns the oldest intent that was started and not yet read, so calls
     * consume intents in order; it returns null when none are left.
     */
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    // ---------------------------------------------------------------- first mode

    @Test
    fun firstModeSheetSavesTheTappedModeEndsFirstLaunchAndTheGameLoads() {
        // Nothing is written to the store, so the default statistics keep the first launch on.
        start(firstLaunch = true)
        // On a first launch the navigation graph starts on the first-mode sheet, not on the game
        // screen.
        assertEquals(com.sp.R.id.firstMode, destination)
        val list = sheet<FirstModeFragment>()!!.requireView().findViewById<RecyclerView>(R.id.gameModesRv)
        // Checks both the count and the bound rows, because rows leaves out positions without a
        // bound holder.
        await("the modes listed") { list.adapter?.itemCount == 8 && rows(list).size == 8 }
        // The game page is not loaded until a mode has been chosen.
        assertNull(shadowOf(gameWebView()).lastLoadedUrl)

        rows(list)[1].performClick() // the second mode: Triple Double Bonus Poker

        // Tapping a row closes the sheet by itself, with no confirm button.
        await("the sheet closed") { destination == com.sp.R.id.gameFragment && sheet<FirstModeFragment>() == null }
        await("the game loaded") { shadowOf(gameWebView()).lastLoadedUrl != null }
        assertEquals("file:///android_asset/www/index.html?devicePlatform=android", shadowOf(gameWebView()).lastLoadedUrl)
        // stored reads the file directly, so these asserts see only what the app has already
        // written to disk.
        assertEquals(GameMode.TRIPLE_DOUBLE_BONUS_POKER.modeId, stored<GameSettingsEntity>("localGameConfiguration")?.mode)
        assertEquals(false, stored<UserStatisticEntity>("localStats")?.isFirstLaunch)
    }

    // ---------------------------------------------------------------- new game

    private fun modesList(parent: Fragment) =
        parent.childFragmentManager.fragments.filterIsInstance<GameModeFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.gameModesRecyclerView)

    /** The names of the modes marked selected. */
    private fun marked(list: RecyclerView): List<String> = allRows(list)
        .filter { it.findViewById<View>(R.id.gameModeSelected).visibility == View.VISIBLE }
        .map { it.findViewById<TextView>(R.id.gameModeName).text.toString() }

    /**
     * The one-second pass lets the click guard from the previous tap expire. first throws
     * NoSuchElementException if no row shows that name.
     */
    private fun choose(list: RecyclerView, mode: String) {
        pass(1_000)
        // allRows scrolls through every row, so modes below the fold can also be found.
        allRows(list).first { it.findViewById<TextView>(R.id.gameModeName).text.toString() == mode }.performClick()
    }

    @Test
    fun newGameSheetMarksTheSavedModeAndStartsANewGameWithTheChosenOne() {
        start()
        open(com.sp.R.id.newGameDialog)
        val sheet = sheet<NewGameFragment>()!!
        val button = sheet.requireView().findViewById<ComposeView>(R.id.btnSettingsNewGame)
        assertEquals("Game modes", title(sheet))
        val list = modesList(sheet)
        // marked scrolls through every row, so the full list of marked names is compared and
        // exactly one mode is expected.
        await("the saved mode marked") { list.adapter?.itemCount == 8 && marked(list) == listOf("Jacks or Better") }
        assertEquals(8, allRows(list).size)
        // The new-game button waits below the sheet's edge until the choice differs from the saved
        // mode.
        assertFalse(onScreen(button))

        choose(list, "Joker Poker")
        await("the chosen mode marked") { marked(list) == listOf("Joker Poker") }
        await("start new game shown") { onScreen(button) }
        // Choosing the saved mode again must hide the button, so its showing depends on a
        // difference from the saved mode, not on any tap.
        choose(list, "Jacks or Better")
        await("the saved mode marked again, start new game hidden") { marked(list) == listOf("Jacks or Better") && !onScreen(button) }
        choose(list, "Joker Poker")
        await("start new game shown again") { onScreen(button) }
        // The reload count is taken now, so the check below expects exactly one more reload,
        // whatever happened before.
        val reloads = shadowOf(gameWebView()).reloadInvocations

        tap(button, "START NEW GAME")

        await("the sheet closed") { sheet<NewGameFragment>() == null }
        // A new game reloads the page rather than loading a new URL.
        await("a new game") { shadowOf(gameWebView()).reloadInvocations == reloads + 1 }
        // The chosen mode is only saved when the new game starts.
        assertEquals(GameMode.JOKER_POKER.modeId, stored<GameSettingsEntity>("localGameConfiguration")?.mode)
    }

    @Test
    fun aPressDraggedOffStartNewGameStartsNothing() {
        start()
        open(com.sp.R.id.newGameDialog)
        val button = sheet<NewGameFragment>()!!.requireView().findViewById<ComposeView>(R.id.btnSettingsNewGame)
        val list = modesList(sheet<NewGameFragment>()!!)
        await("the modes listed") { list.adapter?.itemCount == 8 }
        choose(list, "Joker Poker")
        await("start new game shown") { onScreen(button) }

        // The finger slides far off the button before lifting, which must not count as a press.
        tap(button, "START NEW GAME", dragOff = true)
        // A full second gives any delayed reaction time to show.
        pass(1_000)

        assertTrue(sheet<NewGameFragment>() != null)
        // Zero since launch: not even one reload happened.
        assertEquals(0, shadowOf(gameWebView()).reloadInvocations)
    }

    @Test
    fun closingTheNewGameSheetDropsTheUnsavedChoice() {
        start()
        open(com.sp.R.id.newGameDialog)
        var list = modesList(sheet<NewGameFragment>()!!)
        await("the modes listed") { list.adapter?.itemCount == 8 }
        choose(list, "Double Joker")
        await("the chosen mode marked") { marked(list) == listOf("Double Joker") }

        // Closes through the sheet's own close button, without starting a game.
        sheet<NewGameFragment>()!!.requireView().findViewById<View>(R.id.close).performClick()
        await("the sheet closed") { sheet<NewGameFragment>() == null }

        open(com.sp.R.id.newGameDialog)
        list = modesList(sheet<NewGameFragment>()!!)
        // The reopened sheet builds its list again and marks the saved mode, not the dropped
        // choice.
        await("the saved mode marked") { list.adapter?.itemCount == 8 && marked(list) == listOf("Jacks or Better") }
        assertFalse(onScreen(sheet<NewGameFragment>()!!.requireView().findViewById(R.id.btnSettingsNewGame)))
        assertEquals(0, shadowOf(gameWebView()).reloadInvocations)
        // This also passes when no game configuration is stored at all.
        assertFalse(stored<GameSettingsEntity>("localGameConfiguration")?.mode == GameMode.DOUBLE_JOKER.modeId)
    }

    // ---------------------------------------------------------------- settings

    /** The page the settings sheet shows. */
    private fun settingsPage(): Fragment = sheet<SettingsDialogFragment>()!!.childFragmentManager.findFragmentById(R.id.settingsFragmentContainer)!!

    /**
     * The order is game, app, then other settings; the destructuring in the three-lists test and
     * bindRow's index both rely on it.
     */
    private fun settingsLists() = listOf(R.id.gameSettings, R.id.appSettings, R.id.otherSettings)
        .map { settingsPage().requireView().findViewById<RecyclerView>(it) }

    /**
     * Calls start itself, so the tests that use it never call start.
     */
    private fun openSettings() {
        start()
        open(com.sp.R.id.settingsDialog)
        // Row counts of 1, 1 and 4 mean that every row is bound, so setting() can find any title.
        await("the settings lists") { settingsPage() is SettingsFragment && settingsLists().map { rows(it).size } == listOf(1, 1, 4) }
        // Clears the click guard before the test's first row tap.
        pass(1_000)
    }

    /**
     * first throws if no bound row in the three lists has that title.
     */
    private fun setting(name: String): View =
        settingsLists().flatMap { rows(it) }.first { it.findViewById<TextView>(R.id.tvTitle).text.toString() == name }

    @Test
    fun settingsSheetShowsItsThreeLists() {
        openSettings()
        assertEquals("Settings", title(sheet<SettingsDialogFragment>()!!))
        val (game, app, others) = settingsLists().map { list -> rows(list).map { it.findViewById<TextView>(R.id.tvTitle).text.toString() } }
        assertEquals(listOf("Game mode"), game)
        assertEquals(listOf("Sounds"), app)
        assertEquals(listOf("More games", "Restore purchase", "Remove ads", "Contact us"), others)
        // The label shows the selected mode's value text, which the test compares literally.
        assertEquals("Jack or Better", setting("Game mode").findViewById<TextView>(R.id.tvSelected).text)
    }

    @Test
    fun soundToggleFlipsPersistsAndTellsTheGame() {
        openSettings()
        val toggle = setting("Sounds").findViewById<CompoundButton>(R.id.swToggle)
        // Sounds are on by default.
        assertTrue(toggle.isChecked)

        // The row's click flips the switch; the switch itself is not tapped.
        setting("Sounds").performClick()

        // The switch flips at once, and saving and telling the game happen after it.
        assertFalse(toggle.isChecked)
        await("the setting stored") { stored<AppSettingsEntity>("localAppSettings")?.soundsEnabled == false }
        // The game learns of the change through a script that dispatches a settingsChange event to
        // the page.
        await("the game told") { lastGameEvent("settingsChange") != null }
        assertFalse(lastGameEvent("settingsChange")!!.getBoolean("sound"))

        // Wait out the one-second click guard before tapping the same row again.
        pass(1_000)
        setting("Sounds").performClick()
        assertTrue(toggle.isChecked)
        await("the setting stored") { stored<AppSettingsEntity>("localAppSettings")?.soundsEnabled == true }
        await("the game told") { lastGameEvent("settingsChange")?.getBoolean("sound") == true }
    }

    @Test
    fun gameModesPageHasABackButtonAndAChangedModeOffersANewGame() {
        openSettings()
        val sheet = sheet<SettingsDialogFragment>()!!
        val back = sheet.requireView().findViewById<View>(R.id.back)
        // The back button is hidden on the main settings page.
        assertFalse(shown(back))
        setting("Game mode").performClick()
        await("the modes page, its title and back button") { settingsPage() is GameModeFragment && title(sheet) == "Game modes" && shown(back) }

        back.performClick()
        await("the settings page again") { settingsPage() is SettingsFragment && title(sheet) == "Settings" && !shown(back) }
        await("its lists") { settingsLists().map { rows(it).size } == listOf(1, 1, 4) }
        // No new-game offer appears without a changed mode.
        assertFalse(onScreen(settingsPage().requireView().findViewById(R.id.btnSettingsNewGame)))
        pass(1_000)
        setting("Game mode").performClick()
        await("the modes page") { settingsPage() is GameModeFragment }
        val list = modesList(sheet)
        await("the saved mode marked") { list.adapter?.itemCount == 8 && marked(list) == listOf("Jacks or Better") }
        // Choosing a mode brings the sheet back to the settings page by itself, as the next await
        // shows.
        choose(list, "White Hot Aces")
        await("the settings page with the chosen mode") { settingsPage() is SettingsFragment && settingsLists().map { rows(it).size } == listOf(1, 1, 4) }
        // The value label and the list name differ in case, and each is checked literally.
        assertEquals("White hot aces", setting("Game mode").findViewById<TextView>(R.id.tvSelected).text)
        val button = settingsPage().requireView().findViewById<ComposeView>(R.id.btnSettingsNewGame)
        await("start new game shown") { onScreen(button) }
        // Taken before the tap, so exactly one more reload is expected.
        val reloads = shadowOf(gameWebView()).reloadInvocations

        tap(button, "START NEW GAME")

        await("the sheet closed") { sheet<SettingsDialogFragment>() == null }
        await("a new game") { shadowOf(gameWebView()).reloadInvocations == reloads + 1 }
        assertEquals(GameMode.WHITE_HOT_ACES.modeId, stored<GameSettingsEntity>("localGameConfiguration")?.mode)
    }

    @Test
    fun moreGamesAndRemoveAdsRowsOpenThoseSheets() {
        openSettings()
        setting("More games").performClick()
        await("more games") { destination == com.sp.R.id.moreGamesFragment && sheet<MoreGamesFragment>() != null }
        sheet<MoreGamesFragment>()!!.requireView().findViewById<View>(R.id.close).performClick()
        // Closing More games returns to the settings sheet, not to the game.
        await("settings again") { destination == com.sp.R.id.settingsDialogFragment && sheet<MoreGamesFragment>() == null }
        pass(1_000)
        setting("Remove ads").performClick()
        await("remove ads") { destination == com.sp.R.id.removeAdsFragment && sheet<RemoveAdsFragment>() != null }
    }

    @Test
    fun restorePurchasesNeedsAConnectionAndWithBillingUnpaidFails() {
        openSettings()
        // The screens treat the network as offline when the shadow's default network is inactive.
        online(false)
        setting("Restore purchase").performClick()
        await("the no-internet toast") { ShadowToast.getTextOfLatestToast() == "No internet connection" }

        online(true)
        pass(1_000)
        setting("Restore purchase").performClick()
        // With a connection, restoring reaches billing, which reports that there is no purchase to
        // restore.
        await("the restore-failed toast") { ShadowToast.getTextOfLatestToast() == "No purchase to restore" }
        // This also passes when no user is stored.
        assertFalse(stored<UserEntity>("localUser")?.wallet?.isPremium == true)
    }

    @Test
    fun contactUsOpensAnEmailToTheContactAddress() {
        openSettings()
        setting("Contact us").performClick()
        // !! fails if the row started no activity.
        val mail = nextStarted()!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        // The selector carries a mailto URI, so the send intent resolves only to apps that handle
        // mail.
        assertEquals(Uri.parse("mailto:"), mail.selector?.data)
        assertEquals(listOf("support@example.com"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)?.toList())
    }

    @Test
    fun closingSettingsRightAfterAModeChangeLeavesTheAppRunning() {
        openSettings()
        val sheet = sheet<SettingsDialogFragment>()!!
        setting("Game mode").performClick()
        await("the modes page") { settingsPage() is GameModeFragment }
        val list = modesList(sheet)
        await("the modes listed") { list.adapter?.itemCount == 8 }
        choose(list, "Joker Poker")
        // The note is the direct child of settingsLayout with id tvTitle; single() requires
        // exactly one such child.
        val note = { settingsPage().requireView().findViewById<ViewGroup>(R.id.settingsLayout).let { layout ->
            (0 until layout.childCount).map { layout.getChildAt(it) }.single { it.id == R.id.tvTitle } as TextView } }
        // One main-looper task at a time, so that the sheet closes as soon as the note is highlighted.
        val oneTask = { shadowOf(Looper.getMainLooper()).runOneTask(); Thread.sleep(1) }
        // Stops at the first looper task after which the note shows the disclaimer colour.
        await("the new game note highlighted", step = oneTask) {
            settingsPage() is SettingsFragment && note().currentTextColor == app.getColor(R.color.disclaimer)
        }

        // Closing before the rest of the mode-change tasks have run.
        sheet.requireView().findViewById<View>(R.id.close).performClick()

        await("the sheet closed") { sheet<SettingsDialogFragment>() == null }
        // Lets the leftover tasks run after the sheet is gone; anything they throw on the main
        // looper fails the test.
        pass(1_000)
    }

    /** Binds [setting] into the settings page's list [index] as the page binds its rows, reusing the row there. */
    private fun bindRow(index: Int, setting: SettingEntity): View {
        // The index picks from the game, app and other lists, in that order.
        val list = settingsLists()[index]
        (list.adapter as SettingsAdapter).bindSettingsList(listOf(setting))
        // A second of looper time lets the adapter rebind the row that is already there.
        pass(1_000)
        // single() requires the list to show exactly one row after the rebind.
        return rows(list).single()
    }

    @Test
    fun aRowReusedForADisabledToggleIgnoresTaps() {
        openSettings()
        // The toggle is bound with toggleEnabled false into the row that showed Sounds.
        val row = bindRow(1, ToggleSettingEntity(Setting.SOUND.id, SettingType.TOGGLE, com.sp.data.R.string.settingsSoundsTitle, true, true, toggleEnabled = false))
        // The reused row does not keep Sounds' checked state.
        assertFalse(row.findViewById<CompoundButton>(R.id.swToggle).isChecked)

        row.performClick()

        // The tap left the switch as it was.
        assertFalse(row.findViewById<CompoundButton>(R.id.swToggle).isChecked)
    }

    @Test
    fun aRowReusedForANavigationSettingWithAValueShowsTheValue() {
        openSettings()
        // Builds the same game-mode navigation setting with only its value changing.
        val mode = { value: String ->
            NavigationSettingEntity(Setting.GAME_MODES.id, SettingType.NAVIGATION, com.sp.data.R.string.settingsGameModeTitle, false, value, SettingNavigationPage.GAME_MODES)
        }
        // An empty value hides the label.
        assertFalse(shown(bindRow(0, mode("")).findViewById(R.id.tvSelected)))

        val label = bindRow(0, mode("Joker poker")).findViewById<TextView>(R.id.tvSelected)

        assertTrue(shown(label))
        assertEquals("Joker poker", label.text.toString())
    }

    @Test
    fun aStepperShowingAValueNotInItsListShakesOnDecrease() {
        openSettings()
        // No current value is given, so the value shown is in none of the steps 1, 2 or 3.
        val row = bindRow(1, StepperSettingEntity(Setting.RULES.id, SettingType.STEPPER, com.sp.data.R.string.settingsGameModeTitle, false, values = listOf("1", "2", "3")))

        row.findViewById<View>(R.id.btnDecrease).performClick()
        // Lets any reaction to the tap run.
        pass(100)

        // Decreasing leaves the value empty rather than moving to a step from the list.
        assertEquals("", row.findViewById<TextView>(R.id.valueTextView).text.toString())
    }

    // ---------------------------------------------------------------- more games

    @Test
    fun moreGamesSheetListsTheGamesAndATapOpensTheBrowserOnItsPage() {
        // Registered before launch so the game link resolves to the browser entry.
        withBrowser()
        start()
        open(com.sp.R.id.moreGamesDialog)
        val sheet = sheet<MoreGamesFragment>()!!
        assertEquals("More games", title(sheet))
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.moreGamesRecyclerView)
        // Three games are listed.
        await("the games listed") { list.adapter?.itemCount == 3 }
        // Clears the click guard before the first tap on a game row.
        pass(1_000)

        allRows(list)[1].performClick()

        val page = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(Uri.parse("https://play.google.com/store/search?q=hearts%20offline"), page.data)
        // The started intent targets the browser entry registered by withBrowser.
        assertEquals("com.example.browser", page.`package`)

        sheet.requireView().findViewById<View>(R.id.close).performClick()
        // Closing returns to the game screen.
        await("the sheet closed") { sheet<MoreGamesFragment>() == null && destination == com.sp.R.id.gameFragment }
    }

    // ---------------------------------------------------------------- remove ads

    @Test
    fun removeAdsSheetOffersPremiumAndWithBillingUnpaidGrantsNothing() {
        start()
        open(com.sp.R.id.removeAdsDialog)
        val view = sheet<RemoveAdsFragment>()!!.requireView()
        val offer = view.findViewById<View>(R.id.removeAdsView)
        // The offer and the no-ads view are never shown together.
        await("the offer") { shown(offer) && !shown(view.findViewById(R.id.noAdsView)) }
        assertTrue("REMOVE ADS NOW" in texts(offer))
        pass(1_000)

        online(false)
        // Offline, the purchase stops before billing and shows the no-internet toast.
        tap(view.findViewById(R.id.btnRemoveAds), "REMOVE ADS NOW")
        await("the no-internet toast") { ShadowToast.getTextOfLatestToast() == "No internet connection" }

        online(true)
        // Clears the earlier toasts so the next await sees only a new one.
        ShadowToast.reset()
        pass(1_000)
        tap(view.findViewById(R.id.btnRemoveAds), "REMOVE ADS NOW")
        await("the error toast") { ShadowToast.getTextOfLatestToast() != null }
        // Billing is unpaid here, so the purchase ends in a connection error toast and the offer
        // stays.
        assertEquals("Connection Error", ShadowToast.getTextOfLatestToast())
        assertTrue(shown(offer))
        assertFalse(shown(view.findViewById(R.id.noAdsView)))
        assertFalse(stored<UserEntity>("localUser")?.wallet?.isPremium == true)

        offer.findViewById<View>(R.id.privacyPolicyText).performClick()
        // The privacy link starts a view intent with the policy page; nextStarted consumes it.
        assertEquals(Uri.parse("https://studio.example/privacy-policy/"), nextStarted()?.data)

        view.findViewById<View>(R.id.close).performClick()
        await("the sheet closed") { sheet<RemoveAdsFragment>() == null && destination == com.sp.R.id.gameFragment }
    }

    @Test
    fun aPaidPurchaseStoresPremiumAndTheGameDropsItsBanner() {
        start()
        open(com.sp.R.id.removeAdsDialog)
        val sheet = sheet<RemoveAdsFragment>()!!
        // Reflection reads the view model's private use case field; getDeclaredField throws
        // NoSuchFieldException if the field is missing.
        val buy = ViewModelProvider(sheet)[RemoveAdsViewModel::class.java].let { model ->
            RemoveAdsViewModel::class.java.getDeclaredField("buyPremiumUseCase").apply { isAccessible = true }.get(model)
        }
        // PaidStore.install gets the billing repository held by the sheet's own use case, so the
        // purchase below runs through that same instance.
        PaidStore.install(BuyPremiumUseCase::class.java.getDeclaredField("billingRepository").apply { isAccessible = true }.get(buy) as BillingRepository)
        // The lookup runs again on each call, so the frame's removal from the game view can be
        // seen.
        val frame = { host.childFragmentManager.fragments.filterIsInstance<GameFragment>().single().view?.findViewById<View>(R.id.gameAdBannerFrame) }
        assertTrue(frame() != null)
        // Clears the click guard before the tap.
        pass(1_000)

        tap(sheet.requireView().findViewById(R.id.btnRemoveAds), "REMOVE ADS NOW")

        await("premium stored") { stored<UserEntity>("localUser")?.wallet?.isPremium == true }
        await("the banner frame removed") { frame() == null }
    }

    @Test
    fun aPremiumUserSeesTheNoAdsView() {
        // A premium wallet is stored before launch.
        start(premium = true)
        open(com.sp.R.id.removeAdsDialog)
        val view = sheet<RemoveAdsFragment>()!!.requireView()
        val noAds = view.findViewById<View>(R.id.noAdsView)
        // For a premium user the sheet swaps the offer for the no-ads view.
        await("the no-ads view") { shown(noAds) && !shown(view.findViewById(R.id.removeAdsView)) }
        assertTrue("No ads" in texts(noAds))
        pass(1_000)
        // The no-ads view has its own privacy link, with the same target as the offer's.
        noAds.findViewById<View>(R.id.privacyPolicyText).performClick()
        assertEquals(Uri.parse("https://studio.example/privacy-policy/"), nextStarted()?.data)
    }

    // ---------------------------------------------------------------- interstitial


    /** The web game loads and starts its first round: the ads rule routes to the interstitial sheet. */
    private fun firstRound() {
        // The game page calls the app through the interface registered under this name.
        val bridge = shadowOf(gameWebView()).getJavascriptInterface("bridge") as WebJSInterface
        // Simulates the page reporting that it has loaded, with the shown payload.
        bridge.onLoaded("""{"value":"500"}""")
        // The app answers a load by sending gameInfo to the page.
        await("the game configured") { lastGameEvent("gameInfo") != null }
        // The first round's start goes through the ad rules, which open the interstitial sheet.
        bridge.roundStart("{}")
        await("the interstitial sheet") { sheet<InterstitialFragment>() != null }
    }

    // The network interstitial is not ready here (see the report): the in-house branch.
    @Test
    fun interstitialSheetShowsThePreviewThenTheInHouseInterstitial() {
        withBrowser()
        start()
        // recordAnalytics returns the list of analytics calls, each one's first element being the
        // event name.
        val calls = recordAnalytics(app as App)
        firstRound()
        val sheet = sheet<InterstitialFragment>()!!
        // The placement is passed to the sheet as an argument.
        assertEquals("DefaultInterstitial", sheet.requireArguments().getString("placementId"))
        val view = sheet.requireView()
        val preview = view.findViewById<TextView>(R.id.adsPreviewText)
        val image = view.findViewById<View>(R.id.interstitialImage)
        val close = view.findViewById<View>(R.id.close)
        // After a second, the preview text is still shown while the image and the close button are
        // hidden.
        pass(1_000)
        assertTrue(shown(preview))
        assertEquals("Advertisement starts in a moment", preview.text.toString())
        assertFalse(shown(image))
        assertFalse(shown(close))

        // The image and the close button then replace the preview.
        await("the in-house interstitial") { shown(image) && shown(close) && !shown(preview) }
        pass(1_000)
        // A tap on the image is tracked as a click and opens the browser on a store search.
        image.performClick()
        await("the click tracked") { calls.any { it.first() == "houseInterstitialClick" } }
        val page = nextStarted()!!
        assertEquals("com.example.browser", page.`package`)
        // The URL itself is the assertion message, so a failure shows what was opened.
        assertTrue(page.dataString, page.dataString!!.startsWith("https://play.google.com/store/search?q="))

        close.performClick()
        // Closing returns to the game screen.
        await("the sheet closed") { sheet<InterstitialFragment>() == null && destination == com.sp.R.id.gameFragment }
    }
}
