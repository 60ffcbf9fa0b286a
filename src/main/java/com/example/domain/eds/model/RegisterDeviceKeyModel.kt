/*
 * Carries the nullable key id that registerKey returns.
 */
package com.example.domain.eds.model

data class RegisterDeviceKeyModel(
    val keyId: String?
)
