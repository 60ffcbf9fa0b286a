/*
 * Fulfils AccountDocumentsUseCase by forwarding each suspend call to BusinessRepository and
 * suspending until the repository returns. Only getInquiryAccounts reshapes its input, packing its
 * three arguments into an InquiryAccounts object first. Exceptions from the repository reach the
 * caller unchanged, because nothing here catches them.
 */
package com.example.domain.business.documents

import com.example.domain.business.repository.BusinessRepository

import java.text.ParseException

class AccountDocumentsUseCaseImpl(
    private val businessRepository: BusinessRepository
): AccountDocumentsUseCase {
    /**
     * The return type is a non-null String, which narrows the interface's String?. Callers that
     * hold the concrete class therefore get no null from this method.
     */
    override suspend fun getInquiryAccounts(accounts: List<String>, type: String, language: String): String =
        businessRepository.getInquiryAccounts(
            InquiryAccounts(accounts, type, language)
        )


    @Throws(ParseException::class)
    override suspend fun generateStatement(statement: StatementAccount): String =
        businessRepository.generateStatement(statement)


    override suspend fun getDebtCertificate(hashPan: String): String =
        businessRepository.getDebtCertificate(hashPan)

    override suspend fun getFullLoanRepaymentCertificate(): String =
        businessRepository.getFullLoanRepaymentCertificate()

    override suspend fun getAcquiringTerminals(): List<AcquiringTerminal> =
        businessRepository.getAcquiringTerminals()

    override suspend fun getAcquiringStatement(dateBegin: String, dateEnd: String, terminalId: String): String =
        businessRepository.getAcquiringStatement(dateBegin, dateEnd, terminalId)

    /**
     * The CorporateCreditsModel is returned exactly as the repository builds it.
     */
    override suspend fun getCorporateCredits(): CorporateCreditsModel =
        businessRepository.getCorporateCredits()

    override suspend fun getCorporateCreditStatement(dateBegin: String, dateEnd: String, contractRef: String): String =
        businessRepository.getCorporateCreditStatement(dateBegin, dateEnd, contractRef)
}
