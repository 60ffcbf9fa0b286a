/*
 * Pairs a stage string with a Success header and text.
 */
package com.example.domain.oneClickQuickCash.model

class ConfirmQuickCashModel(
    val stage: String,
    val success: Success
)
