/*
 * Writes SDK log lines to Android logcat, filtered by a settable level, and also forwards each
 * line to a Datadog logger once initializeDDLogger has built one. Each level method checks
 * logLevel only for the logcat path, then always hands the message to postDataDogLog, which does
 * nothing while ddLogger is null. Both paths prefix the adapter name, and remote lines also carry
 * sessionPrefix.
 */
package com.eltetor.mobileAdsSdk.utils

import android.util.Log
import com.datadog.android.log.Logger
import java.util.UUID

public object BMALog {

	/**
	 * Minimum level printed to logcat, compared against Android's ascending Log constants; with
	 * the default INFO, v and d lines are skipped locally.
	 */
	private var logLevel = Log.INFO
	private var ddLogger: Logger? = null
	// Short random id that tags every remote log line of this session
	var sessionPrefix: String = UUID.randomUUID().toString().substring(0, 5)

	@JvmStatic
	public fun setBMALogLevel(lvl: Int) {
		logLevel = lvl
		// Goes through log directly, so this notice reaches logcat at any level and is never sent
		// remotely.
		log(Log.INFO, "BMAS", "Setting log level to $lvl", null)
	}

	@JvmOverloads
	@JvmStatic
	public fun v(
		tag: String,
		message: String,
		adapterName: String? = null,
		throwable: Throwable? = null
	) {
		if (logLevel <= Log.VERBOSE)
			log(Log.VERBOSE, tag, message, adapterName, throwable)
		// Remote posting ignores logLevel, so verbose lines still reach Datadog once the logger
		// exists.
		postDataDogLog(Log.VERBOSE, message, adapterName, throwable)
	}

	@JvmOverloads
	@JvmStatic
	public fun d(
		tag: String,
		message: String,
		adapterName: String? = null,
		throwable: Throwable? = null
	) {
		if (logLevel <= Log.DEBUG)
			log(Log.DEBUG, tag, message, adapterName, throwable)
		postDataDogLog(Log.DEBUG, message, adapterName, throwable)
	}

	@JvmOverloads
	@JvmStatic
	public fun i(
		tag: String,
		message: String,
		adapterName: String? = null,
		throwable: Throwable? = null
	) {
		if (logLevel <= Log.INFO)
			log(Log.INFO, tag, message, adapterName, throwable)
		postDataDogLog(Log.INFO, message, adapterName, throwable)
	}

	@JvmOverloads
	@JvmStatic
	public fun w(
		tag: String,
		message: String,
		adapterName: String? = null,
		throwable: Throwable? = null
	) {
		if (logLevel <= Log.WARN)
			log(Log.WARN, tag, message, adapterName, throwable)
		postDataDogLog(Log.WARN, message, adapterName, throwable)
	}

	@JvmOverloads
	@JvmStatic
	public fun e(
		tag: String,
		message: String,
		adapterName: String? = null,
		throwable: Throwable? = null
	) {
		// Errors skip the level check and always reach logcat.
		log(Log.ERROR, tag, message, adapterName, throwable)
		postDataDogLog(Log.ERROR, message, adapterName, throwable)
	}

	private fun log(
		level: Int,
		tag: String,
		message: String,
		adapterName: String? = null,
		throwable: Throwable? = null
	) {

		// For adapterName "foo" and message "loaded" this gives "[foo] loaded"; a null adapterName
		// leaves the message unchanged.
		val msg = adapterName?.let { "[$it] $message" } ?: message

		throwable?.let {
			Log.println(level, tag, msg + " " + Log.getStackTraceString(it))
		} ?: run {
			Log.println(level, tag, msg)
		}
	}

	private fun postDataDogLog(
		level: Int,
		message: String,
		adapterName: String? = null,
		throwable: Throwable? = null
	) {
		val msg = adapterName?.let { "[$it] $message" } ?: message
		// Lines posted before initializeDDLogger are dropped; after it they go out as "[ab12c]
		// [foo] loaded".
		ddLogger?.log(level, "[$sessionPrefix] $msg", throwable)
	}

	fun initializeDDLogger(adapterName: String?, appBundle: String?) {
		// Calling this again replaces the logger. Its own logcat output is off because log()
		// already prints locally, and a null adapterName or appBundle shows up as "null" in the
		// service name.
		ddLogger = Logger.Builder()
			.setNetworkInfoEnabled(true)
			.setLogcatLogsEnabled(false)
			.setDatadogLogsEnabled(true)
			.setBundleWithTraceEnabled(true)
			.setServiceName("BMAS $adapterName $appBundle")
			.setLoggerName("android-eltetor-mobile-ads-sdk-logger")
			.build()
	}
}
