package com.example.data.card_statement.repository

import com.example.data.facade.CardStatementDataStore
import com.example.domain.card_statement.model.CardStatementModel
import com.example.domain.card_statement.model.CheckCancelPaymentModel
import com.example.domain.card_statement.model.CommunicationCounter
import com.example.domain.card_statement.model.CommunicationDataModel
import com.example.domain.card_statement.model.CommunicationsListModel
import com.example.domain.card_statement.model.GetCardStatementModel
import com.example.domain.card_statement.model.GetCheckModel
import com.example.domain.card_statement.model.TransactionModel
import com.example.domain.card_statement.model.UpdatedBalanceModel
import com.example.domain.card_statement.repository.CardStatementRepository
import com.example.domain.commonwallet.model.GetTransactionDictionaryModel
import com.example.domain.commonwallet.model.NewCardLimitModel
import com.example.domain.commonwallet.model.SetTransactionModel

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Every method hands its arguments to dataStore unchanged and returns its result, so any caching,
 * mapping, null handling or error handling lives in the data store. Rx results stay lazy until
 * subscribed, and suspend calls rethrow whatever the data store throws.
 */
class CardStatementRepositoryImpl(private val dataStore: CardStatementDataStore) :
    CardStatementRepository {

    /**
     * This overload takes a GetCardStatementModel and yields a whole CardStatementModel, while the
     * id overload below yields a single TransactionModel.
     */
    override fun getCardStatement(model: GetCardStatementModel): Single<CardStatementModel> =
        dataStore.getCardStatement(model)

    override fun getCardStatement(id: String?): Single<TransactionModel> =
        dataStore.getCardStatement(id)

    /**
     * The three-argument overload further down also forwards typePeriod, and null arguments are
     * passed through as is.
     */
    override suspend fun getTransactionById(hashPan: String?, transitionId: Long?): TransactionModel =
        dataStore.getTransactionById(hashPan, transitionId)

    override suspend fun checkCancelPayment(
        transactionId: String?,
        beatlesId: String?,
        transactionTime: String?
    ): CheckCancelPaymentModel = dataStore.checkCancelPayment(transactionId,
        beatlesId,
        transactionTime)

    override suspend fun statementCancelPayment(
        transactionId: String?,
        beatlesId: String?,
        transactionTime: String?
    ) {
        // Nothing is returned, so a failure shows up only as an exception from the data store.
        dataStore.statementCancelPayment(transactionId,
            beatlesId,
            transactionTime)
    }

    /**
     * Insert and delete are made in one call, and this class does not split them, so whether they
     * apply atomically depends on the data store.
     */
    override fun insertAndDeleteInTransaction(
        statements: List<TransactionModel>,
        login: String?,
        cardNumber: Long,
        dateTimeLong: Long,
        globalCardNumber: Long
    ): Completable =
        dataStore.insertAndDeleteInTransaction(statements, login, cardNumber, dateTimeLong, globalCardNumber)

    /**
     * This lookup of cached rows is keyed by the numeric cardNumber, and the overload below keys
     * by hashPan instead.
     */
    override fun getCardStatementFromDB(
        login: String?,
        cardNumber: Long,
        globalCardNumber: Long
    ): Single<List<TransactionModel>> =
        dataStore.getCardStatementFromDB(login, cardNumber, globalCardNumber)

    override fun getCardStatementFromDB(
        login: String?,
        hashPan: String,
        globalCardNumber: Long
    ): Single<List<TransactionModel>> = dataStore.getCardStatementFromDB(login, hashPan, globalCardNumber)

    override fun updateItem(statement: TransactionModel): Completable =
        dataStore.updateItem(statement)

    override fun deleteItem(statement: TransactionModel): Completable =
        dataStore.deleteItem(statement)

    /**
     * The data store decides which cached rows dateTimeLong selects and what unit it is in.
     */
    override fun deleteCachedItemsSince(
        login: String?,
        cardNumber: Long,
        dateTimeLong: Long,
        globalCardNumber: Long
    ): Completable =
        dataStore.deleteCachedItemsSince(login, cardNumber, dateTimeLong, globalCardNumber)

    override fun getBalance(
        hashPan: String,
        pan: String?,
        fromPush: Boolean?
    ): Single<UpdatedBalanceModel> = dataStore.getBalance(hashPan, pan, fromPush)

    override fun setTransactions(
        transactionId: String,
        dateTime: String,
        description: String?,
        hashPan: String
    ): Single<SetTransactionModel> =
        dataStore.setTransactions(transactionId, dateTime, description, hashPan)

    override fun getCommunications(
        clientId: String,
        offset: String,
        wordSearch: String?
    ): Single<CommunicationsListModel> = dataStore.getCommunications(clientId, offset, wordSearch)

    override fun updateCommunication(
        id: String?,
        action: String
    ): Completable = dataStore.updateCommunication(id, action)

    override suspend fun getCommunicationsCounter(): CommunicationCounter {
        return dataStore.getCommunicationsCounter()
    }

    override fun getCommunication(
        id: String,
        theme: String
    ): Single<CommunicationDataModel> = dataStore.getCommunication(id, theme)

    override suspend fun getTransactionDictionary(action: String?): GetTransactionDictionaryModel {
        return dataStore.getTransactionDictionary(action)
    }

    override suspend fun getTransactionById(hashPan: String?, transitionId: Long?, typePeriod: String?): TransactionModel {
        return dataStore.getTransactionById(hashPan, transitionId, typePeriod)
    }

    override suspend fun getNewCardLimit(hashPan: String?): NewCardLimitModel {
        return dataStore.getNewCardLimit(hashPan)
    }

    /**
     * flag is passed on unchecked, and the return here only yields Unit.
     */
    override suspend fun switchNewCardLimit(flag: Int, hashPan: String?) {
        return dataStore.switchNewCardLimit(flag, hashPan)
    }

    override suspend fun changeNewInternetLimit(amount: String?, hashPan: String?) {
        return dataStore.changeNewInternetLimit(amount, hashPan)
    }

    override fun getHashtagsFromDB(): Single<List<String>> = dataStore.getHashtagsFromDB()

    override fun updateOrInsertTag(id: String, tag: String): Completable =
        dataStore.updateOrInsertTag(id, tag)

    override suspend fun getCheck(idRef: String?, transactionId: String?, sid: String?, lang: String?): GetCheckModel {
        return dataStore.getCheck(idRef, transactionId, sid, lang)
    }

    /**
     * The result is declared as a non-null String, so the data store must either supply a value or
     * throw.
     */
    override suspend fun getTransactionReceiptLink(idEarch: String?): String {
        return dataStore.getTransactionReceiptLink(idEarch)
    }

}
