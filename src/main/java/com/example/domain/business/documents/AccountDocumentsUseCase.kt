/*
 * Declares suspend functions for account documents: inquiries, statements, certificates, acquiring
 * terminals and corporate credits. Most of them return a String.
 */
package com.example.domain.business.documents

import java.text.ParseException

interface AccountDocumentsUseCase {
    /**
     * The return type is nullable here, and the implementation narrows it to a non-null String.
     */
    suspend fun getInquiryAccounts(
        accounts: List<String>,
        type: String,
        language: String
        ): String?
    @Throws(ParseException::class)
    suspend fun generateStatement(
        statement: StatementAccount
    ): String
    suspend fun getDebtCertificate(
        hashPan: String
        ): String
    suspend fun getFullLoanRepaymentCertificate(
        ): String
    suspend fun getAcquiringTerminals(): List<AcquiringTerminal>
    /**
     * The date range and terminal id are plain strings, and this contract sets no format for them.
     */
    suspend fun getAcquiringStatement(
        dateBegin: String,
        dateEnd: String,
        terminalId: String
        ): String
    suspend fun getCorporateCredits(): CorporateCreditsModel
    suspend fun getCorporateCreditStatement(
        dateBegin: String,
        dateEnd: String,
        contractRef: String
        ): String
}
