/*
 * Holds an update-data reply as Gson parses it, with a nested DocumentsOptions object and a
 * FinanceStatusButton list that Gson maps through their own classes.
 */
package com.example.data.actualizationDocuments.model.response

import com.google.gson.annotations.SerializedName

data class GetInfoToUpdateDataResponse(
    @SerializedName("passport")
    val passport: String?,
    @SerializedName("finance_status")
    val financeStatus: String?,
    @SerializedName("remove_card_blocks")
    val removeCardBlocks: String?,
    @SerializedName("documents_options")
    val documentsOptions: DocumentsOptions?,
    @SerializedName("finance_status_buttons")
    val financeStatusButtons: List<FinanceStatusButton>?,
    @SerializedName("documents_for_validation")
    val documentsForValidation: Boolean?
)
