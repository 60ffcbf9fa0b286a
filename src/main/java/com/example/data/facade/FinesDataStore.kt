/*
 * Declares calls for fines: managing saved cars, searching by tech passport or by fine series and
 * number, commission, regions, paying and cancelling. All return RxJava Singles except cancelPay,
 * which is a suspend call.
 */
package com.example.data.facade

import com.example.domain.fines.model.CarsModel
import com.example.domain.fines.model.FinePayment
import com.example.domain.fines.model.FineService
import com.example.domain.fines.model.PaymentCommission
import com.example.domain.fines.model.Region
import com.example.domain.fines.model.ResultPaymentFines

import io.reactivex.Single

interface FinesDataStore {

    fun getCars(): Single<CarsModel>

    /**
     * deleteCar and addCar return a Boolean inside the Single, so success can come back as false
     * without an error signal.
     */
    fun deleteCar(carNumber: String): Single<Boolean>

    fun searchFines(
        carNumber: String,
        techPassportSerial: String,
        techPassportNumber: String
    ): Single<FineService>

    fun searchFine(
        carNumber: String,
        fineSeries: String,
        fineNumber: String
    ): Single<FineService>

    fun addCar(carNumber: String, techPassportSerial: String, techPassportNumber: String): Single<Boolean>

    fun getCommission(
        hashPan: String,
        amount: String
    ): Single<PaymentCommission>

    /**
     * amount is an Int here while getCommission takes its amount as a String, so callers convert
     * between the two.
     */
    fun payFines(
        hasPen: String,
        fines: List<FinePayment>,
        amount: Int
    ): Single<ResultPaymentFines>

    suspend fun cancelPay(paymentId: String?)

    fun getRegions(serviceId: String): Single<List<Region>>
}
