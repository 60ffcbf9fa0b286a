/*
 * Gson model of a card's descriptionStatus block. It combines upper-case keys (BUTTONS, FL_CVV,
 * FL_ERR_DESCRIPTION) with camelCase ones, and every field is nullable, including the button list
 * and the Int priority.
 */
package com.example.data.cardList.model.response

import com.google.gson.annotations.SerializedName

class DescriptionStatusResponse(
    @SerializedName("BUTTONS")
    val buttons: List<DescriptionStatusButtonResponse>?,
    @SerializedName("body")
    val body: String?,
    @SerializedName("errorCode")
    val errorCode: String?,
    @SerializedName("FL_CVV")
    val flCvv: String?,
    @SerializedName("FL_ERR_DESCRIPTION")
    val flErrDescription: String?,
    @SerializedName("header")
    val header: String?,
    @SerializedName("headerDescription")
    val headerDescription: String?,
    @SerializedName("priority")
    val priority: Int?,
    @SerializedName("label")
    val label: String?,
){
    companion object{
        /**
         * Flag-like fields such as flCvv are typed String rather than Boolean, and TRUE names the
         * "Y" value they can be compared with.
         */
        const val TRUE = "Y"
    }
}
