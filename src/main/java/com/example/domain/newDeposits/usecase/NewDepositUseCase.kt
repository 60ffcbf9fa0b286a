/*
 * Declares the operations callers use on deposits: listing and inspecting them, opening,
 * withdrawing, renewal decisions, statements, moneybox setup, currency exchange, refills and
 * payment status checks. Every member is a suspend function, so each must be called from a
 * coroutine or another suspend function. Results come back as domain model types. Several
 * operations take an optional confirmRef or grantDocId alongside the deposit reference, and a few
 * return BaseConfirm from the confirm package. NewDepositUseCaseImpl in the same package supplies
 * the implementation.
 */
package com.example.domain.newDeposits.usecase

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

interface NewDepositUseCase {

    suspend fun getDeposits(): DepositData

    /**
     * currency and termMonth are plain Int values here, while getCommission below takes its
     * currency as a String.
     */
    suspend fun getCardsForOpen(productCode: String, currency: Int, termMonth: Int): CardsForDeposit

    suspend fun getContractPreview(contract: ContractPreview): ContractInfo

    /**
     * grantDocId is nullable here and in several later operations, so implementations have to
     * accept null; the deposit is addressed as contractRef here but as depositRef elsewhere.
     */
    suspend fun getDepositInfo(contractRef: String, grantDocId : String?): DepositInfo

    suspend fun changeDepositName(name: String, depositRef: String);

    suspend fun getPrestatementList(depositRef : String): List<PrestatementListModel>

    suspend fun preparationForAnnulment(depositRef : String, grantDocId: String?): AnnulmentModel

    /**
     * withdrawDeposit and withdrawDepositConfirmation take the same five parameters in the same
     * order; only the first returns a value, so a caller of the second learns of failure only
     * through an exception.
     */
    suspend fun withdrawDeposit(cardHex : String, reference : String, sum : String?, confirmRef : String?, grantDocId: String?): BaseConfirm

    suspend fun withdrawDepositConfirmation(cardHex: String, reference: String, sum: String?, confirmRef: String?, grantDocId: String?)

    /**
     * Both arguments are nullable here, whereas agOpenDeposit requires orderId and takes the
     * amount as a Double.
     */
    suspend fun openDeposit(orderId: String?, confirmRef: String?): OpenDepositInfo

    suspend fun agOpenDeposit(orderId: String, depositRef: String, amount: Double, confirmRef: String?): AgOpenDepositInfo

    suspend fun getRejectLongationCards(depositRef : String,  grantDocId: String?): List<CardAnnulment>

    suspend fun rejectLongation(depositRef : String, cardHex : String, confirmRef : String?, grantDocId: String?): BaseConfirm

    suspend fun approveLongation(depositRef : String, grantDocId: String?): ApproveModel

    suspend fun changeDepositPercentStrategy(depositRef: String, chargeType: String, depositCardPercentsId: String?)

    suspend fun getRefillCards(contractRef: String): RefillCardData

    suspend fun sendStatementOnEmail(depositRef: String, email: String, dateStart: String): SendStatementsModel

    suspend fun getDepositStatement(depositRef: String, productCode: String, dateStart: String, dateStatementEnd: String): List<DepositStatementModel>

    suspend fun getArchive() : List<ArchiveDepoModel>

    suspend fun getContractPreviewMoneybox(
        cardHash: String,
        amount: String,
        depositConditions: DepositConditions,
        items: List<MoneyboxItem>
    ): MoneyboxContract

    suspend fun addCardForMoneybox(
        depositRef: String,
        cardHex: String,
        items: List<MoneyboxItem>
    ): DepositInfo

    suspend fun changeConditions(
        depositRef: String,
        cardHex: String,
        items: List<MoneyboxNewRules>
    ): DepositInfo

    /**
     * confirmExchange takes no arguments, and exchange requires a non-null confirmRef, unlike the
     * nullable confirmRef in the withdraw, open and longation calls.
     */
    suspend fun confirmExchange(): BaseConfirm

    suspend fun exchange(
        amount: Double,
        depositCurrency: Int,
        hashPan: String,
        confirmRef: String
    ): ExchangeModel

    suspend fun exchangeOptions(): ExchangeDepositOptions

    /**
     * Amounts use two types across the contract: String here, in withdrawDeposit,
     * getContractPreviewMoneybox and getCommission, but Double in agOpenDeposit, exchange,
     * getGPayFrame and createRegularDepositRefill.
     */
    suspend fun refillDeposit(amount: String, cardHex: String, depositRef: String): DepositRefillModel

    suspend fun getCommission(depositProgram: String, depositCurrency: String, depositAmount: String, hashPan: String): RefillCommissionModel

    suspend fun sendContract(depositRef: String, email: String): DepositSendContract

    suspend fun getGPayDetails(depositRef: String): DepositGPayDetails

    suspend fun getGPayFrame(depositRef: String, amount: Double): DepositGPayFrame

    suspend fun getGPayStatus(externalRef: String): DepositGPayStatus

    /**
     * Both arguments are nullable, and the result is the same DepositGPayStatus type that
     * getGPayStatus returns, which instead requires a non-null externalRef.
     */
    suspend fun getAgOpenStatus(externalRef: String?, orderId: String?): DepositGPayStatus

    suspend fun getLinkedDeposits(): List<DepositDetails>

    suspend fun createRegularDepositRefill(contractRef: String, cardHashPan: String, amount: Double, dateFrom: String)
}
