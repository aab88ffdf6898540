/*
 * Starts the Datadog SDK whenever Android creates this content provider. onCreate enables logs,
 * traces, crash reports and RUM, targets the EU1 site and initializes with tracking consent
 * granted. It serves no data.
 */
package com.eltetor.mobileAdsSdk

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import com.eltetor.mobileAdsSdk.utils.BMALog
import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.Credentials
import com.datadog.android.privacy.TrackingConsent

class DataDogProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        val context = this.context
        // Without a context Datadog cannot be initialized, so that case only logs a warning.
        if(context != null) {
            val configuration = Configuration.Builder(
                logsEnabled = true,
                tracesEnabled = true,
                crashReportsEnabled = true,
                rumEnabled = true
            )
                .useSite(DatadogSite.EU1)
                .build()
            // With consent already GRANTED, collected data is uploaded without a later consent
            // change.
            Datadog.initialize(
                context,
                Credentials(
                    "<DATADOG_CLIENT_TOKEN>",
                    "android-mobile-ads-sdk",
                    "",
                    "<DATADOG_APPLICATION_ID>"
                ),
                configuration,
                TrackingConsent.GRANTED
            )
            BMALog.i("BMAS", "DataDog initialized")
        } else {
            BMALog.w("BMAS", "DataDog NOT initialized")
        }
        return false
    }

    /**
     * The provider holds no data: query, getType and insert return null, and delete and update
     * report zero rows.
     */
    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        return 0
    }
}
