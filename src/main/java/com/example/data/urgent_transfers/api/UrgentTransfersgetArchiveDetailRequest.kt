/*
 * Archive-detail request with the action and ARCHIVE client defaulted and a TransfersDetArch
 * nested under the results key.
 */
package com.example.data.urgent_transfers.api

import com.google.gson.annotations.SerializedName

data class UrgentTransfersgetArchiveDetailRequest(
  @SerializedName("action") val action: String = "getArchive_detail",
  @SerializedName("actClient") val actClient: String = "ARCHIVE",
  @SerializedName("results") val results: TransfersDetArch
)
