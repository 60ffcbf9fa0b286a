/*
 * Suspend contract that saves the data in a SaveDataRequest and returns a SaveSecretModel.
 */
package com.example.data.facade

import com.example.data.secret.model.request.SaveDataRequest
import com.example.domain.secret.model.SaveSecretModel

interface SecretDataStore {
    suspend fun saveData(request: SaveDataRequest): SaveSecretModel
}
