/*
 * Contract that sends a scanned QR string, with a flag for scanner use, and gets back a
 * QrScanModel.
 */
package com.example.data.facade

import com.example.domain.qr.model.QrScanModel

import io.reactivex.Single

interface QrDataStore {
    fun qrScan(qr : String,useScanner : Boolean): Single<QrScanModel>
}
