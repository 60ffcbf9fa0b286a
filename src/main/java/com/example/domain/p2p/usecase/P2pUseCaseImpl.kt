/*
 * Implements the transfer use case as a pass-through to P2pRepository: each method hands its
 * arguments to the repository method of the same name and returns that result unchanged. No
 * validation, mapping or scheduling happens here, so error handling, threading and null handling
 * are whatever the repository's Single or suspend call provides. Arguments are passed by position
 * and many share the type String?, so reordering parameters in either interface would still
 * compile yet deliver values to the wrong parameters.
 */
package com.example.domain.p2p.usecase

import com.example.domain.p2p.model.CardAliasModel
import com.example.domain.p2p.model.GetR2pModel
import com.example.domain.p2p.model.P2pModel
import com.example.domain.p2p.model.P2pSuccessModel
import com.example.domain.p2p.model.R2pConstructorModel
import com.example.domain.p2p.model.R2pSuccessModel
import com.example.domain.p2p.repository.P2pRepository
import io.reactivex.Single

class P2pUseCaseImpl(private val repository: P2pRepository) : P2pUseCase {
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
        // hashPanA is non-null on this Rx path, while the suspend variant below also accepts null;
        // contactName and templateName go through even when null.
        return repository.getConstructor(
            hashPanA,
            hashPanB,
            cardB,
            phoneB,
            amount,
            currency,
            contactName,
            templateName,
        )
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
        // Suspends until the repository returns the model; a repository failure surfaces as an
        // exception in the caller's coroutine rather than as a Single error.
        return repository.getConstructorSuspend(
            hashPanA,
            hashPanB,
            cardB,
            phoneB,
            amount,
            currency,
            contactName,
            templateName,
        )
    }

    override fun getR2pConstructor(
        reference: String?,
        hashPanA: String?,
        amount: String?
    ): Single<R2pConstructorModel> {
        return repository.getR2pConstructor(reference, hashPanA, amount)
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
        // Unlike getConstructor, this adds paymentId in front and drops contactName and
        // templateName; the remaining five arguments keep the same order.
        return repository.getCommission(
            paymentId,
            hashPanA,
            hashPanB,
            cardB,
            phoneB,
            amount,
            currency
        )
    }

    override suspend fun getCommissionSuspend(
        paymentId: String?,
        hashPanA: String?,
        hashPanB: String?,
        cardB: String?,
        phoneB: String?,
        amount: String?,
        currency: String?
    ): P2pModel {
        // Same seven arguments as getCommission, but every one may be null here.
        return repository.getCommissionSuspend(
            paymentId,
            hashPanA,
            hashPanB,
            cardB,
            phoneB,
            amount,
            currency
        )
    }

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
        // nameB must precede lastnameB and confirmRef comes last, matching the repository
        // signature exactly, since all eight are strings.
        return repository.sendPay(
            paymentId,
            amount,
            currency,
            residency,
            nameB,
            lastnameB,
            comment,
            confirmRef,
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
        // Order is paymentId, reference, amount, hashPanA, comment, confirmRef, which differs from
        // sendPay, where amount follows paymentId directly.
        return repository.sendR2pPay(
            paymentId,
            reference,
            amount,
            hashPanA,
            comment,
            confirmRef,
        )
    }

    /**
     * Confirm and cancel for R2P forward paymentId with the nullable reference and return the
     * untyped Single<Any> as received.
     */
    override fun confirmR2pPay(paymentId: String, reference: String?): Single<Any> {
        return repository.confirmR2pPay(paymentId, reference)
    }

    override fun cancelR2pPay(paymentId: String, reference: String?): Single<Any> {
        return repository.cancelR2pPay(paymentId, reference)
    }

    override fun sendR2P(
        hashPanB: String?,
        phone: String?,
        amount: String?,
        currency: String?,
        contactName: String?,
        comment: String?
    ): Single<R2pSuccessModel> {
        // Takes no paymentId, unlike the other R2P calls, yet yields the same R2pSuccessModel type
        // as sendR2pPay.
        return repository.sendR2P(
            hashPanB,
            phone,
            amount,
            currency,
            contactName,
            comment,
        )
    }

    override fun getR2P(reference: String?): Single<GetR2pModel> {
        return repository.getR2P(reference)
    }

    /**
     * Plain transfer confirm and cancel forward only paymentId.
     */
    override fun confirmPay(paymentId: String): Single<Any> {
        return repository.confirmPay(paymentId)
    }

    override fun cancelPay(paymentId: String): Single<Any> {
        return repository.cancelPay(paymentId)
    }

    override fun getAdditionalCards(phoneB: String): Single<List<CardAliasModel>> {
        // phoneB must be non-null; the list is emitted exactly as the repository produces it,
        // whether empty or not.
        return repository.getAdditionalCards(phoneB)
    }
}
