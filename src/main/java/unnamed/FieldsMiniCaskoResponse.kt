package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The fields of the mini casko form.
 */
data class FieldsMiniCaskoResponse(
    @SerializedName("description") val description: DescriptionMiniCaskoResponse? = null,
    @SerializedName("fields") val fields: List<FieldMiniCaskoResponse>? = null
)
