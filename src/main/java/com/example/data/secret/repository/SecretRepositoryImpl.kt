/*
 * Builds a save-data request from the caller's encrypted text and the sid kept in shared
 * preferences, then passes it to the data store.
 */
package com.example.data.secret.repository

import com.example.data.facade.SecretDataStore
import com.example.data.facade.SharedPreferencesProvider
import com.example.data.secret.model.request.SaveDataRequest
import com.example.domain.secret.model.SaveSecretModel
import com.example.domain.secret.repository.SecretRepository

class SecretRepositoryImpl(
    private val sharedPrefsProvider: SharedPreferencesProvider,
    private val dataStore: SecretDataStore
) : SecretRepository {

    override suspend fun saveData(encryptedData: String): SaveSecretModel {
        // When getSid returns null the request is still sent, with an empty sid.
        val sid = sharedPrefsProvider.getSid() ?: ""
        val request = SaveDataRequest(
            sid = sid,
            encryptedData = encryptedData
        )
        return dataStore.saveData(request)
    }
}
