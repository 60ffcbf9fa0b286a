/*
 * Gson model of a catalog reply that pairs optional buttons with optional page content.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class CatalogResponse(
  @SerializedName("buttons") val buttons: ButtonsOsagoResponse?,
  @SerializedName("page") val page: PageResponse?
)
