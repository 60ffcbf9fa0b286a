/*
 * Declares the suspending contract through which callers read and change loyalty-program and
 * cashback data, so every member must be called from a coroutine or another suspend function. Most
 * members return models from the loyalty domain package. A few return a plain String or nothing,
 * one returns Any, and acceptConditionsNationalKb returns BaseConfirm from the confirm package.
 * The interface holds no state and declares no required order of calls.
 */
package com.example.data.facade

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

interface LoyaltyProgramsDataStore {
    suspend fun getLoyaltyPrograms(): LoyaltyProgram
    suspend fun getVygodaPoints(): LoyaltyProgramVygodaPoints
    suspend fun getBoltData(): BoltData
    suspend fun getCashbackWithdrawalHistory(): List<CashbackWithdrawalHistory>
    suspend fun getCashbackCategoriesHistory(): List<CashbackCategoriesHistory>
    /**
     * Categories go in as strings here but as integers in setClientCashbackCategories, so a caller
     * moving values between the two calls must convert them itself.
     */
    suspend fun getClientCashbackStatements(categories: List<String>): ClientCashbackStatements
    suspend fun setClientCashbackCategories(categories: ArrayList<Int>): CashBackInfoModel
    suspend fun setOptions(id: String, optionsId: String, isActive: Boolean): CashBackSetOptions
    suspend fun getDetails(id: String): CashBackDetails
    suspend fun getAtbData(): AtbDataModel
    /**
     * Both month and year are nullable, so either may be left out; what an omitted value selects
     * is left to the implementation.
     */
    suspend fun getAtbHistory(month: Int?, year: Int?): AtbCategoriesModel
    /**
     * Returns the same AtbDataModel type as getAtbData and getMadeUaRanking, so that one model
     * class must hold all three results.
     */
    suspend fun getCashbackRanking(): AtbDataModel
    suspend fun getInfoYIP(): CashBackYip
    suspend fun getMadeUaRanking(): AtbDataModel
    suspend fun getMadeUaConfirmText(): String
    suspend fun setAcceptConditionsMadeInUkraine(choice: Boolean)
    /**
     * Declared as Any, so callers get no typed result and must cast it or ignore it.
     */
    suspend fun clientAcceptConditions(): Any
    /**
     * All three arguments are strings, which the compiler cannot tell apart, so keep the order
     * hashPan, cbType, action.
     */
    suspend fun payoutCashback(
        hashPan: String,
        cbType: String?,
        action: String,
    ): CashbackPayoutModel
    /**
     * Confirm and cancel take the same paymentId; a missing text comes back as an empty string.
     */
    suspend fun confirmCashbackPay(paymentId: String): String
    suspend fun cancelCashbackPay(paymentId: String): String
    suspend fun activateSweetTv()
    suspend fun acceptConditionsNationalKb(confirmRef: String?): BaseConfirm
}
