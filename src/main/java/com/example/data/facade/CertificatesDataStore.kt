/*
 * Declares requests for account certificates, card, credit and deposit statements, and card or
 * credit requisites, each as an RxJava Single that yields one result or one error. Most document
 * requests share GetStatementCardModel as their result, so callers handle them through one model.
 * Only the account filter, info and closed-card calls return their own types.
 */
package com.example.data.facade

import com.example.domain.certificates.model.GetAccountsByFilterModel
import com.example.domain.certificates.model.GetClosedCardsModel
import com.example.domain.certificates.model.GetStatementCardModel
import com.example.domain.certificates.model.InfoModel

import io.reactivex.Single

interface CertificatesDataStore {

    /**
     * The four flags are independent and have no defaults, so every caller sets each product type
     * explicitly.
     */
    fun getAccountsByFilter(
        isActive: Boolean,
        deposits: Boolean,
        loans: Boolean,
        cards: Boolean
    ): Single<GetAccountsByFilterModel>

    fun getCertificateOfCredits(
        contractRef: String?,
        language: String?,
        currency: String?
    ): Single<GetStatementCardModel>

    /**
     * The card and deposit lists may be null while language and currency may not, unlike
     * getCertificateOfCredits, where every argument is nullable.
     */
    fun getCertificateOfAccounts(
        arrCards: List<String>?,
        arrDeposits: List<String>?,
        language: String,
        currency: String
    ): Single<GetStatementCardModel>

    fun getCertificateOfDebt(): Single<GetStatementCardModel>

    /**
     * Dates, language, format and typeStatement all travel as plain strings; isClosedCard marks
     * the card as closed in the same request.
     */
    fun getStatementCard(
        hashPan: String,
        dateFrom: String,
        dateTo: String,
        language: String,
        format: String,
        isClosedCard: Boolean,
        typeStatement: String
    ): Single<GetStatementCardModel>

    fun getInfo(): Single<InfoModel>

    fun sendCertificateFromDeclarations(
        dateFrom: String,
        dateTo: String,
        email: String
    ): Single<GetStatementCardModel>

    fun getRequisitesCard(language: String?, hashPan: String?): Single<GetStatementCardModel>

    fun getRequisitesCredit(language: String?, contractRef: String?): Single<GetStatementCardModel>

    fun getClosedCards(): Single<GetClosedCardsModel>

    fun getCardClosureCertificate(
        arrCards: List<String>?,
        language: String
    ): Single<GetStatementCardModel>

    fun getStatementCredit(contractRef: String): Single<GetStatementCardModel>

    fun getStatementDeposit(
        contractRef: String?,
        dateFrom: String?,
        dateTo: String?
    ): Single<GetStatementCardModel>

}
