/*
 * Holds one nullable docUrl string parsed by Gson from JSON.
 */
package com.example.data.loans.models.response

import com.google.gson.annotations.SerializedName

data class InstallmentDocsResponse(
	@SerializedName("docUrl") val docUrl: String?
)
