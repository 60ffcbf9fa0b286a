/*
 * Connects the fines API to the data-layer facade. Each method builds a request model, wraps it in
 * BaseRequest, calls FinesApi and maps the response into domain types. The search by fine document
 * and the search by tech passport share the searchFine endpoint and differ only in which
 * SearchFineRequest fields they set. addCar and deleteCar report success as a Boolean taken from
 * the response message. All calls return Singles except cancelPay, which suspends until the API
 * call returns.
 */
package com.example.data.fines.datastore

import com.example.data.base.BaseRequest
import com.example.data.convertions.toApi
import com.example.data.convertions.toDomain
import com.example.data.convertions.toModel
import com.example.data.facade.FinesDataStore
import com.example.data.fines.api.FinesApi
import com.example.data.fines.model.request.CancelPayRequest
import com.example.data.fines.model.request.CarNumberRequest
import com.example.data.fines.model.request.CarRequest
import com.example.data.fines.model.request.CarsRequest
import com.example.data.fines.model.request.GetRegionsRequest
import com.example.data.fines.model.request.PayFineRequest
import com.example.data.fines.model.request.PaymentCommissionRequest
import com.example.data.fines.model.request.SearchFineRequest
import com.example.domain.fines.model.CarsModel
import com.example.domain.fines.model.FinePayment
import com.example.domain.fines.model.FineService
import com.example.domain.fines.model.PaymentCommission
import com.example.domain.fines.model.Region
import com.example.domain.fines.model.ResultPaymentFines
import io.reactivex.Single

internal class FinesDataStoreImpl(private val api: FinesApi) : FinesDataStore {

    override fun getCars(): Single<CarsModel> =
        api.getCars(BaseRequest(CarsRequest())).map { it.toModel() }

    override fun searchFine(
        carNumber: String,
        fineSeries: String,
        fineNumber: String
    ): Single<FineService> {
        // Looks up a fine by its series and number together with the car number; the tech passport
        // fields are left at their SearchFineRequest defaults.
        return api.searchFine(
            BaseRequest(
                SearchFineRequest(
                    fineSeries = fineSeries,
                    fineNumber = fineNumber,
                    carNumber = carNumber
                )
            )
        ).map { it.toDomain() }
    }

    /**
     * Reduces the response to its divisions list and converts each entry to a Region; an empty
     * divisions list yields an empty list.
     */
    override fun getRegions(serviceId: String): Single<List<Region>> =
        api.getRegions(BaseRequest(GetRegionsRequest(serviceId = serviceId))).map { response ->
            response.divisions.map { division -> division.toDomain() }
        }

    /**
     * hasPen is sent as cardId; amount goes as an integer total, unlike getCommission which sends
     * it as text.
     */
    override fun payFines(
        hasPen: String,
        fines: List<FinePayment>,
        amount: Int
    ): Single<ResultPaymentFines> =
        api.payFines(
            BaseRequest(
                PayFineRequest(
                    cardId = hasPen, fines = fines.map { fine -> fine.toApi() },
                    amount = amount
                )
            )
        ).map { response -> response.toDomain() }

    /**
     * Yields true only when the message is exactly "ok". A null or empty message, or any other
     * text such as "OK", yields false instead of an error.
     */
    override fun addCar(
        carNumber: String,
        techPassportSerial: String,
        techPassportNumber: String
    ): Single<Boolean> = api.addCar(
        BaseRequest(
            CarRequest(
                carNumber = carNumber,
                techPassportSerial = techPassportSerial,
                techPassportNumber = techPassportNumber
            )
        )
    ).map { it.message.isNullOrEmpty().not() && it.message == "ok" }

    /**
     * Uses the same success rule as addCar: true only for the message "ok".
     */
    override fun deleteCar(carNumber: String): Single<Boolean> =
        api.deleteCar(BaseRequest(CarNumberRequest(carNumber = carNumber))).map { result ->
            result.message.isNullOrEmpty().not() && result.message == "ok"
        }

    /**
     * Unlike searchFine, this identifies the car by tech passport serial and number instead of by
     * fine series and number; the omitted fine fields use their SearchFineRequest defaults.
     */
    override fun searchFines(
        carNumber: String,
        techPassportSerial: String,
        techPassportNumber: String
    ): Single<FineService> =
        api.searchFine(
            BaseRequest(
                SearchFineRequest(
                    techPassportSerial = techPassportSerial,
                    techPassportNumber = techPassportNumber,
                    carNumber = carNumber
                )
            )
        )
            .map { searchFineResponse ->
                searchFineResponse.toDomain()
            }

    /**
     * Forwards amount as the caller gives it, without parsing or validating it, together with the
     * card hash.
     */
    override fun getCommission(hashPan: String, amount: String): Single<PaymentCommission> =
        api.getCommission(BaseRequest(PaymentCommissionRequest(amount = amount, hashPan = hashPan)))
            .map { commissionResponse -> commissionResponse.toDomain() }

    /**
     * paymentId may be null and is forwarded as it is. Nothing here catches exceptions, so any
     * failure of the API call propagates to the caller.
     */
    override suspend fun cancelPay(paymentId: String?) {
        api.cancelPay(
            BaseRequest(CancelPayRequest(paymentId = paymentId))
        )
    }
}
