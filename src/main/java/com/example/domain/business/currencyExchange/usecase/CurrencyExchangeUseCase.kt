/*
 * Declares the currency exchange operations as RxJava streams. Calls that return data give a
 * Single, and cancel and confirm give a Completable that only reports success or error.
 */
package com.example.domain.business.currencyExchange.usecase

import com.example.domain.business.currencyExchange.model.AddPayModel
import com.example.domain.business.currencyExchange.model.CurrencyExchangeCommissionModel
import com.example.domain.business.currencyExchange.model.CurrencyExchangeModel
import com.example.domain.business.currencyExchange.model.CurrencyExchangePaymentSignatureModel
import com.example.domain.business.currencyExchange.model.CurrencySaleConfirmModel

import io.reactivex.Completable
import io.reactivex.Single

interface CurrencyExchangeUseCase {
    fun getInfo(): Single<CurrencyExchangeModel>
    fun addPay(model: AddPayModel): Single<CurrencySaleConfirmModel>
    /**
     * The currency, amount and rate are passed as strings, so this contract itself puts no numeric
     * type or range on them.
     */
    fun getCurrencyExchangeCommission(currency: String, amount: String, rate: String): Single<CurrencyExchangeCommissionModel>

    /**
     * CurrencySaleConfirmModel from addPay carries a paymentId. This call, cancel and confirm all
     * take a payment by such an id, and this call also takes a confirmRef.
     */
    fun currencyExchangePaymentSignature(paymentId: String, confirmRef: String): Single<CurrencyExchangePaymentSignatureModel>
    fun cancelCurrencyExchangePay(paymentId: String): Completable
    fun confirmCurrencyExchangePay(paymentId: String): Completable
}
