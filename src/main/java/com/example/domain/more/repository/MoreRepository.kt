/*
 * Declares the data contract that MoreUseCaseImpl forwards to: a suspending messenger send, plus
 * RxJava phone-change and tariff calls.
 */
package com.example.domain.more.repository

import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.more.model.ApiTariffButtons
import io.reactivex.Completable
import io.reactivex.Single

interface MoreRepository {
    suspend fun sendMessengerText(
        message: String?,
        sum: String?,
        operation: String?,
        date: String?,
        currency: String?,
    ): String
    fun changePhone(newLogin: String): Single<BaseConfirm>
    fun startChangePhone(confirmRef: String, newLogin: String): Single<BaseConfirm>
    fun confirmChangePhone(confirmRef: String, newLogin: String): Completable
    /**
     * Returns a plain String rather than a Single or a suspend result, so the value comes back on
     * the calling thread.
     */
    fun getSid(): String
    fun getTariffs(): Single<ApiTariffButtons>
}
