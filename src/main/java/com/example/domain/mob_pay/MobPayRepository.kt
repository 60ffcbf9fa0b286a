/*
 * Declares the suspending data-layer calls that MobPayUseCaseImpl forwards to. Unlike
 * MobPayUseCase, checkPhone and sendPay accept nullable strings here, so non-null use-case
 * arguments pass straight through.
 */
package com.example.domain.mob_pay

interface MobPayRepository {

    suspend fun getRecentTopupss(): List<RecentTopupModel>

    suspend fun checkPhone(phone: String?): CheckPhoneModel

    suspend fun sendPay(
        number: String?,
        amount: String?,
        hashPan: String?,
        topupper: String?,
        denominationId: String?,
        paymentId:String?
    ): SendMobPayModel

    suspend fun getCommission(
        number: String,
        amount: String,
        hashPan: String,
        topupper: String,
        paymentId:String?
    ): MobGetCommissionModel

    suspend fun cancelPay(paymentId: String?)

    suspend fun confirmPay(paymentId: String?)


}
