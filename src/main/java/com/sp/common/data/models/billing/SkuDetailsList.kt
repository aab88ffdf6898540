/*
 * Mutable SkuDetails list backed by an ArrayList, with bulk replacement and lookup by product id.
 */
package com.sp.common.data.models.billing

import com.android.billingclient.api.SkuDetails

class SkuDetailsList : MutableList<SkuDetails> by arrayListOf() {

    fun setAll(elements: Collection<SkuDetails>) {
        clear()
        addAll(elements)
    }

    /**
     * Returns the first match on sku, or null if there is none.
     */
    fun findSkuDetailsByItemId(itemId: String): SkuDetails? {
        return find { skuDetails ->
            skuDetails.sku == itemId
        }
    }
}
