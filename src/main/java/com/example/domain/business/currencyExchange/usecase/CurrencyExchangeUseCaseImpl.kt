/*
 * Implements CurrencyExchangeUseCase by passing each call straight to BusinessRepository with the
 * same arguments. It adds no scheduling, caching, mapping or error handling. The Single or
 * Completable returned is the repository's own, so the repository and the subscriber decide when
 * work runs, on which thread, and how errors are handled.
 */
package com.example.domain.business.currencyExchange.usecase

import com.example.domain.business.currencyExchange.model.AddPayModel
import com.example.domain.business.currencyExchange.model.CurrencyExchangeCommissionModel
import com.example.domain.business.currencyExchange.model.CurrencyExchangeModel
import com.example.domain.business.currencyExchange.model.CurrencyExchangePaymentSignatureModel
import com.example.domain.business.currencyExchange.model.CurrencySaleConfirmModel
import com.example.domain.business.repository.BusinessRepository

import io.reactivex.Completable
import io.reactivex.Single

/**
 * The repository is the only state, and no data is kept between calls.
 */
class CurrencyExchangeUseCaseImpl(
    private val repository: BusinessRepository
) : CurrencyExchangeUseCase {
    /**
     * getInfo and addPay are the only methods whose repository names differ, calling
     * getCurrencyExchangeInfo and addCurrencyPay.
     */
    override fun getInfo(): Single<CurrencyExchangeModel> = repository.getCurrencyExchangeInfo()

    override fun addPay(model: AddPayModel): Single<CurrencySaleConfirmModel> = repository.addCurrencyPay(model)
    /**
     * The strings are passed through unchanged, so any parsing of amount or rate happens in the
     * repository.
     */
    override fun getCurrencyExchangeCommission(
        currency: String,
        amount: String,
        rate: String
    ): Single<CurrencyExchangeCommissionModel> =  repository.getCurrencyExchangeCommission(currency, amount, rate)

    override fun currencyExchangePaymentSignature(
        paymentId: String,
        confirmRef: String
    ): Single<CurrencyExchangePaymentSignatureModel> = repository.currencyExchangePaymentSignature(paymentId, confirmRef)

    override fun cancelCurrencyExchangePay(paymentId: String): Completable = repository.cancelCurrencyExchangePay(paymentId)

    override fun confirmCurrencyExchangePay(paymentId: String): Completable  = repository.confirmCurrencyExchangePay(paymentId)
}
