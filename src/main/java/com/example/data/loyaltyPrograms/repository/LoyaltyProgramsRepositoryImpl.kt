/*
 * Implements the domain LoyaltyProgramsRepository by handing every call, with its arguments
 * unchanged, to the one injected LoyaltyProgramsDataStore and returning that call's result, if
 * any, as is. Nothing here caches, maps or validates, so any exception thrown by the data store
 * reaches the caller directly. Nullable arguments such as cbType, month, year and confirmRef are
 * passed on as null rather than replaced. All methods are suspend functions and must run inside a
 * coroutine. The class keeps no state besides the data store reference, so it adds no required
 * call order of its own.
 */
package com.example.data.loyaltyPrograms.repository

import com.example.data.facade.LoyaltyProgramsDataStore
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
import com.example.domain.loyaltyPrograms.repository.LoyaltyProgramsRepository

class LoyaltyProgramsRepositoryImpl(
    private val loyaltyProgramsDataStore: LoyaltyProgramsDataStore
) : LoyaltyProgramsRepository {

    override suspend fun getLoyaltyPrograms(): LoyaltyProgram {
        return loyaltyProgramsDataStore.getLoyaltyPrograms()
    }

    override suspend fun getVygodaPoints(): LoyaltyProgramVygodaPoints {
        return loyaltyProgramsDataStore.getVygodaPoints()
    }

    /**
     * The result is typed Any, so callers have to cast or ignore whatever the data store returns.
     */
    override suspend fun clientAcceptConditions(): Any {
        return loyaltyProgramsDataStore.clientAcceptConditions()
    }

    /**
     * The same ArrayList reference is passed on; this method makes no copy, so changing the list
     * while the call is suspended is visible to the data store.
     */
    override suspend fun setClientCashbackCategories(categories: ArrayList<Int>): CashBackInfoModel {
        return loyaltyProgramsDataStore.setClientCashbackCategories(categories)
    }

    /**
     * A null cbType is forwarded as null; hashPan and action must be non-null.
     */
    override suspend fun payoutCashback(hashPan: String, cbType: String?, action: String): CashbackPayoutModel {
        return loyaltyProgramsDataStore.payoutCashback(hashPan, cbType, action)
    }

    override suspend fun getDetails(id: String): CashBackDetails {
        return loyaltyProgramsDataStore.getDetails(id)
    }

    override suspend fun setOptions(id: String, optionsId: String, isActive: Boolean): CashBackSetOptions {
        return loyaltyProgramsDataStore.setOptions(id, optionsId, isActive)
    }

    override suspend fun getInfoYIP(): CashBackYip {
        return loyaltyProgramsDataStore.getInfoYIP()
    }

    override suspend fun getAtbData(): AtbDataModel {
        return loyaltyProgramsDataStore.getAtbData()
    }

    /**
     * Month and year are forwarded independently, so one may be null while the other is set; no
     * pairing or range check happens here.
     */
    override suspend fun getAtbHistory(month: Int?, year: Int?): AtbCategoriesModel {
        return loyaltyProgramsDataStore.getAtbHistory(month, year)
    }

    /**
     * Confirm and cancel both take only the payment id and return the data store's String result
     * without interpreting it.
     */
    override suspend fun confirmCashbackPay(paymentId: String): String {
        return loyaltyProgramsDataStore.confirmCashbackPay(paymentId)
    }

    override suspend fun cancelCashbackPay(paymentId: String): String {
        return loyaltyProgramsDataStore.cancelCashbackPay(paymentId)
    }

    override suspend fun getCashbackCategoriesHistory(): List<CashbackCategoriesHistory> {
        return loyaltyProgramsDataStore.getCashbackCategoriesHistory()
    }

    override suspend fun getCashbackWithdrawalHistory(): List<CashbackWithdrawalHistory> {
        return loyaltyProgramsDataStore.getCashbackWithdrawalHistory()
    }

    override suspend fun getClientCashbackStatements(categories: List<String>): ClientCashbackStatements {
        return loyaltyProgramsDataStore.getClientCashbackStatements(categories)
    }

    /**
     * Returns the same AtbDataModel type as getAtbData and getMadeUaRanking, so one model serves
     * all three screens' data.
     */
    override suspend fun getCashbackRanking(): AtbDataModel {
        return loyaltyProgramsDataStore.getCashbackRanking()
    }

    /**
     * Returns nothing; the choice flag is forwarded as is, whether true or false.
     */
    override suspend fun setAcceptConditionsMadeInUkraine(choice: Boolean) {
        loyaltyProgramsDataStore.setAcceptConditionsMadeInUkraine(choice)
    }

    override suspend fun getMadeUaRanking(): AtbDataModel {
        return loyaltyProgramsDataStore.getMadeUaRanking()
    }

    override suspend fun getMadeUaConfirmText(): String {
        return loyaltyProgramsDataStore.getMadeUaConfirmText()
    }

    /**
     * A null confirmRef is passed through, and the BaseConfirm result is returned unchanged.
     */
    override suspend fun acceptConditionsNationalKb(confirmRef: String?): BaseConfirm {
        return loyaltyProgramsDataStore.acceptConditionsNationalKb(confirmRef)
    }

    override suspend fun getBoltData(): BoltData {
        return loyaltyProgramsDataStore.getBoltData()
    }

    /**
     * Returns Unit, so success is known only because no exception was thrown.
     */
    override suspend fun activateSweetTv() {
        loyaltyProgramsDataStore.activateSweetTv()
    }

}
