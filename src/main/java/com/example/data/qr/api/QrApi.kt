/*
 * Declares the Retrofit endpoint that posts a wrapped QR scan request and emits the parsed
 * response once through an RxJava Single.
 */
package com.example.data.qr.api

import com.example.data.base.BaseRequest
import com.example.data.network.annotation.ApiVersion
import com.example.data.qr.model.request.QrScanRequest
import com.example.data.qr.model.response.BaseQrScanResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface QrApi {

    @ApiVersion(version = "v1")
    @POST("qr-scan")
    fun scanQr(
        @Body request: BaseRequest<QrScanRequest>
    ): Single<BaseQrScanResponse>

}
