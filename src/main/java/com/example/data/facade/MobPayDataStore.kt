/*
 * Declares suspending calls for mobile top-up payments: sending, confirming or cancelling a
 * payment, querying commission, listing recent top-ups and checking a phone number, each through a
 * request class from the data mob_pay package.
 */
package com.example.data.facade

import com.example.data.mob_pay.CancelPayRequest
import com.example.data.mob_pay.CheckPhoneMobPayRequest
import com.example.data.mob_pay.ConfirmPayRequest
import com.example.data.mob_pay.MobGetCommissionRequest
import com.example.data.mob_pay.MobSendPayRequest
import com.example.domain.mob_pay.CheckPhoneModel
import com.example.domain.mob_pay.MobGetCommissionModel
import com.example.domain.mob_pay.RecentTopupModel
import com.example.domain.mob_pay.SendMobPayModel

interface MobPayDataStore {
    suspend fun sendPay(request: MobSendPayRequest): SendMobPayModel
    /**
     * Confirm and cancel return Unit, so failure can surface only as a thrown exception.
     */
    suspend fun confirmPay(request: ConfirmPayRequest)
    suspend fun cancelPay(request: CancelPayRequest)
    suspend fun getCommission(request: MobGetCommissionRequest): MobGetCommissionModel
    suspend fun getRecentTopupss(): List<RecentTopupModel>
    suspend fun checkPhone(request: CheckPhoneMobPayRequest): CheckPhoneModel
}
