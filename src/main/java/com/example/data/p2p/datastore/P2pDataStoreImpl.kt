/*
 * Builds the P2P and request-to-pay calls for the data layer by wrapping each method's arguments
 * in a request object inside BaseRequest, sending it through P2pApi and converting the response to
 * a domain model. The Single methods attach the conversion with map, so it runs only when the call
 * succeeds and errors pass through unchanged. The suspend variants convert the awaited response
 * directly, so a failing call throws to the caller. Several requests carry an action string that
 * names the server operation, and P2pRequest serves two operations that differ only in that string
 * and in which fields are null.
 */
package com.example.data.p2p.datastore

import com.example.data.base.BaseRequest
import com.example.data.convertions.toCardAliasModel
import com.example.data.convertions.toModel
import com.example.data.convertions.toP2pModel
import com.example.data.convertions.toP2pSuccessModel
import com.example.data.convertions.toR2pModel
import com.example.data.facade.P2pDataStore
import com.example.data.p2p.api.P2pApi
import com.example.data.p2p.model.request.GetR2pRequest
import com.example.data.p2p.model.request.P2pAdditionalCardsRequest
import com.example.data.p2p.model.request.P2pConfirmPayRequest
import com.example.data.p2p.model.request.P2pRequest
import com.example.data.p2p.model.request.P2pSendPayRequest
import com.example.data.p2p.model.request.R2pConfirmPayRequest
import com.example.data.p2p.model.request.R2pConstructorRequest
import com.example.data.p2p.model.request.R2pRequest
import com.example.data.p2p.model.request.R2pSendPayRequest
import com.example.domain.p2p.model.CardAliasModel
import com.example.domain.p2p.model.GetR2pModel
import com.example.domain.p2p.model.P2pModel
import com.example.domain.p2p.model.P2pSuccessModel
import com.example.domain.p2p.model.R2pConstructorModel
import com.example.domain.p2p.model.R2pSuccessModel
import io.reactivex.Single

/**
 * Holds no state besides the api, so every call builds its request from its arguments alone.
 */
internal class P2pDataStoreImpl(private val p2pApi: P2pApi) : P2pDataStore {

    override fun getR2pConstructor(
        reference: String?,
        hashPanA: String?,
        amount: String?
    ): Single<R2pConstructorModel> {
        // R2pConstructorRequest has no action field, unlike the P2pRequest calls below, and every
        // argument is nullable and passed through as given.
        return p2pApi.getR2pConstructor(
            request = BaseRequest(
                data = R2pConstructorRequest(
                    reference = reference,
                    hashPanA = hashPanA,
                    amount = amount
                )
            )
        )
            .map { it.toModel() }
    }

    override fun getConstructor(
        hashPanA: String,
        hashPanB: String?,
        cardB: String?,
        phoneB: String?,
        amount: String?,
        currency: String?,
        contactName: String?,
        templateName: String?
    ): Single<P2pModel> {
        // The action "getConstructor" together with a null paymentId marks this as the first step
        // of a transfer, while getCommission sends the same request type with a paymentId.
        return p2pApi.getConstructor(
            request = BaseRequest(
                data = P2pRequest(
                    action = "getConstructor",
                    paymentId = null,
                    hashPanA = hashPanA,
                    hashPanB = hashPanB,
                    cardB = cardB,
                    phoneB = phoneB,
                    amount = amount,
                    currency = currency,
                    contactName = contactName,
                    templateName = templateName
                )
            )
        )
            .map { it.toP2pModel() }
    }

    override suspend fun getConstructorSuspend(
        hashPanA: String?,
        hashPanB: String?,
        cardB: String?,
        phoneB: String?,
        amount: String?,
        currency: String?,
        contactName: String?,
        templateName: String?
    ): P2pModel {
        // Sends the same request as getConstructor but takes a nullable hashPanA, and there is no
        // map step, so an exception from the api reaches the caller before toP2pModel runs.
        return p2pApi.getConstructorSuspend(
            request = BaseRequest(
                data = P2pRequest(
                    action = "getConstructor",
                    paymentId = null,
                    hashPanA = hashPanA,
                    hashPanB = hashPanB,
                    cardB = cardB,
                    phoneB = phoneB,
                    amount = amount,
                    currency = currency,
                    contactName = contactName,
                    templateName = templateName
                )
            )
        ).toP2pModel()
    }

    override fun sendR2P(
        hashPanB: String?,
        phone: String?,
        amount: String?,
        currency: String?,
        contactName: String?,
        comment: String?
    ): Single<R2pSuccessModel> {
        // Named arguments put currency last here, but the order does not matter because each value
        // is bound by name.
        return p2pApi.sendR2P(
            request = BaseRequest(
                data = R2pRequest(
                    hashPanB = hashPanB,
                    phone = phone,
                    amount = amount,
                    contactName = contactName,
                    comment = comment,
                    currency = currency
                )
            )
        ).map { it.toR2pModel() }
    }

    override fun getR2P(
        reference: String?
    ): Single<GetR2pModel> {
        // toR2pModel is also used by sendR2P, but here the response type picks the overload that
        // yields GetR2pModel.
        return p2pApi.getR2P(
            request = BaseRequest(data = GetR2pRequest(reference = reference))
        ).map { it.toR2pModel() }
    }

    override fun getCommission(
        paymentId: String,
        hashPanA: String,
        hashPanB: String?,
        cardB: String?,
        phoneB: String?,
        amount: String?,
        currency: String?
    ): Single<P2pModel> {
        // The action string is sent exactly as written, so any change to its spelling changes what
        // the server receives. contactName and templateName are always null on this path.
        return p2pApi.getCommission(
            request = BaseRequest(
                data = P2pRequest(
                    action = "getComission",
                    paymentId = paymentId,
                    hashPanA = hashPanA,
                    hashPanB = hashPanB,
                    cardB = cardB,
                    phoneB = phoneB,
                    amount = amount,
                    currency = currency,
                    contactName = null,
                    templateName = null
                )
            )
        )
            .map { it.toP2pModel() }
    }

    /**
     * The return type is inferred from toP2pModel, so changing what that conversion returns
     * changes this override's signature and must still match the interface.
     */
    override suspend fun getCommissionSuspend(
        paymentId: String?,
        hashPanA: String?,
        hashPanB: String?,
        cardB: String?,
        phoneB: String?,
        amount: String?,
        currency: String?
    ) = p2pApi.getCommissionSuspend(
        request = BaseRequest(
            data = P2pRequest(
                action = "getComission",
                paymentId = paymentId,
                hashPanA = hashPanA,
                hashPanB = hashPanB,
                cardB = cardB,
                phoneB = phoneB,
                amount = amount,
                currency = currency,
                contactName = null,
                templateName = null
            )
        )
    ).toP2pModel()

    override fun sendPay(
        paymentId: String,
        amount: String?,
        currency: String?,
        residency: String?,
        nameB: String?,
        lastnameB: String?,
        comment: String?,
        confirmRef: String?
    ): Single<P2pSuccessModel> {
        // The paymentId is required, and confirmRef is forwarded unchanged, including when it is
        // null.
        return p2pApi.sendPay(
            request = BaseRequest(
                data = P2pSendPayRequest(
                    action = "sendPay",
                    paymentId = paymentId,
                    amount = amount,
                    currency = currency,
                    residency = residency,
                    nameB = nameB,
                    lastnameB = lastnameB,
                    comment = comment,
                    confirmRef = confirmRef
                )
            )
        ).map { it.toP2pSuccessModel() }
    }

    override fun confirmPay(paymentId: String): Single<Any> {
        // The raw response is returned as Any with no conversion, so callers get no typed result
        // beyond success or error.
        return p2pApi.confirmPay(
            request = BaseRequest(data = P2pConfirmPayRequest(action = "confirmPay", paymentId = paymentId))
        )
    }

    override fun cancelPay(paymentId: String): Single<Any> {
        // Reuses P2pConfirmPayRequest, and only the action string separates a cancel from a
        // confirm.
        return p2pApi.cancelPay(
            request = BaseRequest(data = P2pConfirmPayRequest(action = "cancelPay", paymentId = paymentId))
        )
    }

    override fun sendR2pPay(
        paymentId: String,
        reference: String?,
        amount: String?,
        hashPanA: String?,
        comment: String?,
        confirmRef: String?
    ): Single<R2pSuccessModel> {
        // R2pSendPayRequest carries no action string, so the endpoint that P2pApi uses alone
        // decides the operation.
        return p2pApi.sendR2pPay(
            request = BaseRequest(
                data = R2pSendPayRequest(
                    paymentId = paymentId,
                    reference = reference,
                    amount = amount,
                    hashPanA = hashPanA,
                    comment = comment,
                    confirmRef = confirmRef
                )
            )
        ).map { it.toR2pModel() }
    }

    override fun confirmR2pPay(
        paymentId: String,
        reference: String?
    ): Single<Any> {
        // The request-to-pay actions use snake_case names, unlike the camelCase actions of the P2P
        // calls, and each value must stay exactly as written.
        return p2pApi.confirmR2pPay(
            request = BaseRequest(
                data = R2pConfirmPayRequest(
                    action = "confirm_pay",
                    paymentId = paymentId,
                    reference = reference
                )
            )
        )
    }

    override fun cancelR2pPay(
        paymentId: String,
        reference: String?
    ): Single<Any> {
        // Uses the same request type as confirmR2pPay, so only the action string differs between
        // cancelling and confirming a request-to-pay.
        return p2pApi.cancelR2pPay(
            request = BaseRequest(
                data = R2pConfirmPayRequest(
                    action = "cancel_pay",
                    paymentId = paymentId,
                    reference = reference
                )
            )
        )
    }

    override fun getAdditionalCards(phoneB: String): Single<List<CardAliasModel>> {
        return p2pApi.getAdditionalCards(
            request = BaseRequest(
                data = P2pAdditionalCardsRequest(action = "getAdditionalCards", phoneB = phoneB)
            )
        ).map { list ->
            list.map { it.toCardAliasModel() }
        }
    }
}
