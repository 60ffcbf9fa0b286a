/*
 * Groups five optional nested objects decoded by Gson; Mfo and Okpo share one title, alias and
 * order shape.
 */
package com.example.data.communal.model.response.findCompany

import com.google.gson.annotations.SerializedName

data class Requisites(
    @SerializedName("subname") val subname: Subname?,
    @SerializedName("mfo") val mfo: Mfo?,
    @SerializedName("acc") val acc: Acc?,
    @SerializedName("okpo") val okpo: Okpo?,
    @SerializedName("kbk") val kbk: Kbk?,
)
