/*
 * Turns domain-level certificate and statement calls into HTTP requests and maps the replies back
 * to domain models. For each method, the arguments are copied by name into a request object, that
 * object is wrapped in BaseRequest, the matching CertificatesApi method is called, and the
 * resulting Single is mapped through a toModel or toInfoModel extension. Arguments are forwarded
 * with no validation, defaults or null handling. The only state held is the api reference, so
 * calls are independent and may be made in any order. Nothing is sent until the returned Single is
 * subscribed, and errors skip the map step and reach the subscriber unchanged.
 */
package com.example.data.certificates.dataStore

import com.example.data.base.BaseRequest
import com.example.data.certificates.api.CertificatesApi
import com.example.data.certificates.model.request.FilterRequest
import com.example.data.certificates.model.request.GetAccountsByFilterRequest
import com.example.data.certificates.model.request.GetCardClosureCertificateRequest
import com.example.data.certificates.model.request.GetCertificateOfAccountsRequest
import com.example.data.certificates.model.request.GetCertificateOfCreditsRequest
import com.example.data.certificates.model.request.GetRequisitesCardRequest
import com.example.data.certificates.model.request.GetRequisitesCreditRequest
import com.example.data.certificates.model.request.GetStatementCardRequest
import com.example.data.certificates.model.request.GetStatementCreditRequest
import com.example.data.certificates.model.request.GetStatementDepositRequest
import com.example.data.certificates.model.request.InfoRequest
import com.example.data.certificates.model.request.SendCertificateFromDeclarationsRequest
import com.example.data.convertions.toInfoModel
import com.example.data.convertions.toModel
import com.example.data.facade.CertificatesDataStore
import com.example.domain.certificates.model.GetAccountsByFilterModel
import com.example.domain.certificates.model.GetClosedCardsModel
import com.example.domain.certificates.model.GetStatementCardModel
import com.example.domain.certificates.model.InfoModel
import io.reactivex.Single

internal class CertificatesDataStoreImpl(
    private val api: CertificatesApi
) :
    CertificatesDataStore {

    /**
     * The literal "getInfo" is what distinguishes this request from the other InfoRequest calls,
     * because every endpoint shares the same path.
     */
    override fun getInfo(): Single<InfoModel> {
        return api.getInfo(BaseRequest(data = InfoRequest("getInfo")))
            .map {
                // toInfoModel runs only on a successful response and is used here in place of the
                // toModel used by every other method.
                it.toInfoModel()
            }
    }

    /**
     * The four flags are nested in FilterRequest inside GetAccountsByFilterRequest, so isActive =
     * true, cards = true and the rest false send a filter with exactly those two set.
     */
    override fun getAccountsByFilter(
        isActive: Boolean,
        deposits: Boolean,
        loans: Boolean,
        cards: Boolean
    ): Single<GetAccountsByFilterModel> {
        return api.getAccountsByFilter(
            BaseRequest(
                data = GetAccountsByFilterRequest(
                    filter = FilterRequest(
                        isActive = isActive,
                        deposits = deposits,
                        loans = loans,
                        cards = cards
                    )
                )
            )
        )
            .map {
                it.toModel()
            }
    }

    /**
     * Reuses InfoRequest with the literal "getClosedCards", and the reply is converted to
     * GetClosedCardsModel.
     */
    override fun getClosedCards(): Single<GetClosedCardsModel> {
        return api.getClosedCards(BaseRequest(data = InfoRequest("getClosedCards")))
            .map {
                it.toModel()
            }
    }

    /**
     * All seven arguments are non-null and are passed as raw strings and flags, so the date,
     * language, format and statement type values are not checked here.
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
        return api.getStatementCard(
            BaseRequest(
                data = GetStatementCardRequest(
                    hashPan = hashPan,
                    dateFrom = dateFrom,
                    dateTo = dateTo,
                    language = language,
                    format = format,
                    isClosedCard = isClosedCard,
                    typeStatement = typeStatement
                )
            )
        )
            .map {
                it.toModel()
            }
    }


    /**
     * The three arguments are nullable, and a null is copied into the request as is, with no
     * default filled in.
     */
    override fun getStatementDeposit(
        contractRef: String?,
        dateFrom: String?,
        dateTo: String?,
    ): Single<GetStatementCardModel> {
        return api.getStatementDeposit(
            BaseRequest(
                data = GetStatementDepositRequest(
                    contractRef = contractRef,
                    dateFrom = dateFrom,
                    dateTo = dateTo
                )
            )
        )
            .map {
                it.toModel()
            }
    }

    /**
     * Only contractRef is sent, and unlike getStatementDeposit it must be non-null.
     */
    override fun getStatementCredit(
        contractRef: String,
    ): Single<GetStatementCardModel> {
        return api.getStatementCredit(
            BaseRequest(
                data = GetStatementCreditRequest(
                    contractRef = contractRef
                )
            )
        )
            .map {
                it.toModel()
            }
    }

    /**
     * Either list may be null or empty and is forwarded untouched, for example arrCards = ["x"]
     * with arrDeposits = null; language and currency are required.
     */
    override fun getCertificateOfAccounts(
        arrCards: List<String>?,
        arrDeposits: List<String>?,
        language: String,
        currency: String
    ): Single<GetStatementCardModel> {
        return api.getCertificateOfAccounts(
            BaseRequest(
                data = GetCertificateOfAccountsRequest(
                    arrCards = arrCards,
                    arrDeposits = arrDeposits,
                    language = language,
                    currency = currency
                )
            )
        )
            .map {
                it.toModel()
            }
    }

    /**
     * Every field is nullable and forwarded unchanged, so a call with all nulls still produces a
     * request.
     */
    override fun getCertificateOfCredits(
        contractRef: String?,
        language: String?,
        currency: String?
    ): Single<GetStatementCardModel> {
        return api.getCertificateOfCredits(
            BaseRequest(
                data = GetCertificateOfCreditsRequest(
                    contractRef = contractRef,
                    language = language,
                    currency = currency
                )
            )
        )
            .map {
                it.toModel()
            }
    }

    /**
     * No arguments are taken; the body holds only the operation name "getCertificateOfDebt".
     */
    override fun getCertificateOfDebt(): Single<GetStatementCardModel> {
        return api.getCertificateOfDebt(
            BaseRequest(
                data = InfoRequest("getCertificateOfDebt")
            )
        )
            .map {
                it.toModel()
            }
    }

    /**
     * The request is built with named arguments, so the order of language and hashPan in this
     * signature cannot swap them in the request.
     */
    override fun getRequisitesCard(language: String?, hashPan: String?): Single<GetStatementCardModel> {
        return api.getRequisitesCard(
            BaseRequest(
                data = GetRequisitesCardRequest(
                    language = language,
                    hashPan = hashPan,
                )
            )
        )
            .map {
                it.toModel()
            }
    }

    /**
     * As with getRequisitesCard, the nullable arguments are placed by name, and the credit is
     * identified by contractRef instead of hashPan.
     */
    override fun getRequisitesCredit(language: String?, contractRef: String?): Single<GetStatementCardModel> {
        return api.getRequisitesCredit(
            BaseRequest(
                data = GetRequisitesCreditRequest(
                    language = language,
                    contractRef = contractRef,
                )
            )
        )
            .map {
                it.toModel()
            }
    }

    /**
     * The date range and the email address are forwarded as given, with no format check.
     */
    override fun sendCertificateFromDeclarations(
        dateFrom: String,
        dateTo: String,
        email: String
    ): Single<GetStatementCardModel> {
        return api.sendCertificateFromDeclarations(
            BaseRequest(
                data = SendCertificateFromDeclarationsRequest(
                    dateFrom = dateFrom,
                    dateTo = dateTo,
                    email = email,
                )
            )
        )
            .map {
                it.toModel()
            }
    }

    /**
     * arrCards may be null while language is required, and the reply is mapped like the other
     * document calls.
     */
    override fun getCardClosureCertificate(
        arrCards: List<String>?,
        language: String
    ): Single<GetStatementCardModel> {
        return api.getCardClosureCertificate(
            BaseRequest(
                data = GetCardClosureCertificateRequest(
                    arrCards = arrCards,
                    language = language,
                )
            )
        )
            .map {
                it.toModel()
            }
    }
}
