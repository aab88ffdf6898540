/*
 * Builds a self-contained HTML and JavaScript VAST player and hosts it in a WebView, with the
 * injected interface as its only channel back to Kotlin. The page template is filled in two
 * passes: SKIP_DELAY_MS once when the companion is initialized, and VAST_URL per view as a quoted
 * JavaScript string. In the page, the flags ad, started and finished make AdPlay start playback at
 * most once, and let only the first of a close or a failure be reported. Tracking and impression
 * URLs are fired as image loads and never awaited.
 */
package com.eltetor.internal

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.eltetor.mobileAdsSdk.player.PlayerJSInterface
import com.eltetor.mobileAdsSdk.utils.BMALog
import org.json.JSONObject

/**
 * WebView running the VAST player for one ad. On creation it loads the player page, which fetches
 * the VAST document at vastUrl and reports to playerInterface (exposed to the page as
 * JS_INTERFACE): onPlayerReady at once, then onAdLoaded when the VAST holds a playable media file,
 * or onAdLoadError. Playback starts when the page's AdPlay(rewarded) is called. A rewarded ad can
 * be closed only after the video ends; an interstitial also after SKIP_DELAY_MS. Closing reports
 * onAdStopped, a playback failure onAdError. A tap on the video opens the click-through URL in
 * the browser.
 */
@SuppressLint("SetJavaScriptEnabled", "ViewConstructor")
class AdWebView(
    context: Context,
    playerInterface: PlayerJSInterface,
    vastUrl: String,
    val rewarded: Boolean
) : WebView(context) {
    val adType: String = if (rewarded) "Rewarded" else "Interstitial"

    /**
     * The interface and both clients are set before loadDataWithBaseURL. Objects added with
     * addJavascriptInterface appear only from the next page load, and the page script reads
     * window.AdPlayer and calls onPlayerReady during its first run.
     */
    init {
        setBackgroundColor(Color.BLACK)
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // Lets AdPlay's video.play() start without a tap. If the WebView still demanded a gesture,
        // the play promise would reject and the page would report it through fail as onAdError.
        settings.mediaPlaybackRequiresUserGesture = false
        addJavascriptInterface(playerInterface, JS_INTERFACE)
        webChromeClient = object : WebChromeClient() {
            // Sends the page's console output to the SDK log; returning true marks the message as
            // handled.
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                BMALog.d(TAG, "[WebView] " + consoleMessage.message())
                return true
            }
        }
        webViewClient = object : WebViewClient() {
            // Runs for navigations the page starts, such as the video click handler setting
            // window.location.href to the click-through; the initial loadDataWithBaseURL does not
            // pass through here. Returning true keeps the player page loaded and hands the URL to
            // another app.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                BMALog.i(TAG, "[WebView] Opening click-through " + request.url)
                try {
                    // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an
                    // Activity, such as an application context, where starting without it throws.
                    view.context.startActivity(
                        Intent(Intent.ACTION_VIEW, request.url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                } catch (ex: ActivityNotFoundException) {
                    // Only the user loses the click here: the page has already pinged click
                    // tracking and called onAdClickThru before navigating.
                    BMALog.w(TAG, "[WebView] No app to open " + request.url)
                }
                return true
            }
        }
        BMALog.d(TAG, "[WebView] Loading $adType player for $vastUrl")
        // The page gets the VAST URL's origin, so it may fetch the VAST document from there.
        loadDataWithBaseURL(
            vastUrl,
            PLAYER_HTML.replace("VAST_URL", JSONObject.quote(vastUrl)),
            "text/html",
            "utf-8",
            null
        )
    }

    companion object {
        /**
         * The page script hard-codes window.AdPlayer, so this name and the template must change
         * together; otherwise player is undefined and the script fails at its first player call.
         */
        const val JS_INTERFACE = "AdPlayer"
        /**
         * Milliseconds before an interstitial shows its close button; rewarded ads ignore it and
         * wait for the video's end.
         */
        const val SKIP_DELAY_MS = 5000
        private const val TAG = "BMAS"

        /**
         * The timeupdate handler turns position into quartiles: for a 20 s video at 11 s, floor(4
         * × 11 / 20) = 2, so firstQuartile and then midpoint fire even if an update skipped past 5
         * s. The cap at 3 leaves 100% to the ended event, which tracks complete and shows the
         * close button. parseVast keeps the first MediaFile the video element can play, treating a
         * missing type as video/mp4, and groups Tracking URLs by event name. Closing tracks
         * closeLinear after the end and skip before it.
         */
        private val PLAYER_HTML = """
            <!DOCTYPE html>
            <html>
            <head>
            <meta name="viewport" content="width=device-width, initial-scale=1">
            <style>
            html, body { margin: 0; height: 100%; background: #000; overflow: hidden; }
            video { width: 100%; height: 100%; object-fit: contain; }
            #close { display: none; position: absolute; top: 12px; right: 12px; width: 40px; height: 40px;
              border: 0; border-radius: 20px; background: rgba(0, 0, 0, 0.6); color: #fff; font-size: 20px; }
            </style>
            </head>
            <body>
            <video id="video" playsinline></video>
            <button id="close">&#x2715;</button>
            <script>
            var player = window.AdPlayer;
            var vastUrl = VAST_URL;
            var video = document.getElementById('video');
            var closeButton = document.getElementById('close');
            var ad = null, started = false, ended = false, finished = false, quartile = 0;

            function list(nodes) { return Array.prototype.slice.call(nodes); }
            function textOf(node) { return (node.textContent || '').trim(); }
            function ping(urls) { (urls || []).forEach(function (url) { if (url) new Image().src = url; }); }
            function track(event) { ping(ad.tracking[event]); }

            function parseVast(doc) {
              if (!doc || !doc.getElementsByTagName('VAST').length) throw new Error('Not a VAST document');
              var media = list(doc.getElementsByTagName('MediaFile')).filter(function (file) {
                return video.canPlayType(file.getAttribute('type') || 'video/mp4') !== '';
              });
              if (!media.length) throw new Error('No playable MediaFile in VAST');
              var tracking = {};
              list(doc.getElementsByTagName('Tracking')).forEach(function (node) {
                var event = node.getAttribute('event');
                (tracking[event] = tracking[event] || []).push(textOf(node));
              });
              var clickThrough = doc.getElementsByTagName('ClickThrough')[0];
              return {
                mediaUrl: textOf(media[0]),
                impressions: list(doc.getElementsByTagName('Impression')).map(textOf),
                clickThrough: clickThrough ? textOf(clickThrough) : null,
                clickTracking: list(doc.getElementsByTagName('ClickTracking')).map(textOf),
                errors: list(doc.getElementsByTagName('Error')).map(textOf),
                tracking: tracking
              };
            }

            function loadVast() {
              var request = new XMLHttpRequest();
              request.open('GET', vastUrl);
              request.onload = function () {
                try {
                  if (request.status !== 200) throw new Error('VAST request failed: HTTP ' + request.status);
                  ad = parseVast(request.responseXML || new DOMParser().parseFromString(request.responseText, 'text/xml'));
                } catch (e) {
                  player.onAdLoadError(e.message, e.stack || '');
                  return;
                }
                player.onAdLoaded();
              };
              request.onerror = function () { player.onAdLoadError('VAST request failed', ''); };
              request.send();
            }

            function fail(message) {
              if (finished) return;
              finished = true;
              ping(ad && ad.errors);
              player.onAdError(message, '');
            }

            function AdPlay(rewarded) {
              if (!ad || started) return;
              started = true;
              video.addEventListener('playing', function onPlaying() {
                video.removeEventListener('playing', onPlaying);
                player.onAdStarted();
                ping(ad.impressions);
                player.onAdImpression();
                track('start');
                player.onAdVideoStart();
              });
              video.addEventListener('timeupdate', function () {
                if (!video.duration) return;
                var reached = Math.min(3, Math.floor(4 * video.currentTime / video.duration));
                while (quartile < reached) {
                  quartile++;
                  if (quartile === 1) { track('firstQuartile'); player.onAdVideoFirstQuartile(); }
                  if (quartile === 2) { track('midpoint'); player.onAdVideoMidpoint(); }
                  if (quartile === 3) { track('thirdQuartile'); player.onAdVideoThirdQuartile(); }
                }
              });
              video.addEventListener('ended', function () {
                ended = true;
                track('complete');
                player.onAdVideoComplete();
                closeButton.style.display = 'block';
              });
              video.addEventListener('volumechange', function () {
                player.onAdVolumeChange(video.muted ? 0 : Math.round(video.volume * 100));
              });
              video.addEventListener('error', function () { fail('Video playback failed'); });
              video.addEventListener('click', function () {
                if (!ad.clickThrough) return;
                ping(ad.clickTracking);
                player.onAdClickThru();
                window.location.href = ad.clickThrough;
              });
              if (!rewarded) setTimeout(function () { closeButton.style.display = 'block'; }, SKIP_DELAY_MS);
              video.src = ad.mediaUrl;
              var playing = video.play();
              if (playing && playing.catch) playing.catch(function (e) { fail(e.message || 'Playback refused'); });
            }

            closeButton.addEventListener('click', function () {
              if (finished) return;
              finished = true;
              video.pause();
              track(ended ? 'closeLinear' : 'skip');
              player.onAdStopped();
            });

            player.onPlayerReady();
            loadVast();
            </script>
            </body>
            </html>
        """.trimIndent().replace("SKIP_DELAY_MS", SKIP_DELAY_MS.toString())
    }
}
