/*
 * Keeps one user statistics object as a JSON string under a single preferences key, with an
 * in-memory copy in front of it. getStats reads and decodes the stored value once, falling back to
 * the default statistics, then returns the cached copy. setStats updates the cache and then
 * persists the value.
 */
package com.sp.data.repository.local.repository

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.fenrivel.commons.preferences.DataStoreManager
import com.google.gson.Gson
import com.sp.domain.local.model.UserStatisticEntity
import com.sp.domain.local.repository.UserStatisticsRepository
import com.sp.domain.utils.Constants
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class UserStatisticsRepositoryImpl @Inject constructor(
    private val dataStoreManager: DataStoreManager,
) : UserStatisticsRepository {

    /**
     * Null until the first getStats or setStats call; after that, only setStats changes it.
     */
    private var inMemoryStats: UserStatisticEntity? = null

    override suspend fun getStats(): UserStatisticEntity {
        // Once the cache is set, later calls return it without reading the data store.
        return inMemoryStats ?: dataStoreManager.dataStore.let { userPreferences ->
            val defaultStatsJson = Gson().toJson(UserStatisticEntity.createDefault())
            val data = userPreferences.data
                .catch { exception ->
                    if (exception is IOException) {
                        // A read IOException becomes empty preferences, so the missing key falls
                        // back to the default statistics JSON.
                        emit(emptyPreferences())
                    } else {
                        throw exception
                    }
                }.map { preferences ->
                    Gson().fromJson(preferences[stringPreferencesKey(Constants.LOCAL_STATS)]
                        ?: defaultStatsJson, UserStatisticEntity::class.java)
                }.first()
            inMemoryStats = data
            data
        }
    }

    override suspend fun setStats(userStat: UserStatisticEntity) {
        // The cache changes before the write, so if edit throws, the cache still holds the new
        // value.
        inMemoryStats = userStat
        dataStoreManager.dataStore.edit { stats ->
            stats[stringPreferencesKey(Constants.LOCAL_STATS)] = Gson().toJson(userStat)
        }
    }

}
