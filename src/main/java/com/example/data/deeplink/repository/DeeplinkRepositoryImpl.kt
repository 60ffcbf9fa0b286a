/*
 * A repository that passes the URL straight to DeeplinkDataStore and returns its DeeplinkModel
 * unchanged, adding no caching or error handling.
 */
package com.example.data.deeplink.repository

import com.example.data.facade.DeeplinkDataStore
import com.example.domain.deeplink.model.DeeplinkModel
import com.example.domain.deeplink.repository.DeeplinkRepository

internal class DeeplinkRepositoryImpl(private val dataStore: DeeplinkDataStore) : DeeplinkRepository {
    override suspend fun getDynamicLink(url: String): DeeplinkModel {
        return dataStore.getDynamicLink(url)
    }
}
