/*
 * Domain-facing repository that turns loose parameters into request objects, hands them to the
 * MobPayDataStore and returns its models unchanged. It holds no state of its own, so each call is
 * independent and nothing here enforces an order between commission, payment and confirmation.
 */
package com.example.data.mob_pay

import com.example.data.facade.MobPayDataStore
import com.example.domain.mob_pay.CheckPhoneModel
import com.example.domain.mob_pay.MobGetCommissionModel
import com.example.domain.mob_pay.MobPayRepository
import com.example.domain.mob_pay.RecentTopupModel
import com.example.domain.mob_pay.SendMobPayModel

class MobPayRepositoryImpl(
    private val commonWalletDataStore: MobPayDataStore
) : MobPayRepository {

    override suspend fun getRecentTopupss(): List<RecentTopupModel> {
        return commonWalletDataStore.getRecentTopupss()
    }

    override suspend fun checkPhone(phone: String?): CheckPhoneModel {
        return commonWalletDataStore.checkPhone(CheckPhoneMobPayRequest(phone = phone))
    }

    /**
     * Every argument is nullable and passed straight through, so missing values reach the request
     * as null rather than being rejected here.
     */
    override suspend fun sendPay(
        number: String?,
        amount: String?,
        hashPan: String?,
        topupper: String?,
        denominationId: String?,
        paymentId: String?
    ): SendMobPayModel {
        return commonWalletDataStore.sendPay(
            MobSendPayRequest(
                number = number,
                hashPan = hashPan,
                amount = amount,
                topupper = topupper,
                paymentId = paymentId,
                denominationId = denominationId
            )
        )
    }

    /**
     * Only paymentId may be null here, unlike sendPay, where every field is optional.
     */
    override suspend fun getCommission(
        number: String,
        amount: String,
        hashPan: String,
        topupper: String,
        paymentId: String?
    ): MobGetCommissionModel {
        return commonWalletDataStore.getCommission(
            MobGetCommissionRequest(
                number = number,
                hashPan = hashPan,
                amount = amount,
                paymentId = paymentId,
                topupper = topupper
            )
        )
    }

    override suspend fun cancelPay(paymentId: String?) {
        // A null paymentId becomes an empty string, so the cancel request is still sent.
        commonWalletDataStore.cancelPay(CancelPayRequest(paymentId = paymentId ?: ""))
    }

    override suspend fun confirmPay(paymentId: String?) {
        // Same null-to-empty rule as cancelPay.
        commonWalletDataStore.confirmPay(ConfirmPayRequest(paymentId = paymentId ?: ""))
    }


}
