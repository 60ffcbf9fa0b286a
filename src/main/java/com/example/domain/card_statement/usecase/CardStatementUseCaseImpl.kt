/*
 * Implements CardStatementUseCase by passing every call, with its arguments unchanged, to the
 * injected CardStatementRepository. This class does no caching, mapping, validation, threading or
 * error handling. Results, failures and scheduling therefore come entirely from the repository.
 * Suspend methods return whatever the repository call returns. Rx methods hand back the
 * repository's Single or Completable object directly, so any subscribing and scheduler choice is
 * left to the caller.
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
import com.example.domain.card_statement.repository.CardStatementRepository
import com.example.domain.commonwallet.model.GetTransactionDictionaryModel
import com.example.domain.commonwallet.model.NewCardLimitModel
import com.example.domain.commonwallet.model.SetTransactionModel
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The repository is supplied through the constructor and is the only state; this class never
 * replaces or wraps it.
 */
class CardStatementUseCaseImpl(
    private val repository: CardStatementRepository,
) : CardStatementUseCase {
    /**
     * Null hashPan or transitionId values are passed through without checks; how the repository
     * treats them decides the outcome.
     */
    override suspend fun getTransactionById(hashPan: String?, transitionId: Long?): TransactionModel {
        return repository.getTransactionById(hashPan, transitionId)
    }

    override suspend fun checkCancelPayment(
        transactionId: String?,
        beatlesId: String?,
        transactionTime: String?
    ): CheckCancelPaymentModel {
        // All three nullable strings go to the repository in the same order they arrive, so
        // callers must keep transactionId, beatlesId and transactionTime in that order.
        return repository.checkCancelPayment(transactionId, beatlesId, transactionTime)
    }

    /**
     * Returns Unit once the repository call returns, and any exception it throws reaches the
     * caller unchanged.
     */
    override suspend fun statementCancelPayment(transactionId: String?, beatlesId: String?, transactionTime: String?) {
        repository.statementCancelPayment(transactionId, beatlesId, transactionTime)
    }


    /**
     * The request model overload; the String-id overload on the next line yields one
     * TransactionModel instead.
     */
    override fun getCardStatement(getCardStatementModel: GetCardStatementModel): Single<CardStatementModel> = repository.getCardStatement(getCardStatementModel)
    override fun getCardStatement(id: String): Single<TransactionModel> = repository.getCardStatement(id)
    override fun insertAndDeleteInTransaction(
        statements: List<TransactionModel>,
        login: String?,
        cardNumber: Long,
        dateTimeLong: Long,
        globalCardNumber: Long
    ): Completable {
        // cardNumber, dateTimeLong and globalCardNumber are all Long, so swapping two of them
        // still compiles; the order here must match the repository's signature.
        return repository.insertAndDeleteInTransaction(statements, login, cardNumber, dateTimeLong, globalCardNumber)
    }

    /**
     * Chosen when the second argument is a Long; the next line handles the String hashPan variant.
     */
    override fun getCardStatementFromDB(login: String?, cardNumber: Long, globalCardNumber: Long): Single<List<TransactionModel>> = repository.getCardStatementFromDB(login, cardNumber, globalCardNumber)
    override fun getCardStatementFromDB(login: String?, hashPan: String, globalCardNumber: Long): Single<List<TransactionModel>> = repository.getCardStatementFromDB(login, hashPan, globalCardNumber)
    override fun updateItem(statement: TransactionModel): Completable =
        repository.updateItem(statement)
    override fun deleteItem(statement: TransactionModel): Completable =
        repository.deleteItem(statement)
    /**
     * The same three Long parameters appear in the same order as in insertAndDeleteInTransaction,
     * so a reordering mistake would compile without complaint.
     */
    override fun deleteCachedItemsSince(
        login: String?,
        cardNumber: Long,
        dateTimeLong: Long,
        globalCardNumber: Long
    ): Completable =
        repository.deleteCachedItemsSince(login, cardNumber, dateTimeLong, globalCardNumber)
    /**
     * Returns the repository's Single directly, so nothing happens here until the caller
     * subscribes.
     */
    override fun getBalance(hashPan: String, pan: String?, fromPush: Boolean?): Single<UpdatedBalanceModel> =
        repository.getBalance(hashPan, pan, fromPush)
    /**
     * Only description may be null; the other three strings are non-null by type.
     */
    override fun setTransactions(
        transactionId: String,
        dateTime: String,
        description: String?,
        hashPan: String
    ): Single<SetTransactionModel> =
        repository.setTransactions(transactionId, dateTime, description, hashPan)

    /**
     * id may be null while action may not, matching the interface.
     */
    override fun updateCommunication(id: String?, action: String): Completable =
        repository.updateCommunication(id, action)
    /**
     * This suspend call has no Rx counterpart in the contract.
     */
    override suspend fun getCommunicationsCounter(): CommunicationCounter = repository.getCommunicationsCounter()
    override fun getCommunication(id: String, theme: String): Single<CommunicationDataModel> =
        repository.getCommunication(id, theme)
    override fun getCommunications(
        clientId: String,
        offset: String,
        wordSearch: String?
    ): Single<CommunicationsListModel> =
        repository.getCommunications(clientId, offset, wordSearch)

    /**
     * A null action is forwarded unchanged.
     */
    override suspend fun getTransactionDictionary(action: String?): GetTransactionDictionaryModel = repository.getTransactionDictionary(action)

    /**
     * The three-argument overload; it adds typePeriod and otherwise forwards like the two-argument
     * version.
     */
    override suspend fun getTransactionById(
        hashPan: String?,
        transitionId: Long?,
        typePeriod: String?
    ): TransactionModel =
        repository.getTransactionById(hashPan, transitionId, typePeriod)

    /**
     * Reads the limit model; the next two methods change it and return nothing.
     */
    override suspend fun getNewCardLimit(hashPan: String?): NewCardLimitModel {
        return repository.getNewCardLimit(hashPan)
    }

    /**
     * flag is passed on without range checks.
     */
    override suspend fun switchNewCardLimit(flag: Int, hashPan: String?) {
        repository.switchNewCardLimit(flag, hashPan)
    }

    /**
     * amount stays a nullable String, and no parsing happens here.
     */
    override suspend fun changeNewInternetLimit(amount: String?, hashPan: String?) {
        repository.changeNewInternetLimit(amount, hashPan)
    }

    /**
     * Hashtags come back from the repository's Single with no filtering or sorting.
     */
    override fun getHashtagsFromDB(): Single<List<String>> = repository.getHashtagsFromDB()

    /**
     * Returns the repository's Completable directly.
     */
    override fun updateOrInsertTag(id: String, tag: String): Completable {
        return repository.updateOrInsertTag(id, tag)
    }

    /**
     * All four parameters are String?, so swapping idRef, transactionId, sid or lang still
     * compiles; the order must match the repository's.
     */
    override suspend fun getCheck(
        idRef: String?,
        transactionId: String?,
        sid: String?,
        lang: String?
    ): GetCheckModel {
        return repository.getCheck(idRef, transactionId, sid, lang)
    }

    /**
     * The nullable idEarch is forwarded, and the result is typed non-null.
     */
    override suspend fun getTransactionReceiptLink(idEarch: String?): String {
        return repository.getTransactionReceiptLink(idEarch)
    }
}
