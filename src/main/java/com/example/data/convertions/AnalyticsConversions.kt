/*
 * Wraps the banner-removal response's data in the domain model.
 */
package com.example.data.convertions

import com.example.data.analytics.response.BannerRemoveResponse
import com.example.domain.analytics.model.BannerRemoveModel

fun BannerRemoveResponse.toModel(): BannerRemoveModel {
    return BannerRemoveModel(data)
}
