/*
 * Builds a scan request from the raw QR text, posts it through QrApi, and maps the response into a
 * domain model using the stored interface language.
 */
package com.example.data.qr.datastore

import com.example.data.base.BaseRequest
import com.example.data.convertions.toQrScanModel
import com.example.data.facade.QrDataStore
import com.example.data.facade.SharedPreferencesProvider
import com.example.data.qr.api.QrApi
import com.example.data.qr.model.request.QrScanRequest
import com.example.domain.qr.model.QrScanModel

import io.reactivex.Single

class QrDataStoreImpl(
    private val qrApi: QrApi,
    private val sharedPreferencesProvider: SharedPreferencesProvider
) : QrDataStore {

    override fun qrScan(qr: String, useScanner: Boolean): Single<QrScanModel> {
        val request = BaseRequest(
            QrScanRequest(
                action = "scan",
                qrString = qr,
                useScanner = useScanner
            )
        )

        return qrApi.scanQr(request)
            .map {
                // The language is read when the response arrives, not when the request is built,
                // and a null language becomes an empty string.
                it.toQrScanModel(sharedPreferencesProvider.getLanguage().orEmpty())
            }
    }
}
