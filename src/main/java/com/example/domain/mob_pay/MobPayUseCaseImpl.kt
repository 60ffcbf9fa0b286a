/*
 * Implements MobPayUseCase by passing every call unchanged to the injected MobPayRepository. It
 * adds no validation, caching or error handling, so exceptions from the repository reach the
 * caller as they are.
 */
package com.example.domain.mob_pay

class MobPayUseCaseImpl(private val repository: MobPayRepository): MobPayUseCase {
    override suspend fun getRecentTopupss(): List<RecentTopupModel> {
        return repository.getRecentTopupss()
    }

    override suspend fun checkPhone(phone: String): CheckPhoneModel {
        return repository.checkPhone(phone)
    }

    override suspend fun sendPay(
        number: String,
        amount: String,
        hashPan: String,
        topupper: String,
        denominationId: String?,
        paymentId:String?
    ): SendMobPayModel {
        // Arguments are passed by position in the order both interfaces declare them, so
        // reordering parameters in either signature would silently mix up these strings.
        return repository.sendPay(number, amount, hashPan, topupper,denominationId,paymentId)
    }

    override suspend fun getCommission(
        number: String,
        amount: String,
        hashPan: String,
        topupper: String,
        paymentId:String?

    ): MobGetCommissionModel {
        return repository.getCommission(number, amount, hashPan, topupper,paymentId)
    }

    override suspend fun cancelPay(paymentId: String?) {
        return repository.cancelPay(paymentId)
    }

    override suspend fun confirmPay(paymentId: String?) {
        return repository.confirmPay(paymentId)
    }

}
