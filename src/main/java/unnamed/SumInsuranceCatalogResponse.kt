/*
 * Holds the "sum" array as integers; a missing key gives null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SumInsuranceCatalogResponse(
    @SerializedName("sum") val sum: List<Int>?,
)
