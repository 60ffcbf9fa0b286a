/*
 * Builds analytics request bodies and sends them through AnalyticsApi. The three operations differ
 * only in the action string and in which of ref and link are set, and two of them map the reply to
 * BannerRemoveModel.
 */
package com.example.data.analytics.dataStore

import com.example.data.analytics.api.AnalyticsApi
import com.example.data.analytics.request.BannerRemoveRequest
import com.example.data.base.BaseRequest
import com.example.data.convertions.toModel
import com.example.data.facade.AnalyticsDataStore
import com.example.domain.analytics.model.BannerRemoveModel

class AnalyticsDataStoreImpl(
    private val api: AnalyticsApi
) : AnalyticsDataStore {

    override suspend fun sendBannerRemoved(ref: String?, link: String?): BannerRemoveModel {
        val requestRemove = BaseRequest(data = BannerRemoveRequest(ref = ref, link = link))
        val responseRemove = api.sendBannerRemoved(requestRemove)
        return responseRemove.toModel()
    }

    override suspend fun hideAdvBanner(): BannerRemoveModel {
        // This reuses the banner-removal endpoint with its own action, and ref and link must be
        // passed as null because they have no defaults.
        val requestHide = BaseRequest(data = BannerRemoveRequest(action = "hide_adv_banner", ref = null, link = null))
        val responseHide = api.sendBannerRemoved(requestHide)
        return responseHide.toModel()
    }

    override suspend fun sendFollowDeeplink(link: String?){
        api.sendFollowDeeplink(BaseRequest(data = BannerRemoveRequest(action = "follow_deeplink", ref = null, link = link)))
    }
}
