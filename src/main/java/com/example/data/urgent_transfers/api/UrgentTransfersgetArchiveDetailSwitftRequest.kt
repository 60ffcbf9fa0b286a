/*
 * Same shape as the archive-detail request but with the swift detail action, still nesting a
 * TransfersDetArch under results.
 */
package com.example.data.urgent_transfers.api

import com.google.gson.annotations.SerializedName

data class UrgentTransfersgetArchiveDetailSwitftRequest(
  @SerializedName("action") val action: String = "getArchive_detail_swift",
  @SerializedName("actClient") val actClient: String = "ARCHIVE",
  @SerializedName("results") val results: TransfersDetArch
)
