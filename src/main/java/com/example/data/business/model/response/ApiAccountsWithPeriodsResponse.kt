/*
 * Carries the accounts list and optional periods from one Gson-parsed response; periods stays null
 * when absent.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

class ApiAccountsWithPeriodsResponse(
    @SerializedName("accounts")
    val accounts: List<ApiAccountForDocument>,
    @SerializedName("periods")
    val periods: PeriodsForDocumentResponse?
)
