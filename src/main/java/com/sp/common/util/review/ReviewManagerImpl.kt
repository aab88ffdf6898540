/*
 * Opens review, browser, custom tab and email screens for a given activity. Each method builds its
 * own intent or Play review request and starts it at once, and no state is kept between calls.
 */
package com.sp.common.util.review

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.net.toUri
import com.google.android.play.core.review.ReviewManagerFactory
import javax.inject.Inject

class ReviewManagerImpl @Inject constructor() : ReviewManager {
    override fun openInAppReview(activity: Activity) {
        val reviewManager = ReviewManagerFactory.create(activity)
        // The request completes asynchronously, and only a successful task holds the ReviewInfo
        // that launchReviewFlow needs, so a failed request shows nothing and reports no error.
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { requestTask ->
            if (requestTask.isSuccessful) {
                reviewManager.launchReviewFlow(activity, requestTask.result)
            }
        }
    }

    override fun openCustomTab(activity: Activity, url: String) {
        val customTabsIntent: CustomTabsIntent =
            CustomTabsIntent.Builder()
                .build()
        customTabsIntent.launchUrl(activity, Uri.parse(url))
    }

    override fun openDefaultBrowserPage(activity: Activity, url: String) {
        // A bare https URI matches browsers in general, not an app that claims the specific url
        // passed in.
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://"))

        // Resolve the browser that handles plain web links by default
        val defaultBrowser: ResolveInfo? =
            activity.packageManager.resolveActivity(browserIntent, PackageManager.MATCH_DEFAULT_ONLY)

        // If no activity can view web links, nothing opens and the call returns silently.
        if (defaultBrowser != null) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // Pinning the package skips the app chooser and any other app registered for this URL.
            // With no default chosen the system chooser resolves; the page then opens through it.
            if (defaultBrowser.activityInfo.packageName != "android") intent.setPackage(defaultBrowser.activityInfo.packageName)
            // Any failure to start the activity is swallowed, so the caller gets no signal.
            try {
                activity.startActivity(intent)
            } catch (_: Exception) { }
        }
    }

    override fun openReviewPage(activity: Activity, appPackage: String) {
    }

    override fun openEmailClient(
        activity: Activity,
        subject: String,
        addresses: Array<String>
    ) {
        val selectorIntent = Intent(Intent.ACTION_SENDTO)
            .setData("mailto:".toUri())

        // The mailto selector restricts resolution to email apps, while the ACTION_SEND intent
        // carries the address array and the subject as extras.
        val emailIntent = Intent(Intent.ACTION_SEND).apply {
            selector = selectorIntent
            putExtra(Intent.EXTRA_EMAIL, addresses)
            putExtra(Intent.EXTRA_SUBJECT, subject)
        }

        // No exception is caught here, so if no app matches, startActivity throws
        // ActivityNotFoundException to the caller.
        activity.startActivity(emailIntent)
    }
}
