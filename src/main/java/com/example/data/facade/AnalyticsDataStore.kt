/*
 * Declares analytics suspend calls: a deeplink report with no result, and two banner calls
 * resolving to BannerRemoveModel.
 */
package com.example.data.facade

import com.example.domain.analytics.model.BannerRemoveModel

interface AnalyticsDataStore {

    suspend fun sendFollowDeeplink(link: String?)

    suspend fun sendBannerRemoved(ref: String?, link: String?): BannerRemoveModel

    suspend fun hideAdvBanner(): BannerRemoveModel
}
