/*
 * Declares the suspending operations a payments data source must supply: looking up IBAN details
 * from a typed IBAN or a scanned QR string, quoting a commission, submitting a payment and
 * fetching payment info. Both lookups return IbanInfoModel, so callers can handle either entry
 * path the same way.
 */
package com.example.domain.msbPayments.repository

import com.example.domain.msbPayments.model.IbanInfoModel
import com.example.domain.msbPayments.model.IbanPaymentCommission
import com.example.domain.msbPayments.model.IbanPaymentInfo
import com.example.domain.msbPayments.model.PaymentData

interface MsbPaymentsRepository {

    suspend fun checkIbanInfo(iban: String): IbanInfoModel

    suspend fun qrCodeScan(qrCodeString: String): IbanInfoModel

    suspend fun getCommission(paymentSum: Double, vatVariant: String, purpose: String): IbanPaymentCommission

    suspend fun pay(data: PaymentData): String

    suspend fun getIbanPaymentInfo(): IbanPaymentInfo

}
