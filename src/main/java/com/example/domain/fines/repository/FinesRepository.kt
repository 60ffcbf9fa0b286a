/*
 * Declares the data-access contract for fines and registered cars. Every call except cancellation
 * returns an RxJava Single that emits one result or an error. FinesUseCaseImpl only forwards to
 * it, so a signature change here must be mirrored there.
 */
package com.example.domain.fines.repository

import com.example.domain.fines.model.CarsModel
import com.example.domain.fines.model.FinePayment
import com.example.domain.fines.model.FineService
import com.example.domain.fines.model.PaymentCommission
import com.example.domain.fines.model.Region
import com.example.domain.fines.model.ResultPaymentFines

import io.reactivex.Single

interface FinesRepository {
    fun getCars() : Single<CarsModel>

    fun searchFine(carNumber : String, fineSeries : String, fineNumber: String) : Single<FineService>

    fun getRegions(serviceId : String) : Single<List<Region>>

    fun payFines(hasPen: String, fines: List<FinePayment>, amount: Int) : Single<ResultPaymentFines>

    fun addCar(carNumber : String, techPassportSerial : String, techPassportNumber : String ) : Single<Boolean>

    fun deleteCar(carNumber : String) : Single<Boolean>

    fun searchFines(carNumber : String, techPassportSerial : String,
                    techPassportNumber : String
    ) : Single<FineService>

    fun getCommission(hashPan : String, amount : String) : Single<PaymentCommission>

    /**
     * The only suspending member. It accepts a null payment id and returns nothing, so completion
     * or a thrown exception is the sole outcome.
     */
    suspend fun cancelPay(paymentId: String?)


}
