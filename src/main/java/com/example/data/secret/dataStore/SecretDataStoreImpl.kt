package com.example.data.secret.dataStore

import com.example.data.base.BaseRequest
import com.example.data.convertions.toDomain
import com.example.data.facade.SecretDataStore
import com.example.data.secret.api.SecretApi
import com.example.data.secret.model.request.SaveDataRequest
import com.example.domain.secret.model.SaveSecretModel

class SecretDataStoreImpl(private val api: SecretApi) : SecretDataStore {

    override suspend fun saveData(request: SaveDataRequest): SaveSecretModel {
        // Only data is set on the BaseRequest; its other fields keep their defaults.
        return api.saveData(BaseRequest(data = request)).toDomain()
    }
}
