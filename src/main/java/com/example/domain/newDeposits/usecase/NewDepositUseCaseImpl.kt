/*
 * Implements NewDepositUseCase by forwarding each call to a NewDepositsRepository received through
 * the constructor. The class keeps no state beyond that one reference. Each override passes its
 * arguments to the matching repository method in the order received and returns the repository's
 * result unchanged. Nothing is validated, converted, cached or retried here. Exceptions thrown by
 * the repository are not caught, so they propagate to whoever called the use case.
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
import com.example.domain.newDeposits.repository.NewDepositsRepository

/**
 * repository is the only dependency and is never reassigned; every method below reaches the data
 * layer solely through it.
 */
class NewDepositUseCaseImpl(
    private val repository: NewDepositsRepository,
) : NewDepositUseCase {

    override suspend fun getDeposits(): DepositData {
        // Calls the repository's getDeposit, whose name differs from this method's, so renaming
        // one does not rename the other.
        return repository.getDeposit()
    }

    override suspend fun getCardsForOpen(
        productCode: String,
        currency: Int,
        termMonth: Int
    ): CardsForDeposit {
        // The repository method is named getCardsFopOpen; productCode, currency and termMonth are
        // passed in the same order they arrive.
        return repository.getCardsFopOpen(productCode, currency, termMonth)
    }

    override suspend fun getContractPreview(contract: ContractPreview): ContractInfo {
        return repository.getContractPreview(contract)
    }

    override suspend fun getDepositInfo(contractRef: String, grantDocId : String?): DepositInfo {
        // grantDocId is forwarded as received, including null, so what a missing value means is
        // left to the repository.
        return repository.getDepositInfo(contractRef, grantDocId)
    }

    override suspend fun changeDepositName(name: String, depositRef: String) {
        // Both parameters are Strings, so the compiler cannot catch a swapped name and depositRef;
        // the order here must match the repository's declared order.
        repository.changeDepositName(name, depositRef)
    }

    override suspend fun getPrestatementList(depositRef: String): List<PrestatementListModel> {
        return repository.getPrestatementList(depositRef)
    }

    override suspend fun preparationForAnnulment(depositRef: String, grantDocId : String?): AnnulmentModel {
        return repository.preparationForAnnulment(depositRef,grantDocId)
    }

    override suspend fun withdrawDeposit(
        cardHex: String,
        reference: String,
        sum: String?,
        confirmRef: String?,
        grantDocId: String?
    ): BaseConfirm {
        // Forwards the same five arguments as withdrawDepositConfirmation below, but this variant
        // hands the repository's BaseConfirm back to the caller.
        return repository.withdrawDeposit(cardHex, reference, sum, confirmRef, grantDocId)
    }

    override suspend fun withdrawDepositConfirmation(
        cardHex: String,
        reference: String,
        sum: String?,
        confirmRef: String?,
        grantDocId: String?
    ) {
        // No value is returned, so a failure reaches the caller only as an exception from the
        // repository.
        repository.withdrawDepositConfirmation(cardHex, reference, sum, confirmRef, grantDocId)
    }

    override suspend fun openDeposit(orderId: String?, confirmRef: String?): OpenDepositInfo {
        return repository.openDeposit(orderId, confirmRef)
    }

    override suspend fun agOpenDeposit(orderId: String, depositRef: String, amount: Double, confirmRef: String?) : AgOpenDepositInfo {
        // amount stays a Double all the way to the repository; no rounding or formatting is
        // applied here.
        return repository.agOpenDeposit(orderId, depositRef, amount, confirmRef)
    }

    override suspend fun getRejectLongationCards(depositRef: String,  grantDocId: String?): List<CardAnnulment> {
        return repository.getRejectLongationCards(depositRef, grantDocId)
    }

    override suspend fun rejectLongation(
        depositRef: String,
        cardHex: String,
        confirmRef: String?,
        grantDocId: String?
    ): BaseConfirm {
        return repository.rejectLongation(depositRef, cardHex, confirmRef,grantDocId)
    }

    override suspend fun approveLongation(depositRef: String,  grantDocId: String?): ApproveModel {
        return repository.approveLongation(depositRef, grantDocId)
    }

    override suspend fun changeDepositPercentStrategy(
        depositRef: String,
        chargeType: String,
        depositCardPercentsId: String?
    ) {
        // depositCardPercentsId may be null, and depositRef and chargeType are both Strings, so
        // argument order is the only guard against mixing them up.
        repository.changeDepositPercentStrategy(depositRef,chargeType,depositCardPercentsId)
    }

    override suspend fun getRefillCards(contractRef: String): RefillCardData {
        return repository.getRefillCards(contractRef)
    }

    override suspend fun sendStatementOnEmail(
        depositRef: String,
        email: String,
        dateStart: String
    ): SendStatementsModel {
        // All three parameters are Strings; email and dateStart are passed on without any format
        // check in this class.
        return repository.sendStatementOnEmail(depositRef, email, dateStart)
    }

    override suspend fun getDepositStatement(
        depositRef: String,
        productCode: String,
        dateStart: String,
        dateStatementEnd: String
    ): List<DepositStatementModel> {
        // dateStart and dateStatementEnd are forwarded exactly as the caller formatted them, with
        // no parsing or range check here.
        return repository.getDepositStatement(depositRef, productCode, dateStart, dateStatementEnd)
    }

    override suspend fun getArchive(): List<ArchiveDepoModel> {
        return repository.getArchive()
    }

    override suspend fun getContractPreviewMoneybox(
        cardHash: String,
        amount: String,
        depositConditions: DepositConditions,
        items: List<MoneyboxItem>
    ): MoneyboxContract {
        // amount arrives as a String and is passed on without parsing, and items goes through as
        // the same list argument.
        return repository.getContractPreviewMoneybox(cardHash, amount, depositConditions, items)
    }

    override suspend fun addCardForMoneybox(
        depositRef: String,
        cardHex: String,
        items: List<MoneyboxItem>
    ): DepositInfo {
        return repository.addCardForMoneybox(depositRef, cardHex, items)
    }

    override suspend fun changeConditions(
        depositRef: String,
        cardHex: String,
        items: List<MoneyboxNewRules>
    ): DepositInfo {
        // Unlike addCardForMoneybox, this takes a list of MoneyboxNewRules rather than
        // MoneyboxItem, yet both return a DepositInfo straight from the repository.
        return repository.changeConditions(depositRef, cardHex, items)
    }

    override suspend fun confirmExchange(): BaseConfirm {
        return repository.confirmExchange()
    }

    override suspend fun exchange(
        amount: Double,
        depositCurrency: Int,
        hashPan: String,
        confirmRef: String
    ): ExchangeModel {
        // confirmRef is non-null in this signature, so the caller must already hold a reference
        // before calling.
        return repository.exchange(amount, depositCurrency, hashPan, confirmRef)
    }

    override suspend fun exchangeOptions(): ExchangeDepositOptions {
        return repository.exchangeOptions()
    }

    override suspend fun refillDeposit(
        amount: String,
        cardHex: String,
        depositRef: String
    ): DepositRefillModel {
        return repository.refillDeposit(amount, cardHex, depositRef)
    }

    override suspend fun getCommission(
        depositProgram: String,
        depositCurrency: String,
        depositAmount: String,
        hashPan: String
    ): RefillCommissionModel {
        // Four String arguments go through in program, currency, amount, hashPan order; a swap
        // would still compile, so this order must match the repository's.
        return repository.getCommission(depositProgram, depositCurrency, depositAmount, hashPan)
    }

    override suspend fun sendContract(depositRef: String, email: String): DepositSendContract {
        return repository.sendContract(depositRef, email)
    }

    override suspend fun getGPayDetails(depositRef: String): DepositGPayDetails {
        return repository.getGPayDetails(depositRef)
    }

    override suspend fun getGPayFrame(
        depositRef: String,
        amount: Double
    ): DepositGPayFrame {
        return repository.getGPayFrame(depositRef, amount)
    }

    override suspend fun getGPayStatus(externalRef: String): DepositGPayStatus {
        return repository.getGPayStatus(externalRef)
    }

    override suspend fun getAgOpenStatus(
        externalRef: String?,
        orderId: String?
    ): DepositGPayStatus {
        // Either argument may be null, and both are forwarded unchanged, so this class does not
        // require at least one of them to be set.
        return repository.getAgOpenStatus(externalRef, orderId)
    }

    override suspend fun getLinkedDeposits(): List<DepositDetails> {
        return repository.getLinkedDeposits()
    }

    override suspend fun createRegularDepositRefill(
        contractRef: String,
        cardHashPan: String,
        amount: Double,
        dateFrom: String
    ) {
        // No value is returned, so the caller learns only that the repository call completed
        // without throwing.
        repository.createRegularDepositRefill(contractRef, cardHashPan, amount, dateFrom)
    }
}
