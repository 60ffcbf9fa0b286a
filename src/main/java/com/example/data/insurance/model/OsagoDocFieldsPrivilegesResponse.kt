/*
 * Gson-decoded wrapper around a nullable list read from the key fields.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class OsagoDocFieldsPrivilegesResponse (

    @SerializedName ("fields") val fields: List<NewFieldResponse>?,
)
