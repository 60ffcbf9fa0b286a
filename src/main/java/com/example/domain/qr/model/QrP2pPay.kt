/*
 * Scan result variant that holds the source card, the payment amount and the target card, all as
 * strings.
 */
package com.example.domain.qr.model

data class QrP2pPay(
    val fromCard: String,
    val amountOfPayment: String,
    val toCard: String
) : QrScanModel()
