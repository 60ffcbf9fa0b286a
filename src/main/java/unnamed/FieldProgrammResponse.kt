package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One line of a mini casko program.
 */
data class FieldProgrammResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("value") val value: String? = null
)
