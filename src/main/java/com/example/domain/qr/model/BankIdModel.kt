/*
 * Scan result variant that holds a message and a user colour, both non-null strings.
 */
package com.example.domain.qr.model

data class BankIdModel(val message: String, val userColor: String) : QrScanModel()
