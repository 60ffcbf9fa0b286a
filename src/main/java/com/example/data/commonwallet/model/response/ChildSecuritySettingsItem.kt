/*
 * Gson-mapped entry of a child's security settings list; the JSON key "value" fills valueOfItem,
 * and every field is nullable.
 */
package com.example.data.commonwallet.model.response

import com.google.gson.annotations.SerializedName

data class ChildSecuritySettingsItem(
    @SerializedName("type")  val type: String?,
    @SerializedName("header")  val header: String?,
    @SerializedName("descr")  val descr: String?,
    @SerializedName("icon")  val icon: String?,
    @SerializedName("value")  val valueOfItem: Boolean?
)
