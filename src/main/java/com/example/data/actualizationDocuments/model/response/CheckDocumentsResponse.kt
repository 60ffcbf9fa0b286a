/*
 * Gson model for a reply with a next step, a list of reference strings and two Boolean? flags;
 * each flag is null when its key is absent.
 */
package com.example.data.actualizationDocuments.model.response

import com.google.gson.annotations.SerializedName

data class CheckDocumentsResponse (
    @SerializedName("nextStep")
    val nextStep           : String?,
    @SerializedName("references")
    val references         : List<String>?,
    @SerializedName("diia")
    val diia               : Boolean?,
    @SerializedName("documentsIsActually")
    val documentsIsActually: Boolean?
)
