/*
 * Declares the operations the deposit features use to list deposits, open, refill, withdraw and
 * exchange them, approve or reject longation, fetch statements and contracts, and change moneybox
 * settings. Every method is suspend, so callers must run it from a coroutine or another suspend
 * function. Several results reuse shared types: BaseConfirm, DepositInfo and DepositGPayStatus
 * each come back from more than one call.
 */
package com.example.domain.newDeposits.repository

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

interface NewDepositsRepository {
    suspend fun getDeposit() : DepositData
    suspend fun getArchive() : List<ArchiveDepoModel>
    /**
     * grantDocId may be null. The same depositRef plus optional grantDocId pair recurs in the
     * longation, annulment and withdrawal calls.
     */
    suspend fun getDepositInfo(depositRef: String,
                               grantDocId: String?) : DepositInfo
    suspend fun getLinkedDeposits() : List<DepositDetails>

    suspend fun getCardsFopOpen(productCode: String,
                        currency: Int,
                        termMonth: Int) : CardsForDeposit
    /**
     * Unlike getCardsFopOpen, the program may be null and an amount is passed. The result is a
     * bare Card list rather than a CardsForDeposit.
     */
    suspend fun getOpenExchangeCards(
        depositProgram: String?,
        depositCurrency: Int,
        termMonth: Int,
        amount: Double
    ) : List<Card>

    suspend fun getRefillCards(contractRef: String) : RefillCardData
    suspend fun getRejectLongationCards(depositRef: String, grantDocId: String?) : List<CardAnnulment>

    suspend fun getContractPreview(contract: ContractPreview) : ContractInfo
    suspend fun agOpenDeposit(orderId: String,depositRef: String,
            amount: Double,
            confirmRef: String?) : AgOpenDepositInfo
    /**
     * Both arguments are nullable here, whereas agOpenDeposit requires orderId, depositRef and
     * amount and leaves only confirmRef optional.
     */
    suspend fun openDeposit(orderId: String?,
                    confirmRef: String?) : OpenDepositInfo
    /**
     * The sum arrives as a nullable String, not a Double, and the result is a BaseConfirm.
     */
    suspend fun withdrawDeposit(cardHex: String,
                        reference: String,
                        sum: String?,
                        confirmRef: String?,
                        grantDocId: String?) : BaseConfirm

    /**
     * Takes the amount as a String, while createRegularDepositRefill takes a Double plus dateFrom
     * and returns Unit.
     */
    suspend fun refillDeposit(amount: String,
                                  cardHex: String,
                                  depositRef: String) : DepositRefillModel
    suspend fun createRegularDepositRefill( contractRef: String,
                                           cardHashPan: String,
                                           amount: Double,
                                           dateFrom: String)

    suspend fun confirmExchange() : BaseConfirm
    suspend fun preparationForAnnulment(depositRef: String,
                                grantDocId: String?) : AnnulmentModel
    suspend fun rejectLongation(depositRef: String,
                        cardHex: String,
                        confirmRef: String?,
                        grantDocId: String?) : BaseConfirm
    suspend fun approveLongation(depositRef: String,
                                grantDocId: String?) : ApproveModel

    suspend fun getGPayFrame(
        depositRef: String,
        amount: Double
    ): DepositGPayFrame

    suspend fun getGPayStatus(
        externalRef: String
    ): DepositGPayStatus
    /**
     * Both references are nullable here, while getGPayStatus requires externalRef, and both return
     * DepositGPayStatus.
     */
    suspend fun getAgOpenStatus(externalRef: String?,orderId: String?
    ): DepositGPayStatus

    suspend fun getGPayDetails(
        depositRef: String
    ): DepositGPayDetails

    /**
     * Takes the same five parameters as withdrawDeposit but returns Unit instead of a BaseConfirm.
     */
    suspend fun withdrawDepositConfirmation(
        cardHex: String,
        reference: String,
        sum: String?,
        confirmRef: String?,
        grantDocId: String?
    )

    /**
     * Every argument is a String here, including currency and amount, whereas most other methods
     * take currency as Int and amounts as Double.
     */
    suspend fun getCommission(
        depositProgram: String,
        depositCurrency: String,
        depositAmount: String,
        hashPan: String
    ): RefillCommissionModel

    suspend fun getDepositStatement(
        depositRef: String,
        productCode: String,
        dateStart: String,
        dateStatementEnd: String
    ): List<DepositStatementModel>

    // exchange deposit
    suspend fun exchangeOptions(): ExchangeDepositOptions

    /**
     * Unlike the other calls that take a confirmRef, this one requires it to be non-null.
     */
    suspend fun exchange(
        amount: Double,
        depositCurrency: Int,
        hashPan: String,
        confirmRef: String
    ): ExchangeModel

    suspend fun getExchangeData(): GetDepositExchangeDataModel

    suspend fun getPrestatementList(depositRef: String): List<PrestatementListModel>

    /**
     * Takes only a start date, unlike getDepositStatement, which takes both dateStart and
     * dateStatementEnd.
     */
    suspend fun sendStatementOnEmail(
        depositRef: String,
        email: String,
        dateStart: String,
    ): SendStatementsModel

    suspend fun sendContract(depositRef: String,email: String): DepositSendContract

    suspend fun changeDepositPercentStrategy(depositRef: String,
                                             chargeType: String,
                                             depositCardPercentsId: String?)

    suspend fun changeDepositName(name: String,
                                  depositRef: String)

    /**
     * Returns a DepositInfo, as changeConditions does with a list of MoneyboxNewRules.
     */
    suspend fun addCardForMoneybox(depositRef: String,
                                   cardHex: String,
                                   items: List<MoneyboxItem>) : DepositInfo

    suspend fun changeConditions(depositRef: String,
                         cardHex: String,
                         items: List<MoneyboxNewRules>) : DepositInfo

    /**
     * cardHash and amount are Strings, and the items use the same MoneyboxItem type as
     * addCardForMoneybox.
     */
    suspend fun getContractPreviewMoneybox(
        cardHash: String,
        amount: String,
        depositConditions: DepositConditions,
        items: List<MoneyboxItem>,
    ) : MoneyboxContract
}
