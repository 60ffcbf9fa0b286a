/*
 * Declares the data access contract for card statements, balances, card limits, receipts,
 * communications and transaction tags. Some calls return RxJava Single or Completable, which do no
 * work until subscribed. The others are suspend functions, so they must be called from a
 * coroutine. Callers have to pick the matching style for each call.
 */
package com.example.domain.card_statement.repository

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

interface CardStatementRepository {
    /**
     * The two overloads differ only in the second parameter's type: a String hashPan or a Long
     * cardNumber selects the variant.
     */
    fun getCardStatementFromDB(login: String?, hashPan: String, globalCardNumber: Long): Single<List<TransactionModel>>
    fun getCardStatementFromDB(login: String?, cardNumber: Long, globalCardNumber: Long): Single<List<TransactionModel>>
    /**
     * Gives no value on success; errors come through the Completable's error signal.
     */
    fun insertAndDeleteInTransaction(statements: List<TransactionModel>, login: String?, cardNumber: Long, dateTimeLong: Long, globalCardNumber: Long): Completable
    /**
     * The model overload returns a whole CardStatementModel, while the String id overload returns
     * one TransactionModel.
     */
    fun getCardStatement(model: GetCardStatementModel): Single<CardStatementModel>
    fun getCardStatement(id: String): Single<TransactionModel>
    /**
     * hashPan is nullable here, unlike getBalance, where it is a required String.
     */
    suspend fun getNewCardLimit(hashPan: String?): NewCardLimitModel
    suspend fun switchNewCardLimit(flag: Int, hashPan: String?)
    suspend fun changeNewInternetLimit(amount: String?, hashPan: String?)
    fun getBalance(hashPan: String, pan: String?, fromPush: Boolean?): Single<UpdatedBalanceModel>
    suspend fun getTransactionReceiptLink(idEarch: String?): String
    fun updateItem(statement: TransactionModel): Completable
    fun deleteItem(statement: TransactionModel): Completable
    fun updateOrInsertTag(id: String, tag: String): Completable
    fun getHashtagsFromDB(): Single<List<String>>
    fun deleteCachedItemsSince(login: String?, cardNumber: Long, dateTimeLong: Long, globalCardNumber: Long): Completable
    fun getCommunications(clientId: String, offset: String, wordSearch: String?): Single<CommunicationsListModel>
    fun getCommunication(id: String, theme: String): Single<CommunicationDataModel>
    fun updateCommunication(id: String?, action: String): Completable
    /**
     * Takes no arguments, unlike the other communication calls, which need a client id or a
     * communication id.
     */
    suspend fun getCommunicationsCounter(): CommunicationCounter
    fun setTransactions(transactionId: String, dateTime: String, description: String?, hashPan: String): Single<SetTransactionModel>
    suspend fun getTransactionDictionary(action: String?): GetTransactionDictionaryModel
    suspend fun getCheck(idRef: String?, transactionId: String?, sid: String?, lang: String?): GetCheckModel
    suspend fun checkCancelPayment(transactionId: String?, beatlesId: String?, transactionTime: String?): CheckCancelPaymentModel
    suspend fun statementCancelPayment(transactionId: String?, beatlesId: String?, transactionTime: String?)
    /**
     * The second overload drops typePeriod; both return a single non-null TransactionModel.
     */
    suspend fun getTransactionById(hashPan: String?, transitionId: Long?, typePeriod: String?): TransactionModel
    suspend fun getTransactionById(hashPan: String?, transitionId: Long?): TransactionModel
}
