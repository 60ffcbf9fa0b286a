/*
 * Repository layer that passes each call unchanged to AnalyticsDataStore. It adds no caching,
 * mapping or error handling, so any exception from the data store reaches the caller as is.
 */
package com.example.data.analytics.repository

import com.example.data.facade.AnalyticsDataStore
import com.example.domain.analytics.model.BannerRemoveModel
import com.example.domain.analytics.repository.AnalyticsRepository

class AnalyticsRepositoryImpl(
    private val analyticsDataStore: AnalyticsDataStore
) : AnalyticsRepository {

    override suspend fun sendBannerRemoved(ref: String?, link: String?): BannerRemoveModel =
        analyticsDataStore.sendBannerRemoved(ref, link)

    override suspend fun hideAdvBanner(): BannerRemoveModel =
        analyticsDataStore.hideAdvBanner()

    override suspend fun sendFollowDeeplink(link: String?) {
        analyticsDataStore.sendFollowDeeplink(link)
    }
}
