/*
 * Defines the loyalty-program operations that code above the data layer depends on. Its signatures
 * match LoyaltyProgramsRepository method for method, so LoyaltyProgramsUseCaseImpl can forward
 * each call unchanged. Every method is a suspend function, so callers need a coroutine scope. The
 * repository's getBoltData and activateSweetTv have no counterpart here, so code that holds only
 * this interface cannot reach them.
 */
package com.example.domain.loyaltyPrograms.usecase

import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.loyaltyPrograms.model.AtbCategoriesModel
import com.example.domain.loyaltyPrograms.model.AtbDataModel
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

interface LoyaltyProgramsUseCase {

    suspend fun getLoyaltyPrograms(): LoyaltyProgram
    suspend fun getVygodaPoints(): LoyaltyProgramVygodaPoints
    /**
     * Keeps the repository's Any return type, so the caller gets no typed result and must inspect
     * it before use.
     */
    suspend fun clientAcceptConditions(): Any
    suspend fun setClientCashbackCategories(categories: ArrayList<Int>): CashBackInfoModel
    suspend fun payoutCashback(hashPan: String, cbType: String?, action: String): CashbackPayoutModel
    suspend fun getDetails(id: String): CashBackDetails
    suspend fun setOptions(id: String, optionsId: String, isActive: Boolean): CashBackSetOptions
    suspend fun getInfoYIP(): CashBackYip
    suspend fun getAtbData(): AtbDataModel
    suspend fun getAtbHistory(month: Int?, year: Int?): AtbCategoriesModel
    suspend fun confirmCashbackPay(paymentId: String): String
    suspend fun cancelCashbackPay(paymentId: String): String
    suspend fun getCashbackCategoriesHistory(): List<CashbackCategoriesHistory>
    suspend fun getCashbackWithdrawalHistory(): List<CashbackWithdrawalHistory>
    suspend fun getClientCashbackStatements(categories: List<String>): ClientCashbackStatements
    suspend fun getCashbackRanking(): AtbDataModel
    /**
     * Returns Unit, so the only outcome the caller can see is whether the call returns normally or
     * throws.
     */
    suspend fun setAcceptConditionsMadeInUkraine(choice: Boolean)
    suspend fun getMadeUaRanking(): AtbDataModel
    suspend fun getMadeUaConfirmText(): String
    /**
     * confirmRef is nullable and is passed through as given. The result type BaseConfirm comes
     * from the shared confirm model package, not from the loyalty models.
     */
    suspend fun acceptConditionsNationalKb(confirmRef: String?): BaseConfirm

}
