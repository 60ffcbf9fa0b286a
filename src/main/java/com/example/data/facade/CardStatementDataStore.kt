/*
 * Declares the data contract for card statements, single transactions, receipts, payment
 * cancellation, card limits and client communications. Some methods return RxJava Single or
 * Completable values and the rest are suspend functions, so how a caller invokes a method depends
 * on its signature. Cached transaction lists are keyed by login, card number and global card
 * number. The write side pairs a plain delete-since operation with a combined insert-and-delete
 * that uses the same key plus a dateTimeLong cutoff.
 */
package com.example.data.facade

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

interface CardStatementDataStore {

    fun getCardStatement(
        model: GetCardStatementModel
    ): Single<CardStatementModel>

    /**
     * Uses the same key as insertAndDeleteInTransaction but takes no rows; login is nullable here
     * and in both getCardStatementFromDB readers.
     */
    fun deleteCachedItemsSince(
        login: String?,
        cardNumber: Long,
        dateTimeLong: Long,
        globalCardNumber: Long
    ): Completable

    /**
     * Takes the rows to write together with the full key of deleteCachedItemsSince, so one call
     * carries both the new rows and the bounds of what is removed.
     */
    fun insertAndDeleteInTransaction(
        statements: List<TransactionModel>,
        login: String?,
        cardNumber: Long,
        dateTimeLong: Long,
        globalCardNumber: Long
    ): Completable

    /**
     * Like the other Completable writes, this reports only completion or an error signal and
     * carries no result.
     */
    fun updateOrInsertTag(id: String, tag: String): Completable

    fun updateItem(statement: TransactionModel): Completable

    /**
     * One of two getCardStatementFromDB overloads: this one selects by numeric cardNumber and the
     * other by a hashPan string, and each emits the whole list at once.
     */
    fun getCardStatementFromDB(
        login: String?,
        cardNumber: Long,
        globalCardNumber: Long
    ): Single<List<TransactionModel>>

    fun getBalance(
        hashPan: String,
        pan: String?,
        fromPush: Boolean?
    ): Single<UpdatedBalanceModel>

    /**
     * All arguments are nullable but the result is non-null, so a missing transaction cannot come
     * back as null and must be reported by throwing or by some non-null model.
     */
    suspend fun getTransactionById(
        hashPan: String?,
        transitionId: Long?,
        typePeriod: String?
    ): TransactionModel

    /**
     * Same lookup without typePeriod.
     */
    suspend fun getTransactionById(hashPan: String?, transitionId: Long?): TransactionModel

    fun setTransactions(
        transactionId: String,
        dateTime: String,
        description: String?,
        hashPan: String
    ): Single<SetTransactionModel>

    /**
     * Shares its name with the GetCardStatementModel variant, but looks up one TransactionModel by
     * string id instead of returning a CardStatementModel.
     */
    fun getCardStatement(id: String): Single<TransactionModel>

    fun deleteItem(statement: TransactionModel): Completable

    fun getHashtagsFromDB(): Single<List<String>>

    fun getCardStatementFromDB(
        login: String?,
        hashPan: String,
        globalCardNumber: Long
    ): Single<List<TransactionModel>>

    suspend fun getCheck(
        idRef: String?,
        transactionId: String?,
        sid: String?,
        lang: String?
    ): GetCheckModel

    suspend fun getNewCardLimit(hashPan: String?): NewCardLimitModel

    suspend fun switchNewCardLimit(flag: Int, hashPan: String?)

    suspend fun changeNewInternetLimit(amount: String?, hashPan: String?)

    suspend fun getTransactionDictionary(action: String?): GetTransactionDictionaryModel

    suspend fun getTransactionReceiptLink(idEarch: String?): String

    /**
     * checkCancelPayment and statementCancelPayment take the same three nullable values; the check
     * returns a model and the statement returns Unit, so both calls can be made with the same
     * values.
     */
    suspend fun checkCancelPayment(transactionId: String?, beatlesId: String?, transactionTime: String?): CheckCancelPaymentModel

    suspend fun statementCancelPayment(transactionId: String?, beatlesId: String?, transactionTime: String?)

    /**
     * The offset is passed as a String, and wordSearch may be null.
     */
    fun getCommunications(clientId: String, offset: String, wordSearch: String?): Single<CommunicationsListModel>

    fun getCommunication(id: String, theme: String): Single<CommunicationDataModel>

    suspend fun getCommunicationsCounter(): CommunicationCounter

    fun updateCommunication(id: String?, action: String?): Completable
}
