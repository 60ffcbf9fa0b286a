/*
 * Builds a fast-button request from the client's settings, copying only the id and sort order.
 */
package com.example.data.convertions

import com.example.data.clientCabinet.model.request.FastButtonRequest
import com.example.domain.clientCabinet.model.FastButtonClientSettings

internal fun FastButtonClientSettings.toFastButtonRequest(): FastButtonRequest {
    return FastButtonRequest(
        id = id,
        sort = sort
    )
}
