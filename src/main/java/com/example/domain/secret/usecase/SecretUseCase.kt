/*
 * Contract for saving a typed secret value together with an sid and an initialization vector.
 */
package com.example.domain.secret.usecase

import com.example.domain.secret.model.SaveSecretModel
import com.example.domain.secret.model.SaveSecretType

interface SecretUseCase {
    suspend fun saveData(sid: String, value: String, type: SaveSecretType, iVector: String): SaveSecretModel
}
