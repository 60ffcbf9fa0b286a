/*
 * Contract for data sources that turn a scanned QR string into one asynchronous QrScanModel
 * result.
 */
package com.example.domain.qr.repository

import com.example.domain.qr.model.QrScanModel
import io.reactivex.Single

interface QrRepository {
    fun qrScan(qr: String, useScanner: Boolean): Single<QrScanModel>
}
