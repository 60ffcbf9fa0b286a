/*
 * Archive list request whose action and client are both defaulted, so callers need pass nothing.
 */
package com.example.data.urgent_transfers.api

import com.google.gson.annotations.SerializedName

data class UrgentTransfersgetArchiveRequest(
  @SerializedName("action") val action: String = "getArchive",
  @SerializedName("actClient") val actClient: String = "ARCHIVE"
)
