// Stand-in for the IronSource mediation SDK (7.x API), not the real SDK: written from this project's callers.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ironsource.mediationsdk.adunit.adapter.BaseAdapter;
import com.ironsource.mediationsdk.adunit.adapter.BaseInterstitial;
import com.ironsource.mediationsdk.adunit.adapter.BaseRewardedVideo;
import com.ironsource.mediationsdk.adunit.adapter.listener.InterstitialAdListener;
import com.ironsource.mediationsdk.adunit.adapter.listener.NetworkInitializationListener;
import com.ironsource.mediationsdk.adunit.adapter.listener.RewardedVideoAdListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.NetworkSettings;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The mediation. Interstitial and rewarded video go to one custom network, found by class name the
 * way custom adapters are found: {@code <CUSTOM_ADAPTER_PACKAGE>.<CUSTOM_NETWORK_NAME>CustomAdapter}
 * (no-argument constructor), {@code ...CustomInterstitial} and {@code ...CustomRewardedVideo}
 * (constructor taking NetworkSettings). Banners are plain empty views that report loaded, or no
 * fill when the setting {@code bannerFill} is false.
 *
 * <p>The network configuration is a setting. For each key, an entry given to
 * {@link #setNetworkConfig(Map)} wins, then the Java system property {@code ironsource.<key>},
 * then the default:
 * <ul>
 *   <li>{@code apiKey} (default {@value #DEFAULT_API_KEY}): the adapters' "apiKey";</li>
 *   <li>{@code adUnitId} (default {@value #DEFAULT_AD_UNIT_ID}): the adapters' "adUnitId";
 *       {@code interstitialAdUnitId} / {@code rewardedAdUnitId} override it per ad unit;</li>
 *   <li>{@code rewardName} (default {@value #DEFAULT_REWARD_NAME}) and {@code rewardAmount}
 *       (default {@value #DEFAULT_REWARD_AMOUNT}): the rewarded Placement;</li>
 *   <li>{@code revenue} (default 0.0): the revenue of each reported impression;</li>
 *   <li>{@code bannerFill} (default true): false makes each banner load fail with no fill.</li>
 * </ul>
 *
 * <p>Rewarded video loads in the SDK's automatic mode: once the app asks, and again after each
 * rewarded video closes.
 *
 * <p>Every callback to the app's listeners is posted to the main thread.
 */
public final class IronSource {

    public enum AD_UNIT {
        INTERSTITIAL,
        BANNER,
        REWARDED_VIDEO
    }

    public static final String CUSTOM_ADAPTER_PACKAGE = "com.ironsource.adapters.custom.bidstackads";
    public static final String CUSTOM_NETWORK_NAME = "eltetorAds";

    public static final String DEFAULT_API_KEY = "eltetor-api-key";
    public static final String DEFAULT_AD_UNIT_ID = "eltetor-ad-unit";
    public static final String DEFAULT_REWARD_NAME = "credits";
    public static final int DEFAULT_REWARD_AMOUNT = 50;

    /** Init was not called (or the network could not start and there is nothing to retry with). */
    private static final int ERROR_INIT = 508;
    /** No ad from the network: what the app maps to "no ads to show". */
    private static final int ERROR_NO_ADS = 509;
    /** The adapter itself failed (could not be made, threw). */
    private static final int ERROR_ADAPTER = 510;

    private static final String TAG = "IronSource";

    private enum NetworkState { NONE, INITIALIZING, READY, FAILED }

    /** Work waiting for the custom network's init. */
    private interface NetworkTask {
        void ready();

        void failed(IronSourceError error);
    }

    private interface Notify<L> {
        void to(L listener);
    }

    private static final Map<String, Object> networkConfig = new HashMap<>();
    private static final List<NetworkTask> pendingTasks = new ArrayList<>();
    private static final List<ImpressionDataListener> impressionDataListeners = new CopyOnWriteArrayList<>();
    private static final Map<String, String> rewardedVideoServerParameters = new HashMap<>();

    private static Handler mainHandler;
    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);
    private static volatile NetworkState networkState = NetworkState.NONE;
    private static BaseAdapter network;

    private static BaseInterstitial<?> interstitial;
    private static AdData interstitialData;
    private static volatile boolean interstitialLoading;
    private static volatile boolean interstitialLoaded;
    private static volatile InterstitialListener interstitialListener;

    private static BaseRewardedVideo<?> rewardedVideo;
    private static AdData rewardedData;
    private static volatile boolean rewardedLoading;
    private static volatile boolean rewardedLoaded;
    private static volatile String rewardedPlacementName;
    private static volatile RewardedVideoListener rewardedVideoListener;

    private static String appKey;
    private static String userId;
    private static String dynamicUserId;
    private static boolean adaptersDebug;

    private IronSource() {
    }

    // region settings

    /** Sets the network configuration (see the class comment); null clears it. */
    public static synchronized void setNetworkConfig(Map<String, ?> config) {
        networkConfig.clear();
        if (config != null) {
            networkConfig.putAll(config);
        }
    }

    private static synchronized String setting(String key, String fallback) {
        Object value = networkConfig.get(key);
        if (value == null) {
            value = System.getProperty("ironsource." + key);
        }
        return value == null ? fallback : value.toString();
    }

    private static int rewardAmount() {
        try {
            return Integer.parseInt(setting("rewardAmount", String.valueOf(DEFAULT_REWARD_AMOUNT)).trim());
        } catch (NumberFormatException e) {
            return DEFAULT_REWARD_AMOUNT;
        }
    }

    private static double revenue() {
        try {
            return Double.parseDouble(setting("revenue", "0").trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    /** The configuration an adapter reads: apiKey, and adUnitId when adUnitKey is given. */
    private static Map<String, Object> adapterConfig(String adUnitKey) {
        Map<String, Object> config = new HashMap<>();
        config.put("apiKey", setting("apiKey", DEFAULT_API_KEY));
        if (adUnitKey != null) {
            config.put("adUnitId", setting(adUnitKey, setting("adUnitId", DEFAULT_AD_UNIT_ID)));
        }
        return config;
    }

    // endregion

    // region init, lifecycle, user

    public static void setUserId(String userId) {
        // Kept here only so that init can write it into its log line; the real SDK passes the user
        // id on to its servers.
        IronSource.userId = userId;
    }

    public static void setDynamicUserId(String dynamicUserId) {
        // Stored and never read in this stub, whereas the real SDK sends the dynamic user id along
        // with rewarded video server-to-server callbacks.
        IronSource.dynamicUserId = dynamicUserId;
    }

    public static void setAdaptersDebug(boolean enabled) {
        // Stored and never read in this stub, whereas in the real SDK this switch turns on debug
        // logging in the mediation adapters.
        adaptersDebug = enabled;
    }

    public static void init(Activity activity, String appKey, InitializationListener listener, AD_UNIT... adUnits) {
        IronSource.appKey = appKey;
        remember(activity);
        Log.i(TAG, "stand-in init, appKey=" + appKey + ", userId=" + userId + ", ad units=" + Arrays.toString(adUnits));
        if ((networkState == NetworkState.NONE || networkState == NetworkState.FAILED) && activity != null) {
            startNetworkInit(activity);
        }
        if (listener != null) {
            // Unlike the real SDK, this stub posts onInitializationComplete at once, without
            // waiting for the custom network's init and whatever its outcome. The adUnits argument
            // is only logged here, so every ad unit stays usable however init was called.
            post(listener::onInitializationComplete);
        }
    }

    public static void onResume(Activity activity) {
        remember(activity);
    }

    /**
     * An empty body in this stub: nothing happens when the activity pauses, while the real
     * IronSource.onPause reports the pause to the SDK and its mediated networks.
     */
    public static void onPause(Activity activity) {
    }

    private static synchronized void remember(Activity activity) {
        if (activity != null) {
            currentActivity = new WeakReference<>(activity);
        }
    }

    private static synchronized Activity currentActivity() {
        return currentActivity.get();
    }

    // endregion

    // region custom network

    private static String adapterClassName(String suffix) {
        return CUSTOM_ADAPTER_PACKAGE + "." + CUSTOM_NETWORK_NAME + suffix;
    }

    private static Object newAdUnitAdapter(String suffix) throws ReflectiveOperationException {
        return Class.forName(adapterClassName(suffix))
                .getConstructor(NetworkSettings.class)
                .newInstance(new NetworkSettings(CUSTOM_NETWORK_NAME));
    }

    private static void startNetworkInit(Context context) {
        networkState = NetworkState.INITIALIZING;
        try {
            if (network == null) {
                network = (BaseAdapter) Class.forName(adapterClassName("CustomAdapter"))
                        .getDeclaredConstructor().newInstance();
            }
            network.init(new AdData(adapterConfig(null)), context.getApplicationContext(),
                    new NetworkInitializationListener() {
                        @Override
                        public void onInitSuccess() {
                            post(() -> networkInitDone(null));
                        }

                        @Override
                        public void onInitFailed(int errorCode, String errorMessage) {
                            post(() -> networkInitDone("network init failed (" + errorCode + "): " + errorMessage));
                        }
                    });
        } catch (Exception | LinkageError e) {
            networkInitDone("network init failed: " + e);
        }
    }

    private static void networkInitDone(String error) {
        if (networkState != NetworkState.INITIALIZING) {
            return;
        }
        networkState = error == null ? NetworkState.READY : NetworkState.FAILED;
        Log.i(TAG, error == null ? CUSTOM_NETWORK_NAME + " initialized" : error);
        List<NetworkTask> tasks = new ArrayList<>(pendingTasks);
        pendingTasks.clear();
        for (NetworkTask task : tasks) {
            if (error == null) {
                task.ready();
            } else {
                task.failed(new IronSourceError(ERROR_NO_ADS, error));
            }
        }
    }

    /** Runs the task once the network is initialized; a failed init is retried. */
    private static void whenNetworkReady(NetworkTask task) {
        switch (networkState) {
            case READY:
                task.ready();
                break;
            case INITIALIZING:
                pendingTasks.add(task);
                break;
            case FAILED:
                Activity activity = currentActivity();
                if (activity == null) {
                    task.failed(new IronSourceError(ERROR_INIT, "network not initialized"));
                } else {
                    pendingTasks.add(task);
                    startNetworkInit(activity);
                }
                break;
            default:
                task.failed(new IronSourceError(ERROR_INIT, "IronSource.init was not called"));
                break;
        }
    }

    private static synchronized Handler handler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    private static void post(Runnable runnable) {
        handler().post(runnable);
    }

    private static void notifyInterstitial(Notify<InterstitialListener> notify) {
        post(() -> {
            InterstitialListener listener = interstitialListener;
            if (listener != null) {
                notify.to(listener);
            }
        });
    }

    private static void notifyRewarded(Notify<RewardedVideoListener> notify) {
        post(() -> {
            RewardedVideoListener listener = rewardedVideoListener;
            if (listener != null) {
                notify.to(listener);
            }
        });
    }

    private static IronSourceError loadError(AdapterErrorType type, int code, String message) {
        return new IronSourceError(type == AdapterErrorType.ADAPTER_ERROR_TYPE_NO_FILL ? ERROR_NO_ADS : ERROR_ADAPTER,
                message + " (adapter code " + code + ")");
    }

    private static void reportImpression(String adUnit, AdData data) {
        Object instance = data == null ? null : data.getConfiguration().get("adUnitId");
        ImpressionData impression = new ImpressionData(adUnit, CUSTOM_NETWORK_NAME,
                instance == null ? CUSTOM_NETWORK_NAME : instance.toString(), revenue());
        for (ImpressionDataListener listener : impressionDataListeners) {
            post(() -> listener.onImpressionSuccess(impression));
        }
    }

    // endregion

    // region interstitial

    /** Relays the custom interstitial's events to the app's current InterstitialListener. */
    private static final InterstitialAdListener INTERSTITIAL_RELAY = new InterstitialAdListener() {
        @Override
        public void onAdLoadSuccess() {
            interstitialLoading = false;
            interstitialLoaded = true;
            notifyInterstitial(InterstitialListener::onInterstitialAdReady);
        }

        @Override
        public void onAdLoadFailed(AdapterErrorType errorType, int errorCode, String errorMessage) {
            interstitialLoading = false;
            interstitialLoaded = false;
            IronSourceError error = loadError(errorType, errorCode, errorMessage);
            notifyInterstitial(listener -> listener.onInterstitialAdLoadFailed(error));
        }

        @Override
        public void onAdOpened() {
            interstitialLoaded = false;
            notifyInterstitial(listener -> {
                listener.onInterstitialAdOpened();
                listener.onInterstitialAdShowSucceeded();
            });
            reportImpression("interstitial", interstitialData);
        }

        @Override
        public void onAdClosed() {
            interstitialLoaded = false;
            notifyInterstitial(InterstitialListener::onInterstitialAdClosed);
        }

        @Override
        public void onAdShowFailed(int errorCode, String errorMessage) {
            interstitialLoaded = false;
            IronSourceError error = new IronSourceError(errorCode, errorMessage);
            notifyInterstitial(listener -> listener.onInterstitialAdShowFailed(error));
        }

        @Override
        public void onAdClicked() {
            notifyInterstitial(InterstitialListener::onInterstitialAdClicked);
        }
    };

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        if (interstitialLoading) {
            return;
        }
        interstitialLoading = true;
        whenNetworkReady(new NetworkTask() {
            @Override
            public void ready() {
                try {
                    Activity activity = currentActivity();
                    if (activity == null) {
                        throw new IllegalStateException("no activity to load in");
                    }
                    if (interstitial == null) {
                        interstitial = (BaseInterstitial<?>) newAdUnitAdapter("CustomInterstitial");
                    }
                    interstitialData = new AdData(adapterConfig("interstitialAdUnitId"));
                    interstitial.loadAd(interstitialData, activity, INTERSTITIAL_RELAY);
                } catch (Exception | LinkageError e) {
                    failed(new IronSourceError(ERROR_ADAPTER, "interstitial load failed: " + e));
                }
            }

            @Override
            public void failed(IronSourceError error) {
                interstitialLoading = false;
                interstitialLoaded = false;
                notifyInterstitial(listener -> listener.onInterstitialAdLoadFailed(error));
            }
        });
    }

    public static boolean isInterstitialReady() {
        if (!interstitialLoaded || interstitial == null) {
            return false;
        }
        try {
            return interstitial.isAdAvailable(interstitialData);
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * This stub ignores placementName, so no capping or pacing set for a placement ever blocks a
     * show, unlike in the real SDK.
     */
    public static void showInterstitial(String placementName) {
        if (!isInterstitialReady()) {
            notifyInterstitial(listener -> listener.onInterstitialAdShowFailed(
                    new IronSourceError(ERROR_NO_ADS, "Show Fail - No ads to show")));
            return;
        }
        interstitialLoaded = false;
        try {
            interstitial.showAd(interstitialData, INTERSTITIAL_RELAY);
        } catch (RuntimeException e) {
            notifyInterstitial(listener -> listener.onInterstitialAdShowFailed(
                    new IronSourceError(ERROR_ADAPTER, "interstitial show failed: " + e)));
        }
    }

    // endregion

    // region rewarded video

    private static Placement rewardedPlacement() {
        return new Placement(rewardedPlacementName, setting("rewardName", DEFAULT_REWARD_NAME), rewardAmount());
    }

    /** Relays the custom rewarded video's events to the app's current RewardedVideoListener. */
    private static final RewardedVideoAdListener REWARDED_RELAY = new RewardedVideoAdListener() {
        @Override
        public void onAdLoadSuccess() {
            rewardedLoading = false;
            rewardedLoaded = true;
            notifyRewarded(listener -> listener.onRewardedVideoAvailabilityChanged(true));
        }

        @Override
        public void onAdLoadFailed(AdapterErrorType errorType, int errorCode, String errorMessage) {
            rewardedLoading = false;
            rewardedLoaded = false;
            Log.i(TAG, "rewarded video load failed: " + loadError(errorType, errorCode, errorMessage));
            notifyRewarded(listener -> listener.onRewardedVideoAvailabilityChanged(false));
        }

        @Override
        public void onAdOpened() {
            rewardedLoaded = false;
            notifyRewarded(listener -> {
                listener.onRewardedVideoAdOpened();
                listener.onRewardedVideoAdStarted();
                listener.onRewardedVideoAvailabilityChanged(false);
            });
            reportImpression("rewarded_video", rewardedData);
        }

        @Override
        public void onAdClosed() {
            rewardedLoaded = false;
            notifyRewarded(listener -> {
                listener.onRewardedVideoAdEnded();
                listener.onRewardedVideoAdClosed();
            });
            loadRewardedVideo();
        }

        @Override
        public void onAdRewarded() {
            Placement placement = rewardedPlacement();
            notifyRewarded(listener -> listener.onRewardedVideoAdRewarded(placement));
        }

        @Override
        public void onAdShowFailed(int errorCode, String errorMessage) {
            rewardedLoaded = false;
            IronSourceError error = new IronSourceError(errorCode, errorMessage);
            notifyRewarded(listener -> listener.onRewardedVideoAdShowFailed(error));
        }

        @Override
        public void onAdClicked() {
            Placement placement = rewardedPlacement();
            notifyRewarded(listener -> listener.onRewardedVideoAdClicked(placement));
        }
    };

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static synchronized void setRewardedVideoServerParameters(Map<String, String> parameters) {
        if (parameters != null) {
            // In this stub the parameters are only collected here and never reach an adapter or a
            // server; the real SDK forwards them with rewarded video server-to-server callbacks.
            rewardedVideoServerParameters.putAll(parameters);
        }
    }

    public static synchronized void clearRewardedVideoServerParameters() {
        rewardedVideoServerParameters.clear();
    }

    public static void loadRewardedVideo() {
        if (rewardedLoading) {
            return;
        }
        rewardedLoading = true;
        whenNetworkReady(new NetworkTask() {
            @Override
            public void ready() {
                try {
                    Activity activity = currentActivity();
                    if (activity == null) {
                        throw new IllegalStateException("no activity to load in");
                    }
                    if (rewardedVideo == null) {
                        rewardedVideo = (BaseRewardedVideo<?>) newAdUnitAdapter("CustomRewardedVideo");
                    }
                    rewardedData = new AdData(adapterConfig("rewardedAdUnitId"));
                    rewardedVideo.loadAd(rewardedData, activity, REWARDED_RELAY);
                } catch (Exception | LinkageError e) {
                    failed(new IronSourceError(ERROR_ADAPTER, "rewarded video load failed: " + e));
                }
            }

            @Override
            public void failed(IronSourceError error) {
                rewardedLoading = false;
                rewardedLoaded = false;
                Log.i(TAG, "rewarded video load failed: " + error);
                notifyRewarded(listener -> listener.onRewardedVideoAvailabilityChanged(false));
            }
        });
    }

    public static boolean isRewardedVideoAvailable() {
        if (!rewardedLoaded || rewardedVideo == null) {
            return false;
        }
        try {
            return rewardedVideo.isAdAvailable(rewardedData);
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static void showRewardedVideo(String placementName) {
        rewardedPlacementName = placementName;
        if (!isRewardedVideoAvailable()) {
            notifyRewarded(listener -> listener.onRewardedVideoAdShowFailed(
                    new IronSourceError(ERROR_NO_ADS, "Show Fail - No ads to show")));
            return;
        }
        rewardedLoaded = false;
        try {
            rewardedVideo.showAd(rewardedData, REWARDED_RELAY);
        } catch (RuntimeException e) {
            notifyRewarded(listener -> listener.onRewardedVideoAdShowFailed(
                    new IronSourceError(ERROR_ADAPTER, "rewarded video show failed: " + e)));
        }
    }

    // endregion

    // region banner

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        remember(activity);
        Activity host = activity != null ? activity : currentActivity();
        if (host == null) {
            throw new IllegalStateException("IronSource.createBanner needs an activity");
        }
        return new IronSourceBannerLayout(host, size);
    }

    /** Reports the banner loaded, or no fill (posted, so the caller can attach the view first). */
    public static void loadBanner(IronSourceBannerLayout banner, String placementName) {
        if (banner == null) {
            return;
        }
        // No ad request is made and placementName is ignored in this stub. The result comes from
        // the bannerFill setting alone, so a value such as "yes" parses as false and gives no
        // fill. The real SDK loads an ad from a network into the layout.
        boolean fill = Boolean.parseBoolean(setting("bannerFill", "true").trim());
        post(() -> {
            BannerListener listener = banner.getBannerListener();
            if (!banner.isDestroyed() && listener != null) {
                if (fill) {
                    listener.onBannerAdLoaded();
                } else {
                    listener.onBannerAdLoadFailed(new IronSourceError(ERROR_NO_ADS, "Banner - No fill"));
                }
            }
        });
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        if (banner != null) {
            banner.markDestroyed();
        }
    }

    // endregion

    // region impressions

    public static void addImpressionDataListener(ImpressionDataListener listener) {
        if (listener != null && !impressionDataListeners.contains(listener)) {
            impressionDataListeners.add(listener);
        }
    }

    // endregion
}
