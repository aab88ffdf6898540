/*
 * Checks where a first and a later launch land. start builds MainActivity, drains the main looper
 * once and returns the nav host. A first launch must show the firstMode destination with the game
 * fragment present and no page in its web view. A later launch, seeded through writeStore, must
 * reach gameFragment and load the bundled web game.
 */
package com.sp

import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.NavHostFragment
import com.sp.domain.local.model.UserStatisticEntity
import com.sp.presentation.game.ui.fragment.GameFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    private fun start(): NavHostFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs only the tasks already due, without advancing the clock, so only work posted for
        // now completes before the asserts.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment
    }

    // The game view and its web view carry the same id: the web view is the game view's child.
    private fun gameWebView(host: NavHostFragment): WebView =
        host.childFragmentManager.fragments.filterIsInstance<GameFragment>().single()
            .requireView().findViewById<ViewGroup>(com.sp.presentation.R.id.mainGame)!!.getChildAt(0) as WebView

    @Test
    fun firstLaunchShowsGameScreenWithFirstModeSheet() {
        val host = start()

        assertEquals(R.id.firstMode, host.navController.currentDestination?.id)
        val game = host.childFragmentManager.fragments.filterIsInstance<GameFragment>().single()
        assertTrue(game.requireView().findViewById<ComposeView>(com.sp.presentation.R.id.navigationBar) != null)
        // No URL has been loaded at all, so a first launch does not start the web game.
        assertNull(shadowOf(gameWebView(host)).lastLoadedUrl)
    }

    @Test
    fun laterLaunchLoadsTheWebGame() {
        // Must run before start, so that the app reads the seeded stats when it first opens the
        // store.
        writeStore(
            RuntimeEnvironment.getApplication(),
            "localStats" to UserStatisticEntity.createDefault().apply { isFirstLaunch = false }
        )
        val host = start()

        assertEquals(R.id.gameFragment, host.navController.currentDestination?.id)
        assertEquals(
            "file:///android_asset/www/index.html?devicePlatform=android",
            shadowOf(gameWebView(host)).lastLoadedUrl
        )
    }
}
