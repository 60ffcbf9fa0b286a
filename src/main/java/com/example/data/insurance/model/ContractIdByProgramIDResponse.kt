/*
 * Gson model of a reply holding a link and a contract id, both declared non-nullable.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class ContractIdByProgramIDResponse(
  @SerializedName("link") val link: String,
  @SerializedName("contractId") val contractId: String,
)
