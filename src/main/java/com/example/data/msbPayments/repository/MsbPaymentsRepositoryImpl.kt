/*
 * Implements the domain payments repository by passing each call unchanged to the injected data
 * store, so every result, suspension and exception comes straight from that store. The class keeps
 * no state of its own and adds no mapping, caching or retries.
 */
package com.example.data.msbPayments.repository

import com.example.data.facade.MsbPaymentsDataStore
import com.example.domain.msbPayments.model.IbanInfoModel
import com.example.domain.msbPayments.model.IbanPaymentCommission
import com.example.domain.msbPayments.model.IbanPaymentInfo
import com.example.domain.msbPayments.model.PaymentData
import com.example.domain.msbPayments.repository.MsbPaymentsRepository

class MsbPaymentsRepositoryImpl(
    private val datastore: MsbPaymentsDataStore,
): MsbPaymentsRepository {

    override suspend fun getIbanPaymentInfo(): IbanPaymentInfo = datastore.getIbanPaymentInfo()

    override suspend fun pay(data: PaymentData): String = datastore.pay(data)

    /**
     * The arguments go to the store in the same order: sum, VAT variant, purpose.
     */
    override suspend fun getCommission(
        paymentSum: Double,
        vatVariant: String,
        purpose: String,
    ): IbanPaymentCommission = datastore.getCommission(paymentSum, vatVariant, purpose)

    override suspend fun checkIbanInfo(iban: String): IbanInfoModel = datastore.checkIbanInfo(iban)

    override suspend fun qrCodeScan(qrCodeString: String): IbanInfoModel = datastore.qrCodeScan(qrCodeString)
}
