package com.eltetor.internal

import com.google.gson.annotations.SerializedName

/**
 * Answer to the init call. The SDK may request ads only when canContinue is true.
 */
data class InitResponse(
    @SerializedName("canContinue") val canContinue: Boolean
)
