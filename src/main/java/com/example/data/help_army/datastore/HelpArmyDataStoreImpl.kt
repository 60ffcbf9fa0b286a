package com.example.data.help_army.datastore

import com.example.data.base.BaseRequest
import com.example.data.convertions.toCardStatementModel
import com.example.data.convertions.toDomain
import com.example.data.convertions.toFunds
import com.example.data.convertions.toModel
import com.example.data.facade.HelpArmyDataStore
import com.example.data.help_army.HelpArmyApi
import com.example.data.help_army.model.request.ClosePersonalFundRequest
import com.example.data.help_army.model.request.ConfirmPersonalPaymentRequest
import com.example.data.help_army.model.request.CreatePersonalFundRequest
import com.example.data.help_army.model.request.CreatePersonalPaymentRequest
import com.example.data.help_army.model.request.FundStatementRequest
import com.example.data.help_army.model.request.GetFondsRequest
import com.example.data.help_army.model.request.InfoRequest
import com.example.data.help_army.model.request.PayFundRequest
import com.example.data.help_army.model.request.PersonalFundRequest
import com.example.data.help_army.model.request.PreparePersonalFundRequest
import com.example.domain.card_statement.model.TransactionModel
import com.example.domain.help_army.model.ArchiveFundsModel
import com.example.domain.help_army.model.ClosePersonalFundModel
import com.example.domain.help_army.model.CreatePersonalFundWithConfirmModel
import com.example.domain.help_army.model.CreatePersonalPaymentModel
import com.example.domain.help_army.model.GetFundsModel
import com.example.domain.help_army.model.PaymentStatistics
import com.example.domain.help_army.model.PaymentSuccessModel
import com.example.domain.help_army.model.PersonalFundModel
import com.example.domain.help_army.model.PreparePersonalFundModel
import io.reactivex.Single

/**
 * The API is the sole dependency. Every method makes exactly one call on it.
 */
class HelpArmyDataStoreImpl(
    private val api: HelpArmyApi
) : HelpArmyDataStore {

    /**
     * hashPan is sent in the snake_case hash_pan field. paySum and flag go out as given, with no
     * validation here.
     */
    override fun payFromBucket(paySum: String, hashPan: String, flag: String): Single<PaymentSuccessModel> {
        return api.pay(BaseRequest(PayFundRequest(
            paySum = paySum,
            hash_pan = hashPan,
            flag = flag
        )))
            .map { it.toModel() }
    }

    /**
     * GetFondsRequest is built with no arguments, so this call carries no caller input.
     */
    override fun getFunds(): Single<GetFundsModel> {
        return api.getFunds(BaseRequest(GetFondsRequest()))
            .map { it.toFunds() }
    }

    /**
     * The caller supplies the complete InfoRequest. It is forwarded without a BaseRequest wrapper,
     * which matches the biplan endpoint's signature.
     */
    override fun getPaymentStatistics(request: InfoRequest): Single<PaymentStatistics> {
        return api.getPaymentStatistics(request)
            .map { it.toDomain() }
    }

    /**
     * Sends a PreparePersonalFundRequest with its default argument. getArchive uses the same
     * request type with an explicit value instead.
     */
    override fun preparePersonalFund(): Single<PreparePersonalFundModel> {
        return api.preparePersonalFund(BaseRequest(PreparePersonalFundRequest()))
            .map { it.toModel() }
    }

    /**
     * A null confirmRef is passed through unchanged.
     */
    override fun createPersonalFund(icon: String, name: String, purpose: String, confirmRef: String?): Single<CreatePersonalFundWithConfirmModel> {
        // icon, name and purpose are sent under identically named request fields.
        return api.createPersonalFund(
            BaseRequest(CreatePersonalFundRequest(
                icon = icon,
                name = name,
                purpose = purpose,
                confirmRef = confirmRef
            ))
        ).map {
            it.toModel()
        }
    }

    /**
     * Looks up one fund by its reference string only.
     */
    override fun getPersonalFund(reference: String): Single<PersonalFundModel> {
        return api.getPersonalFund(
            BaseRequest(PersonalFundRequest(
                reference = reference
            ))
        ).map {
            it.toModel()
        }
    }

    /**
     * Every argument may be null and is sent unchanged. fundName is sent as name.
     */
    override suspend fun createPersonalPayment(amount: String?,
                                               cardHashPanFrom: String?,
                                               cardPanTo: String?,
                                               reference: String?,
                                               fundName: String?): CreatePersonalPaymentModel = api.createPersonalPayment(
        BaseRequest(CreatePersonalPaymentRequest(
            amount = amount,
            cardHashPanFrom = cardHashPanFrom,
            cardPanTo = cardPanTo,
            reference = reference,
            name = fundName
        ))
    ).toModel()

    /**
     * All three values are required non-null strings and are sent under the same names.
     */
    override fun confirmPersonalPayment(amount: String, paymentId: String, reference: String): Single<PaymentSuccessModel> {
        return api.confirmPersonalPayment(
            BaseRequest(ConfirmPersonalPaymentRequest(
                amount = amount,
                paymentId = paymentId,
                reference = reference
            ))
        ).map {
            it.toModel()
        }
    }

    /**
     * Keep this mapping if parameters are renamed: cardPanFrom is sent as cardA and cardHashPanTo
     * as hashPanB.
     */
    override fun closePersonalFund(amount: String, cardHashPanTo: String, cardPanFrom: String,
                                   reference: String, fundName: String)
            : Single<ClosePersonalFundModel> {
        // amount and reference keep their names, and fundName is sent as name. The response is
        // mapped only when the Single succeeds.
        return api.closePersonalFund(
            BaseRequest(ClosePersonalFundRequest(
                reference = reference,
                amount = amount,
                cardA = cardPanFrom,
                hashPanB = cardHashPanTo,
                name = fundName
            ))
        ).map {
            it.toModel()
        }
    }

    /**
     * dateTo may be null and is sent unchanged. login is never sent to the server; it is applied
     * only to the returned transactions.
     */
    override fun getPersonalFundTransactions(
        dateTo: Long?,
        login: String?,
        pan: String,
    ): Single<List<TransactionModel>> {
        // Each request asks for a fixed maximum of 30 entries.
        return api.getPersonalFundTransactions(
            BaseRequest(FundStatementRequest(
                dateTo = dateTo,
                maxCount = 30,
                pan = pan
            ))
        )
            .map { it.toCardStatementModel().transactions }
            .map { transactions -> mapTransactions(transactions, login) }
    }

    /**
     * Suspends until the response arrives and converts it with toModel. Any API failure propagates
     * as an exception.
     */
    override suspend fun getArchive(): ArchiveFundsModel {
        return api.getArchive(BaseRequest(
            PreparePersonalFundRequest("getArchiveFounds")
        )).toModel()
    }

    /**
     * Mutates each transaction in place and returns the same list instance. An existing login is
     * overwritten even when login is null. For example, two transactions with login "abc" both end
     * up with login "abc". An empty list is returned unchanged.
     */
    private fun mapTransactions(transactions: List<TransactionModel>, login: String?): List<TransactionModel> {
        transactions.forEach { it.login = login }
        return transactions
    }
}
