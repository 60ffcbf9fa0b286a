/*
 * Result of both sign2Ksa and storeSignature, with an optional message and error code.
 */
package com.example.domain.confirm.model

class Sign2Ksa(
    val confirmation: String,
    val message: String?,
    val errorCode: String?
)
