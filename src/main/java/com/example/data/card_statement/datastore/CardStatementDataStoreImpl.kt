/*
 * Implements the card statement data store. It wraps each call's arguments in a BaseRequest around
 * a specific request object, sends it through one of two API interfaces, and maps the response to
 * a domain model with the conversion extension functions. Local reads and writes go through the
 * transaction and tag DAOs, converting between domain models and DB entities in both directions.
 * Fetching a statement page also stamps each transaction with the login and inserts the page into
 * the transaction DAO before the result is emitted. Reactive methods return RxJava Single or
 * Completable, and the rest are suspend functions.
 */
package com.example.data.card_statement.datastore

import com.example.data.base.BaseDataStore
import com.example.data.base.BaseRequest
import com.example.data.business.model.request.TransactionDetailsByIdRequest
import com.example.data.business.model.request.TransactionDetailsRequest
import com.example.data.card_statement.api.CardStatementApi
import com.example.data.card_statement.api.CardStatementWithoutErrorApi
import com.example.data.card_statement.dao.CardTransactionDao
import com.example.data.card_statement.model.request.CardStatementRequest
import com.example.data.card_statement.model.request.CheckCancelRequest
import com.example.data.card_statement.model.request.GetCommunicationByIdRequest
import com.example.data.card_statement.model.request.GetCommunicationsRequest
import com.example.data.card_statement.model.request.GetTransactionReceiptLinkRequest
import com.example.data.card_statement.model.request.StatementCancelRequest
import com.example.data.card_statement.model.request.UpdateCommunicationRequest
import com.example.data.card_statement.model.request.UpdatedBalanceRequest
import com.example.data.commonwallet.dao.TagsDao
import com.example.data.commonwallet.model.entity.TagDb
import com.example.data.commonwallet.model.request.ChangeNewInternetLimitRequest
import com.example.data.commonwallet.model.request.GetCheckRequest
import com.example.data.commonwallet.model.request.GetTransactionDictionaryRequest
import com.example.data.commonwallet.model.request.NewCardLimitRequest
import com.example.data.commonwallet.model.request.SetTransactionRequest
import com.example.data.commonwallet.model.request.SwitchNewCardLimitRequest
import com.example.data.convertions.toCardStatementModel
import com.example.data.convertions.toCommunicationDb
import com.example.data.convertions.toGetTransactionDictionaryModel
import com.example.data.convertions.toModel
import com.example.data.convertions.toRequest
import com.example.data.convertions.toSetTransactionModel
import com.example.data.convertions.toTransactionDB
import com.example.data.convertions.toTransactionModel
import com.example.data.convertions.toUpdateBalanceModel
import com.example.data.facade.CardStatementDataStore
import com.example.data.facade.SharedPreferencesProvider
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

/**
 * apiWithoutError is used only by getCommunication, and sharedPreferencesProvider is used only by
 * getStatements to choose the statement endpoint.
 */
class CardStatementDataStoreImpl(
    private val transactionDao: CardTransactionDao,
    private val api: CardStatementApi,
    private val apiWithoutError: CardStatementWithoutErrorApi,
    private val tagsDao: TagsDao,
    private val sharedPreferencesProvider: SharedPreferencesProvider
) : CardStatementDataStore, BaseDataStore() {
    override fun getCardStatement(model: GetCardStatementModel): Single<CardStatementModel> {
        // The filter is converted with toRequest only when present, so a null filter stays null in
        // the request.
        val request = BaseRequest(
            CardStatementRequest(
                model.dateFrom,
                model.dateTo,
                model.pageLimit,
                model.hashPan,
                model.offset,
                model.filter?.toRequest(),
                model.withCommunication
            )
        )
        // getStatements also writes the fetched transactions into the local DAO, so every
        // successful page is cached as a side effect.
        return getStatements(request, model.login)
    }

    override suspend fun checkCancelPayment(
        transactionId: String?,
        beatlesId: String?,
        transactionTime: String?
    ): CheckCancelPaymentModel {
        // Named arguments map the parameters onto differently named request fields (transactionId
        // to idTransaction, transactionTime to timeTransaction). Null values are passed through
        // unchanged.
        val request = BaseRequest(
            CheckCancelRequest(
                beatlesId = beatlesId,
                timeTransaction = transactionTime,
                idTransaction = transactionId
            )
        )
        return api.checkCancelPayment(request).toModel()
    }

    override suspend fun statementCancelPayment(
        transactionId: String?,
        beatlesId: String?,
        transactionTime: String?
    ) {
        val request = BaseRequest(
            StatementCancelRequest(
                beatlesId = beatlesId,
                timeTransaction = transactionTime,
                idTransaction = transactionId
            )
        )
        // The API call's Unit result is returned directly, so any exception it throws reaches the
        // caller.
        return api.statementCancelPayment(request)
    }

    /**
     * Reads one transaction by id from the local DAO only, with no network call.
     */
    override fun getCardStatement(id: String): Single<TransactionModel> =
        transactionDao.getCardStatement(id).map { it.toTransactionModel() }

    override fun insertAndDeleteInTransaction(
        statements: List<TransactionModel>,
        login: String?,
        cardNumber: Long,
        dateTimeLong: Long,
        globalCardNumber: Long
    ): Completable {
        // Each model is converted to a DB entity before the call. Which cached rows are removed is
        // decided by the DAO from login, cardNumber, dateTimeLong and globalCardNumber.
        return transactionDao.insertAndDeleteInTransaction(
            statements.map { it.toTransactionDB() },
            login,
            cardNumber,
            dateTimeLong,
            globalCardNumber
        )
    }

    /**
     * This overload is keyed by a numeric cardNumber. The overload below is keyed by hashPan and
     * reads through a different DAO query.
     */
    override fun getCardStatementFromDB(
        login: String?,
        cardNumber: Long,
        globalCardNumber: Long
    ): Single<List<TransactionModel>> {
        return transactionDao.getCardStatement(login, cardNumber, globalCardNumber).map { dbModels ->
            dbModels.map { it.toTransactionModel() }
        }
    }

    override fun getCardStatementFromDB(
        login: String?,
        hashPan: String,
        globalCardNumber: Long
    ): Single<List<TransactionModel>> {
        // Despite its name, this DAO query's result is mapped here as a Single, converting each
        // element to a TransactionModel.
        return transactionDao.getCardStatementObservable(login, hashPan, globalCardNumber)
            .map { transitions ->
                transitions.map { it.toTransactionModel() }
            }
    }

    override fun updateItem(statement: TransactionModel): Completable {
        // The DAO identifies the row to update from the converted entity, so the model must carry
        // the fields that toTransactionDB maps to the key.
        return transactionDao.updateItem(statement.toTransactionDB())
    }

    override fun deleteItem(statement: TransactionModel): Completable {
        return transactionDao.deleteItem(statement.toTransactionDB())
    }

    override fun deleteCachedItemsSince(
        login: String?,
        cardNumber: Long,
        dateTimeLong: Long,
        globalCardNumber: Long
    ): Completable {
        return transactionDao.deleteCachedItemsSince(
            login,
            cardNumber,
            dateTimeLong,
            globalCardNumber
        )
    }

    override fun getBalance(
        hashPan: String,
        pan: String?,
        fromPush: Boolean?
    ): Single<UpdatedBalanceModel> {
        // fromPush stays nullable in the request, so a null flag is sent as null rather than
        // false.
        return api.getBalance(BaseRequest(UpdatedBalanceRequest(hashPan, pan, fromPush)))
            .map { it.toUpdateBalanceModel() }
    }

    override fun getCommunications(
        clientId: String,
        offset: String,
        wordSearch: String?
    ): Single<CommunicationsListModel> {
        // Only offset and wordSearch go into the request, and the body is built from those two
        // values alone.
        return api.getCommunications(BaseRequest(GetCommunicationsRequest(offset, wordSearch)))
            .map {
                // Despite its name, toCommunicationDb produces the domain CommunicationsListModel
                // returned here.
                it.toCommunicationDb()
            }
    }

    override fun updateCommunication(id: String?, action: String?): Completable {
        return api.updateCommunication(BaseRequest(UpdateCommunicationRequest(id, action)))
    }

    override suspend fun getCommunicationsCounter(): CommunicationCounter {
        // The counter endpoint takes no payload, so the BaseRequest is typed Unit? and carries
        // null data.
        val request = BaseRequest<Unit?>(null)
        return api.getCommunicationsCounter(request).toModel()
    }

    override fun getCommunication(id: String, theme: String): Single<CommunicationDataModel> {
        val request = BaseRequest(GetCommunicationByIdRequest(id, theme))
        // This call goes through apiWithoutError rather than api. It is the only method in this
        // class that does.
        return apiWithoutError.getByIdCommunication(request).map { it.toModel() }
    }

    override fun setTransactions(
        transactionId: String,
        dateTime: String,
        description: String?,
        hashPan: String
    ): Single<SetTransactionModel> {
        // The request constructor takes hashPan before description, which differs from this
        // method's parameter order. Keep this in mind when changing either signature.
        val request = BaseRequest(SetTransactionRequest(transactionId, dateTime, hashPan, description))
        return api.setTransactions(request).map { it.toSetTransactionModel() }
    }

    override suspend fun getTransactionDictionary(action: String?): GetTransactionDictionaryModel {
        val request = BaseRequest(GetTransactionDictionaryRequest(action))
        return api.getTransactionDictionary(request).toGetTransactionDictionaryModel()
    }

    override suspend fun getTransactionById(
        hashPan: String?,
        transitionId: Long?,
        typePeriod: String?
    ): TransactionModel {
        val request = BaseRequest(TransactionDetailsByIdRequest(hashPan, transitionId, typePeriod))
        // The details endpoint wraps the transaction in a response object, so the nested
        // transaction field is what gets converted.
        return api.getTransactionDetailsByTransactionId(request).transaction.toTransactionModel()
    }

    override suspend fun getTransactionById(hashPan: String?, transitionId: Long?): TransactionModel {
        val request = BaseRequest(TransactionDetailsRequest(hashPan, transitionId))
        // Without typePeriod, a different request type and endpoint are used, and the response
        // itself is converted rather than a nested field.
        return api.getTransactionDetails(request).toTransactionModel()
    }

    override suspend fun getNewCardLimit(hashPan: String?): NewCardLimitModel {
        val request = BaseRequest(NewCardLimitRequest(hashPan = hashPan))
        return api.getNewCardLimit(request).toModel()
    }

    override suspend fun switchNewCardLimit(flag: Int, hashPan: String?) {
        val request = BaseRequest(SwitchNewCardLimitRequest(hashPan = hashPan, flag = flag))
        return api.switchNewCardLimit(request)
    }

    override suspend fun changeNewInternetLimit(amount: String?, hashPan: String?) {
        val request = BaseRequest(ChangeNewInternetLimitRequest(hashPan = hashPan, amount = amount))
        // The internet-limit change goes through the API's changeNewCardLimit endpoint.
        return api.changeNewCardLimit(request)
    }

    override fun getHashtagsFromDB(): Single<List<String>> {
        // Only the tag text of each top-tag entity is kept, and ids are dropped.
        return tagsDao.getTopTags().map { it.map { db -> db.tag } }
    }

    override fun updateOrInsertTag(id: String, tag: String): Completable {
        // An empty tag deletes the tag with that id, and anything else inserts a TagDb. For
        // example, ("t1", "") deletes t1, while ("t1", "food") inserts TagDb("t1", "food"). How an
        // existing id is handled on insert depends on the DAO.
        return if (tag.isEmpty()) {
            tagsDao.deleteItem(id)
        } else {
            tagsDao.insertItem(TagDb(id, tag))
        }
    }

    override suspend fun getCheck(
        idRef: String?,
        transactionId: String?,
        sid: String?,
        lang: String?
    ): GetCheckModel {
        // lang and sid are set on the BaseRequest wrapper itself rather than inside the
        // GetCheckRequest payload.
        val request = BaseRequest(
            GetCheckRequest(idRef, transactionId),
            lang = lang,
            sid = sid
        )
        return api.getCheck(request).toModel()
    }

    override suspend fun getTransactionReceiptLink(idEarch: String?): String {
        val request = BaseRequest(GetTransactionReceiptLinkRequest(idEarch))
        // A null docUrl becomes an empty string, so callers never receive null and must treat ""
        // as no link.
        return api.getTransactionReceiptLink(request).docUrl.orEmpty()
    }

    private fun getStatements(
        request: BaseRequest<CardStatementRequest>,
        login: String?
    ): Single<CardStatementModel> {
        // The design flag chooses the endpoint. The new design calls the V7 statement endpoint,
        // and the old design calls the original one with the request unchanged.
        val response = if (sharedPreferencesProvider.isNewDesign()) {
            // This mutates the request payload in place, dropping the communication flag before
            // the V7 call. It runs only if data is non-null.
            request.data?.withCommunication = null
            api.getCardStatementV7(request)
        } else {
            api.getCardStatement(request)
        }
        // The pipeline converts the response, sets login on every transaction, and inserts them
        // into the DAO. Only then does it emit the same model via toSingle, so a failed insert
        // turns the whole Single into an error.
        return response
            .map { it.toCardStatementModel() }
            .map { models ->
                return@map models.mapTransactions(login)
            }
            .flatMap { models ->
                transactionDao.insert(models.transactions.map { it.toTransactionDB() })
                    .toSingle { models }
            }
    }

    /**
     * Mutates each transaction in place and returns the same instance rather than a copy. For this
     * reason, login on TransactionModel must stay mutable.
     */
    private fun CardStatementModel.mapTransactions(login: String?): CardStatementModel {
        transactions.forEach {
            it.login = login
        }
        return this
    }
}
