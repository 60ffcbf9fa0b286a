/*
 * Implements QrRepository by passing the raw QR text and the scanner flag straight to QrDataStore,
 * with no conversion or caching.
 */
package com.example.data.qr.repository

import com.example.data.facade.QrDataStore
import com.example.domain.qr.model.QrScanModel
import com.example.domain.qr.repository.QrRepository

import io.reactivex.Single

class QrRepositoryImpl(private val qrDataStore: QrDataStore) : QrRepository {
    override fun qrScan(qr: String, useScanner: Boolean): Single<QrScanModel> = qrDataStore.qrScan(qr, useScanner)
}
