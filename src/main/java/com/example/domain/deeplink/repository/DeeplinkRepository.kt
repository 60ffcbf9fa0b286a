/*
 * Suspending lookup that turns a url into a DeeplinkModel, so callers need a coroutine.
 */
package com.example.domain.deeplink.repository

import com.example.domain.deeplink.model.DeeplinkModel

interface DeeplinkRepository {
    suspend fun getDynamicLink(url: String): DeeplinkModel
}
