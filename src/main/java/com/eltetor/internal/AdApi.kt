package com.eltetor.internal

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The ad server's API, relative to the SDK's base URL.
 */
interface AdApi {
    @POST("v1/init")
    fun initMediation(@Body request: InitRequest): Call<InitResponse?>

    @POST("v1/ad")
    fun requestVast(@Body request: AdRequest): Call<AdResponse>
}
