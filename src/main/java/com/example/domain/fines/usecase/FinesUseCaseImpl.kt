/*
 * Implements FinesUseCase by delegating each call to the injected FinesRepository, so errors and
 * threading come from whatever Single or suspend call the repository returns. Only searchFines
 * reshapes data, mapping the repository's FineService down to its fines list. Every other method
 * passes its arguments through in the same order and returns the repository's result as is.
 */
package com.example.domain.fines.usecase

import com.example.domain.fines.model.CarsModel
import com.example.domain.fines.model.Fine
import com.example.domain.fines.model.FinePayment
import com.example.domain.fines.model.FineService
import com.example.domain.fines.model.PaymentCommission
import com.example.domain.fines.model.Region
import com.example.domain.fines.model.ResultPaymentFines
import com.example.domain.fines.repository.FinesRepository

import io.reactivex.Single

/**
 * Internal, so code outside this module reaches it only through the FinesUseCase interface.
 */
internal class FinesUseCaseImpl(
    private val repository: FinesRepository
) : FinesUseCase {

    override fun getCars(): Single<CarsModel> {
        return repository.getCars()
    }

    override fun searchFineByDecree(
        carNumber: String,
        penaltySeries: String,
        penaltyNumber: String
    ): Single<FineService> {
        // The penalty series and number become the repository's fineSeries and fineNumber
        // arguments.
        return repository.searchFine(carNumber, penaltySeries, penaltyNumber)
    }

    override fun getRegions(serviceId: String): Single<List<Region>> {
        return repository.getRegions(serviceId)
    }

    override fun payPenalties(
        hasPen: String,
        fines: List<FinePayment>,
        amount: Int
    ): Single<ResultPaymentFines> {
        return repository.payFines(hasPen, fines, amount)
    }

    override fun addCar(
        carNumber: String,
        techPassportSerial: String,
        techPassportNumber: String
    ): Single<Boolean> {
        return repository.addCar(carNumber, techPassportSerial, techPassportNumber)
    }

    override fun deleteCar(carNumber: String): Single<Boolean> {
        return repository.deleteCar(carNumber)
    }

    override fun searchFines(
        carNumber: String,
        techPassportSerial: String,
        techPassportNumber: String
    ): Single<List<Fine>> {
        // map runs only on success, so a repository error reaches subscribers unchanged without
        // entering this lambda.
        return repository.searchFines(carNumber, techPassportSerial, techPassportNumber)
            .map { t ->
                t.fines
            }
    }

    override fun getCommission(hashPan: String, amount: String): Single<PaymentCommission> {
        return repository.getCommission(hashPan, amount)
    }

    override suspend fun cancelPay(paymentId: String) {
        // A non-null id fits the repository's String? parameter, and exceptions from the suspend
        // call propagate to the caller.
        return repository.cancelPay(paymentId)
    }


}
