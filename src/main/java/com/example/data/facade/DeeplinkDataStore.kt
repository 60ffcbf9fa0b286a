/*
 * Declares one suspend call that resolves a URL string into a DeeplinkModel.
 */
package com.example.data.facade

import com.example.domain.deeplink.model.DeeplinkModel

interface DeeplinkDataStore {

    suspend fun getDynamicLink(url: String): DeeplinkModel

}
