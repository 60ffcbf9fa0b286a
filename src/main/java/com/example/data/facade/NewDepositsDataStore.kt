/*
 * Declares the suspending data-access contract for deposits and moneyboxes. It covers listing
 * current, archived and linked deposits, reading details and statements, opening deposits, GPay
 * details, frame and status, refilling, currency exchange, approving or rejecting longation, and
 * withdrawing. Deposits are identified by a depositRef string, and grantDocId, confirmRef and card
 * hashes are usually passed as nullable strings. Some calls share a result type: getGPayStatus and
 * getAgOpenStatus both return DepositGPayStatus.
 */
package com.example.data.facade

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

interface NewDepositsDataStore {
    suspend fun getDeposits(): DepositData
    suspend fun getArchive(): List<ArchiveDepoModel>
    suspend fun getLinkedDeposits(): List<DepositDetails>
    /**
     * All four arguments are strings, so the compiler cannot catch a swap; keep the order
     * depositRef, productCode, dateStart, dateStatementEnd.
     */
    suspend fun getDepositDetails(depositRef: String, productCode: String, dateStart: String, dateStatementEnd: String): List<DepositStatementModel>
    suspend fun getDepositInfo(depositRef: String, grantDocId: String?): DepositInfo
    /**
     * Takes the same depositRef and nullable grantDocId pair as getDepositInfo.
     */
    suspend fun preparationForAnnulment(depositRef: String, grantDocId: String?): AnnulmentModel
    suspend fun changeDepositName(depositRef: String, depositName: String)
    suspend fun changeDepositPercentStrategy(
        depositRef: String,
        chargeType: String?,
        cardHex: String?,
    )
    suspend fun sendContract(depositRef: String, email: String?): DepositSendContract
    suspend fun getContractPreview(contract: ContractPreview): ContractInfo
    suspend fun getGPayDetails(depositRef: String): DepositGPayDetails
    suspend fun getGPayStatus(externalRef: String): DepositGPayStatus
    /**
     * Amounts are Double here and in agOpenDeposit, exchange and createRegularDepositRefill. They
     * are nullable Strings in getContractPreviewMoneybox and refillDeposit, and as sum in the
     * withdraw calls, so callers must convert to the type each call expects.
     */
    suspend fun getGPayFrame(depositRef: String, amount: Double): DepositGPayFrame
    suspend fun getCardsFopOpen(productCode: String?, currency: Int, termMonth: Int): CardsForDeposit
    suspend fun agOpenDeposit(orderId: String?, depositRef: String?, amount: Double, confirmRef: String?): AgOpenDepositInfo
    suspend fun openDeposit(orderId: String?, confirmRef: String?): OpenDepositInfo
    suspend fun getContractPreviewMoneybox(cardHash: String, amount: String?, depositConditions: DepositConditions?, items: List<MoneyboxItem>?): MoneyboxContract
    suspend fun getAgOpenStatus(externalRef: String?, orderId: String?): DepositGPayStatus
    suspend fun changeConditions(depositRef: String, cardHex: String?, items: List<MoneyboxNewRules>?): DepositInfo
    suspend fun getPrestatementList(depositRef: String): List<PrestatementListModel>
    /**
     * Unlike getRejectLongationCards and rejectLongation, depositRef is nullable here.
     */
    suspend fun approveLongation(depositRef: String?, grantDocId: String?): ApproveModel
    suspend fun getRejectLongationCards(depositRef: String, grantDocId: String?): List<CardAnnulment>
    /**
     * grantDocId is the only parameter in this interface with a default value, so callers may omit
     * it and null is passed instead.
     */
    suspend fun rejectLongation(depositRef: String, cardHex: String, confirmRef: String?, grantDocId: String? = null): BaseConfirm
    suspend fun refillDeposit(amount: String?, cardHex: String?, depositRef: String?): DepositRefillModel
    suspend fun getRefillCards(contractRef: String): RefillCardData
    suspend fun getOpenExchangeCards(depositProgram: String?, depositCurrency: Int, termMonth: Int, amount: Double): List<Card>
    suspend fun getExchangeData(): GetDepositExchangeDataModel
    suspend fun exchangeOptions(): ExchangeDepositOptions
    suspend fun exchange(
        amount: Double,
        depositCurrency: Int,
        hashPan: String?,
        confirmRef: String?,
    ): ExchangeModel
    suspend fun confirmExchange(): BaseConfirm
    suspend fun createRegularDepositRefill(contractRef: String?, cardHashPan: String?, amount: Double, dateFrom: String?)
    /**
     * depositCurrency is a String here but an Int in getCardsFopOpen, getOpenExchangeCards and
     * exchange, so the caller must convert it.
     */
    suspend fun getCommission(depositProgram: String, depositCurrency: String, depositAmount: String?, hashPan: String?): RefillCommissionModel
    suspend fun addCardForMoneybox(depositRef: String, cardHex: String?, items: List<MoneyboxItem>?): DepositInfo
    suspend fun sendStatementOnEmail(depositRef: String, email: String, dateStart: String): SendStatementsModel
    /**
     * Returns BaseConfirm, while withdrawDepositConfirmation takes the same arguments and returns
     * nothing. Its last parameter is spelled grandDocId, and named arguments must use each
     * spelling as written.
     */
    suspend fun withdrawDeposit(cardHex: String, reference: String, sum: String?, confirmRef: String?, grantDocId: String?): BaseConfirm
    suspend fun withdrawDepositConfirmation(cardHex: String, reference: String, sum: String?, confirmRef: String?, grandDocId: String?)
}
