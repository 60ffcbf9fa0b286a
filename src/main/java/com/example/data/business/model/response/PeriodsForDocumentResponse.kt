/*
 * Holds optional period sets for two document kinds, and each one stays null when its key is
 * absent.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

class PeriodsForDocumentResponse(
    @SerializedName("turnover_of_statements")
    val turnoverOfStatements: DefaultPeriods?,
    @SerializedName("statements")
    val statements: DefaultPeriods?
)
