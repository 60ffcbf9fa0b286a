/*
 * Gson enum whose constants are matched to JSON strings by their @SerializedName values.
 */
package com.example.data.communal.model.response

import com.google.gson.annotations.SerializedName

enum class CreatedPaymentTypeResponse {
    @SerializedName("view_form")    VIEW_FORM,
    @SerializedName("prevSearch")   PREV_SEARCH,
    @SerializedName("settingsRecepient")    SETTINGS_RECEPIENT,
    /**
     * The JSON value selectDivisionsServices maps here, despite the different constant name.
     */
    @SerializedName("selectDivisionsServices")  DIVISION,
    @SerializedName("service")      SERVICE,
    @SerializedName("selectServices")   SELECTED_SERVICES,
}
