/*
 * Holds the result of the agreement, SMS, PIN and biometry check calls.
 */
package com.example.domain.confirm.model

class ConfirmEdsAgreement(
    val keyId: String?,
    val smsState: String,
    val pinState: String,
    val biometryState: String?,
    val message: String?
)
