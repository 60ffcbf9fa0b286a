/*
 * Gson-mapped offer that combines company details, display fields, price, gifts and rating; a
 * missing key leaves its property null.
 */
package unnamed

import com.example.data.insurance.model.GiftsResponse
import com.google.gson.annotations.SerializedName

/**
 * price is kept as raw text, while rating is read into a Double, so it needs a numeric JSON value.
 */
data class ProgramMiniCaskoResponse(
    @SerializedName("company_id") val companyId: String?,
    @SerializedName("company_name") val companyName: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("fields") val fields: List<FieldProgrammResponse>?,
    @SerializedName("id") val id: String?,
    @SerializedName("logo") val logo: String?,
    @SerializedName("offer_name") val offerName: String?,
    @SerializedName("price") val price: String?,
    @SerializedName("gifts") val gifts: GiftsResponse?,
    @SerializedName("rating") val rating: Double?
)
