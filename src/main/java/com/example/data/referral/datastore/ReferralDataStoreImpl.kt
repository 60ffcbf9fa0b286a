/*
 * Wraps each referral argument set in a BaseRequest, calls ReferralApi and converts every response
 * to its model with toModel. For the Rx calls this happens inside map, and for the suspend call it
 * happens directly after the response.
 */
package com.example.data.referral.datastore

import com.example.data.base.BaseRequest
import com.example.data.convertions.toModel
import com.example.data.facade.ReferralDataStore
import com.example.data.more.model.request.InviteReferralRequest
import com.example.data.more.model.request.LimitLinkRequest
import com.example.data.more.model.request.LimitReferralRequest
import com.example.data.referral.ReferralApi

class ReferralDataStoreImpl(private val api: ReferralApi) : ReferralDataStore {

    /**
     * A null action falls back to "getLimit". The inviteUrl, which may be null, is forwarded as
     * given.
     */
    override fun getLimitReferral(action: String?, inviteUrl: String?) =
        api.getLimitReferral(BaseRequest(LimitReferralRequest(action ?: "getLimit", inviteUrl))).map {
            it.toModel()
        }

    override suspend fun getLink() = api.getLink(BaseRequest(LimitLinkRequest())).toModel()

    /**
     * The phone list is sent as is, so an empty or duplicate list reaches the API unchanged.
     */
    override fun inviteReferral(phones: List<String>) = api.sendInvite(BaseRequest(InviteReferralRequest(arrayPhones = phones))).map { it.toModel() }
}
