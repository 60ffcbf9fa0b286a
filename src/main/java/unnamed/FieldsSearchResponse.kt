package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The fields of the car search.
 */
data class FieldsSearchResponse(
    @SerializedName("fields") val fields: List<FieldSearchResponse>? = null
)
