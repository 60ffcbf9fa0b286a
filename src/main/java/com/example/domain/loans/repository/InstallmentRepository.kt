package com.example.domain.loans.repository

import com.example.domain.loans.model.DocModel
import com.example.domain.loans.model.InstallmentInfoModel
import com.example.domain.loans.model.InstallmentLimitModel
import io.reactivex.Single

/**
 * There are two cancelLoan overloads: one by ref that emits Unit, and one by type and order that
 * emits a String. Defaults exist only for promo in getLimit (null) and isVygoda in getInfo
 * (false). getTerms, newLoan and sendTransactions need their last argument passed explicitly, even
 * when it is null.
 */
interface InstallmentRepository {

    /**
     * Получение холдов по рассрочке
     */
    fun getLimit(type: String, promo: String? = null): Single<InstallmentLimitModel>

    /**
     * Получение деталей о подключении рассрочки
     */
    fun getInfo(type: String, isVygoda: Boolean = false): Single<InstallmentInfoModel>

    /**
     * Рассчет по идентичным транзакциям
     */
    fun sendTransactions(type: String, idsTran: List<String>, promo: String?): Single<InstallmentLimitModel>

    /**
     * Отмена рассрочки
     */
    fun cancelLoan(ref: String?): Single<Unit>

    /**
     * Начало подтверждения рассрочки
     */
    fun startConfirmation(shCode: String, ref: String, amountTrans: String): Single<InstallmentLimitModel>

    /**
     * Подтверждение операции
     */
    fun confirmationLoan(
        shCode: String?,
        ref: String?,
        confirmRef: String?,
        amount: String?,
        tiket: String?,
        docs: List<DocModel>?
    ): Single<InstallmentLimitModel>

    /**
     * Получение калькулятора
     */
    fun getTerms(type: String, amount: String?, partner: String?): Single<InstallmentLimitModel>

    /**
     * Получение нового лимита с рассрочкой
     */
    fun newLoan(type: String, amount: String, srok: String, partner: String?): Single<InstallmentLimitModel>

    /**
     * Получение деталей договора для обновления суммы лимита рассрочки
     */
    fun changeLoan(type: String, order: String): Single<InstallmentLimitModel>

    /**
     * Получение договора по рассрочке
     */
    fun getDocs(type: String, amount: String, srok: String): Single<String>

    /**
     * Отмена договора по рассрочке
     */
    fun cancelLoan(type: String, order: String): Single<String>
}
