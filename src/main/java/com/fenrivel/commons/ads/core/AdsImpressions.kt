/*
 * Callback contract through which ad impression data arrives as an Android Bundle.
 */
package com.fenrivel.commons.ads.core

import android.os.Bundle

interface AdsImpressions {
    fun dataReceived(data: Bundle)
}
