/*
 * Holds one card reissue button object mapped from JSON by Gson, which CardReissueCheckNewResponse
 * nests under its buttonPhysical field. Every field is a nullable String, so a key that is absent
 * from the JSON leaves its property null.
 */
package com.example.data.card_reissue.model.resonse

import com.google.gson.annotations.SerializedName

/**
 * The JSON key address maps to the property adress. Serialized names set the wire keys, so
 * renaming a property leaves parsing unchanged.
 */
data class ButtonPhysicalResponse(
    @SerializedName("mainChoiceReopen") val mainChoiceReopen: String?,
    @SerializedName("button") val button: String?,
    @SerializedName("choiceReopen") val choiceReopen: String?,
    @SerializedName("panOld") val panOld: String?,
    @SerializedName("hashPanOld") val hashPanOld: String?,
    @SerializedName("address") val adress: String?,
    @SerializedName("stage") val stage: String?,
    @SerializedName("VirtualCardSys") val virtualCardSys: String?,
    @SerializedName("ChooseCardSys") val chooseCardSys: String?,
    @SerializedName("error_text") val errorText: String?,
    @SerializedName("sendSumNP") val sendSumNP: String?,
    @SerializedName("buttonPhysicalName") val buttonPhysicalName: String?,
    @SerializedName("buttonPhysicalIssue") val buttonPhysicalIssue: String?,
    @SerializedName("buttonPhysicalDelivery") val buttonPhysicalDelivery: String?
)
