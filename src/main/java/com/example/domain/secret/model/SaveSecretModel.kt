/*
 * Holds the operation identifier returned after secret data is saved.
 */
package com.example.domain.secret.model

class SaveSecretModel(
    val operationId: String
)
