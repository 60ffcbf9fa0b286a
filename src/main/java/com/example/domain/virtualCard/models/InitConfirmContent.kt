/*
 * Holds a confirmation reference and message, either of which may be null.
 */
package com.example.domain.virtualCard.models

data class InitConfirmContent(
    val ref: String?,
    val message: String?
)
