/*
 * Defines the fines operations that callers depend on, mostly the repository's calls under the
 * same names or renamed ones such as searchFineByDecree and payPenalties.
 */
package com.example.domain.fines.usecase

import com.example.domain.fines.model.CarsModel
import com.example.domain.fines.model.Fine
import com.example.domain.fines.model.FinePayment
import com.example.domain.fines.model.FineService
import com.example.domain.fines.model.PaymentCommission
import com.example.domain.fines.model.Region
import com.example.domain.fines.model.ResultPaymentFines

import io.reactivex.Single

interface FinesUseCase {

    fun getCars(): Single<CarsModel>

    fun searchFineByDecree(
        carNumber: String,
        penaltySeries: String,
        penaltyNumber: String
    ): Single<FineService>

    fun getRegions(serviceId: String): Single<List<Region>>

    fun payPenalties(
        hasPen: String,
        fines: List<FinePayment>,
        amount: Int
    ): Single<ResultPaymentFines>

    fun addCar(
        carNumber: String,
        techPassportSerial: String,
        techPassportNumber: String
    ): Single<Boolean>

    fun deleteCar(carNumber: String): Single<Boolean>

    /**
     * Unlike searchFineByDecree, which yields the whole FineService, this returns only the list of
     * fines taken out of it.
     */
    fun searchFines(
        carNumber: String,
        techPassportSerial: String,
        techPassportNumber: String
    ): Single<List<Fine>>

    fun getCommission(hashPan: String, amount: String): Single<PaymentCommission>

    /**
     * Takes a non-null payment id, which is narrower than the repository's nullable parameter, so
     * callers cannot pass null through this path.
     */
    suspend fun cancelPay(paymentId: String)

}
