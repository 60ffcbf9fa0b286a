/*
 * Sealed root of all scan results, so a when over it can cover every variant exhaustively.
 */
package com.example.domain.qr.model

sealed class QrScanModel
