/*
 * Declares the data-access contract for the safe limit product, mixing two asynchronous styles:
 * createSkl, openSkl and applySkl are suspend functions, while getInfo, openDeal, openDealRef and
 * getContract return RxJava Single values that emit one result or an error.
 */
package com.example.domain.safeLimit.repository

import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.insurance.model.BaseCaskoInProgressModel
import com.example.domain.safeLimit.model.CreateSklModel
import com.example.domain.safeLimit.model.SafeLimit
import com.example.domain.safeLimit.model.SafeLimitContract
import com.example.domain.safeLimit.model.SafeLimitOtp
import io.reactivex.Single

interface SafeLimitRepository {

    suspend fun createSkl():CreateSklModel

    /**
     * openSkl and applySkl return nullable types, so callers must handle an absent result as well
     * as a thrown exception.
     */
    suspend fun openSkl(): BaseConfirm?

    /**
     * @param confirmRef идентификатор транзакции
     * @param emailAddress Электронная почта клиента
     * @param sum страховая сумма
     */
    suspend fun applySkl(
        confirmRef: String?,
        emailAddress: String?,
        sum: String?
    ): BaseCaskoInProgressModel?

    /**
     * Получить информацию по данному продукту
     */
    fun getInfo(action: String): Single<SafeLimit>

    fun openDeal(action: String): Single<SafeLimitOtp>

    fun openDealRef(action: String, ref: String): Single<String>

    /**
     * Получить контракт
     */
    fun getContract(): Single<SafeLimitContract>

}
