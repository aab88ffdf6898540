package com.eltetor.mobileAdsSdk

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.util.Log
import com.eltetor.internal.AdApi
import com.eltetor.internal.AuthInterceptor
import com.eltetor.internal.ConnectivityInterceptor
import com.eltetor.internal.Device
import com.eltetor.internal.HttpLogger
import com.eltetor.internal.InitRequest
import com.eltetor.internal.InitResponse
import com.eltetor.internal.Screen
import com.eltetor.internal.ScreenMetrics
import com.eltetor.internal.SharedState
import com.eltetor.internal.fetchAdvertisingId
import com.eltetor.internal.fetchUserAgent
import com.eltetor.internal.getConnectionType
import com.eltetor.mobileAdsSdk.utils.BMALog
import com.google.android.gms.security.ProviderInstaller
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.Field
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The mobile ads SDK.
 */
@Suppress("unused", "MemberVisibilityCanBePrivate")
object EltetorMobileAds {
    /**
     * INITIALIZING is reported first, then one of the other two values. A repeat call after a
     * successful init reports INITIALIZED_SUCCESS only.
     */
    enum class InitializationStatus {
        INITIALIZING,
        INITIALIZED_SUCCESS,
        INITIALIZED_FAILURE
    }

    /**
     * Callback interface for notifying the completion status of an operation.
     */
    interface OnCompletionListener {
        /**
         * Called when the operation is completed.
         *
         * @param initializationStatus The status of the initialization process, represented by an [InitializationStatus] enum value.
         * @param errorMessage A [String] message describing the error, or null if no error occurred.
         */
        fun onComplete(initializationStatus: InitializationStatus, errorMessage: String? = null)
    }

    internal var apiService: AdApi? = null
    /**
     * Set only when the init response succeeds. After a failure it stays false, so the next
     * initialize call tries again.
     */
    internal var isInitialized = false
    internal var deviceInfo: Device? = null
    /**
     * Makes the getprop check run once per process, however many times initialize is called.
     */
    private var debugLogChecked = false
    /**
     * Assigned at the top of every initialize call and read by getSdkVersion, so it must be set
     * before that runs.
     */
    internal lateinit var packageName: String
    internal var adapterVersion: String? = null

    /**
     * The ad server's base URL, read each time the networking client is built. It starts from the
     * system property eltetor.baseUrl when that is set.
     */
    @JvmStatic
    var baseUrl: String = System.getProperty("eltetor.baseUrl") ?: "https://api.adnetwork.example/"

    /**
     * Reads VERSION_NAME from the BuildConfig class in the context's package. When either is
     * absent, as with an application id other than the code package, it is getVersion.
     */
    internal fun getSdkVersion(): String {
        // Access the BuildConfig class using reflection
        return try {
            val buildConfigClass = Class.forName("$packageName.BuildConfig")
            val field: Field = buildConfigClass.getDeclaredField("VERSION_NAME")
            field.get(null) as String
        } catch (ex: ReflectiveOperationException) {
            getVersion()
        }
    }

    /**
     * Lets Kotlin callers pass a lambda, which is wrapped in an OnCompletionListener.
     */
    @JvmStatic
    fun initialize(context: Context,
                   apiKey: String,
                   adapterVersion: String,
                   adapterName: String,
                   onComplete: (status: InitializationStatus, errorMessage: String?)->Unit)
    {
        initialize(context, apiKey, adapterVersion, adapterName, object : OnCompletionListener {
            override fun onComplete(initializationStatus: InitializationStatus, errorMessage: String?) {
                onComplete.invoke(initializationStatus, errorMessage)
            }
        })
    }

    /**
     * With no listener, the outcome is only logged.
     */
    @JvmStatic
    fun initialize(context: Context, apiKey: String, adapterVersion: String, adapterName: String) {
        initialize(context, apiKey, adapterVersion, adapterName, null)
    }

    /**
     * Initializes the mobile ads SDK.
     *
     * @param context the app's context.
     * @param apiKey the API key provided to you.
     * @param adapterVersion the version of your adapter
     * @param adapterName the name of your adapter
     * @param completionListener the listener to be notified of the initialisation result
     */
    @JvmStatic
    fun initialize(context: Context, apiKey: String, adapterVersion: String, adapterName: String, completionListener: OnCompletionListener?) {
        // Must come first because BMALog setup and getSdkVersion both depend on it.
        packageName = context.packageName

        BMALog.initializeDDLogger(adapterName, packageName)

        // If not already checked...
        if (!debugLogChecked) {
            // Get the value of a specific system property
            var reader: BufferedReader? = null
            var process: Process? = null
            var value = ""
            try {
                val processBuilder = ProcessBuilder()
                // Only the first line of output is read. If starting or reading the process fails,
                // value stays empty.
                process = processBuilder.command("/system/bin/getprop", "debug.bms.log").redirectErrorStream(true).start()
                reader = BufferedReader(InputStreamReader(process.inputStream))
                value = reader.readLine() ?: ""
                BMALog.i("BMAS", "Reading debug log flag")
            } catch (ex: Exception) {
                BMALog.i("BMAS", "Failed to read debug log flag", null, ex)
            } finally {
                try {
                    reader?.close()
                } catch (ex: IOException) {
                    // Ignored
                }

                // Runs whether or not reading succeeded, so no getprop process is left behind.
                process?.destroy()
            }

            // Only the exact output "1" turns on debug logging. Empty output or any other text
            // keeps the default level.
            val shouldLog = value == "1"

            // If debug log flag is present...
            if (shouldLog) {
                BMALog.i("BMAS", "Sys Prop should log debug: $shouldLog")
                BMALog.setBMALogLevel(Log.DEBUG)
            } else {
                BMALog.i("BMAS", "Sys Prop should log debug: $shouldLog")
            }
            // Set even when getprop failed, so a failed read is never retried.
            debugLogChecked = true
        }

        // Stored on every call, including ones that return early below.
        this.adapterVersion = adapterVersion

        // Repeat calls after success report at once without a request. Calls made while a request
        // is still pending pass this check and start another one.
        if (isInitialized) {
            BMALog.i("BMAS", "EltetorMobileAds already initialized")
            completionListener?.onComplete(InitializationStatus.INITIALIZED_SUCCESS, null)
            return
        }

        BMALog.i("BMAS", "Initializing EltetorMobileAds ...")
        // Delivered on the calling thread before any background work starts. The final status
        // comes later from the Retrofit callback.
        completionListener?.onComplete(InitializationStatus.INITIALIZING, null)

        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Any failure here is only printed, and initialization continues with the current
                // security provider.
                ProviderInstaller.installIfNeeded(context) // Update the security provider if necessary
                val sslContext = SSLContext.getInstance("TLSv1.2")
                sslContext.init(null, null, null)
                sslContext.createSSLEngine()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            val os = "Android"
            val osVersion = Build.VERSION.SDK_INT.toString()
            val language = Locale.getDefault().language
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // May be an empty string when no network is registered; it is sent unchanged.
            val carrier = telephonyManager.networkOperatorName

            val connectionType = getConnectionType(context)
            val userAgent = fetchUserAgent(context)
            val advertisingId = fetchAdvertisingId(context)
            // Screen takes height first, then width.
            val screen =
                Screen(ScreenMetrics.factory.getInstance(context).height, ScreenMetrics.factory.getInstance(context).width)

            deviceInfo = Device(
                Build.MANUFACTURER,
                Build.MODEL,
                os,
                osVersion,
                language,
                carrier,
                connectionType,
                userAgent,
                advertisingId,
                screen
            )

            // getSdkVersion runs here, on the IO dispatcher.
            val initRequest =
                InitRequest(adapterVersion, adapterName, getSdkVersion(), packageName, deviceInfo!!)

            BMALog.d("BMAS", initRequest.toString())

            // Stored before the client is built, so it is in place before the first request.
            SharedState.setApiKey(apiKey)

            val apiBaseUrl = baseUrl

            BMALog.d("BMAS", "Creating networking client for baseUrl: $apiBaseUrl")

            // Intercepts api calls and expose a log
            val logging = HttpLoggingInterceptor(HttpLogger.instance)
            // BODY logs full request and response bodies through HttpLogger.
            logging.setLevel(HttpLoggingInterceptor.Level.BODY)

            // Each phase and the whole call are capped at 10 seconds, so a stalled init reaches
            // onFailure within about 10 seconds. Interceptors run in the order they are added:
            // connectivity, auth, then logging.
            val client = OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .callTimeout(10,TimeUnit.SECONDS)
                .addInterceptor(ConnectivityInterceptor(context))
                .addInterceptor(AuthInterceptor())
                .addInterceptor(logging)
                .build()

            // A new client and service are built on every attempt that gets past the isInitialized
            // check.
            apiService = Retrofit.Builder()
                .baseUrl(apiBaseUrl)
                .client(client)
                .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(AdApi::class.java)

            apiService!!.initMediation(initRequest).enqueue(object : Callback<InitResponse?> {
                override fun onResponse(call: Call<InitResponse?>, response: Response<InitResponse?>) {
                    // Success needs exactly HTTP 200, a non-null body and canContinue true. A 204,
                    // or a 200 with canContinue false, counts as failure.
                    if (response.isSuccessful && response.code() == 200 && response.body() != null && response.body()!!.canContinue) {
                        BMALog.i("BMAS", "EltetorMobileAds successfully initialized")
                        isInitialized = true
                        completionListener?.onComplete(InitializationStatus.INITIALIZED_SUCCESS, null)
                    } else {
                        // This will log a warning for a 1xx, 2xx, or 3xx Http code and log an error for an
                        // error Http code.
                        if (response.code() / 100 == 1 || response.code() / 100 == 2 || response.code() / 100 == 3) {
                            // 1xx to 3xx codes, including a 200 with canContinue false, are logged
                            // as warnings. 4xx and 5xx codes are logged as errors.
                            completionListener?.onComplete(InitializationStatus.INITIALIZED_FAILURE, "Init failed. Response code: " + response.code() + "; Message: " + response.message())
                            BMALog.w("BMAS", "Initialization failed. Response code: " + response.code() + "; Message: " + response.message() + "; CanContinue: " + response.body()?.canContinue)
                        } else {
                            completionListener?.onComplete(InitializationStatus.INITIALIZED_FAILURE, "Init failed. Response code: " + response.code() + "; Message: " + response.message())
                            BMALog.e("BMAS", "Initialization failed. Response code: " + response.code() + "; Message: " + response.message() + "; CanContinue: " + response.body()?.canContinue)
                        }
                    }
                }

                // Covers transport errors and timeouts, where there is no response code.
                // isInitialized stays false.
                override fun onFailure(call: Call<InitResponse?>, t: Throwable) {
                    completionListener?.onComplete(InitializationStatus.INITIALIZED_FAILURE, "Init failed " + t.message)
                    BMALog.e("BMAS", "Initialization failed: " + t.message)
                }
            })
        }
    }

    @JvmStatic
    fun getVersion(): String {
        // Fixed string. The version sent in InitRequest comes from getSdkVersion instead, which
        // falls back to this one.
        return "1.2.2"
    }
}
