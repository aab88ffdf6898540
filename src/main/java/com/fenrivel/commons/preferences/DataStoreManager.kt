package com.fenrivel.commons.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import javax.inject.Inject

/**
 * Holds the one preferences DataStore of the app, kept in the file named by dataStoreId.
 */
class DataStoreManager @Inject constructor(context: Context, dataStoreId: String) {

    val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create {
        context.applicationContext.preferencesDataStoreFile(dataStoreId)
    }
}
