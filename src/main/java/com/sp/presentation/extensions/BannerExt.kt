/*
 * Manages a banner slot in a FrameLayout where index 0 holds an in-house ImageView fallback and
 * index 1 holds the network banner from AdsModule. loadBannerAdView shows the fallback first and
 * then adds the network view. On load success the fallback is removed; on failure the network view
 * is removed and the fallback restored. The other helpers add, remove and probe these views, and
 * relayout the game view.
 */
package com.sp.presentation.extensions

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import com.fenrivel.commons.ads.core.AdsModule
import com.fenrivel.commons.ads.core.AdsSizes
import com.sp.domain.ads.model.InHouseAdEntity
import com.sp.presentation.R
import com.sp.presentation.databinding.FragmentGameBinding
import timber.log.Timber

fun FrameLayout.loadBannerAdView(activity: Activity, adsModule: AdsModule, inHouseAdEntity: InHouseAdEntity, bannerSize: AdsSizes, onClick: () -> Unit): View {
    addInHouseBannerView(inHouseAdEntity, onClick)
    // Declared before assignment because the onError callback refers to the view that
    // createBannerAd is still returning.
    lateinit var bannerAdView: View
    bannerAdView = adsModule.createBannerAd(
        id = inHouseAdEntity.placementId,
        activity = activity,
        size = bannerSize,
        onSuccess = {
            Timber.d("Ad Banner loaded successfully")
            removeInHouseBannerView()
        },
        onError = {
            Timber.d("Ad Banner load failed")
            removeAdBannerView(bannerAdView, adsModule)
            addInHouseBannerView(inHouseAdEntity, onClick)

        }
    ) as View
    // Inserting at index 1 needs a child at index 0, which the in-house call above supplies when
    // the slot was empty.
    addAdBannerView(bannerAdView)
    return bannerAdView
}

fun FrameLayout.addAdBannerView(adBanner: View) {
    addView(adBanner, 1, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
    )
    adBanner.bringToFront()
    Timber.d("Ad Banner added successfully")
}

fun Context.createInHouseBannerView(inHouseBannerEntity: InHouseAdEntity): ImageView {
    return ImageView(this).apply {
        setImageResource(inHouseBannerEntity.resId)
    }
}

fun FrameLayout.addInHouseBannerView(inHouseBannerEntity: InHouseAdEntity, onClick: () -> Unit) {
    // Adds only when index 0 is empty, so repeated load failures do not stack fallback images.
    if (getChildAt(0) == null) {
        val bannerView = context.createInHouseBannerView(inHouseBannerEntity)
        addView(
            bannerView, 0, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL
            )
        )
        bannerView.setSafeOnClickListener { onClick() }
        Timber.d("InHouse Banner added")

    } else {
        Timber.d("InHouse Banner already exists")
    }
}

fun FrameLayout.removeInHouseBannerView() {
    if (getChildAt(0) != null) {
        // Removes whatever view sits at index 0. A network banner at index 1 then shifts to index
        // 0, which the one-argument removeAdBannerView still finds.
        removeViewAt(0)
        Timber.d("InHouse Banner removed")
    }

}

fun FrameLayout.removeAdBannerView(bannerAdView: View, adsModule: AdsModule) {
    adsModule.removeBannerAd(bannerAdView)
    removeView(bannerAdView)
}

fun FrameLayout.removeAdBannerView(adsModule: AdsModule) {
    // Treats the second child as the network banner; once it has loaded and the in-house banner
    // is gone, it is the only child.
    val bannerAd = getChildAt(1) ?: getChildAt(0)?.takeUnless { it is ImageView }
    if (bannerAd != null) {
        removeAdBannerView(bannerAd, adsModule)
    }
}

fun View.isBannerAdViewAvailable(frameLayoutId: Int): Boolean {
    // Searches this view and its descendants for the id and returns true on any match.
    return findViewById<View>(frameLayoutId) != null
}

fun FragmentGameBinding.resizeGameView() {
    // Cloning root's current constraints keeps every other rule, so only mainGame's bottom anchor
    // moves to the parent's bottom edge.
    val constraintSet = ConstraintSet()
    constraintSet.clone(root)
    constraintSet.clear(R.id.mainGame, ConstraintSet.BOTTOM)
    constraintSet.connect(R.id.mainGame, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
    constraintSet.applyTo(root)
}
