/*
 * Bridges the Retrofit top-up api to domain models. Each method wraps its request in BaseRequest,
 * awaits the matching api call and, where the call returns data, maps the reply through a
 * conversion extension. No errors are caught here, so network or HTTP failures reach the caller as
 * exceptions.
 */
package com.example.data.mob_pay

import com.example.data.base.BaseRequest
import com.example.data.convertions.toCheckModel
import com.example.data.convertions.toModel
import com.example.data.convertions.toRecentTopup
import com.example.data.facade.MobPayDataStore
import com.example.data.more.model.request.ResentTopupsRequest
import com.example.domain.mob_pay.CheckPhoneModel
import com.example.domain.mob_pay.MobGetCommissionModel
import com.example.domain.mob_pay.RecentTopupModel
import com.example.domain.mob_pay.SendMobPayModel

class MobPayDataStoreImpl(private val api: MobPayNewApi) : MobPayDataStore {

    override suspend fun getRecentTopupss(): List<RecentTopupModel> {
        // Converts each returned item one by one; an empty reply gives an empty list.
        return api.getRecentTopups(BaseRequest(ResentTopupsRequest())).map {
            it.toRecentTopup()
        }
    }

    override suspend fun checkPhone(request: CheckPhoneMobPayRequest): CheckPhoneModel {
        return api.checkPhone(BaseRequest(request)).toCheckModel()
    }

    /**
     * Returns nothing; success is just the call finishing without throwing.
     */
    override suspend fun confirmPay(request: ConfirmPayRequest) {
        api.confirmPay(BaseRequest(request))
    }

    override suspend fun cancelPay(request: CancelPayRequest) {
        api.cancelPay(BaseRequest(request))
    }

    override suspend fun sendPay(request: MobSendPayRequest): SendMobPayModel {
        return api.sendPay(BaseRequest(request)).toModel()
    }

    override suspend fun getCommission(request: MobGetCommissionRequest): MobGetCommissionModel {
        return api.getCommission(BaseRequest(request)).toModel()
    }

}
