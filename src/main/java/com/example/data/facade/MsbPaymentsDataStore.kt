/*
 * Declares suspending calls for IBAN payments: loading payment info, computing commission, paying,
 * and resolving IBAN details either from an IBAN string or from a scanned QR code string.
 */
package com.example.data.facade

import com.example.domain.msbPayments.model.IbanInfoModel
import com.example.domain.msbPayments.model.IbanPaymentCommission
import com.example.domain.msbPayments.model.IbanPaymentInfo
import com.example.domain.msbPayments.model.PaymentData

interface MsbPaymentsDataStore {
    suspend fun getIbanPaymentInfo(): IbanPaymentInfo
    suspend fun getCommission(paymentSum: Double, vatVariant: String, purpose: String) : IbanPaymentCommission
    suspend fun pay(data: PaymentData): String
    suspend fun checkIbanInfo(iban: String): IbanInfoModel
    suspend fun qrCodeScan(qrCodeString: String): IbanInfoModel
}
