/*
 * Turns each deposit operation the domain layer asks for into a typed request, sends it through
 * NewDepositsApi and converts the reply into domain models. Every method follows the same path:
 * build a request object from its arguments, wrap it in BaseRequest, call one API endpoint, then
 * map the response with a conversion extension. Some methods also place a fixed action string into
 * the request, and those strings pair up across calls, as with the open-frame create and complete
 * steps. Only getOpenExchangeCards goes further: it matches the server's cards against the local
 * cards store and filters them before returning.
 */
package com.example.data.newDeposits.datastore

import com.example.data.base.BaseDataStore
import com.example.data.base.BaseRequest
import com.example.data.cardList.dao.CardsDao
import com.example.data.convertions.toApi
import com.example.data.convertions.toDepositRefillModel
import com.example.data.convertions.toDepositStatement
import com.example.data.convertions.toDomain
import com.example.data.convertions.toDomainDeposit
import com.example.data.convertions.toModel
import com.example.data.convertions.toPrestatementList
import com.example.data.convertions.toSendStatementsResponse
import com.example.data.facade.NewDepositsDataStore
import com.example.data.newDeposits.api.NewDepositsApi
import com.example.data.newDeposits.dao.DepositsStatementsDao
import com.example.data.newDeposits.model.model.refill.DepositRefillRequest
import com.example.data.newDeposits.model.model.refill.RefillCommissionRequest
import com.example.data.newDeposits.model.request.AgOpenDepositRequest
import com.example.data.newDeposits.model.request.ApproveLongationRequest
import com.example.data.newDeposits.model.request.CardRejectLongationRequest
import com.example.data.newDeposits.model.request.CardsForOpenRequest
import com.example.data.newDeposits.model.request.ConfirmExchangeRequest
import com.example.data.newDeposits.model.request.CreateRegularDepositRefillRequest
import com.example.data.newDeposits.model.request.DataNewMoneyboxRequest
import com.example.data.newDeposits.model.request.DepositAgOpenStatusRequest
import com.example.data.newDeposits.model.request.DepositDetailRequest
import com.example.data.newDeposits.model.request.DepositGPayDetailsRequest
import com.example.data.newDeposits.model.request.DepositGPayFrameRequest
import com.example.data.newDeposits.model.request.DepositGPayStatusRequest
import com.example.data.newDeposits.model.request.DepositNameRequest
import com.example.data.newDeposits.model.request.DepositOperationsRequest
import com.example.data.newDeposits.model.request.DepositPrestatementRequest
import com.example.data.newDeposits.model.request.DepositSendContractRequest
import com.example.data.newDeposits.model.request.ExchangeOptionsRequest
import com.example.data.newDeposits.model.request.ExchangeRequest
import com.example.data.newDeposits.model.request.GetDepositExchangeDataRequest
import com.example.data.newDeposits.model.request.GetDepositsRequest
import com.example.data.newDeposits.model.request.GetOpenExchangeCardRequest
import com.example.data.newDeposits.model.request.MoneyboxDataRequest
import com.example.data.newDeposits.model.request.OpenDepositRequest
import com.example.data.newDeposits.model.request.PartWithdrawalRequest
import com.example.data.newDeposits.model.request.PercentStrategyRequest
import com.example.data.newDeposits.model.request.PrepareAnnulmentRequest
import com.example.data.newDeposits.model.request.RefillCardsRequest
import com.example.data.newDeposits.model.request.RejectLongationRequest
import com.example.data.newDeposits.model.request.SendStatementRequest
import com.example.domain.cardList.model.Card
import com.example.domain.confirm.model.BaseConfirm
import com.example.domain.newDeposits.model.AgOpenDepositInfo
import com.example.domain.newDeposits.model.AnnulmentModel
import com.example.domain.newDeposits.model.ApproveModel
import com.example.domain.newDeposits.model.CardAnnulment
import com.example.domain.newDeposits.model.CardsForDeposit
import com.example.domain.newDeposits.model.ContractInfo
import com.example.domain.newDeposits.model.ContractPreview
import com.example.domain.newDeposits.model.DepositConditions
import com.example.domain.newDeposits.model.DepositData
import com.example.domain.newDeposits.model.DepositDetails
import com.example.domain.newDeposits.model.DepositGPayDetails
import com.example.domain.newDeposits.model.DepositGPayFrame
import com.example.domain.newDeposits.model.DepositGPayStatus
import com.example.domain.newDeposits.model.DepositInfo
import com.example.domain.newDeposits.model.DepositSendContract
import com.example.domain.newDeposits.model.ExchangeDepositOptions
import com.example.domain.newDeposits.model.ExchangeModel
import com.example.domain.newDeposits.model.GetDepositExchangeDataModel
import com.example.domain.newDeposits.model.MoneyboxContract
import com.example.domain.newDeposits.model.MoneyboxItem
import com.example.domain.newDeposits.model.MoneyboxNewRules
import com.example.domain.newDeposits.model.OpenDepositInfo
import com.example.domain.newDeposits.model.RefillCardData
import com.example.domain.newDeposits.model.model.archive.ArchiveDepoModel
import com.example.domain.newDeposits.model.model.refill.DepositRefillModel
import com.example.domain.newDeposits.model.model.refill.RefillCommissionModel
import com.example.domain.newDeposits.model.model.restatement.PrestatementListModel
import com.example.domain.newDeposits.model.model.statements.DepositStatementModel
import com.example.domain.newDeposits.model.model.statements.SendStatementsModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Holds no mutable fields of its own, only the three injected collaborators, so each call depends
 * only on its arguments and what the API and stores return.
 */
internal class NewDepositsDataStoreImpl(
    private val api: NewDepositsApi,
    private val depositsDao: DepositsStatementsDao,
    private val cardsDao: CardsDao
) : NewDepositsDataStore, BaseDataStore() {

    /**
     * Requests the current deposit list with a default GetDepositsRequest; getArchive and
     * getLinkedDeposits reuse the same request type with a string argument to ask for other lists.
     */
    override suspend fun getDeposits(): DepositData {
        val result = api.getDeposits(BaseRequest(GetDepositsRequest()))
        return result.toDomain()
    }

    /**
     * productCode may be null and is sent as depositProgram; currency and termMonth pass through
     * unchanged.
     */
    override suspend fun getCardsFopOpen(
        productCode: String?,
        currency: Int,
        termMonth: Int
    ): CardsForDeposit {
        val result =
            api.getCardsForOpen(
                BaseRequest(
                    CardsForOpenRequest(
                        depositProgram = productCode,
                        depositCurrency = currency,
                        termMonth = termMonth
                    )
                )
            )
        return result.toDomain()
    }

    /**
     * The domain ContractPreview goes through toApi, so what the server receives is decided by
     * that converter, not here.
     */
    override suspend fun getContractPreview(contract: ContractPreview): ContractInfo {
        val result = api.getContractForPreview(BaseRequest(contract.toApi()))
        return result.toDomain()
    }

    /**
     * The response is discarded, so the caller learns of failure only if the api call throws.
     */
    override suspend fun changeDepositName(depositRef: String, depositName: String) {
        api.changeDepositName(
            BaseRequest(DepositNameRequest(depositRef, depositName))
        )
    }

    /**
     * grantDocId is optional and is passed through as null when absent.
     */
    override suspend fun getDepositInfo(depositRef: String, grantDocId: String?): DepositInfo {
        val result = api.getDepositInfo(
            BaseRequest(DepositOperationsRequest(depositRef, grantDocId))
        )
        return result.toDomain()
    }

    /**
     * Each API prestatement maps one-to-one to a PrestatementListModel; an empty server list gives
     * an empty result.
     */
    override suspend fun getPrestatementList(depositRef: String): List<PrestatementListModel> {
        return api.getPrestatementList(
            BaseRequest(DepositPrestatementRequest(depositRef))
        ).map {
            it.toPrestatementList()
        }
    }

    /**
     * Named arguments keep depositRef and grantDocId from being swapped, since both are strings.
     */
    override suspend fun preparationForAnnulment(depositRef: String, grantDocId: String?): AnnulmentModel {
        return api.preparationForAnnulment(
            BaseRequest(PrepareAnnulmentRequest(depositRef = depositRef, grantDocId = grantDocId))
        ).toDomain()
    }

    /**
     * PartWithdrawalRequest takes its arguments in the order grantDocId, reference, sum, cardHex,
     * confirmRef, which differs from this method's parameter order. Keep that order when editing,
     * because the string arguments would not be caught if swapped.
     */
    override suspend fun withdrawDeposit(
        cardHex: String,
        reference: String,
        sum: String?,
        confirmRef: String?,
        grantDocId: String?
    ): BaseConfirm {
        val result = api.withdrawDeposit(
            BaseRequest(PartWithdrawalRequest(grantDocId, reference, sum, cardHex, confirmRef))
        )
        return result.toDomain()
    }

    /**
     * Builds the same PartWithdrawalRequest shape as withdrawDeposit, with grandDocId first, and
     * returns nothing from the response.
     */
    override suspend fun withdrawDepositConfirmation(
        cardHex: String,
        reference: String,
        sum: String?,
        confirmRef: String?,
        grandDocId: String?
    ) {
        api.withdrawDepositConfirmation(
            BaseRequest(PartWithdrawalRequest(grandDocId, reference, sum, cardHex, confirmRef))
        )
    }

    /**
     * orderId and confirmRef are both nullable and forwarded as given.
     */
    override suspend fun openDeposit(orderId: String?, confirmRef: String?): OpenDepositInfo {
        val result = api.openDeposit(
            BaseRequest(OpenDepositRequest(orderId, confirmRef))
        )
        return result.toDomain()
    }

    override suspend fun agOpenDeposit(
        orderId: String?,
        depositRef: String?,
        amount: Double,
        confirmRef: String?
    ): AgOpenDepositInfo {
        // The fixed action "create_open_ag_frame" goes with the request; getAgOpenStatus later
        // sends "complete_open_ag_frame" for the same flow. The positional order is depositRef,
        // amount, orderId, confirmRef, which differs from the parameter list.
        val result = api.agOpenDeposit(
            BaseRequest(AgOpenDepositRequest(depositRef, amount, orderId, confirmRef, "create_open_ag_frame"))
        )
        return result.toDomain()
    }

    /**
     * Each returned card is converted separately; the list keeps the server's order.
     */
    override suspend fun getRejectLongationCards(depositRef: String, grantDocId: String?): List<CardAnnulment> {
        return api.getCardForRejectLongation(
            BaseRequest(CardRejectLongationRequest(depositRef, grantDocId))
        ).map { it.toDomain() }
    }

    override suspend fun rejectLongation(
        depositRef: String,
        cardHex: String,
        confirmRef: String?,
        grantDocId: String?
    ): BaseConfirm {
        // cardHex is sent under the field name hashPan, and named arguments keep the string fields
        // apart.
        return api.rejectLongation(
            BaseRequest(
                RejectLongationRequest(
                    depositRef = depositRef,
                    hashPan = cardHex,
                    grantDocId = grantDocId
                )
            )
        ).toDomain()
    }

    /**
     * Both references may be null; the third request argument is the fixed string "longation".
     */
    override suspend fun approveLongation(depositRef: String?, grantDocId: String?): ApproveModel {
        return api.approveLongation(
            BaseRequest(
                ApproveLongationRequest(
                    depositRef, grantDocId, "longation"
                )
            )
        ).toDomain()
    }

    /**
     * Sent to the changeMethodGetPercent endpoint with chargeType and cardHex optional, and the
     * response is discarded.
     */
    override suspend fun changeDepositPercentStrategy(
        depositRef: String,
        chargeType: String?,
        cardHex: String?
    ) {
        api.changeMethodGetPercent(
            BaseRequest(PercentStrategyRequest(depositRef, chargeType, cardHex))
        )
    }

    /**
     * Looks up cards that can refill the contract identified by contractRef.
     */
    override suspend fun getRefillCards(contractRef: String): RefillCardData {
        val result = api.getRefillCards(
            BaseRequest(RefillCardsRequest(contractRef))
        )
        return result.toDomain()
    }

    override suspend fun getDepositDetails(
        depositRef: String,
        productCode: String,
        dateStart: String,
        dateStatementEnd: String
    ): List<DepositStatementModel> {
        // The four strings are passed positionally as depositRef, productCode, dateStart,
        // dateStatementEnd. The dates are not parsed here, so their format is whatever the caller
        // supplies.
        val result = api.getDepositDetails(
            BaseRequest(
                DepositDetailRequest(
                    depositRef,
                    productCode,
                    dateStart,
                    dateStatementEnd
                )
            )
        )
        // Each statement row is converted with toDepositStatement; no sorting or filtering happens
        // here.
        return result.map { it.toDepositStatement() }
    }

    override suspend fun sendStatementOnEmail(
        depositRef: String,
        email: String,
        dateStart: String
    ): SendStatementsModel {
        // Only the start date is sent, with no end date, unlike getDepositDetails.
        val result = api.sendStatementOnEmail(
            BaseRequest(
                SendStatementRequest(depositRef, email, dateStart)
            )
        )
        return result.toSendStatementsResponse()
    }

    /**
     * The "archive" argument selects archived deposits through the same request type used by
     * getDeposits.
     */
    override suspend fun getArchive(): List<ArchiveDepoModel> {
        val result = api.getArchive(BaseRequest(GetDepositsRequest("archive")))
        return result.map { it.toDomain() }
    }

    override suspend fun getContractPreviewMoneybox(
        cardHash: String,
        amount: String?,
        depositConditions: DepositConditions?,
        items: List<MoneyboxItem>?
    ): MoneyboxContract {
        // When items is null, rules is sent as null rather than an empty list. The program comes
        // from depositConditions?.productCode, so null conditions also send a null program.
        val result = api.getContractPreviewMoneybox(
            BaseRequest(
                MoneyboxDataRequest(
                    depositAmount = amount,
                    depositProgram = depositConditions?.productCode,
                    cardHash = cardHash,
                    rules = items?.toApi(CREATE)
                )
            )
        )
        return result.toDomain()
    }

    /**
     * Shares the changeMoneyboxConditions endpoint with changeConditions. The difference is that
     * MoneyboxItem rules are converted with the CREATE tag.
     */
    override suspend fun addCardForMoneybox(
        depositRef: String,
        cardHex: String?,
        items: List<MoneyboxItem>?
    ): DepositInfo {
        val result = api.changeMoneyboxConditions(
            BaseRequest(
                DataNewMoneyboxRequest(
                    depositRef = depositRef,
                    hashPan = cardHex,
                    rules = items?.toApi(CREATE)
                )
            )
        )
        // Only the operations part of the response becomes the returned DepositInfo; any other
        // response fields are ignored.
        return result.operations.toDomain()
    }

    /**
     * MoneyboxNewRules convert through toApi without a tag, unlike the MoneyboxItem rules in
     * addCardForMoneybox.
     */
    override suspend fun changeConditions(
        depositRef: String,
        cardHex: String?,
        items: List<MoneyboxNewRules>?
    ): DepositInfo {
        val result = api.changeMoneyboxConditions(
            BaseRequest(
                DataNewMoneyboxRequest(
                    depositRef = depositRef,
                    hashPan = cardHex,
                    rules = items?.toApi()
                )
            )
        )
        return result.operations.toDomain()
    }

    /**
     * Takes no arguments and sends a default ConfirmExchangeRequest; the reply becomes a
     * BaseConfirm.
     */
    override suspend fun confirmExchange(): BaseConfirm {
        return api.confirmExchange(BaseRequest(ConfirmExchangeRequest())).toDomain()
    }

    override suspend fun exchange(
        amount: Double,
        depositCurrency: Int,
        hashPan: String?,
        confirmRef: String?
    ): ExchangeModel {
        return api.exchange(
            BaseRequest(
                ExchangeRequest(
                    amount = amount,
                    hashPan = hashPan,
                    confirmRef = confirmRef,
                    depositCurrency = depositCurrency
                )
            )
        ).toModel()
    }

    override suspend fun exchangeOptions(): ExchangeDepositOptions {
        // Sends a default ExchangeOptionsRequest; no caller input affects the request.
        return api.exchangeOptions(BaseRequest(ExchangeOptionsRequest())).toDomain()
    }

    override suspend fun refillDeposit(
        amount: String?,
        cardHex: String?,
        depositRef: String?
    ): DepositRefillModel {
        // The fixed operation string "refill" comes first, followed by amount, cardHex and
        // depositRef in that order, all nullable.
        return api.refillDeposit(
            BaseRequest(
                DepositRefillRequest(
                    "refill",
                    amount,
                    cardHex,
                    depositRef
                )
            )
        ).toDepositRefillModel()
    }

    override suspend fun getCommission(
        depositProgram: String,
        depositCurrency: String,
        depositAmount: String?,
        hashPan: String?
    ): RefillCommissionModel {
        // Currency is a String here, whereas other calls in this class take currency as an Int.
        return api.getCommission(
            BaseRequest(
                RefillCommissionRequest(
                    depositProgram = depositProgram,
                    depositCurrency = depositCurrency,
                    depositAmount = depositAmount,
                    hashPan = hashPan
                )
            )
        ).toModel()
    }

    override suspend fun sendContract(depositRef: String, email: String?): DepositSendContract {
        // email is nullable and forwarded as given.
        return api.sendContract(BaseRequest(DepositSendContractRequest(depositRef, email))).toDomain()
    }

    override suspend fun getGPayDetails(depositRef: String): DepositGPayDetails {
        // The fixed action "get_agPay_details" goes first, ahead of depositRef.
        return api.getGPayDetails(BaseRequest(DepositGPayDetailsRequest("get_agPay_details", depositRef))).toDomain()
    }

    override suspend fun getGPayFrame(depositRef: String, amount: Double): DepositGPayFrame {
        // The fixed action "create_agPay_frame" is sent with depositRef and the Double amount.
        return api.getGPayFrame(BaseRequest(DepositGPayFrameRequest("create_agPay_frame", depositRef, amount))).toDomain()
    }

    override suspend fun getGPayStatus(externalRef: String): DepositGPayStatus {
        // Checks a payment by the externalRef the caller holds, using the fixed action
        // "get_agPay_status".
        return api.getGPayStatus(BaseRequest(DepositGPayStatusRequest("get_agPay_status", externalRef))).toDomain()
    }

    override suspend fun getAgOpenStatus(externalRef: String?, orderId: String?): DepositGPayStatus {
        // Returns the same DepositGPayStatus type as getGPayStatus, but sends
        // "complete_open_ag_frame" with an optional externalRef and orderId.
        return api.getAgOpenStatus(
            BaseRequest(
                DepositAgOpenStatusRequest(
                    "complete_open_ag_frame",
                    externalRef,
                    orderId
                )
            )
        ).toDomain()
    }

    override suspend fun getExchangeData(): GetDepositExchangeDataModel {
        // Sends a default request; the reply converts to GetDepositExchangeDataModel.
        val result = api.getExchangeData(BaseRequest(GetDepositExchangeDataRequest()))
        return result.toDomain()
    }

    override suspend fun getOpenExchangeCards(
        depositProgram: String?,
        depositCurrency: Int,
        termMonth: Int,
        amount: Double
    ): List<Card> {
        // The request takes depositCurrency, depositProgram, termMonth and amount positionally,
        // which differs from this method's parameter order.
        val result = api.getOpenExchangeCard(
            BaseRequest(
                GetOpenExchangeCardRequest(
                    depositCurrency,
                    depositProgram,
                    termMonth,
                    amount
                )
            )
        )
        // Look up every offered card in the local store in parallel, keeping the server message
        val availableCards = (result.openCards?.map { it.toDomain() } ?: emptyList())
            .map { card ->
                CoroutineScope(Dispatchers.IO).async {
                    // Each offered card is looked up by cardHex in cardsDao, and a card missing
                    // locally yields null. All lookups run as separate async jobs, and awaitAll
                    // waits for every one, so the result keeps the server's order.
                    cardsDao.getCard(card.cardHex)?.let {
                        it.toDomain()?.copy(
                            message = card.message
                        )
                    }
                }
            }.awaitAll().filterNotNull()
        // After nulls are removed, only cards whose currency is exactly "UAH" remain. For example,
        // if the server offers three cards, one missing from the local store and one stored in
        // USD, one card is returned.
        return availableCards.filter { it.currency == "UAH" }
    }

    override suspend fun getLinkedDeposits(): List<DepositDetails> {
        val result = api.getLinkedDeposits(
            BaseRequest(GetDepositsRequest("get_linked_deposits"))
        )
        return result.deposits?.map { it.toDomainDeposit() } ?: emptyList()
    }

    override suspend fun createRegularDepositRefill(
        contractRef: String?,
        cardHashPan: String?,
        amount: Double,
        dateFrom: String?
    ) {
        // The request order is contractRef, amount, cardHashPan, dateFrom, unlike the parameter
        // order, and the response is discarded.
        api.createRegularDepositRefill(
            BaseRequest(
                CreateRegularDepositRefillRequest(
                    contractRef,
                    amount,
                    cardHashPan,
                    dateFrom
                )
            )
        )
    }

    companion object {

        /**
         * Tag passed to toApi when MoneyboxItem rules are converted in getContractPreviewMoneybox
         * and addCardForMoneybox.
         */
        private const val CREATE = "create"
    }
}
