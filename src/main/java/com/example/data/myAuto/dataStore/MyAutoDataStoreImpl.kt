/*
 * Runs the car-wallet operations. Each payload is wrapped in BaseRequest and sent through
 * MyAutoApi or TransactionsAllCardsApi, and the responses are mapped to domain models. Local car
 * rows live in MyCarDao, keyed by the login that SharedPreferencesProvider returns. Showing,
 * hiding and deleting a car all call the network first, then change the local row, then mark cards
 * as updated with UpdateCardType.LOCAL. If the API call throws, the later steps never run and
 * local data stays as it was. The car list is read only from the DAO.
 */
package com.example.data.myAuto.dataStore

import com.example.data.additonalCards.dao.MyCarDao
import com.example.data.base.BaseRequest
import com.example.data.card_statement.api.TransactionsAllCardsApi
import com.example.data.card_statement.model.request.GetTransactionsByCardsRequest
import com.example.data.convertions.toDB
import com.example.data.convertions.toDomain
import com.example.data.convertions.toModel
import com.example.data.convertions.toRequest
import com.example.data.facade.MyAutoDataStore
import com.example.data.facade.SharedPreferencesProvider
import com.example.data.myAuto.api.MyAutoApi
import com.example.data.myAuto.model.request.AddCarRequest
import com.example.data.myAuto.model.request.ApplyLoanOrFalseRequest
import com.example.data.myAuto.model.request.CalcPriceRequest
import com.example.data.myAuto.model.request.ChangeGearBoxRequest
import com.example.data.myAuto.model.request.ChangeInspectionDateRequest
import com.example.data.myAuto.model.request.ChangeMileageRequest
import com.example.data.myAuto.model.request.DeleteCarRequest
import com.example.data.myAuto.model.request.GetInfoLoanOrSaleRequest
import com.example.data.myAuto.model.request.SwitchCarRequest
import com.example.data.sharedprefs.UpdateCardType
import com.example.domain.additionalCards.model.myAuto.MyCarModel
import com.example.domain.card_statement.model.CardStatementFilterModel
import com.example.domain.card_statement.model.TransactionsByCards
import com.example.domain.myAuto.model.ApplyLoanOrFalseModel
import com.example.domain.myAuto.model.InfoLoansOrSaleModel
import com.example.domain.myAuto.model.SwitchCarType

class MyAutoDataStoreImpl(
    private val api: MyAutoApi,
    private val transactionsApi: TransactionsAllCardsApi,
    private val dao: MyCarDao,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
) : MyAutoDataStore {

    /**
     * A null filter gives null filters in the request through the safe call. The other arguments
     * pass through unchanged.
     */
    override suspend fun getAutoTransactions(action:String?,
                                             dateTo:Long?,
                                             maxCount:Int?,
                                             cardsExist:List<String>?,
                                             filter: CardStatementFilterModel?,
                                             ): TransactionsByCards =
        transactionsApi.getTransactionsByCards(
            request =
            BaseRequest(
                GetTransactionsByCardsRequest(action = action, cardsExist = cardsExist, dateTo = dateTo,
                    maxCount = maxCount, filters = filter?.toRequest()
                )
            )
        ).toDomain()


    /**
     * Adds a car by plate with carId null. It returns the id the server assigns, which can be
     * null.
     */
    override suspend fun createCarByPlateNumber(carPlateNumber: String?): Int? {
        val request = BaseRequest(AddCarRequest(carNumber = carPlateNumber, carId = null))
        val carId = api.addCar(request)
        return carId.carId
    }

    /**
     * Uses the same addCar endpoint as createCarByPlateNumber, but sends only the id and ignores
     * the response.
     */
    override suspend fun addExistCarToWallet(carId: Int) {
        val request = BaseRequest(AddCarRequest(carNumber = null, carId = carId))
        api.addCar(request)
    }

    /**
     * The local hidden flag is set to false only after switchCar returns without throwing.
     */
    override suspend fun showAutoInWallet(carIds: List<Int>?) {
        val request = getSwitchRequestBody(SwitchCarType.ON, carIds)
        api.switchCar(request)
        updateCar(carIds, hidden = false)
    }

    /**
     * Mirrors showAutoInWallet with OFF. The local rows are set to hidden = true.
     */
    override suspend fun hideAutoInWallet(carIds: List<Int>?) {
        val request = getSwitchRequestBody(SwitchCarType.OFF, carIds)
        api.switchCar(request)
        updateCar(carIds, hidden = true)
    }

    override suspend fun changeMileage(
        carId: Int,
        type: String?,
        mileage: Int,
        fixationAt: String?
    ) {
        val request = BaseRequest(
            ChangeMileageRequest(
                carId = carId,
                type = type,
                mileage = mileage,
                fixationAt = fixationAt
            )
        )
        api.changeMileage(request)
    }

    override suspend fun changeInspectionDate(carId: Int, inspectionDate: String?) {
        val request = BaseRequest(ChangeInspectionDateRequest(carId = carId, inspectionDate = inspectionDate))
        api.changeInspectionDate(request)
    }

    /**
     * Deletes on the server first, then removes the local row, then flags the card update so
     * readers know local data changed.
     */
    override suspend fun deleteCar(carId: Int) {
        val request = BaseRequest(DeleteCarRequest(carId = carId))
        api.deleteCar(request)
        dao.deleteCarById(carId)
        sharedPreferencesProvider.putCardUpdated(UpdateCardType.LOCAL)
    }

    override suspend fun changeGearBox(carId: Int, gearboxType: String?) {
        val request = BaseRequest(ChangeGearBoxRequest(carId = carId, gearboxType = gearboxType))
        api.changeGearBox(request)
    }


    override suspend fun updateCarByVin(carModel: MyCarModel?) {
        // A null model does nothing. Otherwise the row is written with the current login attached,
        // which is what getCars later filters on.
        carModel?.let { dao.updateCar(it.toDB(sharedPreferencesProvider.getLogin())) }
    }

    override suspend fun getCarPrice(carId: Int): String {
        val request = BaseRequest(CalcPriceRequest(carId = carId))
        val response = api.calcPrice(request)
        // A missing price becomes an empty string rather than null.
        return response.price.orEmpty()
    }

    override suspend fun getCars(): List<MyCarModel> {
        // A null result from the DAO becomes an empty list, so callers never get null.
        return dao.getAllCards(login = sharedPreferencesProvider.getLogin())?.map { it.toDomain() }
            .orEmpty()
    }

    override suspend fun getLoansInfoOrSale(carId: Int?): InfoLoansOrSaleModel {
        val request = BaseRequest(GetInfoLoanOrSaleRequest(carId = carId))
        return api.getInfoLoanOrSale(request).toModel()
    }

    override suspend fun sendApplyLoanOfFalse(
        carId: Int,
        product: String?
    ): ApplyLoanOrFalseModel {
        // The send and cancel calls share one request type and endpoint. They differ only in the
        // action string.
        val request = BaseRequest(
            ApplyLoanOrFalseRequest(
                carId = carId,
                product = product,
                action = "send_apply_loan_or_sale"
            )
        )
        return api.applyLoanOrFalse(request).toModel()
    }

    override suspend fun cancelApplyLoanOrFalse(carId: Int, product: String?) {
        val request = BaseRequest(
            ApplyLoanOrFalseRequest(
                carId = carId,
                product = product,
                action = "cancel_apply_loan_or_sale"
            )
        )
        // The response is discarded, unlike in sendApplyLoanOfFalse.
        api.applyLoanOrFalse(request)
    }





    /**
     * The carIds list, including null, goes into the request as is. The type is sent as whatever
     * SwitchCarType.invoke returns.
     */
    private fun getSwitchRequestBody(type: SwitchCarType, carIds: List<Int>?) =
        BaseRequest(
            SwitchCarRequest(
                type = type.invoke(), carId = carIds
            )
        )

    private suspend fun updateCar(carIds: List<Int>?, hidden: Boolean) {
        val login = sharedPreferencesProvider.getLogin()
        // Any id with no local row for this login is skipped silently. A null list skips the loop
        // entirely.
        carIds?.forEach { id ->
            dao.getItem(login, id = id)?.copy(hidden = hidden)
                ?.let { dao.updateCar(it) }
        }
        // This runs even when carIds is null or no rows matched, so the updated flag is set on
        // every call.
        sharedPreferencesProvider.putCardUpdated(UpdateCardType.LOCAL)

    }


}
