package com.example.data.authorization.datastore

import com.example.data.authorization.api.AuthorizationApi
import com.example.data.authorization.model.request.BaseAuthorizationRequest
import com.example.data.authorization.model.request.SubscribeToMaintenanceRequest
import com.example.data.base.BaseRequest
import com.example.data.convertions.toDomain
import com.example.data.facade.AuthorizationDataStore
import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.authorization.model.AuthorizationModel

class AuthorizationDataStoreImpl(
    private val api: AuthorizationApi,
    private val sharedPrefsProvider: SharedPreferencesProvider
) : AuthorizationDataStore {

    override suspend fun getCommand(
        request: BaseAuthorizationRequest?,
        requestRef: String?
    ): AuthorizationModel {
        val baseRequest = BaseRequest(data = request, requestRef = requestRef)
        val response = api.getCommand(baseRequest)

        // If clientInfo or mode is null, nothing is saved and this call leaves the stored mode
        // untouched.
        response.clientInfo?.mode?.let { mode ->
            sharedPrefsProvider.saveUserMode(mode)
        }

        return response.toDomain()
    }

    override suspend fun checkPin(request: BaseAuthorizationRequest?): AuthorizationModel {
        val baseRequest = BaseRequest(data = request)
        return api.checkPin(baseRequest).toDomain()
    }

    override suspend fun checkConfirm(request: BaseAuthorizationRequest?): AuthorizationModel {
        val baseRequest = BaseRequest(data = request)
        return api.checkConfirm(baseRequest).toDomain()
    }

    override suspend fun sendSubscribeToMaintenance(lang: String?, sid: String?, login: String?) {
        // Unlike the other calls, lang and sid go on the wrapper rather than in data, which holds
        // only the login.
        val baseRequest = BaseRequest(data = SubscribeToMaintenanceRequest(login = login), lang = lang, sid = sid)
        api.sendSubscribeToMaintenance(baseRequest)

    }
}
