/*
 * Implements the certificates repository by forwarding every call to one CertificatesDataStore, so
 * it holds no state and does no mapping, checking or caching. Each method passes its arguments
 * through in the same order and returns the data store's Single itself, so success values, errors
 * and threading all come from the data store unchanged. All statement, certificate, requisites and
 * sending calls share GetStatementCardModel as their result type.
 */
package com.example.data.certificates.repository

import com.example.data.facade.CertificatesDataStore
import com.example.domain.certificates.model.GetAccountsByFilterModel
import com.example.domain.certificates.model.GetClosedCardsModel
import com.example.domain.certificates.model.GetStatementCardModel
import com.example.domain.certificates.model.InfoModel
import com.example.domain.certificates.model.repository.CertificatesRepository

import io.reactivex.Single

/**
 * The data store is injected through the constructor and is the only dependency, so whatever is
 * supplied here decides every result this class returns.
 */
class CertificatesRepositoryImpl(
    private val certificatesDataStore: CertificatesDataStore
) : CertificatesRepository {

    override fun getInfo(): Single<InfoModel> {
        return certificatesDataStore.getInfo()
    }

    /**
     * The four flags go to the data store exactly as given; this class does not combine them or
     * check them against each other.
     */
    override fun getAccountsByFilter(
        isActive: Boolean,
        deposits: Boolean,
        loans: Boolean,
        cards: Boolean
    ): Single<GetAccountsByFilterModel> {
        return certificatesDataStore.getAccountsByFilter(isActive, deposits, loans, cards)
    }

    override fun getClosedCards(): Single<GetClosedCardsModel> {
        return certificatesDataStore.getClosedCards()
    }

    /**
     * Dates, language, format and statement type are plain strings that are neither parsed nor
     * validated here, so any format rules for them are enforced further down.
     */
    override fun getStatementCard(
        hashPan: String,
        dateFrom: String,
        dateTo: String,
        language: String,
        format: String,
        isClosedCard: Boolean,
        typeStatement: String
    ): Single<GetStatementCardModel> {
        return certificatesDataStore.getStatementCard(
            hashPan,
            dateFrom,
            dateTo,
            language,
            format,
            isClosedCard,
            typeStatement
        )
    }

    override fun getStatementDeposit(
        contractRef: String,
        dateFrom: String,
        dateTo: String
    ): Single<GetStatementCardModel> {
        return certificatesDataStore.getStatementDeposit(contractRef, dateFrom, dateTo)
    }

    override fun getStatementCredit(contractRef: String): Single<GetStatementCardModel> {
        return certificatesDataStore.getStatementCredit(contractRef)
    }

    /**
     * Either the card list or the deposit list may be null, and a null list reaches the data store
     * as null rather than as an empty list.
     */
    override fun getCertificateOfAccounts(
        arrCards: List<String>?,
        arrDeposits: List<String>?,
        language: String,
        currency: String
    ): Single<GetStatementCardModel> {
        return certificatesDataStore.getCertificateOfAccounts(
            arrCards,
            arrDeposits,
            language,
            currency
        )
    }

    /**
     * All three parameters may be null here, unlike getStatementCredit, whose contractRef is
     * non-null.
     */
    override fun getCertificateOfCredits(
        contractRef: String?,
        language: String?,
        currency: String?
    ): Single<GetStatementCardModel> {
        return certificatesDataStore.getCertificateOfCredits(contractRef, language, currency)
    }

    override fun getCertificateOfDebt(): Single<GetStatementCardModel> {
        return certificatesDataStore.getCertificateOfDebt()
    }

    /**
     * Both the language and the card hash are nullable and forwarded as they are, the same as in
     * getRequisitesCredit.
     */
    override fun getRequisitesCard(
        language: String?,
        hashPan: String?
    ): Single<GetStatementCardModel> {
        return certificatesDataStore.getRequisitesCard(language, hashPan)
    }

    override fun getRequisitesCredit(
        language: String?,
        contractRef: String?
    ): Single<GetStatementCardModel> {
        return certificatesDataStore.getRequisitesCredit(language, contractRef)
    }

    /**
     * The email address is forwarded without any check, and the result still arrives as a
     * GetStatementCardModel.
     */
    override fun sendCertificateFromDeclarations(
        dateFrom: String,
        dateTo: String,
        email: String,
    ): Single<GetStatementCardModel> {
        return certificatesDataStore.sendCertificateFromDeclarations(dateFrom, dateTo, email)
    }

    /**
     * A null arrCards list is passed on as null.
     */
    override fun getCardClosureCertificate(
        arrCards: List<String>?,
        language: String,
    ): Single<GetStatementCardModel> {
        return certificatesDataStore.getCardClosureCertificate(arrCards, language)
    }
}
