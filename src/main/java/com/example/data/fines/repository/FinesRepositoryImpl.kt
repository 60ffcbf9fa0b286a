/*
 * Passes every FinesRepository call straight to the injected FinesDataStore, with no caching,
 * mapping or error handling in this layer. Most results come back as RxJava Singles, but cancelPay
 * is a suspend function, so callers use both subscription and coroutine styles.
 */
package com.example.data.fines.repository

import com.example.data.facade.FinesDataStore
import com.example.domain.fines.model.CarsModel
import com.example.domain.fines.model.FinePayment
import com.example.domain.fines.model.FineService
import com.example.domain.fines.model.PaymentCommission
import com.example.domain.fines.model.Region
import com.example.domain.fines.model.ResultPaymentFines
import com.example.domain.fines.repository.FinesRepository

import io.reactivex.Single

/**
 * Репозиторий штрафов
 * - используется как facade для [FinesDataStore]
 */
internal class FinesRepositoryImpl(
    private val finesDataStore: FinesDataStore
) : FinesRepository {

    override fun getCars(): Single<CarsModel> = finesDataStore.getCars()

    /**
     * Looks up by fine series and number. searchFines below looks up by tech passport, and both
     * return the same FineService type.
     */
    override fun searchFine(carNumber: String, fineSeries: String, fineNumber: String): Single<FineService> {
        return finesDataStore.searchFine(carNumber, fineSeries, fineNumber)
    }

    override fun getRegions(serviceId: String): Single<List<Region>> = finesDataStore.getRegions(serviceId)

    /**
     * Forwards all three arguments in the same order. A failure in the store reaches the
     * subscriber as the Single's error.
     */
    override fun payFines(hasPen: String, fines: List<FinePayment>, amount: Int): Single<ResultPaymentFines> {
        return finesDataStore.payFines(hasPen, fines, amount)
    }

    override fun addCar(carNumber: String, techPassportSerial: String, techPassportNumber: String): Single<Boolean> {
        return finesDataStore.addCar(carNumber, techPassportSerial, techPassportNumber)
    }

    override fun deleteCar(carNumber: String): Single<Boolean> {
        return finesDataStore.deleteCar(carNumber)
    }

    override fun searchFines(carNumber: String, techPassportSerial: String, techPassportNumber: String): Single<FineService> {
        return finesDataStore.searchFines(carNumber, techPassportSerial, techPassportNumber)
    }

    /**
     * Here amount is a String, while payFines takes an Int, so no numeric conversion happens here.
     */
    override fun getCommission(hashPan: String, amount: String): Single<PaymentCommission> {
        return finesDataStore.getCommission(hashPan, amount)
    }

    /**
     * A null paymentId is forwarded as is. Whether null is accepted is up to the store.
     */
    override suspend fun cancelPay(paymentId: String?) {
        finesDataStore.cancelPay(paymentId)
    }
}
