/*
 * Serializes and parses with a new Gson on each call, using the reified type's class, which drops
 * any generic type arguments.
 */
package com.fenrivel.commons.base.extension

import com.google.gson.Gson

inline fun <reified T : Any> T.toJson() : String {
    val gson = Gson()
    return gson.toJson(this, T::class.java)
}

inline fun <reified T : Any> String.fromJson(): T {
    val gson = Gson()
    return gson.fromJson(this, T::class.java)
}
