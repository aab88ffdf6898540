package com.fenrivel.commons.utils

import android.os.Bundle

/**
 * Keys whose value is null are left out.
 */
@Suppress("DEPRECATION")
fun Bundle.toMap(): Map<String, Any> =
    keySet().mapNotNull { key -> get(key)?.let { key to it } }.toMap()

/**
 * Numbers keep their type where a Bundle has one; any other value is put as its text.
 */
fun Map<String, Any>.toBundle(): Bundle = Bundle().also { bundle ->
    forEach { (key, value) ->
        when (value) {
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Double -> bundle.putDouble(key, value)
            is Float -> bundle.putFloat(key, value)
            is Boolean -> bundle.putBoolean(key, value)
            else -> bundle.putString(key, value.toString())
        }
    }
}
