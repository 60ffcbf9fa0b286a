/*
 * Scan result variant that holds a step string, which may be null.
 */
package com.example.domain.qr.model

data class QrOpenAtbModel(val step: String?): QrScanModel()
