/*
 * Implements the loyalty-program data store by turning each operation into a single call on
 * LoyaltyProgramsApi and converting the reply into a domain model through the conversion extension
 * functions. Every request model is wrapped in BaseRequest before sending. Many requests also
 * carry an action string from the companion constants, and that string picks the server operation.
 * One endpoint, getAtbData, therefore serves three different datasets. The only state is the
 * injected API, so the methods are independent and need no call order. Where the reply may lack
 * text or a list, the result is turned into an empty string or an empty list.
 */
package com.example.data.loyaltyPrograms.datastore

import com.example.data.base.BaseRequest
import com.example.data.convertions.toCashBackDetails
import com.example.data.convertions.toCashBackSetOptions
import com.example.data.convertions.toCashBackYip
import com.example.data.convertions.toDomain
import com.example.data.facade.LoyaltyProgramsDataStore
import com.example.data.loyaltyPrograms.api.LoyaltyProgramsApi
import com.example.data.loyaltyPrograms.model.request.AcceptConditionsMadeInUkraineRequest
import com.example.data.loyaltyPrograms.model.request.ActivateSweetTvRequest
import com.example.data.loyaltyPrograms.model.request.BoltDataRequest
import com.example.data.loyaltyPrograms.model.request.CashBackDetailsRequest
import com.example.data.loyaltyPrograms.model.request.CashBackGetYipRequest
import com.example.data.loyaltyPrograms.model.request.CashBackSetOffOptionsRequest
import com.example.data.loyaltyPrograms.model.request.CashBackSetOptionsRequest
import com.example.data.loyaltyPrograms.model.request.CashbackCategoriesHistoryRequest
import com.example.data.loyaltyPrograms.model.request.CashbackPayoutActionRequest
import com.example.data.loyaltyPrograms.model.request.CashbackPayoutRequest
import com.example.data.loyaltyPrograms.model.request.CashbackSelectCategoriesRequest
import com.example.data.loyaltyPrograms.model.request.ClientAcceptConditionsRequest
import com.example.data.loyaltyPrograms.model.request.ClientCashbackStatementsRequest
import com.example.data.loyaltyPrograms.model.request.LoyaltyProgramAtbHistoryRequest
import com.example.data.loyaltyPrograms.model.request.LoyaltyProgramAtbRequest
import com.example.data.loyaltyPrograms.model.request.LoyaltyProgramRequest
import com.example.data.loyaltyPrograms.model.request.LoyaltyProgramVygodaPointsRequest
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

/**
 * Holds only the API reference and caches nothing, so every call goes to the network and any
 * exception from the API reaches the caller unchanged.
 */
class LoyaltyProgramsDataStoreImpl (
    private val loyaltyProgramsApi: LoyaltyProgramsApi,
) : LoyaltyProgramsDataStore {

    /**
     * Sends confirmRef as null and leaves the other request field at its default, which gives a
     * plain fetch with no confirmation reference.
     */
    override suspend fun getLoyaltyPrograms(): LoyaltyProgram {
        val loyaltyPrograms = loyaltyProgramsApi.getLoyaltyPrograms(
            requestBody = BaseRequest(LoyaltyProgramRequest(confirmRef = null))
        )

        return loyaltyPrograms.toDomain()
    }

    override suspend fun getVygodaPoints(): LoyaltyProgramVygodaPoints {
        val loyaltyPrograms = loyaltyProgramsApi.getVygodaPoints(
            requestBody = BaseRequest(LoyaltyProgramVygodaPointsRequest())
        )

        return loyaltyPrograms.toDomain()
    }

    /**
     * Returns the API result as Any, with no conversion, so callers get the raw response object
     * rather than a domain type.
     */
    override suspend fun clientAcceptConditions(): Any {
        return loyaltyProgramsApi.clientAcceptConditions(
            requestBody = BaseRequest(ClientAcceptConditionsRequest())
        )
    }

    /**
     * The category ids are forwarded unchanged; an empty list is sent as is and is not rejected
     * here.
     */
    override suspend fun setClientCashbackCategories(categories: ArrayList<Int>): CashBackInfoModel {
        val categoryResponse = loyaltyProgramsApi.setClientCashbackCategories(
            requestBody = BaseRequest(CashbackSelectCategoriesRequest(categories = categories))
        )

        return categoryResponse.toDomain()
    }

    /**
     * The arguments are passed to CashbackPayoutRequest by position, so their order must match its
     * constructor; a null cbType is forwarded as null.
     */
    override suspend fun payoutCashback(
        hashPan: String,
        cbType: String?,
        action: String
    ): CashbackPayoutModel {
        return loyaltyProgramsApi.payoutCashback(
            requestBody = BaseRequest(CashbackPayoutRequest(hashPan, cbType, action))
        ).toDomain()
    }

    override suspend fun getDetails(id: String): CashBackDetails {
        val response = loyaltyProgramsApi.getDetails(
            requestBody = BaseRequest(CashBackDetailsRequest(id))
        )
        return response.toCashBackDetails()
    }

    /**
     * isActive chooses the endpoint. For true, setOptions is called with id, optionsId and true.
     * For false, setOffOptions is called with only id and false, and optionsId is dropped. Both
     * replies must convert through toCashBackSetOptions.
     */
    override suspend fun setOptions(
        id: String,
        optionsId: String,
        isActive: Boolean
    ): CashBackSetOptions {
        val response = if (isActive) loyaltyProgramsApi.setOptions(BaseRequest(CashBackSetOptionsRequest(id,
            optionsId,isActive)))
        else loyaltyProgramsApi.setOffOptions(BaseRequest(CashBackSetOffOptionsRequest(id,isActive)))
        return response.toCashBackSetOptions()
    }

    override suspend fun getInfoYIP(): CashBackYip {
        return loyaltyProgramsApi.getInfoYIP(
            requestBody = BaseRequest(CashBackGetYipRequest())
        ).toCashBackYip()
    }

    /**
     * Uses the shared getAtbData endpoint; only the action constant here separates this call from
     * the cashback and Made-in-Ukraine ranking calls below.
     */
    override suspend fun getAtbData(): AtbDataModel {
        return loyaltyProgramsApi.getAtbData(
            requestBody = BaseRequest(LoyaltyProgramAtbRequest(ATB_ACTION_ATB_DATA))
        ).toDomain()
    }

    /**
     * Null month or year values are sent as nulls in the request and are not replaced here.
     */
    override suspend fun getAtbHistory(month: Int?, year: Int?): AtbCategoriesModel {
        return loyaltyProgramsApi.getAtbHistory(
            requestBody = BaseRequest(LoyaltyProgramAtbHistoryRequest(month = month, year = year))
        ).toDomain()
    }

    /**
     * Confirm and cancel share the cashbackPayoutAction endpoint and differ only in the action
     * constant. A missing text in the reply becomes an empty string.
     */
    override suspend fun confirmCashbackPay(paymentId: String): String {
        return loyaltyProgramsApi.cashbackPayoutAction(
            requestBody = BaseRequest(CashbackPayoutActionRequest(paymentId, ACTION_CASHBACK_PAYOUT_CONFIRM))
        ).text.orEmpty()
    }

    override suspend fun cancelCashbackPay(paymentId: String): String {
        return loyaltyProgramsApi.cashbackPayoutAction(
            requestBody = BaseRequest(CashbackPayoutActionRequest(paymentId, ACTION_CASHBACK_PAYOUT_CANCEL))
        ).text.orEmpty()
    }

    override suspend fun getCashbackCategoriesHistory(): List<CashbackCategoriesHistory> {
        return loyaltyProgramsApi.getCashbackCategoriesHistory(
            requestBody = BaseRequest(CashbackCategoriesHistoryRequest(CASHBACK_ACTION_CATEGORIES_HISTORY))
        ).map { it.toDomain() }
    }

    /**
     * Reuses CashbackCategoriesHistoryRequest with the withdrawal action. The safe call with
     * orEmpty turns a null reply into an empty list instead of throwing.
     */
    override suspend fun getCashbackWithdrawalHistory(): List<CashbackWithdrawalHistory> {
        return loyaltyProgramsApi.getCashbackWithdrawalHistory(
            requestBody = BaseRequest(CashbackCategoriesHistoryRequest(CASHBACK_ACTION_WITHDRAWAL_HISTORY))
        )?.map { it.toDomain() }.orEmpty()
    }

    /**
     * The fixed action goes first and the categories second, matching the positional parameters of
     * ClientCashbackStatementsRequest.
     */
    override suspend fun getClientCashbackStatements(categories: List<String>): ClientCashbackStatements {
        return loyaltyProgramsApi.getClientCashbackStatements(
            requestBody = BaseRequest(
                ClientCashbackStatementsRequest(
                    GET_CLIENT_CASHBACK_STATEMENT_ACTION,
                    categories
                )
            )
        ).toDomain()
    }

    /**
     * Same endpoint and conversion as getAtbData. The ranking action makes the server return
     * ranking data, which is still parsed as AtbDataModel.
     */
    override suspend fun getCashbackRanking(): AtbDataModel {
        return loyaltyProgramsApi.getAtbData(
            requestBody = BaseRequest(LoyaltyProgramAtbRequest(ACTION_CASHBACK_RANKING))
        ).toDomain()
    }

    /**
     * A missing confirmText becomes an empty string, so callers cannot tell a blank text from an
     * absent one.
     */
    override suspend fun getMadeUaConfirmText(): String {
        return loyaltyProgramsApi.getMadeUaConfirmText(
            requestBody = BaseRequest(
                LoyaltyProgramRequest(ACTION_GET_CONFIRM_TEXT_MADEUA, null)
            )
        ).confirmText.orEmpty()
    }

    /**
     * Uses the same request type as getLoyaltyPrograms, but with an explicit action and the
     * caller's confirmRef, which may be null.
     */
    override suspend fun acceptConditionsNationalKb(confirmRef: String?): BaseConfirm {
        return loyaltyProgramsApi.acceptConditionsNationalKb(
            requestBody = BaseRequest(LoyaltyProgramRequest(ACTION_ACCEPT_CONDITIONS, confirmRef))
        ).toDomain()
    }

    /**
     * The boolean is mapped to one of two action strings: true sends the accept action and false
     * sends the decline action. The reply is discarded.
     */
    override suspend fun setAcceptConditionsMadeInUkraine(choice: Boolean) {
        loyaltyProgramsApi.setAcceptConditionsMadeInUkraine(
            requestBody = BaseRequest(
                AcceptConditionsMadeInUkraineRequest(
                    choice = if (choice) ACTION_ACCEPT_CONDITIONS_MADE_UA
                    else ACTION_DECLINE_CONDITIONS_MADE_UA
                )
            )
        )
    }

    /**
     * This request also goes through getAtbData, so the Made-in-Ukraine data must fit the
     * AtbDataModel conversion.
     */
    override suspend fun getMadeUaRanking(): AtbDataModel {
        return loyaltyProgramsApi.getAtbData(
            requestBody = BaseRequest(LoyaltyProgramAtbRequest(ACTION_MADE_UA_RANKING))
        ).toDomain()
    }

    override suspend fun getBoltData(): BoltData {
        val request = BaseRequest(BoltDataRequest())
        return loyaltyProgramsApi.getBoltData(
            requestBody = request
        ).toDomain()
    }

    /**
     * The reply is ignored, so the only failure signal is an exception thrown by the API call.
     */
    override suspend fun activateSweetTv() {
        loyaltyProgramsApi.activateSweetTv(
            requestBody = BaseRequest(ActivateSweetTvRequest())
        )
    }

    /**
     * These values are sent verbatim as request actions. Renaming a constant is harmless, but
     * changing its string changes which server operation is invoked.
     */
    companion object {
        private const val ATB_ACTION_ATB_DATA = "get_atb_data"
        private const val ACTION_CASHBACK_PAYOUT_CONFIRM = "confirm_cb_out"
        private const val ACTION_CASHBACK_PAYOUT_CANCEL = "cancel_cb_out"
        private const val CASHBACK_ACTION_CATEGORIES_HISTORY = "get_cashback_categories_history"
        private const val CASHBACK_ACTION_WITHDRAWAL_HISTORY = "get_cashback_withdrawal_history"
        private const val GET_CLIENT_CASHBACK_STATEMENT_ACTION = "getClientCashbackStatements"
        private const val ACTION_CASHBACK_RANKING = "get_cashback_ranking"
        private const val ACTION_GET_CONFIRM_TEXT_MADEUA = "get_confirm_text_national_kb"
        private const val ACTION_ACCEPT_CONDITIONS = "accept_conditions_national_kb"
        private const val ACTION_ACCEPT_CONDITIONS_MADE_UA = "acceptConditions"
        private const val ACTION_DECLINE_CONDITIONS_MADE_UA = "declineConditions"
        private const val ACTION_MADE_UA_RANKING = "get_made_in_ukraine_data"
    }
}
