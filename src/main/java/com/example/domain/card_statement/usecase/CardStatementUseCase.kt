/*
 * Declares the domain contract for card statement work: single transactions and whole statements,
 * a locally stored statement list and its hashtags, balance, communications, the transaction
 * dictionary, card limits, cancel-payment checks and receipts. Some calls are suspend functions
 * for coroutine callers and the rest return RxJava Single or Completable for reactive chains, so a
 * caller must use the matching style. Several names are overloaded and are told apart only by
 * parameter count or type.
 */
package com.example.domain.card_statement.usecase

import com.example.domain.card_statement.model.CardStatementModel
import com.example.domain.card_statement.model.CheckCancelPaymentModel
import com.example.domain.card_statement.model.CommunicationCounter
import com.example.domain.card_statement.model.CommunicationDataModel
import com.example.domain.card_statement.model.CommunicationsListModel
import com.example.domain.card_statement.model.GetCardStatementModel
import com.example.domain.card_statement.model.GetCheckModel
import com.example.domain.card_statement.model.TransactionModel
import com.example.domain.card_statement.model.UpdatedBalanceModel
import com.example.domain.commonwallet.model.GetTransactionDictionaryModel
import com.example.domain.commonwallet.model.NewCardLimitModel
import com.example.domain.commonwallet.model.SetTransactionModel
import io.reactivex.Completable
import io.reactivex.Single

interface CardStatementUseCase {

    /**
     * Two-argument overload; the overload at the typePeriod line takes a third argument, and
     * callers that pass only two values always bind here.
     */
    suspend fun getTransactionById(hashPan: String?, transitionId: Long?): TransactionModel
    suspend fun checkCancelPayment(transactionId: String?, beatlesId: String?, transactionTime: String?): CheckCancelPaymentModel
    suspend fun statementCancelPayment(transactionId: String?, beatlesId: String?, transactionTime: String?)

    /**
     * Overloaded with the next line by parameter type: a plain String id yields one
     * TransactionModel, while a GetCardStatementModel request yields a whole CardStatementModel.
     */
    fun getCardStatement(id: String): Single<TransactionModel>
    fun getCardStatement(getCardStatementModel: GetCardStatementModel): Single<CardStatementModel>

    /**
     * Takes the same login, cardNumber, dateTimeLong and globalCardNumber key as
     * deleteCachedItemsSince, plus the statements to store.
     */
    fun insertAndDeleteInTransaction(
        statements: List<TransactionModel>,
        login: String?,
        cardNumber: Long,
        dateTimeLong: Long,
        globalCardNumber: Long
    ): Completable

    fun updateItem(statement: TransactionModel): Completable
    /**
     * Differs from the next overload only in the second parameter: a Long cardNumber selects this
     * one and a String hashPan selects the next.
     */
    fun getCardStatementFromDB(login: String?, cardNumber: Long, globalCardNumber: Long): Single<List<TransactionModel>>
    fun getCardStatementFromDB(login: String?, hashPan: String, globalCardNumber: Long): Single<List<TransactionModel>>
    fun deleteCachedItemsSince(login: String?, cardNumber: Long, dateTimeLong: Long, globalCardNumber: Long): Completable
    fun deleteItem(statement: TransactionModel): Completable

    fun updateOrInsertTag(id: String, tag: String): Completable
    fun getHashtagsFromDB(): Single<List<String>>

    /**
     * hashPan is required here, while pan and fromPush may be null.
     */
    fun getBalance(hashPan: String, pan: String?, fromPush: Boolean?): Single<UpdatedBalanceModel>

    fun setTransactions(
        transactionId: String,
        dateTime: String,
        description: String?,
        hashPan: String
    ): Single<SetTransactionModel>

    fun updateCommunication(id: String?, action: String): Completable
    suspend fun getCommunicationsCounter(): CommunicationCounter
    fun getCommunication(id: String, theme: String): Single<CommunicationDataModel>
    fun getCommunications(clientId: String, offset: String, wordSearch: String?): Single<CommunicationsListModel>

    suspend fun getTransactionDictionary(action: String?): GetTransactionDictionaryModel

    suspend fun getTransactionById(hashPan: String?, transitionId: Long?, typePeriod: String?): TransactionModel

    suspend fun getNewCardLimit(hashPan: String?): NewCardLimitModel
    /**
     * The flag is a plain Int, so the interface does not limit which values are allowed.
     */
    suspend fun switchNewCardLimit(flag: Int, hashPan: String?)
    suspend fun changeNewInternetLimit(amount: String?, hashPan: String?)

    suspend fun getCheck(idRef: String?, transactionId: String?, sid: String?, lang: String?): GetCheckModel
    suspend fun getTransactionReceiptLink(idEarch: String?): String
}
