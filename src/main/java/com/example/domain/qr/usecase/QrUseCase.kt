/*
 * Domain-level contract that callers use to resolve a QR string into a QrScanModel.
 */
package com.example.domain.qr.usecase

import com.example.domain.qr.model.QrScanModel
import io.reactivex.Single

interface QrUseCase {
    fun qrScan(qr: String, useScanner: Boolean): Single<QrScanModel>
}
