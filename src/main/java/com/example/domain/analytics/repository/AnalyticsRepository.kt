/*
 * Suspend calls for hiding a banner, reporting a banner removal and reporting a followed deeplink;
 * the first two return a BannerRemoveModel.
 */
package com.example.domain.analytics.repository

import com.example.domain.analytics.model.BannerRemoveModel

interface AnalyticsRepository {
    suspend fun hideAdvBanner(): BannerRemoveModel
    suspend fun sendBannerRemoved(ref: String?, link: String?): BannerRemoveModel
    suspend fun sendFollowDeeplink(link: String?)
}
