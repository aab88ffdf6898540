package com.sp

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import com.fenrivel.commons.analytics.core.AnalyticsTrackingModule
import com.google.gson.Gson
import com.sp.common.AnalyticsTrackingModuleImpl
import java.lang.reflect.Proxy
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/**
 * Writes values into the app's data store before the app opens it, as an earlier run would have
 * left them; the store is closed again so that the app can open the same file.
 */
fun writeStore(context: Context, vararg values: Pair<String, Any>) = runBlocking {
    val job = Job()
    val store = PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + job)) {
        context.preferencesDataStoreFile("video_poker_data_store")
    }
    store.edit { preferences ->
        values.forEach { (key, value) -> preferences[stringPreferencesKey(key)] = Gson().toJson(value) }
    }
    job.cancel()
    job.join()
}

/** Runs the main looper until [done] holds or [ms] pass; the app's work also runs on other threads. */
fun settle(ms: Long = 5_000, done: () -> Boolean = { false }) {
    val end = System.currentTimeMillis() + ms
    do {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(20)
    } while (System.currentTimeMillis() < end)
}

/** Every analytics call, its name and then its arguments: a recorder beside the real modules in the app's composite. */
fun recordAnalytics(app: App): List<List<Any?>> {
    val calls = Collections.synchronizedList(mutableListOf<List<Any?>>())
    val composite = app.analyticsTrackingModule
    val field = AnalyticsTrackingModuleImpl::class.java.getDeclaredField("trackingModules").apply { isAccessible = true }
    val recorder = Proxy.newProxyInstance(app.javaClass.classLoader, arrayOf(AnalyticsTrackingModule::class.java)) { _, method, args ->
        calls += listOf(method.name) + (args?.toList() ?: emptyList())
        null
    } as AnalyticsTrackingModule
    @Suppress("UNCHECKED_CAST")
    field.set(composite, field.get(composite) as List<AnalyticsTrackingModule> + recorder)
    return calls
}

/** The texts a person sees: visible text views and Compose text. */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

fun texts(node: SemanticsNode): List<String> =
    (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }

fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

/**
 * A finger on the Compose text [label] in [root] (the buttons read pointer input, not clicks), held
 * while [hold] runs; with [dragOff] it moves far off the text before it lifts.
 */
fun tapText(root: ViewRootForTest, label: String, dragOff: Boolean = false, hold: () -> Unit) {
    val at = nodes(root.semanticsOwner.unmergedRootSemanticsNode)
        .first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }.boundsInRoot.center
    val view = root as View
    val down = SystemClock.uptimeMillis()
    val upY = if (dragOff) at.y - 1_000 else at.y
    view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
    hold()
    if (dragOff) view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, at.x, upY, 0))
    view.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, at.x, upY, 0))
}
