/*
 * Loads and saves the app settings as one JSON string stored under a single DataStore preferences
 * key, with Gson converting in both directions. getSettings returns the in-memory copy once one
 * exists. Otherwise it reads the current DataStore snapshot, uses the default entity when the key
 * is absent, and caches the result. setSettings replaces the cached copy and then writes the new
 * JSON.
 */
package com.sp.data.repository.local.repository

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.fenrivel.commons.preferences.DataStoreManager
import com.google.gson.Gson
import com.sp.data.repository.local.model.AppSettingsModel
import com.sp.domain.local.model.AppSettingsEntity
import com.sp.domain.local.repository.AppSettingsRepository
import com.sp.domain.utils.Constants
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import java.io.IOException
import javax.inject.Inject

class AppSettingsRepositoryImpl @Inject constructor(
    private val dataStoreManager: DataStoreManager,
    @ApplicationContext private val applicationContext: Context
) : AppSettingsRepository {

    /**
     * Shared by both methods; null means nothing has been loaded or set yet.
     */
    private var inMemorySettings: AppSettingsEntity? = null

    override suspend fun getSettings(): AppSettingsEntity {
        inMemorySettings?.let { return it }

        val defaultEntity = AppSettingsModel.createDefaultEntity(applicationContext)
        // The defaults are turned into JSON so that a missing key goes through the same parsing as
        // a stored value.
        val defaultJson = Gson().toJson(defaultEntity, AppSettingsEntity::class.java)

        val jsonFlow = dataStoreManager.dataStore.data
            .catch { exception ->
                if (exception is IOException) {
                    // A read IOException becomes empty preferences, so the defaults are returned;
                    // other exceptions propagate.
                    emit(emptyPreferences())
                } else {
                    throw exception
                }
            }
            .map { preferences ->
                val jsonString = preferences.get(stringPreferencesKey(Constants.LOCAL_APP_SETTINGS))
                    ?: defaultJson
                Gson().fromJson(jsonString, AppSettingsEntity::class.java)
            }

        // Only the current snapshot is taken, and later DataStore changes are not observed.
        val value = jsonFlow.first()
        inMemorySettings = value
        return value
    }

    override suspend fun setSettings(entity: AppSettingsEntity) {
        // The cache is updated before the write, so later getSettings calls return this entity
        // without reading DataStore again.
        inMemorySettings = entity
        dataStoreManager.dataStore.edit { mutablePreferences ->
            mutablePreferences[stringPreferencesKey(Constants.LOCAL_APP_SETTINGS)] =
                Gson().toJson(entity, AppSettingsEntity::class.java)
        }
    }
}
