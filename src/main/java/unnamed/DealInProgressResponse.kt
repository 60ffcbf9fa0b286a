/*
 * Gson-mapped response pairing a catalog with a deal; either may be absent from the JSON, so both
 * are nullable.
 */
package unnamed

import com.example.data.insurance.model.CatalogResponse
import com.example.data.insurance.model.DealResponse
import com.google.gson.annotations.SerializedName

data class DealInProgressResponse(
    @SerializedName("catalog")
    val catalog: CatalogResponse?,
    @SerializedName("deal")
    val deal: DealResponse?
)
