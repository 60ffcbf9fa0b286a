/*
 * Contract for saving an already encrypted payload, suspending until an operation result is
 * returned.
 */
package com.example.domain.secret.repository

import com.example.domain.secret.model.SaveSecretModel

interface SecretRepository {
    suspend fun saveData(encryptedData: String): SaveSecretModel
}
