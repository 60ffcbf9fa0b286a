/*
 * Scan result variant that holds an activation step string, which may be null.
 */
package com.example.domain.qr.model

data class QrActivationAtbModel(val step: String?): QrScanModel()
