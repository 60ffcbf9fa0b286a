/*
 * Maps the save-secret response to its domain model, carrying the operation id.
 */
package com.example.data.convertions

import com.example.data.secret.model.response.SaveDataResponse
import com.example.domain.secret.model.SaveSecretModel

fun SaveDataResponse.toDomain() =
    SaveSecretModel(
        operationId = operationId
    )
