/*
 * Singleton scan result with no data, so a when over QrScanModel matches it by type alone.
 */
package com.example.domain.qr.model

data object QrDiyaCard: QrScanModel()
