/*
 * Holds the single validity flag that checkKey returns.
 */
package com.example.domain.eds.model

data class CheckKeyModel(
    val isValid: Boolean
)
