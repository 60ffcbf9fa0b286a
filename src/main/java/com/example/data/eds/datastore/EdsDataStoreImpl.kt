/*
 * Serves EdsDataStore over two Retrofit APIs. Device-key registration and checks go to CryptoApi
 * inside a BaseRequest wrapper. Master-key confirmation and template retrieval share one EdsApi
 * endpoint and differ only in the operation string they send. Every response is mapped to a domain
 * model before it is returned, and the class keeps no state between calls.
 */
package com.example.data.eds.datastore

import com.example.data.base.BaseRequest
import com.example.data.convertions.toCheckKeyModel
import com.example.data.convertions.toDomain
import com.example.data.convertions.toRegisterKeyModel
import com.example.data.eds.api.CryptoApi
import com.example.data.eds.api.EdsApi
import com.example.data.eds.model.request.CheckDeviceKeyRequest
import com.example.data.eds.model.request.RegisterDeviceKeyRequest
import com.example.data.eds.model.request.RegisterKeyRequest
import com.example.data.facade.EdsDataStore
import com.example.domain.eds.model.CheckKeyModel
import com.example.domain.eds.model.RegisterDeviceKeyModel
import com.example.domain.eds.model.RegisterKeyModel

class EdsDataStoreImpl(
    private val api: EdsApi,
    private val cryptoApi: CryptoApi
) : EdsDataStore {

    override suspend fun registerKey(jwsDeviceData: String): RegisterDeviceKeyModel {
        val request = BaseRequest(RegisterDeviceKeyRequest(jwsDeviceData))
        val response = cryptoApi.registerKey(request)
        return response.toDomain()
    }

    override suspend fun checkKey(keyId: String): CheckKeyModel {
        val request = BaseRequest(CheckDeviceKeyRequest(keyId))
        val response = cryptoApi.checkKey(request)
        return response.toCheckKeyModel()
    }

    override suspend fun confirmMasterKey(
        jwsDeviceData: String,
        confirmRef: String
    ): RegisterKeyModel {
        // The literal operation name is the only field that marks this as a confirmation rather
        // than a template request.
        return api.registerKey(
            RegisterKeyRequest(
                "confirmMasterKey",
                jwsDeviceData,
                confirmRef
            )
        ).toRegisterKeyModel()
    }

    /**
     * Both data fields are null here; only the operation name is sent.
     */
    override suspend fun getTemplate(): RegisterKeyModel {
        return api.registerKey(
            RegisterKeyRequest(
                "getTemplate",
                null,
                null
            )
        ).toRegisterKeyModel()
    }
}
