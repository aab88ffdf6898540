/*
 * Launches MainActivity under Robolectric on a fixed 411x891 dp screen and reports what it shows.
 * After setup it advances the main looper's clock and gathers the activity window and any dialog
 * windows. It prints the navigation destination and the visible texts of those windows, then draws
 * every window onto one bitmap and saves it as a PNG.
 */
package com.sp

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.sp.domain.local.model.UserStatisticEntity
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the program with Robolectric as its host: `mvn -B -q test -Dtest=Launch`, with
 * `-Dlater=true` for a launch after the first one. Prints the texts on screen and writes
 * target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class Launch {

    @Test
    fun run() {
        if (System.getProperty("later") == "true") {
            // Seeds the stored stats with isFirstLaunch off before the activity opens the store,
            // as a returning player's stats would be.
            writeStore(RuntimeEnvironment.getApplication(), "localStats" to UserStatisticEntity.createDefault().apply { isFirstLaunch = false })
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Ten steps of 300 ms move the looper clock 3 seconds in total, so that posts delayed up
        // to then can run.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) }

        val host = activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment
        // Dialog fragments draw in their own windows, so their decor views are added after the
        // activity's.
        val windows = listOf(activity.window.decorView) +
            host.childFragmentManager.fragments.filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }
        println("SCREEN ${host.navController.currentDestination?.id?.let { activity.resources.getResourceEntryName(it) }}")
        windows.flatMap { texts(it) }.filter { it.isNotBlank() }.forEach { println("TEXT $it") }

        val decor = activity.window.decorView
        // Sized to the activity window; dialog windows are drawn from the canvas origin over it,
        // in list order.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        windows.forEach { it.draw(canvas) }
        val out = File("target/screenshots/start.png").apply { parentFile.mkdirs() }
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("SCREENSHOT ${out.path}")
    }
}
