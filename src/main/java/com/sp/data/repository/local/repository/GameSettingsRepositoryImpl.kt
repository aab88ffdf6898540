/*
 * Keeps game settings in a DataStore string preference as JSON, parsed with Gson. When nothing is
 * stored, or the read fails with an IOException, it falls back to defaults built from the
 * application context. Two cached copies exist: committed settings, which setSettings also writes
 * to storage, and temporary settings, which stay in memory and are emitted on a shared flow
 * whenever they change. Loading the committed settings also creates the session statistics, so the
 * session methods need getSettings to have run first.
 */
package com.sp.data.repository.local.repository

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.fenrivel.commons.preferences.DataStoreManager
import com.google.gson.Gson
import com.sp.data.repository.local.model.GameSettingsModel
import com.sp.domain.local.model.GameSettingsEntity
import com.sp.domain.local.repository.GameSettingsRepository
import com.sp.domain.local.repository.SessionStatisticsEntity
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class GameSettingsRepositoryImpl @Inject constructor(
    private val dataStoreManager: DataStoreManager,
    @ApplicationContext private val applicationContext: Context,
) : GameSettingsRepository {

    /**
     * Null until the first getSettings or setSettings call; after that, getSettings returns it
     * without reading storage again.
     */
    private var inMemorySettings: GameSettingsEntity? = null
    /**
     * Seeded from storage on the first getTempSettings call rather than from inMemorySettings, so
     * the two copies can differ.
     */
    private var tempSettings: GameSettingsEntity? = null

    /**
     * It has no replay, so collectors only see emissions made after they subscribe.
     */
    override var tempSettingsShareFlow = MutableSharedFlow<GameSettingsEntity>()

    /**
     * Assigned only in getSettings; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sessionStat: SessionStatisticsEntity
    override fun getSessionStats() = sessionStat

    override suspend fun getSettings(): GameSettingsEntity {
        return inMemorySettings ?: run {
            val defaultSettings = GameSettingsModel.createDefaultEntity(applicationContext)
            val defaultSettingsJson =
                Gson().toJson(defaultSettings, GameSettingsEntity::class.java)

            val settings = dataStoreManager.dataStore.data
                .catch {
                    // An IOException becomes empty preferences, so the map below falls back to the
                    // default JSON; any other error propagates to the caller.
                    if (it is IOException) {
                        emit(emptyPreferences())
                    } else {
                        throw it
                    }
                }
                .map {
                    val json = it[stringPreferencesKey(KEY_GAME_CONFIG)]
                        ?: defaultSettingsJson
                    Gson().fromJson(json, GameSettingsEntity::class.java)
                }
                .first()
            inMemorySettings = settings
            // Session statistics start with zero games and the loaded bet; this runs only on a
            // cache miss.
            sessionStat = SessionStatisticsEntity(0, settings.bet, false)
            return settings
        }
    }

    override suspend fun setSettings(entity: GameSettingsEntity) {
        // The cache gets a copy, so later changes to the caller's object don't reach it, while
        // storage receives the argument's JSON.
        inMemorySettings = entity.copy()

        dataStoreManager.dataStore.edit { sharedSettings ->
            sharedSettings[stringPreferencesKey(KEY_GAME_CONFIG)] =
                Gson().toJson(entity, GameSettingsEntity::class.java)
        }
    }

    override suspend fun getTempSettings(): GameSettingsEntity {
       return tempSettings ?: run {
            val defaultSettings = GameSettingsModel.createDefaultEntity(applicationContext)
            val defaultSettingsJson =
                Gson().toJson(defaultSettings, GameSettingsEntity::class.java)

            val settings = dataStoreManager.dataStore.data
                .catch {
                    if (it is IOException) {
                        emit(emptyPreferences())
                    } else {
                        throw it
                    }
                }
                .map {
                    val json = it[stringPreferencesKey(KEY_GAME_CONFIG)]
                        ?: defaultSettingsJson
                    Gson().fromJson(json, GameSettingsEntity::class.java)
                }
                .first()
            tempSettings = settings
            return settings
        }
    }

    override suspend fun setTempSettings(entity: GameSettingsEntity) {
        val settings = entity.copy()
        tempSettings = settings
        // The field is set before emitting, so a collector calling getTempSettings sees the new
        // value.
        tempSettingsShareFlow.emit(settings)
    }

    override fun incrementGamePerSession() {

        // Fails if getSettings hasn't initialised sessionStat yet.
        sessionStat.gamePerSession  = sessionStat.gamePerSession + 1
    }

    override fun firstInterstitialWasShown() {
        sessionStat.firstInterstitialShown = true
    }

    companion object {
        private const val KEY_GAME_CONFIG = "localGameConfiguration"
    }
}
