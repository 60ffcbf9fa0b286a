/*
 * Gson parses an object whose rpc_data key nests a RequisitesDataResponse beside two nullable
 * strings.
 */
package com.example.data.business.model.response

import com.google.gson.annotations.SerializedName

data class AccountSepaRequisitesResponse(
    @SerializedName("actClient") val actClient: String?,
    @SerializedName("action") val action: String?,
    @SerializedName("rpc_data") val rpcData: RequisitesDataResponse?
)
