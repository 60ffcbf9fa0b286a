/*
 * Gson request body whose only field is the action name getFounds.
 */
package com.example.data.help_army.model.request

import com.google.gson.annotations.SerializedName

class GetFondsRequest (
    @SerializedName("action") val action: String = "getFounds"
)
