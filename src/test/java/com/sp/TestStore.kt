package com.sp

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking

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
