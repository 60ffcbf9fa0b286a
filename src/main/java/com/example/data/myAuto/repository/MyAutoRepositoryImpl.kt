/*
 * Implements the car repository by passing every call straight to MyAutoDataStore with its
 * arguments unchanged. Results, nulls and exceptions come back from the data store as they are,
 * with no caching, mapping or retry here, so any ordering rules or error handling belong to the
 * data store.
 */
package com.example.data.myAuto.repository

import com.example.data.facade.MyAutoDataStore
import com.example.domain.additionalCards.model.myAuto.MyCarModel
import com.example.domain.card_statement.model.CardStatementFilterModel
import com.example.domain.card_statement.model.TransactionsByCards
import com.example.domain.myAuto.model.ApplyLoanOrFalseModel
import com.example.domain.myAuto.model.InfoLoansOrSaleModel
import com.example.domain.myAuto.repository.MyAutoRepository

/**
 * The only state is the injected data store, which every method shares.
 */
class MyAutoRepositoryImpl(
    private val dataStore: MyAutoDataStore
) : MyAutoRepository {

    override suspend fun getAutoTransactions(
        action: String?,
        dateTo: Long?,
        maxCount: Int?,
        cardsExist: List<String>?,
        filter: CardStatementFilterModel?
    ): TransactionsByCards? {
        // All five filter arguments are nullable and forwarded as given; any handling of null
        // values is left to the data store.
        return dataStore.getAutoTransactions(action, dateTo, maxCount, cardsExist, filter)
    }

    override suspend fun createCarByPlateNumber(carPlateNumber: String?): Int? {
        return dataStore.createCarByPlateNumber(carPlateNumber)
    }

    override suspend fun addExistCarToWallet(carId: Int) {
        dataStore.addExistCarToWallet(carId)
    }

    override suspend fun showAutoInWallet(carIds: List<Int>?) {
        dataStore.showAutoInWallet(carIds)
    }

    override suspend fun hideAutoInWallet(carIds: List<Int>?) {
        dataStore.hideAutoInWallet(carIds)
    }

    /**
     * Mileage is a non-null Int while type and fixationAt may be null; all four arguments pass
     * through in the same order.
     */
    override suspend fun changeMileage(carId: Int, type: String?, mileage: Int, fixationAt: String?) {
        dataStore.changeMileage(carId, type, mileage, fixationAt)
    }

    override suspend fun changeInspectionDate(carId: Int, inspectionDate: String?) {
        dataStore.changeInspectionDate(carId, inspectionDate)
    }

    override suspend fun deleteCar(carId: Int) {
        dataStore.deleteCar(carId)
    }

    override suspend fun changeGearBox(carId: Int, gearboxType: String?) {
        dataStore.changeGearBox(carId, gearboxType)
    }

    override suspend fun updateCarByVin(carModel: MyCarModel?) {
        dataStore.updateCarByVin(carModel)
    }

    override suspend fun getCarPrice(carId: Int): String? = dataStore.getCarPrice(carId)

    override suspend fun getCars(): List<MyCarModel>? = dataStore.getCars()

    /**
     * A null carId is accepted and forwarded without any check.
     */
    override suspend fun getLoansInfoOrSale(carId: Int?): InfoLoansOrSaleModel? =
        dataStore.getLoansInfoOrSale(carId)

    /**
     * Returns the data store's model or null unchanged; cancelApplyLoanOrFalse below takes the
     * same carId and product pair.
     */
    override suspend fun sendApplyLoanOfFalse(carId: Int, product: String?) : ApplyLoanOrFalseModel? {
        return dataStore.sendApplyLoanOfFalse(carId, product)
    }

    override suspend fun cancelApplyLoanOrFalse(carId: Int, product: String?) {
        dataStore.cancelApplyLoanOrFalse(carId, product)
    }
}
