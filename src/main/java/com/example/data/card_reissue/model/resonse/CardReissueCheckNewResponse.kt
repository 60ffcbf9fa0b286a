/*
 * Maps a card reissue check reply from JSON through Gson. It repeats most ButtonPhysicalResponse
 * keys at top level and adds can_do. It also nests one full ButtonPhysicalResponse under
 * buttonPhysical.
 */
package com.example.data.card_reissue.model.resonse

import com.google.gson.annotations.SerializedName

/**
 * can_do keeps its JSON key as the property name. Like every other field it is nullable, so
 * callers must handle a missing value.
 */
data class CardReissueCheckNewResponse(

    @SerializedName("can_do")
    val can_do:  String?,

    @SerializedName("mainChoiceReopen")
    val mainChoiceReopen: String?,

    @SerializedName("button")
    val button: String?,

    @SerializedName("choiceReopen")
    val choiceReopen: String?,

    @SerializedName("panOld")
    val panOld: String?,

    @SerializedName("hashPanOld")
    val hashPanOld: String?,

    @SerializedName("address")
    val adress: String?,

    @SerializedName("stage")
    val stage: String?,

    @SerializedName("VirtualCardSys")
    val virtualCardSys: String?,

    @SerializedName("ChooseCardSys")
    val chooseCardSys: String?,

    @SerializedName("error_text")
    val errorText: String?,

    @SerializedName("sendSumNP")
    val sendSumNP: String?,

    @SerializedName("buttonPhysical")
    val buttonPhysical: ButtonPhysicalResponse?,

    @SerializedName("buttonPhysicalName")
    val buttonPhysicalName: String?
)
