/*
 * Builds authorization requests for three delegate steps and passes them to the data store,
 * attaching the session id from shared preferences to each one. The Init step also encrypts device
 * analytics before it sends them, while pin and confirm checks are converted and forwarded as they
 * are. Maintenance subscription is a direct pass-through.
 */
package com.example.data.authorization.repository

import com.example.core.crypto.CoreCrypto
import com.example.data.authorization.model.request.BaseAuthorizationRequest
import com.example.data.convertions.toRequest
import com.example.data.facade.AuthorizationDataStore
import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.authorization.model.AuthorizationModel
import com.example.domain.authorization.model.delegate.AuthorizationDelegateModel
import com.example.domain.authorization.repository.AuthorizationRepository
import org.json.JSONObject
import java.util.UUID

internal class AuthorizationRepositoryImpl(
    private val dataStore: AuthorizationDataStore,
    private val sharedPrefsProvider: SharedPreferencesProvider,
) : AuthorizationRepository {

    override suspend fun getCommand(delegateModel: AuthorizationDelegateModel): AuthorizationModel {
        // A missing sid becomes an empty string, so request conversion always receives a non-null
        // value.
        val sid = sharedPrefsProvider.getSid().orEmpty()
        return when(delegateModel) {
            is AuthorizationDelegateModel.Init -> {
                // A random UUID without its dashes has 32 hex characters, so the 16-character
                // substring below always fits. The full 32 characters are sent as requestRef.
                val prefix = UUID.randomUUID().toString().replace("-", "")
                val basePayload = """{"device_analytics":${JSONObject(delegateModel.deviceAnalytics)},"device_custom_analytics":${JSONObject(delegateModel.deviceCustomAnalytics)}}"""
                // The login and the first 16 characters of that same prefix go to encryptAES with
                // the payload.
                val body = CoreCrypto.encryptAES(delegateModel.login, basePayload, prefix.substring(0, 16))
                dataStore.getCommand(
                    request = delegateModel.toRequest(sid, body),
                    requestRef = prefix,
                )
            }

            is AuthorizationDelegateModel.CheckPin -> {
                dataStore.checkPin(delegateModel.toRequest(sid))
            }

            is AuthorizationDelegateModel.CheckConfirm -> {
                dataStore.checkConfirm(delegateModel.toRequest(sid))
            }
        }
    }

    /**
     * Forwards all three values as given, including any nulls.
     */
    override suspend fun sendSubscribeToMaintenance(lang: String?, sid: String?, login: String?) {
        dataStore.sendSubscribeToMaintenance(lang, sid, login)
    }
}
