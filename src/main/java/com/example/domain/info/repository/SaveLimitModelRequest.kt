/*
 * Holds one limit entry as strings, and only currency may be null.
 */
package com.example.domain.info.repository

data class SaveLimitModelRequest(
    val amount: String,
    val period: String,
    val type: String,
    val currency: String?
)
