/*
 * Keeps one UserEntity as a JSON string under a single preferences key, with an in-memory copy.
 * getUser returns that copy once it is set; otherwise it reads the first preferences snapshot and
 * decodes the stored JSON, or a default entity's JSON if the key is absent. setUser replaces the
 * copy, then persists the new JSON.
 */
package com.sp.data.repository.local.repository

import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences

import com.fenrivel.commons.preferences.DataStoreManager
import com.google.gson.Gson
import com.sp.domain.local.model.UserEntity
import com.sp.domain.local.repository.UserRepository
import com.sp.domain.utils.Constants

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class UserRepositoryImpl @Inject constructor(private val dataStoreManager: DataStoreManager) : UserRepository {

    /* Cached after the first read from the data store */
    private lateinit var inMemoryUser: UserEntity

    override suspend fun getUser(): UserEntity {
        if (::inMemoryUser.isInitialized) {
            return inMemoryUser
        }
        // A missing key then decodes through the same Gson path as stored data, yielding the
        // default entity.
        val defaultValue = Gson().toJson(UserEntity.createDefault(), UserEntity::class.java)
        inMemoryUser = dataStoreManager.dataStore.data
            .catch { e ->
                // A failed read falls back to empty preferences, other errors propagate
                if (e is IOException) {
                    // With empty preferences the key lookup gives null, so the default entity is
                    // decoded.
                    emit(emptyPreferences())
                } else {
                    throw e
                }
            }
            .map { preferences ->
                Gson().fromJson(
                    preferences[stringPreferencesKey(Constants.LOCAL_USER)] ?: defaultValue,
                    UserEntity::class.java
                )
            }.first()
        return inMemoryUser
    }

    override suspend fun setUser(userEntity: UserEntity) {
        // Set before the write, so later getUser calls return this value even if the edit throws.
        inMemoryUser = userEntity
        dataStoreManager.dataStore.edit { preferences ->
            preferences[stringPreferencesKey(Constants.LOCAL_USER)] = Gson().toJson(userEntity, UserEntity::class.java)
        }
    }
}
