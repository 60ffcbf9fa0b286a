/*
 * Declares the data-access contract for the loyalty and cashback features. Every operation is a
 * suspend function, so callers must call it from a coroutine, and any call may wait on I/O.
 * LoyaltyProgramsUseCaseImpl holds an instance and forwards its calls here one to one, so this
 * interface is where loyalty data enters the domain layer. Three methods (getAtbData,
 * getCashbackRanking and getMadeUaRanking) return the same AtbDataModel type, so that model is
 * shared across these programs.
 */
package com.example.domain.loyaltyPrograms.repository

import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.loyaltyPrograms.model.AtbCategoriesModel
import com.example.domain.loyaltyPrograms.model.AtbDataModel
import com.example.domain.loyaltyPrograms.model.BoltData
import com.example.domain.loyaltyPrograms.model.CashBackDetails
import com.example.domain.loyaltyPrograms.model.CashBackInfoModel
import com.example.domain.loyaltyPrograms.model.CashBackSetOptions
import com.example.domain.loyaltyPrograms.model.CashBackYip
import com.example.domain.loyaltyPrograms.model.CashbackCategoriesHistory
import com.example.domain.loyaltyPrograms.model.CashbackPayoutModel
import com.example.domain.loyaltyPrograms.model.CashbackWithdrawalHistory
import com.example.domain.loyaltyPrograms.model.ClientCashbackStatements
import com.example.domain.loyaltyPrograms.model.LoyaltyProgram
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramVygodaPoints

interface LoyaltyProgramsRepository {
    suspend fun getLoyaltyPrograms(): LoyaltyProgram
    suspend fun getVygodaPoints(): LoyaltyProgramVygodaPoints
    /**
     * Returns Any, so the result has no compile-time shape, and callers must check or cast it
     * before use.
     */
    suspend fun clientAcceptConditions(): Any
    /**
     * The parameter type is ArrayList rather than List, so a caller holding a read-only List must
     * convert it first.
     */
    suspend fun setClientCashbackCategories(categories: ArrayList<Int>): CashBackInfoModel
    suspend fun payoutCashback(hashPan: String, cbType: String?, action: String): CashbackPayoutModel
    suspend fun getDetails(id: String): CashBackDetails
    suspend fun setOptions(id: String, optionsId: String, isActive: Boolean): CashBackSetOptions
    suspend fun getInfoYIP(): CashBackYip
    suspend fun getAtbData(): AtbDataModel
    /**
     * Both month and year are nullable, so a caller may leave out either one; the implementing
     * class decides what a null means.
     */
    suspend fun getAtbHistory(month: Int?, year: Int?): AtbCategoriesModel
    suspend fun confirmCashbackPay(paymentId: String): String
    suspend fun cancelCashbackPay(paymentId: String): String
    suspend fun getCashbackCategoriesHistory(): List<CashbackCategoriesHistory>
    suspend fun getCashbackWithdrawalHistory(): List<CashbackWithdrawalHistory>
    suspend fun getClientCashbackStatements(categories: List<String>): ClientCashbackStatements
    suspend fun getCashbackRanking(): AtbDataModel
    suspend fun setAcceptConditionsMadeInUkraine(choice: Boolean)
    suspend fun getMadeUaRanking(): AtbDataModel
    suspend fun getMadeUaConfirmText(): String
    suspend fun acceptConditionsNationalKb(confirmRef: String?): BaseConfirm
    suspend fun getBoltData(): BoltData
    suspend fun activateSweetTv()
}
