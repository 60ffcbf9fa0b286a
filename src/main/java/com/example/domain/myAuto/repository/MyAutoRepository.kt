/*
 * Declares the suspend operations on a user's cars: listing, creating by plate number, updating,
 * wallet visibility, mileage, gearbox and inspection changes, loan or sale info and applications,
 * price, transactions and deletion. Every method is a suspend function, so callers need a
 * coroutine. Most methods address one car by an Int id, and the nullable return types let a result
 * be null.
 */
package com.example.domain.myAuto.repository

import com.example.domain.additionalCards.model.myAuto.MyCarModel
import com.example.domain.card_statement.model.CardStatementFilterModel
import com.example.domain.card_statement.model.TransactionsByCards
import com.example.domain.myAuto.model.ApplyLoanOrFalseModel
import com.example.domain.myAuto.model.InfoLoansOrSaleModel

interface MyAutoRepository {

    suspend fun getCars(): List<MyCarModel>?
    suspend fun createCarByPlateNumber(carPlateNumber: String?): Int?
    suspend fun updateCarByVin(carModel: MyCarModel?)
    /**
     * Both wallet methods take a nullable list of ids, so their signatures allow null or an empty
     * list.
     */
    suspend fun showAutoInWallet(carIds: List<Int>?)
    suspend fun hideAutoInWallet(carIds: List<Int>?)
    suspend fun addExistCarToWallet(carId: Int)
    suspend fun changeMileage(carId: Int, type: String?, mileage: Int, fixationAt: String?)
    suspend fun changeGearBox(carId: Int, gearboxType: String?)
    suspend fun getLoansInfoOrSale(carId: Int?): InfoLoansOrSaleModel?
    suspend fun sendApplyLoanOfFalse(carId: Int, product: String?): ApplyLoanOrFalseModel?
    suspend fun cancelApplyLoanOrFalse(carId: Int, product: String?)
    suspend fun changeInspectionDate(carId: Int, inspectionDate: String?)
    suspend fun getCarPrice(carId: Int): String?
    suspend fun getAutoTransactions(
        action: String?,
        dateTo: Long?,
        maxCount: Int?,
        cardsExist: List<String>?,
        filter: CardStatementFilterModel?
    ): TransactionsByCards?
    suspend fun deleteCar(carId: Int)

}
