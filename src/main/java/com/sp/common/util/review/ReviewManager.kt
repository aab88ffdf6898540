/*
 * Declares the operations for sending a user to an in-app review, web pages, a custom tab or an
 * email app.
 */
package com.sp.common.util.review

import android.app.Activity

interface ReviewManager {
    fun openInAppReview(activity: Activity)
    fun openReviewPage(activity: Activity, appPackage: String)
    fun openDefaultBrowserPage(activity: Activity, url: String)
    fun openCustomTab(activity: Activity, url: String)
    fun openEmailClient(activity: Activity, subject: String, addresses: Array<String>)
}
