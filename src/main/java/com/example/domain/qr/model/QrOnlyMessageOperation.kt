/*
 * Singleton scan result that carries nothing beyond its type.
 */
package com.example.domain.qr.model

data object QrOnlyMessageOperation : QrScanModel()
