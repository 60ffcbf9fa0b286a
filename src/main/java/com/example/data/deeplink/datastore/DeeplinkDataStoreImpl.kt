/*
 * Resolves a URL by wrapping it in DeepLinkRequest and BaseRequest, sending it through DeeplinkApi
 * and converting the reply to a domain DeeplinkModel with toModel.
 */
package com.example.data.deeplink.datastore

import com.example.data.base.BaseRequest
import com.example.data.convertions.toModel
import com.example.data.deeplink.api.DeeplinkApi
import com.example.data.deeplink.model.request.DeepLinkRequest
import com.example.data.facade.DeeplinkDataStore
import com.example.domain.deeplink.model.DeeplinkModel

internal class DeeplinkDataStoreImpl(private val api: DeeplinkApi) : DeeplinkDataStore {
    override suspend fun getDynamicLink(url: String): DeeplinkModel {
        // There is no try or catch here, so network and parsing exceptions from the API call reach
        // the caller.
        return api.getDynamicLink(BaseRequest(DeepLinkRequest(url))).toModel()
    }
}
