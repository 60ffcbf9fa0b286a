/*
 * Lists the document templates and maps a template name string back to its constant. The enum is
 * Parcelable, so a chosen template can travel in a Parcel.
 */
package com.example.domain.business.documents

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class DocumentTemplate : Parcelable {
    ACCOUNT_OPENING_CERTIFICATE,
    CLOSING_CERTIFICATE,
    TURNOVER_CERTIFICATE,
    CORPORATE_CLIENT_STATEMENT,
    CLOAN_STATUS,
    ACQUIRING_STATEMENT,
    CORPORATE_CREDIT_STATEMENT,
    FULL_LOAN_REPAYMENT_CERTIFICATE;

    companion object {
        // Matches the lower-case form of the constant name
        fun getTemplate(templateName: String?): DocumentTemplate? {
            for (someTemplate in DocumentTemplate.values()) {
                // Only the constant's name is lowered, so "closing_certificate" matches
                // CLOSING_CERTIFICATE but "CLOSING_CERTIFICATE" does not.
                if (someTemplate.name.lowercase() == templateName) {
                    return someTemplate
                }
            }
            // Null, unknown or upper-case names reach this line.
            return null
        }
    }
}
