/*
 * Gson wraps the JSON screen object; a missing screen key leaves screen null.
 */
package com.example.data.diiaPrograms.model.response

import com.google.gson.annotations.SerializedName

data class DiiaProgramScreenInfoResponse(
    @SerializedName("screen")
    val screen: DiiaProgramScreenInfoContentResponse?,
)
