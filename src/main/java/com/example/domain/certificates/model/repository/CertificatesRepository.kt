/*
 * Declares the data-access contract for statements, requisites and certificates as RxJava Single
 * calls, each emitting one result or an error. Most methods, whatever the product, resolve to the
 * same GetStatementCardModel. getClosedCards, getInfo and getAccountsByFilter each return their
 * own model. Several inputs are nullable, so implementations must handle null.
 */
package com.example.domain.certificates.model.repository

import com.example.domain.certificates.model.GetAccountsByFilterModel
import com.example.domain.certificates.model.GetClosedCardsModel
import com.example.domain.certificates.model.GetStatementCardModel
import com.example.domain.certificates.model.InfoModel

import io.reactivex.Single

interface CertificatesRepository {
     /**
      * Dates, language, format and statement type are raw strings whose expected format this
      * contract does not fix.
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

     fun getStatementDeposit(contractRef: String, dateFrom: String, dateTo: String):
            Single<GetStatementCardModel>

     fun getRequisitesCredit(language: String?, contractRef: String?):
            Single<GetStatementCardModel>

     fun getRequisitesCard(
        language: String?,
        hashPan: String?
    ): Single<GetStatementCardModel>

     fun getStatementCredit(
        contractRef: String
    ): Single<GetStatementCardModel>

     fun sendCertificateFromDeclarations(
        dateFrom: String,
        dateTo: String,
        email: String
    ): Single<GetStatementCardModel>

     fun getClosedCards(
    ): Single<GetClosedCardsModel>

     /**
      * The card list may be null; getCertificateOfAccounts takes cards and deposits in the same
      * nullable-list form.
      */
     fun getCardClosureCertificate(
        arrCards: List<String>?,
        language: String
    ): Single<GetStatementCardModel>

     fun getInfo(): Single<InfoModel>

     fun getCertificateOfCredits(
        contractRef: String?,
        language: String?,
        currency: String?
    ): Single<GetStatementCardModel>

     fun getCertificateOfAccounts(
        arrCards: List<String>?,
        arrDeposits: List<String>?,
        language: String,
        currency: String
    ): Single<GetStatementCardModel>

     fun getCertificateOfDebt(
    ): Single<GetStatementCardModel>

     /**
      * All four flags are required, so callers state each product kind and the active flag
      * explicitly.
      */
     fun getAccountsByFilter(
        isActive: Boolean,
        deposits: Boolean,
        loans: Boolean,
        cards: Boolean
    ): Single<GetAccountsByFilterModel>

}
