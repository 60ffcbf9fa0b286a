/*
 * Declares suspending calls for a user's cars: listing them, pricing, loan or sale offers, card
 * transactions, and changes such as gearbox, mileage, inspection date, wallet visibility and
 * deletion. Most calls address a car by an integer carId.
 */
package com.example.data.facade

import com.example.domain.additionalCards.model.myAuto.MyCarModel
import com.example.domain.card_statement.model.CardStatementFilterModel
import com.example.domain.card_statement.model.TransactionsByCards
import com.example.domain.myAuto.model.ApplyLoanOrFalseModel
import com.example.domain.myAuto.model.InfoLoansOrSaleModel

interface MyAutoDataStore {
    suspend fun getCars(): List<MyCarModel>
    suspend fun getCarPrice(carId: Int): String
    suspend fun getLoansInfoOrSale(carId: Int?): InfoLoansOrSaleModel
    suspend fun sendApplyLoanOfFalse(carId: Int, product: String?): ApplyLoanOrFalseModel
    /**
     * Every argument is nullable, so callers may leave out any combination of filters.
     */
    suspend fun getAutoTransactions(
        action: String?,
        dateTo: Long?,
        maxCount: Int?,
        cardsExist: List<String>?,
        filter: CardStatementFilterModel?,
    ): TransactionsByCards
    suspend fun cancelApplyLoanOrFalse(carId: Int, product: String?): Unit
    suspend fun addExistCarToWallet(carId: Int): Unit
    suspend fun updateCarByVin(carModel: MyCarModel?): Unit
    suspend fun deleteCar(carId: Int): Unit
    suspend fun changeGearBox(carId: Int, gearboxType: String?): Unit
    suspend fun changeMileage(
        carId: Int,
        type: String?,
        mileage: Int,
        fixationAt: String?,
    ): Unit
    suspend fun changeInspectionDate(carId: Int, inspectionDate: String?)
    /**
     * The new car's id comes back as a nullable Int, so callers must handle null before passing it
     * to calls such as deleteCar, which take a non-null carId.
     */
    suspend fun createCarByPlateNumber(carPlateNumber : String?): Int?
    suspend fun hideAutoInWallet(carIds: List<Int>?): Unit
    suspend fun showAutoInWallet(carIds: List<Int>?): Unit
}
