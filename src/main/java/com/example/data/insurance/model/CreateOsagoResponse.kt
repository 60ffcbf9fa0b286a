/*
 * Gson model of an OSAGO creation reply with cities, fields and privileges, each list declared
 * nullable, so callers must handle a missing list as well as an empty one.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class CreateOsagoResponse(
  @SerializedName("cities") val cities: List<OsagoCitiesResponse>?,
  @SerializedName("fields") val fields: List<NewFieldResponse>?,
  @SerializedName("privileges") val privileges: List<PrivilegesResponse>?,
)
