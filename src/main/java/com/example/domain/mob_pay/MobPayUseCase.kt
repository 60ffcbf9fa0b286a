/*
 * Declares the suspending operations callers use for mobile payment; MobPayUseCaseImpl satisfies
 * it by delegating to MobPayRepository. In sendPay and getCommission, number, amount, hashPan and
 * topupper are non-null, while denominationId and paymentId may be null.
 */
package com.example.domain.mob_pay

interface MobPayUseCase {

    suspend fun getRecentTopupss(): List<RecentTopupModel>

    suspend fun checkPhone(phone: String): CheckPhoneModel

    suspend fun sendPay(
        number: String,
        amount: String,
        hashPan: String,
        topupper: String,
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
