/*
 * Adapts the domain EdsRepository to the data layer. Each overridden suspend call passes its
 * arguments unchanged to the injected EdsDataStore and returns the store's model as is, with no
 * mapping or error handling here.
 */
package com.example.data.eds.repository

import com.example.data.facade.EdsDataStore
import com.example.domain.eds.model.CheckKeyModel
import com.example.domain.eds.model.RegisterDeviceKeyModel
import com.example.domain.eds.model.RegisterKeyModel
import com.example.domain.eds.repository.EdsRepository

class EdsRepositoryImpl(
    private val dataStore: EdsDataStore,
) : EdsRepository {

    /**
     * registerKey yields RegisterDeviceKeyModel, unlike confirmMasterKey and getTemplate, which
     * both yield RegisterKeyModel.
     */
    override suspend fun registerKey(jwsDeviceData: String): RegisterDeviceKeyModel {
        return dataStore.registerKey(jwsDeviceData)
    }

    override suspend fun checkKey(keyId: String): CheckKeyModel {
        return dataStore.checkKey(keyId)
    }

    override suspend fun confirmMasterKey(jwsDeviceData: String, confirmRef: String): RegisterKeyModel {
        return dataStore.confirmMasterKey(jwsDeviceData, confirmRef)
    }

    override suspend fun getTemplate(): RegisterKeyModel {
        return dataStore.getTemplate()
    }
}
