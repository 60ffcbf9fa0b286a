/*
 * Maps a deep-link response to its domain model, turning missing URLs into empty strings.
 */
package com.example.data.convertions

import com.example.data.deeplink.model.response.DeepLinkResponse
import com.example.domain.deeplink.model.DeeplinkModel

fun DeepLinkResponse.toModel(): DeeplinkModel = DeeplinkModel(
    targetUrl = targetUrl ?: "",
    url = url ?: ""
)
