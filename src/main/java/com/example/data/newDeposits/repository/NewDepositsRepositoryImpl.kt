/*
 * Adapts the domain NewDepositsRepository interface to NewDepositsDataStore by forwarding each
 * suspend call to one data-store method and returning that method's result. Argument values pass
 * through unchanged. The class keeps no state besides the injected store and adds no caching,
 * mapping or error handling, so any exception thrown by the store reaches the caller as is. Every
 * method is suspend, so callers must run them from a coroutine.
 */
package com.example.data.newDeposits.repository

import com.example.data.facade.NewDepositsDataStore
import com.example.domain.newDeposits.model.AgOpenDepositInfo
import com.example.domain.newDeposits.model.ContractPreview
import com.example.domain.newDeposits.model.DepositConditions
import com.example.domain.newDeposits.model.DepositSendContract
import com.example.domain.newDeposits.model.MoneyboxItem
import com.example.domain.newDeposits.model.MoneyboxNewRules
import com.example.domain.newDeposits.model.OpenDepositInfo
import com.example.domain.newDeposits.model.model.refill.DepositRefillModel
import com.example.domain.newDeposits.model.model.refill.RefillCommissionModel
import com.example.domain.newDeposits.repository.NewDepositsRepository

/**
 * The store is the only dependency, and nothing here is mutated, so one instance can serve any
 * number of calls.
 */
class NewDepositsRepositoryImpl(private val dataStore: NewDepositsDataStore) : NewDepositsRepository {


    /**
     * The store's getDeposits result is returned with its type inferred, so changing the store's
     * return type changes this override's type too, and it must still satisfy the interface.
     */
    override suspend fun getDeposit() = dataStore.getDeposits()

    /**
     * Product code, currency and term month are forwarded in the same order.
     */
    override suspend fun getCardsFopOpen(
        productCode: String, currency: Int, termMonth: Int
    ) = dataStore.getCardsFopOpen(productCode, currency, termMonth)

    override suspend fun getContractPreview(contract: ContractPreview) =
        dataStore.getContractPreview(contract)

    override suspend fun getDepositInfo(depositRef: String, grantDocId: String?) =
        dataStore.getDepositInfo(depositRef, grantDocId)

    /**
     * The argument order is swapped here: this method takes name first, but the store takes
     * depositRef first. For example, changeDepositName("Savings", "D1") calls
     * dataStore.changeDepositName("D1", "Savings"). Both are Strings, so the compiler will not
     * catch a mix-up when editing.
     */
    override suspend fun changeDepositName(name: String, depositRef: String) {
        dataStore.changeDepositName(depositRef, name)
    }

    override suspend fun getPrestatementList(depositRef: String) =
        dataStore.getPrestatementList(depositRef)

    override suspend fun preparationForAnnulment(
        depositRef: String, grantDocId: String?
    ) = dataStore.preparationForAnnulment(depositRef, grantDocId)

    /**
     * The expression body returns whatever the store returns, unlike withdrawDepositConfirmation
     * below, which takes the same five arguments.
     */
    override suspend fun withdrawDeposit(
        cardHex: String, reference: String, sum: String?, confirmRef: String?, grantDocId: String?
    ) = dataStore.withdrawDeposit(cardHex, reference, sum, confirmRef, grantDocId)

    /**
     * The block body makes this return Unit, so any value the store produces is discarded; only
     * completion or an exception reaches the caller.
     */
    override suspend fun withdrawDepositConfirmation(
        cardHex: String, reference: String, sum: String?, confirmRef: String?, grantDocId: String?
    ) {
        dataStore.withdrawDepositConfirmation(cardHex, reference, sum, confirmRef, grantDocId)
    }

    /**
     * The declared OpenDepositInfo type pins the contract, so the store method must return exactly
     * that type.
     */
    override suspend fun openDeposit(
        orderId: String?,
        confirmRef: String?
    ): OpenDepositInfo = dataStore.openDeposit(orderId, confirmRef)

    /**
     * Unlike openDeposit, orderId is non-null here, and the deposit reference and amount are
     * passed along with it.
     */
    override suspend fun agOpenDeposit(
        orderId: String,
        depositRef: String,
        amount: Double,
        confirmRef: String?
    ): AgOpenDepositInfo = dataStore.agOpenDeposit(orderId, depositRef, amount, confirmRef)

    override suspend fun getRejectLongationCards(
        depositRef: String, grantDocId: String?
    ) = dataStore.getRejectLongationCards(depositRef, grantDocId)

    override suspend fun rejectLongation(
        depositRef: String, cardHex: String, confirmRef: String?, grantDocId: String?
    ) = dataStore.rejectLongation(depositRef, cardHex, confirmRef, grantDocId)

    override suspend fun approveLongation(
        depositRef: String, grantDocId: String?
    ) = dataStore.approveLongation(depositRef, grantDocId)

    /**
     * This returns Unit like withdrawDepositConfirmation; a null depositCardPercentsId is handed
     * to the store as null.
     */
    override suspend fun changeDepositPercentStrategy(
        depositRef: String, chargeType: String, depositCardPercentsId: String?
    ) {
        dataStore.changeDepositPercentStrategy(depositRef, chargeType, depositCardPercentsId)
    }

    override suspend fun getRefillCards(contractRef: String) = dataStore.getRefillCards(contractRef)

    /**
     * The statement comes from the store's getDepositDetails, with dateStatementEnd passed as the
     * fourth argument.
     */
    override suspend fun getDepositStatement(
        depositRef: String, productCode: String, dateStart: String, dateStatementEnd: String
    ) = dataStore.getDepositDetails(depositRef, productCode, dateStart, dateStatementEnd)

    override suspend fun sendStatementOnEmail(
        depositRef: String, email: String, dateStart: String
    ) = dataStore.sendStatementOnEmail(depositRef, email, dateStart)

    override suspend fun getArchive() = dataStore.getArchive()

    /**
     * Conditions and the items list are passed as given, so an empty list reaches the store
     * unchanged.
     */
    override suspend fun getContractPreviewMoneybox(
        cardHash: String,
        amount: String,
        depositConditions: DepositConditions,
        items: List<MoneyboxItem>
    ) = dataStore.getContractPreviewMoneybox(cardHash, amount, depositConditions, items)

    override suspend fun addCardForMoneybox(
        depositRef: String,
        cardHex: String,
        items: List<MoneyboxItem>
    ) = dataStore.addCardForMoneybox(depositRef, cardHex, items)

    override suspend fun changeConditions(
        depositRef: String,
        cardHex: String,
        items: List<MoneyboxNewRules>
    ) = dataStore.changeConditions(depositRef, cardHex, items)

    /**
     * This takes no arguments, while exchange below requires a non-null confirmRef.
     */
    override suspend fun confirmExchange() = dataStore.confirmExchange()

    override suspend fun exchange(
        amount: Double,
        depositCurrency: Int,
        hashPan: String,
        confirmRef: String
    ) = dataStore.exchange(amount, depositCurrency, hashPan, confirmRef)

    override suspend fun exchangeOptions() = dataStore.exchangeOptions()

    override suspend fun refillDeposit(
        amount: String,
        cardHex: String,
        depositRef: String
    ): DepositRefillModel = dataStore.refillDeposit(amount, cardHex, depositRef)

    override suspend fun getCommission(
        depositProgram: String,
        depositCurrency: String,
        depositAmount: String,
        hashPan: String
    ): RefillCommissionModel = dataStore.getCommission(depositProgram, depositCurrency, depositAmount, hashPan)

    override suspend fun sendContract(
        depositRef: String,
        email: String
    ): DepositSendContract = dataStore.sendContract(depositRef, email)

    override suspend fun getGPayDetails(depositRef: String) =
        dataStore.getGPayDetails(depositRef)

    override suspend fun getGPayFrame(depositRef: String, amount: Double) =
        dataStore.getGPayFrame(depositRef, amount)

    override suspend fun getGPayStatus(externalRef: String) =
        dataStore.getGPayStatus(externalRef)

    /**
     * Both identifiers may be null and are forwarded without any check that at least one is
     * present.
     */
    override suspend fun getAgOpenStatus(externalRef: String?, orderId: String?) =
        dataStore.getAgOpenStatus(externalRef, orderId)

    override suspend fun getExchangeData() = dataStore.getExchangeData()

    override suspend fun getOpenExchangeCards(
        depositProgram: String?,
        depositCurrency: Int,
        termMonth: Int,
        amount: Double
    ) = dataStore.getOpenExchangeCards(depositProgram, depositCurrency, termMonth, amount)

    override suspend fun getLinkedDeposits() = dataStore.getLinkedDeposits()

    /**
     * This returns Unit, so the caller sees only success or the store's exception.
     */
    override suspend fun createRegularDepositRefill(
        contractRef: String,
        cardHashPan: String,
        amount: Double,
        dateFrom: String
    ) {
        dataStore.createRegularDepositRefill(contractRef, cardHashPan, amount, dateFrom)
    }
}
