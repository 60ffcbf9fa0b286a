/*
 * Groups a description header, a list of destination fields and a list of program previews under
 * their JSON keys. Each of the three parts may be null.
 */
package com.example.data.insurance.model

import com.google.gson.annotations.SerializedName

data class PreviewProgramResponse(
    @SerializedName("description_header")
    val descriptionHeader: DescriptionHeaderResponse?,
    @SerializedName("fields")
    val fields: List<DestinationFieldsResponse>?,
    @SerializedName("program")
    val program: List<ProgramPreviewResponse>?
)
