/*
 * Scan result variant that holds a deeplink to follow; the link may be null.
 */
package com.example.domain.qr.model

data class QrFollowDeeplinkModel(val deeplink: String?) : QrScanModel()
